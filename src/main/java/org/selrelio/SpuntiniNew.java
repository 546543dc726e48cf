/*
 * Fragment form of the favourites list for meals of type "S". onCreateView opens the helper,
 * fetches the cursor and binds it to a list registered for context menus. onContextItemSelected,
 * as in the activity form, takes the meal id from the chosen item's id and the action from its
 * title, but deletes at once without a confirmation dialog. The helper and the latest cursor stay
 * open across view rebuilds and are closed in onDestroy.
 */
package org.selrelio;

import android.app.AlertDialog;
import android.content.Intent;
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

public class SpuntiniNew extends Fragment 
 {
	Cursor myPrefCursor;
	ListaPreferitiAdapter myAdapter;
	private ZonaDatabaseHelper myDBHelper;
	private AlertDialog alertDialog;
	ZonaApplication myzonaApplication;
	private AdView adView;
	
	//Per Inserimento banner pubblicitario
	public String MY_AD_UNIT_ID = "";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
		
		View v = inflater.inflate(R.layout.lista_preferiti, null);

		// The helper lives as long as the fragment instance, so a rebuilt view reuses it and only
		// opens it again.
		if (myDBHelper == null)
		{
			myDBHelper = new ZonaDatabaseHelper(getActivity());
		}
		
		myDBHelper.open();
		// The cursor stays open until onDestroy, or until a view built again replaces it; the one
		// before is closed first.
		if (myPrefCursor != null)
			myPrefCursor.close();
		myPrefCursor = myDBHelper.getAllPreferitiByTipo("S");
		ListView myLista = (ListView) v.findViewById(R.id.ListaPastiPreferiti);
		myAdapter = new ListaPreferitiAdapter(
				getActivity().getBaseContext(), myPrefCursor);
		// Long presses on rows route the chosen item to onContextItemSelected below, where its
		// item id is read as the meal id.
		registerForContextMenu(myLista);
		myLista.setEmptyView(v.findViewById(R.id.empty));
		myLista.setAdapter(myAdapter);

		return v;
	}

	@Override
    public boolean onContextItemSelected(MenuItem item) {           
                    
                    System.out.println("[SpuntiniNew] [onContextItemSelected] --- Elimina 1");
            
                    final int idPasto = item.getItemId();
                    String opzione = (String) item.getTitle();
                                    
                    // The action is matched by title against string resources. Returning true for
                    // every item, matched or not, tells the activity the selection was handled.
                    if (opzione.equals(getString(R.string.visualizza)))
                    {
                            // The Intent only needs a context to resolve the target class; the
                            // activity is started through the fragment.
                            Intent myIntentIngre = new Intent(getActivity().getBaseContext(),org.selrelio.Ingredienti.class);
                            myIntentIngre.putExtra("IDPASTO", idPasto);
                            
                            startActivity(myIntentIngre);
                    
                    }
                    
                    else if(opzione.equals(getString(R.string.cancella))) {                                        
                            
                            // The meal is removed immediately, without a confirmation. requery
                            // then reloads the cursor shared with the adapter, so the list drops
                            // the row.
                            myDBHelper.rimuoviPreferito(idPasto);
                            
                            System.out.println("[SpuntiniNew] [onContextItemSelected] --- Elimina 3");
                            
                            myAdapter.notifyDataSetChanged();
                            
                            System.out.println("[SpuntiniNew] [onContextItemSelected] --- Elimina 4");
                            
                            myPrefCursor.requery();
                                               
                    }
                                            
                    else if(opzione.equals(getString(R.string.invia_per_mail)))
                    {
                            Utilita myUtility = new Utilita();
                            // The fragment's simple class name goes along with the meal id, the
                            // open helper and the activity's base context.
                            myUtility.InviaPastoPerEmail(idPasto, this.getClass().getSimpleName(), myDBHelper, getActivity().getBaseContext());                                
                    }
                    else if(opzione.equals(getString(R.string.esporta_su_file)))
                    {
                            Utilita myUtility = new Utilita();
                            myUtility.EsportaPastoSuFile(idPasto, this.getClass().getSimpleName(), myDBHelper, getActivity().getBaseContext());                                
                    }
                    
                    return true;               
            }

	
	@Override
	public void onDestroy() 
	{
		// onDestroy relies on onCreateView having run, since it reads the cursor and helper that
		// method sets.
		if (!myPrefCursor.isClosed())
		{
			myPrefCursor.close();
		}
		
		myDBHelper.close();
		
		if (adView != null) {
	        adView.destroy();
	    }
	    super.onDestroy();
	}
	
}
