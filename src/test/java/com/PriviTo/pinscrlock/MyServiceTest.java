/*
 * Checks that a running service turns a screen-off broadcast into a start of the lock screen, and
 * that nothing starts when "lock" is false or once the service is destroyed. Also checks that
 * StartLockScreen starts the service and closes.
 */
package com.PriviTo.pinscrlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class MyServiceTest {

	Application app = RuntimeEnvironment.getApplication();

	/**
	 * Idling the main looper delivers the broadcast; the result is the next started activity, or
	 * null when none started.
	 */
	Intent screenOff() {
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void screenOffBringsUpLockScreen() {
		// create() is what registers the screen-off receiver.
		Robolectric.buildService(MyService.class).create().startCommand(0, 1);
		Intent lock = screenOff();
		assertEquals(MainActivity.class.getName(), lock.getComponent().getClassName());
		// A start from a service context, which is not an activity, needs NEW_TASK.
		assertTrue((lock.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void noLockScreenWhenLockOffOrServiceGone() {
		ServiceController<MyService> service = Robolectric.buildService(MyService.class).create();
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("lock", false).commit();
		assertNull(screenOff());
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("lock", true).commit();
		// "lock" is true again before destroy, so this null shows the receiver is gone, not that
		// the preference blocked it.
		service.destroy();
		assertNull(screenOff());
	}

	@Test
	public void startLockScreenStartsServiceAndCloses() {
		StartLockScreen start = Robolectric.buildActivity(StartLockScreen.class).setup().get();
		assertEquals(MyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertTrue(start.isFinishing());
	}
}
