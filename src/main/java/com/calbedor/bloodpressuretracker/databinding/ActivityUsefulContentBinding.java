/*
 * Declares the typed view fields of the useful-content layout, including a nested
 * LayoutBannerSmartBinding for its banner area, and the static entry points that create such a
 * binding. Every inflate path reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_useful_content. Every bind path reaches ViewDataBinding.bind, which builds the
 * binding for that layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Subclasses pass the located views to the protected
 * constructor, which hands the component, root and local field count on to ViewDataBinding.
 */
package com.calbedor.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.bloodpressuretracker.R;

@SuppressWarnings("unchecked")
public abstract class ActivityUsefulContentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBannerSmartBinding bannerAdsLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final AppCompatImageButton ivTextToSpeech;

  @NonNull
  public final TextView tvContentCategory;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final WebView webView;

  protected ActivityUsefulContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBannerSmartBinding bannerAdsLayout, RelativeLayout headerLayout,
      AppCompatImageButton ivBack, AppCompatImageButton ivTextToSpeech,
      TextView tvContentCategory, TextView tvHeaderTitle, WebView webView) {
    // _localFieldCount is the number of observable fields the subclass tracks. The view arguments
    // arrive already cast and are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAdsLayout = bannerAdsLayout;
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
    this.ivTextToSpeech = ivTextToSpeech;
    this.tvContentCategory = tvContentCategory;
    this.tvHeaderTitle = tvHeaderTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityUsefulContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUsefulContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Kept for callers that pass a component explicitly; the non-deprecated three-argument
    // overload funnels into it.
    return ViewDataBinding.<ActivityUsefulContentBinding>inflateInternal(inflater, R.layout.activity_useful_content, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityUsefulContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUsefulContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUsefulContentBinding>inflateInternal(inflater, R.layout.activity_useful_content, null, false, component);
  }

  public static ActivityUsefulContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUsefulContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast
    // assumes the result belongs to this layout.
    return (ActivityUsefulContentBinding)bind(component, view, R.layout.activity_useful_content);
  }
}
