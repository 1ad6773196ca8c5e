// Stand-in for the FancyShowCaseView library's FocusShape, which no registry serves: the shape of
// the hole cut around the focused view.
package me.toptas.fancyshowcase;

public enum FocusShape {
    CIRCLE, ROUNDED_RECTANGLE
}
