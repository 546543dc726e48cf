package org.selrelio;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.HashSet;

import org.selrelio.database.ZonaDatabaseHelper;

/**
 * Calendario delle misurazioni: one month at a time, with the days that hold a measurement marked.
 * A marked day opens its Misurazione; the buttons open a new measurement (Fabbisogno), the two
 * monthly charts of the month shown and the BMI screen.
 */
public class CalendarView extends Activity {

	/** The month shown, on its first day. */
	public Calendar month;
	private ZonaDatabaseHelper myDBHelper;
	private ArrayAdapter<String> myAdapter;
	private final HashSet<Integer> giorniMisurati = new HashSet<Integer>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calendario);

		myDBHelper = new ZonaDatabaseHelper(this);
		myDBHelper.open();

		month = Calendar.getInstance();
		month.set(Calendar.DAY_OF_MONTH, 1);

		// The cells are the weekday headings, the blanks before the first day, then the days.
		myAdapter = new ArrayAdapter<String>(this, R.layout.calendario_giorno) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView cella = (TextView) super.getView(position, convertView, parent);
				boolean misurato = giorniMisurati.contains(giorno(position));
				cella.setBackgroundColor(misurato ? getResources().getColor(R.color.colore_pager) : Color.TRANSPARENT);
				cella.setTextColor(misurato ? Color.WHITE : Color.BLACK);
				return cella;
			}
		};
		GridView griglia = (GridView) findViewById(R.id.CalendarioGiorni);
		griglia.setAdapter(myAdapter);
		griglia.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				int giorno = giorno(position);
				if (giorniMisurati.contains(giorno)) {
					Intent myIntent = new Intent(CalendarView.this, Misurazione.class);
					myIntent.putExtra("DAY", giorno);
					myIntent.putExtra("MONTH", month.get(Calendar.MONTH) + 1);
					myIntent.putExtra("YEAR", month.get(Calendar.YEAR));
					startActivity(myIntent);
				}
			}
		});
	}

	/** The day of the month in a cell, or 0 for a heading or a blank. */
	private int giorno(int position) {
		String cella = myAdapter.getItem(position);
		return (position < 7 || cella.length() == 0) ? 0 : Integer.parseInt(cella);
	}

	/** Shows the month and marks its measured days, read again from the database. */
	private void mostraMese() {
		TextView titolo = (TextView) findViewById(R.id.CalendarioTitolo);
		titolo.setText(getResources().getStringArray(R.array.Mesi)[month.get(Calendar.MONTH)] + " "
				+ month.get(Calendar.YEAR));

		giorniMisurati.clear();
		Cursor misure = myDBHelper.getAllMisureByMonth(month.get(Calendar.MONTH) + 1, month.get(Calendar.YEAR));
		while (misure.moveToNext()) {
			giorniMisurati.add(misure.getInt(2));
		}
		misure.close();

		myAdapter.setNotifyOnChange(false);
		myAdapter.clear();
		for (String giorno : getResources().getStringArray(R.array.GiorniSettimana)) {
			myAdapter.add(giorno);
		}
		// DAY_OF_WEEK runs from Sunday (1) to Saturday (7); the weeks here start on Monday.
		int vuoti = (month.get(Calendar.DAY_OF_WEEK) + 5) % 7;
		for (int i = 0; i < vuoti; i++) {
			myAdapter.add("");
		}
		for (int giorno = 1; giorno <= month.getActualMaximum(Calendar.DAY_OF_MONTH); giorno++) {
			myAdapter.add(Integer.toString(giorno));
		}
		myAdapter.notifyDataSetChanged();
	}

	@Override
	public void onResume() {
		super.onResume();
		mostraMese();
	}

	public void MesePrecedente(View v) {
		month.add(Calendar.MONTH, -1);
		mostraMese();
	}

	public void MeseSuccessivo(View v) {
		month.add(Calendar.MONTH, 1);
		mostraMese();
	}

	public void NuovaMisurazione(View v) {
		startActivity(new Intent(this, Fabbisogno.class));
	}

	public void GraficoPeso(View v) {
		startActivity(grafico(GraficoMensilePeso.class));
	}

	public void GraficoMassaGrassa(View v) {
		startActivity(grafico(GraficoMensilePerMG.class));
	}

	public void VaiBMI(View v) {
		startActivity(new Intent(this, CalcoloBMI.class));
	}

	/** The chart of the month shown: MESE from 1 to 12 and ANNO, as strings. */
	private Intent grafico(Class<? extends Activity> grafico) {
		Intent myIntent = new Intent(this, grafico);
		myIntent.putExtra("MESE", Integer.toString(month.get(Calendar.MONTH) + 1));
		myIntent.putExtra("ANNO", Integer.toString(month.get(Calendar.YEAR)));
		return myIntent;
	}

	@Override
	public void onDestroy() {
		myDBHelper.close();
		super.onDestroy();
	}
}
