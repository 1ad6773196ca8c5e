// Stand-in for the data-binding runtime's DataBinderMapper (androidx.databinding), which no
// registry serves: what a module's mapper answers, as com.calbedor.bloodpressuretracker's
// DataBinderMapperImpl implements it. Only the binding for a root view is ever asked for; the other
// answers exist because the app's mapper overrides them.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding for a layout's root view, or null when the layout is not this module's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId) {
        return null;
    }

    public int getLayoutId(String tag) {
        return 0;
    }

    public String convertBrIdToString(int id) {
        return null;
    }

    /** Mappers of the modules this one depends on; none unless a module says so. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
