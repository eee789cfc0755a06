// Stand-in for MPAndroidChart 2's legend; the simple charts here draw none.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
