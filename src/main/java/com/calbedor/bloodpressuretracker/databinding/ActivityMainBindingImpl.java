/*
 * Concrete binding for activity_main without data expressions. mapBindings collects the root and
 * seventeen views that have ids into an eighteen-slot array. The private constructor casts each
 * slot and passes the views to ActivityMainBinding in that class's field order. The remaining
 * methods run an empty rebind cycle driven by mDirtyFlags, which each of them reads or writes only
 * while holding the instance monitor.
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.bloodpressuretracker.R;

/**
 * No variables or observed fields. Only the layout's views are passed on.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Null because activity_main declares no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot. Slot numbers must be unique and smaller than the 18 passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Uses slots 1–17 with the root in slot 0, so mapBindings is given 18.
        sViewsWithIds.put(R.id.tv_tittle, 1);
        sViewsWithIds.put(R.id.btn_ads, 2);
        sViewsWithIds.put(R.id.btnMenuPremium, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.bannerAdsLayout, 5);
        sViewsWithIds.put(R.id.ivNavTracker, 6);
        sViewsWithIds.put(R.id.tvNavTracker, 7);
        sViewsWithIds.put(R.id.ulNavTracker, 8);
        sViewsWithIds.put(R.id.ivNavInfo, 9);
        sViewsWithIds.put(R.id.tvNavInfo, 10);
        sViewsWithIds.put(R.id.ulNavInfo, 11);
        sViewsWithIds.put(R.id.ivNavUseful, 12);
        sViewsWithIds.put(R.id.tvNavUseful, 13);
        sViewsWithIds.put(R.id.ulNavUseful, 14);
        sViewsWithIds.put(R.id.ivNavReminder, 15);
        sViewsWithIds.put(R.id.tvNavReminder, 16);
        sViewsWithIds.put(R.id.ulNavReminder, 17);
    }

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x1. Zero means no
     * pass is pending.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the superclass's alphabetical parameters. For example,
        // bannerAdsLayout, the first parameter, takes bindings[5], the slot registered for
        // R.id.bannerAdsLayout, and viewPager, the last, takes bindings[4].
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[14]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
        // Slot 0 is the root view. The cast throws ClassCastException if activity_main's root is
        // not a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and schedules a pass, so a new binding reports pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The pass is scheduled after the monitor is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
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
        // The local field count is 0, so there is nothing to observe and no change ever triggers a
        // rebind.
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
