/*
 * Integer ids for the bindable variable names, matching the mapper's name table.
 */
package ixrirel.dmitriy.biblemission;

public class BR {
    public static final int _all = 0;
    public static final int article = 2;
    public static final int resource = 1;
}
