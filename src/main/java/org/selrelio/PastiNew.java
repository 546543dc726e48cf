/*
 * Fragment form of the meal favourites list: it shows favourites of type P through
 * ListaPreferitiAdapter and handles the same context menu actions. onCreateView opens the helper
 * and queries a new cursor each time the view is built, and onDestroy closes the cursor and the
 * helper. Unlike the activity form, deleting acts at once, without a confirmation dialog, then
 * requeries the cursor so the list updates.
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

public class PastiNew extends Fragment {
	private ZonaDatabaseHelper myDBHelper;
	ZonaApplication myzonaApplication;
	Cursor myPrefCursor;
	ListaPreferitiAdapter myAdapter;
	private AlertDialog alertDialog;
	private AdView adView;
	public String MY_AD_UNIT_ID = "";

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// The layout is inflated without a parent; the returned root is attached by the fragment
		// host.
		View v = inflater.inflate(R.layout.lista_preferiti, null);

		if (this.myDBHelper == null) {
			this.myDBHelper = new ZonaDatabaseHelper(getActivity());
		}
		this.myDBHelper.open();
		// A view built again replaces the cursor of the one before, which is closed first.
		if (this.myPrefCursor != null)
			this.myPrefCursor.close();
		this.myPrefCursor = this.myDBHelper.getAllPreferitiByTipo("P");
		ListView myLista = (ListView) v.findViewById(R.id.ListaPastiPreferiti);
		// The adapter and the calls below use the base context of the host activity.
		this.myAdapter = new ListaPreferitiAdapter(getActivity()
				.getBaseContext(), this.myPrefCursor);
		this.registerForContextMenu(myLista);
		myLista.setEmptyView(v.findViewById(R.id.empty));
		myLista.setAdapter(myAdapter);

		return v;
	}

	/** Gestione della selezione delle voci del menu contestuale del pasto */
	public boolean onContextItemSelected(MenuItem item) {
		// The item id serves as the meal id and the title selects the action; true is returned for
		// every item, so the selection counts as handled here even when no title matched.
		final int idPasto = item.getItemId();
		String opzione = (String) item.getTitle();

		if (opzione.equals(this.getString(R.string.visualizza))) {

			Intent myIntentIngre = new Intent(getActivity().getBaseContext(),
					Ingredienti.class);
			myIntentIngre.putExtra("IDPASTO", idPasto);
			this.startActivity(myIntentIngre);

		} else if (opzione.equals(this.getString(R.string.cancella))) {
			System.out.println("[PastiNew] [onContextItemSelected] CANCELLA 1");
			// The favourite is removed at once and the cursor requeried so the list drops the row.
			this.myDBHelper.rimuoviPreferito(idPasto);
			this.myPrefCursor.requery();
		} else if (opzione.equals(this.getString(R.string.invia_per_mail))) {

			Utilita myUtility = new Utilita();
			myUtility.InviaPastoPerEmail(idPasto, this.getClass()
					.getSimpleName(), this.myDBHelper, getActivity()
					.getBaseContext());

		} else if (opzione.equals(this.getString(R.string.esporta_su_file))) {

			Utilita myUtility = new Utilita();
			myUtility.EsportaPastoSuFile(idPasto, this.getClass()
					.getSimpleName(), this.myDBHelper, getActivity()
					.getBaseContext());

		}

		return true;

	}

	public void onDestroy() {

		if (!this.myPrefCursor.isClosed())
			this.myPrefCursor.close();

		this.myDBHelper.close();

		if (adView != null)
			adView.destroy();

		super.onDestroy();
	}
}
