/*
 * Keyboard from an XML layout that can set one icon on its space keys.
 */
package com.renronor.applekeyboard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;

public class KeyboardNew extends Keyboard {
	public KeyboardNew(Context context, int xmlLayoutResId) {
		super(context, xmlLayoutResId);
	}

	void setSpaceIcon(final Drawable icon) {
		for (Key key : getKeys()) {
			// Matches the primary code only.
			if (key.codes[0] == ' ') {
				key.icon = icon;
			}
		}
	}
}
