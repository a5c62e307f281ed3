/*
 * Expandable list whose groups are station name strings and whose children are one String array
 * per group. Each group header shows the name above a horizontal, reverse-ordered RecyclerView of
 * the line ids that the database helper returns for that station. Children show a "towards ->"
 * label unless they equal the txt_none string. updateData swaps both lists and tells the list to
 * redraw.
 */
package app.timetable.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.train.database.TrainDatabaseHelper;

import com.gartetro.mumbailocaltrain.R;

import stations.StationListAdapter;

import java.util.ArrayList;

public class TrainExpandableAdapter extends BaseExpandableListAdapter {

    ArrayList groups;
    ArrayList children;
    Context context;
    TrainDatabaseHelper dbHelper;

    public TrainExpandableAdapter(Context context, ArrayList arrayList, ArrayList arrayList2) {
        this.context = context;
        this.groups = arrayList;
        this.children = arrayList2;
        // Opened on the named database file at version 1. It is used here only to look up line ids
        // for group headers.
        this.dbHelper = new TrainDatabaseHelper(context, "mumbai_local4.db", null, 1);
    }

    /**
     * Both lists are replaced by reference and must stay index-aligned, because children.get(i) is
     * read for each group i.
     */
    public void updateData(ArrayList lst, ArrayList nwMp) {
        try {
            this.groups = lst;
            this.children = nwMp;
            notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return ((String[]) this.children.get(groupPosition))[childPosition];
    }

    @Override
    public long getChildId(int i, int childPosition) {
        return (long) childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        View convertView = view;
        // Recycled child rows are reused. Both text views are set on every call, so no old text is
        // left behind.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.child_row, null);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.title);
        TextView textView2 = (TextView) convertView.findViewById(R.id.subtitle);
        if (((String[]) this.children.get(groupPosition))[childPosition].equals(this.context.getResources().getString(R.string.txt_none))) {
            textView.setText(((String[]) this.children.get(groupPosition))[childPosition]);
            textView2.setText(" ");
        } else {
            textView2.setText(((Object) this.context.getResources().getString(R.string.towards)) + " -> ");
            textView.setText(((String[]) this.children.get(groupPosition))[childPosition]);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int i) {
        // Needs a String[] at every group index in children.
        return ((String[]) this.children.get(i)).length;
    }

    @Override
    public Object getGroup(int i) {
        return this.groups.get(i);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(int i) {
        return (long) i;
    }

    @Override
    public View getGroupView(int i, boolean z, View view, ViewGroup viewGroup) {
        View convertView = view;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.section_name, viewGroup, false);
        }
        RecyclerView recyclerView = (RecyclerView) convertView.findViewById(R.id.recyclerView);
        try {
            // Keeps the nested list from taking focus, since a focusable view inside a group row
            // would stop the group itself from receiving the clicks that expand it.
            recyclerView.setFocusable(false);
            // Orientation 0 is horizontal, and reverseLayout true lays the first item out at the
            // far end.
            recyclerView.setLayoutManager(new LinearLayoutManager(this.context, 0, true));
            // A new layout manager and StationListAdapter are built on every header bind, recycled
            // rows included. If the lookup or any other step throws, the exception is swallowed
            // and a recycled header keeps its earlier content.
            recyclerView.setAdapter(new StationListAdapter(this.context, this.dbHelper.getLineIdsForStation((String) this.groups.get(i))));
            TextView parent = (TextView) convertView.findViewById(R.id.textView);
            parent.setText((CharSequence) this.groups.get(i));
        } catch (Exception e) {
        }
        return convertView;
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
