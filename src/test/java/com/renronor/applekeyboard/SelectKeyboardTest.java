/*
 * Robolectric tests that click the SelectKeyboard activity's views and check the intent it starts,
 * the picker flag or the exit dialog. JUnit makes a new instance for each test, so each test gets
 * a freshly set-up activity. The picker shadow used here is the one declared in SoftKeyboardTest,
 * which records calls in a static flag.
 */
package com.renronor.applekeyboard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.os.Looper;
import android.provider.Settings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SoftKeyboardTest.ShadowPicker.class)
public class SelectKeyboardTest {
	SelectKeyboard activity = Robolectric.setupActivity(SelectKeyboard.class);

	String opened() {
		// Pops the next started intent and renders it as a URI string, so tests can check it with
		// substring matches.
		return shadowOf(activity).getNextStartedActivity().toUri(0);
	}

	@Test
	public void screenOpens() {
		assertTrue(activity.interstitial.isLoaded());
		assertNotEquals(Typeface.DEFAULT, activity.enable.getTypeface());
		// Requires the same instance, not just an equal typeface.
		assertSame(activity.enable.getTypeface(), activity.selectKeyboard.getTypeface());
	}

	@Test
	public void enableOpensSettings() {
		activity.enable.performClick();
		assertTrue(opened().contains(Settings.ACTION_INPUT_METHOD_SETTINGS));
	}

	@Test
	public void selectShowsPicker() {
		// The flag is static and keeps its value from earlier tests, so it is cleared first.
		SoftKeyboardTest.ShadowPicker.shown = false;
		activity.selectKeyboard.performClick();
		assertTrue(SoftKeyboardTest.ShadowPicker.shown);
	}

	@Test
	public void moreOpensLink() {
		activity.more.performClick();
		assertTrue(opened().startsWith(activity.moreApps));
	}

	@Test
	public void rateOpensLink() {
		activity.rate.performClick();
		assertTrue(opened().startsWith(activity.rating));
	}

	@Test
	public void backAsksAndNoStays() {
		activity.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Exit Alert", shadowOf(dialog).getTitle());
		assertEquals(R.drawable.icon, shadowOf(dialog).getIconId());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Runs queued main-thread work so the dismiss takes effect before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}
}
