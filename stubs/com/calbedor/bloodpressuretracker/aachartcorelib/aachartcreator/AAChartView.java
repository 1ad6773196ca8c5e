// Stand-in for the AAChartCore chart library's AAChartView (not served by any registry), which
// renders charts in a WebView. A plain stand-in for that renderer: this View draws nothing and keeps
// the last model it was given (getChartModel()).
package com.calbedor.bloodpressuretracker.aachartcorelib.aachartcreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AAChartView extends View {
    private AAChartModel chartModel;

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void aa_drawChartWithChartModel(AAChartModel chartModel) {
        this.chartModel = chartModel;
    }

    public AAChartModel getChartModel() {
        return chartModel;
    }
}
