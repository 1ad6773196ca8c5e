/*
 * Wraps the view tree of the custom subscription screen, gathering its 21 views into one array and
 * passing them to the superclass as typed fields. The static map from view id to array slot drives
 * mapBindings, and the private constructor casts each slot in the order the superclass expects.
 * The layout has no variables and no observable fields, so rebinding only moves a dirty flag.
 * invalidateAll sets the flag, executeBindings clears it, and hasPendingBindings reports whether
 * it is still set.
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.bloodpressuretracker.R;

public class ActivitySubCustomBindingImpl extends ActivitySubCustomBinding {

    /**
     * Stays null because the layout includes no other layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id gets a fixed slot in the bindings array. Slot 0 is kept for the root, so the 20
        // ids below take slots 1 through 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.tvTimerDay, 3);
        sViewsWithIds.put(R.id.tvTimerHour, 4);
        sViewsWithIds.put(R.id.tvTimerMinute, 5);
        sViewsWithIds.put(R.id.tvTimerSecond, 6);
        sViewsWithIds.put(R.id.ivBanner, 7);
        sViewsWithIds.put(R.id.tvSubsTitle, 8);
        sViewsWithIds.put(R.id.ivTitle, 9);
        sViewsWithIds.put(R.id.bottomLayout, 10);
        sViewsWithIds.put(R.id.tvButtonFreeTrialDesc, 11);
        sViewsWithIds.put(R.id.btnFreeTrial, 12);
        sViewsWithIds.put(R.id.priceLayout, 13);
        sViewsWithIds.put(R.id.tvButtonFreeTrialOldPrice, 14);
        sViewsWithIds.put(R.id.tvButtonFreeTrialPrice, 15);
        sViewsWithIds.put(R.id.bestOfferLayout, 16);
        sViewsWithIds.put(R.id.tvDiscountPercent, 17);
        sViewsWithIds.put(R.id.btnSubscribeNow, 18);
        sViewsWithIds.put(R.id.ivMove, 19);
        sViewsWithIds.put(R.id.tvPolicyDesc, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The count 21 is the 20 mapped ids plus the root. It must reach the highest slot used, or the
     * casts in the next constructor would read past the array.
     */
    public ActivitySubCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivitySubCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the binding tracks no observable fields. Each cast reads the slot the static
        // map gave that view: R.id.btnClose maps to 2, so bindings[2] becomes the
        // AppCompatImageButton argument, and R.id.bestOfferLayout maps to 16, so bindings[16] is
        // the first view argument.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
                , (com.andexert.library.RippleView) bindings[12]
                , (com.andexert.library.RippleView) bindings[18]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has used it to place the root in slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Runs last, after every field is set. It replaces the all-ones starting value of
        // mDirtyFlags with 1 and schedules the first pass, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because invalidateAll may be called from any thread while executeBindings clears
        // the same field.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so any id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Any change is reported as unhandled, because no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so the pass only zeroes the flag, which turns
     * hasPendingBindings false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
