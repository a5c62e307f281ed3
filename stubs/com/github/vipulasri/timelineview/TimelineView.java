// Stand-in for the timeline view library com.github.vipulasri:timelineview (TimelineView): a
// marker with a line above and below it, each line drawn unless the row's type leaves it out.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {
    public static class LineType {
        public static final int NORMAL = 0;
        public static final int START = 1;
        public static final int END = 2;
        public static final int ONLYONE = 3;
    }

    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private Drawable marker;
    private int markerSize;
    private boolean drawStartLine = true;
    private boolean drawEndLine = true;

    /**
     * This stub reads none of the library's custom XML attributes, such as the marker or its size,
     * so it always starts with a gray 20 dp circle and 2 dp lines, whereas the library takes these
     * from the layout.
     */
    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        markerSize = (int) (20 * density);
        markerPaint.setColor(Color.GRAY);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2 * density);
    }

    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) {
            return LineType.ONLYONE;
        } else if (position == 0) {
            return LineType.START;
        } else if (position == totalSize - 1) {
            return LineType.END;
        }
        return LineType.NORMAL;
    }

    public void initLine(int viewType) {
        drawStartLine = viewType == LineType.NORMAL || viewType == LineType.END;
        drawEndLine = viewType == LineType.NORMAL || viewType == LineType.START;
        invalidate();
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    public void setMarkerColor(int color) {
        markerPaint.setColor(color);
        invalidate();
    }

    public void setMarkerSize(int markerSize) {
        this.markerSize = markerSize;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centerX = getWidth() / 2;
        int top = (getHeight() - markerSize) / 2;
        if (drawStartLine) {
            canvas.drawLine(centerX, 0, centerX, top, linePaint);
        }
        if (drawEndLine) {
            canvas.drawLine(centerX, top + markerSize, centerX, getHeight(), linePaint);
        }
        if (marker != null) {
            marker.setBounds(centerX - markerSize / 2, top, centerX + markerSize / 2, top + markerSize);
            marker.draw(canvas);
        } else {
            canvas.drawCircle(centerX, top + markerSize / 2f, markerSize / 2f, markerPaint);
        }
    }
}
