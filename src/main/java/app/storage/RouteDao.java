/*
 * Declares data-access operations over route and stop records, node trees and stop queries. They
 * cover saving, applying and updating records, replacing or changing key sets, and opening,
 * completing and closing queries, plus call for running a Callable.
 */
package app.storage;

import app.query.QueryResult;
import app.query.StopQuery;
import app.records.RouteRecord;
import app.records.StopRecord;

import app.tree.Node;

import java.util.Set;
import java.util.concurrent.Callable;

public interface RouteDao
{
    void saveStops(RouteRecord routeRecord, StopRecord stopRecord, long id);

    /**
     * The raw Callable and Object return type leave the caller to cast the result.
     */
    Object call(Callable task);

    QueryResult loadResult(StopQuery query);

    void removeById(long id);

    void setKeys(StopQuery query, Set keys);

    void openQuery(StopQuery query);

    void applyStops(RouteRecord routeRecord, StopRecord stopRecord);

    void saveTree(RouteRecord routeRecord, Node tree, long id);

    void updateStops(RouteRecord routeRecord, StopRecord stopRecord);

    void closeQuery(StopQuery query);

    void updateTree(StopQuery query, Node tree);

    void applyTree(RouteRecord routeRecord, Node tree);

    void updateKeys(StopQuery query, Set added, Set removed);

    void completeQuery(StopQuery query);
}
