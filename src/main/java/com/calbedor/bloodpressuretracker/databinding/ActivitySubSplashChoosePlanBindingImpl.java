/*
 * Binds an inflated choose-plan subscription layout to its typed superclass fields. The view tree
 * is mapped into a 15-slot array using the static id map, and each slot is cast to its view type.
 * Rebinding holds no data. A dirty flag is set by invalidateAll, cleared by executeBindings and
 * read by hasPendingBindings, and a lock on this instance guards each access.
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.bloodpressuretracker.R;

public class ActivitySubSplashChoosePlanBindingImpl extends ActivitySubSplashChoosePlanBinding {

    /**
     * Null, since the layout pulls in no other layouts.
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
        // The 14 ids take slots 1 to 14. Slot 0 holds the root RelativeLayout.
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
        sViewsWithIds.put(R.id.btnYearly, 12);
        sViewsWithIds.put(R.id.tvButtonYearlyPrice, 13);
        sViewsWithIds.put(R.id.tvPolicyDesc, 14);
    }

    /**
     * 15 slots cover the root plus the 14 mapped ids. The count has to reach slot 14, which is
     * tvPolicyDesc.
     */
    public ActivitySubSplashChoosePlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivitySubSplashChoosePlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. bottomLayout comes
        // first from bindings[9], then btnClose from bindings[2], and btnMonthly and btnYearly
        // come from slots 10 and 12.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
                , (com.andexert.library.RippleView) bindings[10]
                , (com.andexert.library.RippleView) bindings[12]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag once its slot is resolved.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later binding lookups on that view find it.
        setRootTag(root);
        // Called after all fields are assigned. It sets the flag to 1 and queues the first pass.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with all 64 bits set. This call narrows it to 1, which still counts as
     * pending.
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
        // Read under the same lock that executeBindings takes to write the flag.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any variable id is reported as accepted, but nothing is kept, since the layout has no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are tracked, so no change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no bound expressions, the pass only clears the flag.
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
