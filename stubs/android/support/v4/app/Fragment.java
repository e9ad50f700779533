package android.support.v4.app;

/**
 * Stand-in for the support library's Fragment (served only outside the registries here): AndPermission
 * 2.0.0-rc4 names it in one overload of AndPermission.with, which javac must see to pick the Context
 * overload the app calls. Nothing in the app creates one.
 */
public class Fragment {
}
