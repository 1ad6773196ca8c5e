/*
 * Concrete binding for the reminder layout. It maps the view tree into a ten-slot array, passes
 * the typed slots to FragmentReminderBinding, and keeps the container and the included banner
 * binding for itself. Rebinding is driven by mDirtyFlags: the constructor calls invalidateAll,
 * which marks the binding dirty and asks the base class to rebind, and executeBindings only clears
 * the flag because there are no bound values to write. The flag is read and written under the
 * instance lock.
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.bloodpressuretracker.R;

public class FragmentReminderBindingImpl extends FragmentReminderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 3 through 9, where mapBindings stores the view with each
        // id. Slots 0 to 2 are not in this table and are filled from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nativeAdsLayout, 3);
        sViewsWithIds.put(R.id.btnMedicationReminder, 4);
        sViewsWithIds.put(R.id.ivIconMedication, 5);
        sViewsWithIds.put(R.id.tvStatusMedication, 6);
        sViewsWithIds.put(R.id.btnWaterReminder, 7);
        sViewsWithIds.put(R.id.ivIconWater, 8);
        sViewsWithIds.put(R.id.tvStatusWater, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.calbedor.bloodpressuretracker.databinding.LayoutBannerControlBinding mboundView2;

    public FragmentReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: one more than the highest index used, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 1 is a RelativeLayout kept only by this class. Clearing its tag, like that of
        // nestScrollView below, removes the marker used during mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        // Slot 2 can be absent, so the banner binding is created only when that view exists and
        // stays null otherwise.
        this.mboundView2 = bindings[2] != null ? com.calbedor.bloodpressuretracker.databinding.LayoutBannerControlBinding.bind((android.view.View) bindings[2]) : null;
        this.nestScrollView.setTag(null);
        // Tags root with this binding so that later DataBindingUtil lookups on the same view
        // return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so one bit is enough.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every call reports true, whatever the id.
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
            // Clearing the flag is the whole rebind, and hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
