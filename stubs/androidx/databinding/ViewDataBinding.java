// Stand-in for the data-binding runtime's ViewDataBinding (androidx.databinding), which no registry
// serves: the base of the hand-kept *Binding/*BindingImpl classes. It inflates a layout and asks
// the mapper for its binding, collects the layout's views into the binding slots, keeps the root
// and runs a requested binding pass on the main thread's queue. The app's layouts declare no
// variables and no observed fields, so there is nothing to observe or listen to here.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {

    /** Tag prefix of a view without an id that a binding keeps: "binding_N" puts it in slot N. */
    private static final String TAG_PREFIX = "binding_";

    /** Layouts included with their own binding. Every binding here passes null. */
    public static class IncludedLayouts {
    }

    private static final Handler MAIN_THREAD = new Handler(Looper.getMainLooper());

    private final View rootView;

    private boolean rebindPending;

    private final Runnable rebind = () -> {
        synchronized (this) {
            rebindPending = false;
        }
        if (hasPendingBindings()) {
            executeBindings();
        }
    };

    /**
     * bindingComponent would carry binding adapters and localFieldCount the number of observed
     * fields; the app has neither, so only the root is kept.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        rootView = root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Schedules one binding pass on the main thread's queue. */
    protected void requestRebind() {
        synchronized (this) {
            if (rebindPending) {
                return;
            }
            rebindPending = true;
        }
        MAIN_THREAD.post(rebind);
    }

    /** Stores this binding as the root view's tag (the Impl cleared the layout tag first). */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, root, layoutId);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Walks the tree under root and returns the slots: root in slot 0, a view tagged "binding_N"
     * in slot N, a view whose id viewsWithIds maps to K in slot K. The first view found in
     * document order keeps a slot. includes is always null here.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith(TAG_PREFIX)) {
            int index = Integer.parseInt(((String) tag).substring(TAG_PREFIX.length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        }
        int index = viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                mapBindings(viewGroup.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }
}
