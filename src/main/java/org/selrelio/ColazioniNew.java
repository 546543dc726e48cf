package org.selrelio;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import org.selrelio.adapter.ListaPreferitiAdapter;
import org.selrelio.application.ZonaApplication;
import org.selrelio.database.ZonaDatabaseHelper;
import org.selrelio.util.Utilita;

/**
 * Fragment showing the same favourite meals of type "C". Here a deletion happens at once, with no
 * confirmation dialog.
 */
public class ColazioniNew extends Fragment {
	private static final String PREF_SHOW_SPLASH = "ShowSplashScreenPreferiti";
	private ZonaDatabaseHelper myDBHelper; 										// Database instance
	private AdView adView; 														// Variable for the admob view
	
	Cursor myPrefCursor; 														// Cursore per la lista con tutti i pasti preferiti
	ListaPreferitiAdapter myAdapter; 											// Adapter per la lista dei pasti preferiti
	ZonaApplication myzonaApplication; 											// Application
	private AlertDialog alertDialog;
	
	SharedPreferences sharedPrefs; // Oggetto necessario per generale il file di preferenze
	
	public String MY_AD_UNIT_ID = "";
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.lista_preferiti, null); // Forse bisogna risistemare il null
        
        if( myDBHelper == null ) myDBHelper = new ZonaDatabaseHelper(getActivity());
        myDBHelper.open();
        
        // A view built again replaces the cursor of the one before, which is closed first.
        if (myPrefCursor != null)
            myPrefCursor.close();
        myPrefCursor = myDBHelper.getAllPreferitiByTipo("C");
        
        ListView myLista = (ListView)v.findViewById(R.id.ListaPastiPreferiti);
        // The adapter gets the activity's base context, not the activity.
        myAdapter = new ListaPreferitiAdapter(getActivity().getBaseContext(), myPrefCursor);
        registerForContextMenu(myLista);
        myLista.setEmptyView(v.findViewById(R.id.empty));
        myLista.setAdapter(myAdapter);
        
        return v;
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item){
		System.out.println("[ColazioniNew] [onContextItemSelected] CANCELLA 1");
		// As in Colazioni, the item id is the meal id and the title picks the action.
		int idPasto = item.getItemId();
		String opzione = (String)item.getTitle();
		
		if(opzione.equals(getString(R.string.visualizza))){
			Intent myIntentIngre = new Intent(getActivity().getBaseContext(), org.selrelio.Ingredienti.class);
			myIntentIngre.putExtra("IDPASTO", idPasto);
			startActivity(myIntentIngre);
		} else if(opzione.equals(getString(R.string.cancella))){
			myDBHelper.rimuoviPreferito(idPasto);
			// requery reloads the cursor shared with the adapter, so the list updates.
			myPrefCursor.requery();
		} else if(opzione.equals(getString(R.string.invia_per_mail))){
			Utilita myUtility = new Utilita();
			// The simple class name passed here is "ColazioniNew", not "Colazioni", so Utilita
			// gets a different label.
			myUtility.InviaPastoPerEmail(idPasto,getClass().getSimpleName(),myDBHelper,getActivity().getBaseContext());
		} else if(opzione.equals(getString(R.string.esporta_su_file))){
			Utilita myUtility = new Utilita();
			myUtility.EsportaPastoSuFile(idPasto,getClass().getSimpleName(),myDBHelper,getActivity().getBaseContext());
		}
		return true;
	}
	
	@Override
	public void onDestroy(){
		// The cursor is closed before the helper that produced it.
		if(!myPrefCursor.isClosed()) myPrefCursor.close(); // Chiude il cursore se questo non è stato già chiuso
		myDBHelper.close(); // Chiudere la connessione con il database
		// Destroy the AdView.
		if(adView != null) adView.destroy();
		super.onDestroy();
	}
}
