/*
 * Inflates the text_grid layout and binds its root and six Text_View views to final fields. The
 * static inflate method checks the six IDs in order and throws on the first one missing. The
 * private constructor therefore only ever receives non-null views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.gartetro.mumbailocaltrain.R;
import com.gartetro.mumbailocaltrain.Utility.Text_View;

import util.ViewFinder;

public final class TextGridBinding {
    private final LinearLayout rootView;

    /**
     * textView1 to textView6 hold textView_0 to textView_5. The field number is the ID suffix plus
     * one, so textView4 holds textView_3.
     */
    public final Text_View textView1;

    public final Text_View textView2;

    public final Text_View textView3;

    public final Text_View textView4;

    public final Text_View textView5;

    public final Text_View textView6;

    /**
     * Six same-typed parameters follow rootView. A swapped pair in the call from inflate still
     * compiles and binds the wrong view.
     */
    private TextGridBinding(LinearLayout rootView, Text_View textView1,
            Text_View textView2, Text_View textView3, Text_View textView4,
            Text_View textView5, Text_View textView6) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each call inflates a new, parentless text_grid tree, and the caller attaches getRoot. Throws
     * NullPointerException naming the first absent ID.
     */
    public static TextGridBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.text_grid, null, false);
        int id;
        missingId: {
            id = R.id.textView_0;
            // A null result marks textView_0 as missing. A view of another type under this ID
            // fails here with ClassCastException.
            Text_View textView1 = ViewFinder.findChildViewById(root, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView_1;
            Text_View textView2 = ViewFinder.findChildViewById(root, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView_2;
            Text_View textView3 = ViewFinder.findChildViewById(root, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView_3;
            Text_View textView4 = ViewFinder.findChildViewById(root, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView_4;
            Text_View textView5 = ViewFinder.findChildViewById(root, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView_5;
            Text_View textView6 = ViewFinder.findChildViewById(root, id);
            if (textView6 == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new TextGridBinding((LinearLayout) root, textView1, textView2, textView3, textView4, textView5, textView6);
        }
        // For example, if textView_2 is absent, id holds R.id.textView_2 at the break, and the
        // message names that entry.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
