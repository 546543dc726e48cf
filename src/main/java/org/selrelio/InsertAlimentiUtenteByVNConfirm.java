/*
 * Shows a confirmation screen for a user food whose name, type, grams, quality code and three
 * block values arrive as Intent extras, and lets the user adjust the type, grams and blocks before
 * saving. onCreate copies the extras into fields, PopolaSpinner turns each float block value into
 * a spinner position, SettaSemaforo picks the quality image, and EnableORDisableSpinner locks the
 * block spinner that matches the food's own type at position 0. ConfermaAlimentoByVN maps the
 * spinner positions back to the strings "0", "0.5" or "1" and writes through ZonaDatabaseHelper
 * only when the grams text parses as a number. A hint dialog is shown until the user opts out
 * through a shared preference, and the banner ad follows the activity lifecycle.
 */
package org.selrelio;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import org.selrelio.database.ZonaDatabaseHelper;

public class InsertAlimentiUtenteByVNConfirm extends AppCompatActivity {

    /**
     * Preference key for the hint dialog; it is read with a default of true, so the dialog appears
     * until the user ticks the checkbox once.
     */
    private static final String PREF_SHOW_SPLASH = "ShowSplashScreenInserimentoAlimByVN_Conf";
    private AdView adView;
    TextView NomeAlimentoText;
    ImageView tipoAliImageView,semaforoAlimentoView;
    EditText grammiAlimentoText;
    Spinner tipoAlimentoSpinner, blocchiCSpinner, blocchiPSpinner, blocchiGSpinner;
    ActionBar myBarra;
    private ZonaDatabaseHelper myDBHelper;
    /**
     * Filled from a string resource in onCreate before the ads SDK is initialized with it.
     */
    public String MY_AD_UNIT_ID = "";
    SharedPreferences sharedPrefs;
    Float Carbo,Prote,Grassi;
    Float CarboMin,ProteMin,GrassiMin,minore;
    Float CarboTmp,ProteTmp,GrassiTmp;
    /**
     * Block values read from the Intent; getFloatExtra returns 0 when the extra is missing, which
     * PopolaSpinner maps to position 0.
     */
    Float carboAlimento,proteAlimento,grassiAlimento;
    String TipoAlimento = "";
    String grammiAlimento;
    /**
     * Quality code from the Intent; SettaSemaforo recognises "V", "G" and "R" without regard to
     * case.
     */
    String qualitaAlimento;
    String NOME_ACTIVITY = "Conferma V. Nutrizionali";
    /**
     * Set by ConfermaAlimentoByVN from the spinner position and passed to the database helper.
     */
    String BlocchiC;
    String BlocchiP;
    String BlocchiG;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inserimento_alimento_val_nut_conf);

        MY_AD_UNIT_ID = getString(R.string.MY_AD_UNIT_ID_BANNER);
        MobileAds.initialize(this, MY_AD_UNIT_ID);
        AdView bannerView = new AdView(this);
        bannerView.setAdSize(AdSize.BANNER);
        // The banner that loads and later follows the lifecycle is the one declared in the layout,
        // looked up by its id.
        adView = (AdView) findViewById(R.id.adsView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        // Show the Up button in the action bar.
        myBarra = getSupportActionBar();
        myBarra.show();
        myBarra.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000000")));
        myBarra.setDisplayHomeAsUpEnabled(true);
        myBarra.setSubtitle(NOME_ACTIVITY);

        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        myDBHelper = new ZonaDatabaseHelper(this);


        // With the default true, the hint is shown on every visit until the flag is stored as
        // false.
        if (sharedPrefs.getBoolean(PREF_SHOW_SPLASH, true)) {
            final Dialog dialogSplash = new Dialog(this);
            dialogSplash.setContentView(R.layout.dialog_splash_calcolatore);
            dialogSplash.setTitle(getResources().getString(R.string.loSapeviChe));
            final CheckBox checkDonShowAgain = (CheckBox) dialogSplash.findViewById(R.id.checkBoxShowAgain);
            Button BottoneSplashChiudi = (Button) dialogSplash.findViewById(R.id.button1);
            TextView LongClickView=(TextView) dialogSplash.findViewById(R.id.splash_calcolatore);
            CharSequence MsgLongClickHTML = Html.fromHtml(getResources().getString(R.string.inserimento_alimento_by_VN_conf));
            LongClickView.setText(MsgLongClickHTML);
            dialogSplash.show();

            BottoneSplashChiudi.setOnClickListener(new View.OnClickListener(){
                // chiude il dialog e, se richiesto, non lo mostra piu'
                @Override
                public void onClick(View v) {

                    // The flag is written only when the box is ticked; commit writes it
                    // synchronously before the dialog closes.
                    if (checkDonShowAgain.isChecked()){
                        SharedPreferences.Editor editor = sharedPrefs.edit();
                        editor.putBoolean(PREF_SHOW_SPLASH, false);
                        editor.commit();
                    }
                    dialogSplash.dismiss();
                }
            });
        }
        Intent myIntent = getIntent();
        String nomeAlimento = myIntent.getStringExtra("NOME_ALIMENTO");
        String tipoAlimento = myIntent.getStringExtra("TIPO_ALIMENTO");
        grammiAlimento = myIntent.getStringExtra("GRAMMI_ALIMENTO");
        qualitaAlimento = myIntent.getStringExtra("QUALITA_ALIMENTO");
        // Each block value is a float; 0 means no block, a value below 1 means half a block and 1
        // or more means a full block, as decoded in PopolaSpinner.
        carboAlimento = myIntent.getFloatExtra("BLOCCHI_C",0);
        proteAlimento = myIntent.getFloatExtra("BLOCCHI_P",0);
        grassiAlimento = myIntent.getFloatExtra("BLOCCHI_G",0);

        NomeAlimentoText = (TextView) findViewById(R.id.NomeAlimentoTextView);
        tipoAliImageView = (ImageView) findViewById(R.id.ImageTipoAlimento);
        grammiAlimentoText = (EditText) findViewById(R.id.GrammiPerBloccoText);
        tipoAlimentoSpinner = (Spinner) findViewById (R.id.SpinnerTipoAlimento);
        blocchiCSpinner = (Spinner) findViewById (R.id.SpinnerCarboidrati);
        blocchiPSpinner = (Spinner) findViewById (R.id.SpinnerProteine);
        blocchiGSpinner = (Spinner) findViewById (R.id.SpinnerGrassi);
        semaforoAlimentoView = (ImageView) findViewById(R.id.QualitaAlimento);

        NomeAlimentoText.setText(nomeAlimento);
        // The grams field starts with the value that was passed in, but it stays editable and is
        // re-read on confirm.
        grammiAlimentoText.setText(grammiAlimento);

        // PopolaSpinner has to run first because it attaches the adapters; without them the
        // setSelection calls below would have no items to select.
        PopolaSpinner();
        SettaSemaforo();

        // Any type code other than "C" or "P", including an unexpected one, is shown as fats at
        // position 2.
        if (tipoAlimento.equalsIgnoreCase("C")){
            tipoAliImageView.setImageResource(R.drawable.carboidrati);
            tipoAlimentoSpinner.setSelection(0);
        }else if (tipoAlimento.equalsIgnoreCase("P")){
            tipoAliImageView.setImageResource(R.drawable.proteine);
            tipoAlimentoSpinner.setSelection(1);
        }else {
            tipoAliImageView.setImageResource(R.drawable.grassi2);
            tipoAlimentoSpinner.setSelection(2);
        }

        // Runs after PopolaSpinner, so it overrides the decoded value for the food's own type:
        // with type "P" and a protein value of 1.0, the protein spinner first goes to position 2,
        // then is reset to 0 and disabled.
        EnableORDisableSpinner(tipoAlimento);

        // Compares the shown label rather than the position, so the first two entries of
        // R.array.tipiAlimenti must read "Carboidrati" and "Proteine" (case ignored); every other
        // label counts as fats.
        tipoAlimentoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // On selecting a spinner item
                String tipoScelto = (String) parent.getItemAtPosition(pos);

                // Showing selected spinner item
                if (tipoScelto.equalsIgnoreCase("Carboidrati")){
                    tipoAliImageView.setImageResource(R.drawable.carboidrati);
                    EnableORDisableSpinner("C");
                }else if (tipoScelto.equalsIgnoreCase("Proteine")){
                    tipoAliImageView.setImageResource(R.drawable.proteine);
                    EnableORDisableSpinner("P");
                }else {
                    tipoAliImageView.setImageResource(R.drawable.grassi2);
                    EnableORDisableSpinner("G");
                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Binds the three type labels and the three block spinners, then decodes each block float into
     * a position: exactly 0 gives 0, any other value below 1 gives 1 and anything from 1 upward
     * gives 2. For example 0.5 gives 1 and 1.5 gives 2, while a negative value also falls into
     * position 1.
     */
    public void PopolaSpinner(){

        ArrayAdapter<CharSequence> TipoAlimentoAdapter = ArrayAdapter.createFromResource(this, R.array.tipiAlimenti, R.layout.my_spinner_item);
        TipoAlimentoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        tipoAlimentoSpinner.setAdapter(TipoAlimentoAdapter);

        ArrayAdapter<CharSequence> CarboAddizionaliAdapter = ArrayAdapter.createFromResource(this, R.array.BlocchiAggiuntivi, R.layout.my_spinner_item);
        CarboAddizionaliAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        blocchiCSpinner.setAdapter(CarboAddizionaliAdapter);
        if (carboAlimento==0){
            blocchiCSpinner.setSelection(0);
        }else if (carboAlimento<1){
            blocchiCSpinner.setSelection(1);
        }else {
            blocchiCSpinner.setSelection(2);
        }


        ArrayAdapter<CharSequence> ProteAddizionaliAdapter = ArrayAdapter.createFromResource(this, R.array.BlocchiAggiuntivi, R.layout.my_spinner_item);
        ProteAddizionaliAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        blocchiPSpinner.setAdapter(ProteAddizionaliAdapter);
        if (proteAlimento==0){
            blocchiPSpinner.setSelection(0);
        }else if (proteAlimento<1){
            blocchiPSpinner.setSelection(1);
        }else {
            blocchiPSpinner.setSelection(2);
        }

        ArrayAdapter<CharSequence> GrassiAddizionaliAdapter = ArrayAdapter.createFromResource(this, R.array.BlocchiAggiuntivi, R.layout.my_spinner_item);
        GrassiAddizionaliAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        blocchiGSpinner.setAdapter(GrassiAddizionaliAdapter);
        if (grassiAlimento==0){
            blocchiGSpinner.setSelection(0);
        }else if (grassiAlimento<1){
            blocchiGSpinner.setSelection(1);
        }else {
            blocchiGSpinner.setSelection(2);
        }
    }

    /**
     * Resets the spinner of the chosen type to 0 before disabling it, so confirming always sends
     * "0" for that nutrient; the other two are re-enabled. A code other than C, P or G leaves all
     * three spinners as they are.
     */
    public void EnableORDisableSpinner(String tipo){

        if (tipo.equalsIgnoreCase("C")){
            blocchiCSpinner.setSelection(0);
            blocchiCSpinner.setEnabled(false);
            blocchiCSpinner.setClickable(false);
            blocchiPSpinner.setEnabled(true);
            blocchiPSpinner.setClickable(true);
            blocchiGSpinner.setEnabled(true);
            blocchiGSpinner.setClickable(true);
        }else if (tipo.equalsIgnoreCase("P")){
            blocchiPSpinner.setSelection(0);
            blocchiPSpinner.setEnabled(false);
            blocchiPSpinner.setClickable(false);
            blocchiCSpinner.setEnabled(true);
            blocchiCSpinner.setClickable(true);
            blocchiGSpinner.setEnabled(true);
            blocchiGSpinner.setClickable(true);
        }else if (tipo.equalsIgnoreCase("G")){
            blocchiGSpinner.setSelection(0);
            blocchiGSpinner.setEnabled(false);
            blocchiGSpinner.setClickable(false);
            blocchiCSpinner.setEnabled(true);
            blocchiCSpinner.setClickable(true);
            blocchiPSpinner.setEnabled(true);
            blocchiPSpinner.setClickable(true);
        }
    }

    /**
     * Sets the traffic-light image from the quality code; any other code leaves the image the
     * layout defines.
     */
    public void SettaSemaforo(){

        if (qualitaAlimento.equalsIgnoreCase("V")){
            semaforoAlimentoView.setImageResource(R.drawable.sem_verde);
        }else if (qualitaAlimento.equalsIgnoreCase("G")){
            semaforoAlimentoView.setImageResource(R.drawable.sem_giallo);
        }else if (qualitaAlimento.equalsIgnoreCase("R")){
            semaforoAlimentoView.setImageResource(R.drawable.sem_rosso);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // mette pulsante action bar
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_solo_aiuto, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts as true so the help item and the Up button are reported as handled; only other
        // items go to the superclass.
        boolean handled = true;
        if (item.getItemId() == R.id.aiuto) {
            final Dialog dialogSplash = new Dialog(this);
            dialogSplash.setContentView(R.layout.dialog_splash_calcolatore);
            dialogSplash.setTitle(getResources().getString(R.string.aiuto));
            final CheckBox checkDonShowAgain = (CheckBox) dialogSplash.findViewById(R.id.checkBoxShowAgain);
            // The help dialog reuses the hint layout but hides the checkbox, so closing it never
            // touches the preference.
            checkDonShowAgain.setVisibility(View.GONE);
            Button BottoneSplashChiudi = (Button) dialogSplash.findViewById(R.id.button1);
            TextView LongClickView=(TextView) dialogSplash.findViewById(R.id.splash_calcolatore);
            CharSequence MsgLongClickHTML = Html.fromHtml(getResources().getString(R.string.inserimento_alimento_by_VN));
            LongClickView.setText(MsgLongClickHTML);
            dialogSplash.show();

            BottoneSplashChiudi.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    dialogSplash.dismiss();
                }
            });
        } else if (item.getItemId() == android.R.id.home ){
            // The Up button just finishes this activity and returns to the previous screen in the
            // back stack.
            finish();
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * The View parameter matches the signature the layout's onClick attribute calls; it closes the
     * screen without saving anything.
     */
    public void AnnullaAlimentoByVN(View bottone){
        finish();
    }

    public void ConfermaAlimentoByVN(View bottone){

        // Stays empty if the spinner reports a position outside 0 to 2.
        String tipoAlimento = "";
        String NomeAlimento = NomeAlimentoText.getText().toString();

        // These positions must follow the order of R.array.tipiAlimenti: 0 carbohydrates, 1
        // proteins, 2 fats.
        if (tipoAlimentoSpinner.getSelectedItemPosition()==0){
            tipoAlimento = "C";
        }else if (tipoAlimentoSpinner.getSelectedItemPosition()==1){
            tipoAlimento = "P";
        }else if (tipoAlimentoSpinner.getSelectedItemPosition()==2){
            tipoAlimento = "G";
        }

        // Positions 0, 1 and 2 of R.array.BlocchiAggiuntivi become "0", "0.5" and "1", the inverse
        // of the decoding in PopolaSpinner.
        if (blocchiCSpinner.getSelectedItemPosition()==0){
            BlocchiC = "0";
        }else if (blocchiCSpinner.getSelectedItemPosition()==1){
            BlocchiC = "0.5";
        }else if (blocchiCSpinner.getSelectedItemPosition()==2){
            BlocchiC = "1";
        }

        if (blocchiPSpinner.getSelectedItemPosition()==0){
            BlocchiP = "0";
        }else if (blocchiPSpinner.getSelectedItemPosition()==1){
            BlocchiP = "0.5";
        }else if (blocchiPSpinner.getSelectedItemPosition()==2){
            BlocchiP = "1";
        }

        if (blocchiGSpinner.getSelectedItemPosition()==0){
            BlocchiG = "0";
        }else if (blocchiGSpinner.getSelectedItemPosition()==1){
            BlocchiG = "0.5";
        }else if (blocchiGSpinner.getSelectedItemPosition()==2){
            BlocchiG = "1";
        }

        String grammiAlimentoInseriti = grammiAlimentoText.getText().toString();
        // Guards the insert: an empty field or a value like "12,5" fails Double.parseDouble and
        // only the incomplete-data toast is shown, while "120" or "12.5" passes.
        if (isNumeric(grammiAlimentoInseriti)){
            // provo a inserire il cibo di competenza dell'utente, e uscendo mostro i cibi inseriti
            myDBHelper.open();
            myDBHelper.InsertAlimentoUtente(NomeAlimento,tipoAlimento,grammiAlimentoInseriti,qualitaAlimento,BlocchiC,BlocchiP,BlocchiG);
            myDBHelper.close();
            Toast.makeText(this, getResources().getString(R.string.alimento_inserito), Toast.LENGTH_SHORT).show();
            // apro la lista degli alimenti dell'utente
            Intent myIntent = new Intent(this, ListaAlimentiUtente.class);
            // The list screen is started without finishing this one, so Back from the list returns
            // here.
            startActivity(myIntent);
        }else {
            // AVVISO dati incompleti
            Toast.makeText(this, getResources().getString(R.string.dati_incompleti), Toast.LENGTH_SHORT).show();
        }

    }



    /**
     * Returns false only when Double.parseDouble throws NumberFormatException; any text it accepts
     * counts as numeric.
     */
    public static boolean isNumeric(String str)
    {
        boolean valore = true;
        try{
            Double.parseDouble(str);
        }catch(NumberFormatException nfe){
            valore = false;
        }
        return  valore;
    }

    @Override
    public void onStart() {
        super.onStart();
        // metodo invocato quando l'Activity sta diventando visibile all'utente.
        Log.d(getClass().getSimpleName(), "onStart()");
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // metodo invocato quando l'Activity sta per essere riavviata.

    }

    @Override
    public void onResume() {
        // metodo invocato quando l'Activity sta per iniziare ad interagire con l'utente.
        Log.d(getClass().getSimpleName(), "onResume()");
        // The ad is resumed after the superclass, while onPause pauses it before handing over, so
        // the ad runs only while the activity is resumed.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }


    @Override
    public void onPause() {
        // L'Activity non e' piu' in primo piano: metodo invocato quando il sistema sta per riprendere un'altra Activity.
        Log.d(getClass().getSimpleName(), "onPause()");

        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Ultimo metodo invocato prima che questa Activity venga distrutta.
        Log.d(getClass().getSimpleName(), "onDestroy()");
        // Releases the ad view before the activity is torn down; the null check covers a view that
        // was never found.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
