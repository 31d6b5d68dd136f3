/*
 * Robolectric tests that drive the SoftKeyboard service against a real EditText. Each test
 * instance starts the service and keeps its view and key list. It then binds the editor's input
 * connection before calling onStartInputView. Two shadows turn the picker and hide calls into
 * static flags that the tests read.
 */
package com.renronor.applekeyboard;

import static org.junit.Assert.*;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.inputmethodservice.*;
import android.view.inputmethod.*;
import android.widget.EditText;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SoftKeyboardTest.ShadowPicker.class, SoftKeyboardTest.ShadowHide.class})
public class SoftKeyboardTest {
	@Implements(InputMethodManager.class)
	public static class ShadowPicker extends ShadowInputMethodManager {
		static boolean shown;

		@Implementation
		protected void showInputMethodPicker() {
			shown = true;
		}
	}

	@Implements(InputMethodService.class)
	public static class ShadowHide {
		static boolean hidden;

		@Implementation
		protected void requestHideSelf(int flags) {
			hidden = true;
		}
	}

	SoftKeyboard service = Robolectric.setupService(SoftKeyboard.class);
	NewKeyboardView view = (NewKeyboardView) service.onCreateInputView();
	List<Keyboard.Key> keys = view.getKeyboard().getKeys(); // q..p, a..l, z..m, delete, cancel, space, return
	EditText editor = new EditText(service);

	{
		ShadowPicker.shown = false;
		EditorInfo info = new EditorInfo();
		// doStartInput is not public, so it is called by reflection to bind the connection that
		// getCurrentInputConnection then returns to onKey.
		ReflectionHelpers.callInstanceMethod(InputMethodService.class, service, "doStartInput",
				from(InputConnection.class, editor.onCreateInputConnection(info)), from(EditorInfo.class, info), from(boolean.class, false));
		service.onStartInputView(info, false);
	}

	@Test
	public void typingReachesEditor() {
		// The keys are h, i, space, return, delete and cancel. Return commits one character and
		// delete removes it, leaving "hi ", and cancel requests hiding.
		for (int i : new int[] {15, 7, 28, 29, 26, 27}) {
			service.onKey(keys.get(i).codes[0], null);
		}
		assertEquals("hi ", editor.getText().toString());
		assertTrue(ShadowHide.hidden);
	}

	@Test
	public void longPressOnCancelOnlyOpensPicker() {
		assertFalse(view.onLongPress(keys.get(0)));
		assertFalse(ShadowPicker.shown);
		// Index 0 is q and index 27 is the cancel key, following the key order listed above.
		assertTrue(view.onLongPress(keys.get(27)));
		assertTrue(ShadowPicker.shown);
	}

	@Test
	public void spaceKeyShowsIcon() {
		// Index 28 is space, and it is expected to carry an icon once input has started.
		assertNotNull(keys.get(28).icon);
	}
}
