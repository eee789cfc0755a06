/*
 * Turns a decimal "r,g,b" string into an opaque ARGB int, e.g. "255,0,16" gives 0xffff0010; the
 * literal text "null" yields a fixed default colour.
 */
package com.branovia.m.cet.global.utils;

public class RgbStringToIntColor {
    private RgbStringToIntColor() {
    }

    public static int parse(String colorString) {
        if ("null".equals(colorString))
            return 0xff50ccf4;

        String[] rgb = colorString.split(",");
        int r = Integer.parseInt(rgb[0]);
        int g = Integer.parseInt(rgb[1]);
        int b = Integer.parseInt(rgb[2]);
        return 0xff000000 |
                ((r << 16) & 0x00ff0000) |
                ((g << 8) & 0x0000ff00) |
                (b & 0x000000ff);
    }
}
