/*
 * Binds the delete-confirmation dialog, holding its cancel and OK buttons for the code that shows
 * it. The constructor reads both buttons from the slots that sViewsWithIds assigns, passes them on
 * in slot order, and queues a first rebind. Its state is one dirty flag: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings tests it, each under the instance lock.
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.bloodpressuretracker.R;

public class DialogFragmentDeleteBindingImpl extends DialogFragmentDeleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each button's view id to its slot in the array that mapBindings returns; the two
     * buttons use slots 1 and 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Uses slots 1–2 with the root in slot 0, so mapBindings is given 3.
        sViewsWithIds.put(R.id.btnCancel, 1);
        sViewsWithIds.put(R.id.btnOK, 2);
    }

    /**
     * A long used as a bit set; this layout uses only the 0x1 bit once the constructor has run.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;

    public DialogFragmentDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogFragmentDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons are cast to AppCompatButton, so the layout must declare views of that type
        // at these ids, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The lock matches the writes in invalidateAll and executeBindings, so the check
                // sees their latest value.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no variable or field is bound here.
            mDirtyFlags = 0;
        }
    }
}
