/*
 * Runs the lock screen itself: a full-screen window with a banner ad, a background picked from a
 * stored number, and a ViewPager filled with two pages by ViewPagerAdapter. The pager opens on
 * page 1, and reaching page 0 finishes the activity only while the "pinlock" preference is false,
 * the flag Settings writes. The banner is resumed, paused and destroyed along with the activity,
 * and back presses are swallowed so the screen cannot be left that way.
 */
package com.PriviTo.pinscrlock;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MainActivity extends SherlockFragmentActivity {
	ActionBar.Tab tab;
	ViewPager mPager;
	Notification n;
	NotificationManager nm;
	 SharedPreferences.Editor editor;
	 
	 private AdView adView;

	 /*
	  * Your ad unit id. Replace with your actual ad unit id.
	  */
	 private static final String AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";

	 
	 private boolean b=false;
	    SharedPreferences pref;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Hides the status bar so the lock screen covers the whole display.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		
		 adView = new AdView(this);
		    adView.setAdSize(AdSize.BANNER);
		    adView.setAdUnitId(AD_UNIT_ID);
		  
		    // The banner is built in code and appended to this layout; if the inflated layout had
		    // no LinearLayout with this id, addView would throw.
		    LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout);
		   
		  layout.addView(adView);
		    // Initiate a generic request to load it with an ad.
		    AdRequest adRequest = new AdRequest.Builder().build();
		    adView.loadAd(adRequest);
		    

		mPager = (ViewPager) findViewById(R.id.pager);
		FragmentManager fm = getSupportFragmentManager();
		
	    SharedPreferences sp =PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// Key "1" holds the chosen background number; when it was never stored, the default 1
		// selects back1. A value outside 1 to 15 matches no branch and keeps whatever background
		// the layout defines.
		int i=sp.getInt("1", 1);
		
		RelativeLayout r1=(RelativeLayout)findViewById(R.id.rlv);

		
		if(i==1)
		{
			r1.setBackgroundResource(R.drawable.back1);
		}
		else if(i==2)
		{
			r1.setBackgroundResource(R.drawable.back2);
		}
		else if(i==3)
		{
			r1.setBackgroundResource(R.drawable.back3);
		}
		else if(i==4)
		{
			r1.setBackgroundResource(R.drawable.back4);
		}
		else if(i==5)
		{
			r1.setBackgroundResource(R.drawable.back5);
		}
		else if(i==6)
		{
			r1.setBackgroundResource(R.drawable.back6);
		}
		else if(i==7)
		{
			r1.setBackgroundResource(R.drawable.back7);
		}
		else if(i==8)
		{
			r1.setBackgroundResource(R.drawable.back8);
		}
		else if(i==9)
		{
			r1.setBackgroundResource(R.drawable.back9);
		}
		else if(i==10)
		{
			r1.setBackgroundResource(R.drawable.back10);
		}
		else if(i==11)
		{
			r1.setBackgroundResource(R.drawable.back11);
		}
		else if(i==12)
		{
			r1.setBackgroundResource(R.drawable.back12);
		}
		else if(i==13)
		{
			r1.setBackgroundResource(R.drawable.back13);
		}
		else if(i==14)
		{
			r1.setBackgroundResource(R.drawable.back14);
		}
		else if(i==15)
		{
			r1.setBackgroundResource(R.drawable.back15);
		}
		
		  // Without a PIN, swiping to the first page unlocks the screen
		  ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
		        @Override
		        public void onPageSelected(int position) {
		            super.onPageSelected(position);
		            
		            // The flag is read on every page change rather than once, so the value current
		            // at the swipe decides.
		            if(!sp.getBoolean("pinlock", false))
		            {
		            if(position == 0){
		                finish();
		            }
		            }
		        }
		    };
		    mPager.setOnPageChangeListener(pageChangeListener);
		
		ViewPagerAdapter viewpageradapter = new ViewPagerAdapter(fm);
		mPager.setAdapter(viewpageradapter);
		
		// Starting on page 1 puts page 0 beside it as the page to swipe to; position 1 itself
		// never meets the finish check.
		mPager.setCurrentItem(1);
	}
	 @Override
	  public void onResume() {
	    super.onResume();
	    if (adView != null) {
	      adView.resume();
	    }
	  }

	  @Override
	  public void onPause() {
	    super.onPause();
	    if (adView != null) {
	      adView.pause();
	    }
	  }

	  /** Called before the activity is destroyed. */
	  @Override
	  public void onDestroy() {
	    // Destroy the AdView.
	    if (adView != null) {
	      // The AdView is destroyed before super.onDestroy, while the activity it was built with
	      // is still intact.
	      adView.destroy();
	    }
	    super.onDestroy();
	  }

	// Back is ignored on the lock screen
	@Override
	public void onBackPressed()
	{
	}
}
