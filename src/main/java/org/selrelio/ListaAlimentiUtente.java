/*
 * Shows the user's own foods from the database in a list, and lets the user add, view, delete or
 * email them. onCreate opens the ZonaDatabaseHelper, builds one cursor over all user foods and
 * binds it to the ListView through ListaAlimentiUtenteAdapter. onResume and a confirmed deletion
 * call requery on that same cursor, so rows added by the insert activities or removed here show
 * up. Long-pressing a row opens a context menu whose item id is taken as the food's database id.
 * onCreate must run before the other methods because they all use the helper and the cursor, and
 * onDestroy closes the cursor before the helper.
 */
package org.selrelio;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import org.selrelio.adapter.ListaAlimentiUtenteAdapter;
import org.selrelio.application.ZonaApplication;
import org.selrelio.database.ZonaDatabaseHelper;

/**
 * Uses the support ActionBar, so it extends AppCompatActivity rather than Activity.
 */
public class ListaAlimentiUtente extends AppCompatActivity {
	/**
	 * The cursor belongs to this activity and feeds the adapter. It is refreshed in place rather
	 * than replaced, so the adapter keeps working on the same object, and it is closed in
	 * onDestroy.
	 */
	private Cursor myAlimentiUtenteCursor;
	private ListView myLista;
	/**
	 * All detail lookups in onContextItemSelected go through this helper, so it must stay open
	 * from onCreate until onDestroy.
	 */
	private ZonaDatabaseHelper myDBHelper;
	private ListaAlimentiUtenteAdapter myAdapter;
	private AlertDialog alertDialog;
	/**
	 * A deletion removes the food both from this object and from the database, so the two stay in
	 * step.
	 */
	ZonaApplication myzonaApplication;
	ActionBar myBarra;

	private static final String PREF_SHOW_SPLASH = "ShowSplashScreenMyAlimenti";
	SharedPreferences sharedPrefs;

	/**
	 * onCreate overwrites this with the banner unit id string resource before it is used.
	 */
	public String MY_AD_UNIT_ID = ""; // Condizione for ads
	/**
	 * Shown as the action bar subtitle.
	 */
	String NOME_ACTIVITY = "Alimenti Utente";

	private AdView adView;

	/**
	 * Called with the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lista_alimenti_utente);

		// BARRA
		myBarra = getSupportActionBar();
		myBarra.show();
		myBarra.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000000")));
		// The up arrow arrives in onOptionsItemSelected as android.R.id.home, which finishes this
		// activity.
		myBarra.setDisplayHomeAsUpEnabled(true);
		myBarra.setSubtitle(NOME_ACTIVITY);
		// BARRA

		//#### AD BANNER
		MY_AD_UNIT_ID = getString(R.string.MY_AD_UNIT_ID_BANNER);
		//Set up the new MobileAds target
		MobileAds.initialize(this, MY_AD_UNIT_ID);

		// Create an ad
		AdView bannerView = new AdView(this);
		bannerView.setAdSize(AdSize.BANNER);
		
		
		// Add the AdView to the view hierarchy. The view will have no size
		// until the ad is loaded.
        adView = (AdView) findViewById(R.id.adsView);
		// The AdView comes from the layout, so the request loads into that view and not into the
		// bannerView built just above.
		AdRequest adRequest = new AdRequest.Builder().build();
		// Start loading the ad in the background.
		adView.loadAd(adRequest);

		// On a fresh onCreate both fields are still null, so both objects are created here.
		if(myzonaApplication == null)
			myzonaApplication = new ZonaApplication(this);

		if (myDBHelper == null)
			myDBHelper = new ZonaDatabaseHelper(this);

		// The helper is opened before the query because getAllAlimentiUtente reads from it.
		myDBHelper.open();

		myAlimentiUtenteCursor = myDBHelper.getAllAlimentiUtente();

		myLista = (ListView) findViewById(R.id.ListaAlimentiUtente);

		// The adapter draws each cursor row, so the list only reflects the database after requery.
		myAdapter = new ListaAlimentiUtenteAdapter(this, myAlimentiUtenteCursor);

		myLista.setFastScrollEnabled(true);
		myLista.setAdapter(myAdapter);

		View empty = findViewById(R.id.empty);

		// When the cursor has zero rows the ListView hides itself and shows this view instead.
		myLista.setEmptyView(empty);

		// A long press on a row opens a context menu, and onContextItemSelected handles the chosen
		// item.
		registerForContextMenu(myLista);

		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_alimenti_utente, menu);

		return true;
	}

	/**
	 * Returns true for the four items handled here, and for anything else returns whatever the
	 * superclass decides.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean result = true;
		if (item.getItemId() == R.id.Aggiungi_Alimento) {
			// Intent for Inserting an element
			Intent myIntent = new Intent(ListaAlimentiUtente.this, InsertAlimentiUtente.class);
			startActivity(myIntent);
		} else if (item.getItemId() == R.id.Aggiungi_Alimento_By_VN) {
			// Intent for Inserting an element
			Intent myIntent = new Intent(ListaAlimentiUtente.this, InsertAlimentiUtenteByVN.class);
			startActivity(myIntent);
		} else if (item.getItemId() == android.R.id.home) {
			finish();
		} else if (item.getItemId() == R.id.aiuto) {
			Context context = ListaAlimentiUtente.this;

			final Dialog dialogSplash = new Dialog(context);

			// Setup the Dialog to use custom layout and string
			dialogSplash.setContentView(R.layout.dialog_splash_calcolatore);
			dialogSplash.setTitle((getResources().getString(R.string.aiuto)));

			// This is disabled for this dialog 
			final CheckBox checkBox = (CheckBox) dialogSplash.findViewById(R.id.checkBoxShowAgain);
			// The layout is shared with another help dialog, so its "show again" box is hidden
			// here.
			checkBox.setVisibility(View.GONE);

			final Button BottoneSplashChiudi = (Button) dialogSplash.findViewById(R.id.button1);
			TextView LongClickView = (TextView) dialogSplash.findViewById(R.id.splash_calcolatore);
			// The help string holds HTML markup, which fromHtml turns into styled text.
			CharSequence MsgLongClickHTML = Html.fromHtml(getResources().getString(R.string.lista_alimenti_utente_help));
			LongClickView.setText(MsgLongClickHTML);
			dialogSplash.show();

			BottoneSplashChiudi.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dialogSplash.dismiss();
				}

			});

		} else
			result = super.onOptionsItemSelected(item);

		return result;
	}

	/**
	 * Picks the action by comparing the item's title with the localized strings, so menu titles
	 * must match those resources exactly. The item id is used as the food id, and the method
	 * returns true even when no title matches.
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item) {

		int idAlimento = item.getItemId();
		// The title must really be a String at run time, or this cast throws.
		String opzione = (String) item.getTitle();

		if (opzione.equals(getString(R.string.visualizza)))// "Visualizza"
		{
			// Show a dialog with the description of the item!

			final Dialog dialog = new Dialog(this);

			dialog.setContentView(R.layout.dialog_alimento);
			dialog.setTitle(R.string.dia_informazioni);

			// Cerco e valorizzo il TextView del nome Alimento
			TextView textNomeAlimento = (TextView) dialog.findViewById(R.id.DialogNomeAlimento);
			String NomeAlimentoTMP;
			// Each detail field is read with its own helper call, keyed by the same id.
			NomeAlimentoTMP = myDBHelper.getNomeAlimentoByID(idAlimento);
			textNomeAlimento.setText(NomeAlimentoTMP);
			// Fine Cerco e valorizzo il TextView del nome Alimento

			// Cerco e valorizzo l'ImmagineTipoAlimento
			ImageView ImgTipoAlimento = (ImageView) dialog.findViewById(R.id.ImageTipoAlimento);

			// Cerco e valorizzo il TextView del tipo Alimento
			TextView textTipoAlimento = (TextView) dialog.findViewById(R.id.DialogTipoAlimento);
			String tipoAlimentoTMP;
			tipoAlimentoTMP = myDBHelper.getTipoAlimentoByID(idAlimento);
			// Type codes C, P and G each choose a label, a name color and an icon. Any other code
			// leaves the layout's defaults in place.
			if (tipoAlimentoTMP.compareTo("C") == 0) {
				textTipoAlimento.setText(R.string.carboidrati);
				textNomeAlimento.setTextColor(getResources().getColor(R.color.colore_carboidrati));
				ImgTipoAlimento.setImageResource(R.drawable.carboidrati);
			} else if (tipoAlimentoTMP.compareTo("P") == 0) {
				textTipoAlimento.setText(R.string.proteine);
				textNomeAlimento.setTextColor(getResources().getColor(R.color.colore_proteine));
				ImgTipoAlimento.setImageResource(R.drawable.proteine);
			} else if (tipoAlimentoTMP.compareTo("G") == 0) {
				textTipoAlimento.setText(R.string.grassi);
				textNomeAlimento.setTextColor(getResources().getColor(R.color.colore_grassi));
				ImgTipoAlimento.setImageResource(R.drawable.grassi2);
			}

			// Fine Cerco e valorizzo il TextView del tipo Alimento

			// Cerco e valorizzo il TextView dei grammi
			TextView textGrammiAlimento = (TextView) dialog.findViewById(R.id.DialogGrammiAlimento);
			String GrammiAlimentoTMP;
			GrammiAlimentoTMP = myDBHelper.getGrammiAlimentoByID(idAlimento);
			textGrammiAlimento.setText(GrammiAlimentoTMP);

			// Cerco i blocchi e cioè le composizioni
			TextView blocchiAggiuntivi = (TextView) dialog.findViewById(R.id.DialogBlocchiAggiuntivi);
			String CarboAggiunti = myDBHelper.getBlocchiCByID(idAlimento);
			String ProteAggiunti = myDBHelper.getBlocchiPByID(idAlimento);
			String GrassiAggiunti = myDBHelper.getBlocchiGByID(idAlimento);
			// The three block counts are joined with slashes in carbohydrate/protein/fat order.
			// For example, "1", "0" and "2" become "1/0/2".
			blocchiAggiuntivi.setText(CarboAggiunti + "/" + ProteAggiunti + "/" + GrassiAggiunti);

			// Cerco l'immagine del semaforo
			ImageView imageSemaforo = (ImageView) dialog.findViewById(R.id.semaforo);
			String semaforo = myDBHelper.getSemaforoAlimentoByID(idAlimento);
			// The codes V, G and R show the green, yellow and red semaphore images. Any other code
			// leaves the image unset.
			if (semaforo.compareTo("V") == 0) {
				imageSemaforo.setImageResource(R.drawable.sem_verde);
			} else if (semaforo.compareTo("G") == 0) {
				imageSemaforo.setImageResource(R.drawable.sem_giallo);
			} else if (semaforo.compareTo("R") == 0) {
				imageSemaforo.setImageResource(R.drawable.sem_rosso);
			}

			// Set up the button
			Button bottoneChiudi = (Button) dialog.findViewById(R.id.BottoneDialogChiudi);
			bottoneChiudi.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}

			});

			dialog.show();

		} else if (opzione.equals(getString(R.string.cancella)))// "Cancella"
		{
			// Rimuovo l'elemento
			alertDialog = new AlertDialog.Builder(this)
				.setTitle(R.string.dialog_elimina_alimenti_utente_title)
				.setMessage(R.string.dialog_elimina_alimenti_utente_messaggio)
				.setPositiveButton(R.string.dialog_elimina_alimenti_utente_conferma,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Click Yes! -> Delete!

							myzonaApplication.rimuoviAlimento(idAlimento);
							// After the database delete, requery makes the list drop the row at
							// once.
							myDBHelper.rimuoviAlimentoUtente(idAlimento);
							myAlimentiUtenteCursor.requery(); // Potrebbe generare
							// un errore
							Toast toast = Toast.makeText(ListaAlimentiUtente.this,
								R.string.alimenti_u_rimosso, Toast.LENGTH_SHORT);
							toast.show();

						}
					})
				.setNegativeButton(R.string.dialog_elimina_alimenti_utente_annulla,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Click No! -> Does Nothing!
							Toast toast = Toast.makeText(ListaAlimentiUtente.this,
								R.string.alimenti_u_non_rimosso, Toast.LENGTH_SHORT);
							toast.show();
						}
					}).create();

			alertDialog.show();

		} else if (opzione.equals(getString(R.string.invia_per_mail))) {

			// Creo l'email e lo mando al Client di posta predefinito del dispositivo
			String nomeAlimento = "";
			String tipoAlimento = "";
			String qualitaAlimento = "";
			String grammiAlimento = "";
			String blocchiAggAlimento = "";

			// Creo la stringa con la descrizione.
			Cursor myEmailCursor = myDBHelper.getAlimentoByID(idAlimento);
			// get the value of name
			if (myEmailCursor.moveToFirst()) {
				do {
					nomeAlimento = myEmailCursor.getString(1);
					tipoAlimento = myEmailCursor.getString(2);
					grammiAlimento = myEmailCursor.getString(3) + " gr.";
					qualitaAlimento = myEmailCursor.getString(4);
					blocchiAggAlimento = myEmailCursor.getString(5) + " / " + myEmailCursor.getString(6) + " / " + myEmailCursor.getString(7);

				} while (myEmailCursor.moveToNext());
			}

			// Matching here ignores case, and any code other than C or P is labeled as fat, unlike
			// the view dialog, which leaves other codes unlabeled.
			if (tipoAlimento.equalsIgnoreCase("C")) {
				tipoAlimento = getResources().getString(R.string.carboidrati);
			} else if (tipoAlimento.equalsIgnoreCase("P")) {
				tipoAlimento = getResources().getString(R.string.proteine);
			} else {
				tipoAlimento = getResources().getString(R.string.grassi);
			}

			// V maps to favorevole and G to sfavorevole, and every other code maps to da_evitare.
			if (qualitaAlimento.equalsIgnoreCase("V")) {
				qualitaAlimento = getResources().getString(R.string.favorevole);
			} else if (qualitaAlimento.equalsIgnoreCase("G")) {
				qualitaAlimento = getResources().getString(R.string.sfavorevole);
			} else {
				qualitaAlimento = getResources().getString(R.string.da_evitare);
			}

			// The bare name is kept for the mail subject before it gets its label prefix.
			String nomeAlimentoSubj = nomeAlimento;
			nomeAlimento = (getResources().getString(R.string.nome_alimento_by_vn)) + " : " + nomeAlimento + "\n";
			tipoAlimento = (getResources().getString(R.string.categoria)) + " : " + tipoAlimento + "\n";
			grammiAlimento = "1 B = " + grammiAlimento + "\n";
			qualitaAlimento = (getResources().getString(R.string.qualita_alimento)) + " : " + qualitaAlimento + "\n";
			blocchiAggAlimento = (getResources().getString(R.string.blocchi_aggiuntivi)) + " : " + blocchiAggAlimento + "\n";

			// The body lines run in this order: name, category, grams per block, extra blocks,
			// quality.
			String descrizioneAlimento = nomeAlimento + tipoAlimento + grammiAlimento + blocchiAggAlimento + qualitaAlimento;

			if (!myEmailCursor.isClosed()) {
				myEmailCursor.close();
			}

			descrizioneAlimento = descrizioneAlimento + "\n\n" + "Sent with Android App "
				+ getResources().getString(R.string.app_name);

			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			// plain text, which mail apps take
			emailIntent.setType("text/plain");
			// The recipient list is left empty, so the user picks the address in the mail app.
			String to[] = { "" };
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, to);
			// the mail subject
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, nomeAlimentoSubj);
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, descrizioneAlimento);
			// The chooser lets the user pick which app sends the message.
			startActivity(Intent.createChooser(emailIntent, "Email:"));

		}

		return true;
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
		// We get the results from DB (after updating it)
		myAlimentiUtenteCursor.requery();

		// The ad view is paused and resumed along with the activity.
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

		// The cursor is closed before the helper that produced it.
		if (!myAlimentiUtenteCursor.isClosed())
			myAlimentiUtenteCursor.close();

		myDBHelper.close();

		if (adView != null) {
			adView.destroy();
	    }
			
		super.onDestroy();

	}

	public void onClickC(View v) {

		// The food id is read from the id_alimento view in the parent of the clicked view, so this
		// handler must be attached to a CheckBox that sits beside that view in the same row.
		TextView TempText = (TextView) ((View) v.getParent()).findViewById(R.id.id_alimento);

		String Test = TempText.getText().toString();

		CheckBox cb = (CheckBox) v;
	}
}
