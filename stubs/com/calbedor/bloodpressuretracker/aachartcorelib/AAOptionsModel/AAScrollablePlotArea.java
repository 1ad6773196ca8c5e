// Stand-in for the AAChartCore chart library's AAScrollablePlotArea (not served by any registry): the
// chart's scrollable plot area settings, set with fluent setters.
package com.calbedor.bloodpressuretracker.aachartcorelib.AAOptionsModel;

public class AAScrollablePlotArea {
    private Integer minWidth;
    private Float scrollPositionX;

    public AAScrollablePlotArea minWidth(Integer minWidth) {
        this.minWidth = minWidth;
        return this;
    }

    public AAScrollablePlotArea scrollPositionX(Float scrollPositionX) {
        this.scrollPositionX = scrollPositionX;
        return this;
    }

    public Integer getMinWidth() {
        return minWidth;
    }

    public Float getScrollPositionX() {
        return scrollPositionX;
    }
}
