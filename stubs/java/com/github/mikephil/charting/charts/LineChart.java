// Stand-in for MPAndroidChart's LineChart: each set as straight segments with a circle at each point.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas c) {
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(2.5f));
        // Value texts are never drawn here, whatever isDrawValuesEnabled says, unlike the
        // library's LineChart, which draws them by default.
        for (ILineDataSet set : mData.getDataSets()) {
            Path line = new Path();
            mRenderPaint.setColor(set.getColor(0));
            for (int i = 0; i < set.getEntryCount(); i++) {
                float x = mTransformer.pixelX(set.getEntryForIndex(i).getX());
                float y = mTransformer.pixelY(set.getEntryForIndex(i).getY());
                if (i == 0) line.moveTo(x, y);
                else line.lineTo(x, y);
                mRenderPaint.setStyle(Paint.Style.FILL);
                c.drawCircle(x, y, Utils.convertDpToPixel(4f), mRenderPaint);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            c.drawPath(line, mRenderPaint);
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
    }
}
