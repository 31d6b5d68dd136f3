/*
 * Input method service that shows a QWERTY keyboard and turns key codes into edits on the current
 * input connection. onCreateInputView builds the view and registers this service as its key
 * listener. onStartInputView needs that view, and passes it the current input-method subtype each
 * time input starts.
 */
package com.renronor.applekeyboard;

import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

public class SoftKeyboard extends InputMethodService implements KeyboardView.OnKeyboardActionListener {
	/**
	 * Null until onCreateInputView runs.
	 */
	NewKeyboardView mInputView;

	@Override
	public View onCreateInputView() {
		mInputView = new NewKeyboardView(this, null);
		mInputView.setKeyboard(new KeyboardNew(this, R.xml.qwerty));
		mInputView.setOnKeyboardActionListener(this);
		return mInputView;
	}

	@Override
	public void onStartInputView(EditorInfo attribute, boolean restarting) {
		super.onStartInputView(attribute, restarting);
		mInputView.setSubtypeOnSpaceKey(((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).getCurrentInputMethodSubtype());
	}

	public void onKey(int primaryCode, int[] keyCodes) {
		InputConnection ic = getCurrentInputConnection();
		if (primaryCode == Keyboard.KEYCODE_DELETE) {
			// Removes one character before the cursor and none after it.
			ic.deleteSurroundingText(1, 0);
		} else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
			requestHideSelf(0);
		} else if (primaryCode == NewKeyboardView.KEYCODE_OPTIONS) {
			((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showInputMethodPicker();
		} else {
			// Every other code becomes one char: 32, for example, commits a space and leaves the
			// cursor after it.
			ic.commitText(String.valueOf((char) primaryCode), 1);
		}
	}

	public void onPress(int primaryCode) {}
	public void onRelease(int primaryCode) {}
	public void onText(CharSequence text) {}
	public void swipeLeft() {}
	public void swipeRight() {}
	public void swipeDown() {}
	public void swipeUp() {}
}
