/*
 * Expandable list that draws a route as a timeline. Group rows read from sections, a list of
 * parallel String arrays: index 0 feeds the section_name view and sets the group count, index 1
 * feeds the station_name view, index 2 is the timing, and index 3 is text appended after the
 * timing. Child rows come from childData, which holds one String array per group. Every
 * getGroupView call inflates a fresh row, picks the timeline end style for the first and last
 * group, shades expanded groups, and formats the timing text from the arrays.
 */
package app.timetable.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;

public class TimelineExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * This field holds the context this adapter was constructed with.
     */
    Context appContext;
    /**
     * Points to the timeline in the most recently built group row and is overwritten on each
     * getGroupView call.
     */
    com.alorma.timeline.TimelineView timeline;
    ArrayList sections;
    ArrayList childData;
    /**
     * Same as timeline: it holds only the latest group row's container.
     */
    LinearLayout lineContainer;

    public TimelineExpandableAdapter(Context context, ArrayList items, ArrayList childItems) {
        appContext = context;
        this.sections = items;
        this.childData = childItems;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // childData is indexed by group position, so it needs an array for each name in
        // sections.get(0).
        return ((String[]) this.childData.get(groupPosition))[childPosition];
    }

    @Override
    public long getChildId(int i, int childPosition) {
        return (long) childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View _view, ViewGroup viewGroup) {
        // The recycled view passed in is ignored, and a new row is inflated on every call.
        _view = LayoutInflater.from(appContext).inflate(R.layout.timeline_child_row, null);
        TextView textView = (TextView) _view.findViewById(R.id.title);
        TextView textView2 = (TextView) _view.findViewById(R.id.subtitle);
        // A child equal to the txt_none string appears alone with a blank subtitle. Any other
        // child gets the "towards ->" prefix.
        if (((String[]) this.childData.get(groupPosition))[childPosition].equals(appContext.getResources().getString(R.string.txt_none))) {
            textView.setText(((String[]) this.childData.get(groupPosition))[childPosition]);
            textView2.setText(" ");
        } else {
            textView2.setText(((Object) appContext.getResources().getString(R.string.towards)) + " -> ");
            textView.setText(((String[]) this.childData.get(groupPosition))[childPosition]);
        }
        return _view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return ((String[]) this.childData.get(groupPosition)).length;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Group identity always comes from the first array of sections. The other arrays are read
        // only while drawing.
        return ((String[]) this.sections.get(0))[groupPosition];
    }

    @Override
    public int getGroupCount() {
        return ((String[]) this.sections.get(0)).length;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return (long) groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View _view, ViewGroup viewGroup) {
        View view = LayoutInflater.from(appContext).inflate(R.layout.timeline_section, null);
        TextView textView = (TextView) view.findViewById(R.id.section_name);
        TextView textView2 = (TextView) view.findViewById(R.id.station_name);
        lineContainer = (LinearLayout) view.findViewById(R.id.line_container);
        // Set before the try so the name still shows if reading the other arrays fails. The try
        // replaces it with a copy that has quotes removed.
        textView.setText(((String[]) this.sections.get(0))[groupPosition]);
        this.timeline = view.findViewById(R.id.timeline);
        // The last group passes 3 to setTimelineType and the first passes 0. A single group ends with 0 because
        // that check runs second.
        if (groupPosition == ((String[]) this.sections.get(0)).length - 1) {
            this.timeline.setTimelineType(3);
        }

        if (groupPosition == 0) {
            this.timeline.setTimelineType(0);
        }

        // The background marks expanded groups in dark gray and collapsed ones in white.
        if (isExpanded) {
            this.lineContainer.setBackgroundColor(appContext.getResources().getColor(R.color.darkgray));
        } else {
            this.lineContainer.setBackgroundColor(appContext.getResources().getColor(R.color.white));
        }
        TextView view1 = (TextView) view.findViewById(R.id.timing);
        try {
            // If sections has fewer than four arrays, or one is shorter than the group count, the
            // exception is caught below, and the row keeps only what was set before the try.
            String[] lineNames = (String[]) this.sections.get(1);
            String[] stationNames = (String[]) this.sections.get(0);
            String[] timings = (String[]) this.sections.get(2);
            String[] sections = (String[]) this.sections.get(3);
            // A timing of exactly "NULL" blanks the timing text. Otherwise an extra of "null" or
            // "NULL" is dropped: timing "08:15" with extra "null" shows " 08:15", and with extra
            // "2" shows " 08:15 2".
            if (timings[groupPosition].equals("NULL")) {
                TextView lineNameView = textView2;
                lineNameView.setText(lineNames[groupPosition]);
                TextView stationNameView = textView;
                stationNameView.setText(new StringBuilder(stationNames[groupPosition]).toString().replace("'", ""));
                view1.setText("");
            } else if (sections[groupPosition].equals("null") || sections[groupPosition].equals("NULL")) {
                textView2.setText(lineNames[groupPosition]);
                textView.setText(stationNames[groupPosition].replace("'", ""));
                view1.setText(" " + timings[groupPosition]);
            } else {
                textView2.setText(lineNames[groupPosition]);
                textView.setText(stationNames[groupPosition].replace("'", ""));
                view1.setText(" " + timings[groupPosition] + " " + sections[groupPosition]);
            }
        } catch (Exception e) {
            // String.valueOf turns a null message into the text "null", so Log.d always gets a
            // string.
            Log.d("error ub", String.valueOf(e.getMessage()));
        }
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int i, int i2) {
        return true;
    }
}
