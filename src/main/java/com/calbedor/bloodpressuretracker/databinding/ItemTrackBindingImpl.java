/*
 * Concrete binding for item_track in which the id table assigns each of eight child views a slot,
 * and mapBindings fills a nine-slot array with the root at index 0. The constructor hands the
 * slots to the base class. The root goes to the inherited itemTrack field instead of a private
 * field, so that field is the one whose tag is cleared. One dirty bit is set at construction, and
 * executeBindings simply clears it.
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.bloodpressuretracker.R;

/**
 * No variables or observed fields. Only the layout's views are passed on.
 */
public class ItemTrackBindingImpl extends ItemTrackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Uses slots 1–8 with the root in slot 0, so mapBindings is given 9.
        sViewsWithIds.put(R.id.indexLayout, 1);
        sViewsWithIds.put(R.id.ivTrackIcon, 2);
        sViewsWithIds.put(R.id.tvTrackName, 3);
        sViewsWithIds.put(R.id.tvTrackDateTime, 4);
        sViewsWithIds.put(R.id.tvSystolic, 5);
        sViewsWithIds.put(R.id.tvDiastolic, 6);
        sViewsWithIds.put(R.id.viewLineTrack, 7);
        sViewsWithIds.put(R.id.tvTrackNote, 8);
    }

    private long mDirtyFlags = -1L;

    public ItemTrackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's alphabetical parameter order, not slot order. For
        // example, tvDiastolic is the fourth view argument but reads slot 6, and tvSystolic reads
        // slot 5. Changing an index here or in the id table without the other binds a different
        // TextView with no error.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[7]
        );
        // Slot 0 is the root, so this clears the root's tag ahead of setRootTag.
        this.itemTrack.setTag(null);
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
