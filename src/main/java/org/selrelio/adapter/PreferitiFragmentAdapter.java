package org.selrelio.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.viewpagerindicator.IconPagerAdapter;

import org.selrelio.ColazioniNew;
import org.selrelio.PastiNew;
import org.selrelio.R;
import org.selrelio.SpuntiniNew;

/**
 * 
 * Questa classe è un adapter per poter caricare all'interno del View_pager
 * diversi tipi di fragment.
 * 
 */
public class PreferitiFragmentAdapter extends FragmentStatePagerAdapter implements IconPagerAdapter {

	Context myContext;

	public PreferitiFragmentAdapter(FragmentManager fm, Context cx) {
		super(fm);
		this.myContext = cx;
	}

	@Override
	public int getIconResId(int index) {
		// Zero means no page has an icon.
		return 0;
	}

	@Override
	public Fragment getItem(int position) {
		// This starts as ColazioniNew so that a position outside 0 to 2 still returns a fragment
		// rather than null.
		Fragment fragment = new ColazioniNew();
		switch (position) {
		case 0:
			fragment = new ColazioniNew();
			break;
		case 1:
			fragment = new PastiNew();
			break;
		case 2:
			fragment = new SpuntiniNew();
			break;
		default:
			break;

		}

		return fragment;
	}

	/**
	 * 
	 * Decido quanti fragment devo creare una volta che bisogna creare/attivare
	 * il "ViewPager"
	 * 
	 */
	@Override
	public int getCount() {
		// This must match the cases handled in getItem and getPageTitle.
		return 3;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// A position outside 0 to 2 gets an empty title.
		String title = "";
		switch (position) {
		case 0:
			title = myContext.getResources().getString(R.string.colazioni);
			break;
		case 1:
			title = myContext.getResources().getString(R.string.pasti);
			break;
		case 2:
			title = myContext.getResources().getString(R.string.spuntini);
			break;
		default:
			break;

		}
		return title;
	}


	/**
	 * 
	 * Restituisce POSITION_NONE così i fragment vengono ricreati ad ogni
	 * aggiornamento dell'adapter
	 * 
	 */
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

}
