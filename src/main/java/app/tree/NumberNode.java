/*
 * Value node holding a long alongside the children kept by ValueNodeBase. It orders numerically
 * against other number nodes, is equal only when both value and children match, and renders as the
 * format label, then "number:", then the formatted value.
 */
package app.tree;

import format.LongFormat;
import app.altevio.ui.TextBuilder;
import util.Concat;

public class NumberNode extends ValueNodeBase {

    private final long value;

    /**
     * Example: 5 against 9 gives -1, and 9 against 9 gives 0.
     */
    @Override
    protected int compareSameKind(ValueNodeBase other) {
        long otherValue = ((NumberNode) other).value;
        int mode = LongFormat.mode;
        return value < otherValue ? -1 : (value == otherValue ? 0 : 1);
    }

    @Override
    public Node withChild(Node child) {
        return new NumberNode(value, child);
    }

    public NumberNode(Long value, Node children) {
        super(children);
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NumberNode)) {
            return false;
        } else {
            NumberNode numberNode = (NumberNode) o;
            return this.value == numberNode.value && this.children.equals(numberNode.children);
        }
    }

    @Override
    protected int nodeOrder() {
        return 3;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits of the value into the low 32, as Long.hashCode does, then adds
        // the children's hash.
        long v = this.value;
        return this.children.hashCode() + ((int) (v ^ (v >>> 32)));
    }

    @Override
    public String toText(TextFormat format) {
        return TextBuilder.of(Concat.concat(label(format), "number:")).append(LongFormat.format(this.value)).toString();
    }
}
