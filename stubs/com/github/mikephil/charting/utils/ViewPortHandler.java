// Stand-in for MPAndroidChart 2's view port: only the type of the formatters' last parameter
// (the stand-in charts hand them null).
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
