package com.branovia.m.cet.global.utils;

import android.text.Editable;
import android.widget.EditText;

/**
 * Places the cursor of an EditText after its text.
 */
public class SetedittextCursor {

    private SetedittextCursor() {
    }

    public static void SetEdittextSelector(EditText editText) {
        Editable text = editText.getText();
        editText.setSelection(text == null ? 0 : text.length());
    }
}
