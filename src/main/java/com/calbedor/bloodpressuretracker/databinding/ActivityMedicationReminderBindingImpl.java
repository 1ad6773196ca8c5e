/*
 * Concrete binding for activity_medication_reminder without data expressions. mapBindings fills a
 * seven-slot array with the root and six views that have ids. The private constructor casts each
 * slot and passes them in the superclass's field order. What follows is an empty rebind cycle
 * tracked by mDirtyFlags, which each method touches only while holding the instance monitor.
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
public class ActivityMedicationReminderBindingImpl extends ActivityMedicationReminderBinding {

    /**
     * Null because this layout declares no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots. Each slot must be unique and below the 7 given to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Uses slots 1–6 with the root in slot 0, so mapBindings is given 7.
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.headerTitle, 3);
        sViewsWithIds.put(R.id.btnTurnAll, 4);
        sViewsWithIds.put(R.id.rvReminder, 5);
        sViewsWithIds.put(R.id.btnAddReminder, 6);
    }

    /**
     * -1 marks every bit until invalidateAll in the constructor sets it to 0x1. Zero means nothing
     * is pending.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout mboundView0;

    public ActivityMedicationReminderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMedicationReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the superclass's alphabetical parameters. For example,
        // btnAddReminder, the first parameter, takes bindings[6] from R.id.btnAddReminder, while
        // headerLayout, the fourth, takes slot 1.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        // Slot 0 is the root view. The cast throws ClassCastException if the layout's root is not
        // a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag and schedules the first pass, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Scheduling happens after the monitor is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1, means a pass is still owed.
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
        // The local field count is 0, so no field change is ever handled.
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
