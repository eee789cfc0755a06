// Stand-in for the iwgang countdown's runtime style: text size (sp) and colour of the time digits
// and of the suffixes between them, as set through the Builder.
package cn.iwgang.countdownview;

public class DynamicConfig {
    Float timeTextSize, suffixTextSize;
    Integer timeTextColor, suffixTextColor;

    public static class Builder {
        private final DynamicConfig config = new DynamicConfig();

        public Builder setTimeTextSize(float size) {
            config.timeTextSize = size;
            return this;
        }

        public Builder setTimeTextColor(int color) {
            config.timeTextColor = color;
            return this;
        }

        public Builder setSuffixTextSize(float size) {
            config.suffixTextSize = size;
            return this;
        }

        public Builder setSuffixTextColor(int color) {
            config.suffixTextColor = color;
            return this;
        }

        public DynamicConfig build() {
            return config;
        }
    }
}
