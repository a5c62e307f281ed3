package util;

import android.view.View;

/** Looks up a view of an inflated binding layout by id; null when the layout lacks it. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return rootView.findViewById(id);
    }
}
