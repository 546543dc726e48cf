/*
 * Fills weight list rows from a cursor and opens the Misurazione screen for the tapped row.
 * bindView shows a day/month/year date and column 9 with a kilogram suffix, and keeps the row id
 * in a hidden text view. On a tap, the listener reads that id and asks the database helper for the
 * matching measurement. It then passes its day, month and year as intent extras before starting
 * the activity.
 */
package org.selrelio.adapter;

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

public class GraficoMensilePesoAdapter extends CursorAdapter {

	ZonaDatabaseHelper myDBHelper;
	ZonaApplication myApplication;
	Float precedente = 0.0f;
	Context myActivity;

	/**
	 * Both fields are null at this point, so a fresh ZonaApplication and helper are made per
	 * adapter instance.
	 */
	public GraficoMensilePesoAdapter(Context context, Cursor c) {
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

		Float valore = cur.getFloat(9);

		TextView viewData = (TextView) view.findViewById(R.id.GraficoListaValoriData);
		TextView viewValore = (TextView) view.findViewById(R.id.GraficoListaValoriValore);
		TextView viewIDMisurazione = (TextView) view.findViewById(R.id.GraficoListaIDMisurazione);

		// Stored as text because the shared cursor moves before any click; the listener reads this
		// value instead of the cursor.
		viewIDMisurazione.setText(Integer.toString(cur.getInt(0)));
		viewData.setText(cur.getString(2) + "/" + cur.getString(3) + "/" + cur.getString(4));

		// Column 9 is printed as stored, so 70.5 shows as "70.5 Kg.".
		String kiliDaStampare = cur.getString(9) + " Kg.";
		viewValore.setText(kiliDaStampare);

		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				final Context mContext = v.getContext();
				// Each click opens and closes the helper, so no connection outlives one tap.
				myDBHelper.open();

				Log.v("DEBUG", " [GraficoMensilePesoAdapter] - CLICK 1");

				// abbiamo ottenuto l'id della misurazione
				TextView MyviewIDMisurazione = ((TextView) v.findViewById(R.id.GraficoListaIDMisurazione));

				// stabilisco dove deve andare a finire il mio intent
				Intent myIntent = new Intent(v.getContext(), Misurazione.class);

				// recuperiamo l'id
				Cursor myCur = myDBHelper.getMisuraById(Integer.parseInt(MyviewIDMisurazione.getText().toString()));
				// The id must name an existing row, since columns are read directly after
				// moveToFirst.
				myCur.moveToFirst();

				int myDay = myCur.getInt(2);
				int myMese = myCur.getInt(3);
				int myAnno = myCur.getInt(4);

				// impostiamo l'intent per andare nella pagina di dettaglio della
				// misurazione
				myIntent.putExtra("DAY", myDay);
				myIntent.putExtra("MONTH", myMese);
				myIntent.putExtra("YEAR", myAnno);
				myIntent.putExtra("FROM_GRAFICI", true);

				// Closing the cursor before the helper keeps the query result valid until it has
				// been read.
				myCur.close();
				myDBHelper.close();

				v.getContext().startActivity(myIntent);
			}
		});
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {

		LayoutInflater myInflate = LayoutInflater.from(parent.getContext());
		// Returned unattached; the list view inserts it and later hands it back to bindView for
		// reuse.
		View view = myInflate.inflate(R.layout.grafico_mensile_item, parent, false);

		return view;
	}
}
