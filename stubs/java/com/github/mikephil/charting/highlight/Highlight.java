/* Stand-in for the MPAndroidChart library's Highlight (not served by any registry): a selected
 * value. These simple charts never select by touch, so it carries nothing. */
package com.github.mikephil.charting.highlight;

public class Highlight {
}
