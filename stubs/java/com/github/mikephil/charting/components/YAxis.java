/* Stand-in for the MPAndroidChart library's YAxis (not served by any registry): a value axis at
 * the side of a line chart; when enabled the chart draws its line. */
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
}
