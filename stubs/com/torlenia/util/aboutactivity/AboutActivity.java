/*
 * Stand-in for the About library (not served by any registry): an About screen that lists what the
 * app hands it (author, site, e-mail, Twitter, donation link, the author's other apps, where to
 * report a bug) and the app's version, labelled with the strings of the given R.java.
 */
package com.torlenia.util.aboutactivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.util.Linkify;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class AboutActivity extends Activity {

	/** The extras, in the order the screen lists them, each with the label it is shown under. */
	private static final String[] EXTRAS = { "author", "authorSite", "authorEmail", "authorTwitter",
			"donateUrl", "authorMarket", "reportBugUrl" };
	private static final int[] LABELS = { R.string.aboutactivity_author, R.string.aboutactivity_authorsite,
			R.string.aboutactivity_authoremail, R.string.aboutactivity_authortwitter, R.string.aboutactivity_donate,
			R.string.aboutactivity_authormarket, R.string.aboutactivity_reportbug };

	/**
	 * The Intent of the About screen; a null value is left out. showMarket adds the app's own page
	 * in the market.
	 */
	public static Intent getAboutActivityIntent(Context context, String author, String authorSite,
			String authorEmail, String authorTwitter, String donateUrl, boolean showMarket, String authorMarket,
			String reportBugUrl) {
		String[] values = { author, authorSite, authorEmail, authorTwitter, donateUrl, authorMarket, reportBugUrl };
		Intent intent = new Intent(context, AboutActivity.class);
		for (int i = 0; i < EXTRAS.length; i++)
			intent.putExtra(EXTRAS[i], values[i]);
		intent.putExtra("showMarket", showMarket);
		return intent;
	}

	private LinearLayout list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		list = new LinearLayout(this);
		list.setOrientation(LinearLayout.VERTICAL);
		list.setPadding(24, 24, 24, 24);
		ScrollView scroll = new ScrollView(this);
		scroll.addView(list);
		setContentView(scroll);

		String version;
		try {
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (Exception e) {
			version = "";
		}
		add(R.string.aboutactivity_version, version);
		for (int i = 0; i < EXTRAS.length; i++)
			add(LABELS[i], getIntent().getStringExtra(EXTRAS[i]));
		if (getIntent().getBooleanExtra("showMarket", false))
			add(R.string.aboutactivity_market, "market://details?id=" + getPackageName());
	}

	/** A label and its value, whose links can be followed; nothing when the value is null. */
	private void add(int label, String value) {
		if (value == null)
			return;
		TextView title = new TextView(this);
		title.setText(label);
		title.setTypeface(null, Typeface.BOLD);
		TextView text = new TextView(this);
		text.setAutoLinkMask(Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
		text.setText(value);
		text.setPadding(0, 0, 0, 16);
		list.addView(title);
		list.addView(text);
	}
}
