/*
 * Lists the saved favourites of type P in a ListView through ListaPreferitiAdapter, with an empty
 * view shown when there are none. The cursor and the database helper are opened in onCreate and
 * kept until onDestroy, because the adapter reads from the cursor and the delete action requeries
 * it to refresh the list. A context menu on the list dispatches by item title to view, delete,
 * email or export, using the item id as the meal id. The options menu offers a help dialog.
 */
package org.selrelio;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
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

public class Pasti extends Activity {
	private ZonaDatabaseHelper myDBHelper;
	ZonaApplication myzonaApplication;
	Cursor myPrefCursor;
	ListaPreferitiAdapter myAdapter;
	private AlertDialog alertDialog;
	private AdView adView;
	public String MY_AD_UNIT_ID = "";
	
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.lista_preferiti); 
		
		if(this.myzonaApplication == null)
			this.myzonaApplication = new ZonaApplication(this);
		
		
		if(this.myDBHelper == null){
			this.myDBHelper =  new ZonaDatabaseHelper(this);				
		}
		this.myDBHelper.open();
		this.myPrefCursor = this.myDBHelper.getAllPreferitiByTipo("P"); // Tipo di preferito tipo P Pasti
		// The adapter wraps the live cursor, so requerying that cursor later changes what the list
		// shows without building a new adapter.
		this.myAdapter = new ListaPreferitiAdapter(this,this.myPrefCursor);
		
		ListView myLista = (ListView) this.findViewById(R.id.ListaPastiPreferiti);
		// Registering the list gives its rows a context menu, whose chosen items arrive in
		// onContextItemSelected.
		this.registerForContextMenu(myLista);
		myLista.setEmptyView(Pasti.this.findViewById(R.id.empty));
		myLista.setAdapter(myAdapter);

	
	}
	
	/**
	 * Creazione del menu dei preferiti (Carica il file XML che contiene le voci relative al menu)
	 */
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);        	
        MenuInflater inflater = getMenuInflater();  
        inflater.inflate(R.menu.menu_preferiti, menu);  
        return true;  
    }
    
    @Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
    	
		boolean returnresponse = true;

		int itemId = item.getItemId();
		
		// The help item opens a dialog that reuses the calculator splash layout: its checkbox is
		// hidden and its text is replaced by the favourites help, parsed as HTML.
		if (itemId == R.id.aiuto) {

			final Dialog dialogSplash  = new Dialog(this);
			dialogSplash.setContentView(R.layout.dialog_splash_calcolatore);
			dialogSplash.setTitle(getResources().getString(R.string.aiuto));

			CheckBox checkBox = (CheckBox) dialogSplash.findViewById(R.id.checkBoxShowAgain);
			checkBox.setVisibility(View.GONE);
			
			final Button BottoneSplashChiudi = (Button) dialogSplash.findViewById(R.id.button1);

			TextView LongClickView = (TextView) dialogSplash
					.findViewById(R.id.splash_calcolatore);
			Spanned MsgLongClickHTML = Html.fromHtml(getResources().getString(R.string.preferiti_help));
			LongClickView.setText(MsgLongClickHTML);

			dialogSplash.show();
			
			// The dialog is final so this listener can dismiss it; the button does nothing else.
			BottoneSplashChiudi.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					dialogSplash.dismiss();
				}
			});

		}else {
			// Any other item goes to the default handling, whose result is returned.
			returnresponse = super.onMenuItemSelected(featureId, item);
		}

		return returnresponse;
	}

    /** Gestione della selezione delle voci del menu contestuale del pasto */
    public boolean onContextItemSelected(final MenuItem item) {  
		
    	// The item id is taken as the meal id and the title picks the action, so dispatch depends
    	// on the menu titles matching these string resources exactly; a title matching none of
    	// them does nothing.
    	final int idPasto=item.getItemId();
    	final String opzione = (String) item.getTitle();
    		    	
		if(opzione.equals(this.getString(R.string.visualizza))){
			
			Intent myIntentIngre = new Intent(this, Ingredienti.class);
			myIntentIngre.putExtra("IDPASTO", idPasto);
			this.startActivity(myIntentIngre);
			
		}else if(opzione.equals(this.getString(R.string.cancella))){
			// Deletion happens only on confirmation; after the favourite is removed the cursor is
			// requeried so the list drops the row.
			alertDialog = new AlertDialog.Builder(this)
			.setTitle(R.string.dialog_elimina_preferito_title)
			.setMessage(R.string.dialog_elimina_preferito_messaggio)
			.setPositiveButton(R.string.dialog_elimina_preferito_conferma, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					myDBHelper.rimuoviPreferito(idPasto);
					myPrefCursor.requery();
					Toast toast = Toast.makeText(Pasti.this, R.string.pasti_pasto_rimosso, Toast.LENGTH_SHORT);
					toast.show();
				}
			})
			.setNegativeButton(R.string.dialog_elimina_preferito_annulla, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					// Cancelling only reports that the meal was not removed.
					Toast toast = Toast.makeText(Pasti.this, R.string.pasti_pasto_non_rimosso, Toast.LENGTH_SHORT);
					toast.show();
				}
			})
			.create();
			alertDialog.show();
			
		}else if(opzione.equals(this.getString(R.string.invia_per_mail))){
			
			Utilita myUtility = new Utilita();
			// Email and export are handed to Utilita with the meal id, this class's simple name,
			// the open helper and this activity as context.
			myUtility.InviaPastoPerEmail(idPasto,this.getClass().getSimpleName(), this.myDBHelper,this);
			
		} else if(opzione.equals(this.getString(R.string.esporta_su_file))){
			
			Utilita myUtility = new Utilita();
			myUtility.EsportaPastoSuFile(idPasto,this.getClass().getSimpleName(), this.myDBHelper,this);
			
		}
		
		// True is returned for every item, so the selection counts as handled even when no title
		// matched.
		return true;
    	 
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
		Log.d(getClass().getSimpleName(), "onPause()");

		if(adView != null)
			adView.pause();

     	super.onPause();
	}

	@Override
	public void onDestroy() {
		Log.d(getClass().getSimpleName(), "onDestroy()");
		
		// The list cursor is closed, unless already closed, before the helper that produced it.
		if(!this.myPrefCursor.isClosed())
			this.myPrefCursor.close();
		
		this.myDBHelper.close();

		if(adView != null)
			adView.destroy();

		super.onDestroy();
	}
}
