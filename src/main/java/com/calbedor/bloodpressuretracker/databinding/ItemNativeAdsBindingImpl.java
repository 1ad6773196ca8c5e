/*
 * Concrete binding for the native-ad item layout. The constructor maps the view tree into a
 * four-slot array, passes the root RelativeLayout and the card view to ItemNativeAdsBinding, and
 * keeps an inner RelativeLayout and an optional included banner binding. mDirtyFlags, guarded by
 * the instance lock, records whether a rebind is pending. invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without writing any view values.
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.bloodpressuretracker.R;

public class ItemNativeAdsBindingImpl extends ItemNativeAdsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only nativeAdsLayout is found by id, at slot 3. Slots 0 to 2 come from tagged views
        // during mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nativeAdsLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.calbedor.bloodpressuretracker.databinding.LayoutBannerControlBinding mboundView2;

    public ItemNativeAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots cover indexes 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNativeAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view itself, passed as itemAds. A local field count of 0 means
        // nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            );
        // Tags on itemAds and mboundView0 are cleared after mapping, since they only served to
        // place the views in the array.
        this.itemAds.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        // The included banner is optional; the binding is built only if slot 2 holds a view,
        // otherwise the field stays null.
        this.mboundView2 = bindings[2] != null ? com.calbedor.bloodpressuretracker.databinding.LayoutBannerControlBinding.bind((android.view.View) bindings[2]) : null;
        // Tags root with this binding so DataBindingUtil lookups on it return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind, so a single bit is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every id is reported as set.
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
            // Clearing the flag is the entire rebind. hasPendingBindings returns false afterward
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
