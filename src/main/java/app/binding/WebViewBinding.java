/*
 * Inflates the web_view layout and binds its Toolbar and WebView to final fields. inflate looks up
 * the toolbar first and the WebView second, and throws an exception naming the first one it cannot
 * find. getRoot returns the top LinearLayout for the caller to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.gartetro.mumbailocaltrain.R;

import util.ViewFinder;

public final class WebViewBinding {
  /**
   * Detached top view of web_view, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private WebViewBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent keeps the tree detached until the caller adds it.
    View rootView = inflater.inflate(R.layout.web_view, null, false);
    // Each lookup breaks out on the first missing view so that its ID can be reported.
    int id;
    missingId: {
      // The toolbar is checked first, so when both views are absent, webViewToolbar is the name
      // reported.
      id = R.id.webViewToolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewFinder.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Both views exist here. The layout's top element must be a LinearLayout for this cast.
      return new WebViewBinding((LinearLayout) rootView, toolbar, webView);
    }
    // id is the ID of the view that was not found, either webViewToolbar or webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
