/*
 * Stand-in for the old support library's Fragment (not served by Maven Central): arouter-compiler
 * looks this type up while it writes the route tables, and arouter-api names it; the app makes none.
 */
package android.support.v4.app;

public class Fragment {
}
