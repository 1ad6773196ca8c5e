// Stand-in for the AAChartCore chart library's AASeriesElement (not served by any registry): one
// data series, set with fluent setters.
package com.calbedor.bloodpressuretracker.aachartcorelib.aachartcreator;

public class AASeriesElement {
    private String name;
    private Boolean colorByPoint;
    private Number borderRadius;
    private Object[] data;

    public AASeriesElement name(String name) {
        this.name = name;
        return this;
    }

    public AASeriesElement colorByPoint(Boolean colorByPoint) {
        this.colorByPoint = colorByPoint;
        return this;
    }

    public AASeriesElement borderRadius(Number borderRadius) {
        this.borderRadius = borderRadius;
        return this;
    }

    public AASeriesElement data(Object[] data) {
        this.data = data;
        return this;
    }

    public String getName() {
        return name;
    }

    public Boolean getColorByPoint() {
        return colorByPoint;
    }

    public Number getBorderRadius() {
        return borderRadius;
    }

    public Object[] getData() {
        return data;
    }
}
