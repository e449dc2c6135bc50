/*
 * Starts MyService and finishes straight away without setting a layout, so launching it shows no
 * screen of its own.
 */
package com.PriviTo.pinscrlock;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

public class StartLockScreen extends Activity {

	 SharedPreferences pref,prefer;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.out.println("hellooooo enable ?///");
		
		
		startService(new Intent(this, MyService.class));
		
		finish();
		 

	}

	
}
