// Stand-in for the AAChartCore chart library's AAScrollablePlotArea (not served by any registry): the
// chart's scrollable plot area settings, set with fluent setters. The stand-in chart view draws
// nothing, so they are not kept.
package com.calbedor.bloodpressuretracker.aachartcorelib.AAOptionsModel;

public class AAScrollablePlotArea {
    public AAScrollablePlotArea minWidth(Integer minWidth) {
        return this;
    }

    public AAScrollablePlotArea scrollPositionX(Float scrollPositionX) {
        return this;
    }
}
