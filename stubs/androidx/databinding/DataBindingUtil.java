// Stand-in for the data-binding runtime's DataBindingUtil (androidx.databinding), which no registry
// serves: hands a layout's root view to the mapper, which picks the binding class by layout id.
package androidx.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class DataBindingUtil {

    private static final DataBinderMapper MAPPER = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /** The app declares no binding adapters and never sets a default component. */
    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    /**
     * The binding of root, a view inflated from layoutId. Null when no mapper knows the layout;
     * the app's mapper throws when root lacks its "layout/<name>_0" tag.
     */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
            int layoutId) {
        return (T) MAPPER.getDataBinder(bindingComponent, root, layoutId);
    }
}
