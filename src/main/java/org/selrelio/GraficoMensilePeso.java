package org.selrelio;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.SeriesSelection;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;
import org.selrelio.adapter.GraficoMensilePesoAdapter;
import org.selrelio.database.ZonaDatabaseHelper;

/**
 * Classe che mostra il grafico relativo al peso corporeo rilevato
 */
public class GraficoMensilePeso extends Activity {

	private static final String PREF_SHOW_SPLASH = "ShowSplashScreenGraficoPeso";
	// DEBUG
	String tag = "GraficoMensilePeso";
	// Costanti per l'annuncio della classe
	private AdView adView;
	public String MY_AD_UNIT_ID = "";
	// Preferenze
	SharedPreferences sharedPrefs;
	/**
	 * Month as passed in the intent, counted from 1 to 12. It is reduced by 1 wherever Calendar or
	 * the Mesi array is indexed.
	 */
	Integer Mese;
	Integer Anno;
	Integer MassimoGiorni;
	String[] Mesi;
	Cursor myCursor;
	Cursor myValoriCursor;
	XYMultipleSeriesDataset dataset;
	XYSeries mySerie;
	XYMultipleSeriesRenderer myRender;
	GraphicalView mChartView;
	private ZonaDatabaseHelper myDBHelper;
	ListView myLista;
	private GraficoMensilePesoAdapter myAdapter;
	Double YMAX = 0.0;
	Double YMIN = 0.0;
	Double XMAX = 0.0;
	String TitoloDiagramma = "";
	GregorianCalendar cal = new GregorianCalendar();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grafico_mensile);

		// ADMOB
		// Recuperiamo l'ID dell'annuncio
		MY_AD_UNIT_ID = getString(R.string.MY_AD_UNIT_ID_BANNER);
		// Rechiamo una nuova istanza del banner
		MobileAds.initialize(this, MY_AD_UNIT_ID);
		AdView bannerView = new AdView(this);
		bannerView.setAdSize(AdSize.BANNER);
		adView = (AdView) findViewById(R.id.adsView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// PREFERENZE
		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		final boolean showSplashCalcolatore = sharedPrefs.getBoolean(PREF_SHOW_SPLASH, true);

		if (showSplashCalcolatore) {
			final Dialog dialogSplash = new Dialog(this);
			// Setto il nuovo layout
			dialogSplash.setContentView(R.layout.dialog_splash_calcolatore);
			// Setto il titolo
			dialogSplash.setTitle(getResources().getString(R.string.loSapeviChe));
			// Dichiaro le risorse
			final CheckBox checkDonShowAgain = (CheckBox) dialogSplash.findViewById(R.id.checkBoxShowAgain);
			Button BottoneSplashChiudi = (Button) dialogSplash.findViewById(R.id.button1);
			// Aggiungo come messaggio il testo di aiuto preso dalle strings
			TextView LongClickView = (TextView) dialogSplash.findViewById(R.id.splash_calcolatore);
			// Il testo di aiuto è già in HTML
			CharSequence MsgLongClickHTML = Html.fromHtml(getResources().getString(R.string.grafico_peso_help));
			LongClickView.setText(MsgLongClickHTML);
			// Mostro il Dialog a meno che non sia Disabilitato
			dialogSplash.show();
			// Bottone Chiudi
			BottoneSplashChiudi.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Devo salvare l'opzione del non mostrare più lo
					// splashscreen
					if (checkDonShowAgain.isChecked()) {
						SharedPreferences.Editor editor = sharedPrefs.edit();
						editor.putBoolean(PREF_SHOW_SPLASH, false);
						// commit writes synchronously. From the next onCreate on, the dialog is
						// skipped.
						editor.commit();
					}
					dialogSplash.dismiss();
				}
			});
		}

		/* Carico le risorse */
		this.Mesi = getResources().getStringArray(R.array.Mesi);

		/* Creo la serie per il popolamento */
		mySerie = new XYSeries("");
		/* Creo il dataset dei dati da inviare al renderer */
		dataset = new XYMultipleSeriesDataset();

		Intent myIntent = getIntent();
		// Both extras arrive as strings. If one is missing or not numeric, parseInt throws here
		// and the activity does not start.
		Mese = Integer.parseInt(myIntent.getStringExtra("MESE"));
		Anno = Integer.parseInt(myIntent.getStringExtra("ANNO"));
		// Calendar months start at 0, so Mese 2 becomes February. The day is set to 1 so
		// getActualMaximum measures the requested month: 29 for February in a leap year, 31 for
		// March.
		this.cal.set(Anno, Mese - 1, 1);
		MassimoGiorni = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
		// Imposto titolo del Diagramma
		TitoloDiagramma = this.Mesi[Mese - 1] + " " + Anno;

		// Database
		if (myDBHelper == null)
			myDBHelper = new ZonaDatabaseHelper(this);
		myDBHelper.open();

		// Cursor : Recupero i valori che sono nel database
		myCursor = myDBHelper.getAllMisureByMonth(Mese, Anno);
		// The same query is opened twice. myCursor is read once to build the series and closed
		// right away. myValoriCursor backs the list adapter and stays open until onDestroy.
		myValoriCursor = myDBHelper.getAllMisureByMonth(Mese, Anno);

		// Aggancio lo listview per mostrare i dati sottostanti il diagramma
		myLista = (ListView) findViewById(R.id.ListaValoriGrafico);
		// Aggancio il ListAdapter
		myAdapter = new GraficoMensilePesoAdapter(this, myValoriCursor);
		// Agganciamo il listadapter alla lista
		myLista.setAdapter(myAdapter);

		DecimalFormat df = new DecimalFormat("0.0");

		// Inserisco i valori del peso nelle ordinate
		if (myCursor.moveToFirst()) {
			do {
				// Column 9 is read as a float and converted through its string form, so the double
				// keeps the short decimal. 72.3f becomes 72.3 instead of 72.30000305...
				Double peso = Double.parseDouble(Float.toString(myCursor.getFloat(9)));
				// Column 2 gives the X value, which is plotted on the day axis that runs from 1 to
				// MassimoGiorni.
				mySerie.add(myCursor.getInt(2), peso);
			} while (myCursor.moveToNext());
		}
		// Chiudo il cursor
		myCursor.close();

		/* Ottengo il valore più alto (e salgo di 5 per la grafica) */
		/* Ottengo il valore più basso (e scendo di 5 per la grafica) */
		YMAX = mySerie.getMaxY() + 5;
		// A 5 kg margin on each side keeps the extreme points off the chart edges. Weights between
		// 70.0 and 74.5 give a Y axis from 65.0 to 79.5.
		YMIN = mySerie.getMinY() - 5;
		// A month with no weight has no highest or lowest value, so its axis runs from 0 to the
		// margin alone.
		if (mySerie.getItemCount() == 0) {
			YMIN = 0.0;
			YMAX = 5.0;
		}

		/* Aggiungo al dataSerie la serie creata */
		dataset.addSeries(mySerie);
		
		// Ottengo il layout del grafico
		LinearLayout layoutChart = (LinearLayout) findViewById(R.id.chart);
		/* Creo il Renderer */
		myRender = getRenderer();
		/* Creo il ChartView */
		mChartView = ChartFactory.getLineChartView(GraficoMensilePeso.this, dataset, myRender);
		/* Inserisco il View Chart nel layout */
		layoutChart.addView(mChartView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		// Tapping the chart only reports the nearest point and the touched coordinates. Nothing is
		// changed.
		mChartView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				SeriesSelection seriesSelection = mChartView.getCurrentSeriesAndPoint();
				// Converts the last touch position to data coordinates on scale 0.
				double[] xy = mChartView.toRealPoint(0);
				if (seriesSelection == null) {
					Toast.makeText(GraficoMensilePeso.this, "No chart element was clicked", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(GraficoMensilePeso.this, "Chart element in series index " + seriesSelection.getSeriesIndex() + " data point index "
							+ seriesSelection.getPointIndex() + " was clicked" + " closest point value X=" + seriesSelection.getXValue() + ", Y=" + seriesSelection.getValue()
							+ " clicked point value X=" + (float) xy[0] + ", Y=" + (float) xy[1], Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	private XYMultipleSeriesDataset getDataset() {
		XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
		dataset.addSeries(mySerie);
		return dataset;
	}

	/**
	 * The series renderer has to be added before setChartSettings, because that method calls
	 * getSeriesRendererAt(0).
	 */
	private XYMultipleSeriesRenderer getRenderer() {
		XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
		renderer.setAxisTitleTextSize(40);
		renderer.setChartTitleTextSize(40);
		renderer.setLabelsTextSize(30);
		renderer.setLegendTextSize(30);
		XYSeriesRenderer r = new XYSeriesRenderer();
		r.setColor(getResources().getColor(R.color.colore_pager));
		r.setPointStyle(PointStyle.CIRCLE);
		r.setFillBelowLine(false);
		r.setFillPoints(true);
		renderer.addSeriesRenderer(r);
		setChartSettings(renderer);
		return renderer;
	}

	/**
	 * 
	 * Imposto le varie impostazioni dei grafici
	 * 
	 * 
	 */
	private void setChartSettings(XYMultipleSeriesRenderer renderer) {
		// Titolo del diagramma
		renderer.setChartTitle(TitoloDiagramma);
		// Titolo Asse X
		renderer.setXTitle(getResources().getString(R.string.grafico_giorni));
		// Titolo Asse Y
		renderer.setYTitle(getResources().getString(R.string.grafico_peso_kg));
		// Non applico il colore di sfondo
		renderer.setApplyBackgroundColor(false);
 		 // These bounds are overwritten by setXAxisMin/Max and setYAxisMin/Max further down, so
 		 // the later calls decide the visible range.
 		 renderer.setRange(new double[] { 0, 0, 60, YMAX });
		// Imposto limite della legenda
		renderer.setFitLegend(false);
		// Colore del bordo del diagramma
		renderer.setAxesColor(Color.BLACK);
		// Mostro la griglia
		renderer.setShowGrid(true);
		// Limiti nel muovere i punti
		renderer.setPanLimits(new double[] { 1, MassimoGiorni + 1, 0, YMAX });
		// Limiti del diagramma
		renderer.setZoomLimits(new double[] { 1, MassimoGiorni + 1, 0, YMAX });
		// Rimuovo bottoni ZOOM
		renderer.setZoomButtonsVisible(false);
		// Forzo i limiti degli assi
		renderer.setXAxisMin(1);
		// The X axis length follows the month: 28 to 31 days.
		renderer.setXAxisMax(MassimoGiorni);
		renderer.setYAxisMin(YMIN);
		renderer.setYAxisMax(YMAX);
		
		// Tipo di margini all'interno del grafico
		renderer.setMargins(new int[] { 30, 30, 50, 20 });

		// Each point's weight is drawn as a centered label near it.
		renderer.getSeriesRendererAt(0).setDisplayChartValues(true);
		renderer.getSeriesRendererAt(0).setChartValuesTextSize(16);
		renderer.getSeriesRendererAt(0).setChartValuesSpacing(7);
		renderer.getSeriesRendererAt(0).setChartValuesTextAlign(Paint.Align.CENTER);
		renderer.setPointSize(5f);
		
		// The range restored when zoom is reset. X runs one day past the month's end, and Y uses
		// the same 5 kg margins.
		renderer.setInitialRange(new double[] { 1, MassimoGiorni + 1, YMIN, YMAX });
		renderer.setPanEnabled(true, true);
		renderer.setZoomEnabled(true);
		// Nascondo la legenda
		renderer.setShowLegend(false);
		// Limiti nello zoom
		renderer.setZoomLimits(new double[] { 1  , MassimoGiorni + 1, 30, YMAX });
	}

	// MENU'
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// We inflate the menu from the xml menu_solo_aiuto
		MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.menu_solo_aiuto, menu);
		return true;
	}

	/*
	 * Questo metodo si occuperà della gestione del menu'
	 * */
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		boolean result;

		// Help reuses the splash layout but hides the checkbox, so opening help never changes
		// PREF_SHOW_SPLASH.
		if (item.getItemId() == R.id.aiuto) {
			// The activity has handled onMenuItemSelected, don't propagate
			// Chiamo la Splashscreen.
			final Dialog dialogSplash = new Dialog(this);
			// Setto il nuovo layout
			dialogSplash.setContentView(R.layout.dialog_splash_calcolatore);
			// Setto il titolo
			dialogSplash.setTitle(getResources().getString(R.string.aiuto));
			// Dichiaro le risorse
			CheckBox checkDontShowAgain = (CheckBox) dialogSplash.findViewById(R.id.checkBoxShowAgain);
			checkDontShowAgain.setVisibility(View.GONE);
			Button BottoneSplashChiudi = (Button) dialogSplash.findViewById(R.id.button1);
			// Aggiungo come messaggio il testo di aiuto preso dalle strings
			TextView LongClickView = (TextView) dialogSplash.findViewById(R.id.splash_calcolatore);
			// Il testo di aiuto è già in HTML
			CharSequence MsgLongClickHTML = Html.fromHtml(getResources().getString(R.string.grafico_peso_help));
			LongClickView.setText(MsgLongClickHTML);
			dialogSplash.show();
			// Bottone Chiudi
			BottoneSplashChiudi.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialogSplash.dismiss();
				}
			});
			result = true;
		} else {
			// Go on to trigger the event
			result = super.onMenuItemSelected(featureId, item);
		}

		return result;
	}

	@Override
	public void onStart() {
		super.onStart();
		Log.d(getClass().getSimpleName(), "onStart()");
	}

	@Override
	public void onRestart() {
		super.onRestart();
		Log.d(getClass().getSimpleName(), "onRestart()");
	}

	@Override
	public void onResume() {
		super.onResume();
		Log.d(getClass().getSimpleName(), "onResume()");
		// Refreshes the weight list when the activity returns to the foreground.
		myAdapter.notifyDataSetChanged();
		myAdapter.notifyDataSetInvalidated();
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onPause() {
		Log.d(getClass().getSimpleName(), "onPause()");
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onDestroy() {
		Log.d(getClass().getSimpleName(), "onDestroy()");
		// The list adapter reads this cursor for the whole life of the activity, so it is closed
		// only here.
		if (myValoriCursor != null && myValoriCursor.isClosed() == false) {
			Log.d(this.tag, "Destroy View ...2");
			myValoriCursor.close();
		}
		if (myCursor != null && myCursor.isClosed() == false) {
			Log.d(this.tag, "Destroy View ...2");
			myValoriCursor.close();
		}
		// Chiudo database
		if (myDBHelper.CheckIfIsOpen()) {
			myDBHelper.close();
		}
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
}
