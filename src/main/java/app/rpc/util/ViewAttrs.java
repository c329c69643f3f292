/*
 * Holds one shared public array of nine fixed int values and nothing else.
 */
package app.rpc.util;

public final class ViewAttrs {
    public static final int[] attrs = new int[]{16842948, 16842964, 2130968762, 2130969039, 2130969396, 2130969437, 2130969503, 2130969529, 2130969530};
}
