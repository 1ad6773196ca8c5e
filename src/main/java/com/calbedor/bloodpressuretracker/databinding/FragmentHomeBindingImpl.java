/*
 * Provides the concrete binding for the home fragment layout. It maps the layout's views by ID
 * into a 25-slot array and passes the views to the parent class fields in constructor order. It
 * also keeps the untagged RelativeLayout and an included banner-control layout itself. There are
 * no variables or observed fields, so a binding pass only clears the dirty flag. invalidateAll and
 * executeBindings guard the flag with the object's lock.
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calbedor.bloodpressuretracker.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * No include table is supplied; the included banner layout is still reached through slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view IDs to slots 3 to 24; slots 0 to 2 are left for the root, the RelativeLayout
        // and the included layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chart_layout, 3);
        sViewsWithIds.put(R.id.btnFilter, 4);
        sViewsWithIds.put(R.id.ivFilter, 5);
        sViewsWithIds.put(R.id.tvFilter, 6);
        sViewsWithIds.put(R.id.ivSwitchFilter, 7);
        sViewsWithIds.put(R.id.tvSystolic, 8);
        sViewsWithIds.put(R.id.tvDiastolic, 9);
        sViewsWithIds.put(R.id.tvPulse, 10);
        sViewsWithIds.put(R.id.nativeAdsLayout, 11);
        sViewsWithIds.put(R.id.btnFilterDay, 12);
        sViewsWithIds.put(R.id.tvFilterDay, 13);
        sViewsWithIds.put(R.id.btnFilterWeek, 14);
        sViewsWithIds.put(R.id.tvFilterWeek, 15);
        sViewsWithIds.put(R.id.btnFilterMonth, 16);
        sViewsWithIds.put(R.id.tvFilterMonth, 17);
        sViewsWithIds.put(R.id.btnFilterYear, 18);
        sViewsWithIds.put(R.id.tvFilterYear, 19);
        sViewsWithIds.put(R.id.chart_view, 20);
        sViewsWithIds.put(R.id.recentlyLayout, 21);
        sViewsWithIds.put(R.id.btnAddRecord, 22);
        sViewsWithIds.put(R.id.btnShowAll, 23);
        sViewsWithIds.put(R.id.rvTrack, 24);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Binding of the included banner-control layout in slot 2; stays null when that slot holds no
     * view.
     */
    @androidx.annotation.Nullable
    private final com.calbedor.bloodpressuretracker.databinding.LayoutBannerControlBinding mboundView11;

    public FragmentHomeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 25 slots: 0 is the root NestedScrollView, 1 the RelativeLayout, 2 the include root, and
        // 3 to 24 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // the first is bindings[22], which R.id.btnAddRecord maps to, and bindings[0] is passed as
        // the NestedScrollView root.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (android.widget.LinearLayout) bindings[3]
            , (com.calbedor.bloodpressuretracker.aachartcorelib.aachartcreator.AAChartView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 1 has no ID mapping, so the view is kept here to clear its tag.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Wraps the included view with its own binding only when mapBindings found it, avoiding a
        // bind call on null.
        this.mboundView11 = bindings[2] != null ? com.calbedor.bloodpressuretracker.databinding.LayoutBannerControlBinding.bind((android.view.View) bindings[2]) : null;
        // nestScrollView is the parent-class field filled from slot 0, the root; its tag is
        // cleared like mboundView1's.
        this.nestScrollView.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, which here has nothing to update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 0 directly, the only flag defined.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any variable ID and reports it as set without storing it.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag; there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
