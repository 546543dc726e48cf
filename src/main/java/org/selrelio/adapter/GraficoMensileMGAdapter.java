/*
 * Binds each cursor row into a list item that shows a date and a value with a percent sign, and
 * turns a tap on the item into a jump to the Misurazione screen. newView inflates the row layout,
 * and bindView fills it from the shared cursor and keeps the row id in a hidden text view. The
 * click listener reads that id back and opens the helper. It fetches the measurement's day, month
 * and year, closes cursor and helper, then starts the activity with those values.
 */
package org.selrelio.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import org.selrelio.Misurazione;
import org.selrelio.R;
import org.selrelio.application.ZonaApplication;
import org.selrelio.database.ZonaDatabaseHelper;

public class GraficoMensileMGAdapter extends CursorAdapter {

	ZonaDatabaseHelper myDBHelper;
	ZonaApplication myApplication;
	Float precedente = 0.0f;
	Context myActivity;

	/**
	 * Fields are still null when the constructor runs, so each adapter builds its own
	 * ZonaApplication and database helper; the helper is opened only inside a click.
	 */
	public GraficoMensileMGAdapter(Context context, Cursor c) {
		super(context, c);

		if (myApplication == null) {
			myApplication = new ZonaApplication();
		}
		if (myDBHelper == null) {
			myDBHelper = new ZonaDatabaseHelper(context);
		}
		// impostiamo l'activity per chiamare quella correta
		myActivity = context;
	}

	@Override
	public void bindView(View view, Context context, Cursor cur) {

		Float valore = cur.getFloat(8);

		TextView viewData = (TextView) view.findViewById(R.id.GraficoListaValoriData);
		TextView viewValore = (TextView) view.findViewById(R.id.GraficoListaValoriValore);
		TextView viewIDMisurazione = (TextView) view.findViewById(R.id.GraficoListaIDMisurazione);

		// The id is stored in the view because the cursor given to bindView is moved on to other
		// rows, so the click handler can recover this row's id only from the view.
		viewIDMisurazione.setText(Integer.toString(cur.getInt(0)));

		viewData.setText(cur.getString(2) + "/" + cur.getString(3) + "/" + cur.getString(4));

		// Column 8 is shown as text plus a suffix, so a stored 12.5 appears as "12.5 %".
		String percentualeDaStampare = cur.getString(8) + " %";
		viewValore.setText(percentualeDaStampare);

		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				final Context mContext = v.getContext();
				// Opened before getMisuraById and closed again before the activity is started.
				myDBHelper.open();

				Log.v("DEBUG", " [GraficoMensilePesoAdapter] - CLICK 1");

				Dialog dialog = new Dialog(mContext);

				// abbiamo ottenuto l'id della misurazione
				TextView MyviewIDMisurazione = ((TextView) v.findViewById(R.id.GraficoListaIDMisurazione));

				// stabilisco dove deve andare a finire il mio intent
				Intent myIntent = new Intent(v.getContext(), Misurazione.class);

				// recuperiamo l'id
				Cursor myCur = myDBHelper.getMisuraById(Integer.parseInt(MyviewIDMisurazione.getText().toString()));
				// Reading right after moveToFirst requires the id to match a stored row; it comes
				// from column 0 of a listed row.
				myCur.moveToFirst();

				int myDay = myCur.getInt(2);
				int myMese = myCur.getInt(3);
				int myAnno = myCur.getInt(4);

				// impostiamo l'intent per andare nella pagina di dettaglio della
				// misurazione
				myIntent.putExtra("DAY", myDay);
				myIntent.putExtra("MONTH", myMese);
				myIntent.putExtra("YEAR", myAnno);
				// The keys DAY, MONTH, YEAR and FROM_GRAFICI are matched by name by whatever reads
				// this intent.
				myIntent.putExtra("FROM_GRAFICI", true);

				// The cursor is closed before the helper so no result stays open on a closed
				// database.
				myCur.close();
				myDBHelper.close();

				v.getContext().startActivity(myIntent);
			}
		});
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {

		LayoutInflater myInflate = LayoutInflater.from(parent.getContext());
		// attachToRoot is false because the list adds the returned view itself; passing parent
		// still lets the layout params resolve against it.
		View view = myInflate.inflate(R.layout.grafico_mensile_item, parent, false);

		return view;
	}
}
