// Stand-in for the iwgang SimplifySpanBuild: joins plain text and styled SpecialTextUnits into
// one SpannableStringBuilder (style, colour and size spans over each unit's text).
package cn.iwgang.simplifyspan;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

public class SimplifySpanBuild {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public SimplifySpanBuild append(String text) {
        if (text != null) builder.append(text);
        return this;
    }

    public SimplifySpanBuild append(SpecialTextUnit unit) {
        if (unit == null || unit.getText() == null) return this;
        int start = builder.length();
        builder.append(unit.getText());
        int end = builder.length();
        if (unit.getTextStyle() >= 0) span(new StyleSpan(unit.getTextStyle()), start, end);
        if (unit.getTextColor() != null) span(new ForegroundColorSpan(unit.getTextColor()), start, end);
        if (unit.getTextSize() > 0) span(new AbsoluteSizeSpan((int) unit.getTextSize(), true), start, end);
        return this;
    }

    private void span(Object what, int start, int end) {
        builder.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public SpannableStringBuilder build() {
        return builder;
    }
}
