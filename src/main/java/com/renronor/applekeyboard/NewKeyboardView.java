/*
 * Keyboard view that reports a long press on the cancel key as a custom options code and redraws
 * the space key icon.
 */
package com.renronor.applekeyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodSubtype;

public class NewKeyboardView extends KeyboardView {
	static final int KEYCODE_OPTIONS = -100;

	public NewKeyboardView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NewKeyboardView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Sends KEYCODE_OPTIONS (-100) with no key codes and returns true to consume the press; other
	 * keys keep the default long-press handling.
	 */
	@Override
	protected boolean onLongPress(Keyboard.Key key) {
		if (key.codes[0] == Keyboard.KEYCODE_CANCEL) {
			getOnKeyboardActionListener().onKey(KEYCODE_OPTIONS, null);
			return true;
		} else {
			return super.onLongPress(key);
		}
	}

	@SuppressLint("NewApi")
	void setSubtypeOnSpaceKey(final InputMethodSubtype subtype) {
		// The cast throws ClassCastException unless the current keyboard is a KeyboardNew.
		final KeyboardNew keyboard = (KeyboardNew) getKeyboard();
		keyboard.setSpaceIcon(getResources().getDrawable(R.drawable.sym_keyboard_space));
		invalidateAllKeys();
	}
}
