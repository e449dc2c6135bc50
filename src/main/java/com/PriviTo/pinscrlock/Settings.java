/*
 * Settings and launcher screen: it sets up StartApp, shows its slider and splash, adds a banner,
 * preloads one interstitial and starts MyService. Four buttons lead onward: one opens
 * SlectLighter, two open store pages, one shares a recommendation; each then tries to show the
 * interstitial, and the store and share buttons also show a StartApp ad. Two checkboxes persist
 * "lock" and "pinlock" in the default SharedPreferences, the same file MainActivity reads
 * "pinlock" from. Back asks for confirmation before ending the process.
 */
package com.PriviTo.pinscrlock;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class Settings extends Activity {

	TextView appname;
	Button rate, more, share;

	SharedPreferences preferences;
	SharedPreferences.Editor editor;
	 private InterstitialAd interstitial;
	   /* 
	 * Your ad unit id. Replace with your actual ad unit id.
	 */
	private static final String MY_AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    private AdView adView;

	private static final String AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
	private StartAppAd startAppAd;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called before every other StartApp use in this activity.
		StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID",false);
		 
	    setContentView(R.layout.setting);
		StartAppAd.showSlider(this);

		startAppAd = new StartAppAd(this);
		StartAppAd.showSplash(this, savedInstanceState);
		
		 adView = new AdView(this);
		    adView.setAdSize(AdSize.BANNER);
		    adView.setAdUnitId(AD_UNIT_ID);
		  
		    LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout);
		  layout.addView(adView);
		    // Initiate a generic request to load it with an ad.
		    AdRequest adRequest = new AdRequest.Builder().build();
		    adView.loadAd(adRequest);
		    
		    
		    // Create an ad.
		      interstitial = new InterstitialAd(this);
		      // Loaded once per onCreate; displayInterstitial shows it only after this load has
		      // finished, and otherwise does nothing.
		      interstitial.setAdUnitId(MY_AD_UNIT_ID);


		      // Create ad request.
		     AdRequest adRequest2 = new AdRequest.Builder().build();

		      // Begin loading your interstitial.
		     interstitial.loadAd(adRequest2);
		
		// Starts MyService each time this screen is created; on a service that is already running,
		// startService just delivers another start command.
		startService(new Intent(this, MyService.class));
		
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// One editor is kept in a field and shared by both checkbox listeners; each change is
		// written with a synchronous commit.
		editor = preferences.edit();
		Button b =(Button)findViewById(R.id.button1);
		appname=(TextView)findViewById(R.id.appname);
		rate=(Button)findViewById(R.id.rate_btn);
		more=(Button)findViewById(R.id.more_btn);
		share=(Button)findViewById(R.id.share_btn);
		  Typeface tf = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Tenderness.otf");
		appname.setTypeface(tf);
		rate.setTypeface(tf);
		more.setTypeface(tf);
		share.setTypeface(tf);
		b.setTypeface(tf);
		
		b.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent i = new Intent(Settings.this,SlectLighter.class);
				
				startActivity(i);
				
				displayInterstitial();
			}
			
		});
		
		rate.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				 // Shows the current StartApp ad, then loads the next so a later click has one
				 // ready.
				 startAppAd.showAd(); 
				 startAppAd.loadAd(); 
				String url= "https://play.google.com/store/apps/details?id=com.example.pinscrlock";
			    Intent i=new Intent(Intent.ACTION_VIEW);
			    i.setData(Uri.parse(url));
			    startActivity(i);
			    displayInterstitial();
			}
			
		});
		more.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				startAppAd.showAd(); 
				startAppAd.loadAd();
				String url= "https://play.google.com/store/apps/developer?id=ExampleDeveloper";
			    Intent i=new Intent(Intent.ACTION_VIEW);
			    i.setData(Uri.parse(url));
			    startActivity(i);
			    displayInterstitial();
			}
			
		});
		
		share.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Any exception while building or launching the share is caught and dropped, so
				// the click then has no visible effect.
				try {
					 startAppAd.showAd(); 
					 startAppAd.loadAd();
					Intent i = new Intent(Intent.ACTION_SEND);
					i.setType("text/plain");
					
					i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));


					String sAux = "\n" +getResources().getString(R.string.app_recomnended) + "\n";
					// The shared text is a newline, the recommendation string, a newline, the
					// store link and a final newline.
					sAux = sAux+ "https://play.google.com/store/apps/details?id=com.example.pinscrlock"+ "\n";

					i.putExtra(Intent.EXTRA_TEXT, sAux);
					startActivity(Intent.createChooser(i, getResources().getString(R.string.choose)));
					displayInterstitial();
				} catch (Exception e) {
				}
				
			}
			
		});
		
		CheckBox lock = (CheckBox) findViewById(R.id.checkBox1);
		lock.setTypeface(tf);
		// Defaults to checked when "lock" was never stored; the state is restored before the
		// listener is attached, so restoring does not write anything back.
		lock.setChecked(preferences.getBoolean("lock",true));
		lock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					editor.putBoolean("lock", true);

					editor.commit();
				} else {
					editor.putBoolean("lock", false);
					editor.commit();
				}

			}
		});
		
		 CheckBox pin=(CheckBox)findViewById(R.id.pin);
	     pin.setTypeface(tf);
		 // Restored before its listener is attached, so showing a saved true state does not open
		 // the password screen again.
		 pin.setChecked(preferences.getBoolean("pinlock", false));
	     pin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if(isChecked)
					{
						// The password screen starts asynchronously, and the flag below is
						// committed at once without waiting for it.
						startActivity(new Intent(getApplicationContext(),password.class));
						
						editor.putBoolean("pinlock", true);
						
						editor.commit();
					}
					else
					{
						// Unchecking clears only the flag; a PIN saved under "pass" is left in
						// place.
						editor.putBoolean("pinlock", false);
						editor.commit();
						
					}
					
				}
			});
		
	}
	
	public void displayInterstitial() {
	    if (interstitial.isLoaded()) {
	      interstitial.show();
	    }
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
	      adView.destroy();
	    }
	    super.onDestroy();
	  }

	public void onBackPressed()
	{
		
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();

		// Setting Dialog Title
		alertDialog.setTitle(getResources().getString(R.string.exit_alert));
		 
		alertDialog.setIcon(R.drawable.icon);
		// Setting Dialog Message
		alertDialog.setMessage(getResources().getString(R.string.exit_msg));
		
		// Setting OK Button
		alertDialog.setButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int which) {
	            	// System.exit ends the whole app process at once, so the finish call after it
	            	// is never reached.
	            	System.exit(0);
	            	finish();
	            }
	    });
		
		alertDialog.setButton2(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int which) {
	            	// Dismisses the dialog and keeps the settings screen open.
	            	dialog.cancel();
	            }
	    });
	      
		    // Showing Alert Message
		alertDialog.show();
	}
	

}
