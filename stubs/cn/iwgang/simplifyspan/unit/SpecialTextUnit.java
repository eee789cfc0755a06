// Stand-in for the iwgang simplify-span text unit: a piece of text with its own style, colour and
// size (sp) for SimplifySpanBuild.
package cn.iwgang.simplifyspan.unit;

public class SpecialTextUnit {
    private final String text;
    private int textStyle = -1;
    private Integer textColor;
    private float textSize;

    public SpecialTextUnit(String text) {
        this.text = text;
    }

    public SpecialTextUnit setTextStyle(int textStyle) {
        this.textStyle = textStyle;
        return this;
    }

    public SpecialTextUnit setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public SpecialTextUnit setTextSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    public String getText() {
        return text;
    }

    public int getTextStyle() {
        return textStyle;
    }

    public Integer getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }
}
