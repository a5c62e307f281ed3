/*
 * Inflates the list layout, confirms that its content frame, header, list and toolbar exist, and
 * keeps the frame, list and toolbar in final public fields. Instances come only from inflate,
 * which returns a complete binding or throws a NullPointerException naming the first view it could
 * not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

import util.ViewFinder;

public final class ListBinding {
  private final LinearLayout rootView;

  public final FrameLayout contentFrame;

  public final RecyclerView list;

  public final Toolbar toolbar;

  private ListBinding(LinearLayout rootView, FrameLayout contentFrame, LinearLayout header,
      RecyclerView list, Toolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.list = list;
    this.toolbar = toolbar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListBinding inflate(LayoutInflater inflater) {
    // The tree is inflated without a parent, so the caller must attach getRoot() before it is
    // shown.
    View rootView = inflater.inflate(R.layout.activity_list, null, false);
    int id;
    // Each missing view breaks out with its id so the error can name it.
    missingId: {
      id = R.id.content_frame2;
      FrameLayout contentFrame = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.content_frame2);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.list4;
      RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.list4);
      if (list == null) {
        break missingId;
      }

      // toolbar5 is searched for only inside this inflated tree, so another layout that uses the
      // same id does not interfere.
      id = R.id.toolbar5;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, R.id.toolbar5);
      if (toolbar == null) {
        break missingId;
      }

      // All four lookups succeeded here; the cast requires the layout's root element to be a
      // LinearLayout.
      return new ListBinding((LinearLayout) rootView, contentFrame, header, list, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
