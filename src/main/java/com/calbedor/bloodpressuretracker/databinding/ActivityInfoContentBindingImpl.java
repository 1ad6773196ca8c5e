/*
 * Binds the activity_info_content layout's views without any data expressions. The public
 * constructor has mapBindings walk the root's view tree into a nine-slot array keyed by
 * sViewsWithIds. The private constructor casts each slot to its view type and hands the views to
 * the superclass. After that, the dirty-flag methods run an empty rebind cycle. mDirtyFlags is the
 * only mutable state, and every method that reads or writes it holds the instance lock.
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

/**
 * No variables or observed fields. Only the layout's views are passed on.
 */
public class ActivityInfoContentBindingImpl extends ActivityInfoContentBinding {

    /**
     * Null because activity_info_content declares no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keyed by view resource id, with the bindings-array slot as the value; each slot number must
     * be unique and below the size given to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Uses slots 1–8 with the root in slot 0, so mapBindings is given 9.
        sViewsWithIds.put(R.id.layout_bg_tittle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.iv_text_to_speech, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_tittle, 5);
        sViewsWithIds.put(R.id.tv_content_info, 6);
        sViewsWithIds.put(R.id.nativeAdsLayout, 7);
        sViewsWithIds.put(R.id.tv_content_info_2, 8);
    }

    /**
     * Starts at -1 so that every bit is set until the constructor's invalidateAll replaces it with
     * 0x1. Any nonzero value means a pass is pending.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;

    public ActivityInfoContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityInfoContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match each view's type in the layout, or construction throws
        // ClassCastException. Arguments follow the superclass constructor's parameter order, not
        // slot order, so ivBack from slot 2 comes first and the layout_bg_tittle RelativeLayout
        // from slot 1 comes fourth.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
        );
        // Slot 0 holds the root view. The cast throws ClassCastException if the layout's root is
        // not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and schedules a pass, so a new binding reports pending work
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, because 0x1 is the only flag bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released and schedules the pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and true again after each
            // invalidateAll.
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
        // The local field count passed to super is 0, so no observable field is tracked and no
        // change is handled.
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
