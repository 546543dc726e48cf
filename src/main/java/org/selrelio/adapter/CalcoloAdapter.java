/*
 * Drives the calculator list: each row shows one selected food with its amount in blocks and
 * grams, plus buttons that change the blocks in steps of 0.25. The selection lives in a
 * ZonaApplication object, which supplies the count, names, blocks and grams. The database helper
 * maps a name to its id and gives the food type and grams per block. After each change, the new
 * grams and blocks are written back to ZonaApplication and the hosting CalcolatoreMain is told to
 * refresh its result. bindView and newView fill a separate food-list row with a quality dot and a
 * box checked for foods already selected.
 */
package org.selrelio.adapter;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import org.selrelio.CalcolatoreMain;
import org.selrelio.R;
import org.selrelio.application.ZonaApplication;
import org.selrelio.database.ZonaDatabaseHelper;

public class CalcoloAdapter extends BaseAdapter
{
	Context context;
	ZonaApplication myApplication;
	private ZonaDatabaseHelper myDBHelper;
	Activity act;
	
	/**
	 * Leaves act unset; the button handlers built in getView cast act to CalcolatoreMain, so lists
	 * using those rows need the three-argument constructor.
	 */
	public CalcoloAdapter(Context actContext)
		{
			context = actContext;	
			myDBHelper = new ZonaDatabaseHelper(actContext);
			myApplication = new ZonaApplication();
		}
	
	
	public CalcoloAdapter(Context actContext, ZonaDatabaseHelper myDBHelper, Activity activity)
	{
		context = actContext;	
		this.myDBHelper = myDBHelper;
		myApplication = new ZonaApplication();
		act = activity;
		
	}
	
	  public void bindView(View view, Context context, Cursor cur) {
		  
		  	ImageView imageSemaforo;
			TextView viewalimento;
		    TextView idalimento;
			CheckBox checkbox;
			
			imageSemaforo = (ImageView) view.findViewById(R.id.semaforo);
			viewalimento = (TextView) view.findViewById(R.id.alimento);		
			idalimento = (TextView) view.findViewById(R.id.id_alimento);	
		    checkbox = (CheckBox) view.findViewById(R.id.check1);
		     
		    viewalimento.setText(cur.getString(cur.getColumnIndex("alimento")));
		    idalimento.setText(cur.getString(cur.getColumnIndex("_id")));
		     
		    // V, G and R pick green, orange and red dots; any other value leaves the image as it
		    // was.
		    String QualitaAlimento = cur.getString(cur.getColumnIndex("qualita"));
		    
		    if (QualitaAlimento.compareTo("V") == 0)
		    {
		    	imageSemaforo.setImageResource(R.drawable.circle_green_10);
		    }
		    else if (QualitaAlimento.compareTo("G") == 0)
		    {
		    	imageSemaforo.setImageResource(R.drawable.circle_orange_10);
		    }
		    else if (QualitaAlimento.compareTo("R") == 0)
		    {
		    	imageSemaforo.setImageResource(R.drawable.circle_red_10);
		    }
		    
		    viewalimento.setTextColor(context.getResources().getColor(R.color.colore_carboidrati));
			
		    // The id is read back from the TextView just filled from the "_id" column, so that
		    // column must hold an integer.
		    if ( myApplication.checkSeEsiste(Integer.parseInt(idalimento.getText().toString())) )
			{
				checkbox.setChecked(true);
			}
		    else
		    {
		    	checkbox.setChecked(false);
		    }
		    
	       }

	  public View newView(Context ctx, Cursor cursor, ViewGroup parent) {
	    LayoutInflater inflater = LayoutInflater.from(ctx);
	    View rootView = inflater.inflate(R.layout.lista_alimenti_item, parent, false);
	    return rootView;
	  }
	  
	@Override
	public int getCount() 
	{
		// Count and items come from ZonaApplication's selection rather than a cursor; getItemId
		// just returns the position.
		return myApplication.numAlimenti();
	}

	@Override
	public Object getItem(int position) {

		 return Integer.toString(myApplication.getAlimento(position));
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		 
		 if (view == null) {
			 
					LayoutInflater myInflater =  LayoutInflater.from(parent.getContext());
				    view = myInflater.inflate(R.layout.calcolo_item, parent, false);
			}
		 
			ImageView ImgTipoAlimento;
			
			ImgTipoAlimento = (ImageView) view.findViewById(R.id.ImageTipoAlimento);
			
			 TextView viewAlimento;
			 TextView viewGrammi;
			
			 viewAlimento = (TextView) view.findViewById(R.id.Alimento);
			 viewGrammi = (TextView) view.findViewById(R.id.grammi);
			 //Per blocchi
			 final TextView mioTesto = (TextView) view.findViewById(R.id.blocchi);
						
			 // The row's food is found by position in the selection, and its id is looked up again
			 // from the name through the database.
			 String nomeAlimento = myApplication.getAlimentoFromNomiSel(position);
			 final String idAlimento = myDBHelper.getIDAlimentoByNome(nomeAlimento);
			 
			 Integer IDAlimentoInt = Integer.parseInt(idAlimento);
			 
			 //Blocchi come stringa
			 String blocchiAlimentoString =  myApplication.getAlimentoBlocchi(IDAlimentoInt);
			 
			 System.out.println("blocchi[1] : " + blocchiAlimentoString);
			 
			 blocchiAlimentoString = blocchiAlimentoString.trim();
			 
			 System.out.println("blocchi [2]: " + blocchiAlimentoString);
			 
		     //Blocchi come numero float
			 Float blocchiNumero = Float.valueOf(myApplication.getAlimentoBlocchi(Integer.parseInt(idAlimento)).trim());
			 
			 //Blocchi come stringa
			 final String blocchi = blocchiNumero.toString();
		     final String grammiAttuali = myApplication.getAlimentoQuantita(Integer.parseInt(idAlimento)); 
			 
			 //Inserisco il valore dei blocchi correnti del singolo alimento
			 mioTesto.setText(blocchi);
			 viewGrammi.setText(grammiAttuali + " gr.");
			 viewAlimento.setText(nomeAlimento);
			 
			 //AGGIORNO COLORI ED IMMAGINI
			 //Cambia Colori
				if(myDBHelper.getTipoAlimentoByID(Integer.parseInt(idAlimento)).compareTo("C") == 0)
				
				{
					 viewAlimento.setTextColor(context.getResources().getColor(R.color.colore_carboidrati));
					 ImgTipoAlimento.setImageResource(R.drawable.carboidrati);
					 
				}
				
				else if (myDBHelper.getTipoAlimentoByID(Integer.parseInt(idAlimento)).compareTo("P") == 0)
				{
					
					 viewAlimento.setTextColor(context.getResources().getColor(R.color.colore_proteine));
					 ImgTipoAlimento.setImageResource(R.drawable.proteine);
				}
				
				else if (myDBHelper.getTipoAlimentoByID(Integer.parseInt(idAlimento)).compareTo("G") == 0)
				{
					 viewAlimento.setTextColor(context.getResources().getColor(R.color.colore_grassi));
					 ImgTipoAlimento.setImageResource(R.drawable.grassi2);
				}

			ImageButton bottoneGIU;
			ImageButton bottoneSU;
			bottoneGIU =  (ImageButton) view.findViewById(R.id.BottoneGIU);
			bottoneSU =  (ImageButton) view.findViewById(R.id.BottoneSU);
			
			// Both listeners are replaced on every getView call, so they use the idAlimento of the
			// food the row now shows.
			bottoneGIU.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// The blocks and grams views are found through the button's parent, so each
					// button must sit in the same view group as R.id.blocchi and R.id.grammi.
					View parent = (View) v.getParent();
				
					TextView mioTesto = (TextView) parent.findViewById(R.id.blocchi);
					TextView grammi = (TextView) parent.findViewById(R.id.grammi);
					
					Float mioNum = new Float(mioTesto.getText().toString());
					
					// The value drops only while above 0.25, so the lowest reachable value is
					// 0.25: 0.5 becomes 0.25, and 0.25 stays. Steps of 0.25 stay exact because a
					// float holds 0.25 without rounding error.
					if (mioNum>0.25)
					{
						mioNum -= (float)0.25;
						mioTesto.setText(Float.toString(mioNum));
						// Grams are the database grams per block times the new blocks, e.g. 15 per
						// block at 1.25 blocks gives 18.75, and the result is stored rounded to
						// two places together with the blocks.
						Float quantitaDaAggiungere = new Float(myDBHelper.getGrammiAlimentoByID(Integer.parseInt(idAlimento))) * mioNum;
						myApplication.aggiungiAlimentoQuantita(Integer.parseInt(idAlimento),Float.toString(arrotonda(quantitaDaAggiungere, 2)),Float.toString(mioNum));		
						grammi.setText(Float.toString(arrotonda(quantitaDaAggiungere,2)) + " gr.");
						((CalcolatoreMain) act).aggiorna_risultato(true);
					}		
				}
			});
			
			bottoneSU.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
				
					View parent = (View) v.getParent();
					
					TextView mioTesto = (TextView) parent.findViewById(R.id.blocchi);
					TextView grammi = (TextView) parent.findViewById(R.id.grammi);
		
					Float mioNum = new Float(mioTesto.getText().toString());									
					// Increases have no upper bound; each click adds one quarter block and
					// recomputes grams the same way.
					mioNum += (float)0.25;									
					mioTesto.setText(Float.toString(mioNum));
					
					Float quantitaDaAggiungere = new Float(myDBHelper.getGrammiAlimentoByID(Integer.parseInt(idAlimento))) * mioNum;
					myApplication.aggiungiAlimentoQuantita(Integer.parseInt(idAlimento), Float.toString(arrotonda(quantitaDaAggiungere, 2)), Float.toString(mioNum));	
					grammi.setText(Float.toString(arrotonda(quantitaDaAggiungere,2)) + " gr.");
					((CalcolatoreMain) act).aggiorna_risultato(true);

				}
			});
			
			// Both entries carry the food id as item id and differ only in title (visualizza, then
			// cancella), so the handler must tell them apart by title.
			view.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
					
					@Override
					public void onCreateContextMenu(ContextMenu menu,
							View v,
							ContextMenu.ContextMenuInfo menuInfo) {				
					
					menu.setHeaderTitle(R.string.scegli_azione);			
					menu.add(0,Integer.parseInt(idAlimento), 0, R.string.visualizza);						
					menu.add(0,Integer.parseInt(idAlimento), 1, R.string.cancella);		
					
					}
				});

		  
		return (view);
	}
	
	    /**
	     * Scales by ten to the decimalPlace, rounds to the nearest whole number and scales back:
	     * arrotonda(18.756f, 2) gives 1875.6, then 1876, then 18.76.
	     */
	    public static  float arrotonda(float d, int decimalPlace) {
    	  return (float) (Math.round(d * Math.pow(10.0, decimalPlace)) / Math.pow(10.0, decimalPlace));
    	}

}
