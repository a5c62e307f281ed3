/*
 * Answers bus route questions from an existing SQLite database: rows of bus_route_stops become
 * BusStopItem objects through getStopsByName, and bus_stop_master and busStops_location_master
 * supply names, roads and areas. findTransfers pairs two stop lists by route alias and direction
 * and fetches the stops between each pair through getRouteStopsBetween. getDirectRoutes uses it
 * once for a single ride, while getBusTrips first finds stops reachable from both ends and builds
 * a two-leg BusTrip through each of them. Most lookups read the "lang" preference each time to
 * pick English columns or their "_hi" or "_mi" variants. No schema is created or upgraded here, so
 * every queried table must already exist in the opened file.
 */
package app.bus;

import model.BusStop;

import model.BusStopItem;

import model.BusTrip;

import config.ConfigFactory;

import prefs.ConfigBuilder;

import prefs.PreferenceHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLiteOpenHelper over one database file; every query opens it with getReadableDatabase, runs raw
 * SQL, copies cursor rows into model objects or strings and then closes the cursor.
 */
public class BusDatabase extends SQLiteOpenHelper {
    /**
     * Kept from the constructor so the error handlers in getBusTrips can read the package name and
     * obtain a FirebaseAnalytics instance.
     */
    Context context;

    /**
     * Builds two-leg trips from the stop named from to the stop named to. It loads the route rows
     * of both ends, queries the stops lying on some route through each end, and for every such
     * shared stop records the legs start-to-shared and shared-to-end found by findTransfers.
     * Returns an empty list when no stop is shared or the shared-stop query fails.
     */
    @SuppressLint("Range")
    public ArrayList<BusTrip> getBusTrips(String from, String to) {

        ArrayList<BusTrip> list = new ArrayList<>();
        ArrayList<String> bus_direct_list;
        ArrayList<String> bus_list_from = new ArrayList<>();
        ArrayList<String> bus_list_to = new ArrayList<>();

        ArrayList<BusStopItem> bus_from_name = new ArrayList<>();
        ArrayList<BusStopItem> bus_to_name = new ArrayList<>();

        // Every bus_route_stops row with exactly these names, one per route, direction and
        // position; they are the outer start list of the first leg and the end list of the second
        // leg.
        bus_from_name = getStopsByName(from);
        bus_to_name = getStopsByName(to);

        try {
            // getReadableDatabase opens the file on first use; later calls return the same open
            // database.
            SQLiteDatabase db = this.getReadableDatabase();
            // stops lying on routes of both the start and the end station
            String strSQL = "select  stop_id,stop_name from (" +
                    "select  distinct  t3.stop_id, t3.stop_name from bus_route_stops t1 " +
                    "inner join bus_route_stops t2 on t1.route_no =t2.route_no " +
                    "inner join bus_route_stops  t3 ON t3.route_no=t2.route_no " +
                    "where t1.stop_name=? " +
                    "intersect " +
                    "select  distinct  t3.stop_id, t3.stop_name from bus_route_stops t1 " +
                    "inner join bus_route_stops t2 on t1.route_no =t2.route_no " +
                    "inner join bus_route_stops  t3 ON t3.route_no=t2.route_no " +
                    "where t1.stop_name =?)";
            // The placeholders bind from to the first branch and to to the second, so INTERSECT
            // keeps only stops found on a route through each end; the joins use route_no alone and
            // ignore direction. Example: if from lies on routes 10 and 20 and to on routes 20 and
            // 30, every stop of route 20 qualifies, plus any stop that lies on both a route-10 row
            // and a route-30 row.
            Cursor cursor = db.rawQuery(strSQL, new String[]{from, to});
            // On an empty result moveToFirst finds no row, but getCount is then zero and the loop
            // body never reads.
            cursor.moveToFirst();

            bus_direct_list = new ArrayList<String>();
            // Collects the stop_name of each result row; these names drive the trip loop below and
            // are paired by position with the ids read by the second query.
            for (int i = 0; i < cursor.getCount(); i++) {

                try {
                    String stopName = cursor.getString(cursor.getColumnIndex("stop_name"));

                    Log.d("Database", "DataBase Bus A to B || Stop Name || " + stopName);
                    bus_direct_list.add(stopName);
                    cursor.moveToNext();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            if (!cursor.isClosed()) {
                cursor.close();
            }

        } catch (Exception e) {

            // On any failure of the query an analytics event named device_error is logged, whose
            // Description names both stops, and the name list is then reset to empty so no trips
            // are built.
            Context context = this.context;

            String nameType = "device_error";
            String nameDesc = "ERROR BUS SEARCH QUERY " + from + " AND " + to;

            String nameName = "";
            String nameLoc = "";
            String nameError = "";

            // The builder from ConfigFactory is created, given this package name, enabled and
            // applied before the analytics instance is fetched, the same sequence the constructor
            // runs.
            ConfigBuilder configBuilder = ConfigFactory.create(context, 0);
            configBuilder.setPackageName(context.getPackageName());
            configBuilder.setEnabled(true);
            configBuilder.apply();
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

            // Type, Location and error are sent as empty strings; only Description and Language
            // carry values, Language falling back to "default".
            Bundle bundle = new Bundle();
            bundle.putString("Type", nameName);
            bundle.putString("Location", nameLoc);
            bundle.putString("error", nameError);
            bundle.putString("Description", nameDesc);
            bundle.putString("Language", PreferenceHelper.get("lang", "default"));

            mFirebaseAnalytics.logEvent(nameType, bundle);

            bus_direct_list = new ArrayList<String>();
        }

        // Runs the identical SQL with identical bindings a second time and keeps stop_id instead
        // of stop_name; the i-th id here becomes the id of the trip built for the i-th name of the
        // first run.
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String strSQL = "select  stop_id,stop_name from (" +
                    "select  distinct  t3.stop_id, t3.stop_name from bus_route_stops t1 " +
                    "inner join bus_route_stops t2 on t1.route_no =t2.route_no " +
                    "inner join bus_route_stops  t3 ON t3.route_no=t2.route_no " +
                    "where t1.stop_name=? " +
                    "intersect " +
                    "select  distinct  t3.stop_id, t3.stop_name from bus_route_stops t1 " +
                    "inner join bus_route_stops t2 on t1.route_no =t2.route_no " +
                    "inner join bus_route_stops  t3 ON t3.route_no=t2.route_no " +
                    "where t1.stop_name =?)";
            Cursor cursor = db.rawQuery(strSQL, new String[]{from, to});
            cursor.moveToFirst();

            bus_list_to = new ArrayList<String>();
            for (int i = 0; i < cursor.getCount(); i++) {
                try {
                    // Read as text and later passed to Integer.parseInt, so each stop_id must be a
                    // decimal integer when the BusTrip is built.
                    String stopName = cursor.getString(cursor.getColumnIndex("stop_id"));
                    Log.d("Database", "DataBase Bus A to B || Stop Name || " + stopName);
                    bus_list_to.add(stopName);

                    cursor.moveToNext();
                }

                catch (Exception e) {
                    e.printStackTrace();
                }

            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {

            Context context = this.context;

            String nameType = "device_error";
            String nameDesc = "ERROR BUS SEARCH QUERY " + from + " AND " + to;

            String nameName = "";
            String nameLoc = "";
            String nameError = "";

            ConfigBuilder configBuilder = ConfigFactory.create(context, 0);
            configBuilder.setPackageName(context.getPackageName());
            configBuilder.setEnabled(true);
            configBuilder.apply();
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

            Bundle bundle = new Bundle();
            bundle.putString("Type", nameName);
            bundle.putString("Location", nameLoc);
            bundle.putString("error", nameError);
            bundle.putString("Description", nameDesc);
            bundle.putString("Language", PreferenceHelper.get("lang", "default"));

            mFirebaseAnalytics.logEvent(nameType, bundle);

            // This list is read by index in the trip loop, which lies outside both try blocks; if
            // this query fails while the first succeeded, the list is empty and bus_list_to.get(i)
            // throws out of the method.
            bus_list_to = new ArrayList<String>();
        }

        // One BusTrip per shared stop, in the order the intersection query returned the names.
        if (bus_direct_list.size() > 0) {
            for (int i = 0; i < bus_direct_list.size(); i++) {

                ArrayList<BusStopItem> from_bus_name = new ArrayList<>();
                ArrayList<BusStopItem> bus_between_name;
                ArrayList<BusStopItem> to_bus_name;
                bus_between_name = new ArrayList<>();
                // All route rows of the shared stop act as the end list of the first leg and the
                // start list of the second.
                from_bus_name = getStopsByName(bus_direct_list.get(i));
                ArrayList<ArrayList<BusStopItem>> directA;
                ArrayList<ArrayList<BusStopItem>> directB;
                // first leg: start station to the shared stop
                directA = findTransfers(bus_from_name, from_bus_name);
                // Both variables now refer to the same list object; findTransfers only reads its
                // arguments, so neither leg changes what the other sees.
                to_bus_name = from_bus_name;
                // second leg: shared stop to the end station
                directB = findTransfers(to_bus_name, bus_to_name);

                // Example: a shared stop named X with stop_id "417" becomes a BusTrip of X, 417,
                // the legs from start to X and the legs from X to end; either leg list may be
                // empty when no route alias and direction connect that pair.
                list.add(new BusTrip(bus_direct_list.get(i),
                        Integer.parseInt(bus_list_to.get(i)),
                        directA, directB));
            }
        }

        Log.i("database", "get list size 33  " + list.size() + "");
        return list;
    }

    /**
     * Passes name and version to SQLiteOpenHelper, which opens the file only when a database is
     * first requested, then applies the ConfigBuilder from ConfigFactory with this package name
     * and enabled set.
     */
    public BusDatabase(Context context, String dbname, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, dbname, null, version);
        this.context = context;
        ConfigBuilder configBuilder = ConfigFactory.create(context, 0);
        configBuilder.setPackageName(context.getPackageName());
        configBuilder.setEnabled(true);
        configBuilder.apply();
    }

    /**
     * SQLiteOpenHelper calls this when the file has no schema; nothing is created here, so every
     * query in this class relies on bus_route_stops, bus_stop_master and busStops_location_master
     * already being present.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * A version change runs no migration, so the stored tables and data stay as they were.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {

    }

    // For every start stop, collects the stops between it and a matching stop (same route alias and direction) of the other list
    private ArrayList<ArrayList<BusStopItem>> findTransfers(ArrayList<BusStopItem> from_stops, ArrayList<BusStopItem> to_stops) {
        // Gets one non-empty list of in-between stops per start row that matched an end row; start
        // rows with no match add nothing, so the size ranges from zero to from_stops.size().
        ArrayList<ArrayList<BusStopItem>> trans_list = new ArrayList<>();

        for (int i = 0; i < from_stops.size(); i++) {

            try {
                // Route alias and direction identify one route variant, and the order value is the
                // stop's position along it.
                String bus_list_from_stopName = from_stops.get(i).getRouteAlias();
                String bus_list_from_route = from_stops.get(i).getDirection().toString();
                int bus_list_from_order = from_stops.get(i).getOrder();
                int bus_list_from_RoadId = from_stops.get(i).getId();
                ArrayList<BusStopItem> list = new ArrayList<>();
                for (int n = 0; n < to_stops.size(); n++) {
                    String bus_list_to_stopName = to_stops.get(n).getRouteAlias().toString();
                    String bus_list_to_route = to_stops.get(n).getDirection().toString();
                    int bus_list_to_order = to_stops.get(n).getOrder();
                    int bus_list_to_RoadId = to_stops.get(n).getId();
                    Log.i("database", "get list size  || check data || bus_list_from || " + i + " || " + bus_list_from_route + " || " + bus_list_from_stopName + "");
                    Log.i("database", "get list size  || check data || bus_list_to   ||   " + n + " || " + bus_list_to_route + " || " + bus_list_to_stopName + "");
                    // A match needs the same route alias and the same direction text, both
                    // compared ignoring case; each further match replaces list, so only the
                    // segment for the last matching end row is kept.
                    if (bus_list_from_stopName.toLowerCase().equalsIgnoreCase(bus_list_to_stopName.toLowerCase()) && bus_list_from_route.equalsIgnoreCase(bus_list_to_route)) {
                        Log.i("database", "get list size  || Data data || bus_list_from ||=" + bus_list_from_stopName + " || " + bus_list_from_route);
                        // The two order values are passed as bounds and getRouteStopsBetween sorts
                        // them. Example: start order 12 and end order 5 on alias A, direction UP
                        // return the A/UP rows with order 5 through 12.
                        list = getRouteStopsBetween(bus_list_from_stopName, bus_list_from_order, bus_list_to_order, bus_list_from_route);
                    }
                }

                Log.i("database", "get list size  || check data || bus_list_from || list size  w=" + list.size() + "");
                if (list.size() > 0) {
                    trans_list.add(list);
                }

                Log.i("database", "get list size  || check data || bus_list_from || true  aa=  || " + list.size() + "");
                Log.i("database", "get list size  || check data || bus_list_from || true  bb=  || " + trans_list.size() + "");
            } catch (Exception e) {
                Log.d("Database", "All Bus from to end station ::  from_bus_name || middle stop || 11 || " + e.toString());
                e.printStackTrace();
            }
        }
        Log.i("database", "get list size  || check data || bus_list_from || list size  q= " + trans_list.size() + "");
        return trans_list;
    }

    /**
     * Finds a printable address for an English stop name in two steps: busStops_location_master
     * maps the name to a stop_id, then the bus_stop_master row with that id supplies road and area
     * joined by one space. lang picks the columns: English ones for "en" and for names containing
     * a double quote, otherwise the "_hi" or "_mi" variants for "hi" and "mr". Any other lang, a
     * missing row or any exception gives an empty string.
     */
    @SuppressLint("Range")
    private String getStopAddress(String stopName) {

        // Declared outside the try so the finally block closes whichever cursor is open when a
        // branch returns or throws.
        Cursor cursor = null;
        try {
            SQLiteDatabase database = getReadableDatabase();
            String bus_stopId;
            if (PreferenceHelper.get("lang").equals("en")) {
                // The apostrophe branch and the plain branch run the same lookup; the name is
                // bound as a parameter, so its quotes reach SQLite unchanged.
                if (stopName.contains("'")) {
                    cursor = database.rawQuery("select * from busStops_location_master where stop_name = ?", new String[]{stopName});
                    if (cursor.getCount() != 0) {
                        cursor.moveToFirst();
                        bus_stopId = cursor.getString(cursor.getColumnIndex("stop_id"));
                        // The first cursor is closed before the variable is reassigned, because
                        // finally only sees the last cursor.
                        cursor.close();
                        // The id is placed in the SQL text as a bare value, so it matches only
                        // when stop_id holds numeric text equal to an id.
                        cursor = database.rawQuery("select * from bus_stop_master where id =  " + bus_stopId, null);
                        if (cursor.getCount() != 0) {
                            cursor.moveToFirst();
                            return cursor.getString(cursor.getColumnIndex("road_name")) + " " + cursor.getString(cursor.getColumnIndex("area"));
                        }
                    }
                } else if (stopName.contains(String.valueOf('"'))) {
                    cursor = database.rawQuery("select * from busStops_location_master where stop_name =  ?", new String[]{stopName});
                    if (cursor.getCount() != 0) {
                        cursor.moveToFirst();
                        bus_stopId = cursor.getString(cursor.getColumnIndex("stop_id"));
                        cursor.close();
                        cursor = database.rawQuery("select * from bus_stop_master where id =  " + bus_stopId, null);
                        if (cursor.getCount() != 0) {
                            cursor.moveToFirst();
                            // For names containing a double quote, a column holding the text
                            // "null" is dropped. Example: road "null" and area "Camp" give "Camp";
                            // both "null" give an empty string. A SQL NULL makes getString return
                            // null, the equals call throw, and the catch return an empty string.
                            if (cursor.getString(cursor.getColumnIndex("area")).equals("null") && cursor.getString(cursor.getColumnIndex("road_name")).equals("null"))
                                return "";
                            else if (cursor.getString(cursor.getColumnIndex("road_name")).equals("null"))
                                return cursor.getString(cursor.getColumnIndex("area"));
                            else if (cursor.getString(cursor.getColumnIndex("area")).equals("null"))
                                return cursor.getString(cursor.getColumnIndex("road_name"));
                            else
                                return cursor.getString(cursor.getColumnIndex("road_name")) + " " + cursor.getString(cursor.getColumnIndex("area"));
                        }
                    }
                } else {
                    cursor = database.rawQuery("select * from busStops_location_master where stop_name =  ?", new String[]{stopName});
                    if (cursor.getCount() != 0) {
                        cursor.moveToFirst();
                        bus_stopId = cursor.getString(cursor.getColumnIndex("stop_id"));
                        cursor.close();
                        cursor = database.rawQuery("select * from bus_stop_master where id =  " + bus_stopId, null);
                        if (cursor.getCount() != 0) {
                            cursor.moveToFirst();
                            return cursor.getString(cursor.getColumnIndex("road_name")) + " " + cursor.getString(cursor.getColumnIndex("area"));
                        }
                    }
                }
            } else if (PreferenceHelper.get("lang").equals("hi")) {
                if (stopName.contains(String.valueOf('"'))) {
                    cursor = database.rawQuery("select * from busStops_location_master where stop_name =  ?", new String[]{stopName});
                    if (cursor.getCount() != 0) {
                        cursor.moveToFirst();
                        bus_stopId = cursor.getString(cursor.getColumnIndex("stop_id"));
                        cursor.close();
                        cursor = database.rawQuery("select * from bus_stop_master where id =  " + bus_stopId, null);
                        if (cursor.getCount() != 0) {
                            cursor.moveToFirst();
                            if (cursor.getString(cursor.getColumnIndex("area")).equals("null") && cursor.getString(cursor.getColumnIndex("road_name")).equals("null"))
                                return "";
                            else if (cursor.getString(cursor.getColumnIndex("road_name")).equals("null"))
                                return cursor.getString(cursor.getColumnIndex("area"));
                            else if (cursor.getString(cursor.getColumnIndex("area")).equals("null"))
                                return cursor.getString(cursor.getColumnIndex("road_name"));
                            else
                                return cursor.getString(cursor.getColumnIndex("road_name")) + " " + cursor.getString(cursor.getColumnIndex("area"));

                        }
                    }
                } else {
                    cursor = database.rawQuery("select * from busStops_location_master where stop_name =  ?", new String[]{stopName});
                    if (cursor.getCount() != 0) {
                        cursor.moveToFirst();
                        bus_stopId = cursor.getString(cursor.getColumnIndex("stop_id"));
                        cursor.close();
                        cursor = database.rawQuery("select * from bus_stop_master where id =  " + bus_stopId, null);
                        if (cursor.getCount() != 0) {
                            cursor.moveToFirst();
                            // The localized road and area are joined without the "null" check, so
                            // a part stored as the text "null", or as SQL NULL, shows as null in
                            // the result.
                            return cursor.getString(cursor.getColumnIndex("road_name_hi")) + " " + cursor.getString(cursor.getColumnIndex("area_hi"));
                        }
                    }
                }
            } else if (PreferenceHelper.get("lang").equals("mr")) {
                if (stopName.contains(String.valueOf('"'))) {
                    cursor = database.rawQuery("select * from busStops_location_master where stop_name =  ?", new String[]{stopName});
                    if (cursor.getCount() != 0) {
                        cursor.moveToFirst();
                        bus_stopId = cursor.getString(cursor.getColumnIndex("stop_id"));
                        cursor.close();
                        cursor = database.rawQuery("select * from bus_stop_master where id =  " + bus_stopId, null);
                        if (cursor.getCount() != 0) {
                            cursor.moveToFirst();
                            if (cursor.getString(cursor.getColumnIndex("area")).equals("null") && cursor.getString(cursor.getColumnIndex("road_name")).equals("null"))
                                return "";
                            else if (cursor.getString(cursor.getColumnIndex("road_name")).equals("null"))
                                return cursor.getString(cursor.getColumnIndex("area"));
                            else if (cursor.getString(cursor.getColumnIndex("area")).equals("null"))
                                return cursor.getString(cursor.getColumnIndex("road_name"));
                            else
                                return cursor.getString(cursor.getColumnIndex("road_name")) + " " + cursor.getString(cursor.getColumnIndex("area"));
                        }
                    }
                } else {
                    cursor = database.rawQuery("select * from busStops_location_master where stop_name =  ?", new String[]{stopName});
                    if (cursor.getCount() != 0) {
                        cursor.moveToFirst();
                        bus_stopId = cursor.getString(cursor.getColumnIndex("stop_id"));
                        cursor.close();
                        cursor = database.rawQuery("select * from bus_stop_master where id =  " + bus_stopId, null);
                        if (cursor.getCount() != 0) {
                            cursor.moveToFirst();
                            return cursor.getString(cursor.getColumnIndex("road_name_mi")) + " " + cursor.getString(cursor.getColumnIndex("area_mi"));
                        }
                    }
                }
            }
        } catch (Exception e) {
            return "";
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        // Reached when lang matches none of the three values or a lookup finds no row.
        return "";
    }

    /**
     * Returns every bus_route_stops row whose stop_name equals the argument exactly, one
     * BusStopItem per route, direction and position. The name is written into the SQL as a literal
     * with each single quote doubled, so "Mary's" becomes 'Mary''s'; no match gives an empty list
     * and a null name throws.
     */
    @SuppressLint("Range")
    private ArrayList<BusStopItem> getStopsByName(String stopName) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        ArrayList<BusStopItem> stopItems = new ArrayList<>();
        Cursor cursor = sqLiteDatabase.rawQuery("Select * From bus_route_stops where  stop_name = '" + stopName.replace("'","''") + "'", null);
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            try {
                int id = cursor.getInt(cursor.getColumnIndex("id"));
                int routeNo = cursor.getInt(cursor.getColumnIndex("route_no"));
                int stopId = cursor.getInt(cursor.getColumnIndex("stop_id"));
                int order = cursor.getInt(cursor.getColumnIndex("stop_order_number"));
                String routeAlias = cursor.getString(cursor.getColumnIndex("route_alias"));
                String direction = cursor.getString(cursor.getColumnIndex("direction"));
                String name = cursor.getString(cursor.getColumnIndex("stop_name"));

                // Argument order is id, route number, stop id, order, alias, direction, name, the
                // same order getRouteStopsBetween uses.
                stopItems.add(new BusStopItem(id, routeNo, stopId, order, routeAlias, direction, name));
                cursor.moveToNext();
            } catch (Exception e) {
                Log.d("Database", "All Bus from to end station ::  from_bus_name || middle stop || 88" + e.getMessage());
                e.printStackTrace();
            }
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return stopItems;
    }

    /**
     * Looks up one stop on one route alias and direction. Each matching row overwrites stopItem,
     * so the last row read is returned, and null means no row matched.
     */
    @SuppressLint("Range")
    public BusStopItem getStopByRoute(String route_alias, String direction, String stop_name) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String strQuery = "select * from bus_route_stops where route_alias=? AND direction=? and stop_name =?";
        Cursor cursor = sqLiteDatabase.rawQuery(strQuery, new String[]{String.valueOf(route_alias), String.valueOf(direction), String.valueOf(stop_name)});
        cursor.moveToFirst();
        BusStopItem stopItem = null;
        for (int i = 0; i < cursor.getCount(); i++) {
            try {
                stopItem = new BusStopItem();
                Log.d("data", "response data || Show " + cursor.getString(cursor.getColumnIndex("stop_name")));
                stopItem.setId(cursor.getInt(cursor.getColumnIndex("id")));
                cursor.getInt(cursor.getColumnIndex("route_no"));
                stopItem.setOrder(cursor.getInt(cursor.getColumnIndex("stop_order_number")));
                stopItem.setStopName(cursor.getString(cursor.getColumnIndex("stop_name")));
                stopItem.setRouteAlias(cursor.getString(cursor.getColumnIndex("route_alias")));
                stopItem.setStopId(cursor.getInt(cursor.getColumnIndex("stop_id")));
                stopItem.setDirection(cursor.getString(cursor.getColumnIndex("direction")));
            } catch (Exception e) {
                Log.d("data", "response data || Show error || " + e.getMessage());
                e.printStackTrace();
            }

            cursor.moveToNext();
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return stopItem;
    }

    /**
     * Returns the names of the rows of one route alias and direction whose row id lies between
     * from and to, both inclusive. The bounds are compared with id, not stop order, and the SQL
     * has no ORDER BY, so names come in the order SQLite reads them; no row in range gives an
     * empty list.
     */
    public @SuppressLint("Range")
    List<String> getRouteStopNames(String route_alias, String direction, String from, String to) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        List<String> routeStopNames = new ArrayList<>();
        String strQuery = "";
        strQuery = "select stop_name from bus_route_stops where route_alias=? AND direction=? and id >=? and id<=?";
        Cursor cursor = sqLiteDatabase.rawQuery(strQuery, new String[]{String.valueOf(route_alias), String.valueOf(direction), String.valueOf(from), String.valueOf(to)});
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            routeStopNames.add(cursor.getString(cursor.getColumnIndex("stop_name")));
            cursor.moveToNext();
        }

        if (!cursor.isClosed()) {
            cursor.close();
        }
        return routeStopNames;
    }

    /**
     * Returns all rows of one route alias and direction whose stop_order_number lies between the
     * two order values, inclusive. Alias and direction are bound parameters, while the two ints
     * are written into the SQL text as quoted literals cast to INT.
     */
    public @SuppressLint("Range")
    ArrayList<BusStopItem> getRouteStopsBetween(String route_alias, int from, int to, String direction) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        ArrayList<BusStopItem> routeStopsBetween = new ArrayList<>();

        Log.d("Database", "DataBase Bus A to B || middle Stop name  ----Details" + from + "-" + to + "   " + route_alias + " || " + direction);
        StringBuilder strQuery = new StringBuilder();
        strQuery.append("SELECT * FROM bus_route_stops WHERE route_alias=?")
                .append(" AND direction =?").append(" AND stop_order_number BETWEEN CAST('");
        // The smaller bound goes first because BETWEEN with a low bound above the high bound
        // matches nothing. Example: from 9 and to 3 give BETWEEN CAST('3' AS INT) AND CAST('9' AS
        // INT); equal bounds select only that order.
        if (from < to) {
            strQuery.append(from).append("' AS INT) AND CAST('").append(to).append("' AS INT)");
        } else {
            strQuery.append(to).append("' AS INT) AND CAST('").append(from).append("' AS INT)");
        }

        Cursor cursor = sqLiteDatabase.rawQuery(strQuery.toString(), new String[]{String.valueOf(route_alias), String.valueOf(direction)});
        cursor.moveToFirst();

        // The try wraps the whole loop, so a row that throws stops reading and the rows collected
        // before it are returned.
        try {
            for (int i = 0; i < cursor.getCount(); i++) {
                int id = cursor.getInt(cursor.getColumnIndex("id"));
                int routeNo = cursor.getInt(cursor.getColumnIndex("route_no"));
                int stopId = cursor.getInt(cursor.getColumnIndex("stop_id"));
                int order = cursor.getInt(cursor.getColumnIndex("stop_order_number"));
                String routeAlias = cursor.getString(cursor.getColumnIndex("route_alias"));

                String stopDirection = cursor.getString(cursor.getColumnIndex("direction"));
                String stopName = cursor.getString(cursor.getColumnIndex("stop_name"));
                routeStopsBetween.add(new BusStopItem(id, routeNo, stopId, order, routeAlias, stopDirection, stopName));
                Log.d("Database", "DataBase Bus A to B || middle Stop name  ----" + i + "----" + routeAlias + " || " + stopDirection + " || " + stopName);
                cursor.moveToNext();
            }

        } catch (Exception e) {
            Log.d("database", "get error || get_bus_all_route_stop --  " + e.getMessage());
            e.printStackTrace();
        }

        if (!cursor.isClosed()) {
            cursor.close();
        }

        Log.i("database", "get list size 22 --  " + routeStopsBetween.size() + "");
        return routeStopsBetween;
    }

    /**
     * Returns a raw list of two-element String arrays, one per row of the given direction and
     * route alias: index 0 is the stop name from the lang preference's column, index 1 its address
     * from getStopAddress, always looked up by the English stop_name. For a lang other than hi, en
     * or mr both entries stay null and the pair is still added. Each row runs up to two more
     * queries inside getStopAddress.
     */
    public @SuppressLint("Range")
    ArrayList getStopPairs(String direction, String route_alias) {
        ArrayList<String[]> stops = new ArrayList();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("select * from bus_route_stops where bus_route_stops.direction = ? and bus_route_stops.route_alias= ?", new String[]{String.valueOf(direction), String.valueOf(route_alias)});
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            if (cursor.getCount() != 0) {
                // localized stop name and its address
                String[] pair = new String[2];
                // The three checks are independent; lang holds one value, so at most one of them
                // fills the pair.
                if (PreferenceHelper.get("lang").equals("hi")) {
                    pair[0] = cursor.getString(cursor.getColumnIndex("stop_name_hi"));
                    pair[1] = getStopAddress(cursor.getString(cursor.getColumnIndex("stop_name")));
                }
                if (PreferenceHelper.get("lang").equals("en")) {
                    pair[0] = cursor.getString(cursor.getColumnIndex("stop_name"));
                    pair[1] = getStopAddress(cursor.getString(cursor.getColumnIndex("stop_name")));
                }
                if (PreferenceHelper.get("lang").equals("mr")) {
                    pair[0] = cursor.getString(cursor.getColumnIndex("stop_name_mi"));
                    pair[1] = getStopAddress(cursor.getString(cursor.getColumnIndex("stop_name")));
                }
                stops.add(pair);
                cursor.moveToNext();
            } else {
                cursor.moveToNext();
            }
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return stops;
    }

    /**
     * Maps a name in the current language back to the English stop_name of bus_stop_master, taken
     * from the first matching row. No match, or a lang other than hi and mr, including en, gives
     * an empty string.
     */
    public @SuppressLint("Range")
    String getEnglishStopName(String stopName) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor;
        if (PreferenceHelper.get("lang").equals("hi")) {
            cursor = sqLiteDatabase.rawQuery("select * from bus_stop_master where stop_name_hi =  ?", new String[]{String.valueOf(stopName)});
            try {
                // moveToFirst returns false on an empty result, which selects the empty string;
                // the finally closes the cursor even though the ternary returns.
                return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex("stop_name")) : "";
            } finally {
                cursor.close();
            }
        } else if (PreferenceHelper.get("lang").equals("mr")) {
            cursor = sqLiteDatabase.rawQuery("select * from bus_stop_master where stop_name_mi =  ?", new String[]{String.valueOf(stopName)});
            try {
                return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex("stop_name")) : "";
            } finally {
                cursor.close();
            }
        }
        return "";
    }

    /**
     * Finds the rows for stop stopId that lie on a route number also serving a stop named
     * stopName, one item per distinct stop id, direction, name and alias. Each item's id receives
     * stop_id rather than the row id, and no order or route number is set. stopId is written into
     * the SQL as a quoted literal while stopName is bound.
     */
    public @SuppressLint("Range")
    List<BusStopItem> getConnectingStops(String stopName, int stopId) {
        ArrayList<BusStopItem> stopItems = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Log.d("data", "response data || Show send data || from = " + stopName + " || busStopid = " + stopId + "");
        Cursor cursor = sqLiteDatabase.rawQuery("select distinct  t3.stop_id, t3.direction, t3.stop_name, t3.route_alias from bus_route_stops t1 inner join bus_route_stops t2 on t1.route_no =t2.route_no inner join bus_route_stops  t3 ON t3.route_no=t2.route_no and t3.stop_id='" + stopId + "' where t1.stop_name=+?", new String[]{String.valueOf(stopName)});
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            try {
                BusStopItem stopItem;
                stopItem = new BusStopItem();
                stopItem.setId(cursor.getInt(cursor.getColumnIndex("stop_id")));
                stopItem.setDirection(cursor.getString(cursor.getColumnIndex("direction")));
                stopItem.setStopName(cursor.getString(cursor.getColumnIndex("stop_name")));
                stopItem.setRouteAlias(cursor.getString(cursor.getColumnIndex("route_alias")));
                stopItems.add(stopItem);
            } catch (Exception e) {
                Log.d("data", "response data || Show error || " + e.getMessage());
                e.printStackTrace();
            }

            cursor.moveToNext();
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return stopItems;
    }

    /**
     * Returns the area of the last bus_stop_master row with this exact English name, or an empty
     * string when none matches; a SQL NULL area comes back as null.
     */
    public @SuppressLint("Range")
    String getStopArea(String stopName) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String strQuery = "select area from bus_stop_master where stop_name=?";
        Cursor cursor = sqLiteDatabase.rawQuery(strQuery, new String[]{String.valueOf(stopName)});
        String areaName = "";
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            areaName = cursor.getString(cursor.getColumnIndex("area"));
            cursor.moveToNext();
        }

        if (!cursor.isClosed()) {
            cursor.close();
        }
        return areaName;
    }

    /**
     * Same lookup as getStopArea but reading road_name.
     */
    public @SuppressLint("Range")
    String getStopRoad(String stopName) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String strQuery = "select road_name from bus_stop_master where stop_name=?";
        Cursor cursor = sqLiteDatabase.rawQuery(strQuery, new String[]{String.valueOf(stopName)});
        String raodName = "";
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            raodName = cursor.getString(cursor.getColumnIndex("road_name"));
            cursor.moveToNext();
        }

        if (!cursor.isClosed()) {
            cursor.close();
        }
        return raodName;
    }

    /**
     * Goes from English to the current language over bus_route_stops: returns the "_hi" or "_mi"
     * name of the first row matching stop_name. A lang other than hi and mr, or no matching row,
     * gives an empty string.
     */
    public @SuppressLint("Range")
    String getLocalizedStopName(String stopName) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor;
        if (PreferenceHelper.get("lang").equals("hi")) {
            cursor = sqLiteDatabase.rawQuery("select * from bus_route_stops where stop_name =  ?", new String[]{String.valueOf(stopName)});
            try {
                return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex("stop_name_hi")) : "";
            } finally {
                cursor.close();
            }
        } else if (PreferenceHelper.get("lang").equals("mr")) {
            cursor = sqLiteDatabase.rawQuery("select * from bus_route_stops where stop_name =  ?", new String[]{String.valueOf(stopName)});
            try {
                return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex("stop_name_mi")) : "";
            } finally {
                cursor.close();
            }
        }
        return "";
    }

    /**
     * Returns route_no for a route alias as text; with several distinct numbers for one alias the
     * last row read wins, and with none the result is empty.
     */
    public @SuppressLint("Range")
    String getRouteNumber(String route_alias) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String strQuery = "select distinct route_no from bus_route_stops where route_alias=?";
        Cursor cursor = sqLiteDatabase.rawQuery(strQuery, new String[]{String.valueOf(route_alias)});
        String routeNumber = "";
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            routeNumber = cursor.getString(cursor.getColumnIndex("route_no"));
            cursor.moveToNext();
        }

        if (!cursor.isClosed()) {
            cursor.close();
        }
        return routeNumber;
    }

    /**
     * Lists every bus_stop_master row using the columns for the lang preference. The third BusStop
     * argument receives the road_name column and the fourth the area column, the same order as
     * getAllStopsRaw. When lang is none of en, hi or mr no row is added and the list is empty.
     */
    @SuppressLint("Range")
    public ArrayList<BusStop> getAllStops() {
        ArrayList<BusStop> stops = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("Select * From bus_stop_master", null);
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            int stopId = cursor.getInt(cursor.getColumnIndex("id"));

            if (PreferenceHelper.get("lang").equals("en")) {
                String name = cursor.getString(cursor.getColumnIndex("stop_name"));
                String area = cursor.getString(cursor.getColumnIndex("road_name"));
                String road = cursor.getString(cursor.getColumnIndex("area"));

                stops.add(new BusStop(stopId, name, area, road));
            }

            if (PreferenceHelper.get("lang").equals("hi")) {
                String name = cursor.getString(cursor.getColumnIndex("stop_name_hi"));
                String area = cursor.getString(cursor.getColumnIndex("road_name_hi"));
                String road = cursor.getString(cursor.getColumnIndex("area_hi"));

                stops.add(new BusStop(stopId, name, area, road));
            }

            if (PreferenceHelper.get("lang").equals("mr")) {
                String name = cursor.getString(cursor.getColumnIndex("stop_name_mi"));
                String area = cursor.getString(cursor.getColumnIndex("road_name_mi"));
                String road = cursor.getString(cursor.getColumnIndex("area_mi"));

                stops.add(new BusStop(stopId, name, area, road));
            }
            cursor.moveToNext();

        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return stops;
    }

    /**
     * Same rows and argument order as getAllStops, but always from the English columns whatever
     * lang holds, so it holds one entry per table row.
     */
    @SuppressLint("Range")
    public ArrayList<BusStop> getAllStopsRaw() {
        ArrayList<BusStop> stops = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("Select * From bus_stop_master", null);
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            int stopId = cursor.getInt(cursor.getColumnIndex("id"));
            String name = cursor.getString(cursor.getColumnIndex("stop_name"));
            String area = cursor.getString(cursor.getColumnIndex("road_name"));
            String road = cursor.getString(cursor.getColumnIndex("area"));

            stops.add(new BusStop(stopId, name, area, road));
            cursor.moveToNext();

        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return stops;
    }

    /**
     * Finds single-ride options: for each route row of the start stop, findTransfers keeps the
     * stops between it and an end-stop row sharing its route alias and direction. The raw list
     * holds one ArrayList of BusStopItem per matching start row and is empty when no route alias
     * and direction serve both names.
     */
    public @SuppressLint("Range")
    ArrayList getDirectRoutes(String from, String to) {

        ArrayList<String> bus_list_from = new ArrayList<>();
        ArrayList<String> bus_list_to = new ArrayList<>();

        ArrayList<BusStopItem> bus_from_name = new ArrayList<>();
        ArrayList<BusStopItem> bus_to_name = new ArrayList<>();
        bus_from_name = getStopsByName(from);
        bus_to_name = getStopsByName(to);
        ArrayList<ArrayList<BusStopItem>> routeStopsBetween = findTransfers(bus_from_name, bus_to_name);

        Log.i("database", "get list size 33 Direct " + routeStopsBetween.size() + "");

        return routeStopsBetween;
    }


}
