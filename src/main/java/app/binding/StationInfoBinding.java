/*
 * Inflates the station information layout and binds a content frame, eight text views and a
 * toolbar into final public fields. inflate checks all ten ids in a fixed order and builds the
 * binding only when every one resolves. On the first miss it throws a NullPointerException
 * carrying that id's resource name. Callers fill the text views and attach getRootView()
 * themselves, since the tree is inflated without a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.gartetro.mumbailocaltrain.R;
import com.gartetro.mumbailocaltrain.Utility.Text_View;

import util.ViewFinder;

public final class StationInfoBinding {
  private final LinearLayout rootView;

  public final FrameLayout contentFrame;

  /**
   * Each text field is typed as the project's Text_View; the casts in inflate require the layout
   * to declare these ids with that class.
   */
  public final Text_View titleText;

  public final Text_View subtitleText;

  public final Text_View fromText;

  public final Text_View toText;

  public final Text_View platformText;

  public final Text_View distanceText;

  public final Text_View timeText;

  public final Text_View noteText;

  public final Toolbar toolbar;

  /**
   * Private; only inflate constructs it. The eight Text_View parameters share one type, so the
   * call must pass them in this exact order, or views land in the wrong fields without a compile
   * error.
   */
  private StationInfoBinding(LinearLayout rootView, FrameLayout contentFrame, Text_View titleText,
      Text_View subtitleText, Text_View fromText, Text_View toText, Text_View platformText,
      Text_View distanceText, Text_View timeText, Text_View noteText, Toolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.fromText = fromText;
    this.toText = toText;
    this.platformText = platformText;
    this.distanceText = distanceText;
    this.timeText = timeText;
    this.noteText = noteText;
    this.toolbar = toolbar;
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static StationInfoBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_station_info, null, false);
    int id;
    // Each missing view breaks out with its id so the error can name it.
    missingId: {
      // Uses content_frame rather than the content_frame2 id found in some other layouts; each
      // binding searches only its own inflated tree.
      id = R.id.content_frame;
      FrameLayout contentFrame = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.content_frame);
      if (contentFrame == null) {
        break missingId;
      }

      // If subtitle_text2 and note_text are both absent, the block is left at subtitle_text2 and
      // only that name appears in the message.
      id = R.id.title_text2;
      Text_View titleText = (Text_View) ViewFinder.findChildViewById(rootView, R.id.title_text2);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text2;
      Text_View subtitleText = (Text_View) ViewFinder.findChildViewById(rootView, R.id.subtitle_text2);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.from_text;
      Text_View fromText = (Text_View) ViewFinder.findChildViewById(rootView, R.id.from_text);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.to_text;
      Text_View toText = (Text_View) ViewFinder.findChildViewById(rootView, R.id.to_text);
      if (toText == null) {
        break missingId;
      }

      id = R.id.platform_text;
      Text_View platformText = (Text_View) ViewFinder.findChildViewById(rootView, R.id.platform_text);
      if (platformText == null) {
        break missingId;
      }

      id = R.id.distance_text;
      Text_View distanceText = (Text_View) ViewFinder.findChildViewById(rootView, R.id.distance_text);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.time_text2;
      Text_View timeText = (Text_View) ViewFinder.findChildViewById(rootView, R.id.time_text2);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.note_text;
      Text_View noteText = (Text_View) ViewFinder.findChildViewById(rootView, R.id.note_text);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, R.id.toolbar2);
      if (toolbar == null) {
        break missingId;
      }

      // Every view is present here; the root cast throws ClassCastException if the layout's top
      // element is not a LinearLayout.
      return new StationInfoBinding((LinearLayout) rootView, contentFrame, titleText, subtitleText,
          fromText, toText, platformText, distanceText, timeText, noteText, toolbar);
    }
    // An id these resources don't know makes getResourceName throw Resources.NotFoundException
    // before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
