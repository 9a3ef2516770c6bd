/* Stand-in for the MPAndroidChart library's PieChart (not served by any registry): draws one slice
 * per entry sized by its value, with an optional hole and each slice's value and label. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends Chart<PieData> {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float rotationAngle;
    private float entryLabelTextSize = 13f;
    private int entryLabelColor = Color.WHITE;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * When set, each value is written as its percent of the total instead of as given.
     */
    public void setUsePercentValues(boolean usePercentValues) {
        this.usePercentValues = usePercentValues;
    }

    public void setDrawHoleEnabled(boolean drawHole) {
        this.drawHole = drawHole;
    }

    public void setHoleColor(int holeColor) {
        this.holeColor = holeColor;
    }

    public void setTransparentCircleColor(int transparentCircleColor) {
        this.transparentCircleColor = transparentCircleColor;
    }

    public void setTransparentCircleAlpha(int transparentCircleAlpha) {
        this.transparentCircleAlpha = transparentCircleAlpha;
    }

    /**
     * In percent of the pie's radius.
     */
    public void setHoleRadius(float holeRadius) {
        this.holeRadius = holeRadius;
    }

    /**
     * In percent of the pie's radius; the ring shows between this and the hole when it is larger.
     */
    public void setTransparentCircleRadius(float transparentCircleRadius) {
        this.transparentCircleRadius = transparentCircleRadius;
    }

    /**
     * No centre text is given here, so there is none to draw.
     */
    public void setDrawCenterText(boolean drawCenterText) {
    }

    /**
     * Where the first slice starts, in degrees clockwise from three o'clock.
     */
    public void setRotationAngle(float rotationAngle) {
        this.rotationAngle = rotationAngle;
    }

    /**
     * Spinning by touch is not part of this simple pie.
     */
    public void setRotationEnabled(boolean enabled) {
    }

    /**
     * In sp.
     */
    public void setEntryLabelTextSize(float entryLabelTextSize) {
        this.entryLabelTextSize = entryLabelTextSize;
    }

    public void setEntryLabelColor(int entryLabelColor) {
        this.entryLabelColor = entryLabelColor;
    }

    /**
     * Slices go clockwise from the rotation angle, each sweeping its share of the total. A value
     * and a label written inside sit in the middle of the ring; outside ones sit at the end of a
     * short line out of the slice, which needs room, so the pie is made smaller then.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSet() == null) {
            return;
        }
        PieDataSet set = mData.getDataSet();
        List<PieEntry> entries = set.getValues();
        List<Integer> colors = set.getColors();
        List<Integer> valueColors = mData.getValueTextColors();
        float total = 0f;
        for (PieEntry e : entries) {
            total += e.getValue();
        }
        if (entries.isEmpty() || total <= 0f) {
            return;
        }
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                || set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        RectF area = contentRect();
        float cx = area.centerX();
        float cy = area.centerY();
        float radius = Math.min(area.width(), area.height()) / 2f * (outside ? 0.7f : 1f);
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);

        // The slice space is a gap measured along the rim, turned into degrees.
        float gap = (float) Math.toDegrees(dp(set.getSliceSpace()) / radius);
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getValue() / total * 360f * phaseY;
            paint.setColor(colors.isEmpty() ? Color.GRAY : colors.get(i % colors.size()));
            canvas.drawArc(oval, angle + (entries.size() > 1 ? gap / 2 : 0), Math.max(0f, sweep - (entries.size() > 1 ? gap : 0)), true, paint);
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }

        float valueTextSize = sp(mData.getValueTextSize());
        float labelTextSize = sp(entryLabelTextSize);
        float ringMiddle = drawHole ? radius * (1f + holeRadius / 100f) / 2f : radius * 0.6f;
        paint.setTextAlign(Paint.Align.CENTER);
        angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = e.getValue() / total * 360f * phaseY;
            double middle = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            float cos = (float) Math.cos(middle);
            float sin = (float) Math.sin(middle);
            int sliceColor = colors.isEmpty() ? Color.GRAY : colors.get(i % colors.size());
            if (outside) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(1));
                paint.setColor(set.isUsingSliceColorAsValueLineColor() ? sliceColor : Color.BLACK);
                canvas.drawLine(cx + cos * radius, cy + sin * radius, cx + cos * radius * 1.15f, cy + sin * radius * 1.15f, paint);
                paint.setStyle(Paint.Style.FILL);
            }
            if (mData.isDrawValuesEnabled()) {
                float r = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE ? radius * 1.3f : ringMiddle;
                float value = usePercentValues ? e.getValue() / total * 100f : e.getValue();
                paint.setTextSize(valueTextSize);
                paint.setColor(valueColors == null || valueColors.isEmpty() ? Color.BLACK : valueColors.get(i % valueColors.size()));
                canvas.drawText(mData.formatValue(value) + (usePercentValues ? " %" : ""), cx + cos * r, cy + sin * r + valueTextSize / 3f, paint);
            }
            if (!TextUtils.isEmpty(e.getLabel())) {
                float r = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE ? radius * 1.3f : ringMiddle;
                paint.setTextSize(labelTextSize);
                paint.setColor(entryLabelColor);
                canvas.drawText(e.getLabel(), cx + cos * r, cy + sin * r + valueTextSize / 3f + labelTextSize + dp(2), paint);
            }
        }
    }
}
