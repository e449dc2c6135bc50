/*
 * Tests the settings screen: the shared font, banner and service start on open, the two check
 * boxes and the preferences they write, the background chooser end to end, the rate, more and
 * share intents, and the exit dialog on back. click() presses a view and returns the activity that
 * press started, or null.
 */
package com.PriviTo.pinscrlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * Store page expected from both rate and share, so both asserts agree.
	 */
	static final String STORE = "https://play.google.com/store/apps/details?id=com.example.pinscrlock";

	Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	Intent click(int id) {
		settings.findViewById(id).performClick();
		// Each call takes the next started activity off the queue, so two calls in a row read
		// different intents.
		return shadowOf(settings).getNextStartedActivity();
	}

	@Test
	public void opensWithFontBannerAndService() {
		TextView name = (TextView) settings.findViewById(R.id.appname);
		assertEquals(settings.getString(R.string.app_name), name.getText().toString());
		Typeface font = name.getTypeface();
		assertFalse(font.equals(Typeface.DEFAULT));
		// Every label must hold the same Typeface object as the app name.
		for (int id : new int[] { R.id.checkBox1, R.id.pin, R.id.button1, R.id.rate_btn, R.id.more_btn, R.id.share_btn }) {
			assertSame(font, ((TextView) settings.findViewById(id)).getTypeface());
		}
		assertTrue(((LinearLayout) settings.findViewById(R.id.linearLayout)).getChildAt(0) instanceof AdView);
		// Opening settings alone starts MyService, so screen-off is watched from first launch.
		assertEquals(MyService.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void lockBoxStartsCheckedAndStoresLock() {
		CheckBox lock = (CheckBox) settings.findViewById(R.id.checkBox1);
		// Checked by default, matching the true default MyService reads for "lock"; unchecking
		// writes false.
		assertTrue(lock.isChecked());
		lock.performClick();
		assertFalse(prefs.getBoolean("lock", true));
	}

	@Test
	public void pinBoxStoresPinlockAndOpensPassword() {
		CheckBox pin = (CheckBox) settings.findViewById(R.id.pin);
		assertFalse(pin.isChecked());
		// Checking pin opens the password screen and writes pinlock true; each getBoolean default
		// is the opposite of the expected value, so a missing key fails.
		assertEquals(password.class.getName(), click(R.id.pin).getComponent().getClassName());
		assertTrue(prefs.getBoolean("pinlock", false));
		pin.performClick();
		assertFalse(prefs.getBoolean("pinlock", true));
	}

	@Test
	public void chosenBackgroundShowsOnNextLockScreen() {
		Intent open = click(R.id.button1);
		// The chooser is built from the intent button1 started, following the same route as a tap.
		SlectLighter chooser = Robolectric.buildActivity(SlectLighter.class, open).setup().get();
		GridView grid = (GridView) chooser.findViewById(R.id.gridView1);
		assertEquals(15, grid.getCount());
		// Position 4 is the fifth tile, stored as 5, and the next lock screen then shows back5.
		grid.performItemClick(grid.getChildAt(4), 4, 4);
		assertEquals(5, prefs.getInt("1", 0));
		assertTrue(chooser.isFinishing());
		MainActivity lock = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(R.drawable.back5, shadowOf(lock.findViewById(R.id.rlv).getBackground()).getCreatedFromResId());
	}

	@Test
	public void rateOpensStorePage() {
		Intent i = click(R.id.rate_btn);
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals(STORE, i.getDataString());
	}

	@Test
	public void moreOpensDeveloperPage() {
		Intent i = click(R.id.more_btn);
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper", i.getDataString());
	}

	@Test
	public void shareOffersAppLink() {
		Intent chooser = click(R.id.share_btn);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// Share wraps an ACTION_SEND in a chooser whose title comes from R.string.choose.
		assertEquals(settings.getString(R.string.choose), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(settings.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
		// Body is a newline, the recommendation, a newline, the store link and a final newline.
		assertEquals("\n" + settings.getString(R.string.app_recomnended) + "\n" + STORE + "\n",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void backAsksAndNoKeepsTheApp() {
		settings.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(settings.getString(R.string.exit_alert), shadowOf(dialog).getTitle().toString());
		assertEquals(settings.getString(R.string.exit_msg), shadowOf(dialog).getMessage().toString());
		assertEquals(R.drawable.icon, shadowOf(dialog).getIconId());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Running the looper lets the dismiss take effect before the checks; the negative button
		// closes only the dialog.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(settings.isFinishing());
	}
}
