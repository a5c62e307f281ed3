/*
 * Declares what every tree node provides, among them child lookup and replacement by ChildKey,
 * value access, text rendering in a TextFormat and entry iteration. It also holds MAX, the single
 * MaxNode instance that MaxNode compares against by identity.
 */
package app.tree;

import core.RouteRecord;
import java.util.Iterator;

public interface Node extends Comparable, Iterable {

    NodeBase MAX = new MaxNode();

    Node accept(RouteRecord shell);

    Node self();

    Node childFor(ChildKey childKey);

    Object getValue();

    Node combine(RouteRecord shell, Node empty);

    boolean isEmpty();

    boolean hasChildren();

    int height();

    String toText(TextFormat format);

    Node withChild(Node newNode);

    Node withChildAt(ChildKey name, Node node);

    ChildKey firstKeyAfter(ChildKey cacheState);

    Object valueOr(boolean flag);

    boolean containsKey(ChildKey cacheState);

    Iterator entryIterator();

    String summary();
}
