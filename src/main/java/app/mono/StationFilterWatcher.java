/*
 * Filters the home fragment's station lists on each text change. fromStations, terminalStations
 * and stationLabels are parallel lists read by the same index. Each match copies that index's
 * entries into both filtered lists, keeping them aligned, and the filtered lists then go to
 * stationAdapter.
 */
package app.mono;

import android.text.Editable;
import android.text.TextWatcher;

import search.StringMatcher;

class StationFilterWatcher implements TextWatcher {

    final MonoHomeFragment owner;

    StationFilterWatcher(MonoHomeFragment monoHomeFragment) {
        this.owner = monoHomeFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.owner.fromStationsFiltered.clear();
        this.owner.terminalStationsFiltered.clear();
        this.owner.selectedGroup = 0;
        // Incremented before use, so it equals the loop position; e.g. the third station uses
        // index 2.
        int index = -1;
        for (String str : this.owner.fromStations) {
            index++;
            // A station is kept if the text matches its lowercased name or, failing that, its
            // lowercased label; the else prevents a double add.
            if (StringMatcher.matches(charSequence, str.toString().toLowerCase())) {
                this.owner.fromStationsFiltered.add(str);
                this.owner.terminalStationsFiltered.add(this.owner.terminalStations.get(index));
            } else if (StringMatcher.matches(charSequence, this.owner.stationLabels.get(index).toLowerCase())) {
                this.owner.fromStationsFiltered.add(this.owner.fromStations.get(index));
                this.owner.terminalStationsFiltered.add(this.owner.terminalStations.get(index));
            }
        }
        this.owner.stationAdapter.updateData(this.owner.fromStationsFiltered, this.owner.terminalStationsFiltered);
    }
}
