// Stand-in for the AAChartCore chart library's AAChartModel (not served by any registry): the chart
// description (type, colours, categories, series...), set with fluent setters.
package com.calbedor.bloodpressuretracker.aachartcorelib.aachartcreator;

import com.calbedor.bloodpressuretracker.aachartcorelib.AAOptionsModel.AAScrollablePlotArea;

public class AAChartModel {
    private String chartType;
    private Boolean dataLabelsEnabled;
    private Object[] colorsTheme;
    private String[] categories;
    private AAScrollablePlotArea scrollablePlotArea;
    private Object[] series;

    public AAChartModel chartType(String chartType) {
        this.chartType = chartType;
        return this;
    }

    public AAChartModel dataLabelsEnabled(Boolean dataLabelsEnabled) {
        this.dataLabelsEnabled = dataLabelsEnabled;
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
        this.scrollablePlotArea = scrollablePlotArea;
        return this;
    }

    public AAChartModel series(Object[] series) {
        this.series = series;
        return this;
    }

    public String getChartType() {
        return chartType;
    }

    public Boolean getDataLabelsEnabled() {
        return dataLabelsEnabled;
    }

    public Object[] getColorsTheme() {
        return colorsTheme;
    }

    public String[] getCategories() {
        return categories;
    }

    public AAScrollablePlotArea getScrollablePlotArea() {
        return scrollablePlotArea;
    }

    public Object[] getSeries() {
        return series;
    }
}
