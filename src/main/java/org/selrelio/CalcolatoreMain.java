/*
 * Hosts a four-page ViewPager of carbohydrate, protein and fat food lists plus a calculation page,
 * and keeps the running block totals for the foods the user ticks. Ticking or unticking a food
 * goes through onCheckAlimento into a ZonaApplication instance, then aggiorna_risultato looks up
 * each selected food in ZonaDatabaseHelper, rounds the totals and notifies the calculation page.
 * insertPreferiti accepts the meal only when the three displayed totals match and are positive,
 * then a dialog leads to ContinuaInserimento, which writes the meal and its ingredients. onCreate
 * must run first, because it creates the helper objects, pages and text views the other methods
 * use.
 */
package org.selrelio;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.viewpagerindicator.TitlePageIndicator;

import org.selrelio.adapter.FragmentAdapter;
import org.selrelio.application.ZonaApplication;
import org.selrelio.database.ZonaDatabaseHelper;

/**
 * The page fragments, adapter and meal name are static, so they are shared by every instance of
 * this activity, and each onCreate overwrites them.
 */
public class CalcolatoreMain extends AppCompatActivity {
    
    /**
     * The preference defaults to true, so the splash dialog appears until the user ticks the
     * "don't show again" box once.
     */
    private static final String PREF_SHOW_SPLASH = "ShowSplashScreenCalcolatore";
    /**
     * This field is filled from a string resource in onCreate and passed to MobileAds.initialize.
     */
    public String MY_AD_UNIT_ID = "";

    
    int Number = 0;
    
    ImageView imageCarbo;
    
    /**
     * ContinuaInserimento sets this to the name the user typed before it writes the meal to the
     * database.
     */
    static String nomePasto;
    
    Spinner TipoPastoSpin;
    ArrayAdapter TipoPastoSpinAdapter;
    
    TitlePageIndicator mIndicator;
    ViewPager mPager;
    /**
     * The adapter hands out the page fragments by position: 0 carbohydrates, 1 proteins, 2 fats, 3
     * calculation.
     */
    static FragmentAdapter mAdapter;
    
    private ZonaDatabaseHelper myDBHelper;
    ZonaApplication myzonaApplication;
    
    private AdView adView;
    
    /**
     * These fields are set once in onCreate through instantiateItem, but the handlers below fetch
     * the pages from the adapter again each time.
     */
    public static Carboidrati PrimoF;
    public static Proteine SecondoF;
    public static Grassi TerzoF;
    public Calcolo CalcoloF;
    
    /**
     * This getter returns null until onCreate has assigned PrimoF, and the same holds for the two
     * getters that follow.
     */
    public static Carboidrati GetCarboScreen() {
        return PrimoF;
    }
    
    public static Proteine GetProteScreen() {
        return SecondoF;
    }
    
    public static Grassi GetGrassiScreen() {
        return TerzoF;
    }
    
    TextView textCarbo;
    TextView textProte;
    TextView textGrassi;
    
    SharedPreferences sharedPrefs;
    
    //variabili utili per action bar
    ActionBar myBarra;
    /**
     * This name is shown as the action bar subtitle.
     */
    String NOME_ACTIVITY = "Calcolatore";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.calcolatore_main);
        
        
        // --- ACTION BAR ---
        myBarra = getSupportActionBar();
        myBarra.show();
        // impostiamo il colore della barra e del testo
        myBarra.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000000")));
        // The up arrow arrives as android.R.id.home, and onOptionsItemSelected handles it by
        // finishing the activity.
        myBarra.setDisplayHomeAsUpEnabled(true);
        myBarra.setSubtitle(NOME_ACTIVITY);
        
        // --- FINE ACTION BAR ---
        // Create an ad.
        MY_AD_UNIT_ID = getString(R.string.MY_AD_UNIT_ID_BANNER);
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, MY_AD_UNIT_ID);
        
        AdView bannerView = new AdView(this);
        bannerView.setAdSize(AdSize.BANNER);
        // Find the Ad View as defined in the view XML file.
        adView = (AdView) findViewById(R.id.adsView);
        
        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        // The splash block below and its close listener both read and write this preference store.
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        
        // aggiorna_risultato writes into these three views, so they must be bound before it runs
        // from a handler or from onRestart.
        textCarbo = (TextView)findViewById(R.id.id_ValoreCarboidrati);
        textProte = (TextView)findViewById(R.id.id_ValoreProteine);
        textGrassi = (TextView)findViewById(R.id.id_ValoreGrassi);
        imageCarbo = (ImageView)findViewById(R.id.ImageCarbo);
        
        // The splash is shown when the key is missing or still true.
        if (sharedPrefs.getBoolean(PREF_SHOW_SPLASH, true)) {
            final Dialog dialogSplash = new Dialog(this);
            dialogSplash.setContentView(R.layout.dialog_splash_calcolatore);
            dialogSplash.setTitle(getResources().getString(
                    R.string.loSapeviChe));
            final CheckBox checkDonShowAgain = (CheckBox)dialogSplash
                    .findViewById(R.id.checkBoxShowAgain);
            final Button BottoneSplashChiudi = (Button)dialogSplash
                    .findViewById(R.id.button1);
            TextView LongClickView = (TextView)dialogSplash
                    .findViewById(R.id.splash_calcolatore);
            CharSequence MsgLongClickHTML = Html.fromHtml(getResources()
                    .getString(R.string.splash_calcolatore));
            LongClickView.setText(MsgLongClickHTML);
            dialogSplash.show();
            // The listener writes false only when the box is ticked, and commit() writes
            // synchronously before the dialog closes.
            BottoneSplashChiudi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    
                    if (checkDonShowAgain.isChecked()) {
                        // l'utente si e' rotto le balle di leggere
                        SharedPreferences.Editor editor = sharedPrefs.edit();
                        editor.putBoolean(PREF_SHOW_SPLASH, false);
                        editor.commit();
                    }
                    dialogSplash.dismiss();
                    
                }
            });
            
        }
        
        // This object holds the selected food IDs with their block counts and quantities, and
        // every total below is read from it.
        if (myzonaApplication == null)
            myzonaApplication = new ZonaApplication(this);
        
        
        
        // instantiate it within the onCreate method
        myDBHelper = new ZonaDatabaseHelper(this);
        // The database stays open for the whole life of the activity, and onDestroy closes it.
        myDBHelper.open();
        
        // Instantiate a ViewPager and a PagerAdapter.
        mAdapter = new FragmentAdapter(getSupportFragmentManager(), this);
        
        
        
        mPager = (ViewPager)findViewById(R.id.viewpager);
        mPager.setAdapter(mAdapter);
        // A limit of 4 keeps all four pages alive, so instantiateItem returns existing fragments
        // rather than new ones when it is called later.
        mPager.setOffscreenPageLimit(4);
        
        // Each cast has to match the page order in FragmentAdapter, otherwise a ClassCastException
        // is thrown here.
        PrimoF = (Carboidrati)mAdapter.instantiateItem(mPager, 0);
        SecondoF = (Proteine)mAdapter.instantiateItem(mPager, 1);
        TerzoF = (Grassi)mAdapter.instantiateItem(mPager, 2);
        CalcoloF = (Calcolo)mAdapter.instantiateItem(mPager, 3);
        
        
        mIndicator = (TitlePageIndicator)findViewById(R.id.indicator);
        // The indicator is bound after the pager has its adapter, because it reads page titles
        // from that adapter.
        mIndicator.setViewPager(mPager);
        
        //anche se il rapporto con l'immagine originale e' sempre 1:1 diventa variabile se lo schermo ha
        //una diversa risoluzione. Quindi devo adeguare l'altezza dell'immagine in base alla densita' dello schermo
        TextView textEtichetta = (TextView)findViewById(R.id.Etichetta_carboidrati);
        // measure(0, 0) passes unspecified specs in both directions, so the measured height is the
        // label's natural text height; the three macro icons are then set to that height.
        textEtichetta.measure(0, 0);
        int altezzaScritta = textEtichetta.getMeasuredHeight();
        ImageView iv = (ImageView)findViewById(R.id.ImageCarbo);
        ViewGroup.LayoutParams ivParams = iv.getLayoutParams();
        ivParams.height = altezzaScritta;
        iv.setLayoutParams(ivParams);
        
        iv = (ImageView)findViewById(R.id.ImageProte);
        ivParams = iv.getLayoutParams();
        ivParams.height = altezzaScritta;
        iv.setLayoutParams(ivParams);
        
        iv = (ImageView)findViewById(R.id.ImageGrassi);
        ivParams = iv.getLayoutParams();
        ivParams.height = altezzaScritta;
        iv.setLayoutParams(ivParams);
        
        
    }
    	
    
    /**
     * Recomputes the three block totals from the selected foods, shows them, and, when the flag is
     * true, tells the calculation page to refresh. Each food adds its own block count to the total
     * for its type, plus its database C, P and G values times its block count to all three totals.
     * For example, a type "C" food with 2 blocks and database values C=0, P=0.5, G=0 adds 2 to
     * carbohydrates and 1 to proteins.
     */
    public void aggiorna_risultato(boolean NOTIFICA_CALCOLO) {
        Float IncrCarbo = 0f;
        Float IncrProte = 0f;
        Float IncrGrassi = 0f;
        Integer IDTabella;
        String tipoAl;
        
        Float DeltaCarbo;
        Float DeltaProte;
        Float DeltaGrassi;
        
        // numAlimenti() is read again on every pass, so the loop covers the current selection; an
        // empty selection leaves all three totals at 0.
        for (int i = 0; i < myzonaApplication.numAlimenti(); i++) {
            // ciclando su tutti gli alimenti dall'app prendo le
            // informazioni dal database e assegno i valori
            IDTabella = myzonaApplication.getAlimento(i);
            
            // devo aumentare un solo valore a seconda del tipo:
            // carboidrati
            // quindi devo conoscere il tipo di alimento
            tipoAl = myDBHelper.getTipoAlimentoByID(IDTabella);
            // A type other than "C", "P" or "G" gets no direct increment, but it still receives
            // the database-weighted contributions below.
            if (tipoAl.compareTo("C") == 0) {
                IncrCarbo += new Float(myzonaApplication.getAlimentoBlocchi(IDTabella));
                
            } else if (tipoAl.compareTo("P") == 0) {
                IncrProte += new Float(myzonaApplication.getAlimentoBlocchi(IDTabella));
                
            } else if (tipoAl.compareTo("G") == 0) {
                IncrGrassi += new Float(myzonaApplication.getAlimentoBlocchi(IDTabella));
            }
            
            // The three values from the database are scaled by the food's block count, so a food
            // with 0 blocks adds nothing to any total.
            DeltaCarbo = new Float(myDBHelper.getBlocchiCByID(IDTabella));
            DeltaProte = new Float(myDBHelper.getBlocchiPByID(IDTabella));
            DeltaGrassi = new Float(myDBHelper.getBlocchiGByID(IDTabella));
            IncrCarbo += DeltaCarbo * new Float(myzonaApplication.getAlimentoBlocchi(IDTabella));
            IncrProte += DeltaProte * new Float(myzonaApplication.getAlimentoBlocchi(IDTabella));
            IncrGrassi += DeltaGrassi
                    * new Float(myzonaApplication.getAlimentoBlocchi(IDTabella));
        }
        // fine for
        
        Float NTotCarbo, NTotProte, NTotGrassi;
        NTotCarbo = IncrCarbo;
        NTotProte = IncrProte;
        NTotGrassi = IncrGrassi;
        
        //dopo aver calcolato i blocchi totali aggiorno i campi di testo
        // arrotondamento al quarto di blocco piu' vicino
        Float step = new Float(0.25f);
        // Rounds to a quarter block: a remainder of 0.13 or more rounds up, anything less rounds
        // down. For example, 2.4 leaves about 0.15, which rounds up to 2.5, while 2.35 leaves 0.1
        // and rounds down to 2.25.
        NTotCarbo = (NTotCarbo % step >= .13) ? NTotCarbo + (step - NTotCarbo % step)
                : NTotCarbo - (NTotCarbo % step);
        NTotProte = (NTotProte % step >= .13) ? NTotProte + (step - NTotProte % step)
                : NTotProte - (NTotProte % step);
        NTotGrassi = (NTotGrassi % step >= .13) ? NTotGrassi + (step - NTotGrassi % step)
                : NTotGrassi - (NTotGrassi % step);
        
        // All three totals get the same Float.toString format plus a trailing space, so
        // insertPreferiti can compare them as strings, and ContinuaInserimento stores this text as
        // the block count.
        textCarbo.setText(Float.toString(NTotCarbo) + " ");
        textProte.setText(Float.toString(NTotProte) + " ");
        textGrassi.setText(Float.toString(NTotGrassi) + " ");
        // Highlighting only happens when all three rounded totals are equal and above zero, for
        // example 2.5 / 2.5 / 2.5; a selection that is all zeros stays grey and italic.
        if (Float.compare(NTotCarbo, NTotProte) == 0 && Float.compare(NTotCarbo, NTotGrassi) == 0
                && NTotCarbo > 0) {
            // il totale di carboidrati, proteine e grassi e' uguale
            textCarbo.setTextColor(getResources().getColor(R.color.colore_pager));
            textProte.setTextColor(getResources().getColor(R.color.colore_pager));
            textGrassi.setTextColor(getResources().getColor(R.color.colore_pager));
            
            textCarbo.setTypeface(null, Typeface.BOLD);
            textProte.setTypeface(null, Typeface.BOLD);
            textGrassi.setTypeface(null, Typeface.BOLD);
            
        } else {
            textCarbo.setTextColor(Color.GRAY);
            textProte.setTextColor(Color.GRAY);
            textGrassi.setTextColor(Color.GRAY);
            
            textCarbo.setTypeface(null, Typeface.ITALIC);
            textProte.setTypeface(null, Typeface.ITALIC);
            textGrassi.setTypeface(null, Typeface.ITALIC);
        }
        
        // onRestart passes false, so a refresh there only updates the totals, while every
        // selection change passes true.
        if (NOTIFICA_CALCOLO) {
            // ora dobbiamo notificare il cambiamento al calcolo
            Calcolo CalcoloF = (Calcolo)mAdapter.instantiateItem(mPager, 3);
            CalcoloF.NotificaCambiamento();
        }
    }
    
    /**
     * This click handler is bound in a layout and clears the text on the page currently shown; on
     * page 3 (the calculation page) it does nothing.
     */
    public void CancellaTesto(View v) {
        int currentFragment = mPager.getCurrentItem();
        switch (currentFragment) {
        
            case 0:
                Carboidrati PrimoF = (Carboidrati)mAdapter.instantiateItem(mPager,
                        currentFragment);
                PrimoF.CancellaTesto();
                break;
            
            case 1:
                Proteine SecondoF = (Proteine)mAdapter.instantiateItem(mPager, currentFragment);
                SecondoF.CancellaTesto();
                break;
            
            case 2:
                Grassi TerzoF = (Grassi)mAdapter.instantiateItem(mPager, currentFragment);
                TerzoF.CancellaTesto();
                break;
            
        }
    }
    
    /**
     * This click handler for a food checkbox reads the food ID from the sibling view id_alimento
     * in the same parent. Integer.parseInt throws if that text is not an integer. The totals are
     * recalculated whatever branch runs.
     */
    public void onCheckAlimento(View v) {
        
        TextView idAlimentoText = ((TextView)((View)(v.getParent()))
                .findViewById(R.id.id_alimento));
        String idAlimento = idAlimentoText.getText().toString();
        
        
        CheckBox myCheck = (CheckBox)v;
        
        if (myCheck.isChecked()) {
            // l'utente ha cliccato sulla checkbox
            
            // se non posso inserire altri alimenti, ilsistema ritorna falso
            if (!myzonaApplication.controllaNumAlimenti()) {
                // The message is built from a string resource, the NUM_MAX_ALIMENTI limit and a
                // fixed word.
                Toast toast = Toast.makeText(this, getResources().getString(R.string.massimo)
                        + " " + ZonaApplication.NUM_MAX_ALIMENTI + " alimenti", Toast.LENGTH_SHORT);
                toast.show();
                // When the list is full, the box is unchecked again so it matches the list.
                myCheck.toggle();
            } else {
                // posso aggiungere alimenti
                
                myzonaApplication.aggiungiAlimento(Integer.parseInt(idAlimento));
                
            }
            
        } else {
            // l'utente ha tolto la spunta dalla checkbox e quindi deve
            // rimuovere l'alimento dall'application
            
            myzonaApplication.rimuoviAlimento(Integer.parseInt(idAlimento));
            
        }
        
        // aggiorna il risultato e notifica il cambiamento al calcolo
        aggiorna_risultato(true);
        
    }	// fine corpo funzione onCheckAlimento
    
    // Funzione che inserisce il pasto in preferiti
    public boolean insertPreferiti(View v) {
    
        // Inizio VERIFICA CAMPI
        TextView TCarboidrati = (TextView)findViewById(R.id.id_ValoreCarboidrati);
        // The totals are read back from the views, so this check depends on the format set in
        // aggiorna_risultato.
        TextView TProteine = (TextView)findViewById(R.id.id_ValoreProteine);
        TextView TGrassi = (TextView)findViewById(R.id.id_ValoreGrassi);
        
        String Carboidrati = TCarboidrati.getText().toString();
        String Proteine = TProteine.getText().toString();
        String Grassi = TGrassi.getText().toString();
        
        // Float's string constructor trims whitespace, so the trailing space added by
        // aggiorna_risultato does not break the parse.
        Float f = new Float(Carboidrati);
        
        
        // The totals must match as strings and be positive, so a selection that is all zeros
        // cannot be saved.
        if (Carboidrati.equals(Proteine) && Carboidrati.equals(Grassi) && f > 0) {
            
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_insert_preferito);
            dialog.setTitle(R.string.calcolo_insert_preferito);
            dialog.setCancelable(true);
            
            //-- riferimento allo spinner
            TipoPastoSpin = (Spinner)dialog.findViewById(R.id.Dia_Ins_TipoPasto);
            // The spinner's position order must match the code mapping in ContinuaInserimento.
            ArrayAdapter<CharSequence> TipoPastoSpinAdapter = ArrayAdapter.createFromResource(this,
                    R.array.TipoDiPasto, R.layout.my_spinner_item);
            TipoPastoSpinAdapter
                    .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            TipoPastoSpin.setAdapter(TipoPastoSpinAdapter);
            //--
            Button ButtonAnnulla = (Button)dialog
                    .findViewById(R.id.Dia_Ins_Preferito_Annulla);
            // if button is clicked, close the custom dialog
            
            Button ButtonOK = (Button)dialog.findViewById(R.id.Dia_Ins_Preferito_OK);
            ButtonAnnulla.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            
            // if button is clicked, insert in database
            ButtonOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EditText NomePastoTxt = (EditText)dialog
                            .findViewById(R.id.Dia_Ins_Preferito_NomePreferito);
                    String NomePasto = NomePastoTxt.getText().toString();
                    
                    // getPosition returns the first entry equal to the selected item, so the code
                    // used depends on the TipoDiPasto array having no duplicate entries.
                    TipoPastoSpin = (Spinner)dialog.findViewById(R.id.Dia_Ins_TipoPasto);
                    SpinnerAdapter spinAdapter = TipoPastoSpin.getAdapter();
                    
                    Integer posizioneTipoPastoSpin = ((ArrayAdapter)spinAdapter).getPosition(TipoPastoSpin
                            .getSelectedItem());
                    
                    // With an empty name the dialog stays open after the toast, so the user can
                    // type one and press OK again.
                    if (NomePasto.length() == 0) {
                        Toast toast = Toast.makeText(CalcolatoreMain.this,
                                R.string.calcolo_err_non_ce_nome, Toast.LENGTH_LONG);
                        toast.show();
                    } else {
                        // chiudo il dialog
                        dialog.dismiss();
                        // The dialog is closed before the database writes run.
                        ContinuaInserimento(NomePasto, posizioneTipoPastoSpin);
                    }
                    
                }
            });
            
            // The method returns true in both branches; the result is shown only through the
            // dialog or the toast.
            dialog.show();
        } else {
            Toast toast = Toast.makeText(this, R.string.calcolo_err_non_sei_in_zona,
                    Toast.LENGTH_LONG);
            toast.show();
        }
        // Chiusura VERIFICA CAMPI
        return true;
    }
    
    /**
     * Saves the current selection as a favourite meal. The carbohydrate total text is stored as
     * the meal's block count, since insertPreferiti has already checked that all three totals are
     * equal. The returned meal ID becomes the key for each ingredient row. The success toast is
     * shown after the loop, whatever the insert calls returned.
     */
    public void ContinuaInserimento(String nomeDelPasto, int SelezioneSpinner) {
        String TipoDiPasto = null;
        nomePasto = nomeDelPasto;
        
        // Position 0 maps to "C", 1 to "P" and 2 to "S"; any other position leaves the type null.
        switch (SelezioneSpinner) {
            case 0:
                TipoDiPasto = "C";
                break;
            case 1:
                TipoDiPasto = "P";
                break;
            case 2:
                TipoDiPasto = "S";
                break;
        }
        
        String NBlocchi = ((TextView)findViewById(R.id.id_ValoreCarboidrati)).getText()
                .toString();
        
        // che dati posso valorizzare fin da subito?
        
        int codiceRitornato = (int)myDBHelper.insertPastoPreferito(nomePasto, NBlocchi,
                TipoDiPasto);
        
        Integer IDAlimento;
        
        // Each selected food becomes one ingredient row with its block count and quantity, in the
        // order they are stored in the selection.
        for (int i = 0; i < myzonaApplication.numAlimenti(); i++) {
            //inserisco un alimento
            
            IDAlimento = myzonaApplication.getAlimento(i);
            myDBHelper.insertIngrediente(codiceRitornato, IDAlimento,
                    myzonaApplication.getAlimentoBlocchi(IDAlimento),
                    myzonaApplication.getAlimentoQuantita(IDAlimento));
            
        }
        
        Toast toast = Toast.makeText(this, R.string.calcolo_OK_inserimento,
                Toast.LENGTH_LONG);
        toast.show();
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu supplies the remove items and the help item handled below.
        getMenuInflater().inflate(R.menu.menu_calcolo, menu);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items return true, and only unknown items fall through to the superclass.
        boolean ritorna = true;
        // Handle item selection
        if (item.getItemId() == R.id.RimuoviTutti) {
            // After clearing, all four pages are told to refresh before the totals are
            // recalculated, and aggiorna_risultato(true) then notifies the calculation page a
            // second time, now with the new totals.
            myzonaApplication.rimuoviAllAlimenti();
            Carboidrati PrimoF = (Carboidrati)mAdapter.instantiateItem(mPager, 0);
            Proteine SecondoF = (Proteine)mAdapter.instantiateItem(mPager, 1);
            Grassi TerzoF = (Grassi)mAdapter.instantiateItem(mPager, 2);
            Calcolo CalcoloF = (Calcolo)mAdapter.instantiateItem(mPager, 3);
            
            PrimoF.NotificaCambiamento();
            SecondoF.NotificaCambiamento();
            TerzoF.NotificaCambiamento();
            CalcoloF.NotificaCambiamento();
            
            aggiorna_risultato(true);
            
        } else if (item.getItemId() == R.id.RimuoviCarboidrati) {
            // Removing one type refreshes only that type's page and the calculation page, and then
            // the totals are recalculated.
            myzonaApplication.rimuoviCarboidratiAlimenti();
            Carboidrati PrimoF = (Carboidrati)mAdapter.instantiateItem(mPager, 0);
            PrimoF.NotificaCambiamento();
            Calcolo CalcoloF = (Calcolo)mAdapter.instantiateItem(mPager, 3);
            CalcoloF.NotificaCambiamento();
            aggiorna_risultato(true);
            
        } else if (item.getItemId() == R.id.RimuoviProteine) {
            myzonaApplication.rimuoviProteineAlimenti();
            Proteine SecondoF = (Proteine)mAdapter.instantiateItem(mPager, 1);
            SecondoF.NotificaCambiamento();
            Calcolo CalcoloF = (Calcolo)mAdapter.instantiateItem(mPager, 3);
            CalcoloF.NotificaCambiamento();
            aggiorna_risultato(true);
            
        } else if (item.getItemId() == R.id.RimuoviGrassi) {
            myzonaApplication.rimuoviGrassiAlimenti();
            Grassi TerzoF = (Grassi)mAdapter.instantiateItem(mPager, 2);
            TerzoF.NotificaCambiamento();
            Calcolo CalcoloF = (Calcolo)mAdapter.instantiateItem(mPager, 3);
            CalcoloF.NotificaCambiamento();
            aggiorna_risultato(true);
            
            
        } else if (item.getItemId() == android.R.id.home) {
            // finish() returns to the previous activity on the stack, and onDestroy then closes
            // the database.
            finish();
        } else if (item.getItemId() == R.id.aiuto) {
            
            // The help dialog reuses the splash layout but hides the checkbox, so closing it never
            // changes the splash preference.
            final Dialog dialogSplash = new Dialog(this);
            dialogSplash.setContentView(R.layout.dialog_splash_calcolatore);
            dialogSplash.setTitle(getResources().getString(
                    R.string.aiuto));
            final CheckBox checkDonShowAgain = (CheckBox)dialogSplash
                    .findViewById(R.id.checkBoxShowAgain);
            checkDonShowAgain.setVisibility(View.GONE);
            final Button BottoneSplashChiudi = (Button)dialogSplash
                    .findViewById(R.id.button1);
            TextView LongClickView = (TextView)dialogSplash
                    .findViewById(R.id.splash_calcolatore);
            CharSequence MsgLongClickHTML = Html.fromHtml(getResources()
                    .getString(R.string.splash_calcolatore));
            LongClickView.setText(MsgLongClickHTML);
            dialogSplash.show();
            BottoneSplashChiudi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    
                    dialogSplash.dismiss();
                    
                }
            });
            
        } else {
            // Items not handled here go to the superclass, which decides the return value.
            ritorna = super.onOptionsItemSelected(item);
            
        }
        
        return ritorna;
    }//fine onOptionsItemsSelected
    
    @Override
    public void onStart() {
        super.onStart();
        
        Log.d(getClass().getSimpleName(), "onStart()");
    }
    
    @Override
    public void onRestart() {
        super.onRestart();
        
        Log.d(getClass().getSimpleName(), "onRestart()");
        // After the activity has been stopped and returns, the totals are recalculated from the
        // current selection without notifying the calculation page.
        aggiorna_risultato(false);
        
    }
    
    @Override
    public void onResume() {
        super.onResume();
        
        Log.d(getClass().getSimpleName(), "onResume()");
        
        // The ad view is resumed here and paused in onPause, while the activity is in the
        // foreground.
        if (adView != null) {
            adView.resume();
        }
        
    }
    
    @Override
    public void onPause() {
        Log.d(getClass().getSimpleName(), "onPause()");
        // The ad is paused before super.onPause(), the reverse of the order used in onResume.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
    
    @Override
    public void onDestroy() {
        // The database is closed only if it is still open, and the ad view is destroyed before the
        // superclass tears down the activity.
        Log.d(getClass().getSimpleName(), "onDestroy()");
        // Close the database
        if (myDBHelper.CheckIfIsOpen())
            myDBHelper.close();
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
        
    }
}
