/*
 * Computes body-fat and lean-mass figures and a daily block need from body measurements, shows
 * them, and records them per date. onCreate wires the spinners, the date button, the ad banner and
 * an optional help dialog, and opens the database helper, which stays open until onDestroy. A
 * calculate tap goes to ControllaPrimaDiCalcolo, which checks the four fields and calls
 * calcolaMisure. That method clamps the inputs, looks up the fat percentage in database tables
 * chosen by sex, and derives the masses. It then multiplies lean mass by an activity factor, turns
 * grams into blocks, and inserts a measurement unless one already exists for the chosen day. The
 * date button's text is the state shared by the picker dialog callbacks and the save step.
 */
package org.selrelio;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.format.Time;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Calendar;

import org.selrelio.database.ZonaDatabaseHelper;
import org.selrelio.util.Utilita;

public class Fabbisogno extends AppCompatActivity {
	TextView FabbisognoBlocchiTxt;
	ArrayAdapter IndiceAttivitaAdapter;
	Spinner IndiceAttivitaSpin;
	ActionBar myBarra;
	Float Polso;
	Float CosA;
	Float CosB;
	Float Vita;
	Float AddomeMenoPolso;
	Float CosC;
	Float PerMassaGrassa;
	Float PesoMassaGrassa;

	Float PerMassaMagra;
	Float Peso;
	Float Altezza;
	Float Anche;
	RadioButton radio1;
	RadioButton radio2;
	RadioButton radio3;
	/**
	 * Preference key; a missing key reads as true, so the help dialog appears at start until the
	 * user ticks its checkbox and closes it.
	 */
	private static final String PREF_SHOW_SPLASH = "ShowSplashScreenFabbisogno";
	SharedPreferences sharedPrefs;
	ZonaDatabaseHelper myDBHelper;
	Button myBottoneData;
	// Declare the ad view
	private AdView adView;
	public String MY_AD_UNIT_ID = "";
	/**
	 * Today's date, used only to fill the date button in onCreate; onPrepareDialog declares locals
	 * with the same names.
	 */
	int iDay, iMonth, iYear;
	/**
	 * Id passed to showDialog; onCreateDialog builds the picker, and onPrepareDialog resets it to
	 * the button's date before each showing.
	 */
	private static final int MY_DATE_DIALOG_ID = 1;
	TextView PesoTxt;
	TextView AltezzaTxt;
	TextView AncheTxt;
	TextView VitaTxt;
	Spinner SessoSpin;
	ArrayAdapter SessoAdapter;
	Float PesoMassaMagra;
	CheckBox CheckVegetale;
	CheckBox CheckSoia;
	TextView PerMassaMagraFinTxt;
	TextView PerMassaGrassaFinTxt;
	TextView PesoMassaGrassaFinTxt;
	TextView PesoMassaMagraFinTxt;
	Float BlocchiC;
	Float BlocchiG;
	Float BlocchiP;
	/**
	 * Row and column indices returned by the helper for the men's table, then passed back to it to
	 * fetch the percentage.
	 */
	Integer RigaPeso;
	Integer VitaMenoPolsoColonna;

	String TipoAlimento = "";
	Boolean Vegetale = false;
	Boolean Soia = false;
	String NOME_ACTIVITY = "Calcolo Fabbisogno";
	String GrammiAlimento;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fabbisogno);
		MY_AD_UNIT_ID = getString(R.string.MY_AD_UNIT_ID_BANNER);
		// Initialize the Mobile Ads SDK.
		MobileAds.initialize(this, MY_AD_UNIT_ID);
		// Create an ad.
		AdView bannerView = new AdView(this);
		bannerView.setAdSize(AdSize.BANNER);

		// Look up the AdView as a resource and load a request.
		adView = (AdView) this.findViewById(R.id.adsView);
		AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);

		myBarra = getSupportActionBar();
		myBarra.show();
		myBarra.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000000")));
		myBarra.setDisplayHomeAsUpEnabled(true);
		myBarra.setSubtitle(NOME_ACTIVITY);

		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);

		if (myDBHelper == null) {
			myDBHelper = new ZonaDatabaseHelper(this);
		}
		// The helper is opened here and closed in onDestroy; calcolaMisure relies on it being
		// open.
		myDBHelper.open();
		//Popola elementi dei menu a tendina
		popolaSpinner();

		// Data di oggi come default
		Calendar cal = Calendar.getInstance();
		iDay = cal.get(Calendar.DAY_OF_MONTH);
		// Calendar months start at 0, hence the +1, so March reads as 3; this first text has no
		// zero padding.
		iMonth = (cal.get(Calendar.MONTH) + 1);
		iYear = cal.get(Calendar.YEAR);
		myBottoneData = ((Button) findViewById(R.id.MassaMagraFData));
		// The button text is the only record of the chosen date; onPrepareDialog and calcolaMisure
		// both parse it back.
		myBottoneData.setText(iDay + "/" + iMonth + "/" + iYear);

		PesoTxt = (TextView) findViewById(R.id.MassaMagraFPesoValue);
		AltezzaTxt = (TextView) findViewById(R.id.MassaMagraFAltezzaValue);
		VitaTxt = (TextView) findViewById(R.id.MassaMagraFVitaValue);
		AncheTxt = (TextView) findViewById(R.id.MassaMagraFAncheValue);

		if (sharedPrefs.getBoolean(PREF_SHOW_SPLASH, true)) {
			final Dialog dialogSplash = new Dialog(this);
			dialogSplash.setContentView(R.layout.dialog_splash_calcolatore);
			dialogSplash.setTitle(getResources().getString(R.string.loSapeviChe));
			final CheckBox checkDonShowAgain = (CheckBox) dialogSplash.findViewById(R.id.checkBoxShowAgain);
			Button BottoneSplashChiudi = (Button) dialogSplash.findViewById(R.id.button1);
			TextView LongClickView = (TextView) dialogSplash.findViewById(R.id.splash_calcolatore);
			Spanned MsgLongClickHTML = Html.fromHtml(getResources().getString(R.string.fabbisogno_help));
			LongClickView.setText(MsgLongClickHTML);
			dialogSplash.show();
			BottoneSplashChiudi.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (checkDonShowAgain.isChecked()) {
						SharedPreferences.Editor editor = sharedPrefs.edit();
						editor.putBoolean(PREF_SHOW_SPLASH, false);
						// commit writes synchronously; the dialog is dismissed whether or not the
						// box is ticked.
						editor.commit();
					}
					dialogSplash.dismiss();
				}
			});
		}

		// SessoSpin is assigned in popolaSpinner, so that call must come before this line.
		SessoSpin.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View view, int pos, long id) {
				TextView PolsoAncheLabel = (TextView) findViewById(R.id.MassaMagraFAncheLabel);
				// Position 0 selects the women's formula, which needs the hip measurement;
				// position 1 needs the wrist. The field is cleared so that a value entered for one
				// measurement is not read as the other.
				if (pos == 0) {
					PolsoAncheLabel.setText(R.string.anche);
				} else if (pos == 1) {
					PolsoAncheLabel.setText(R.string.polso);
				}
				AncheTxt.setText("");
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		//Quando il Button Data prende il focus, lo premo
		myBottoneData.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Clicking on focus gain means that moving focus onto the date button, for example
				// with keyboard navigation, opens the picker just like a tap.
				if (hasFocus) {
					v.performClick();
				}
			}

		});
		// The keyboard starts hidden and initial focus goes to the sex spinner.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		SessoSpin.requestFocus();
	}

	/**
	 * Entry point for the calculate button; its View parameter is the signature a layout onClick
	 * attribute requires. A field holding only spaces passes the length check, but after trim it
	 * parses as empty and throws, which the catch turns into the same toast.
	 */
	public void ControllaPrimaDiCalcolo(View bottone) {

		// Empty fields are rejected here. The text is then parsed as a float in calcolaMisure,
		// before it changes anything, and text that is no number, such as a lone ".", is rejected
		// the same way.
		if (PesoTxt.getText().toString().length() == 0 || AltezzaTxt.getText().toString().length() == 0
				|| VitaTxt.getText().toString().length() == 0 || AncheTxt.getText().toString().length() == 0) {
			Toast.makeText(this, "Dati incompleti o inconsistenti", Toast.LENGTH_LONG).show();
		} else {
			try {
				calcolaMisure();
			} catch (NumberFormatException e) {
				Toast.makeText(this, "Dati incompleti o inconsistenti", Toast.LENGTH_LONG).show();
			}
		}
	}

	public void calcolaMisure() {
		// Views are looked up again on each calculation, with the same ids used in onCreate.
		PesoTxt = (TextView) findViewById(R.id.MassaMagraFPesoValue);
		AltezzaTxt = (TextView) findViewById(R.id.MassaMagraFAltezzaValue);
		AncheTxt = (TextView) findViewById(R.id.MassaMagraFAncheValue);
		VitaTxt = (TextView) findViewById(R.id.MassaMagraFVitaValue);
		SessoSpin = (Spinner) findViewById(R.id.Sesso);
		Integer Sesso;
		// The adapter position of the selected item equals the selected index: 0 gives Sesso 0
		// (women), and any other position gives 1 (men), matching the label switch in onCreate.
		Integer posizioneSesso = SessoAdapter.getPosition(SessoSpin.getSelectedItem());
		if (posizioneSesso == 0) {
			Sesso = 0;
		} else {
			Sesso = 1;
		}
		// These locals Peso, Altezza and Anche shadow the fields of the same names; the values
		// saved at the end are these locals after clamping.
		Float Peso = Float.valueOf(PesoTxt.getText().toString().trim());
		Float Altezza = Float.valueOf(AltezzaTxt.getText().toString().trim());
		Float Addome = Float.valueOf(VitaTxt.getText().toString().trim());
		Float Anche = Float.valueOf(AncheTxt.getText().toString().trim());
		// The same input field holds the wrist for men and the hips for women, so Polso and Anche
		// start from one value. AddomeMenoPolso is taken before the waist is clamped below, rounded
		// to a tenth, the step of t_vita_polso (87.1f - 17.2f would be 69.899994, between two rows).
		Polso = Anche;
		//il Polso è memorizzato nelle Anche
		AddomeMenoPolso = Math.round((Addome - Polso) * 10) / 10f;

		// Each measure is clamped into fixed bounds before lookup, so a height of 130 becomes
		// 139.7 and one of 260 becomes 250. Men's weight has only a lower bound, and women's
		// weight is not clamped.
		if ((Sesso == 1) && (Peso < (float) 54.4)) {
			Peso = (float) 54.4;
		}
		if (Altezza < (float) 139.7) {
			Altezza = (float) 139.7;
		} else {
			if (Altezza > (float) 250.0) {
				Altezza = (float) 250;
			}
		}
		if (Addome < (float) 50.8) {
			Addome = (float) 50.8;
		} else {
			if (Addome > (float) 200) {
				Addome = (float) 200;
			}
		}
		// Women clamp the hip value; men clamp the waist-minus-wrist difference instead, so 40
		// becomes 55.9. For men Anche keeps the raw wrist value, and that unclamped value is what
		// gets saved.
		if (Sesso == 0) {
			if (Anche < (float) 76.2) {
				Anche = (float) 76.2;
			} else {
				if (Anche > (float) 114.3) {
					Anche = (float) 114.3;
				}
			}
		} else {
			if (AddomeMenoPolso < (float) 55.9) {
				AddomeMenoPolso = (float) 55.9;
			} else {
				if (AddomeMenoPolso > (float) 127) {
					AddomeMenoPolso = (float) 127;
				}
			}
		}

		if (Sesso == 1) {
			// uomini
			RigaPeso = myDBHelper.getUominiRigaPeso(Peso);
			VitaMenoPolsoColonna = myDBHelper.getUominiColonnaVitaPolso(AddomeMenoPolso);
			PerMassaGrassa = (float) myDBHelper.getUominiTabellaValore(RigaPeso, VitaMenoPolsoColonna);
		} else {
			// donne
			CosA = myDBHelper.getCostanteAnche(Anche);
			CosB = myDBHelper.getCostanteAddome(Addome);
			CosC = myDBHelper.getCostanteAltezza(Altezza);
			// Women: the percentage is the hip constant plus the abdomen constant minus the height
			// constant, rounded to a whole number.
			PerMassaGrassa = (float) Math.round(CosA + CosB - CosC);
		}
		// Ora calcoliamo i Pesi e percentuali Finali
		PesoMassaGrassa = (Peso * PerMassaGrassa) / 100;
		PesoMassaMagra = (Peso - PesoMassaGrassa);
		PerMassaMagra = (100 * PesoMassaMagra) / Peso;

		// DA QUI CI SONO LE 4 TEXTVIEW FINALI CHE MOSTRANO I RISULTATI

		PerMassaGrassaFinTxt = (TextView) findViewById(R.id.MassaMagraFPerMassaGrassaFin);
		PesoMassaGrassaFinTxt = (TextView) findViewById(R.id.MassaMagraFPesoMassaGrassaFin);
		PesoMassaMagraFinTxt = (TextView) findViewById(R.id.MassaMagraFPesoMassaMagraFin);
		PerMassaMagraFinTxt = (TextView) findViewById(R.id.MassaMagraFPerMassaMagraFin);

		// Rounds to one decimal by scaling, rounding and dividing: 16.36 becomes 163.6, then 164,
		// then 16.4.
		PerMassaGrassaFinTxt.setText(Float.toString(Math.round(PerMassaGrassa * 10) / (float) 10) + " % ");
		PesoMassaGrassaFinTxt.setText(Float.toString(Math.round(PesoMassaGrassa * 10) / (float) 10) + " Kg.");
		PesoMassaMagraFinTxt.setText(Float.toString(Math.round(PesoMassaMagra * 10) / (float) 10) + " Kg.");
		PerMassaMagraFinTxt.setText(Float.toString(Math.round(PerMassaMagra * 10) / (float) 10) + " % ");

		// FABBISOGNO
		IndiceAttivitaSpin = ((Spinner) findViewById(R.id.IndiceDiAttivita));
		Integer posizioneIndiceAttivita = IndiceAttivitaAdapter.getPosition(IndiceAttivitaSpin.getSelectedItem());
		Float fattoreIndiceAttivita;
		//Definisco fattori di attività fisica
		switch (posizioneIndiceAttivita) {
			case 0:
				fattoreIndiceAttivita = 1.1F;
				break;
			case 1:
				fattoreIndiceAttivita = 1.3F;
				break;
			case 2:
				fattoreIndiceAttivita = 1.5F;
				break;
			case 3:
				fattoreIndiceAttivita = 1.7F;
				break;
			case 4:
				fattoreIndiceAttivita = 1.9F;
				break;
			case 5:
				fattoreIndiceAttivita = 2.1F;
				break;
			case 6:
				fattoreIndiceAttivita = 2.3F;
				break;
			default:
				fattoreIndiceAttivita = 1.1F;
				break;
		}
		//ottengo fabbisogno secondo indice di attività fisica
		Float FabbisognoGrammi = PesoMassaMagra * fattoreIndiceAttivita;
		//calcolo dei blocchi giornalieri (7 grammi a blocco)
		Integer FabbisognoBlocchi = (int) Math.floor(FabbisognoGrammi / 7.0F);
		if (FabbisognoBlocchi < 11) {
			FabbisognoBlocchi = 11;
		}
		FabbisognoBlocchiTxt = (TextView) findViewById(R.id.MassaMagraFBlocchiGiornalieri);
		FabbisognoBlocchiTxt.setText(getResources().getString(R.string.Fabbisogno_Giornaliero) + " "
				+ Integer.toString(FabbisognoBlocchi) + " " + getResources().getString(R.string.blocchi));

		// Registra Misurazione
		myBottoneData = ((Button) findViewById(R.id.MassaMagraFData));
		// The date comes from the button text; the parts at indices 0, 1 and 2 are used as day,
		// month and year.
		String Data = myBottoneData.getText().toString();

		String[] myDataArray = Utilita.splittaData(Data);
		// At most one measurement is stored per day: if one already exists, the results stay on
		// screen but nothing is inserted.
		if (myDBHelper.CheckIfEsisteMisura(Integer.parseInt(myDataArray[0]), Integer.parseInt(myDataArray[1]),
				Integer.parseInt(myDataArray[2]))) {
			Toast.makeText(this, R.string.fabb_regis_presente, Toast.LENGTH_LONG).show();
		} else {
			// Stores the masses and percentages together with the clamped weight, the clamped
			// waist and the hip or wrist value.
			myDBHelper.insertMisurazione(0, Integer.parseInt(myDataArray[0]), Integer.parseInt(myDataArray[1]),
					Integer.parseInt(myDataArray[2]), PesoMassaMagra, PesoMassaGrassa, PerMassaMagra, PerMassaGrassa,
					Peso, Addome, Anche);
			Toast.makeText(this, R.string.fabb_regis_avvenuta, Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * Must run before anything touches SessoSpin, SessoAdapter or IndiceAttivitaAdapter; onCreate
	 * calls it early and calcolaMisure reads both adapters.
	 */
	public void popolaSpinner() {
		// Indice di Attività ***************************
		IndiceAttivitaSpin = ((Spinner) findViewById(R.id.IndiceDiAttivita));
		IndiceAttivitaAdapter = ArrayAdapter.createFromResource(this, R.array.IndiceAttivita, R.layout.multiline_spinner_dropdown_item);
		IndiceAttivitaAdapter.setDropDownViewResource(R.layout.multiline_spinner_dropdown_item);
		IndiceAttivitaSpin.setAdapter(IndiceAttivitaAdapter);
		// SESSO **************************************
		SessoSpin = (Spinner) findViewById(R.id.Sesso);
		SessoAdapter = ArrayAdapter.createFromResource(this, R.array.Sesso, R.layout.my_spinner_item);
		SessoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		SessoSpin.setAdapter(SessoAdapter);
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		switch (id) {
			case MY_DATE_DIALOG_ID:
				DatePickerDialog dateDlg = (DatePickerDialog) dialog;
				myBottoneData = ((Button) findViewById(R.id.MassaMagraFData));
				String Data = myBottoneData.getText().toString();
				String[] myDataArray = Utilita.splittaData(Data);

				int iDay = Integer.parseInt((myDataArray[0]));
				int iMonth = Integer.parseInt((myDataArray[1])) - 1;
				int iYear = Integer.parseInt((myDataArray[2]));

				Calendar today = Calendar.getInstance();
				dateDlg.updateDate(iYear, iMonth, iDay);
				break;
		}
	}

	@Override
	protected Dialog onCreateDialog(int i) {
		DatePickerDialog dateDlg = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				Time chosenDate = new Time();
				chosenDate.set(dayOfMonth, monthOfYear, year);
				long dtDob = chosenDate.toMillis(true);
				CharSequence formatted = DateFormat.format("MMMM dd, yyyy", dtDob);
				// The picked date is written back as zero-padded day/month/year, the form that the
				// save step and onPrepareDialog parse. Time.set takes a zero-based month, like the
				// callback.
				formatted = DateFormat.format("dd/MM/yyyy", dtDob);
				myBottoneData.setText(formatted);
			}
		}, 2011, 0, 1);
		dateDlg.setMessage(getResources().getString(R.string.scegli_data));
		return dateDlg;
	}

	/**
	 * Click handler for the date button, also reached through the focus listener in onCreate.
	 */
	public void ScegliLaData(View view) {
		showDialog(MY_DATE_DIALOG_ID);
	}

	// HANDLER MENU SOLO ICONA AIUTO ****************************************************************
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_valori_nutrizionali_solo_aiuto, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The help item shows the same text as the startup dialog with the don't-show-again box
		// hidden, so this path never changes the preference. Home finishes the activity, and other
		// items go to the superclass.
		boolean allok = false;
		switch (item.getItemId()) {
			case R.id.aiuto:
				final Dialog dialogSplash = new Dialog(this);
				dialogSplash.setContentView(R.layout.dialog_splash_calcolatore);
				dialogSplash.setTitle(getResources().getString(R.string.aiuto));
				final CheckBox checkDonShowAgain = (CheckBox) dialogSplash.findViewById(R.id.checkBoxShowAgain);
				checkDonShowAgain.setVisibility(View.GONE);
				Button BottoneSplashChiudi = (Button) dialogSplash.findViewById(R.id.button1);
				TextView LongClickView = (TextView) dialogSplash.findViewById(R.id.splash_calcolatore);
				Spanned MsgLongClickHTML = Html.fromHtml(getResources().getString(R.string.fabbisogno_help));
				LongClickView.setText(MsgLongClickHTML);
				dialogSplash.show();
				BottoneSplashChiudi.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialogSplash.dismiss();
					}
				});
				allok = true;
				break;
			case android.R.id.home:
				this.finish();
				allok = true;
				break;
			default:
				allok = super.onOptionsItemSelected(item);
				break;
		}
		return allok;
	}

	@Override
	public void onStart() {
		super.onStart();
		Log.d(getClass().getSimpleName(), "onStart()");
	}

	@Override
	public void onRestart() {
		super.onRestart();
		Log.d(getClass().getSimpleName(), "onRestart()");

	}

	@Override
	public void onResume() {
		super.onResume();
		Log.d(getClass().getSimpleName(), "onResume()");
		// The banner follows the activity lifecycle: it resumes here, pauses in onPause before the
		// superclass call, and is destroyed in onDestroy.
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onPause() {
		Log.d(getClass().getSimpleName(), "onPause()");
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onDestroy() {
		Log.d(getClass().getSimpleName(), "onDestroy()");
		// Closes the database helper opened in onCreate, only while it reports itself open.
		if (myDBHelper.CheckIfIsOpen()) {
			myDBHelper.close();
		}
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

}
