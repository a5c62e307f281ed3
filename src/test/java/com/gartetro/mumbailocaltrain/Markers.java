package com.gartetro.mumbailocaltrain;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;

/** Timeline rows as a scroll reuses them, and what their marker draws. */
public class Markers {
    /** A holder bound to row first, then rebound to row then, as a scroll reuses it. */
    @SuppressWarnings("unchecked")
    public static View reused(RecyclerView list, int first, int then) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(first));
        adapter.bindViewHolder(holder, first);
        adapter.bindViewHolder(holder, then);
        return holder.itemView;
    }

    /** The colour of the circle that a timeline view draws, or null when it draws an icon. */
    public static Integer circle(View timeline) {
        Canvas canvas = new Canvas();
        timeline.draw(canvas);
        ShadowLegacyCanvas drawn = Shadow.extract(canvas);
        return !drawn.hasDrawnCircle() ? null : drawn.getDrawnCircle(0).paint.getColor();
    }
}
