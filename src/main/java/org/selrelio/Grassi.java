/*
 * Lists the foods of type "G" from the database and narrows them as the user types in a search
 * box. onCreateView opens the helper, builds the adapter on the first query and wires the box to
 * the adapter's filter, which queries the database again with the typed text. The owning code can
 * clear the box or refresh the list through the two public methods.
 */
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

public class Grassi extends Fragment {

	private Cursor MyGrassiCursor;
	private ZonaDatabaseHelper myDBHelper;
	private ListaAlimentiAdapter myListAdapter;
	private ListView myLista;
	EditText filterText;

	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)  {
		View v = inflater.inflate(R.layout.lista_alimenti, null);

		if (myDBHelper == null) {
			myDBHelper = new ZonaDatabaseHelper(getActivity());
		}
		myDBHelper.open();
		// "G" picks the fat foods; the filtered query below gets the same code, so filtering never
		// shows other types.
		MyGrassiCursor = myDBHelper.getAllAlimentiByType("G");

		// We get the listview
		myLista = (ListView) v.findViewById(R.id.ListaAlimenti);
		// We set the array adapter
		myListAdapter = new ListaAlimentiAdapter(getActivity().getBaseContext(), MyGrassiCursor);
		myLista.setAdapter(myListAdapter);

		// Aggiunto la filtrazione sui Grassi
		filterText = (EditText) v.findViewById(R.id.search_box);

		// The adapter's filter calls runQuery with the text passed to filter and uses the cursor
		// it returns in place of the current one.
		myListAdapter.setFilterQueryProvider(new FilterQueryProvider() {
			@Override
			public Cursor runQuery(CharSequence constraint) {
				String partialValue = constraint.toString();
				return myDBHelper.getAllAlimentiByTypeAndFilter("G", partialValue);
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
				// Only afterTextChanged acts; each edit runs the query again with the whole text
				// now in the box, not just the changed part.
				myListAdapter.getFilter().filter(s.toString());
			}
		});

		return v;
	}

	public void CancellaTesto() {
		// Setting the text fires the watcher above, so the list is queried again with an empty
		// filter.
		filterText.setText("");
	}

	public void NotificaCambiamento() {
		// Tells the list to redraw from the adapter's current cursor; it runs no new query.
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
