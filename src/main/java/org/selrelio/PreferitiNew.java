/*
 * Hosts the favourites as three swipeable pages: a ViewPager fed by PreferitiFragmentAdapter, a
 * TitlePageIndicator over it, and a banner ad. onCreate sets up the action bar with an up arrow,
 * loads the ad, opens a database helper that onDestroy closes, then builds the pager and
 * instantiates the three fragments into static fields. The options menu offers a help dialog, and
 * the up arrow finishes the activity.
 */
package org.selrelio;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.viewpagerindicator.TitlePageIndicator;

import org.selrelio.adapter.PreferitiFragmentAdapter;
import org.selrelio.database.ZonaDatabaseHelper;

public class PreferitiNew extends AppCompatActivity {

	/**
	 * Static, so this adapter and the fragment fields below are shared by all instances and
	 * replaced each time onCreate runs.
	 */
	static PreferitiFragmentAdapter mAdapter;
	ViewPager mPager;
	ActionBar myBarra;
	private ZonaDatabaseHelper myDBHelper;
	public static ColazioniNew PrimoF;
	public static PastiNew SecondoF;
	public static SpuntiniNew TerzoF;
	TitlePageIndicator mIndicator;
	private AdView adView;
	public String MY_AD_UNIT_ID = "";
	int Number = 0;
	String NOME_ACTIVITY = "Preferiti";

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.preferiti_new);
		
	    // Inizializzo la barra delle azioni e la mostro all'utente
		myBarra = getSupportActionBar();
		myBarra.show();
		myBarra.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000000")));
		myBarra.setDisplayHomeAsUpEnabled(true);
		myBarra.setSubtitle(NOME_ACTIVITY);
	    
		//Look for your AdView
		this.MY_AD_UNIT_ID = getString(R.string.MY_AD_UNIT_ID_BANNER);
		MobileAds.initialize(this, MY_AD_UNIT_ID);
		AdView bannerView = new AdView(this);    
		bannerView.setAdSize(AdSize.BANNER);
		// Look up the AdView as a resource and load a request.
		adView = (AdView) this.findViewById(R.id.adsView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
		    
		this.myDBHelper =  new ZonaDatabaseHelper(this);
		this.myDBHelper.open();
	    
		mAdapter = new PreferitiFragmentAdapter(getSupportFragmentManager(),this);

		mPager = (ViewPager) findViewById(R.id.viewpager);
		mPager.setAdapter(mAdapter);
		// ViewPager raises an offscreen limit below 1 to 1, so the pages next to the current one
		// stay created.
		mPager.setOffscreenPageLimit(0);

		// Positions 0, 1 and 2 are cast to ColazioniNew, PastiNew and SpuntiniNew, so the adapter
		// must return those types in that order or the cast throws ClassCastException.
		PrimoF = (ColazioniNew) this.mAdapter.instantiateItem(mPager,
				0);
		SecondoF = (PastiNew) this.mAdapter.instantiateItem(mPager,1);
		TerzoF = (SpuntiniNew) this.mAdapter.instantiateItem(mPager,2);

		mIndicator = (TitlePageIndicator) findViewById(R.id.indicator);
		// The indicator needs the pager to have its adapter already, which is why it is bound
		// last.
		mIndicator.setViewPager(mPager);
	}
	
	/** Creazione del menu dei preferiti (Carica il file XML che contiene le
	 * voci relative al menu)
	 */
	public boolean onCreateOptionsMenu(Menu menu) { 
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_preferiti, menu); 
		return true; 
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // The up arrow enabled in onCreate arrives as android.R.id.home and simply finishes the
	    // activity.
	    if (item.getItemId() == android.R.id.home) {
	    	finish();
	    	return true;
	    }
	    
	    if (item.getItemId() == R.id.aiuto) {
	        
	        // The help dialog reuses the calculator splash layout, with its checkbox hidden and
	        // the favourites help text rendered from HTML.
	        final Dialog dialogSplash  = new Dialog(this);
			dialogSplash.setContentView(R.layout.dialog_splash_calcolatore);
			dialogSplash.setTitle(getResources().getString(R.string.aiuto));

			CheckBox checkBox = (CheckBox) dialogSplash.findViewById(R.id.checkBoxShowAgain);
			checkBox.setVisibility(View.GONE);
			
			final Button BottoneSplashChiudi = (Button) dialogSplash.findViewById(R.id.button1);

			TextView LongClickView = (TextView) dialogSplash
					.findViewById(R.id.splash_calcolatore);
			Spanned MsgLongClickHTML = Html.fromHtml(getResources().getString(R.string.preferiti_help));
			LongClickView.setText(MsgLongClickHTML);

			dialogSplash.show();
			
			BottoneSplashChiudi.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					dialogSplash.dismiss();
				}
			});

			return true;
	    }
	    
	    // Other items fall through to the default handling.
	    return super.onOptionsItemSelected(item);
	}

	@Override
	public void onDestroy() {
		// The helper opened in onCreate.
		myDBHelper.close();
		super.onDestroy();
	}
}
