/*
 * Drives the lock screen activity under Robolectric, committing preferences before open() so the
 * activity sees them while it is created. The helpers open the activity, move the pager to page 0,
 * and type a PIN and press unlock; the tests then check the window, background, clock page and the
 * PIN rules of page 0.
 */
package com.PriviTo.pinscrlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Each test gets its own instance and editor; values must be committed before open(), because
	 * the activity reads them during creation.
	 */
	SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();

	static MainActivity open() {
		// setup() carries the activity through create, start, resume and visible, so its views
		// exist and are showing.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Reaching page 0 is what either finishes the activity at once or leaves the PIN prompt
	 * waiting.
	 */
	static void toPage0(MainActivity lock) {
		((ViewPager) lock.findViewById(R.id.pager)).setCurrentItem(0);
	}

	/**
	 * Fills the PIN field, then presses unlock, so the click handler compares this text.
	 */
	static void enter(MainActivity lock, String pin) {
		((EditText) lock.findViewById(R.id.editText1)).setText(pin);
		lock.findViewById(R.id.unlock).performClick();
	}

	@Test
	public void opensFullScreenOnClockPageAndIgnoresBack() {
		MainActivity lock = open();
		assertTrue((lock.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(R.drawable.back1, shadowOf(lock.findViewById(R.id.rlv).getBackground()).getCreatedFromResId());
		assertTrue(((LinearLayout) lock.findViewById(R.id.linearLayout)).getChildAt(0) instanceof AdView);
		ViewPager pager = (ViewPager) lock.findViewById(R.id.pager);
		assertEquals(2, pager.getAdapter().getCount());
		// The lock screen opens on page 1 of two, and back must not close it.
		assertEquals(1, pager.getCurrentItem());
		lock.onBackPressed();
		assertFalse(lock.isFinishing());
	}

	@Test
	public void backgroundOutOfRangeKeepsLayoutsOwn() {
		// 16 is one past the 15 backgrounds, so no image is chosen and the background stays a
		// ColorDrawable.
		prefs.putInt("1", 16).commit();
		assertTrue(open().findViewById(R.id.rlv).getBackground() instanceof ColorDrawable);
	}

	@Test
	public void clockPageShowsTimeDateAndPulsingHint() {
		MainActivity lock = open();
		TextView time = (TextView) lock.findViewById(R.id.textView1);
		TextView date = (TextView) lock.findViewById(R.id.textView2);
		TextView hint = (TextView) lock.findViewById(R.id.textView3);
		// Twelve-hour time with a leading zero and AM or PM, for example 09:05 PM.
		assertTrue(time.getText().toString().matches("(0[1-9]|1[0-2]):[0-5][0-9] (AM|PM)"));
		// Expected text is the full weekday, then the month name, day and year joined by hyphens,
		// in US English.
		assertEquals(new SimpleDateFormat("EEEE MMMM-d-yyyy", Locale.US).format(new Date()), date.getText().toString());
		assertEquals(Animation.INFINITE, hint.getAnimation().getRepeatCount());
		Typeface font = time.getTypeface();
		assertFalse(font.equals(Typeface.DEFAULT));
		// assertSame requires the very same Typeface object on all three views, not just an equal
		// one.
		assertSame(font, date.getTypeface());
		assertSame(font, hint.getTypeface());
	}

	@Test
	public void page0UnlocksWithoutPin() {
		// With pinlock false, moving to page 0 alone finishes the activity.
		prefs.putBoolean("pinlock", false).commit();
		MainActivity lock = open();
		toPage0(lock);
		assertTrue(lock.isFinishing());
	}

	@Test
	public void page0WithPinUnlocksOnlyWithStoredPin() {
		prefs.putString("pass", "4321").putBoolean("pinlock", true).commit();
		MainActivity lock = open();
		toPage0(lock);
		assertFalse(lock.isFinishing());
		// 0000 is the default, so a miss here shows the stored 4321 replaces it; a wrong entry
		// shows the wrong_pin toast and empties the field.
		enter(lock, "0000");
		assertEquals(lock.getString(R.string.wrong_pin), ShadowToast.getTextOfLatestToast());
		assertEquals("", ((EditText) lock.findViewById(R.id.editText1)).getText().toString());
		assertFalse(lock.isFinishing());
		enter(lock, "4321");
		assertTrue(lock.isFinishing());
	}

	@Test
	public void pinIs0000UntilOneIsStored() {
		// No "pass" is stored, so the unlock check falls back to 0000.
		prefs.putBoolean("pinlock", true).commit();
		MainActivity lock = open();
		toPage0(lock);
		enter(lock, "0000");
		assertTrue(lock.isFinishing());
	}
}
