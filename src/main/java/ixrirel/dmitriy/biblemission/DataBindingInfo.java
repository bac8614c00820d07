/*
 * Declares an empty public class with no fields or methods.
 */
package ixrirel.dmitriy.biblemission;

public class DataBindingInfo {

}
