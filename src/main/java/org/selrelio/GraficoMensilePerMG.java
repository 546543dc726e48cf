/*
 * Shows a line chart and a list of the measurements stored for one month, chosen by the "MESE" and
 * "ANNO" string extras of the starting intent. onCreate runs the same month query on the database
 * helper twice. It reads one cursor into the chart series and closes it, and hands the other to
 * the list adapter, which keeps it until onDestroy closes it. getRenderer and setChartSettings
 * read fields onCreate sets beforehand (title, day count, Y limits), so they must be called after
 * those are computed. A help dialog appears on first opening until the user opts out, and again
 * from the options menu.
 */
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
import org.selrelio.adapter.GraficoMensileMGAdapter;
import org.selrelio.database.ZonaDatabaseHelper;

public class GraficoMensilePerMG extends Activity {
	
	/**
	 * Preference key for the help dialog; an absent value counts as true, so the dialog appears
	 * until the user opts out.
	 */
	private static final String PREF_SHOW_SPLASH = "ShowSplashScreenGraficoMassag";
	String tag="GraficoMensilePerMassaGrassa";
	public String MY_AD_UNIT_ID="";
    private AdView adView; 
	
	/**
	 * Mese is 1-based: it is lowered by one both for the calendar and for indexing the Mesi array.
	 */
	Integer Mese, Anno, MassimoGiorni;
	GregorianCalendar cal;
	Cursor myCursor; 
    XYSeries mySerie;
    XYMultipleSeriesDataset dataset;
    GraphicalView mChartView;
    /**
     * YMAX and YMIN must be set before getRenderer runs, because setChartSettings copies them into
     * the axis, pan and zoom limits.
     */
    Double YMAX=0d,YMIN=0d,XMAX=0d;
    XYMultipleSeriesRenderer myRender;
    SharedPreferences sharedPrefs;
    String[] Mesi;
    String TitoloDiagramma="";
    
    private ZonaDatabaseHelper myDBHelper;
    Cursor myValoriCursor;
    private GraficoMensileMGAdapter myAdapter;
	ListView myLista;
	
	
	
    
    public void onCreate(Bundle savedInstanceState) { 	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grafico_mensile);
		cal = new GregorianCalendar();
		
		//AD
		MY_AD_UNIT_ID=getString(R.string.MY_AD_UNIT_ID_BANNER);
		 
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, MY_AD_UNIT_ID);
		
        // Create an ad.
        AdView bannerView = new AdView(this);
        bannerView.setAdSize(AdSize.BANNER);
        
		adView = (AdView) this.findViewById(R.id.adsView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		//Splash the First Time
		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		// The preference is only written when the close button is pressed with the box checked, so
		// leaving the dialog any other way shows it again next time.
		if (sharedPrefs.getBoolean(PREF_SHOW_SPLASH, true)){
			final Dialog dialogSplash = new Dialog(this);
			dialogSplash.setContentView(R.layout.dialog_splash_calcolatore);
			dialogSplash.setTitle(getResources().getString(R.string.loSapeviChe));	
			final CheckBox checkDonShowAgain = (CheckBox) dialogSplash.findViewById(R.id.checkBoxShowAgain);
			Button BottoneSplashChiudi = (Button) dialogSplash.findViewById(R.id.button1);
			TextView LongClickView =  (TextView) dialogSplash.findViewById(R.id.splash_calcolatore);

			CharSequence MsgLongClickHTML =  Html.fromHtml(getResources().getString(R.string.grafico_massag_help));
			
			LongClickView.setText(MsgLongClickHTML);
			dialogSplash.show();
			BottoneSplashChiudi.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (checkDonShowAgain.isChecked()) {
						SharedPreferences.Editor edit = sharedPrefs.edit();
						edit.putBoolean(PREF_SHOW_SPLASH, false); 
						edit.commit(); 
					}
					dialogSplash.dismiss();
				}
			});
		}
		

		Mesi=getResources().getStringArray(R.array.Mesi);
		mySerie = new XYSeries("");
		dataset = new XYMultipleSeriesDataset();
		Intent myIntent = getIntent();
		// Integer.parseInt throws NumberFormatException if either extra is missing or not numeric,
		// so the caller must always pass both as digit strings.
		Mese= Integer.parseInt(myIntent.getStringExtra("MESE"));
		Anno= Integer.parseInt(myIntent.getStringExtra("ANNO"));
		cal.set(Anno, Mese-1, 1);
		// The month length bounds the X axis; for example MESE "2" in a leap year gives 29, so the
		// axis runs from 1 to 29.
		MassimoGiorni=cal.getActualMaximum(Calendar.DAY_OF_MONTH);
		TitoloDiagramma=Mesi[Mese-1]+" "+Anno;
		
	      // mi creo un riferimento al db dell'applicazione (ZonaDatabaseHelper)
		  if (myDBHelper==null){
			  myDBHelper = new ZonaDatabaseHelper(this);
          }
		  myDBHelper.open();
		  
		  // Two cursors over the same rows: this one is consumed here and closed at once, while
		  // the second stays open for the list adapter.
		  myCursor = myDBHelper.getAllMisureByMonth(Mese, Anno);
		  myValoriCursor = myDBHelper.getAllMisureByMonth(Mese, Anno);
		  myLista = ((ListView) findViewById(R.id.ListaValoriGrafico));
		  myAdapter = new GraficoMensileMGAdapter(this,myValoriCursor);
		  myLista.setAdapter(myAdapter);

	      DecimalFormat myDecimal= new DecimalFormat("0.0");
		     
	      // moveToFirst returns false on an empty month, so the loop is skipped and the series
	      // stays empty.
	      if (myCursor.moveToFirst()){
       		  do {
      			// Going through Float.toString keeps the float's short decimal form, so a stored
      			// 23.4f becomes 23.4 instead of 23.399999618530273.
      			Double perMG=Double.parseDouble(Float.toString(myCursor.getFloat(8)));
      			 // The integer in column 2 is the X position on the axis that runs from 1 to the
      			 // month's last day; the float in column 8 is the plotted Y value.
      			 mySerie.add(myCursor.getInt(2),perMG);
       		 }
       		  while (myCursor.moveToNext()); 
		      } 
	      
	      myCursor.close();
	      
		  // Five units of headroom on each side; values from 22.1 to 25.3 give an axis from 17.1
		  // to 30.3.
		  YMAX=mySerie.getMaxY()+5;
		  YMIN=mySerie.getMinY()-5;
		  // A month with no value has no highest or lowest one, so its axis runs from 0 to the
		  // margin alone.
		  if (mySerie.getItemCount() == 0) {
			  YMIN=0.0;
			  YMAX=5.0;
		  }
	      
	      dataset.addSeries(mySerie);
	      LinearLayout layoutChart = (LinearLayout) findViewById(R.id.chart);
		  myRender = getRenderer();
		  
		  // The renderer must be built here, after YMIN, YMAX, MassimoGiorni and TitoloDiagramma
		  // are all set.
		  mChartView = ChartFactory.getLineChartView(this, dataset, myRender);
		  // enable the chart click events
		  layoutChart.addView(mChartView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		  mChartView.setOnClickListener(new View.OnClickListener() {
			  public void onClick(View v) {
				  SeriesSelection seriesSelection = mChartView.getCurrentSeriesAndPoint();
			  	  // toRealPoint(0) turns the last touch position into data coordinates on scale 0,
			  	  // the only scale in use.
			  	  double[] xy = mChartView.toRealPoint(0);
			  	  if (seriesSelection == null) {
			  		  Toast.makeText(GraficoMensilePerMG.this, "No chart element was clicked", Toast.LENGTH_SHORT).show();
			  	  } else {
			  		  Toast.makeText(GraficoMensilePerMG.this, "Chart element in series index " + seriesSelection.getSeriesIndex()
			  			  + " data point index " + seriesSelection.getPointIndex() + " was clicked"
			  			  + " closest point value X=" + seriesSelection.getXValue() + ", Y=" + seriesSelection.getValue()
			  			  + " clicked point value X=" + (float) xy[0] + ", Y=" + (float) xy[1], Toast.LENGTH_SHORT).show();
			  	  }
			  }
		  });
		  
		
    } // fine di onCreate
    
	private XYMultipleSeriesDataset getDataset() {
		XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
		dataset.addSeries(mySerie);
		return dataset;
  }
	/**
	 * Builds one series renderer for the single series, then lets setChartSettings add titles,
	 * ranges and limits on top of it.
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
	 * Titles come from TitoloDiagramma and string resources; every range here depends on
	 * MassimoGiorni, YMIN and YMAX from onCreate.
	 */
	private void setChartSettings(XYMultipleSeriesRenderer renderer) {
		
		renderer.setChartTitle(TitoloDiagramma);
		renderer.setXTitle(getResources().getString(R.string.grafico_giorni));
		renderer.setYTitle(getResources().getString(R.string.grafico_massa_gr));

		//altro...
		renderer.setApplyBackgroundColor(false);
		
		renderer.setRange(new double[]{0,0,60,YMAX});
		renderer.setFitLegend(false);
		renderer.setAxesColor(Color.BLACK);
		renderer.setShowGrid(true);             //abilita la presenza della griglia
		
		//limiti di pan 
		renderer.setPanLimits(new double[]{1,MassimoGiorni+1,0,YMAX});
		renderer.setZoomLimits(new double[]{1,MassimoGiorni+1,0,YMAX});
		
		//disabilito i buttons +/-
		renderer.setZoomButtonsVisible(false);
		
		renderer.setXAxisMin(1);
		renderer.setXAxisMax(MassimoGiorni);
		renderer.setYAxisMin(YMIN);
		renderer.setYAxisMax(YMAX);
		renderer.setMargins(new int[] {  30, 30, 50,20}); //metto dei margini extra perche' attivando i ValoriOnChart vedo il taglio
		
		// Index 0 exists because getRenderer added exactly one series renderer before calling this
		// method.
		renderer.getSeriesRendererAt(0).setDisplayChartValues(true);
		renderer.getSeriesRendererAt(0).setChartValuesTextSize(16);
		renderer.getSeriesRendererAt(0).setChartValuesSpacing(7);
		renderer.getSeriesRendererAt(0).setChartValuesTextAlign(Paint.Align.CENTER);
		renderer.setPointSize(5);

		// The starting window leaves one extra day on the right, so a value on the last day is not
		// drawn at the edge.
		double[] CurrentWindow = new double[] { 1,MassimoGiorni+1, YMIN, YMAX };

		renderer.setInitialRange(CurrentWindow);                //range
		renderer.setPanEnabled(true,true);                      //pan abilitato su tutti e due gli assi
		renderer.setZoomEnabled(true);                          //zoom abilitato
		
		renderer.setShowLegend(false); //elimino la descrizione delle serie.

		// This call comes after the earlier setZoomLimits and, like it and the pan limits, lets
		// the Y axis reach 0, so values below 30 can be zoomed to.
		renderer.setZoomLimits(new double[]{1,MassimoGiorni+1,0,YMAX});

}

    
    //MENU DELLE OPZIONI
    @Override  
    public boolean onCreateOptionsMenu(Menu menu) {
    	super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_solo_aiuto, menu);
        return true;
    }
    
    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
    	 boolean result = true;
    	 // Reuses the first-launch dialog layout but hides the checkbox, so opening help from the
    	 // menu never changes the stored preference.
    	 if (item.getItemId()==R.id.aiuto){
    			final Dialog dialogSplash = new Dialog(this);
    			dialogSplash.setContentView(R.layout.dialog_splash_calcolatore);
    			dialogSplash.setTitle(getResources().getString(R.string.aiuto));	
    			final CheckBox checkDonShowAgain = (CheckBox) dialogSplash.findViewById(R.id.checkBoxShowAgain);
    			checkDonShowAgain.setVisibility(View.GONE);
    			
    			Button  BottoneSplashChiudi = (Button) dialogSplash.findViewById(R.id.button1);
    			TextView LongClickView =  (TextView) dialogSplash.findViewById(R.id.splash_calcolatore);
    			
    			CharSequence MsgLongClickHTML =  Html.fromHtml(getResources().getString(R.string.grafico_massag_help));
    			
    			LongClickView.setText(MsgLongClickHTML);
    			dialogSplash.show();
    			BottoneSplashChiudi.setOnClickListener(new View.OnClickListener() {
    				public void onClick(View v) {
    					dialogSplash.dismiss();
    				}
    			});
			} else{
				// Any other item goes to the default handling, and its result is what this method
				// returns.
				result= super.onMenuItemSelected(featureId, item);
			}
    	 
  		return result;
    } // fine @Override onMenuItemSelected
    
    public void onStart() {
      super.onStart();
      Log.d(getClass().getSimpleName(), "onStart()");
    }

    public void onRestart(){
    	super.onRestart();
    	Log.d(getClass().getSimpleName(), "onRestart()");
    }
    
    public void onResume(){
    	super.onResume();
    	Log.d(this.getClass().getSimpleName(), "onResume()");
    	
      // The ad view is paused and resumed together with the activity, then destroyed in onDestroy.
      if (adView != null) {
        adView.resume();
      }
       
    }
    
    public void onPause() {
    	Log.d(this.getClass().getSimpleName(), "onPause()");
    	
      if (adView != null) {
        adView.pause();
      }
      super.onPause();
    }
    
    @Override
    public void onDestroy() {
    	Log.d(getClass().getSimpleName(), "onDestroy()");
    	// The adapter's cursor is closed here, since it stays open for as long as the list is
    	// shown.
    	if (myValoriCursor!=null && !myValoriCursor.isClosed()) {
      	  Log.d(tag, "Destroy View ...2");
            myValoriCursor.close();
        }
    	if (myCursor!=null && !myCursor.isClosed()) {
      	  Log.d(tag, "Destroy View ...2");
            myValoriCursor.close();
        }
  		//giusto per buona norma...
  		if (myDBHelper.CheckIfIsOpen()){
  			myDBHelper.close();
  		}
      
      if (adView != null) {
        adView.destroy();
      }
      super.onDestroy();
    }
    

    
}// class Activity
