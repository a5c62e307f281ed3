/*
 * Contract for views that can show a circular reveal: they store a RevealInfo and a scrim color
 * and receive start and end callbacks.
 */
package reveal;

import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

/**
 * 圆形揭示视图
 */
public interface CircularRevealView {
    RevealInfo getRevealInfo();

    int getScrimColor();

    void onRevealEnd();

    void onRevealStart();

    void setOverlayDrawable(Drawable drawable);

    void setRevealInfo(RevealInfo revealInfo);

    void setScrimColor(int i);
}
