/*
 * Collects a PIN. The field starts filled with "0000", and the button saves the text under "pass"
 * in the default SharedPreferences and closes the screen, but only when it is exactly four
 * characters long. Any other length shows a toast and keeps the screen open.
 */
package com.PriviTo.pinscrlock;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class password extends Activity {


	SharedPreferences.Editor editor;
	SharedPreferences sp;
	EditText pin;
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	
	setContentView(R.layout.alarm_alert);
	
	sp =PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
	editor =sp.edit();
	pin =(EditText)findViewById(R.id.editText1);
	

	pin.setText("0000");
	
	Button b = (Button)findViewById(R.id.btncancel);
	
	b.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
		String entered =pin.getText().toString();
		// Only the length is checked here, so four characters of any kind pass.
		if(entered.length()==4)
		{
			editor.putString("pass", entered);
			editor.commit();
			finish();
		}
		else
		{
			Toast.makeText(getApplicationContext(), "Please enter 4 Digit", 1000).show();
		}
		}
	});
	
	}
}
