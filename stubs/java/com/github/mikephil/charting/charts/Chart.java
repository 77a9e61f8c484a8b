// Stand-in for MPAndroidChart's Chart: a View keeping the data given (getData()) and drawing it plainly, no gestures.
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
    protected final XAxis mXAxis = new XAxis();
    protected final Legend mLegend = new Legend();
    protected final Description mDescription = new Description();
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Only this (Context, AttributeSet) constructor exists here, whereas the library's Chart also
     * has (Context) and (Context, AttributeSet, int) constructors.
     */
    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mTextPaint.setTextSize(Utils.convertDpToPixel(10f));
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public Description getDescription() {
        return mDescription;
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

    protected abstract void drawChart(Canvas c);

    /** Label and colour of each legend key. */
    protected abstract void collectLegend(List<String> labels, List<Integer> colors);

    /** Height the legend row takes at the bottom (0 when off). */
    protected float legendHeight() {
        return mLegend.isEnabled() ? Utils.convertDpToPixel(20f) : 0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        if (mData == null) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        drawChart(canvas);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float pad = Utils.convertDpToPixel(5f);
        if (mLegend.isEnabled()) {
            List<String> labels = new ArrayList<>();
            List<Integer> colors = new ArrayList<>();
            collectLegend(labels, colors);
            float form = Utils.convertDpToPixel(8f);
            float x = pad;
            float y = getHeight() - legendHeight() / 2f;
            for (int i = 0; i < labels.size(); i++) {
                String label = labels.get(i) == null ? "" : labels.get(i);
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(colors.get(i));
                canvas.drawRect(x, y - form / 2f, x + form, y + form / 2f, mRenderPaint);
                x += form + pad;
                canvas.drawText(label, x, y + mTextPaint.getTextSize() / 3f, mTextPaint);
                x += mTextPaint.measureText(label) + pad * 2;
            }
        }
        if (mDescription.isEnabled()) {
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - pad, getHeight() - legendHeight() - pad, mTextPaint);
        }
    }

    /** Draws a value's text centred at x with its baseline at y. */
    protected void drawValue(Canvas c, String text, float x, float y, int color) {
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(color);
        c.drawText(text, x, y, mTextPaint);
    }
}
