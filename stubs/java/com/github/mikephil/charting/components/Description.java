/* Stand-in for the MPAndroidChart library's Description (not served by any registry): the chart's
 * caption; it is given no text here, so only its on/off switch is kept. */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
