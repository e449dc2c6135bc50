/*
 * Tests the PIN-setting screen: it opens showing 0000, stores a four-character entry under "pass"
 * and closes, and for another length shows a toast, stores nothing and stays open.
 */
package com.PriviTo.pinscrlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

	/**
	 * Field initializers run per test, so each test gets a new activity.
	 */
	password screen = Robolectric.buildActivity(password.class).setup().get();
	EditText field = (EditText) screen.findViewById(R.id.editText1);
	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	@Test
	public void okStoresFourDigitsAndCloses() {
		assertEquals("0000", field.getText().toString());
		field.setText("4321");
		// Clicking btncancel is what stores the PIN here.
		screen.findViewById(R.id.btncancel).performClick();
		assertEquals("4321", prefs.getString("pass", null));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void otherLengthAsksAgain() {
		field.setText("123");
		screen.findViewById(R.id.btncancel).performClick();
		assertEquals("Please enter 4 Digit", ShadowToast.getTextOfLatestToast());
		// A null default proves nothing was written at all, not merely that an empty value was.
		assertNull(prefs.getString("pass", null));
		assertFalse(screen.isFinishing());
	}
}
