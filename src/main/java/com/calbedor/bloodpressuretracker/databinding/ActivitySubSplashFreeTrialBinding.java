/*
 * Holds the views of the free-trial subscription layout as typed public fields. Static factories
 * inflate R.layout.activity_sub_splash_free_trial or attach to a view already built from it.
 * Overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated Object-typed overloads, which call the ViewDataBinding helpers. The concrete subclass
 * passes every view through the protected constructor once, and the final fields never change
 * afterward.
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.andexert.library.RippleView;
import com.calbedor.bloodpressuretracker.R;

/**
 * Abstract because view lookup and rebinding live in the subclass; this type only stores the
 * references.
 */
public abstract class ActivitySubSplashFreeTrialBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final AppCompatImageButton btnClose;
    /**
     * btnFreeTrial and btnMonthly are both RippleView, so callers attach click handling to these
     * wrappers.
     */
    @NonNull
    public final RippleView btnFreeTrial;
    @NonNull
    public final RippleView btnMonthly;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final AppCompatImageView ivPage1;
    @NonNull
    public final AppCompatImageView ivPage2;
    @NonNull
    public final AppCompatImageView ivPage3;
    @NonNull
    public final AppCompatImageView ivPage4;
    @NonNull
    public final LinearLayout pageLayout;
    /**
     * tvButtonFreeTrialPrice and tvButtonMonthlyPrice are TextViews placed next to each other in
     * the constructor list.
     */
    @NonNull
    public final TextView tvButtonFreeTrialPrice;
    @NonNull
    public final TextView tvButtonMonthlyPrice;
    @NonNull
    public final TextView tvPolicyDesc;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Views are positional, and neighbors share types: btnFreeTrial and btnMonthly are both
     * RippleView, and tvButtonFreeTrialPrice and tvButtonMonthlyPrice are both TextView. Swapping
     * either pair in the subclass call would compile and wire the wrong view, so the order must
     * match exactly.
     */
    protected ActivitySubSplashFreeTrialBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                LinearLayout bottomLayout, AppCompatImageButton btnClose, RippleView btnFreeTrial,
                                                RippleView btnMonthly, RelativeLayout headerLayout, AppCompatImageView ivPage1,
                                                AppCompatImageView ivPage2, AppCompatImageView ivPage3, AppCompatImageView ivPage4,
                                                LinearLayout pageLayout, TextView tvButtonFreeTrialPrice, TextView tvButtonMonthlyPrice,
                                                TextView tvPolicyDesc, ViewPager viewPager) {
        // Passes the component, root and observable-field count to ViewDataBinding before the view
        // fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.btnClose = btnClose;
        this.btnFreeTrial = btnFreeTrial;
        this.btnMonthly = btnMonthly;
        this.headerLayout = headerLayout;
        this.ivPage1 = ivPage1;
        this.ivPage2 = ivPage2;
        this.ivPage3 = ivPage3;
        this.ivPage4 = ivPage4;
        this.pageLayout = pageLayout;
        this.tvButtonFreeTrialPrice = tvButtonFreeTrialPrice;
        this.tvButtonMonthlyPrice = tvButtonMonthlyPrice;
        this.tvPolicyDesc = tvPolicyDesc;
        this.viewPager = viewPager;
    }

    /**
     * attachToRoot true adds the tree to root. False uses root only for layout parameters.
     */
    @NonNull
    public static ActivitySubSplashFreeTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubSplashFreeTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the free-trial layout and returns its binding, cast to this
        // type.
        return (ActivitySubSplashFreeTrialBinding)ViewDataBinding.<ActivitySubSplashFreeTrialBinding>inflateInternal(inflater, R.layout.activity_sub_splash_free_trial, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, using the default component.
     */
    @NonNull
    public static ActivitySubSplashFreeTrialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubSplashFreeTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false for attach, so the caller adds the returned root view
        // itself.
        return (ActivitySubSplashFreeTrialBinding)ViewDataBinding.<ActivitySubSplashFreeTrialBinding>inflateInternal(inflater, R.layout.activity_sub_splash_free_trial, null, false, component);
    }

    /**
     * For a view already inflated from the free-trial layout, with the default component.
     */
    public static ActivitySubSplashFreeTrialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Use the <code>DataBindingUtil</code> class to retrieve the default component
     * if none is specified.
     * @deprecated This method uses the
     * {@code Object} type for the optional DataBindingComponent parameter.
     */
    @Deprecated
    public static ActivitySubSplashFreeTrialBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here tells ViewDataBinding which binding to create for the view;
        // the cast expects it to come from the free-trial layout.
        return (ActivitySubSplashFreeTrialBinding)bind(component, view, R.layout.activity_sub_splash_free_trial);
    }
}
