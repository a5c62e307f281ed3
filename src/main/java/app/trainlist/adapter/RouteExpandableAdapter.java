/*
 * Feeds an ExpandableListView with route groups and their station rows. groups holds one label per
 * group, and children holds that group's entries as a String[] at the same index, so both lists
 * must keep the same length and order. Each group and child row is inflated fresh and filled
 * straight from these lists. updateData swaps both lists at once and asks the view to redraw.
 */
package app.trainlist.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;

public class RouteExpandableAdapter extends BaseExpandableListAdapter {

    Context context;
    /**
     * Elements are cast to CharSequence when a group row is shown.
     */
    ArrayList groups;
    /**
     * Each element must be a String[]; getChild, getChildrenCount and both view methods cast to
     * it, so any other type throws ClassCastException.
     */
    ArrayList children;

    public RouteExpandableAdapter(Context context, ArrayList groups, ArrayList children) {
        this.context = context;
        this.groups = groups;
        this.children = children;
    }
    /**
     * Both lists are replaced before notifying, so the view never reads a new group list against
     * old children.
     */
    public void updateData(ArrayList groups, ArrayList children) {
        this.groups = groups;
        this.children = children;
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        String[] children2 = (String[]) children.get(groupPosition);
        return children2[childPosition];
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which is why hasStableIds reports false: after updateData the
        // same id can name a different row.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        View vi=null;
        LayoutInflater layout = LayoutInflater.from(context);
        vi = layout.inflate(R.layout.route_child_item, null);
        TextView text = (TextView) vi.findViewById(R.id.route_list_station_item);
        TextView text2 = (TextView) vi.findViewById(R.id.route_list_station_item2);

        // A child equal to the destination resource string is shown alone with a blank second
        // label; any other child gets the from_ string plus an arrow beside it.
        if(((String[]) children.get(groupPosition))[childPosition].equals(context.getResources().getString(R.string.destination))){

            text.setText(((String[]) children.get(groupPosition))[childPosition]);
            text2.setText(" ");
        }else{
            text2.setText(context.getResources().getString(R.string.from_)+" -> ");
            text.setText(((String[]) children.get(groupPosition))[childPosition]);
        }

        return vi;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

            return ((String[]) children.get(groupPosition)).length;

    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        View vi=null;
        LayoutInflater layout = LayoutInflater.from(context);
            vi = layout.inflate(R.layout.route_group_item, null);
        TextView text = (TextView) vi.findViewById(R.id.route_list_item);
        text.setText((CharSequence) groups.get(groupPosition));

            // children must hold an entry at this group's index, or this lookup throws while the
            // group is being drawn.
            Log.d("size",String.valueOf(((String[])children.get(groupPosition)).length));

        return vi;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
