/*
 * Shows the ingredients of one saved favourite meal, picked by the "IDPASTO" intent extra,
 * together with its name, date, blocks and type icon, under a banner ad. onCreate opens the
 * database helper, queries the ingredients into the list adapter and then fills the header through
 * stampaDettagliPasto. The header reads from the same open helper. onResume runs the cursor again
 * and onDestroy closes the cursor and then the helper.
 */
package org.selrelio;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import org.selrelio.adapter.ListaIngredientiAdapter;
import org.selrelio.application.ZonaApplication;
import org.selrelio.database.ZonaDatabaseHelper;

public class Ingredienti extends Activity  {
	// ZONA APPLICATION
	ZonaApplication myzonaApplication;

	// Costanti per l'annuncio della classe
	private AdView adView;
	public String MY_AD_UNIT_ID = "";

	// View
	ListView myLista;
	// Cibi del Database
	private ZonaDatabaseHelper myDBHelper;
	// Cursore degli ingredienti del pasto preferito
	private Cursor myIngreCursor;
	private int myPrefPastoId;

	// Adapter
	private ListaIngredientiAdapter myAdapter;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lista_ingredienti);

		// ADMOB
		// Recuperiamo l'ID dell'annuncio
		MY_AD_UNIT_ID = getString(R.string.MY_AD_UNIT_ID_BANNER);
		// Rechiamo una nuova istanza del banner
		MobileAds.initialize(this, MY_AD_UNIT_ID);
		AdView bannerView = new AdView(this);
		bannerView.setAdSize(AdSize.BANNER);
		adView = (AdView) findViewById(R.id.adsView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		Intent intent = getIntent();
		// Recupero l'id del pasto preferito
		myPrefPastoId = intent.getIntExtra("IDPASTO", 0);

		if (myzonaApplication == null)
			myzonaApplication = new ZonaApplication(this);

		if (myDBHelper == null)
			myDBHelper = new ZonaDatabaseHelper(this);
		// The helper must be open before the ingredient query below and before
		// stampaDettagliPasto, which reads the meal fields through it.
		myDBHelper.open();

		myIngreCursor = myDBHelper.getIngredientiByPrefID(myPrefPastoId);

		// Signalo l'oggetto view listview
		myLista = (ListView) findViewById(R.id.ListaIngredienti);

		myAdapter = new ListaIngredientiAdapter(this, myIngreCursor);
		// Impongo l'adapter sulla Listview
		myLista.setAdapter(myAdapter);

		stampaDettagliPasto();
	}

	/*
	 * Mostro nome, data, blocchi e tipo del pasto preferito
	 */
	public void stampaDettagliPasto() {
		TextView NomePastoView = (TextView) findViewById(R.id.Ingradienti_Nome_Pasto);
		TextView DataPastoView = (TextView) findViewById(R.id.Ingradienti_Data_Pasto);
		TextView BlocchiPastoView = (TextView) findViewById(R.id.Ingradienti_Blocchi_Pasto);
		ImageView TipoPastoView = (ImageView) findViewById(R.id.Ingradienti_ImgTipoPasto);
		// Each field comes from its own call, keyed by column name; name and date get a trailing
		// space, blocks do not.
		NomePastoView.setText(myDBHelper.getPreferitoByID(myPrefPastoId, "NOME") + " ");
		DataPastoView.setText(myDBHelper.getPreferitoByID(myPrefPastoId, "DATA") + " ");
		BlocchiPastoView.setText(myDBHelper.getPreferitoByID(myPrefPastoId, "BLOCCHI"));
		String TipoPasto = myDBHelper.getPreferitoByID(myPrefPastoId, "TIPO");
		// The type letter is matched ignoring case, so "p" and "P" both give the fork icon; any
		// other letter leaves the image as the layout set it.
		if (TipoPasto.compareToIgnoreCase("C") == 0) {
			TipoPastoView.setImageResource(R.drawable.sveglia);
		} else if (TipoPasto.compareToIgnoreCase("P") == 0) {
			TipoPastoView.setImageResource(R.drawable.forchetta);
		} else if (TipoPasto.compareToIgnoreCase("S") == 0) {
			TipoPastoView.setImageResource(R.drawable.tazza);
		}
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
		// On each return to the screen any text filter on the list is dropped and the cursor is
		// run again, so the list matches what the database now holds.
		this.myLista.clearTextFilter();
		myIngreCursor.requery();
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

		// The cursor is closed before the helper that made it, and only if it is still open.
		if (myIngreCursor.isClosed() == false)
			myIngreCursor.close();
		myDBHelper.close();

		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
}
