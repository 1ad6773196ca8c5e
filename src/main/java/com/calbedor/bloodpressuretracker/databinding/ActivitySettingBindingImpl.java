/*
 * Concrete binding for activity_setting without data expressions. mapBindings gathers the root and
 * nine views that have ids into a ten-slot array. The private constructor casts each slot and
 * passes the views to ActivitySettingBinding in its field order, even where a field name differs
 * from its snake_case view id. The remaining methods run an empty rebind cycle through
 * mDirtyFlags, which each of them accesses only while holding the instance monitor.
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
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * Null because activity_setting declares no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots. Slots must be unique and below the 10 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Uses slots 1–9 with the root in slot 0, so mapBindings is given 10.
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.btn_upgrade_to_premium, 2);
        sViewsWithIds.put(R.id.tvUpgradePremium, 3);
        sViewsWithIds.put(R.id.btn_language, 4);
        sViewsWithIds.put(R.id.btn_rate_app, 5);
        sViewsWithIds.put(R.id.btn_privacy_policy, 6);
        sViewsWithIds.put(R.id.btn_share_app, 7);
        sViewsWithIds.put(R.id.btn_contact_us, 8);
        sViewsWithIds.put(R.id.tvAppVersion, 9);
    }

    /**
     * -1 marks every bit until the constructor's invalidateAll sets it to 0x1. Zero means no pass
     * is pending.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into alphabetical parameter order. For example, btnContactUs, the
        // second parameter, takes bindings[8] from R.id.btn_contact_us, and btnUpgradeToPremium
        // takes slot 2 from R.id.btn_upgrade_to_premium.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
        );
        // Slot 0 is the root view. The cast throws ClassCastException if activity_setting's root
        // is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag and schedules the first pass, so the new binding reports pending
        // work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, since 0x1 is the only bit in use.
            mDirtyFlags = 0x1L;
        }
        // Called after the monitor is released and schedules the pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1, means a pass is pending.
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
        // The local field count is 0, so no observable field is tracked and this never requests a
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
