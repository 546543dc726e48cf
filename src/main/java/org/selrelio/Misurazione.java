/*
 * Shows one stored measurement for the day, month and year passed in the intent extras, and lets
 * the user delete it. onCreate loads a banner ad, opens the database helper, reads the row
 * returned by getMisuraByDay into labelled text views, then closes the cursor. The helper stays
 * open for the life of the activity so the delete dialog can use it, and onDestroy closes it. The
 * ad view follows the activity lifecycle through resume, pause and destroy.
 */
package org.selrelio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Calendar;

import org.selrelio.database.ZonaDatabaseHelper;
import org.selrelio.util.Utilita;

/**
 * Activity di visualizzazione di una misurazione
 */
public class Misurazione extends Activity {

	public Calendar month;
	private ZonaDatabaseHelper myDBHelper;
	int myDay;
	int myMonth;
	int myYear;
	private AdView adView;
	/**
	 * Filled in onCreate from the banner ad unit string resource and passed to
	 * MobileAds.initialize.
	 */
	public String MY_AD_UNIT_ID = "";
	
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.misurazione_visualizza);
		this.MY_AD_UNIT_ID = getString(R.string.MY_AD_UNIT_ID_BANNER);
		MobileAds.initialize(this, MY_AD_UNIT_ID);
		AdView bannerView = new AdView(this);    
		bannerView.setAdSize(AdSize.BANNER);
		// Look up the AdView as a resource and load a request.
		adView = (AdView) this.findViewById(R.id.adsView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    
		this.myDBHelper = new ZonaDatabaseHelper(this);
		if(this.myDBHelper == null){
			this.myDBHelper =  new ZonaDatabaseHelper(this);	
		}
		this.myDBHelper.open();
		
		// Missing extras fall back to 1, so a call without DAY, MONTH or YEAR looks up day 1 of
		// month 1 of year 1.
		this.myDay = this.getIntent().getIntExtra("DAY", 1);
		this.myMonth = this.getIntent().getIntExtra("MONTH", 1);
		this.myYear = this.getIntent().getIntExtra("YEAR", 1);
		
		TextView titoloTextView = (TextView) this.findViewById(R.id.titoloMisurazione);
		// The three numbers are joined with slashes and no zero padding, so day 5 prints as 5, not
		// 05.
		titoloTextView.setText(this.myDay+"/"+this.myMonth+"/"+this.myYear);
		
		TextView DayTxt = (TextView) this.findViewById(R.id.Dia_Mis_giorno);
		DayTxt.setText(Integer.toString(this.myDay));
		TextView MonthTxt = (TextView) this.findViewById(R.id.Dia_Mis_mese);
		MonthTxt.setText(Integer.toString(this.myMonth));
		TextView YearTxt = (TextView) this.findViewById(R.id.Dia_Mis_anno);
		YearTxt.setText(Integer.toString(this.myYear));
		
		// Only the first row is read, and values are fetched by column position, so indexes 5 to
		// 11 below must match the column order of the query behind getMisuraByDay.
		Cursor myCursor = this.myDBHelper.getMisuraByDay(this.myDay, this.myMonth, this.myYear);
		myCursor.moveToFirst();
		
		TextView PesoTxt = (TextView) this.findViewById(R.id.Dia_Mis_Peso);
		// Each value goes through Utilita.arrotonda with 1 before printing, then gets its unit
		// suffix of Kg., cm. or %.
		PesoTxt.setText(Float.toString(Utilita.arrotonda(myCursor.getFloat(9),1)) + " Kg.");
	
		TextView AddomeTxt = (TextView) this.findViewById(R.id.Dia_Mis_Addome);
		AddomeTxt.setText(Float.toString(Utilita.arrotonda(myCursor.getFloat(10),1)) + " cm.");
		
		TextView AnchePolsoTxt = (TextView) this.findViewById(R.id.Dia_Mis_AnchePolso);
		AnchePolsoTxt.setText(Float.toString(Utilita.arrotonda(myCursor.getFloat(11),1)) + " cm.");
		
		TextView PerMGTxt = (TextView) this.findViewById(R.id.Dia_Mis_Per_MG);
		PerMGTxt.setText(Float.toString(Utilita.arrotonda(myCursor.getFloat(8),1)) + " %");
		
		TextView MGTxt = (TextView) this.findViewById(R.id.Dia_Mis_MG);
		MGTxt.setText(Float.toString(Utilita.arrotonda(myCursor.getFloat(6),1)) + " Kg.");
		
		TextView MMTxt = (TextView) this.findViewById(R.id.Dia_Mis_MM);
		MMTxt.setText(Float.toString(Utilita.arrotonda(myCursor.getFloat(5),1)) + " Kg.");
		
		TextView PerMMTxt = (TextView) this.findViewById(R.id.Dia_Mis_Per_MM);
		PerMMTxt.setText(Float.toString(Utilita.arrotonda(myCursor.getFloat(7),1)) + " %");
		
		// Once the views are filled the cursor is no longer needed; the values now live only in
		// the text views.
		myCursor.close();	
		
		Button bottoneChiudi = (Button)this.findViewById(R.id.BottoneDialogMisChiudi);
		bottoneChiudi.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				finish();
			}
		});
		
		Button bottoneCancella = (Button)this.findViewById(R.id.BottoneDialogMisCancella);
		// Gestiamo la visualizzazione del tasto cancella
		boolean FromGraph = this.getIntent().getBooleanExtra("FROM_GRAFICI", false);
		// With FROM_GRAFICI true the delete button is hidden; its listener is still attached below
		// but cannot be clicked while the button is gone.
		if(FromGraph){
			// Caso in cui visualizziamo la scheda Misurazione Provenienti dai grafici
			bottoneCancella.setVisibility(View.GONE);
		}
		bottoneCancella.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				
				// The date to delete is parsed back from the day, month and year views, which
				// onCreate filled from the same fields, so it matches the date used for the
				// lookup.
				TextView DayTxt = (TextView) Misurazione.this.findViewById(R.id.Dia_Mis_giorno);
				myDay = Integer.parseInt(DayTxt.getText().toString());
				TextView MonthTxt = (TextView) Misurazione.this.findViewById(R.id.Dia_Mis_mese);
				myMonth = Integer.parseInt(MonthTxt.getText().toString());
				TextView YearTxt = (TextView) Misurazione.this.findViewById(R.id.Dia_Mis_anno);
				myYear = Integer.parseInt(YearTxt.getText().toString());
				AlertDialog alertDialog = new AlertDialog.Builder(Misurazione.this)
				.setTitle(R.string.dialog_elimina_preferito_title)
				.setMessage(R.string.dialog_elimina_preferito_messaggio)
				.setPositiveButton(R.string.dialog_elimina_preferito_conferma, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						// Confirming deletes that day's measurements, shows a toast and finishes,
						// returning to the caller.
						myDBHelper.DeleteMisureByDay(myDay, myMonth, myYear);
						Toast toast = Toast.makeText(Misurazione.this, R.string.calendar_misura_rimossa, Toast.LENGTH_SHORT);
						toast.show();						
						finish();
					}
				})
				.setNegativeButton(R.string.dialog_elimina_preferito_annulla, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						// Cancelling only shows a toast; the screen stays open.
						Toast toast = Toast.makeText(Misurazione.this, R.string.calendar_operazione_annullata, Toast.LENGTH_SHORT);
						toast.show();
					}
				})
				.create();
				alertDialog.show();
			}
		});	
		
	    
	}
	
	public void onStart() {
		super.onStart();
		Log.d(getClass().getSimpleName(), "onStart()");
	}

	public void onRestart() {
		super.onRestart();
		Log.d(getClass().getSimpleName(), "onRestart()");
	}

	@Override
	public void onResume() {
		super.onResume();
		Log.d(getClass().getSimpleName(), "onResume()");
		if(adView != null)
			adView.resume();

	   
	}

	@Override
	public void onPause() {
		// The ad is paused before super.onPause, the reverse of onResume, where it resumes after
		// super.
		Log.d(getClass().getSimpleName(), "onPause()");

		if(adView != null)
			adView.pause();

     	super.onPause();
	}

	@Override
	public void onDestroy() {
		Log.d(getClass().getSimpleName(), "onDestroy()");
		
		if(adView != null)
			adView.destroy();

		// The helper opened in onCreate.
		this.myDBHelper.close();

		super.onDestroy();
	}
	
}
