/*
 * Supplies the lock screen's two pages to the ViewPager: position 0 is FragmentTab1 and position 1
 * is the clock page FragmentTab2. FragmentPagerAdapter calls getItem only for a page with no
 * existing fragment.
 */
package com.PriviTo.pinscrlock;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.actionbarsherlock.app.SherlockFragment;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Must match the cases in getItem; any position without a case gets null.
     */
    final int PAGE_COUNT = 2;

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    
    @Override
    public Fragment getItem(int position) {
        SherlockFragment fragment = null;
        switch (position) {
            
            case 0:
                fragment = new FragmentTab1();
                break;
            case 1:
                fragment = new FragmentTab2();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

}
