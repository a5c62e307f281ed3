/*
 * Holds two constant int arrays of attribute ids as public static fields.
 */
package attrs;

public final class AttrIds {
    public static final int[] ATTR_IDS_PRIMARY = {2130969136, 2130969498};
    public static final int[] ATTR_IDS_SECONDARY = {16842931, 2130969150, 2130969151, 2130969152, 2130969201, 2130969211, 2130969212};
}
