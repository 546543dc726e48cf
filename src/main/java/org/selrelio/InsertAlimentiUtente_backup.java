/*
 * Android screen where the user enters a custom food (name, grams, type, a quality from three
 * radio buttons and extra carbohydrate, protein and fat blocks) and saves it through
 * ZonaDatabaseHelper. onCreate loads the banner, styles the action bar, may show a help dialog
 * gated by a stored preference, fills the spinners through popolaSpinner and then listens on the
 * type spinner to hide the extra-blocks spinner that matches the chosen type. insertAlimento takes
 * the clicked view, so it fits a button click handler; it validates the input, writes the row and
 * closes the screen. The lifecycle overrides pass pause, resume and destroy on to the banner.
 */
package org.selrelio;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.selrelio.database.ZonaDatabaseHelper;

public class InsertAlimentiUtente_backup extends
		AppCompatActivity {

	public String MY_AD_UNIT_ID = "";
	private AdView adView;
	// sottotitolo mostrato nella barra
	String NOME_ACTIVITY = "Valori Nutrizionali";
	ActionBar myBarra;
	RadioButton radio1, radio2, radio3;
	TextView NomeAlimentoText;
	TextView GrammiAlimentoText;
	Spinner TipoAlimentoSpin,CarboAggSpin,ProteAggSpin,GrassiAggSpin;
	TextView CarboAggLabel,ProteAggLabel,GrassiAggLabel;
	private ZonaDatabaseHelper myDBHelper;
	/**
	 * Preference key read with a default of true, so the help dialog appears until the user ticks
	 * the checkbox and closes it; after that the stored false suppresses it on every later launch.
	 */
	private static final String PREF_SHOW_SPLASH = "ShowSplashScreenInserimentoAlimAvanzato";
	SharedPreferences sharedPrefs;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.inserimento_alimento);

		MY_AD_UNIT_ID = getString(R.string.MY_AD_UNIT_ID_BANNER);		     
		new AdView(this);	     
		AdRequest adRequest = new AdRequest.Builder().build();     
		// The banner that shows comes from the layout, not from the AdView built just above, and
		// it is loaded with a default request.
		adView = (AdView) findViewById(R.id.adsView);
		adView.loadAd(adRequest);
		// banner di pubblicita
		sharedPrefs=PreferenceManager.getDefaultSharedPreferences(this);
		// One helper is kept for the activity's life; insertAlimento opens it and closes it again
		// around each insert.
		myDBHelper = new ZonaDatabaseHelper(this);

		myBarra = getSupportActionBar();
		myBarra.show();
		myBarra.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000000")));
		myBarra.setDisplayHomeAsUpEnabled(true);
		myBarra.setSubtitle(NOME_ACTIVITY);
		
		// visualizza un messaggio suggerendo come usare il calcolatore
		// se premo la spunta che dice di non voler ripetere l'operazione di
		// mostrare il messaggio, lo scrivo nelle reference
		if (sharedPrefs.getBoolean(PREF_SHOW_SPLASH, true)) {
			// Local variables captured by the close listener are final because the anonymous class
			// reads them after onCreate returns.
			final Dialog dialogSplash = new Dialog(this);
			dialogSplash.setContentView(R.layout.dialog_splash_calcolatore);
			dialogSplash.setTitle(getResources().getString(
					R.string.loSapeviChe));
	
			final CheckBox checkDonShowAgain = (CheckBox) dialogSplash
					.findViewById(R.id.checkBoxShowAgain);
			Button BottoneSplashChiudi = (Button) dialogSplash.findViewById(R.id.button1);
			final TextView LongClickView = (TextView) dialogSplash.findViewById(R.id.splash_calcolatore);
			// metto il descrittore
			CharSequence MsgLongClickHTML = Html
					.fromHtml(getResources()
							.getString(
									R.string.inserimento_alimento_avanzato_help));
			LongClickView.setText(MsgLongClickHTML);
	
			dialogSplash.show();
	
			BottoneSplashChiudi
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
	
							// The flag is written only when the box is ticked; commit writes it
							// synchronously before the dialog goes away.
							if (checkDonShowAgain.isChecked()) {
								SharedPreferences.Editor editor = sharedPrefs.edit();
								editor.putBoolean(PREF_SHOW_SPLASH, false);
								editor.commit();
							}
	
							dialogSplash.dismiss();
						}
					});
		}
		// fine del dialog che suggerisce come utilizzare il calcolatore
		
		// popolo gli spinner
		popolaSpinner();
		
		//se vedo che ho scelto per proteine o per carboidrati intervengo sulle label da visualizzare
		TipoAlimentoSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			// The views are looked up again on each selection with the same ids popolaSpinner
			// uses. Position 0 hides the carbohydrate spinner, 1 hides the protein spinner and 2
			// hides the fat spinner; any other position changes nothing. The hidden spinner is
			// reset to its first entry first, because insertAlimento reads all three spinners
			// whatever their visibility, so a value left on a hidden one would still be saved.
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				
			    //prendo i valori che mi servono
				CarboAggLabel = (TextView)findViewById(R.id.InserimentoLabelBlocchiAggiuntiviC);
				ProteAggLabel = (TextView)findViewById(R.id.InserimentoLabelBlocchiAggiuntiviP);
				GrassiAggLabel = (TextView)findViewById(R.id.InserimentoLabelBlocchiAggiuntiviG);	
			    CarboAggSpin=(Spinner)findViewById(R.id.InserimentoBlocchiAggiuntiviC);
			    ProteAggSpin=(Spinner)findViewById(R.id.InserimentoBlocchiAggiuntiviP);
			    GrassiAggSpin=(Spinner)findViewById(R.id.InserimentoBlocchiAggiuntiviG);
			    
			    if (pos==0)
			    {
			    	//PROTEINE
			    	//nascondo i carboidrati, lascio proteine e grassi
			    	CarboAggSpin.setSelection(0);
			    	// INVISIBLE rather than GONE keeps the space, so the other rows do not shift
			    	// when the type changes.
			    	CarboAggLabel.setVisibility(View.INVISIBLE);
			    	CarboAggSpin.setVisibility(View.INVISIBLE);		 
			    	ProteAggLabel.setVisibility(View.VISIBLE);
			    	ProteAggSpin.setVisibility(View.VISIBLE);
			    	GrassiAggLabel.setVisibility(View.VISIBLE);
			    	GrassiAggSpin.setVisibility(View.VISIBLE);			 
			    }
			    else if (pos==1)
			    {
			    	//CARBOIDRATI	
			    	
			    	//nascondo le PROTEINE
			    	ProteAggSpin.setSelection(0);
			    	
			    	CarboAggLabel.setVisibility(View.VISIBLE);	
			    	CarboAggSpin.setVisibility(View.VISIBLE);	
			    	ProteAggLabel.setVisibility(View.INVISIBLE);
			    	ProteAggSpin.setVisibility(View.INVISIBLE);		    
			    	GrassiAggLabel.setVisibility(View.VISIBLE);
			    	GrassiAggSpin.setVisibility(View.VISIBLE);
			    }
			    else if (pos==2)
			    {
			    	//GRASSI
			    	//nascondo i grassi
			    	GrassiAggSpin.setSelection(0);
			    	
			    	CarboAggLabel.setVisibility(View.VISIBLE);	
			    	CarboAggSpin.setVisibility(View.VISIBLE);			 
			    	ProteAggLabel.setVisibility(View.VISIBLE);
			    	ProteAggSpin.setVisibility(View.VISIBLE);
			    	GrassiAggLabel.setVisibility(View.INVISIBLE);
			    	GrassiAggSpin.setVisibility(View.INVISIBLE);
			    }
			}

			// With nothing selected the visibility from the last selection is kept.
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
	}

	/**
	 * Must run after setContentView and before the type listener is attached in onCreate, since it
	 * assigns TipoAlimentoSpin; calling setOnItemSelectedListener earlier would hit a null field.
	 * Each of the three extra-blocks spinners gets its own adapter built from the same array, so
	 * each keeps its own selection.
	 */
	public void popolaSpinner() {
		// tipo alimento
		TipoAlimentoSpin = (Spinner) findViewById(R.id.InserimentoTipoAlimento);

		ArrayAdapter<CharSequence> TipoAlimentoAdapter = ArrayAdapter
				.createFromResource(this, R.array.TipiAlimenti,
						R.layout.my_spinner_item);
		TipoAlimentoAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		TipoAlimentoSpin.setAdapter(TipoAlimentoAdapter);
			
		// blocchi aggiuntivi carboidrati
		CarboAggSpin = (Spinner) findViewById(R.id.InserimentoBlocchiAggiuntiviC);

		ArrayAdapter<CharSequence> BlocchiAggCAdapter = ArrayAdapter
				.createFromResource(this, R.array.BlocchiAggiuntivi,
						R.layout.my_spinner_item);
		BlocchiAggCAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		CarboAggSpin.setAdapter(BlocchiAggCAdapter);
		
		// blocchi aggiuntivi proteine
		ProteAggSpin = (Spinner) findViewById(R.id.InserimentoBlocchiAggiuntiviP);

		ArrayAdapter<CharSequence> BlocchiAggPAdapter = ArrayAdapter
				.createFromResource(this, R.array.BlocchiAggiuntivi,
						R.layout.my_spinner_item);
		BlocchiAggPAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		ProteAggSpin.setAdapter(BlocchiAggPAdapter);
		
		// blocchi aggiuntivi grassi
		GrassiAggSpin = (Spinner) findViewById(R.id.InserimentoBlocchiAggiuntiviG);

		ArrayAdapter<CharSequence> BlocchiAggGAdapter = ArrayAdapter
				.createFromResource(this, R.array.BlocchiAggiuntivi,
						R.layout.my_spinner_item);
		BlocchiAggGAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		GrassiAggSpin.setAdapter(BlocchiAggGAdapter);
		
		}

	/**
	 * Relies on popolaSpinner having assigned the four spinners. Name and grams are stored as
	 * typed: trim is used only for the emptiness check, and grams is passed as text without being
	 * parsed as a number.
	 */
	public void insertAlimento(View bottone) {
		// cerco tutti gli elementi di cui ho bisogno

		NomeAlimentoText = (TextView) findViewById(R.id.InserimentoNomeAlimento);
		String NomeAlimento = NomeAlimentoText.getText().toString();

		GrammiAlimentoText = (TextView) findViewById(R.id.InserimentoGrammiAlimento);
		String GrammiAlimento = GrammiAlimentoText.getText().toString();

		String TipoAlimento = TipoAlimentoSpin.getSelectedItem().toString();
		
		String CarboAgg = CarboAggSpin.getSelectedItem().toString();
		String ProteAgg = ProteAggSpin.getSelectedItem().toString();
		String GrassiAgg = GrassiAggSpin.getSelectedItem().toString();

		// mi trovo con la qualita
		radio1 = (RadioButton) findViewById(R.id.InserimentoRadio1);
		radio2 = (RadioButton) findViewById(R.id.InserimentoRadio2);
		radio3 = (RadioButton) findViewById(R.id.InserimentoRadio3);

		String qualita;

		// When no radio button is checked the value falls through to R, so the quality is never
		// left unset.
		if (radio1.isChecked())
			qualita = "V";
		else if (radio2.isChecked())
			qualita = "G";
		else
			qualita = "R";

		// controllo che nome e peso non siano vuoti

		if (NomeAlimento.trim().length() != 0
				&& GrammiAlimento.trim().length() != 0) {
			// i dati sono buoni...inserisco
			
			myDBHelper.open();

			// Only the first character of the selected type label is stored, so a label such as
			// Grassi becomes G; labels need distinct first letters to stay apart, and an empty
			// label would make substring throw.
			myDBHelper.InsertAlimentoUtente(NomeAlimento,
					TipoAlimento.substring(0, 1), GrammiAlimento, qualita,CarboAgg,ProteAgg,GrassiAgg);

			myDBHelper.close();
			// On success the short confirmation is shown and finish closes the screen; on
			// incomplete data the longer message is shown and the form stays open for correction.
			Toast.makeText(this, R.string.alimento_inserito,
					Toast.LENGTH_SHORT).show();
			finish();
		} else
			Toast.makeText(this, R.string.alimento_dati_incompleti,
					Toast.LENGTH_LONG).show();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Returning true makes the inflated help-only menu visible.
		getMenuInflater().inflate(R.menu.menu_valori_nutrizionali_solo_aiuto, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean flag = true;

		// Reuses the first-run dialog layout with a different title; the checkbox is hidden so
		// this path can never change the stored preference and the help stays reachable even after
		// it was suppressed at start.
		if (item.getItemId() == R.id.aiuto) {
			final Dialog dialogSplash = new Dialog(this);
			dialogSplash.setContentView(R.layout.dialog_splash_calcolatore);
			dialogSplash.setTitle(getResources().getString(R.string.aiuto));

			CheckBox checkDonShowAgain = (CheckBox) dialogSplash
					.findViewById(R.id.checkBoxShowAgain);
			// questo aiuto lo posso vedere sempre
			checkDonShowAgain.setVisibility(View.GONE);
			Button BottoneSplashChiudi = (Button) dialogSplash.findViewById(R.id.button1);
			TextView LongClickView = (TextView) dialogSplash.findViewById(R.id.splash_calcolatore);

			// metto il descrittore
			CharSequence MsgLongClickHTML = Html
					.fromHtml(getResources()
							.getString(
									R.string.inserimento_alimento_avanzato_help));
			LongClickView.setText(MsgLongClickHTML);

			dialogSplash.show();

			BottoneSplashChiudi
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialogSplash.dismiss();
						}
					});
		} else {
			// The home id is the up arrow enabled in onCreate, which simply closes the activity;
			// other items go to the superclass, whose result is returned.
			if (item.getItemId() == android.R.id.home) {
				// esco
				finish();
			} 
			else // se non ho trovato il pulsante giusto prima di arrivare qui
				flag = super.onOptionsItemSelected(item);
		}

		return flag;
	}

	/**
	 * @see android.app.Activity#onStart()
	 */
	@Override
	public void onStart() {
		super.onStart();
		// Logs each lifecycle step with the class's simple name as tag.
		Log.d(getClass().getSimpleName(), "onStart()");
	}

	/**
	 * @see android.app.Activity#onRestart()
	 */
	@Override
	public void onRestart() {
		super.onRestart();
		Log.d(getClass().getSimpleName(), "onRestart()");
	}

	/**
	 * @see android.app.Activity#onResume()
	 */
	@Override
	public void onResume() {
		super.onResume();
		Log.d(getClass().getSimpleName(), "onResume()");
		// The null check covers any call before onCreate has assigned the banner.
		if (adView != null)
			adView.resume();
	}

	/**
	 * @see android.app.Activity#onPause()
	 */
	@Override
	public void onPause() {

		Log.d(getClass().getSimpleName(), "onPause()");
		// The banner is paused before the superclass call so ad activity stops while the screen is
		// leaving the foreground.
		if (adView != null)
			adView.pause();
		super.onPause();
	}

	/**
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	public void onDestroy() {

		Log.d(getClass().getSimpleName(), "onDestroy()");
		// The banner is destroyed before the activity itself is torn down, releasing its resources
		// while the view is still attached.
		if (adView != null)
			adView.destroy();
		super.onDestroy();
	}
}
