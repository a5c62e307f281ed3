/*
 * Inflates the train list layout and checks fourteen views in a fixed order: two frames, an icon,
 * four rows, a list, a card, four text views and a toolbar. The frames, icon, list, card, texts
 * and toolbar go into final public fields. The four rows must also be present for inflate to
 * succeed. On the first missing id, inflate throws a NullPointerException naming it, so no binding
 * is ever returned with a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;
import com.gartetro.mumbailocaltrain.Utility.Text_View;

import util.ViewFinder;

public final class TrainListBinding {
  private final LinearLayout rootView;

  public final FrameLayout contentFrame;

  public final FrameLayout overlayFrame;

  public final ImageView icon;

  public final RecyclerView list;

  public final CardView card;

  public final Text_View titleText;

  public final Text_View subtitleText;

  public final Text_View timeText;

  public final Text_View statusText;

  public final Toolbar toolbar;

  /**
   * Private; inflate is the only caller. With four LinearLayout and four Text_View parameters,
   * arguments passed out of order would still compile.
   */
  private TrainListBinding(LinearLayout rootView, FrameLayout contentFrame,
      FrameLayout overlayFrame, ImageView icon, LinearLayout row1, LinearLayout row2,
      LinearLayout row3, LinearLayout row4, RecyclerView list, CardView card, Text_View titleText,
      Text_View subtitleText, Text_View timeText, Text_View statusText, Toolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.overlayFrame = overlayFrame;
    this.icon = icon;
    this.list = list;
    this.card = card;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.toolbar = toolbar;
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static TrainListBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent; the caller attaches the returned root.
    View rootView = inflater.inflate(R.layout.activity_train_list, null, false);
    int id;
    // Each missing view breaks out with its id so the error can name it.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.content_frame);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.overlay_frame;
      FrameLayout overlayFrame = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.overlay_frame);
      if (overlayFrame == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewFinder.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      // The rows are checked one by one. If row2 and row4 are absent, id holds row2 when the block
      // is left, so the message names row2 and row4 is never looked up.
      id = R.id.row1;
      LinearLayout row1 = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.row1);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      LinearLayout row2 = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.row2);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row3;
      LinearLayout row3 = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.row3);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.row4;
      LinearLayout row4 = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.row4);
      if (row4 == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = (CardView) ViewFinder.findChildViewById(rootView, R.id.card);
      if (card == null) {
        break missingId;
      }

      // These four lookups cast to the project's Text_View, so the layout must declare each of
      // these ids with that class or the cast throws ClassCastException.
      id = R.id.title_text;
      Text_View titleText = (Text_View) ViewFinder.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      Text_View subtitleText = (Text_View) ViewFinder.findChildViewById(rootView, R.id.subtitle_text);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.time_text;
      Text_View timeText = (Text_View) ViewFinder.findChildViewById(rootView, R.id.time_text);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.status_text;
      Text_View statusText = (Text_View) ViewFinder.findChildViewById(rootView, R.id.status_text);
      if (statusText == null) {
        break missingId;
      }

      // Uses the plain toolbar id, separate from the numbered toolbar ids of other layouts; the
      // lookup is confined to this tree either way.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root must be a LinearLayout for the
      // cast to hold.
      return new TrainListBinding((LinearLayout) rootView, contentFrame, overlayFrame, icon, row1,
          row2, row3, row4, list, card, titleText, subtitleText, timeText, statusText, toolbar);
    }
    // An id these resources don't know makes getResourceName throw Resources.NotFoundException
    // rather than produce the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
