/*
 * The argument-less sub-screens a screen's navigation callback can be handed
 * (NavigateRouteAction kinds 1, 3, 4 and 5; kind 0 hands null, "back to the screen's main view",
 * and kind 2 a NavArgs). R8 merged those click lambdas with the route-string ones of the home and
 * tools lists; no screen in the tree builds NavigateRouteAction with those kinds any more, so
 * which screen each constant opened is not known: only the constants the lambdas use are here.
 */
package app.sydarel.ui;

public enum SingletonKind {
    FIRST,
    SECOND,
    THIRD,
    FOURTH
}
