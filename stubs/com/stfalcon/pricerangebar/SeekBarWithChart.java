package com.stfalcon.pricerangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.range.entry.BarEntry;

import java.util.ArrayList;

/**
 * Stand-in for the price range bar library's chart (not served): keeps its entries and draws one bar
 * per entry, its height from the entry's y.
 */
public class SeekBarWithChart extends View {
    public ArrayList<BarEntry> entries = new ArrayList<>();
    private final Paint paint = new Paint();

    public SeekBarWithChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0x3F, 0x51, 0xB5));
    }

    public void setEntries(ArrayList<BarEntry> entries) {
        this.entries = entries;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float max = 0;
        for (BarEntry entry : entries) max = Math.max(max, entry.y);
        if (max <= 0) return;
        float width = (float) getWidth() / entries.size();
        for (int i = 0; i < entries.size(); i++) {
            float top = getHeight() * (1 - entries.get(i).y / max);
            canvas.drawRect(i * width + 2, top, (i + 1) * width - 2, getHeight(), paint);
        }
    }
}
