package org.selrelio.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import org.selrelio.Ingredienti;
import org.selrelio.R;
import org.selrelio.application.ZonaApplication;
import org.selrelio.database.ZonaDatabaseHelper;

/**
 * Binds favourites from the nome, data, blocchi and _id columns. A tap opens Ingredienti for that
 * favourite, and a long press offers a context menu.
 */
public class ListaPreferitiAdapter extends CursorAdapter {

  ZonaDatabaseHelper myDBHelper;
  ZonaApplication myApplication;

  /**
   * 
   * Costruttore.
   * 
   */
  public ListaPreferitiAdapter(Context context, Cursor c) {
    super(context, c);

    if (myApplication == null)
      myApplication = new ZonaApplication();

    // helper del DB
    if (myDBHelper == null)
      myDBHelper = new ZonaDatabaseHelper(context);

  }

  /**
   * 
   * Metodo che permette di creare le View. Assegno al contenuto di queste View
   * della lista dei preferiti, cioè le TextView, i correttivi valori, dalla
   * riga dei risultati del database.
   */
  @Override
  public void bindView(View view, Context context, final Cursor cur) {
    // Prendo il riferimento al nome del preferito
    TextView viewNomePreferito = (TextView) view.findViewById(R.id.PreferitiNomePreferito);

    // Prendo il riferimento alla data del preferito
    TextView viewDataPreferito = (TextView) view.findViewById(R.id.PreferitiDataPreferito);

    // Prendo il riferimento ai blocchi e all'id del preferito
    TextView viewBlocchiPreferito = (TextView) view.findViewById(R.id.PreferitiNBlocchi);
    TextView viewIdPreferito = (TextView) view.findViewById(R.id.PreferitiIdPreferito);

    viewNomePreferito.setText(cur.getString(cur.getColumnIndex("nome")));
    viewDataPreferito.setText(cur.getString(cur.getColumnIndex("data")));
    viewBlocchiPreferito.setText(cur.getString(cur.getColumnIndex("blocchi")));
    viewIdPreferito.setText(cur.getString(cur.getColumnIndex("_id")));

    // The id is captured at bind time so the menu listener uses this row's id, not the cursor's
    // later position.
    final String idPreferito = viewIdPreferito.getText().toString();

    view.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {

      @Override
      public void onCreateContextMenu(ContextMenu menu, View v, android.view.ContextMenu.ContextMenuInfo menuInfo) {

        menu.setHeaderTitle(R.string.scegli_azione);
        // The row id is passed as both groupId and itemId, so the menu handler can recover it. The
        // entries differ only by order 1, 2, 3 and 4.
        menu.add(Integer.parseInt(idPreferito), Integer.parseInt(idPreferito), ZonaApplication.PREFERITO_MENU_VISUALIZZA, R.string.visualizza);
        menu.add(Integer.parseInt(idPreferito), Integer.parseInt(idPreferito), ZonaApplication.PREFERITO_MENU_ELIMINA, R.string.cancella);
        menu.add(Integer.parseInt(idPreferito), Integer.parseInt(idPreferito), 3, R.string.invia_per_mail);
        menu.add(Integer.parseInt(idPreferito), Integer.parseInt(idPreferito), 4, R.string.esporta_su_file);
      }
    });

    // Metodo che intercetta il singolo click su un elemento della lista
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View v) {

        final Context mContext = v.getContext();

        // myIntentIngre rappresenta l'intent che deve essere
        // lanciato
        Intent myIntentIngre = new Intent(mContext, Ingredienti.class);

        // Risalgo al valore del pasto con l'id da passare alla
        // classe
        Integer mioPastoPref = Integer.parseInt(viewIdPreferito.getText().toString());
        // Lo passo alla classe
        myIntentIngre.putExtra("IDPASTO", mioPastoPref);
        mContext.startActivity(myIntentIngre);

      }
    });
    
  }

  @Override
  public View newView(Context context, Cursor cursor, ViewGroup parent) {
    Log.v("DEBUG", " [ListaPreferitiAdapter] - newView");
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lista_preferiti_item, parent, false);
    return view;
  }
}
