/*
 * Shows the ingredients of a meal as a list and opens a detail dialog when a row is tapped.
 * newView inflates each row from the list item layout, and bindView fills it from the current
 * cursor row's NOME_INGREDIENTE, GRAMMI and ID_ALI columns. bindView also sets a click listener on
 * the row. That listener reads the food id back from the row's hidden id view, opens the database
 * helper and looks up the food's name, type, grams, extra blocks and traffic-light value. It then
 * closes the helper and shows the dialog.
 */
package org.selrelio.adapter;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import org.selrelio.R;
import org.selrelio.application.ZonaApplication;
import org.selrelio.database.ZonaDatabaseHelper;

public class ListaIngredientiAdapter extends CursorAdapter {

	/**
	 * One helper per adapter, built from the constructor's context; it is opened at the start of
	 * each click and closed before the dialog is shown.
	 */
	ZonaDatabaseHelper myDBHelper;
	ZonaApplication myApplication;

	public ListaIngredientiAdapter(Context context, Cursor c) {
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
	 * della lista di ingredienti, cioè le TextView, i correttivi valori, dalla
	 * riga dei risultati del database.
	 *  
	 */
	@Override
	public void bindView(View view, Context context, final Cursor cur) {
		// Prendo il riferimento al nome dell'alimento
		TextView viewNomeIngrediente = (TextView) view.findViewById(R.id.Ingre_item_ingrediente);
		
		// Prendo il riferimento ai grammi dell'alimento
		TextView viewGrammi = (TextView) view.findViewById(R.id.Ingre_item_grammi);
		
		//Preso il riferimento dell'id
		TextView idIngrediente = (TextView) view.findViewById(R.id.Ingre_idAlimento);
		
		
		Log.v("DEBUG", " [ListaIngredientiAdapter] - bindView 1");
		viewNomeIngrediente.setText(cur.getString(cur
				.getColumnIndex("NOME_INGREDIENTE")));

		// Adds a unit suffix to the raw column text, so a GRAMMI value of 150 is shown as "150
		// gr.".
		String grammiDaStampare = cur.getString(cur
				.getColumnIndex("GRAMMI"))
				+ " gr.";
		
		viewGrammi.setText(grammiDaStampare);

		// The id is kept as text in the row so the click handler can recover it later from the
		// view alone.
		idIngrediente.setText(cur.getString
				(cur.getColumnIndex("ID_ALI")));
		
		
		
		//Metodo che intercetta il singolo click su un elemento della lista
		view.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(final View v) {
		       
		    	//QUI bel Dialog
		    	
		    	//ricevo il singolo dato
		 		myDBHelper.open();
		        
		 		final Context mContext = v.getContext();
		        final Dialog dialog = new Dialog(mContext);
		        dialog.setContentView(R.layout.dialog_alimento);
		        dialog.setTitle(R.string.dia_informazioni);
		    	
		    	TextView textNomeAlimento = (TextView) dialog.findViewById(R.id.DialogNomeAlimento);
		    	// The id is read from the tapped row view v rather than from the cursor, because
		    	// by click time the cursor may be positioned on another row.
		    	TextView TextId_alimento = (TextView) v.findViewById(R.id.Ingre_idAlimento);
		    	
		    	TextView textTipoAlimento  = (TextView) dialog.findViewById(R.id.DialogTipoAlimento);
		    	ImageView ImgTipoAlimento = (ImageView) dialog.findViewById(R.id.ImageTipoAlimento);
		    	String id_alimento = TextId_alimento.getText().toString();
		    	
		    	
		    	
		    	
		    	// Integer.parseInt throws NumberFormatException if the id text is not a whole
		    	// number.
		    	textNomeAlimento.setText(myDBHelper.getNomeAlimentoByID(Integer.parseInt(id_alimento)));
		    	// Cambia il colore in base al tipo di alimento
		    	String TipoAlimentoTMP = myDBHelper.getTipoAlimentoByID(Integer.parseInt(id_alimento));
		        // The type letter picks the label, the name colour and the icon together: "C" for
		        // carbohydrates, "P" for proteins, "G" for fats; any other letter leaves the
		        // dialog's defaults.
		        if(TipoAlimentoTMP.compareTo("C")==0){
		        	textTipoAlimento.setText(R.string.carboidrati);
					textNomeAlimento.setTextColor(v.getResources().getColor(R.color.colore_carboidrati));
					ImgTipoAlimento.setImageResource(R.drawable.carboidrati);
		        }else if (TipoAlimentoTMP.compareTo("P")==0){
		        	textNomeAlimento.setTextColor(v.getResources().getColor(R.color.colore_proteine));
		        	textTipoAlimento.setText(R.string.proteine);
		        	ImgTipoAlimento.setImageResource(R.drawable.proteine);
		        }else if (TipoAlimentoTMP.compareTo("G")==0){
		        	textTipoAlimento.setText(R.string.grassi);
		        	textNomeAlimento.setTextColor(v.getResources().getColor(R.color.colore_grassi));
		        	ImgTipoAlimento.setImageResource(R.drawable.grassi2);
		        }
		        
		    	TextView textGrammiAlimento = (TextView) dialog.findViewById(R.id.DialogGrammiAlimento);   	
		    	textGrammiAlimento.setText(myDBHelper.getGrammiAlimentoByID(Integer.parseInt(id_alimento)));
		    	
		    	String CarboAggiunti = myDBHelper.getBlocchiCByID(Integer.parseInt(id_alimento));
		    	String ProteAggiunti = myDBHelper.getBlocchiPByID(Integer.parseInt(id_alimento));
		    	String GrassiAggiunti = myDBHelper.getBlocchiGByID(Integer.parseInt(id_alimento));
		    	
		    	TextView blocchiAggiuntivi = (TextView) dialog.findViewById(R.id.DialogBlocchiAggiuntivi); 
		    	
		    	// Joins the three block counts in carbohydrate, protein, fat order, so values 1, 0
		    	// and 2 show as "1 / 0 / 2".
		    	blocchiAggiuntivi.setText(CarboAggiunti+" / "+ProteAggiunti+" / "+GrassiAggiunti);
		    	
		    	
		    	// set the color of the semaforo
				ImageView imageSemaforo = (ImageView) dialog.findViewById(R.id.semaforo);
				
				String semaforo = myDBHelper.getSemaforoAlimentoByID(Integer.parseInt(id_alimento));
				// "V", "G" and "R" choose the green, yellow or red light; any other value keeps
				// the layout's image.
				if (semaforo.compareTo("V") == 0) {
					imageSemaforo.setImageResource(R.drawable.sem_verde);
				} else if (semaforo.compareTo("G") == 0) {
					imageSemaforo.setImageResource(R.drawable.sem_giallo);
				} else if (semaforo.compareTo("R") == 0) {
					imageSemaforo.setImageResource(R.drawable.sem_rosso);
				}
				
		    	// All values are already copied into the dialog's views, so the helper can be
		    	// closed before the dialog is shown.
		    	myDBHelper.close();
		    	
		    	Button bottoneChiudi = (Button) dialog.findViewById(R.id.BottoneDialogChiudi);
		    	bottoneChiudi.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Each dialog gets its own close button listener, which dismisses only
						// that dialog.
						dialog.dismiss();
					}
				}); 
		    	dialog.show();				    	
		    }
		});
		
		
		
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		Log.v("DEBUG", " [ListaIngredientiAdapter] - newView");
		// Passing false for attachToRoot leaves attaching the row to the ListView, as
		// CursorAdapter expects.
		View view = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.lista_ingredienti_item, parent, false);
		return view;
	}

}
