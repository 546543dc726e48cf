/*
 * Reads a food's name, its carbohydrate, protein and fat per 100 g, vegetable and soy flags, and a
 * quality choice, then saves the food to the database through ZonaDatabaseHelper and closes. It
 * saves the portion in grams that holds one block of the food's main nutrient, along with
 * half-block rounded amounts of the other two nutrients. onCreate sets the layout, loads the
 * banner ad and shows a help dialog until the user ticks "don't show again", which is stored in
 * shared preferences. insertAlimentoByVN does the whole calculation in one pass, overwriting the
 * shared fields on each call. The lifecycle methods pass pause, resume and destroy on to the ad
 * view.
 */
package org.selrelio;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.selrelio.database.ZonaDatabaseHelper;

public class InsertAlimentiUtenteByVNCOPY extends Activity {

	public String MY_AD_UNIT_ID = "";
	private ZonaDatabaseHelper myDBHelper;
	
	/**
	 * Values per 100 g exactly as typed, parsed with Float.valueOf.
	 */
	Float Carbo;
	Float Prote;
	Float Grassi;
	
	Float CarboMin;
	Float ProteMin;
	Float GrassiMin;
	
	/**
	 * Effective amounts used for the minimums; only ProteTmp can differ from its raw value.
	 */
	Float CarboTmp;
	Float ProteTmp;
	Float GrassiTmp;
	
	Float minore;
	
	/**
	 * Ends up as "C", "P" or "G", naming the nutrient that sets the portion size.
	 */
	String TipoAlimento="";
	String GrammiAlimento;
	Float BlocchiC;
	Float BlocchiG;
	Float BlocchiP;
	
	RadioButton radio1; //Qualita
	RadioButton radio2; //Qualita
	RadioButton radio3; //Qualita
	
	TextView NomeAlimentoText;
    TextView CarboText;
    TextView ProteText;
    TextView GrassiText;
    
    CheckBox CheckVegetale;
    CheckBox CheckSoia;
    
    Boolean Vegetale=false;
    Boolean Soia=false;
    
    SharedPreferences sharedPrefs;
    /**
     * Read with a default of true, so the splash appears until the user closes it with the
     * checkbox ticked.
     */
    private static final String PREF_SHOW_SPLASH = "ShowSplashScreenInserimentoAlimByVN"; //Preferenza splash
    
    private AdView adView;
    
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inserimento_alimento_val_nut);
		
		//Banner Ads
		MY_AD_UNIT_ID = getString(R.string.MY_AD_UNIT_ID_BANNER);

		new AdView(this);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The ad view comes from the layout; the lifecycle methods check it for null before using
		// it.
		adView = (AdView) this.findViewById(R.id.adsView);
		adView.loadAd(adRequest);	

		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		
		myDBHelper = new ZonaDatabaseHelper(this);
		
			// Controllo per la visualizzazione della splash screen

			boolean showSplash = sharedPrefs.getBoolean(PREF_SHOW_SPLASH, true);
			if (showSplash) {
				//Splash Screen

				final Dialog dialogSplash = new Dialog(this);
				dialogSplash.setContentView(R.layout.dialog_splash_calcolatore);
				Resources res = getResources();
				dialogSplash.setTitle(res.getString(R.string.loSapeviChe));
				final CheckBox checkDonShowAgain = (CheckBox) dialogSplash
						.findViewById(R.id.checkBoxShowAgain);
				Button BottoneSplashChiudi = (Button) dialogSplash
						.findViewById(R.id.button1);

				TextView LongClickView = (TextView) dialogSplash
						.findViewById(R.id.splash_calcolatore);

				CharSequence MsgLongClickHTML = Html.fromHtml(res
						.getString(R.string.inserimento_alimento_by_VN));
				LongClickView.setText(MsgLongClickHTML);
				
				dialogSplash.show();

				BottoneSplashChiudi.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {

						// The preference is written only when the box is ticked; commit writes it
						// synchronously before the dialog closes.
						if (checkDonShowAgain.isChecked()) {
							SharedPreferences.Editor editor = sharedPrefs.edit();
							editor.putBoolean(PREF_SHOW_SPLASH, false);
							editor.commit();
						}
						dialogSplash.dismiss();
					}
				});

			}
			// Fine splash screen
	
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_solo_aiuto, menu);
		return true;

	}	
		
	/**
	 * Handles only the help item; any other item goes to the superclass.
	 */
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		boolean handled = false;
		
		switch (item.getItemId()) {
				
		// Voce Menu AIUTO: mostra la guida
		case R.id.aiuto: {
			handled = true;
			final Dialog dialogSplash = new Dialog(this);
			dialogSplash.setContentView(R.layout.dialog_splash_calcolatore);
			Resources res = getResources();
			dialogSplash.setTitle(res.getString(R.string.aiuto));
			final CheckBox checkDonShowAgain = (CheckBox) dialogSplash
					.findViewById(R.id.checkBoxShowAgain);
			// The checkbox is hidden here, so opening help from the menu never changes the splash
			// preference.
			checkDonShowAgain.setVisibility(View.GONE);
			Button BottoneSplashChiudi = (Button) dialogSplash
					.findViewById(R.id.button1);

			TextView LongClickView = (TextView) dialogSplash
					.findViewById(R.id.splash_calcolatore);

			CharSequence MsgLongClickHTML = Html.fromHtml(res
					.getString(R.string.inserimento_alimento_by_VN));
			LongClickView.setText(MsgLongClickHTML);
	
			dialogSplash.show();

			BottoneSplashChiudi.setOnClickListener(new OnClickListener() {

				public void onClick(View v) {

					dialogSplash.dismiss();

				}
			});
			break;
		}

		} // switch

		// Se l'evento non e' stato gia' gestito passo l'evento al listener della base
		if (!handled) {
			handled = super.onMenuItemSelected(featureId, item);
		}
		return handled;

	}
		
	
	public void insertAlimentoByVN(View bottone){
		
		//Prendo i dati dagli editText
        NomeAlimentoText = (TextView)findViewById(R.id.InserimentoNomeAlimento);
    	String NomeAlimento = NomeAlimentoText.getText().toString();
        CarboText = (TextView)findViewById(R.id.InsertVN_C);
        ProteText = (TextView)findViewById(R.id.InsertVN_P);
        GrassiText = (TextView)findViewById(R.id.InsertVN_G);
        
        CheckVegetale = (CheckBox)findViewById(R.id.CheckOrigVegetale);
        CheckSoia = (CheckBox)findViewById(R.id.CheckBaseSoia);
        
        // Both flags are reset on every call so an earlier tick does not carry over; Soia can
        // become true only when Vegetale is ticked.
        Vegetale=false;
        Soia=false;
        if(CheckVegetale.isChecked()){
        	Vegetale=true;
        	if(CheckSoia.isChecked()){
            	Soia=true;
            }
        }
        
        // MANCA IL CONTROLLO PER FARE IN MODO CHE SE C'E' SOIA NON CI SIA PRESENTE ANCHE IL VEGETALE, PURI NON DA MAGGIORI PROBLEMI!
        
        if(NomeAlimento.trim().length()==0 
        		|| CarboText.getText().toString().trim().length()==0
        		|| ProteText.getText().toString().trim().length()==0
        		|| GrassiText.getText().toString().trim().length()==0
        		|| CarboText.getText().toString().trim().equalsIgnoreCase(".")
        		|| ProteText.getText().toString().trim().equalsIgnoreCase(".")
        		|| GrassiText.getText().toString().trim().equalsIgnoreCase("."))
        {
        	// Only empty text and a lone dot are rejected here; any other text must parse as a
        	// float for the else branch.
        	Toast.makeText(this, getResources().getString(R.string.dati_incompleti), Toast.LENGTH_LONG).show();
        }else{
                
        Carbo = Float.valueOf(CarboText.getText().toString().trim());
        Prote = Float.valueOf(ProteText.getText().toString().trim());
        Grassi = Float.valueOf(GrassiText.getText().toString().trim());
        
        // Individuare prote effettive
  		if (Vegetale) {
  			if (Soia) {
  				// Soy protein counts at 70 percent and other vegetable protein counts as zero.
  				// Example: 20 g of soy protein gives ProteTmp 14, so ProteMin becomes 700/14 = 50
  				// g.
  				ProteTmp = Prote * 0.7f;
  			} else {
  				ProteTmp = 0.0f;
  			}
  		} else {
  			ProteTmp = Prote;
  		}
  		
  		CarboTmp = Carbo;
  		GrassiTmp = Grassi;
  		
  		//Minimi 
  		if (ProteTmp > 0) {
  			// These are the grams per block, with values per 100 g: 7 g protein, 9 g carbohydrate,
  			// 3 g fat. Protein 20 gives 35 g. A zero or negative amount gets Float.MAX_VALUE, so
  			// any real amount beats it, even one over 1000 g.
  			ProteMin = 700f / ProteTmp;
  		}else{
  			ProteMin = Float.MAX_VALUE;
  		}  		
  		if (CarboTmp > 0) {
  			CarboMin = 900f / CarboTmp;
  		}else{
  			CarboMin = Float.MAX_VALUE;
  		}
		if (GrassiTmp > 0) {
			GrassiMin = 300f / GrassiTmp;
  		}else{
  			GrassiMin = Float.MAX_VALUE;
  		}
  		
	      	// Comparisons are strict, so ties favour C, then P. If all are zero, minore becomes 1000
	      	// with type "C".
	      	minore = CarboMin;
	      	TipoAlimento = "C";
	      	if (minore > ProteMin) {
	      		minore = ProteMin;
	      		TipoAlimento = "P";
	      	}
	      	if (minore > GrassiMin) {
	      		minore = GrassiMin;
	      		TipoAlimento = "G";
	      	}
	      	// This only happens when all three minimums stayed at Float.MAX_VALUE, meaning no
	      	// nutrient amount was positive.
	      	if (minore == Float.MAX_VALUE) {
	      		minore = 1000f;
	      	}

	      	// Blocks in minore grams, with protein taken from the effective ProteTmp. Carbo 30, Prote
	      	// 20, Grassi 5 give minore 30, BlocchiP ≈ 0.857 and BlocchiG = 0.5.
	      	BlocchiP = (minore * ProteTmp / 100) / 7;
	      	// Carbo and Grassi are used directly because CarboTmp and GrassiTmp always equal them.
	      	BlocchiC = (minore * Carbo / 100) / 9;
	      	BlocchiG = (minore * Grassi / 100) / 3;
	      	
	      	radio1 = (RadioButton)findViewById(R.id.InserimentoRadio1);
	      	radio2 = (RadioButton)findViewById(R.id.InserimentoRadio2);
	      	radio3 = (RadioButton)findViewById(R.id.InserimentoRadio3);
	      	String qualita;
	      	
	      	// Se radio1 è checked 
	      	if (radio1.isChecked()){
	      		qualita="V";
	      	}else if(radio2.isChecked()){
	      		qualita="G";
	      	}else{
	      		qualita="R";
	      	}
	      
	      // Rounds minore to one decimal before turning it into text. Example: 900/7 ≈ 128.571,
	      // Math.round(1285.71) = 1286, giving "128.6"; the all-zero case gives "1000.0".
	      GrammiAlimento = Float.toString((float)(Math.round(minore*10))/10);
	      // Example: 0.857 rounds to 1.0 and 0.5 stays 0.5.
	      BlocchiC=arrotondaBlocco(BlocchiC);
	      BlocchiP=arrotondaBlocco(BlocchiP);
	      BlocchiG=arrotondaBlocco(BlocchiG);
	      
	    //Correggo valori superflui
	      if(TipoAlimento.contentEquals("C")){
	    	  BlocchiC=0f;
	      }else if(TipoAlimento.contentEquals("P")){
	    	  BlocchiP=0f;
	      }else{
	    	  BlocchiG=0f;
	      }
	      
	    //INSERIMENTO diretto nel database
	      myDBHelper.open();
	      myDBHelper.InsertAlimentoUtente(NomeAlimento,TipoAlimento,GrammiAlimento,qualita,Float.toString(BlocchiC),Float.toString(BlocchiP),Float.toString(BlocchiG));
	      myDBHelper.close();
	      Toast.makeText(this, getResources().getString(R.string.alimento_inserito), Toast.LENGTH_SHORT).show();
	      // Closing the activity returns the user to the previous screen once the insert has
	      // finished.
	      finish();           

        }
	}
	
	//Funzione che arrotonda i blocchi ai soli 0,0 0,5 e 1
	private float arrotondaBlocco(float blocco){
		// [0, 0.49] gives 0.0, (0.49, 0.75) gives 0.5, and 0.75 or more gives 1.0. Anything
		// matching no range, negatives included, returns 0.0.
		Float myFloat = 0.0f;
		if(blocco>=0f & blocco<=0.49f){
			myFloat=0.0f;}
		if(blocco>0.49f & blocco<0.75f){
			myFloat=0.5f;}
		if(blocco>=0.75f){
			myFloat=1.0f;}
		return myFloat;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		Log.d(this.getClass().getSimpleName(), "onStart()");
	}

	@Override
	public void onRestart() {
		super.onRestart();
		Log.d(this.getClass().getSimpleName(), "onRestart()");
	}

	@Override
	public void onResume() {
		super.onResume();
		Log.d(this.getClass().getSimpleName(), "onResume()");
		if (adView != null) {
			adView.resume();
		}
	}
	
	@Override
	public void onPause() {
		Log.d(this.getClass().getSimpleName(), "onPause()");
		if (adView != null) {
			adView.pause();
		}
		// The ad is paused before super.onPause, matching onResume, which resumes it after
		// super.onResume.
		super.onPause();
	}
	
	@Override
	public void onDestroy() {
		Log.d(this.getClass().getSimpleName(), "onDestroy()");
		if (adView != null) {
			// The ad view is destroyed before the activity is torn down.
			adView.destroy();
		}
		super.onDestroy();
	}	
		
}
