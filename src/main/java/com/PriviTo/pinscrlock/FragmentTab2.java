/*
 * Builds the clock page of the lock-screen pager once, when its view is created. It formats the
 * current local time as 12-hour text and builds a date line from weekday and month names held in
 * resource string arrays. One font loaded from assets is applied to the time, date and hint views,
 * and the hint gets an endless fade pulse. No code in this class refreshes the text afterwards, so
 * it shows the moment the view was built.
 */
package com.PriviTo.pinscrlock;

import android.app.KeyguardManager;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.app.SherlockFragmentActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FragmentTab2 extends SherlockFragment 
{
	TextView txt;
	Animation animFadein;
	RelativeLayout rel;
	int windowwidth;
	int windowheight;
    int home_x; 
    int home_y ;
    int selectedImageViewX;
    int selectedImageViewY;
    boolean inDragMode;
    String hello="hello world";
	
	String aqua;
	String fon;

	String[] month,days;
	int mYear,mMonth,mDay;
	String mon,week;
	String lk;
	
	TextView timen,dates;
	TextView tv;
	int bg;
	
	 TextView tvinfo,tvdate;
	    TextView tvsunsign;
 SharedPreferences pref;
 MediaPlayer mp;
 KeyguardManager.KeyguardLock k1;

	            Calendar calendar;
	            SimpleDateFormat format1;
	          
	            int day;
	          
	            SimpleDateFormat format2;
	          
	            SimpleDateFormat format3;
	          
	          long today,hour,min,sec;
	          int h,w;
	                  int pos=0;

	@Override
    public SherlockFragmentActivity getSherlockActivity()
    {
        return super.getSherlockActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragmenttab2, container, false);
        
        // Indexed below by Calendar.MONTH, which counts from zero (January is 0), so this array
        // needs twelve names in calendar order.
        month=getResources().getStringArray(R.array.mon);
        
        // Indexed by DAY_OF_WEEK minus one; since Sunday is 1, the array must begin with Sunday
        // and hold seven names.
        days=getResources().getStringArray(R.array.days);
    	
        timen=(TextView)view.findViewById(R.id.textView1);
        dates=(TextView)view.findViewById(R.id.textView2);
        
        // Loaded again on every onCreateView and shared by the time, date and hint views; the file
        // must exist under the app's assets.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/texgyrecursor-regular.otf");

    	timen.setTypeface(tf);
    	dates.setTypeface(tf);     
    	
    	  Calendar cal = Calendar.getInstance();
          Date currentLocalTime = cal.getTime();
          // The pattern gives a zero-padded 12-hour clock with an AM/PM marker in the default
          // locale, so 14:05 appears as 02:05 PM in English.
          DateFormat timeFormat = new SimpleDateFormat("hh:mm a");
          //just local time as text
          String localTime = timeFormat.format(currentLocalTime);
	        
	              Calendar calendar = Calendar.getInstance(Locale.getDefault());
	              mYear=calendar.get(Calendar.YEAR);
	              mMonth=calendar.get(Calendar.MONTH);
	              mDay=calendar.get(Calendar.DAY_OF_MONTH);
	              mon=month[mMonth];
	              int dayOfWeek=calendar.get(Calendar.DAY_OF_WEEK);
	              // For a Tuesday, DAY_OF_WEEK is 3, so days[2] is picked.
	              week=days[dayOfWeek-1];
	              // Day and year are appended as plain ints, so the 5th shows as 5, not 05, with
	              // hyphens between month name, day and year.
	              dates.setText(week+" "+mon+"-"+mDay+"-"+mYear);
	              
	              DateFormat date = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
	              Date convertedDate = new Date();
	              date.format(convertedDate);
	          
	          timen.setText(localTime);
    	    
   	        float f = getActivity().getWindowManager().getDefaultDisplay().getWidth()-100;
		
	        final ImageView imageView =(ImageView)view.findViewById(R.id.imageView1);
	      txt=(TextView)view.findViewById(R.id.textView3);
		     
		     txt.setTypeface(tf);
		     
		     // Pulse the hint text forever
		     Animation pulse=new AlphaAnimation(0.2f,1);
	         pulse.setDuration(1000);
	         pulse.setStartOffset(20);
	         // REVERSE with INFINITE makes alpha climb from 0.2 to 1 over one second and fall back
	         // over the next, so each full pulse takes two seconds.
	         pulse.setRepeatMode(Animation.REVERSE);
	         pulse.setRepeatCount(Animation.INFINITE);
	         txt.startAnimation(pulse);
		   
		    	 return view;
	}
    
       @Override
        public void onSaveInstanceState(Bundle outState)
        {
            super.onSaveInstanceState(outState);
             setUserVisibleHint(true);
        }
}
