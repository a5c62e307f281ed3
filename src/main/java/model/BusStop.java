package model;

/**
 * A stop of bus_stop_master in the current language, with its road and area.
 */
public class BusStop {
    int id;
    String name;
    String road;
    String area;

    public BusStop(int id, String name, String road, String area) {
        this.id = id;
        this.name = name;
        this.road = road;
        this.area = area;
    }

    public int getId() { return id; }

    public String getName() { return name; }

    /** "road area", the address form the route timeline shows too. */
    public String getDescription() { return road + " " + area; }
}
