/*
 * Reloads a native ad when connectivity returns. On each connectivity broadcast that finds a
 * network available, it checks two things: ads must be enabled app-wide and the ad container must
 * be GONE. If both hold, it asks AdmobHelper to load an ad into mNativeAdsLayout together with
 * mReplaceView, using a layout resource picked from mNativeLayoutType.
 */
package com.calbedor.bloodpressuretracker.receivers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.help.AdmobHelper;
import com.calbedor.bloodpressuretracker.help.Constants;
import com.calbedor.bloodpressuretracker.help.Utils;

public class NetworkChangeReceiver extends BroadcastReceiver {

    private final Activity mActivity;
    private final String mAdUnitId;
    private final int mNativeLayoutType;
    private final View mNativeAdsLayout;
    private final View mReplaceView;

    /**
     * All arguments are kept as given. mNativeAdsLayout is read on every qualifying broadcast, so
     * it must be non-null.
     */
    public NetworkChangeReceiver(Activity activity, String mAdUnitId, int mNativeLayoutType, View mNativeAdsLayout, View mReplaceView) {
        this.mActivity = activity;
        this.mAdUnitId = mAdUnitId;
        this.mNativeLayoutType = mNativeLayoutType;
        this.mNativeAdsLayout = mNativeAdsLayout;
        this.mReplaceView = mReplaceView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions, and connectivity changes with no network available, are ignored.
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION) && Utils.isNetworkAvailable(context)) {
            // A container that is VISIBLE or INVISIBLE skips loading, so only a GONE container
            // triggers a new load.
            if (PageMultiDexApplication.isShowAds() && mNativeAdsLayout.getVisibility() == View.GONE) {
                // The small, medium and full constants each map to their own layout. Any other
                // value, such as an unknown type, falls through to native_admob_ad.
                if (mNativeLayoutType == Constants.NATIVE_LAYOUT_SMALL)
                    AdmobHelper.getInstance().loadNativeAds(mActivity, mAdUnitId, mNativeAdsLayout, mReplaceView, R.layout.native_admob_ad_small);
                else if (mNativeLayoutType == Constants.NATIVE_LAYOUT_MEDIUM) {
                    AdmobHelper.getInstance().loadNativeAds(mActivity, mAdUnitId, mNativeAdsLayout, mReplaceView, R.layout.native_admob_ad_medium);
                } else if (mNativeLayoutType == Constants.NATIVE_LAYOUT_FULL) {
                    AdmobHelper.getInstance().loadNativeAds(mActivity, mAdUnitId, mNativeAdsLayout, mReplaceView, R.layout.native_admob_ad_full);
                } else {
                    AdmobHelper.getInstance().loadNativeAds(mActivity, mAdUnitId, mNativeAdsLayout, mReplaceView, R.layout.native_admob_ad);
                }
            }

        }

    }

}
