// Stand-in for the FancyShowCaseView library's FocusShape, which no registry serves: the shape the
// app names for the focus (the stand-in cuts no hole, so it draws none).
package me.toptas.fancyshowcase;

public enum FocusShape {
    ROUNDED_RECTANGLE
}
