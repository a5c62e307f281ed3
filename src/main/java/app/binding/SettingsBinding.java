/*
 * Inflates the settings layout and resolves seventeen views in a fixed order: a content frame, a
 * header, six numbered sections, a list, six labels, a seventh section and a toolbar. The frame,
 * sections, list, labels and toolbar are stored in final public fields. inflate builds the binding
 * only when every lookup succeeds, and otherwise throws a NullPointerException naming the first
 * absent id. The returned root is detached and must be attached by the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;
import com.gartetro.mumbailocaltrain.Utility.Text_View;

import util.ViewFinder;

public final class SettingsBinding {
  private final LinearLayout rootView;

  public final FrameLayout contentFrame;

  public final LinearLayout section1;

  public final LinearLayout section2;

  public final LinearLayout section3;

  public final LinearLayout section4;

  public final LinearLayout section5;

  public final LinearLayout section6;

  public final RecyclerView list;

  /**
   * Text_View is the project's own view class. Each label lookup is cast to it, so the layout must
   * declare these ids with that class or the cast throws ClassCastException.
   */
  public final Text_View label1;

  public final Text_View label2;

  public final Text_View label3;

  public final Text_View label4;

  public final Text_View label5;

  public final Text_View label6;

  public final LinearLayout section7;

  public final Toolbar toolbar;

  /**
   * Private so instances exist only through inflate, which has already rejected any null view
   * before calling here.
   */
  private SettingsBinding(LinearLayout rootView, FrameLayout contentFrame, LinearLayout header,
      LinearLayout section1, LinearLayout section2, LinearLayout section3, LinearLayout section4,
      LinearLayout section5, LinearLayout section6, RecyclerView list, Text_View label1,
      Text_View label2, Text_View label3, Text_View label4, Text_View label5, Text_View label6,
      LinearLayout section7, Toolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
    this.section4 = section4;
    this.section5 = section5;
    this.section6 = section6;
    this.list = list;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.section7 = section7;
    this.toolbar = toolbar;
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static SettingsBinding inflate(LayoutInflater inflater) {
    // Inflated detached from any parent, with attachToRoot false.
    View rootView = inflater.inflate(R.layout.activity_settings, null, false);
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

      // The sections are checked in numeric order. If section3 and section5 are both absent, the
      // block is left while id holds section3, so the message names only section3.
      id = R.id.section1;
      LinearLayout section1 = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.section1);
      if (section1 == null) {
        break missingId;
      }

      id = R.id.section2;
      LinearLayout section2 = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.section2);
      if (section2 == null) {
        break missingId;
      }

      id = R.id.section3;
      LinearLayout section3 = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.section3);
      if (section3 == null) {
        break missingId;
      }

      id = R.id.section4;
      LinearLayout section4 = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.section4);
      if (section4 == null) {
        break missingId;
      }

      id = R.id.section5;
      LinearLayout section5 = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.section5);
      if (section5 == null) {
        break missingId;
      }

      id = R.id.section6;
      LinearLayout section6 = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.section6);
      if (section6 == null) {
        break missingId;
      }

      id = R.id.list3;
      RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.list3);
      if (list == null) {
        break missingId;
      }

      // The labels follow the same rule; a missing label1 is reported even when later labels are
      // also absent.
      id = R.id.label1;
      Text_View label1 = (Text_View) ViewFinder.findChildViewById(rootView, R.id.label1);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      Text_View label2 = (Text_View) ViewFinder.findChildViewById(rootView, R.id.label2);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      Text_View label3 = (Text_View) ViewFinder.findChildViewById(rootView, R.id.label3);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label4;
      Text_View label4 = (Text_View) ViewFinder.findChildViewById(rootView, R.id.label4);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.label5;
      Text_View label5 = (Text_View) ViewFinder.findChildViewById(rootView, R.id.label5);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.label6;
      Text_View label6 = (Text_View) ViewFinder.findChildViewById(rootView, R.id.label6);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.section7;
      LinearLayout section7 = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.section7);
      if (section7 == null) {
        break missingId;
      }

      // toolbar4 is checked last, so a layout missing only the toolbar runs all sixteen earlier
      // lookups before failing.
      id = R.id.toolbar4;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, R.id.toolbar4);
      if (toolbar == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many of them share
      // the LinearLayout or Text_View type, so a swapped pair would still compile and bind the
      // wrong views.
      return new SettingsBinding((LinearLayout) rootView, contentFrame, header, section1, section2,
          section3, section4, section5, section6, list, label1, label2, label3, label4, label5,
          label6, section7, toolbar);
    }
    // Resolves the id to its full resource name for the message; an id these resources don't know
    // throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
