/*
 * Lists the favourite meals stored with type C and offers actions on each through a long-press
 * menu. The actions are showing the ingredients in Ingredienti, deleting after confirmation,
 * sending by email and exporting to a file. The activity opens the database helper and a cursor in
 * onCreate and keeps both until onDestroy closes them. A help dialog appears on start until the
 * user ticks its checkbox before closing it, which is stored in the default shared preferences.
 * The same help text can be reopened from the options menu without that checkbox.
 */
package org.selrelio;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import org.selrelio.adapter.ListaPreferitiAdapter;
import org.selrelio.application.ZonaApplication;
import org.selrelio.database.ZonaDatabaseHelper;
import org.selrelio.util.Utilita;

public class Colazioni extends Activity {
	/**
	 * Preference key for the start-up help. It is read with a default of true, so the help shows
	 * until it is stored as false.
	 */
	private static final String PREF_SHOW_SPLASH = "ShowSplashScreenPreferiti";
	private ZonaDatabaseHelper myDBHelper; 										// Database instance
	private AdView adView; 														// Variable for the admob view
	
	/**
	 * Owned by this activity: requeried after a delete so the list drops the row, and closed in
	 * onDestroy.
	 */
	Cursor myPrefCursor; 														// Cursore per la lista con tutti i pasti preferiti
	ListaPreferitiAdapter myAdapter; 											// Adapter per la lista dei pasti preferiti
	ZonaApplication myzonaApplication; 											// Application
	private AlertDialog alertDialog;
	
	SharedPreferences sharedPrefs; // Oggetto necessario per generale il file di preferenze
	
	public String MY_AD_UNIT_ID = "";
	
	/** Called when the activity is first created. */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.lista_preferiti);
        
        if( myzonaApplication == null ) myzonaApplication = new ZonaApplication(this);
        
        if( myDBHelper == null ) myDBHelper = new ZonaDatabaseHelper(this);
        // Must be open before the cursor query below runs.
        myDBHelper.open();
        
        myPrefCursor = myDBHelper.getAllPreferitiByTipo("C");
        myAdapter = new ListaPreferitiAdapter(this, myPrefCursor);
        
        ListView myLista = (ListView)findViewById(R.id.ListaPastiPreferiti);
        registerForContextMenu(myLista);
        
        myLista.setEmptyView(findViewById(R.id.empty));
        
        myLista.setAdapter(myAdapter);
        
        // BEGIN Splash Screen Management
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Se la preferenza non esiste la splash screen viene visualizzata
        if(sharedPrefs.getBoolean(PREF_SHOW_SPLASH, true)){
        	Dialog dialogSplash = new Dialog(this);

        	dialogSplash.setContentView(R.layout.dialog_splash_calcolatore);
        	dialogSplash.setTitle(getResources().getString(R.string.loSapeviChe));

        	// Final because the click listener below reads it.
        	final CheckBox checkDonShowAgain = (CheckBox)dialogSplash.findViewById(R.id.checkBoxShowAgain);
        	Button BottoneSplashChiudi = (Button)dialogSplash.findViewById(R.id.button1);

        	// Gestione messaggio di help
        	TextView LongClickView = (TextView)dialogSplash.findViewById(R.id.splash_calcolatore);
        	CharSequence MsgLongClickHTML = Html.fromHtml( getResources().getString(R.string.preferiti_help) );

        	LongClickView.setText(MsgLongClickHTML);

        	// mostra la finestra con il dialogo
        	dialogSplash.show();

        	BottoneSplashChiudi.setOnClickListener(new View.OnClickListener() {

        		@Override
        		public void onClick(View v) {
        			// The preference is written only when the box is ticked at close. Closing the
        			// dialog any other way stores nothing, so the help appears again next time.
        			if(checkDonShowAgain.isChecked()){
        				SharedPreferences.Editor editor = sharedPrefs.edit();
            				editor.putBoolean(PREF_SHOW_SPLASH, false);
            				// commit writes synchronously, so the flag is saved before the dialog
            				// goes away.
            				editor.commit();
        			}

        			dialogSplash.dismiss(); //Chiude la finestra di dialogo
        		}
        	});	
        }
        // END Splash Screen Management
    }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu){
		super.onCreateOptionsMenu(menu);
		
		MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_preferiti, menu);
        return true;
	}
	
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item){
		if(item.getItemId() == R.id.aiuto){
			final Dialog dialogSplash = new Dialog(this);

    		dialogSplash.setContentView(R.layout.dialog_splash_calcolatore);
    		dialogSplash.setTitle(getResources().getString(R.string.aiuto));

    		CheckBox checkDonShowAgain = (CheckBox)dialogSplash.findViewById(R.id.checkBoxShowAgain);
    		// Hidden so that opening help from the menu can never change the start-up preference.
    		checkDonShowAgain.setVisibility(CheckBox.GONE);
    		Button BottoneSplashChiudi = (Button)dialogSplash.findViewById(R.id.button1);

    		// Gestione messaggio di help
    		TextView LongClickView = (TextView)dialogSplash.findViewById(R.id.splash_calcolatore);
    		CharSequence MsgLongClickHTML = Html.fromHtml( getResources().getString(R.string.preferiti_help) );

    		LongClickView.setText(MsgLongClickHTML);

    		// mostra la finestra con il dialogo
    		dialogSplash.show();

    		BottoneSplashChiudi.setOnClickListener(new View.OnClickListener() {
    			@Override
    			public void onClick(View v) {
    				dialogSplash.dismiss(); //Chiude la finestra di dialogo
    			}
    		});
			return true;
			
		} else {
	        // Any other item is left to the default handling.
	        return super.onMenuItemSelected(featureId, item);
	    }
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item){
		// The menu item's id is used as the meal id, and its title decides the action.
		int idPasto = item.getItemId();
		String opzione = (String)item.getTitle();
		
		if(opzione.equals(getString(R.string.visualizza))){
			Intent myIntentIngre = new Intent(this, org.selrelio.Ingredienti.class);
			// Ingredienti receives the meal id under the IDPASTO key.
			myIntentIngre.putExtra("IDPASTO", idPasto);
			startActivity(myIntentIngre);
		} else if(opzione.equals(getString(R.string.cancella))){
			// Nothing is deleted until the user confirms. Cancelling only shows a toast.
			alertDialog = new AlertDialog.Builder(this)
			.setTitle(R.string.dialog_elimina_preferito_title)
			.setMessage(R.string.dialog_elimina_preferito_messaggio)
			.setPositiveButton(R.string.dialog_elimina_preferito_conferma, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					myDBHelper.rimuoviPreferito(idPasto);
					// Requerying the cursor the adapter holds is what removes the deleted meal
					// from the list.
					myPrefCursor.requery();
					Toast toast = Toast.makeText(Colazioni.this, R.string.pasti_pasto_rimosso, Toast.LENGTH_SHORT);
					toast.show();
				}
			})
			.setNegativeButton(R.string.dialog_elimina_preferito_annulla, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					Toast toast = Toast.makeText(Colazioni.this, R.string.pasti_pasto_non_rimosso, Toast.LENGTH_SHORT);
					toast.show();
				}
			})
			.create();
		alertDialog.show();
		} else if(opzione.equals(getString(R.string.invia_per_mail))){
			Utilita myUtility = new Utilita();
			// The class's simple name, Colazioni, is passed along with the meal id.
			myUtility.InviaPastoPerEmail(idPasto,getClass().getSimpleName(),myDBHelper,this);
		} else if(opzione.equals(getString(R.string.esporta_su_file))){
			Utilita myUtility = new Utilita();
			myUtility.EsportaPastoSuFile(idPasto,getClass().getSimpleName(),myDBHelper,this);
		}
		// Every choice is reported as handled, including titles that match none of the options.
		return true;
	}
	
	@Override
	protected void onDestroy(){
		// The cursor is closed before the helper that produced it, and the check lets a cursor
		// that is already closed pass.
		if(!myPrefCursor.isClosed()) myPrefCursor.close(); // Chiude il cursore se questo non è stato già chiuso
		myDBHelper.close(); // Chiudere la connessione con il database
		// Destroy the AdView.
		if(adView != null) adView.destroy();
		super.onDestroy();
	}
}
