/*
 * Shows the foods of type "P" from the database in a list that narrows as the user types in a
 * search box. onCreateView opens the helper, loads the full list into the adapter and wires the
 * box: each edit passes the text to the adapter's filter, whose query provider asks the helper for
 * "P" foods matching that text. CancellaTesto and NotificaCambiamento let the host clear the box
 * or redraw the list. Both need onCreateView to have run first, since they use the fields it sets.
 */
package org.selrelio;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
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

public class Proteine extends Fragment{

	private ListView myLista;
	private ZonaDatabaseHelper myDBHelper;
	private Cursor myProteCursor;
	private ListaAlimentiAdapter myListAdapter;
	private ViewPager myPage;
		
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			
			View v = inflater.inflate(
							R.layout.lista_alimenti, null);

			// The helper is kept for the life of the fragment instance but is opened again on
			// every view build, because onDestroyView closes it.
			if (myDBHelper == null)
			{
				myDBHelper = new ZonaDatabaseHelper(getActivity());
			}
			
			myDBHelper.open();			
			
			myProteCursor = myDBHelper.getAllAlimentiByType("P");
			myLista = (ListView) v.findViewById(R.id.ListaAlimenti);		
			myListAdapter = new ListaAlimentiAdapter(
					getActivity().getBaseContext(), myProteCursor);
						
			myLista.setAdapter(myListAdapter);
			
		    filterText = (EditText) v.findViewById(R.id.search_box);
		    
		    // runQuery receives the text handed to filter() in afterTextChanged, and the cursor it
		    // returns is what the list shows next.
		    myListAdapter.setFilterQueryProvider(new FilterQueryProvider() {
				
				@Override
				public Cursor runQuery(CharSequence constraint) {
					String partialValue = constraint.toString();
					return myDBHelper.getAllAlimentiByTypeAndFilter("P",partialValue);
				}
			});
		    
		    filterText.addTextChangedListener(new TextWatcher() {
				
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
										
				}
				
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					
				}
				
				@Override
				public void afterTextChanged(Editable s) {
					// The filter runs after every edit, whole text at a time, so typing three
					// letters issues three queries.
					myListAdapter.getFilter().filter(s.toString());
				}
			});
		    
			return v;
	}
	
	EditText filterText;
	
	public void CancellaTesto()
	{
		// Setting the text fires afterTextChanged above, so clearing the box also re-runs the
		// filter.
		filterText.setText("");
	}
	
	public void NotificaCambiamento()
	{
		myListAdapter.notifyDataSetChanged();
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
