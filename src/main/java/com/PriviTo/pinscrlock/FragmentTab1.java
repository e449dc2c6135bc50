package com.PriviTo.pinscrlock;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragment;

/**
 * First pager page: with "pinlock" on, it asks for the PIN and closes the lock screen when the
 * entry matches "pass". Without it, MainActivity closes as soon as this page is reached.
 */
public class FragmentTab1 extends SherlockFragment {

	EditText pin;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragmenttab1, container, false);
		final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
		pin = (EditText) view.findViewById(R.id.editText1);
		Button b = (Button) view.findViewById(R.id.unlock);
		b.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// With no PIN stored, the PIN is 0000, the value the PIN screen starts with.
				if (pin.getText().toString().equals(sp.getString("pass", "0000"))) {
					getActivity().finish();
				} else {
					Toast.makeText(getActivity(), R.string.wrong_pin, Toast.LENGTH_SHORT).show();
					pin.setText("");
				}
			}
		});
		return view;
	}
}
