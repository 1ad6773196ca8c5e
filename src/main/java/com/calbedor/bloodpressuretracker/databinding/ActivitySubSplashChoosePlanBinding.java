/*
 * Exposes the views of the choose-plan subscription layout as typed public fields. Static
 * factories either inflate that layout or attach to a view already inflated from it. Each factory
 * ends in a ViewDataBinding helper keyed by R.layout.activity_sub_splash_choose_plan. The
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated Object-typed versions, so a custom component can only be passed in through those.
 * The subclass supplies every view through the protected constructor, and the final fields are
 * never reassigned.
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
 * Abstract because the subclass handles view lookup and the rebinding cycle; this type only holds
 * the view references.
 */
public abstract class ActivitySubSplashChoosePlanBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final AppCompatImageButton btnClose;
    /**
     * btnMonthly and btnYearly are RippleView instances, so callers attach click handling to these
     * wrappers.
     */
    @NonNull
    public final RippleView btnMonthly;
    @NonNull
    public final RippleView btnYearly;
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
    @NonNull
    public final TextView tvButtonMonthlyPrice;
    @NonNull
    public final TextView tvButtonYearlyPrice;
    @NonNull
    public final TextView tvPolicyDesc;
    /**
     * viewPager and the four ivPage images are separate fields. Nothing in this class links the
     * images to the pager's current page.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Views arrive by position, and several share a type: two RippleViews, four
     * AppCompatImageViews and three TextViews. A swapped pair in the subclass's super call would
     * still compile but would wire the wrong view, so the argument order must match this list
     * exactly.
     */
    protected ActivitySubSplashChoosePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 LinearLayout bottomLayout, AppCompatImageButton btnClose, RippleView btnMonthly,
                                                 RippleView btnYearly, RelativeLayout headerLayout, AppCompatImageView ivPage1,
                                                 AppCompatImageView ivPage2, AppCompatImageView ivPage3, AppCompatImageView ivPage4,
                                                 LinearLayout pageLayout, TextView tvButtonMonthlyPrice, TextView tvButtonYearlyPrice,
                                                 TextView tvPolicyDesc, ViewPager viewPager) {
        // Hands the component, root and observable-field count to ViewDataBinding before the view
        // fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.btnClose = btnClose;
        this.btnMonthly = btnMonthly;
        this.btnYearly = btnYearly;
        this.headerLayout = headerLayout;
        this.ivPage1 = ivPage1;
        this.ivPage2 = ivPage2;
        this.ivPage3 = ivPage3;
        this.ivPage4 = ivPage4;
        this.pageLayout = pageLayout;
        this.tvButtonMonthlyPrice = tvButtonMonthlyPrice;
        this.tvButtonYearlyPrice = tvButtonYearlyPrice;
        this.tvPolicyDesc = tvPolicyDesc;
        this.viewPager = viewPager;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
     * layout parameters, and null is allowed for either.
     */
    @NonNull
    public static ActivitySubSplashChoosePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubSplashChoosePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding made for it, which
        // is cast to this type.
        return (ActivitySubSplashChoosePlanBinding)ViewDataBinding.<ActivitySubSplashChoosePlanBinding>inflateInternal(inflater, R.layout.activity_sub_splash_choose_plan, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the inflated root gets no layout parameters from a container until it
     * is added somewhere.
     */
    @NonNull
    public static ActivitySubSplashChoosePlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubSplashChoosePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, using a null parent and false for attach, so the caller must add the
        // returned root view itself.
        return (ActivitySubSplashChoosePlanBinding)ViewDataBinding.<ActivitySubSplashChoosePlanBinding>inflateInternal(inflater, R.layout.activity_sub_splash_choose_plan, null, false, component);
    }

    /**
     * Takes a view that was already inflated from this layout, using the default component.
     */
    public static ActivitySubSplashChoosePlanBinding bind(@NonNull View view) {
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
    public static ActivitySubSplashChoosePlanBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view under this layout id; the cast expects the view to
        // come from the choose-plan layout.
        return (ActivitySubSplashChoosePlanBinding)bind(component, view, R.layout.activity_sub_splash_choose_plan);
    }
}
