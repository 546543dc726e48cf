/*
 * Supplies the four pages of a tabbed pager in this order: carbohydrates, proteins, fats and the
 * calculation page, each titled from a string resource. A new fragment is built on every getItem
 * call. getItemPosition makes the pager drop and rebuild every page whenever the data set is
 * reported changed.
 */
package org.selrelio.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.viewpagerindicator.IconPagerAdapter;

import org.selrelio.Calcolo;
import org.selrelio.Carboidrati;
import org.selrelio.Grassi;
import org.selrelio.Proteine;
import org.selrelio.R;

public class FragmentAdapter extends FragmentStatePagerAdapter implements IconPagerAdapter {

	Context myContext;
	
	public FragmentAdapter(FragmentManager fm,Context cx) {
		super(fm);
		myContext = cx;

	}
	
	@Override
	public int getIconResId(int index)
	{
			// Returns 0 for every index, so no tab gets an icon resource.
			return 0;
	}

	@Override
    public Fragment getItem(int position) {   	
    
    	// A position outside 0 to 3 falls back to this Carboidrati page, though getCount keeps the
    	// pager within that range.
    	Fragment fragment = new Carboidrati();
    	
    	switch(position)
    	{
    		case 0:
    		{
    			fragment = new Carboidrati();
    			break;
    		}
    		case 1:
    		{
    			fragment = new Proteine();
    			break;
    		}
    		case 2:
    		{
    			fragment = new Grassi();
    			break;
    		}
    		case 3:
    		{
    			fragment = new Calcolo();
    			break;
    		}
    	}
    	
		return fragment;
    }
	
    @Override
    public int getCount() {
        return 4;
    }
    
    
    @Override
    public CharSequence getPageTitle(int position) {
      // A position outside the four pages gets an empty title.
      String title = ""; 
    	switch(position)
    	{
    		case 0:
    		{
    			title = myContext.getResources().getString(R.string.carboidrati);
    			break;
    		}
    		case 1:
    		{
    			title = myContext.getResources().getString(R.string.proteine);
    			break;
    		}
    		case 2:
    		{
    			title = myContext.getResources().getString(R.string.grassi);
    			break;
    		}
    		case 3:
    		{
    			title = myContext.getResources().getString(R.string.calcolo);
    			break;
    		}
    	}
    	
        return title;
    }
    
    @Override
    public int getItemPosition(Object object) {
       // POSITION_NONE marks every existing fragment as gone, so notifyDataSetChanged recreates
       // all pages instead of keeping the old ones.
       return POSITION_NONE;
    }
}
