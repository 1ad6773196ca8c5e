/*
 * Concrete binding for the reading editor layout. The public constructor has mapBindings walk the
 * root and fill an 18-slot array using the id-to-slot table. The private constructor casts each
 * slot and hands the seventeen views to the parent in its alphabetical parameter order. The layout
 * declares no variables, so the dirty flag only records a pending pass: invalidateAll sets bit 1
 * and requests a rebind, and executeBindings resets it to zero.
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
public class ActivityEditTrackBindingImpl extends ActivityEditTrackBinding {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Uses slots 1–17 with the root in slot 0, so mapBindings is given 18.
        sViewsWithIds.put(R.id.headerTitle, 1);
        sViewsWithIds.put(R.id.btnDelete, 2);
        sViewsWithIds.put(R.id.npSystolic, 3);
        sViewsWithIds.put(R.id.npDiastolic, 4);
        sViewsWithIds.put(R.id.npPulse, 5);
        sViewsWithIds.put(R.id.ivTrackIcon, 6);
        sViewsWithIds.put(R.id.tvTrackName, 7);
        sViewsWithIds.put(R.id.tvTrackDescription, 8);
        sViewsWithIds.put(R.id.ivHypotension, 9);
        sViewsWithIds.put(R.id.ivNormal, 10);
        sViewsWithIds.put(R.id.ivElevated, 11);
        sViewsWithIds.put(R.id.ivStage1, 12);
        sViewsWithIds.put(R.id.ivStage2, 13);
        sViewsWithIds.put(R.id.ivHypertensive, 14);
        sViewsWithIds.put(R.id.tvTrackAdvice, 15);
        sViewsWithIds.put(R.id.dtPicker, 16);
        // btnAddNote holds the highest slot, so adding a view means using slot 18 and raising the
        // array size in the constructor.
        sViewsWithIds.put(R.id.btnAddNote, 17);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root LinearLayout from slot 0, kept only so its tag can be cleared.
     */
    private final LinearLayout mboundView0;

    /**
     * bindingComponent may be null; it is passed unchanged to mapBindings and on to the parent.
     */
    public ActivityEditTrackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * The slots go back out in the parent's order: btnAddNote from 17, dtPicker from 16, the
     * pickers as npDiastolic 4, npPulse 5, npSystolic 3, and the category images from 11, 14, 9,
     * 10, 12, 13. A non-null view of another type in a slot throws ClassCastException here.
     */
    private ActivityEditTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
                , (com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker) bindings[16]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (com.shawnlin.numberpicker.NumberPicker) bindings[4]
                , (com.shawnlin.numberpicker.NumberPicker) bindings[5]
                , (com.shawnlin.numberpicker.NumberPicker) bindings[3]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings, so the flag is never
        // read mid-update.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings, and again after each
     * invalidateAll.
     */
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

    /**
     * No observable fields are registered, so every notification is reported as not handled.
     */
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
