/*
 * A TextView that turns the URL spans in its text into clickable spans that open CommonWebViewAty
 * with the link's address. By default it reports a touch as handled only when the touch lands on a
 * link. The nested LocalLinkMovementMethod finds the span under the finger and sets linkHit on
 * this view. onTouchEvent clears that flag, lets the superclass run the movement method, and
 * returns the flag, so touches elsewhere fall through to parent views.
 */
package com.branovia.m.cet.global.view;

import android.content.Context;
import android.content.Intent;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.branovia.m.cet.global.CommonWebViewAty;

public class JumpUrlTextView extends AppCompatTextView {
    private Context context;
    /**
     * linkHit is reset at the start of each onTouchEvent and set by LocalLinkMovementMethod when a
     * touch lands on a link. While dontConsumeNonUrlClicks is true, which is the default,
     * onTouchEvent returns linkHit instead of the superclass result.
     */
    boolean linkHit;
    boolean dontConsumeNonUrlClicks = true;

    public JumpUrlTextView(Context context) {
        super(context);
        this.context = context;
    }

    public JumpUrlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public static class LocalLinkMovementMethod extends LinkMovementMethod {
        static LocalLinkMovementMethod sInstance;

        public static LocalLinkMovementMethod getInstance() {
            if (sInstance == null)
                sInstance = new LocalLinkMovementMethod();

            return sInstance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();

            if (action == MotionEvent.ACTION_UP ||
                    action == MotionEvent.ACTION_DOWN) {
                // The touch point is converted to text-layout coordinates by removing padding and
                // adding scroll. For example, a tap at x=50 with 16 px left padding and no scroll
                // maps to x=34 on the line under y.
                int x = (int) event.getX();
                int y = (int) event.getY();

                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

                // On down the span's text range is selected, and on up the span is clicked; either
                // way the event is consumed. A touch off every span clears the selection, passes
                // the event to Touch for scrolling and returns false.
                if (link.length != 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        link[0].onClick(widget);
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        Selection.setSelection(buffer,
                                buffer.getSpanStart(link[0]),
                                buffer.getSpanEnd(link[0]));
                    }

                    if (widget instanceof JumpUrlTextView) {
                        ((JumpUrlTextView) widget).linkHit = true;
                    }
                    return true;
                } else {
                    Selection.removeSelection(buffer);
                    Touch.onTouchEvent(widget, buffer, event);
                    return false;
                }
            }

            return Touch.onTouchEvent(widget, buffer, event);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        linkHit = false;
        boolean res = super.onTouchEvent(event);

        if (dontConsumeNonUrlClicks)
            return linkHit;
        else return res;
    }

    /**
     * Each URLSpan range also gets a MyClickableSpan, and the original spans stay in place. Only
     * Spannable input is rewritten. If anything throws, htmlText is set unchanged.
     */
    public void jumpUrl(Spanned htmlText) {
        try {
            if (htmlText instanceof Spannable) {
                int end = htmlText.length();
                Spannable sp = (Spannable) htmlText;
                URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
                SpannableStringBuilder style = new SpannableStringBuilder(htmlText);

                for (URLSpan url : urls) {
                    MyClickableSpan myURLSpan = new MyClickableSpan(url.getURL());
                    style.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                setText(style);
            }
        } catch (Exception e) {
            e.printStackTrace();
            setText(htmlText);
        }
    }

    /**
     * Rewrites the current text. All copied spans, styling included, are cleared, so only the new
     * clickable spans remain, placed at positions read from the original text.
     */
    public void jumpUrl(){
        CharSequence text = getText();
        if(text instanceof Spannable){
            int end = text.length();
            Spannable sp = (Spannable)getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style=new SpannableStringBuilder(text);
            style.clearSpans();//should clear old spans
            for(URLSpan url : urls){
                MyClickableSpan myURLSpan = new MyClickableSpan(url.getURL());
                style.setSpan(myURLSpan,sp.getSpanStart(url),sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            setText(style);
        }
    }
    public class MyClickableSpan extends ClickableSpan {
        private String url;
        public MyClickableSpan(String url) {
            this.url = url;
        }
        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(context,CommonWebViewAty.class);
            intent.putExtra("com.branovia.m.CommonWebViewAty.URL",url);
            context.startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }
    @Override
    public boolean hasFocusable() {
        return false;
    }
}
