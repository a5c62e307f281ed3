// Stand-in for the alorma timeline view (com.alorma.timeline): a round marker on a vertical line;
// type 0 draws no line above it, type 3 none below.
package com.alorma.timeline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int timelineType = 1;

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setTimelineType(int timelineType) {
        this.timelineType = timelineType;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        canvas.drawLine(centerX, timelineType == 0 ? centerY : 0, centerX, timelineType == 3 ? centerY : getHeight(), paint);
        canvas.drawCircle(centerX, centerY, Math.min(getWidth(), getHeight()) / 4f, paint);
    }
}
