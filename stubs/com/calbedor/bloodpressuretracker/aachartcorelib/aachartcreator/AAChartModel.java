// Stand-in for the AAChartCore chart library's AAChartModel (not served by any registry): the chart
// description (type, colours, categories, series...), set with fluent setters. It keeps what can be
// read back; the data-label and scroll settings only matter to a renderer, which the stand-in lacks.
package com.calbedor.bloodpressuretracker.aachartcorelib.aachartcreator;

import com.calbedor.bloodpressuretracker.aachartcorelib.AAOptionsModel.AAScrollablePlotArea;

public class AAChartModel {
    private String chartType;
    private Object[] colorsTheme;
    private String[] categories;
    private Object[] series;

    public AAChartModel chartType(String chartType) {
        this.chartType = chartType;
        return this;
    }

    public AAChartModel dataLabelsEnabled(Boolean dataLabelsEnabled) {
        return this;
    }

    public AAChartModel colorsTheme(Object[] colorsTheme) {
        this.colorsTheme = colorsTheme;
        return this;
    }

    public AAChartModel categories(String[] categories) {
        this.categories = categories;
        return this;
    }

    public AAChartModel scrollablePlotArea(AAScrollablePlotArea scrollablePlotArea) {
        return this;
    }

    public AAChartModel series(Object[] series) {
        this.series = series;
        return this;
    }

    public String getChartType() {
        return chartType;
    }

    public Object[] getColorsTheme() {
        return colorsTheme;
    }

    public String[] getCategories() {
        return categories;
    }

    public Object[] getSeries() {
        return series;
    }
}
