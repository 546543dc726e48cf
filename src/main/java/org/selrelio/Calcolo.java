/*
 * Lists the foods picked so far and lets the user remove one or see its details through a
 * long-press menu. The list comes from CalcoloAdapter, built over the database helper. Deleting a
 * food removes it through ZonaApplication and refreshes this list and the carbohydrate, protein
 * and fat screens from CalcolatoreMain. It then asks the activity to recompute its result. Viewing
 * a food opens a dialog filled by looking the food id up in the helper. NotificaCambiamento is the
 * hook other screens use to redraw this list.
 */
package org.selrelio;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.selrelio.adapter.CalcoloAdapter;
import org.selrelio.application.ZonaApplication;
import org.selrelio.database.ZonaDatabaseHelper;

public class Calcolo extends Fragment {

	/**
	 * One helper per view: opened in onCreateView, closed in onDestroyView, and used by every
	 * lookup in the details dialog.
	 */
	private ZonaDatabaseHelper myDBHelper;

	CalcoloAdapter myAdapter;

	ListView myLista;
	ZonaApplication myzonaApplication;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.calcolo, null); // Forse bisogna risistemare il null

		// The same instance receives every rimuoviAlimento call made while this view lives.
		myzonaApplication = new ZonaApplication();

		myDBHelper = new ZonaDatabaseHelper(getActivity());

		myLista = (ListView) v.findViewById(R.id.ListaAlimentiSelezionati);
		// The titles of the menu items raised on this list are what onContextItemSelected matches
		// against.
		registerForContextMenu(myLista);
		myAdapter = new CalcoloAdapter(getActivity().getBaseContext(),myDBHelper,getActivity()); // Crea l'adapter e inizializza la struttura dati
		myLista.setEmptyView(v.findViewById(R.id.empty));
		myLista.setAdapter(myAdapter); // Associa l'adapter alla view usata per la lista

		// Opened before the method returns, so the helper is open by the time any menu choice
		// queries it.
		myDBHelper.open();
		
		return v;
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item){
		Context mContext = getActivity();
		
		// The choice is made by comparing the item's title with the cancella and visualizza
		// strings, and the item id is used as the food id. A title matching neither does nothing
		// but is still reported as handled.
		String opzione = (String)item.getTitle();
		int idAlimento = item.getItemId();
		
		if(opzione.equals(getString(R.string.cancella))){
			myzonaApplication.rimuoviAlimento(idAlimento);
			myAdapter.notifyDataSetChanged();
			
			// The three type screens are refreshed before the result is recomputed, so they no
			// longer show the removed food.
			CalcolatoreMain.GetCarboScreen().NotificaCambiamento();
			CalcolatoreMain.GetProteScreen().NotificaCambiamento();
			CalcolatoreMain.GetGrassiScreen().NotificaCambiamento();
			
			((CalcolatoreMain)getActivity()).aggiorna_risultato(true);
		} else if(opzione.equals(getString(R.string.visualizza))){
			Dialog dialog = new Dialog(mContext);

			dialog.setContentView(R.layout.dialog_alimento);
			dialog.setTitle(R.string.dia_informazioni);
			
			TextView textNomeAlimento = (TextView)dialog.findViewById(R.id.DialogNomeAlimento);
			TextView textTipoAlimento = (TextView)dialog.findViewById(R.id.DialogTipoAlimento);
			ImageView ImgTipoAlimento = (ImageView)dialog.findViewById(R.id.ImageTipoAlimento);
			
			textNomeAlimento.setText(myDBHelper.getNomeAlimentoByID(idAlimento));
			String tipoAlimentoTMP = myDBHelper.getTipoAlimentoByID(idAlimento);
			// Type codes C, P and G pick the carbohydrate, protein or fat label, colour and icon.
			// Any other code leaves the layout's defaults.
			if(tipoAlimentoTMP.compareTo("C") == 0){
				textTipoAlimento.setText(R.string.carboidrati);
				textNomeAlimento.setTextColor(mContext.getResources().getColor(R.color.colore_carboidrati));
				ImgTipoAlimento.setImageResource(R.drawable.carboidrati);
			} else if(tipoAlimentoTMP.compareTo("P") == 0){
				textNomeAlimento.setTextColor(mContext.getResources().getColor(R.color.colore_proteine));
				textTipoAlimento.setText(R.string.proteine);
				ImgTipoAlimento.setImageResource(R.drawable.proteine);
			} else if(tipoAlimentoTMP.compareTo("G") == 0){
				textTipoAlimento.setText(R.string.grassi);
				textNomeAlimento.setTextColor(mContext.getResources().getColor(R.color.colore_grassi));
				ImgTipoAlimento.setImageResource(R.drawable.grassi2);
			}
			
			TextView textGrammiAlimento = (TextView)dialog.findViewById(R.id.DialogGrammiAlimento);
			textGrammiAlimento.setText(myDBHelper.getGrammiAlimentoByID(idAlimento));
			
			String CarboAggiunti = myDBHelper.getBlocchiCByID(idAlimento);
			String ProteAggiunti = myDBHelper.getBlocchiPByID(idAlimento);
			String GrassiAggiunti = myDBHelper.getBlocchiGByID(idAlimento);
			
			TextView blocchiAggiuntivi = (TextView)dialog.findViewById(R.id.DialogBlocchiAggiuntivi);
			// The extra blocks are shown in carbohydrate, protein, fat order, separated by
			// slashes.
			blocchiAggiuntivi.setText(CarboAggiunti + " / " + ProteAggiunti + " / " + GrassiAggiunti);
			
			ImageView imageSemaforo = (ImageView)dialog.findViewById(R.id.semaforo);
			
			String semaforo = myDBHelper.getSemaforoAlimentoByID(idAlimento);
			// Codes V, G and R pick the green, yellow or red light. Any other code leaves the
			// image as the layout has it.
			if(semaforo.compareTo("V") == 0){
				imageSemaforo.setImageResource(R.drawable.sem_verde);
			} else if(semaforo.compareTo("G") == 0){
				imageSemaforo.setImageResource(R.drawable.sem_giallo);
			} else if(semaforo.compareTo("R") == 0){
				imageSemaforo.setImageResource(R.drawable.sem_rosso);
			}
			
			Button bottoneChiudi = (Button) dialog.findViewById(R.id.BottoneDialogChiudi);
			
			// se il bottone  "Chiudi" viene premuto chiudo la finestra
			bottoneChiudi.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss(); //Chiude la finestra di dialogo
				}
			});
			
			dialog.show();
		}
		
		return true;
	}
	
	public void NotificaCambiamento(){
		myAdapter.notifyDataSetChanged();
	}

	/**
	 * Closes the helper opened in onCreateView, which makes a new one for a new view.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		myDBHelper.close();
	}
}
