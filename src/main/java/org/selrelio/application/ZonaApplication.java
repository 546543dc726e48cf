/*
 * Holds the current food selection in static collections that every ZonaApplication object shares.
 * The selection is a sorted set of ids, a sorted set of names, and two maps from id to grams and
 * to block count. Adding, removing and removing by type each open a new database helper on the
 * stored context. They look up names, grams or types, close the helper, and keep the four
 * collections in step. The constructor taking a Context must have run first so that appContext is
 * set for these lookups.
 */
package org.selrelio.application;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

import org.selrelio.database.ZonaDatabaseHelper;

public class ZonaApplication extends Application {

	public static final int PREFERITO_MENU_VISUALIZZA = 1;
	public static final int PREFERITO_MENU_ELIMINA = 2;
	public static final int NUM_MAX_ALIMENTI = 10;
	
	/**
	 * Food ids are kept in ascending order, and names in alphabetical order, independently of each
	 * other.
	 */
	public static TreeSet<Integer> alimentiSel = new TreeSet<Integer>();
	public static TreeSet<String> alimentiNomiSel = new TreeSet<String>();
	/**
	 * Both maps are keyed by food id and store grams and blocks as text.
	 */
	public static HashMap<Integer,String> alimentiQuantita = new HashMap<Integer,String>();
	public static HashMap<Integer,String> alimentiNBlocchi = new HashMap<Integer,String>();
	
	private static ZonaApplication instance;

	//Database 
	ZonaDatabaseHelper myDBHelper;

	// Definisco il singleton
	public ZonaApplication() {
		super();
		// Each construction overwrites instance, so getContext returns the object built last.
		instance = this;
	}

	public static Context getContext() {
		return instance;
	}

	// Save the context
	static Context appContext;

	// Constructor that accepts the context
	public ZonaApplication(Context context) {
		// Stores the context that aggiungiAlimento, rimuoviAlimento and the rimuovi-by-type
		// methods use to build their database helpers.
		super.onCreate();
		appContext = context;
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		// myDBHelper is set only once a food has been added or removed through this instance.
		if (myDBHelper != null)
			myDBHelper.close();
	}
	

	/**
	 * Uses the helper passed in, not the field, and resolves position through getAlimento's
	 * ascending-id order.
	 */
	public String DammiNome(int position, ZonaDatabaseHelper myDBHelper){
		myDBHelper.open();
		String tmp=myDBHelper.getNomeAlimentoByID(getAlimento(position));
		myDBHelper.close();
		return tmp;
	}
	
	
	//Operazioni chiave/valore per l'Hashmap dei grammi per lista ingredienti nel menu
	public void aggiungiAlimento(Integer idAlimento){

		
		// Adding an id already present leaves the set unchanged but resets its grams to the
		// catalogue value and its blocks to "1".
		alimentiSel.add(idAlimento);
		myDBHelper = new ZonaDatabaseHelper(appContext);
		myDBHelper.open();
		String tmpGrammi= myDBHelper.getGrammiAlimentoByID(idAlimento);
		alimentiNomiSel.add(myDBHelper.getNomeAlimentoByID(idAlimento));
		myDBHelper.close();
		alimentiQuantita.put(idAlimento, tmpGrammi);
		alimentiNBlocchi.put(idAlimento, "1");
		
	}

	public int numAlimenti(){
		return alimentiSel.size();
	}
	
	public void rimuoviAlimento(Integer idAlimento){
	
		// The name is looked up in the database and removed from the name set, so both sets shrink
		// together.
		alimentiSel.remove(idAlimento);
		myDBHelper = new ZonaDatabaseHelper(appContext);
		myDBHelper.open();
		alimentiNomiSel.remove(myDBHelper.getNomeAlimentoByID(idAlimento));
		myDBHelper.close();
		alimentiQuantita.remove(idAlimento);
		alimentiNBlocchi.remove(idAlimento);
	}

	
	/**
	 * 
	 * Questo metodo pulisce tutti gli alimenti dall'array
	 * 
	 */
	public void rimuoviAllAlimenti(){
		alimentiSel.clear();
		alimentiNomiSel.clear();
		alimentiQuantita.clear();
		alimentiNBlocchi.clear();
	}
	
	public void rimuoviCarboidratiAlimenti(){
		
		myDBHelper = new ZonaDatabaseHelper(appContext);
		myDBHelper.open();
		String tmpTipoAlimento = "";
		String tmpNomeAlimento ="";
		// Removal goes through the iterator, because removing from alimentiSel directly while
		// looping would throw ConcurrentModificationException.
		Iterator<Integer> i= alimentiSel.iterator();
		while (i.hasNext()) {
		    Integer idAlimento = i.next();
		    
		    tmpTipoAlimento = myDBHelper.getTipoAlimentoByID(idAlimento);
		    
		    // The name is fetched only for matching foods, before the entry is dropped from all
		    // four collections.
		    if (tmpTipoAlimento.compareTo("C") == 0){
		    	
		    	tmpNomeAlimento = myDBHelper.getNomeAlimentoByID(idAlimento);
		    	alimentiNomiSel.remove(tmpNomeAlimento);
		    	alimentiQuantita.remove(idAlimento);
		    	alimentiNBlocchi.remove(idAlimento);
		    	i.remove();
				
			}
		    
		    
		    
		}
		
		
		
		myDBHelper.close();
		

	}
	
	public void rimuoviProteineAlimenti(){
		
		myDBHelper = new ZonaDatabaseHelper(appContext);
		myDBHelper.open();
		String tmpTipoAlimento = "";
		String tmpNomeAlimento ="";
		Iterator<Integer> i= alimentiSel.iterator();
		while (i.hasNext()) {
		    Integer idAlimento = i.next();
		    
		    tmpTipoAlimento = myDBHelper.getTipoAlimentoByID(idAlimento);
		    
		    // Same loop as the carbohydrate removal, matching type "P".
		    if (tmpTipoAlimento.compareTo("P") == 0){
		    	
		    	tmpNomeAlimento = myDBHelper.getNomeAlimentoByID(idAlimento);
		    	alimentiNomiSel.remove(tmpNomeAlimento);
		    	alimentiQuantita.remove(idAlimento);
		    	alimentiNBlocchi.remove(idAlimento);
		    	i.remove();
				
		    	System.out.println("[rimuoviCarboidratiAlimenti] -------- Rimozione proteina ----------");
				
			}
		    
		    
		    
		}
		
		
		
		myDBHelper.close();
		

	}
	
	public void rimuoviGrassiAlimenti(){
		
		myDBHelper = new ZonaDatabaseHelper(appContext);
		myDBHelper.open();
		String tmpTipoAlimento = "";
		String tmpNomeAlimento ="";
		Iterator<Integer> i= alimentiSel.iterator();
		while (i.hasNext()) {
		    Integer idAlimento = i.next();
		    
		    tmpTipoAlimento = myDBHelper.getTipoAlimentoByID(idAlimento);
		    
		    // Same loop, matching type "G".
		    if (tmpTipoAlimento.compareTo("G") == 0){
		    	
		    	tmpNomeAlimento = myDBHelper.getNomeAlimentoByID(idAlimento);
		    	alimentiNomiSel.remove(tmpNomeAlimento);
		    	alimentiQuantita.remove(idAlimento);
		    	alimentiNBlocchi.remove(idAlimento);
		    	i.remove();
				
			}
		    
		    
		    
		}
		
		
		
		myDBHelper.close();
		

	}
	
	
	public boolean controllaNumAlimenti(){
		// Returns true while fewer than 10 foods are selected, so with 9 selected one more may
		// still be added.
		return (alimentiSel.size() < NUM_MAX_ALIMENTI);
	}
	
	public boolean checkSeEsiste(Integer idalimento){
		return (alimentiSel.contains(idalimento));
		
	}
	

	
	public Integer getAlimento(int i){
		// Builds an array on every call: with ids {3, 7, 12}, getAlimento(1) returns 7; an index
		// outside the set throws ArrayIndexOutOfBoundsException.
		Object[] objArray = alimentiSel.toArray();
		return (Integer) objArray[i];
	}
	
	public String getAlimentoFromNomiSel(int i){
		// Names are sorted alphabetically, so index i here need not be the same food as
		// getAlimento(i).
		Object[] objArray = alimentiNomiSel.toArray();
		return (String) objArray[i];
	}
	
	public String getAlimentoQuantita(Integer idAlimento){
		// Returns null for an id that is not selected.
		return alimentiQuantita.get(idAlimento);
	}
	
	public void aggiungiAlimentoQuantita(Integer idAlimento,String grammiInseriti, String Blocchi){
		// Overwrites grams and blocks without touching the id or name sets.
		alimentiQuantita.put(idAlimento, grammiInseriti);
		alimentiNBlocchi.put(idAlimento, Blocchi);
	}
	
	public String getAlimentoBlocchi(Integer iDTabella){

				return alimentiNBlocchi.get(iDTabella);

	}
	
}
