/* Stand-in for the MPAndroidChart library's Legend (not served by any registry): a chart's key. The
 * data sets here carry empty labels, so the simple charts draw no key and its layout settings are
 * taken and not used. */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendVerticalAlignment {
        TOP
    }

    public enum LegendHorizontalAlignment {
        RIGHT
    }

    public enum LegendOrientation {
        VERTICAL
    }

    public enum LegendForm {
        NONE
    }

    public void setVerticalAlignment(LegendVerticalAlignment verticalAlignment) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment horizontalAlignment) {
    }

    public void setOrientation(LegendOrientation orientation) {
    }

    public void setForm(LegendForm form) {
    }

    public void setDrawInside(boolean drawInside) {
    }
}
