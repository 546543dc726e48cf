package org.selrelio;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.torlenia.util.aboutactivity.AboutActivity;

import java.io.File;
import java.io.FileReader;
import java.util.Scanner;

/**
 * Main menu screen. Each Vai* method takes a single View, the signature a layout onClick handler
 * needs, and opens one feature.
 */
public class MenuPrincipale extends Activity {

	int VersionNumber;
	
	private static final String MY_PREFERENCES = "MyPref";
	private static final String PREF_DATA_KEY = "Versione";
	
	private AdView adView;
	
	public String MY_AD_UNIT_ID = ""; // Condizione for ads
		
	/**
	 * Called with the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_principale);
				
		
		//#### AD BANNER
    	MY_AD_UNIT_ID = getString(R.string.MY_AD_UNIT_ID_BANNER);
    	    	
    	//Set up the new MobileAds target
    	MobileAds.initialize(this, MY_AD_UNIT_ID);
    	
    	// Create an ad
    	AdView bannerView = new AdView(this);
		bannerView.setAdSize(AdSize.BANNER);
	    
	    // Add the AdView to the view hierarchy. The view will have no size
	    // until the ad is loaded.
	    adView = (AdView) findViewById(R.id.adsView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    
	    // Start loading the ad in the background.
	    adView.loadAd(adRequest);
	}
	
	/**
	 * Shows the news dialog, then stores the current versionCode under "Versione". If the package
	 * info can't be read, 0 is stored.
	 */
	private void updatePreferencesData() {
		
		try {
			VersionNumber = getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			VersionNumber = 0;
		}		
		
		// add Preferences menu
		SharedPreferences prefs = getSharedPreferences(MY_PREFERENCES,
				Context.MODE_PRIVATE);
        prefs.getInt(PREF_DATA_KEY, 0);
		
    	// Show the message!
    	Context context = MenuPrincipale.this;
		final Dialog dialogAiuto = new Dialog(context);
		String Messaggio = getResources().getString(R.string.calcolo_zona_novita_messaggio);
		
		dialogAiuto.setContentView(R.layout.splash_screen_novita);
		dialogAiuto.setTitle(R.string.calcolo_zona_novita);
	
		TextView text = (TextView) dialogAiuto.findViewById(R.id.TextView01);
		text.setText(Messaggio);

		// Back or an outside tap also closes the dialog, not just the button.
		dialogAiuto.setCancelable(true);

		Button button = (Button) dialogAiuto.findViewById(R.id.Button01);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialogAiuto.dismiss();
			}
		});
		dialogAiuto.show();
 		
    	SharedPreferences.Editor editor = prefs.edit();
    	editor.putInt(PREF_DATA_KEY, VersionNumber );
   		// commit writes synchronously and returns only once the value is saved.
   		editor.commit(); // commit the changes.
	}

	public void VaiCalcolo(View v) {
		// I start Activity: CalcolatoreMain Activity
		Intent myIntent = new Intent(MenuPrincipale.this,
				CalcolatoreMain.class);
		startActivity(myIntent);
	}

	public void VaiPreferiti(View v) {

		// I start Activity: PREFERITI Activity
		Intent myIntent = new Intent(MenuPrincipale.this,
				Preferiti.class);
		startActivity(myIntent);

	}

	public void VaiAlimentiUtente(View v) {

		// I start Activity: Lista alimenti utente
		Intent myIntent = new Intent(MenuPrincipale.this, ListaAlimentiUtente.class);
		startActivity(myIntent);

	}

	public void VaiFabbisogno(View v) {

		// I start Activity: CalendarView
		Intent myIntent = new Intent(MenuPrincipale.this, CalendarView.class);
		startActivity(myIntent);

	}

	public void VaiIstruzioni(View v) {

		Intent myIntent = AboutActivity.getAboutActivityIntent(MenuPrincipale.this, "Example Author", null, "author@mail.example", null,
			"https://www.paypal.com/cgi-bin/webscr?cmd=_s-xclick&hosted_button_id=PAYPAL_BUTTON_ID_PLACEHOLDER", true, "Example Author", null);

		startActivity(myIntent);
	}

	public void VaiEmail(View v) {

		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		// plain text, which mail apps take
		emailIntent.setType("text/plain");
		String to[] = { "author@mail.example" };
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, to);
		// the mail subject
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
				"[Calcolo Zona App] - Comment");
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
		startActivity(Intent.createChooser(emailIntent, "Send mail client :"));

		// Closing the menu after launching the chooser removes it from the back stack.
		finish();

	}

	public void VaiVotami(View v) {

		Intent intent = new Intent(Intent.ACTION_VIEW);

		// The market scheme needs an app that handles it. With none installed, startActivity
		// throws ActivityNotFoundException, and a toast says so.
		intent.setData(Uri.parse("market://details?id=org.selrelio"));

		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, R.string.votami_nessuno_store, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Returns true only when some line of the system hosts file contains "admob". It returns false
	 * when no line does, or when the file is missing or unreadable.
	 */
	private boolean CheckNetWorkAndHostFile() {
		// Controllo il contenuto del file hosts
		boolean result = false; // I Set the result to false for error or to
								// free of AdMob

		// Controllo l'esistenza del file
		String NomeFile = "/system/etc/hosts";
		File FileHosts = new File(NomeFile);

		String searchAdMobString = "admob";
			
		if (FileHosts.exists())
		{

		}

		Scanner in = null;
		try {
			in = new Scanner(new FileReader(FileHosts));
			
			// The loop stops at the first matching line, so one match is enough for true.
			while (in.hasNextLine() && (!result)) {
				
				String line = in.nextLine();

				// The match is a case-sensitive substring, so comment lines containing the word
				// also count.
				if (line.indexOf(searchAdMobString) >= 0) {
					// I have found AdMob in the hosts file
					result = true;
				} else {
					result = false;
				}
			}		
		} catch (Exception e) {
			
		} finally {
			// in is still null if opening the file failed; the catch below absorbs the resulting
			// exception.
			try {
				in.close();
			} catch (Exception e2) {
				// ignore this one, it happens when starting fails
			}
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
            
            if (adView != null) {
        	      adView.destroy();
        	    }
                
            super.onDestroy();
    }
	
}
