/*
 * Connects a layout's LinearLayout and RelativeLayout root and its fourteen id-carrying views to
 * the fields of ActivitySubSplashLifetimeBinding, and tracks whether a rebind is pending. The
 * public constructor has mapBindings walk the inflated tree into a 15-slot array, using
 * sViewsWithIds to decide where each view goes. The private constructor then casts those slots
 * into the parent's view fields. Binding state is a single flag word, mDirtyFlags: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reads it. No
 * variables or observed fields feed the flag.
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

public class ActivitySubSplashLifetimeBindingImpl extends ActivitySubSplashLifetimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.pageLayout, 4);
        sViewsWithIds.put(R.id.ivPage1, 5);
        sViewsWithIds.put(R.id.ivPage2, 6);
        sViewsWithIds.put(R.id.ivPage3, 7);
        sViewsWithIds.put(R.id.ivPage4, 8);
        sViewsWithIds.put(R.id.bottomLayout, 9);
        sViewsWithIds.put(R.id.btnLifetime, 10);
        sViewsWithIds.put(R.id.viewLine, 11);
        sViewsWithIds.put(R.id.tvButtonLifetimePrice, 12);
        sViewsWithIds.put(R.id.bestOfferLayout, 13);
        sViewsWithIds.put(R.id.tvPolicyDesc, 14);
    }

    /**
     * Starts as all ones, so the binding counts as pending before the constructor calls
     * invalidateAll. After that, 0x1 is the only nonzero value the code sets.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout mboundView0;

    public ActivitySubSplashLifetimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 15 is the root in slot 0 plus the 14 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivitySubSplashLifetimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the parent constructor's parameters, not in slot order,
        // so bindings[13] comes first. The 0 means no observable local fields, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
                , (com.andexert.library.RippleView) bindings[10]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[11]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapBindings has used the inflated tree. setRootTag then
        // records this binding on the root, so the binding can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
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
        // Reads and writes of mDirtyFlags share this object's lock, so a check cannot interleave
        // with a set or a clear on another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing, and reports true.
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
            // Nothing is bound to the views, so clearing the flags is the whole pass. After it,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
