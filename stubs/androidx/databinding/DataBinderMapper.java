// Stand-in for the data-binding runtime's DataBinderMapper (androidx.databinding), which no
// registry serves: what a module's mapper answers, as com.calbedor.bloodpressuretracker's
// DataBinderMapperImpl implements it.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding for a layout's root view, or null when the layout is not this module's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] view, int layoutId);

    /** The layout id for a root tag "layout/<name>_0", or 0. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers of the modules this one depends on; none unless a module says so. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
