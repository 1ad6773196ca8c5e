// Stand-in for the AAChartCore chart library's AASeriesElement (not served by any registry): one
// data series, set with fluent setters. It keeps its data; name, colouring and border only matter to
// a renderer, which the stand-in lacks.
package com.calbedor.bloodpressuretracker.aachartcorelib.aachartcreator;

public class AASeriesElement {
    private Object[] data;

    public AASeriesElement name(String name) {
        return this;
    }

    public AASeriesElement colorByPoint(Boolean colorByPoint) {
        return this;
    }

    public AASeriesElement borderRadius(Number borderRadius) {
        return this;
    }

    public AASeriesElement data(Object[] data) {
        this.data = data;
        return this;
    }

    public Object[] getData() {
        return data;
    }
}
