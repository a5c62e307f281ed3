/*
 * Inflates the web page layout and binds its content frame, toolbar and WebView into final public
 * fields. inflate checks the three views in that order and returns the binding only when all are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.gartetro.mumbailocaltrain.R;

import util.ViewFinder;

public final class WebBinding {
  private final LinearLayout rootView;

  public final FrameLayout contentFrame;

  public final Toolbar toolbar;

  public final WebView webView;

  private WebBinding(LinearLayout rootView, FrameLayout contentFrame, Toolbar toolbar,
      WebView webView) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static WebBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent, so the caller must attach getRoot() itself, for example as an
    // activity's content view.
    View rootView = inflater.inflate(R.layout.activity_web, null, false);
    int id;
    // Each missing view breaks out with its id so the error can name it.
    missingId: {
      id = R.id.content_frame2;
      FrameLayout contentFrame = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.content_frame2);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.toolbar4;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, R.id.toolbar4);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) ViewFinder.findChildViewById(rootView, R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new WebBinding((LinearLayout) rootView, contentFrame, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
