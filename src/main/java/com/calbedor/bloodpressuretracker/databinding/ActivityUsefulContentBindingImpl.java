/*
 * Fills the fields of ActivityUsefulContentBinding from the inflated layout and keeps one dirty
 * flag for rebinds. mapBindings walks the view tree into an 8-slot array keyed by sViewsWithIds.
 * The private constructor casts the slots and wraps the banner slot in its own binding.
 * invalidateAll, hasPendingBindings and executeBindings set, read and clear mDirtyFlags under the
 * object's lock.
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

public class ActivityUsefulContentBindingImpl extends ActivityUsefulContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bannerAdsLayout, 1);
        sViewsWithIds.put(R.id.headerLayout, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.iv_text_to_speech, 4);
        sViewsWithIds.put(R.id.tv_headerTitle, 5);
        sViewsWithIds.put(R.id.tv_content_category, 6);
        sViewsWithIds.put(R.id.web_view, 7);
    }

    /**
     * All ones until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout mboundView0;

    public ActivityUsefulContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 slots is the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityUsefulContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The banner slot holds only a View, so it is wrapped with LayoutBannerSmartBinding.bind,
        // or left null when no view with that id was found. Slots 6 and 5 appear in that order
        // because the parent constructor takes the category text before the header title.
        super(bindingComponent, root, 0
                , bindings[1] != null ? LayoutBannerSmartBinding.bind((android.view.View) bindings[1]) : null
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.webkit.WebView) bindings[7]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // There are no expressions to evaluate, so a pass only resets the flags to zero, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
