/*
 * Builds a tab host with three tabs, each hosting one of the activities Colazioni, Pasti and
 * Spuntini, started from its own Intent and labelled with a string resource and an icon.
 */
package org.selrelio;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TabHost;

/** 
 * Activity di visualizzazione elenco colazioni/pasti/spuntini preferiti
 */
public class Preferiti extends TabActivity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.tabhost);
		final TabHost tabHost = (TabHost) this.findViewById(android.R.id.tabhost);
		
		// Si associano le voci di menu al menu tab
		Drawable imgColazione = this.getResources().getDrawable(R.drawable.sveglia);
		Drawable imgPasto = this.getResources().getDrawable(R.drawable.forchetta);
		Drawable imgSpuntino = this.getResources().getDrawable(R.drawable.tazza);
		
		// Tags tid1 to tid3 identify the tabs inside the host; they are not shown to the user.
		TabHost.TabSpec colazTabSpec = tabHost.newTabSpec("tid1");
		TabHost.TabSpec pastiSpec = tabHost.newTabSpec("tid2");
		TabHost.TabSpec spuntiTabSpec = tabHost.newTabSpec("tid3");
		
		colazTabSpec.setIndicator(this.getResources().getString(R.string.colazioni), imgColazione).setContent(new Intent(this, Colazioni.class));
		pastiSpec.setIndicator(this.getResources().getString(R.string.pasti), imgPasto).setContent(new Intent(this, Pasti.class));
		spuntiTabSpec.setIndicator(this.getResources().getString(R.string.spuntini), imgSpuntino).setContent(new Intent(this, Spuntini.class));
		
		// Tabs appear in the order added, so Colazioni is first and is the tab shown when the
		// screen opens.
		tabHost.addTab(colazTabSpec);
		tabHost.addTab(pastiSpec);
		tabHost.addTab(spuntiTabSpec);
	}

}
