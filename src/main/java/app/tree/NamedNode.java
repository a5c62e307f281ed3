/*
 * Pairs a ChildKey with a Node in final fields and offers two shared sentinels. The min sentinel
 * pairs ChildKey.min() with the empty node, and the max sentinel pairs ChildKey.max() with the
 * shared MAX node. Equality requires the exact class plus equal name and node, and hashCode
 * combines the same two fields, so equal pairs hash alike.
 */
package app.tree;

import app.altevio.ui.TextBuilder;

public final class NamedNode {

    private static final NamedNode MIN_NODE = new NamedNode(ChildKey.min(), Nodes.empty());

    private static final NamedNode MAX_NODE = new NamedNode(ChildKey.max(), Node.MAX);

    private final ChildKey name;
    private final Node node;

    public NamedNode(ChildKey name, Node node) {
        this.name = name;
        this.node = node;
    }

    public static NamedNode getMaxNode() {
        return MAX_NODE;
    }

    public static NamedNode getMinNode() {
        return MIN_NODE;
    }

    public ChildKey getName() {
        return this.name;
    }

    public Node getNode() {
        return this.node;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || NamedNode.class != o.getClass()) {
            return false;
        }
        NamedNode namedNode = (NamedNode) o;
        if (!this.name.equals(namedNode.name)) {
            return false;
        }
        return this.node.equals(namedNode.node);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode() * 31 + this.node.hashCode();
    }

    @Override
    public String toString() {
        return TextBuilder.of("NamedNode{name=").append(this.name).append(", node=").append(this.node).append('}').toString();
    }
}
