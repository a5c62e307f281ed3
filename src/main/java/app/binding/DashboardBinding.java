/*
 * Inflates the dashboard layout and finds its six cards, the content frame and the toolbar,
 * storing each in a final public field so callers don't look them up again. An instance can only
 * come from the static inflate method. inflate checks every required view in a fixed order and
 * either returns a fully populated binding or throws before any object is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.gartetro.mumbailocaltrain.R;

import util.ViewFinder;

public final class DashboardBinding {
  private final LinearLayout rootView;

  public final CardView card1;

  public final CardView card2;

  public final CardView card3;

  public final CardView card4;

  public final CardView card5;

  public final CardView card6;

  public final FrameLayout contentFrame;

  public final Toolbar toolbar;

  /**
   * Private, so a binding exists only through inflate, which has already rejected a null result
   * for every argument.
   */
  private DashboardBinding(LinearLayout rootView, CardView card1, CardView card2, CardView card3,
      CardView card4, CardView card5, CardView card6, FrameLayout contentFrame, Toolbar toolbar) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.card6 = card6;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DashboardBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false gives a detached tree; the caller must attach
    // getRoot() itself, for example as an activity's content view.
    View rootView = inflater.inflate(R.layout.activity_dashboard, null, false);
    // If card1 is found but card2 is not, id still holds R.id.card2 when the block is left, so the
    // error names card2. With several views absent, only the first in this order is reported.
    int id;
    // Each missing view breaks out with its id so the error can name it.
    missingId: {
      id = R.id.card1;
      CardView card1 = (CardView) ViewFinder.findChildViewById(rootView, R.id.card1);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = (CardView) ViewFinder.findChildViewById(rootView, R.id.card2);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      CardView card3 = (CardView) ViewFinder.findChildViewById(rootView, R.id.card3);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      CardView card4 = (CardView) ViewFinder.findChildViewById(rootView, R.id.card4);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.card5;
      CardView card5 = (CardView) ViewFinder.findChildViewById(rootView, R.id.card5);
      if (card5 == null) {
        break missingId;
      }

      id = R.id.card6;
      CardView card6 = (CardView) ViewFinder.findChildViewById(rootView, R.id.card6);
      if (card6 == null) {
        break missingId;
      }

      id = R.id.content_frame3;
      FrameLayout contentFrame = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.content_frame3);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.toolbar5;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, R.id.toolbar5);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast assumes the layout's root
      // element is a LinearLayout and throws ClassCastException otherwise.
      return new DashboardBinding((LinearLayout) rootView, card1, card2, card3, card4, card5, card6,
          contentFrame, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
