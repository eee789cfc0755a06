/* Stand-in for the Gensee live/VOD SDK (vendor jar, served by no registry): the chat message view that shows rich (HTML) chat text. */
package com.gensee.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTextViewEx extends TextView {
    public MyTextViewEx(Context context) {
        super(context);
    }

    public MyTextViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRichText(String richText) {
        setText(richText == null ? "" : Html.fromHtml(richText, Html.FROM_HTML_MODE_LEGACY));
    }
}
