/*
 * Holds two shared public int arrays of fixed values, one with fifteen entries and one with four,
 * with no methods.
 */
package app.shimmer.list;

public final class ShimmerAttrs {
    public static final int[] attrs = new int[]{2130968624, 2130968641, 2130968662, 2130968956, 2130968957, 2130969041, 2130969042, 2130969126, 2130969454, 2130969455, 2130969456, 2130969457, 2130969458, 2130969481, 2130969623};
    public static final int[] styleAttrs = new int[]{2130968915, 2130968916, 2130968917, 2130968918};
}
