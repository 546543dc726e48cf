package org.selrelio;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FilterQueryProvider;
import android.widget.ListView;

import org.selrelio.adapter.ListaAlimentiAdapter;
import org.selrelio.database.ZonaDatabaseHelper;

/**
 * Fragment listing the foods of type "C", with a search box that filters the list.
 */
public class Carboidrati extends Fragment {

	private ZonaDatabaseHelper myDBHelper;
	private Cursor myCarboCursor;
	ListaAlimentiAdapter myListAdapter;
	private ListView myLista;

	EditText filterText = null;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.lista_alimenti, null); // Forse bisogna risistemare il null

		// The helper is reused if this instance outlives its view. It is opened on every view
		// creation.
		if( myDBHelper == null ) myDBHelper = new ZonaDatabaseHelper( getActivity() ); // Istanzia l'oggetto che permette di accedere al database SQLite se non è già istanziato
		myDBHelper.open(); // Apre il database in lettura e scrittura

		myCarboCursor = myDBHelper.getAllAlimentiByType("C"); // Inizializza il cursore che recupera tutti gli elementi

		myLista = (ListView)v.findViewById(R.id.ListaAlimenti); // Recupera l'oggetto list view

		myListAdapter = new ListaAlimentiAdapter(getActivity().getBaseContext(),myCarboCursor); // Crea l'adapter e inizializza la struttura dati
		myLista.setAdapter(myListAdapter); // Associa l'adapter alla view usata per la lista

		// Abilito il filtro per rendere dinamica la lista
		filterText = (EditText)v.findViewById(R.id.search_box);
		
		// Every filter request queries the database again, keeping type "C" and adding the typed
		// text.
		myListAdapter.setFilterQueryProvider(new FilterQueryProvider() {
			public Cursor runQuery(CharSequence constraint) {     

				String partialValue = constraint.toString();

				return myDBHelper.getAllAlimentiByTypeAndFilter("C",partialValue);
			}
		});

		filterText.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int 
					before, int count) {}

			public void beforeTextChanged(CharSequence s, int start, 
					int count, int after) {}

			// Any change refilters. So CancellaTesto, by setting "", also brings back the full
			// list.
			public void afterTextChanged(Editable s) {
				myListAdapter.getFilter().filter(s.toString());
			}
		});
		
		return v;
	}
	
	public void CancellaTesto(){
		filterText.setText("");
	}
	
	public void NotificaCambiamento(){
		myListAdapter.notifyDataSetChanged();
	}
	
	/**
	 * The host activity must be CalcolatoreMain, or this cast throws ClassCastException.
	 */
	@Override
	public void onResume(){
		super.onResume();
		
		((CalcolatoreMain)getActivity()).aggiorna_risultato(false);
	}

	/**
	 * Closes the list's cursor and the helper opened in onCreateView, which opens both again for
	 * a new view.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		myListAdapter.changeCursor(null);
		myDBHelper.close();
	}
}
