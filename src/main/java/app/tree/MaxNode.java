/*
 * Sentinel node that sorts above every other node: compareTo and compareNode return 1 for anything
 * but itself, equality is by identity, and it holds no keys.
 */
package app.tree;

class MaxNode extends NodeBase {

    @Override
    public boolean containsKey(ChildKey cacheState) {
        return false;
    }

    @Override
    public int compareTo(Object node) {
        return (Node) node == this ? 0 : 1;
    }

    @Override
    public Node self() {
        return this;
    }

    @Override
    public Node childFor(ChildKey childKey) {
        // Only the max key leads back to this node; any other key gives the empty node.
        return childKey.isMax() ? this : Nodes.empty();
    }

    @Override
    public boolean equals(Object node) {
        return node == this;
    }

    @Override
    public int compareNode(Node node) {
        return node == this ? 0 : 1;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public String toString() {
        return "<Max Node>";
    }
}
