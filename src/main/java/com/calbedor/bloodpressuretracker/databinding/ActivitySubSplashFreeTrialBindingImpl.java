/*
 * Maps an inflated free-trial subscription layout into the typed fields of its superclass.
 * mapBindings fills 15 slots from the static id map, and the private constructor casts them into
 * superclass parameter order. The layout carries no data. A lock-guarded dirty flag is set by
 * invalidateAll, cleared by executeBindings and reported by hasPendingBindings.
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.bloodpressuretracker.R;

public class ActivitySubSplashFreeTrialBindingImpl extends ActivitySubSplashFreeTrialBinding {

    /**
     * Null, because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Ids take slots 1 to 14, with slot 0 kept for the root. Here btnMonthly gets 10 and
        // btnFreeTrial gets 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.pageLayout, 4);
        sViewsWithIds.put(R.id.ivPage1, 5);
        sViewsWithIds.put(R.id.ivPage2, 6);
        sViewsWithIds.put(R.id.ivPage3, 7);
        sViewsWithIds.put(R.id.ivPage4, 8);
        sViewsWithIds.put(R.id.bottomLayout, 9);
        sViewsWithIds.put(R.id.btnMonthly, 10);
        sViewsWithIds.put(R.id.tvButtonMonthlyPrice, 11);
        sViewsWithIds.put(R.id.btnFreeTrial, 12);
        sViewsWithIds.put(R.id.tvButtonFreeTrialPrice, 13);
        sViewsWithIds.put(R.id.tvPolicyDesc, 14);
    }

    /**
     * 15 is the root plus the 14 mapped ids.
     */
    public ActivitySubSplashFreeTrialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivitySubSplashFreeTrialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. btnFreeTrial comes before btnMonthly in the
        // superclass, so bindings[12] is passed before bindings[10]. The price texts likewise pass
        // bindings[13] before bindings[11].
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
                , (com.andexert.library.RippleView) bindings[12]
                , (com.andexert.library.RippleView) bindings[10]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        // The root sits in slot 0 and is kept only here, not in a superclass field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's plain tag once the mapping has placed it.
        this.mboundView0.setTag(null);
        // Links this binding to the root view for later lookups.
        setRootTag(root);
        // Placed after every assignment. It sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Overwrites the all-ones starting value of mDirtyFlags with 1, which hasPendingBindings still
     * reads as pending.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with executeBindings, which is the only method here that sets the flag
        // back to 0.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so every id returns true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observable fields registered, a change never triggers rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions exist to apply, so the pass only zeroes the flag.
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
