/*
 * Inflates the search layout and binds its content frame, icon, result list, text field and
 * toolbar into final public fields. inflate checks the five views in a fixed order. It returns a
 * complete binding only when each one is found, and otherwise throws a NullPointerException naming
 * the first missing id. The root is read back through getRootView().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

import util.ViewFinder;

public final class SearchBinding {
  private final LinearLayout rootView;

  public final FrameLayout contentFrame;

  public final ImageView icon;

  public final RecyclerView list;

  public final EditText searchField;

  public final Toolbar toolbar;

  /**
   * Private; only inflate creates instances, after confirming that no argument is null.
   */
  private SearchBinding(LinearLayout rootView, FrameLayout contentFrame, ImageView icon,
      RecyclerView list, EditText searchField, Toolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.icon = icon;
    this.list = list;
    this.searchField = searchField;
    this.toolbar = toolbar;
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static SearchBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent, so the caller must attach the returned root itself.
    View rootView = inflater.inflate(R.layout.activity_search, null, false);
    int id;
    // Each missing view breaks out with its id so the error can name it.
    missingId: {
      // content_frame2 also appears in other layouts here, but the lookup searches only this
      // inflated tree.
      id = R.id.content_frame2;
      FrameLayout contentFrame = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.content_frame2);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon = (ImageView) ViewFinder.findChildViewById(rootView, R.id.icon2);
      if (icon == null) {
        break missingId;
      }

      id = R.id.list2;
      RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.list2);
      if (list == null) {
        break missingId;
      }

      id = R.id.search_field;
      EditText searchField = (EditText) ViewFinder.findChildViewById(rootView, R.id.search_field);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.toolbar3;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, R.id.toolbar3);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new SearchBinding((LinearLayout) rootView, contentFrame, icon, list, searchField,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
