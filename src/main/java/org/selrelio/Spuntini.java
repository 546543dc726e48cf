/*
 * Lists the saved favourite meals of type "S" and acts on them through a context menu and an
 * options menu. onCreate opens the database helper and binds its cursor to the list.
 * onContextItemSelected takes the meal id from the chosen item's id and picks the action by
 * comparing the item's title with string resources. Deleting goes through a confirmation dialog
 * and then requeries the same cursor so the list updates. onDestroy closes that cursor and the
 * helper, while the other lifecycle callbacks log their names and forward pause, resume and
 * destroy to the banner view when one is set.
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

public class Spuntini extends Activity 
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
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lista_preferiti);
				
		if (myzonaApplication == null)
		{
			myzonaApplication = new ZonaApplication(this);
		}
		
		if (myDBHelper == null)
		{
			myDBHelper = new ZonaDatabaseHelper(this);
		}
		
		myDBHelper.open();	
		myPrefCursor = myDBHelper.getAllPreferitiByTipo("S");
		myAdapter = new ListaPreferitiAdapter(this, myPrefCursor);
		
		ListView myLista = (ListView) findViewById(R.id.ListaPastiPreferiti);
		
		// Long presses on rows raise a context menu; the item id of the chosen entry is later read
		// as the meal id.
		registerForContextMenu(myLista);
		
		// When the cursor has no rows, the list is hidden and the R.id.empty view shows instead.
		myLista.setEmptyView(findViewById(R.id.empty));
		
		myLista.setAdapter(myAdapter);
	}
	
	//Creazione Menu
	@Override 
	    public boolean onCreateOptionsMenu(Menu menu) 
		{
	        super.onCreateOptionsMenu(menu);
	        MenuInflater inflater = getMenuInflater();
	        inflater.inflate(R.menu.menu_preferiti, menu);
	        return true;
	    }
	    
	//Selezione Voce Menu
	@Override
	    public boolean onMenuItemSelected(int featureId, MenuItem item) 
		 {
			boolean ritorna;
					
			final Dialog dialogSplash;
			
			// Only the help item is handled here; any other id goes to the default handling of the
			// superclass, whose result is returned.
			if (item.getItemId() == R.id.aiuto) { 
				// The dialog reuses the calculator's splash layout, with its "show again" checkbox
				// hidden so only the help text and the close button appear.
				dialogSplash = new Dialog(this);
				dialogSplash.setContentView(R.layout.dialog_splash_calcolatore);
				dialogSplash.setTitle(getResources().getString(R.string.aiuto));
				
				CheckBox checkbox = (CheckBox) dialogSplash.findViewById(R.id.checkBoxShowAgain);
				checkbox.setVisibility(View.GONE);
								
				final Button BottoneSplashChiudi =  (Button) dialogSplash.findViewById(R.id.button1);
				
				TextView LongClickView = (TextView) dialogSplash.findViewById(R.id.splash_calcolatore);
																										
				String MsgLongClick = getResources().getString(R.string.preferiti_help);
	
				// The help string holds HTML markup, which fromHtml turns into styled text for the
				// TextView.
				CharSequence MsgLongClickHTML = Html.fromHtml(MsgLongClick);
				
				LongClickView.setText(MsgLongClickHTML);									
				
				dialogSplash.show();
								
				// Attaching the listener after show() still works, since no click can be delivered
				// before this method returns.
				BottoneSplashChiudi.setOnClickListener(new View.OnClickListener() { 					
					@Override
					public void onClick(View v) { 
						dialogSplash.dismiss();
					}
				});
				
				ritorna = true;		
			}
			else {
				
				ritorna =  super.onMenuItemSelected(featureId, item);
			}
			
			return ritorna;			
		 }
	
		@Override
	    public boolean onContextItemSelected(MenuItem item) {    
			
			final int idPasto = item.getItemId();
			// The action is chosen by the visible title, so the menu entries must use exactly
			// these string resources. A title matching none of them does nothing but still returns
			// true.
			String opzione = (String) item.getTitle();
			
			Utilita myUtility;
			
			if (opzione.equals(getString(R.string.visualizza)))
			{
				Intent myIntentIngre = new Intent(Spuntini.this,org.selrelio.Ingredienti.class);
				// The meal id travels to Ingredienti under the "IDPASTO" extra.
				myIntentIngre.putExtra("IDPASTO", idPasto);
				
				startActivity(myIntentIngre);
		
				}
				
				else if(opzione.equals(getString(R.string.cancella))) { 					
				// Removal happens only on the positive button. The negative button only shows a
				// toast, and closing the dialog any other way changes nothing.
				alertDialog = new AlertDialog.Builder(Spuntini.this)
						.setTitle(R.string.dialog_elimina_preferito_title)
						.setMessage(R.string.dialog_elimina_preferito_messaggio)
								.setPositiveButton(
										R.string.dialog_elimina_preferito_conferma,
										new DialogInterface.OnClickListener() {											
											@Override
											public void onClick(DialogInterface dialog, int which) {
											
												myDBHelper.rimuoviPreferito(idPasto);
												
												// requery re-runs the cursor's query, so the adapter
												// bound to it sees the list without the removed
												// meal.
												myPrefCursor.requery();
												
												Toast toast = Toast.makeText(Spuntini.this,
														R.string.pasti_pasto_rimosso,
														Toast.LENGTH_SHORT);
												toast.show();
											}
										})
								.setNegativeButton(
										R.string.dialog_elimina_preferito_annulla,
										new DialogInterface.OnClickListener() {											
											@Override
											public void onClick(DialogInterface dialog, int which) {
												
												Toast toast = Toast.makeText(Spuntini.this,
														R.string.pasti_pasto_non_rimosso,
														Toast.LENGTH_SHORT);
												toast.show();
											}
										}).create();
				
				alertDialog.show();
			}
				
				else if(opzione.equals(getString(R.string.invia_per_mail)))
				{
					myUtility = new Utilita();
					// The activity's simple class name goes along with the meal id, the open
					// helper and this activity as context.
					myUtility.InviaPastoPerEmail(idPasto, this.getClass().getSimpleName(), myDBHelper, this);				
				}
				else if(opzione.equals(getString(R.string.esporta_su_file)))
				{
					myUtility = new Utilita();
					myUtility.EsportaPastoSuFile(idPasto, this.getClass().getSimpleName(), myDBHelper, this);				
				}
				
			return true;		
		}
		
	    @Override
		public void onStart() {
			super.onStart();
			Log.d(this.getClass().getSimpleName(), "onStart()");
		}

		@Override
		public void onRestart() {
			super.onRestart();
			Log.d(this.getClass().getSimpleName(), "onRestart()");
		}
		
		@Override
		public void onResume() {
			super.onResume();
			Log.d(this.getClass().getSimpleName(), "onResume()");
			// The banner calls are guarded because adView may be unset.
			if (adView != null) {
			    adView.resume();
			  }

		}

		@Override
		public void onPause() {
			Log.d(this.getClass().getSimpleName(), "onPause()");
			if (adView != null) {
		        adView.pause();
		    }
			super.onPause();	
		}
		
		@Override
		public void onDestroy() {
			
			Log.d(this.getClass().getSimpleName(), "onDestroy()");
			
			// The cursor is closed only if still open, and before the helper that produced it.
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
