/*
 * Supplies an expandable list from two parallel lists: groups holds each group's title, and
 * children holds that group's child strings at the same index. updateData swaps both lists and
 * tells the view to redraw. Every group and child row is inflated fresh instead of reusing the
 * passed view, and ids are plain positions, so they are not stable across updates.
 */
package expandable;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;

/**
 * 可扩展的适配器
 */
public class ExpandableAdapter extends BaseExpandableListAdapter {
    Context context;
    /**
     * groups and children must stay the same length, because group i reads children.get(i) for its
     * count and rows.
     */
    ArrayList<String> groups;
    ArrayList<String[]> children;

    @Override // android.widget.ExpandableListAdapter
    public Object getChild(int i, int i2) {
        return this.children.get(i)[i2];
    }

    @Override // android.widget.ExpandableListAdapter
    public long getChildId(int i, int i2) {
        // The id is the position inside the group, so it is unique only within one group;
        // hasStableIds therefore returns false.
        return i2;
    }

    @Override // android.widget.ExpandableListAdapter
    public boolean hasStableIds() {
        return false;
    }

    @Override // android.widget.ExpandableListAdapter
    public boolean isChildSelectable(int i, int i2) {
        return true;
    }

    public ExpandableAdapter(Context context, ArrayList<String> arrayList, ArrayList<String[]> arrayList2) {
        this.context = context;
        this.groups = arrayList;
        this.children = arrayList2;
    }

    /**
     * Replace both lists together with matching lengths, since every group index is also used to
     * look up children.
     */
    public void updateData(ArrayList<String> arrayList, ArrayList<String[]> arrayList2) {
        this.groups = arrayList;
        this.children = arrayList2;
        notifyDataSetChanged();
    }

    @Override // android.widget.ExpandableListAdapter
    public int getChildrenCount(int i) {
        return this.children.get(i).length;
    }

    @Override // android.widget.ExpandableListAdapter
    public Object getGroup(int i) {
        return this.groups.get(i);
    }

    @Override // android.widget.ExpandableListAdapter
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override // android.widget.ExpandableListAdapter
    public long getGroupId(int i) {
        return i;
    }

    @Override // android.widget.ExpandableListAdapter
    public View getGroupView(int i, boolean z, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the passed view is ignored, so no row is
        // recycled.
        View inflate = LayoutInflater.from(this.context).inflate((int) R.layout.preference_parent, (ViewGroup) null);
        ((TextView) inflate.findViewById(R.id.group_title)).setText(this.groups.get(i));
        // Logs this group's child count each time its row is drawn.
        Log.d("size", String.valueOf(this.children.get(i).length));
        return inflate;
    }

    @Override // android.widget.ExpandableListAdapter
    public View getChildView(int i, int i2, boolean z, View view, ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.preference_child, (ViewGroup) null);
        TextView textView = (TextView) inflate.findViewById(R.id.title);
        TextView textView2 = (TextView) inflate.findViewById(R.id.summary);
        // A child equal to the no-data string is shown on its own with a blank summary; any other
        // child gets the status description with an arrow as its summary.
        if (this.children.get(i)[i2].equals(this.context.getResources().getString(R.string.route_no_data))) {
            textView.setText(this.children.get(i)[i2]);
            textView2.setText(" ");
        } else {
            textView2.setText(this.context.getResources().getString(R.string.route_status_description) + " -> ");
            textView.setText(this.children.get(i)[i2]);
        }
        return inflate;
    }
}
