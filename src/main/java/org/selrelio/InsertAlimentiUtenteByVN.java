package org.selrelio;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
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
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import org.selrelio.database.ZonaDatabaseHelper;

/**
 * Turns nutrition values per 100 g into a food entry. It finds which of carbohydrate, protein or
 * fat reaches one block in the fewest grams. It then rounds the other two to blocks for that
 * portion and passes the result to InsertAlimentiUtenteByVNConfirm.
 */
public class InsertAlimentiUtenteByVN extends AppCompatActivity {

	public String MY_AD_UNIT_ID = "";
	private ZonaDatabaseHelper myDBHelper;
	
	Float Carbo;
	Float Prote;
	Float Grassi;
	
	Float CarboMin;
	Float ProteMin;
	Float GrassiMin;
	
	Float CarboTmp;
	Float ProteTmp;
	Float GrassiTmp;
	
	Float minore;
	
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
    private static final String PREF_SHOW_SPLASH = "ShowSplashScreenInserimentoAlimByVN"; //Preferenza splash
    
    private AdView adView;
    
    String NOME_ACTIVITY ="Valori Nutrizionali";
    
    //ACTION BAR
  		ActionBar myBarra;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inserimento_alimento_val_nut);
		
		//Banner Ads
		MY_AD_UNIT_ID = getString(R.string.MY_AD_UNIT_ID_BANNER);
		// Initialisation runs before the first loadAd call below.
		MobileAds.initialize(this, MY_AD_UNIT_ID);

		AdView bannerView = new AdView(this);
		bannerView.setAdSize(AdSize.BANNER);
		adView = (AdView) this.findViewById(R.id.adsView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);	
		
		//Action bar
				myBarra = getSupportActionBar();
				myBarra.show();
				
				//SETTAGGIO COLORE ACTION BAR
				myBarra.setBackgroundDrawable(new ColorDrawable(Color
						.parseColor("#000000")));
				myBarra.setDisplayHomeAsUpEnabled(true);
				myBarra.setSubtitle(NOME_ACTIVITY);

		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		
		myDBHelper = new ZonaDatabaseHelper(this);
		
			// Controllo per la visualizzazione della splash screen

			boolean showSplash = sharedPrefs.getBoolean(PREF_SHOW_SPLASH, true);
			// The key defaults to true, so the splash shows on every start until it is closed with
			// "don't show again" ticked.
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

						// Only a ticked box writes false; closing without it keeps the splash on.
						// commit writes synchronously, before the dialog goes away.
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
		inflater.inflate(R.menu.menu_valori_nutrizionali_solo_aiuto, menu);
		return true;

	}	
		
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			boolean handled = false;
			
					// Voce Menu AIUTO: mostra la guida
					if (item.getItemId() == R.id.aiuto) {
						handled = true;
						final Dialog dialogSplash = new Dialog(this);
						dialogSplash.setContentView(R.layout.dialog_splash_calcolatore);
						Resources res = getResources();
						dialogSplash.setTitle(res.getString(R.string.aiuto));
						final CheckBox checkDonShowAgain = (CheckBox) dialogSplash
								.findViewById(R.id.checkBoxShowAgain);
						// This uses the same layout as the splash, with the checkbox hidden so the
						// help dialog never changes the preference.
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
					} else if (item.getItemId() == android.R.id.home) {
						// Utente clicca sulla freccia per tornare indietro: si chiude l'activity
						handled = true;
						// The home arrow closes this activity and returns to whatever started it.
						finish();
					} 
			// Se l'evento non e' stato gia' gestito passo l'evento al listener della base
			if (!handled) {
				// Only items not handled above reach the superclass.
				handled = super.onOptionsItemSelected(item);
			}
			return handled;

		}
		
	
	/**
	 * Called with the pressed view. Reads the form, computes portion and blocks, and sends nothing
	 * if the input is incomplete.
	 */
	public void insertAlimentoByVN(View bottone){
		
		//Prendo i dati dagli editText
        NomeAlimentoText = (TextView)findViewById(R.id.InserimentoNomeAlimento);
    	String NomeAlimento = NomeAlimentoText.getText().toString();
        CarboText = (TextView)findViewById(R.id.InsertVN_C);
        ProteText = (TextView)findViewById(R.id.InsertVN_P);
        GrassiText = (TextView)findViewById(R.id.InsertVN_G);
        
        CheckVegetale = (CheckBox)findViewById(R.id.CheckOrigVegetale);
        CheckSoia = (CheckBox)findViewById(R.id.CheckBaseSoia);
        
        Vegetale=false;
        Soia=false;
        // Soia is read only when Vegetale is ticked, so a ticked soy box on its own is ignored.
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
        	// Any empty field, or a number field holding only ".", stops here and no intent is
        	// sent.
        	Toast.makeText(this, getResources().getString(R.string.dati_incompleti), Toast.LENGTH_LONG).show();
        }else{
                
        Carbo = Float.valueOf(CarboText.getText().toString().trim());
        Prote = Float.valueOf(ProteText.getText().toString().trim());
        Grassi = Float.valueOf(GrassiText.getText().toString().trim());
        
        // Individuare prote effettive
  		if (Vegetale) {
  			// Vegetable protein counts at 70% when soy-based and not at all otherwise.
  			// Non-vegetable protein counts in full.
  			if (Soia) {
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
  			// These are the grams of food holding one block, since values are per 100 g: 7 g
  			// protein, 9 g carbohydrate, 3 g fat. Protein 20 gives 700/20 = 35 g. A zero or
  			// negative amount gets Float.MAX_VALUE, so it loses to any real amount, even one over
  			// 1000 g.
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
  		
	      	// The smallest portion wins and sets the food type. Comparisons are strict, so on a
	      	// tie C beats P and P beats G. With all three at zero, minore becomes 1000 and the type
	      	// is "C".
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
	      	if (minore == Float.MAX_VALUE) {
	      		minore = 1000f;
	      	}

	      	// Blocks of each nutrient in minore grams. Protein uses the effective ProteTmp, so
	      	// vegetable protein that does not count gives no blocks. Example: Carbo 30, Prote 20,
	      	// Grassi 5 give minimums 30, 35 and 60 g, so minore is 30 and the type is "C".
	      	// BlocchiP = 30*20/100/7 ≈ 0.857 and BlocchiG = 30*5/100/3 = 0.5.
	      	BlocchiP = (minore * ProteTmp / 100) / 7;
	      	BlocchiC = (minore * Carbo / 100) / 9;
	      	BlocchiG = (minore * Grassi / 100) / 3;
	      	
	      	radio1 = (RadioButton)findViewById(R.id.InserimentoRadio1);
	      	radio2 = (RadioButton)findViewById(R.id.InserimentoRadio2);
	      	radio3 = (RadioButton)findViewById(R.id.InserimentoRadio3);
	      	// radio3 is never read. Any state other than radio1 or radio2 checked, including none,
	      	// gives "R".
	      	String qualita;
	      	
	      	// Se radio1 è checked 
	      	if (radio1.isChecked()){
	      		qualita="V";
	      	}else if(radio2.isChecked()){
	      		qualita="G";
	      	}else{
	      		qualita="R";
	      	}
	      
	      // Grams are rounded to one decimal: 35.714 becomes 357 and then 35.7, sent as "35.7".
	      // The 1000 fallback becomes "1000.0".
	      GrammiAlimento = Float.toString((float)(Math.round(minore*10))/10);
	      // Rounding happens after the grams are fixed, so the portion keeps the unrounded minore.
	      // In the example 0.857 becomes 1.0 and 0.5 stays 0.5.
	      BlocchiC=arrotondaBlocco(BlocchiC);
	      BlocchiP=arrotondaBlocco(BlocchiP);
	      BlocchiG=arrotondaBlocco(BlocchiG);
	      
	    //Correggo valori superflui
	      if(TipoAlimento.contentEquals("C")){
	    	  // The block of the nutrient that set the portion is replaced by 0, so only the other
	    	  // two carry values.
	    	  BlocchiC=0f;
	      }else if(TipoAlimento.contentEquals("P")){
	    	  BlocchiP=0f;
	      }else{
	    	  BlocchiG=0f;
	      }
	      
	      // Blocks travel as float extras; name, type, grams and quality travel as Strings.
	      Intent myIntent = new Intent(this, InsertAlimentiUtenteByVNConfirm.class);
	      	
	      myIntent.putExtra("NOME_ALIMENTO",NomeAlimento);
	      myIntent.putExtra("TIPO_ALIMENTO",TipoAlimento);
	      myIntent.putExtra("GRAMMI_ALIMENTO",GrammiAlimento);
	      myIntent.putExtra("QUALITA_ALIMENTO",qualita);
	      myIntent.putExtra("BLOCCHI_C", BlocchiC);
	      myIntent.putExtra("BLOCCHI_P", BlocchiP);
	      myIntent.putExtra("BLOCCHI_G", BlocchiG);
	      
	      this.startActivity(myIntent);         

        }
	}
	
	//Funzione che arrotonda i blocchi ai soli 0,0 0,5 e 1
	private float arrotondaBlocco(float blocco){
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
		// The ad is paused before super.onPause and destroyed before super.onDestroy.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}
	
	@Override
	public void onDestroy() {
		Log.d(this.getClass().getSimpleName(), "onDestroy()");
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}	
		
}
