/*
 * Exposes the views of the lifetime-purchase subscription layout as typed public fields. Static
 * factories inflate R.layout.activity_sub_splash_lifetime or bind a view already inflated from it.
 * Overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated Object-typed overloads, which call into ViewDataBinding. A concrete subclass
 * provides the views through the protected constructor, and the fields stay fixed afterward.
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
 * Abstract, leaving view lookup and the rebinding cycle to a subclass; this type only keeps the
 * view references.
 */
public abstract class ActivitySubSplashLifetimeBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bestOfferLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final AppCompatImageButton btnClose;
    /**
     * btnLifetime is the only RippleView in this layout.
     */
    @NonNull
    public final RippleView btnLifetime;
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
    public final TextView tvButtonLifetimePrice;
    @NonNull
    public final TextView tvPolicyDesc;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewLine;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Views are passed by position. bestOfferLayout and headerLayout are both RelativeLayout, the
     * four page images share one type, and tvButtonLifetimePrice and tvPolicyDesc are both
     * TextView. A subclass that swaps any of these still compiles but wires the wrong view.
     */
    protected ActivitySubSplashLifetimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               RelativeLayout bestOfferLayout, LinearLayout bottomLayout, AppCompatImageButton btnClose,
                                               RippleView btnLifetime, RelativeLayout headerLayout, AppCompatImageView ivPage1,
                                               AppCompatImageView ivPage2, AppCompatImageView ivPage3, AppCompatImageView ivPage4,
                                               LinearLayout pageLayout, TextView tvButtonLifetimePrice, TextView tvPolicyDesc, View viewLine,
                                               ViewPager viewPager) {
        // Sends the component, root and observable-field count to ViewDataBinding before the
        // fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.bestOfferLayout = bestOfferLayout;
        this.bottomLayout = bottomLayout;
        this.btnClose = btnClose;
        this.btnLifetime = btnLifetime;
        this.headerLayout = headerLayout;
        this.ivPage1 = ivPage1;
        this.ivPage2 = ivPage2;
        this.ivPage3 = ivPage3;
        this.ivPage4 = ivPage4;
        this.pageLayout = pageLayout;
        this.tvButtonLifetimePrice = tvButtonLifetimePrice;
        this.tvPolicyDesc = tvPolicyDesc;
        this.viewLine = viewLine;
        this.viewPager = viewPager;
    }

    /**
     * attachToRoot true adds the inflated tree to root. False takes only layout parameters from
     * root.
     */
    @NonNull
    public static ActivitySubSplashLifetimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubSplashLifetimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the lifetime layout and returns the binding for it, cast to
        // this type.
        return (ActivitySubSplashLifetimeBinding)ViewDataBinding.<ActivitySubSplashLifetimeBinding>inflateInternal(inflater, R.layout.activity_sub_splash_lifetime, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, using the default component.
     */
    @NonNull
    public static ActivitySubSplashLifetimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubSplashLifetimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attach leave the returned root detached, so the caller adds
        // it.
        return (ActivitySubSplashLifetimeBinding)ViewDataBinding.<ActivitySubSplashLifetimeBinding>inflateInternal(inflater, R.layout.activity_sub_splash_lifetime, null, false, component);
    }

    /**
     * For a view already inflated from the lifetime layout, using the default component.
     */
    public static ActivitySubSplashLifetimeBinding bind(@NonNull View view) {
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
    public static ActivitySubSplashLifetimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The lifetime layout id tells ViewDataBinding which binding to produce for the view; the
        // cast expects the view to come from that layout.
        return (ActivitySubSplashLifetimeBinding)bind(component, view, R.layout.activity_sub_splash_lifetime);
    }
}
