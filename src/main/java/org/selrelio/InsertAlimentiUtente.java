/*
 * An Android screen where the user adds a custom food: a name, grams, a type, a quality choice and
 * extra block counts for carbohydrates, proteins and fats, which are then saved through
 * ZonaDatabaseHelper. onCreate loads the layout, starts a banner ad, styles the action bar and
 * shows a help dialog unless the user has turned it off in shared preferences. It then fills the
 * spinners with popolaSpinner and wires the type spinner so that picking a type hides its matching
 * extra-block spinner. insertAlimento reads every field, rejects a blank name or blank grams, and
 * otherwise opens the database, writes the row, closes it and ends the activity. The options menu
 * reopens the same help text, and the lifecycle callbacks pass pause, resume and destroy on to the
 * ad view.
 */
package org.selrelio;

import android.app.Dialog;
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
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import org.selrelio.database.ZonaDatabaseHelper;

public class InsertAlimentiUtente extends AppCompatActivity {
    /**
     * Banner taken from the layout in onCreate; onResume, onPause and onDestroy check it for null
     * before forwarding lifecycle calls.
     */
    private AdView adView;

    /**
     * Replaced in onCreate by the banner unit id from string resources, before it is passed to
     * MobileAds.initialize.
     */
    public String MY_AD_UNIT_ID = "";
    /**
     * Preference key read with a default of true, so the help dialog appears until the user ticks
     * the checkbox and closes it.
     */
    private static final String PREF_SHOW_SPLASH = "ShowSplashScreenInserimentoAlimAvanzato";
    SharedPreferences sharedPrefs;
    /**
     * Created once in onCreate; insertAlimento opens and closes it around each single insert.
     */
    private ZonaDatabaseHelper myDBHelper;
    TextView NomeAlimentoText;
    TextView GrammiAlimentoText;
    Spinner TipoAlimentoSpin;
    RadioButton radio1;
    RadioButton radio2;
    RadioButton radio3;
    /**
     * Assigned in popolaSpinner, then looked up again from the same view ids inside the type
     * listener.
     */
    Spinner CarboAggSpin;
    Spinner ProteAggSpin;
    Spinner GrassiAggSpin;
    TextView CarboAggLabel;
    TextView ProteAggLabel;
    TextView GrassiAggLabel;
    ActionBar myBarra;

    /**
     * Shown as the action bar subtitle.
     */
    String NOME_ACTIVITY = "Inserimento Avanzato";

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inserimento_alimento);

        MY_AD_UNIT_ID = getString(R.string.MY_AD_UNIT_ID_BANNER);
        MobileAds.initialize(this, MY_AD_UNIT_ID);
        AdView bannerView = new AdView(this);
        bannerView.setAdSize(AdSize.BANNER);

        // The ad shown is the adsView from the layout. The AdRequest is built with no extra
        // options.
        adView = (AdView) this.findViewById(R.id.adsView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The same default preferences are used later by the help dialog's close handler to store
        // the opt-out.
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);

        myDBHelper = new ZonaDatabaseHelper(this);
        //Imposto la toolbar
        myBarra = getSupportActionBar();
        myBarra.show();
        myBarra.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000000")));

        // The up arrow this enables arrives in onOptionsItemSelected as android.R.id.home, which
        // finishes the activity.
        myBarra.setDisplayHomeAsUpEnabled(true);
        myBarra.setSubtitle(NOME_ACTIVITY);

        // The help dialog shows only while the stored flag is true; it is true on first use
        // because true is the default.
        if (sharedPrefs.getBoolean(PREF_SHOW_SPLASH, true)) {
            final Dialog dialogSplash = new Dialog(this);
            dialogSplash.setContentView(R.layout.dialog_splash_calcolatore);
            dialogSplash.setTitle(getResources().getString(R.string.loSapeviChe));
            final CheckBox checkDonShowAgain = (CheckBox) dialogSplash.findViewById(R.id.checkBoxShowAgain);
            final Button BottoneSplashChiudi = (Button) dialogSplash.findViewById(R.id.button1);
            TextView LongClickView = (TextView) dialogSplash.findViewById(R.id.splash_calcolatore);

            // Html.fromHtml turns the HTML-formatted help string into styled text for the
            // TextView.
            CharSequence MsgLongClickHTML = Html.fromHtml(getResources().getString(R.string.inserimento_alimento_avanzato_help));
            LongClickView.setText(MsgLongClickHTML);
            dialogSplash.show();

            BottoneSplashChiudi.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            // The flag is written as false only when the box is ticked, and commit
                            // saves it at once. Closing without ticking stores nothing, so the
                            // dialog comes back next time.
                            if (checkDonShowAgain.isChecked()) {
                                SharedPreferences.Editor editor = sharedPrefs.edit();
                                editor.putBoolean(PREF_SHOW_SPLASH, false);
                                editor.commit();
                            }
                            dialogSplash.dismiss();
                        }
                    }
            );

        }
        // Must run before the listener below, because popolaSpinner is what assigns
        // TipoAlimentoSpin; called the other way round, the next line would hit a null field.
        popolaSpinner();


        // Each type position hides one extra-block spinner and its label and shows the other two.
        // For example, position 1 resets the protein spinner to index 0, hides it, and shows the
        // carbohydrate and fat spinners. Positions above 2 change nothing.
        TipoAlimentoSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                       public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                                                           CarboAggLabel = (TextView) InsertAlimentiUtente.this.findViewById(R.id.InserimentoLabelBlocchiAggiuntiviC);
                                                           ProteAggLabel = (TextView) InsertAlimentiUtente.this.findViewById(R.id.InserimentoLabelBlocchiAggiuntiviP);
                                                           GrassiAggLabel = (TextView) InsertAlimentiUtente.this.findViewById(R.id.InserimentoLabelBlocchiAggiuntiviG);

                                                           CarboAggSpin = (Spinner) InsertAlimentiUtente.this.findViewById(R.id.InserimentoBlocchiAggiuntiviC);
                                                           ProteAggSpin = (Spinner) InsertAlimentiUtente.this.findViewById(R.id.InserimentoBlocchiAggiuntiviP);
                                                           GrassiAggSpin = (Spinner) InsertAlimentiUtente.this.findViewById(R.id.InserimentoBlocchiAggiuntiviG);
                                                           // The hidden spinner is reset to index 0 rather than
                                                           // ignored, because insertAlimento still reads all
                                                           // three spinners; the hidden one therefore always
                                                           // passes the first entry of its array.
                                                           if (pos == 0) {
                                                               CarboAggSpin.setSelection(0);
                                                               CarboAggLabel.setVisibility(TextView.GONE);
                                                               CarboAggSpin.setVisibility(TextView.GONE);
                                                               ProteAggLabel.setVisibility(TextView.VISIBLE);
                                                               ProteAggSpin.setVisibility(TextView.VISIBLE);
                                                               GrassiAggLabel.setVisibility(TextView.VISIBLE);
                                                               GrassiAggSpin.setVisibility(TextView.VISIBLE);
                                                           } else if (pos == 1) {
                                                               ProteAggSpin.setSelection(0);
                                                               CarboAggLabel.setVisibility(TextView.VISIBLE);
                                                               CarboAggSpin.setVisibility(TextView.VISIBLE);
                                                               ProteAggLabel.setVisibility(TextView.GONE);
                                                               ProteAggSpin.setVisibility(TextView.GONE);
                                                               GrassiAggLabel.setVisibility(TextView.VISIBLE);
                                                               GrassiAggSpin.setVisibility(TextView.VISIBLE);
                                                           } else if (pos == 2) {
                                                               GrassiAggSpin.setSelection(0);
                                                               CarboAggLabel.setVisibility(TextView.VISIBLE);
                                                               CarboAggSpin.setVisibility(TextView.VISIBLE);
                                                               ProteAggLabel.setVisibility(TextView.VISIBLE);
                                                               ProteAggSpin.setVisibility(TextView.VISIBLE);
                                                               GrassiAggLabel.setVisibility(TextView.GONE);
                                                               GrassiAggSpin.setVisibility(TextView.GONE);
                                                           }
                                                       }

                                                       // Nothing changes when the selection is cleared, so
                                                       // the last visibility state stays.
                                                       public void onNothingSelected(AdapterView<?> arg0) {


                                                       }


                                                   }

        );
    }

    /**
     * Gives each of the four spinners its own adapter built from a string-array resource. The
     * three extra-block spinners load the same array, BlocchiAggiuntivi, into separate adapter
     * instances.
     */
    public void popolaSpinner() {
        TipoAlimentoSpin = (Spinner) findViewById(R.id.InserimentoTipoAlimento);
        ArrayAdapter<CharSequence> TipoAlimentoAdapter = ArrayAdapter.createFromResource(
                this, R.array.TipiAlimenti, R.layout.my_spinner_item);
        // The open dropdown uses the platform's dropdown row, while the closed spinner uses
        // my_spinner_item.
        TipoAlimentoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        TipoAlimentoSpin.setAdapter(TipoAlimentoAdapter);

        CarboAggSpin = (Spinner) findViewById(R.id.InserimentoBlocchiAggiuntiviC);
        ArrayAdapter<CharSequence> BlocchiAggCAdapter = ArrayAdapter.createFromResource(
                this, R.array.BlocchiAggiuntivi, R.layout.my_spinner_item);
        BlocchiAggCAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        CarboAggSpin.setAdapter(BlocchiAggCAdapter);

        ProteAggSpin = (Spinner) findViewById(R.id.InserimentoBlocchiAggiuntiviP);
        ArrayAdapter<CharSequence> BlocchiAggPAdapter = ArrayAdapter.createFromResource(
                this, R.array.BlocchiAggiuntivi, R.layout.my_spinner_item);
        BlocchiAggPAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ProteAggSpin.setAdapter(BlocchiAggPAdapter);

        GrassiAggSpin = (Spinner) findViewById(R.id.InserimentoBlocchiAggiuntiviG);
        ArrayAdapter<CharSequence> BlocchiAggGAdapter = ArrayAdapter.createFromResource(
                this, R.array.BlocchiAggiuntivi, R.layout.my_spinner_item);
        BlocchiAggGAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        GrassiAggSpin.setAdapter(BlocchiAggGAdapter);

    }


    public void insertAlimento(View bottone) {
        NomeAlimentoText = (TextView) this.findViewById(R.id.InserimentoNomeAlimento);
        String NomeAlimento = NomeAlimentoText.getText().toString();
        GrammiAlimentoText = (TextView) this.findViewById(R.id.InserimentoGrammiAlimento);
        String GrammiAlimento = GrammiAlimentoText.getText().toString();

        // getSelectedItem returns the array entry as a CharSequence; only the first character of
        // the type is stored later.
        String TipoAlimento = TipoAlimentoSpin.getSelectedItem().toString();

        String CarboAgg = CarboAggSpin.getSelectedItem().toString();
        String ProteAgg = ProteAggSpin.getSelectedItem().toString();
        String GrassiAgg = GrassiAggSpin.getSelectedItem().toString();
        radio1 = (RadioButton) this.findViewById(R.id.InserimentoRadio1);
        radio2 = (RadioButton) this.findViewById(R.id.InserimentoRadio2);
        radio3 = (RadioButton) this.findViewById(R.id.InserimentoRadio3);
        String qualita;
        // Maps the radio group to a one-letter code: radio1 gives "V" and radio2 gives "G". Any
        // other case, including none checked, gives "R".
        if (radio1.isChecked())
            qualita = "V";
        else if (radio2.isChecked())
            qualita = "G";
        else qualita = "R";

        // Trimming means whitespace-only input counts as empty. Grams are not parsed as a number
        // here; the text goes to the helper as typed.
        if ((NomeAlimento.trim().length() == 0) || (GrammiAlimento.trim().length() == 0)) {
            Toast.makeText(this, R.string.alimento_dati_incompleti,
                    Toast.LENGTH_LONG).show();
        } else {

            // Open the database.
            myDBHelper.open();

            // Insert new rows.
            myDBHelper.InsertAlimentoUtente(NomeAlimento,
                    TipoAlimento.substring(0, 1), GrammiAlimento, qualita, CarboAgg, ProteAgg, GrassiAgg);

            // Close the database.
            myDBHelper.close();
            // On success the activity confirms and then finishes, returning to the previous
            // screen. On the incomplete-data path it stays open so the user can correct the form.
            Toast.makeText(this, R.string.alimento_inserito,
                    Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Inflates the menu that holds only the help item; returning true makes it visible.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_valori_nutrizionali_solo_aiuto, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ItemSelected = true;

        // Reuses the splash layout and help text but hides the checkbox, so opening help from the
        // menu can never change the stored show-on-start flag.
        if (item.getItemId() == R.id.aiuto) {
            final Dialog dialogSplash = new Dialog(this);
            dialogSplash.setContentView(R.layout.dialog_splash_calcolatore);
            dialogSplash.setTitle(getResources().getString(R.string.aiuto));
            final CheckBox checkDonShowAgain = (CheckBox) dialogSplash.findViewById(R.id.checkBoxShowAgain);
            checkDonShowAgain.setVisibility(View.GONE);
            final Button BottoneSplashChiudi = (Button) dialogSplash.findViewById(R.id.button1);
            TextView LongClickView = (TextView) dialogSplash.findViewById(R.id.splash_calcolatore);

            CharSequence MsgLongClickHTML = Html.fromHtml(getResources().getString(R.string.inserimento_alimento_avanzato_help));
            LongClickView.setText(MsgLongClickHTML);
            dialogSplash.show();

            BottoneSplashChiudi.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            dialogSplash.dismiss();
                        }
                    }
            );
        }
        else if (item.getItemId()==android.R.id.home) {
            finish();
        }
        else ItemSelected = super.onOptionsItemSelected(item);

        return ItemSelected;
    }

    @Override
    public void onStart() {
        // Only logs the transition.
        super.onStart();
        // The activity is about to become visible.
        Log.d(getClass().getSimpleName(), "onStart()");
    }

    @Override
    public void onRestart() {
        // Only logs the transition.
        super.onRestart();
        // The activity is being restarted after having been stopped.
        Log.d(getClass().getSimpleName(), "onRestart()");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The activity has become visible (it is now "resumed").
        Log.d(getClass().getSimpleName(), "onResume()");
        // The ad resumes after super.onResume, once the activity is active again.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        // Another activity is taking focus (this activity is about to be "paused").
        Log.d(getClass().getSimpleName(), "onPause()");
        // The ad pauses before super.onPause, while the activity is still in the foreground.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    
    
    @Override
    public void onDestroy() {
        // The activity is about to be destroyed.
        Log.d(getClass().getSimpleName(), "onDestroy()");
        // The ad view is destroyed before the activity itself, releasing what the ad holds.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
