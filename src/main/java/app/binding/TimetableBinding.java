/*
 * Inflates the timetable layout, resolves twenty-nine views by ID and keeps twenty-eight of them,
 * plus the root, in final fields. The views are a header frame, seven cards, a search input, list
 * and scroll containers, and seven pairs of Text_View and Text_View_simple labels. Every lookup
 * must succeed: the first null ends inflation with an exception naming that ID. Several fields
 * carry names other than their layout IDs, so check the field notes before using an ID to find a
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import util.ViewFinder;

import com.gartetro.mumbailocaltrain.R;
import com.gartetro.mumbailocaltrain.Utility.Text_View;
import com.gartetro.mumbailocaltrain.Utility.Text_View_simple;

/** Binding for {@code R.layout.timetable}. */
public final class TimetableBinding {
  /**
   * Root of the inflated hierarchy, reachable only through getRoot.
   */
  private final @NonNull LinearLayout rootView;

  /**
   * Holds the view found under R.id.frame.
   */
  @NonNull public final FrameLayout headerContainer;

  @NonNull public final CardView cardFirst;

  @NonNull public final CardView cardSecond;

  @NonNull public final CardView cardThird;

  @NonNull public final CardView cardFourth;

  @NonNull public final CardView cardFifth;

  @NonNull public final CardView cardSixth;

  @NonNull public final CardView cardSeventh;

  @NonNull public final ImageView image;

  /**
   * Holds the LinearLayout found under R.id.listContainer.
   */
  @NonNull public final LinearLayout bottomLayout;

  @NonNull public final ExpandableListView expandableList;

  @NonNull public final RecyclerView recycler;

  /**
   * Holds the ScrollView found under R.id.scroll.
   */
  @NonNull public final ScrollView mainLayout;

  @NonNull public final EditText searchInput;

  /**
   * Each ordinal has one Text_View and one Text_View_simple; for First through Fifth the field
   * names match the IDs textFirst, textFirstSimple and so on.
   */
  @NonNull public final Text_View textFirst;

  @NonNull public final Text_View_simple textFirstSimple;

  @NonNull public final Text_View textSecond;

  @NonNull public final Text_View_simple textSecondSimple;

  @NonNull public final Text_View textThird;

  @NonNull public final Text_View_simple textThirdSimple;

  @NonNull public final Text_View textFourth;

  @NonNull public final Text_View_simple textFourthSimple;

  @NonNull public final Text_View textFifth;

  @NonNull public final Text_View_simple textFifthSimple;

  /**
   * Holds the view found under R.id.textSixth.
   */
  @NonNull public final Text_View textSixth;

  /**
   * Holds the view found under R.id.textSixthSimple.
   */
  @NonNull public final Text_View_simple textNinthSimple;

  /**
   * Holds the view found under R.id.textSeventh.
   */
  @NonNull public final Text_View textEighth;

  /**
   * Holds the view found under R.id.textSeventhSimple.
   */
  @NonNull public final Text_View_simple textSeventhSimple;

  // topContainer is looked up but not kept
  private TimetableBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull CardView cardFirst, @NonNull CardView cardSecond, @NonNull CardView cardThird,
      @NonNull CardView topContainer, @NonNull CardView cardFourth, @NonNull CardView cardFifth,
      @NonNull CardView cardSixth, @NonNull CardView cardSeventh, @NonNull ImageView image,
      @NonNull LinearLayout listContainer, @NonNull ExpandableListView expandableList,
      @NonNull RecyclerView recycler, @NonNull ScrollView scroll,
      @NonNull EditText searchInput, @NonNull Text_View textFirst,
      @NonNull Text_View_simple textFirstSimple, @NonNull Text_View textSecond,
      @NonNull Text_View_simple textSecondSimple, @NonNull Text_View textThird,
      @NonNull Text_View_simple textThirdSimple, @NonNull Text_View textFourth,
      @NonNull Text_View_simple textFourthSimple, @NonNull Text_View textFifth,
      @NonNull Text_View_simple textFifthSimple, @NonNull Text_View textSixth,
      @NonNull Text_View_simple textSixthSimple, @NonNull Text_View textSeventh,
      @NonNull Text_View_simple textSeventhSimple) {
    // Parameters follow the lookup order in inflate, not field order: topContainer sits between
    // cardThird and cardFourth. Many parameters share a type, so swapping two arguments at the
    // call site still compiles and silently binds the wrong views.
    this.rootView = rootView;
    this.headerContainer = frame;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.cardThird = cardThird;
    this.cardFourth = cardFourth;
    this.cardFifth = cardFifth;
    this.cardSixth = cardSixth;
    this.cardSeventh = cardSeventh;
    this.image = image;
    this.bottomLayout = listContainer;
    this.expandableList = expandableList;
    this.recycler = recycler;
    this.mainLayout = scroll;
    this.searchInput = searchInput;
    this.textFirst = textFirst;
    this.textFirstSimple = textFirstSimple;
    this.textSecond = textSecond;
    this.textSecondSimple = textSecondSimple;
    this.textThird = textThird;
    this.textThirdSimple = textThirdSimple;
    this.textFourth = textFourth;
    this.textFourthSimple = textFourthSimple;
    this.textFifth = textFifth;
    this.textFifthSimple = textFifthSimple;
    this.textSixth = textSixth;
    this.textNinthSimple = textSixthSimple;
    this.textEighth = textSeventh;
    this.textSeventhSimple = textSeventhSimple;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the hierarchy detached; the caller must attach
    // getRoot itself.
    View rootView = inflater.inflate(R.layout.timetable, null, false);
    // Reassigned before every lookup, so after a break it names the view that was not found.
    int id;
    // A null lookup breaks out of this block, skipping the return and reaching the throw below;
    // views after it are not looked up.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewFinder.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.cardFirst;
      CardView cardFirst = ViewFinder.findChildViewById(rootView, id);
      if (cardFirst == null) {
        break missingId;
      }

      id = R.id.cardSecond;
      CardView cardSecond = ViewFinder.findChildViewById(rootView, id);
      if (cardSecond == null) {
        break missingId;
      }

      id = R.id.cardThird;
      CardView cardThird = ViewFinder.findChildViewById(rootView, id);
      if (cardThird == null) {
        break missingId;
      }

      // Required for inflation to succeed even though the constructor does not store it.
      id = R.id.topContainer;
      CardView topContainer = ViewFinder.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.cardFourth;
      CardView cardFourth = ViewFinder.findChildViewById(rootView, id);
      if (cardFourth == null) {
        break missingId;
      }

      id = R.id.cardFifth;
      CardView cardFifth = ViewFinder.findChildViewById(rootView, id);
      if (cardFifth == null) {
        break missingId;
      }

      id = R.id.cardSixth;
      CardView cardSixth = ViewFinder.findChildViewById(rootView, id);
      if (cardSixth == null) {
        break missingId;
      }

      id = R.id.cardSeventh;
      CardView cardSeventh = ViewFinder.findChildViewById(rootView, id);
      if (cardSeventh == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewFinder.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.listContainer;
      LinearLayout listContainer = ViewFinder.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.expandableList;
      ExpandableListView expandableList = ViewFinder.findChildViewById(rootView, id);
      if (expandableList == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewFinder.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewFinder.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // searchInput must be present before any text label is checked, so a layout without it fails
      // before the text lookups.
      id = R.id.searchInput;
      EditText searchInput = ViewFinder.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The text views are checked in alternating pairs, Text_View before its Text_View_simple,
      // from First through Seventh.
      id = R.id.textFirst;
      Text_View textFirst = ViewFinder.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.textFirstSimple;
      Text_View_simple textFirstSimple = ViewFinder.findChildViewById(rootView, id);
      if (textFirstSimple == null) {
        break missingId;
      }

      id = R.id.textSecond;
      Text_View textSecond = ViewFinder.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.textSecondSimple;
      Text_View_simple textSecondSimple = ViewFinder.findChildViewById(rootView, id);
      if (textSecondSimple == null) {
        break missingId;
      }

      id = R.id.textThird;
      Text_View textThird = ViewFinder.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.textThirdSimple;
      Text_View_simple textThirdSimple = ViewFinder.findChildViewById(rootView, id);
      if (textThirdSimple == null) {
        break missingId;
      }

      id = R.id.textFourth;
      Text_View textFourth = ViewFinder.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.textFourthSimple;
      Text_View_simple textFourthSimple = ViewFinder.findChildViewById(rootView, id);
      if (textFourthSimple == null) {
        break missingId;
      }

      id = R.id.textFifth;
      Text_View textFifth = ViewFinder.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      id = R.id.textFifthSimple;
      Text_View_simple textFifthSimple = ViewFinder.findChildViewById(rootView, id);
      if (textFifthSimple == null) {
        break missingId;
      }

      id = R.id.textSixth;
      Text_View textSixth = ViewFinder.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }

      id = R.id.textSixthSimple;
      Text_View_simple textSixthSimple = ViewFinder.findChildViewById(rootView, id);
      if (textSixthSimple == null) {
        break missingId;
      }

      id = R.id.textSeventh;
      Text_View textSeventh = ViewFinder.findChildViewById(rootView, id);
      if (textSeventh == null) {
        break missingId;
      }

      id = R.id.textSeventhSimple;
      Text_View_simple textSeventhSimple = ViewFinder.findChildViewById(rootView, id);
      if (textSeventhSimple == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; otherwise ClassCastException
      // is thrown. Argument order must match the constructor's parameter list exactly.
      return new TimetableBinding((LinearLayout) rootView, frame, cardFirst, cardSecond, cardThird,
          topContainer, cardFourth, cardFifth, cardSixth, cardSeventh, image, listContainer,
          expandableList, recycler, scroll, searchInput, textFirst, textFirstSimple, textSecond,
          textSecondSimple, textThird, textThirdSimple, textFourth, textFourthSimple, textFifth,
          textFifthSimple, textSixth, textSixthSimple, textSeventh, textSeventhSimple);
    }
    // For example, if every card is found but image is absent, id is R.id.image and the message
    // ends in ":id/image"; none of the twenty later views are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
