// Stand-in for MPAndroidChart's Chart (com.github.mikephil.charting.charts.Chart): a View that keeps the ChartData it is
// given (getData() returns it) and draws it plainly in onDraw, with legend and description; the "no data" text while it
// has none. No touch gestures, highlighting or animation (animateX/Y just redraw).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected XAxis mXAxis = new XAxis();
    protected Legend mLegend = new Legend();
    protected Description mDescription = new Description();
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mNoDataText = "No chart data available.";
    protected float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;
    protected boolean mTouchEnabled = true;
    protected boolean mHighlightPerTap = true;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(T data) {
        mData = data;
        if (data != null) notifyDataSetChanged();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Forgets the data: the "no data" text shows again. */
    public void clear() {
        mData = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    /** Recomputes axes and ranges from the data (call after changing it). */
    public abstract void notifyDataSetChanged();

    protected abstract void drawChart(Canvas c);

    /** Label and colour of each legend key. */
    protected abstract void collectLegend(List<String> labels, List<Integer> colors);

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public String getNoDataText() {
        return mNoDataText;
    }

    public void setNoDataTextColor(int color) {
        mInfoPaint.setColor(color);
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTap = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = Utils.convertDpToPixel(left);
        mExtraTop = Utils.convertDpToPixel(top);
        mExtraRight = Utils.convertDpToPixel(right);
        mExtraBottom = Utils.convertDpToPixel(bottom);
    }

    public void setExtraBottomOffset(float dp) {
        mExtraBottom = Utils.convertDpToPixel(dp);
    }

    public void setExtraTopOffset(float dp) {
        mExtraTop = Utils.convertDpToPixel(dp);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mViewPortHandler.getChartWidth() != getWidth() || mViewPortHandler.getChartHeight() != getHeight()) {
            mViewPortHandler.setChartDimens(getWidth(), getHeight());
        }
        if (mData == null) {
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            return;
        }
        drawChart(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
    }

    /** Height the legend takes at the top or bottom (0 when off or drawn inside). */
    protected float legendHeight() {
        if (!mLegend.isEnabled() || mLegend.isDrawInsideEnabled()
                || mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.CENTER) return 0f;
        mDescPaint.setTextSize(mLegend.getTextSize());
        return Math.max(Utils.calcTextHeight(mDescPaint, "Ag"), mLegend.getFormSize()) + 2 * mLegend.getYOffset();
    }

    protected void drawLegend(Canvas c) {
        if (!mLegend.isEnabled() || mLegend.getForm() == Legend.LegendForm.NONE) return;
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegend(labels, colors);
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setTextSize(mLegend.getTextSize());
        text.setColor(mLegend.getTextColor());
        float form = mLegend.getFormSize();
        float width = 0f;
        for (String label : labels) {
            width += form + mLegend.getFormToTextSpace() + text.measureText(label == null ? "" : label) + mLegend.getXEntrySpace();
        }
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER: x = (getWidth() - width) / 2f; break;
            case RIGHT: x = getWidth() - width - mLegend.getXOffset(); break;
            default: x = mLegend.getXOffset();
        }
        float rowHeight = Math.max(Utils.calcTextHeight(text, "Ag"), form);
        float top;
        switch (mLegend.getVerticalAlignment()) {
            case TOP: top = mLegend.getYOffset(); break;
            case CENTER: top = (getHeight() - rowHeight) / 2f; break;
            default: top = getHeight() - mExtraBottom - mLegend.getYOffset() - rowHeight;
        }
        Paint.FontMetrics fm = text.getFontMetrics();
        float baseline = top + rowHeight / 2f - (fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < labels.size(); i++) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(colors.get(i));
            float cy = top + rowHeight / 2f;
            if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                c.drawCircle(x + form / 2f, cy, form / 2f, mRenderPaint);
            } else if (mLegend.getForm() == Legend.LegendForm.LINE) {
                c.drawRect(x, cy - 1.5f, x + form, cy + 1.5f, mRenderPaint);
            } else if (mLegend.getForm() != Legend.LegendForm.EMPTY) {
                c.drawRect(x, cy - form / 2f, x + form, cy + form / 2f, mRenderPaint);
            }
            x += form + mLegend.getFormToTextSpace();
            String label = labels.get(i) == null ? "" : labels.get(i);
            c.drawText(label, x, baseline, text);
            x += text.measureText(label) + mLegend.getXEntrySpace();
        }
    }

    protected void drawDescription(Canvas c) {
        if (!mDescription.isEnabled() || mDescription.getText() == null || mDescription.getText().isEmpty()) return;
        mDescPaint.setTextSize(mDescription.getTextSize());
        mDescPaint.setColor(mDescription.getTextColor());
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        c.drawText(mDescription.getText(), getWidth() - mDescription.getXOffset() - mExtraRight,
                getHeight() - mDescription.getYOffset() - mExtraBottom, mDescPaint);
        mDescPaint.setTextAlign(Paint.Align.LEFT);
    }

    /** Draws a value's text centred at x with its baseline at y. */
    protected void drawValue(Canvas c, String text, float x, float y, int color, float size) {
        mValuePaint.setColor(color);
        mValuePaint.setTextSize(size);
        c.drawText(text, x, y, mValuePaint);
    }
}
