/*
 * UI-thread step after FetchDataTask: builds a TrainExpandableAdapter from the station list and
 * terminating arrays just loaded, and stores it in the fragment for SearchTextWatcher to filter.
 * It then clears the search box and installs fresh click and expand listeners.
 */
package app.altevio.ui;

import app.timetable.adapter.TrainExpandableAdapter;

class PopulateAdapterTask implements Runnable{
final FetchDataTask owner;
PopulateAdapterTask(FetchDataTask t) {
        this.owner = t;
        }
public void run() {
        owner.owner.fragment.highlightTab(4);
        owner.owner.fragment.adapter = new TrainExpandableAdapter(owner.owner.fragment.getContext(), owner.owner.fragment.stationList, owner.owner.fragment.stationNames);
        owner.owner.fragment.binding.expandableList.setAdapter(owner.owner.fragment.adapter);
        owner.owner.fragment.binding.searchInput.setText("");
        owner.owner.fragment.binding.expandableList.setOnChildClickListener(new NestedChildClickListener(this));
        owner.owner.fragment.binding.expandableList.setOnGroupExpandListener(new NestedGroupExpandListener(this));
        }
        }
