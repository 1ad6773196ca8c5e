/*
 * A shared base for localized screens. It holds one lazily created progress dialog and routes to
 * the subscription screens. The routing records where the purchase started, then reads the page
 * and style settings from PageMultiDexApplication to choose the screen. exitPage leaves the screen
 * only after an interstitial ad closes or fails to load.
 */
package com.calbedor.bloodpressuretracker.ui;

import android.app.ProgressDialog;
import android.content.Intent;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.help.AdmobHelper;
import com.calbedor.bloodpressuretracker.help.FirebaseUtil;

public class BaseActivity extends LocalizationActivity {

    /**
     * Created on the first showProgressDialog call and reused after that.
     */
    private ProgressDialog mProgressDialog;

    /**
     * The message is set only when the dialog is first created. Later calls show it again with
     * that first message. The dialog can't be cancelled by the user, so hideProgressDialog must be
     * called.
     */
    public void showProgressDialog(String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(message);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.show();
    }

    /**
     * Does nothing if the dialog was never created or is not showing.
     */
    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * A page of "sub_notification_page" opens SubCustomActivity. Otherwise the style decides:
     * "sub_splash_lifetime" opens the lifetime screen, "sub_splash_choose_a_plan" opens the plan
     * chooser, and any other style opens the free-trial screen. For example, page "x" with style
     * "" opens SubSplashFreeTrialActivity.
     */
    public void startBillingActivity(String where) {
        PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM = where;
        if (PageMultiDexApplication.getSplashSubscriptionPage().equals("sub_notification_page")) {
             startActivity(new Intent(BaseActivity.this, SubCustomActivity.class));
        }
        else {
            if (PageMultiDexApplication.getSplashSubscriptionStyle().equals("sub_splash_lifetime")) {
                startActivity(new Intent(BaseActivity.this, SubSplashLifetimeActivity.class));
            } else if (PageMultiDexApplication.getSplashSubscriptionStyle().equals("sub_splash_choose_a_plan")) {
                startActivity(new Intent(BaseActivity.this, SubSplashChoosePlanActivity.class));
            } else {
                startActivity(new Intent(BaseActivity.this, SubSplashFreeTrialActivity.class));
            }
        }
    }

    /**
     * Open ads are turned off and the source is set to "splash_page" before the case check. A
     * screen opens only for cases 3, 4, 5, 8, 9, 10, 11 and 12, and then it is routed as in
     * startBillingActivity. For case 6, nothing opens, but open ads stay off.
     */
    public void startBillingSplashActivity() {
        PageMultiDexApplication.setOpenAds(false);
        PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM = "splash_page";
        if (PageMultiDexApplication.getSplashSubscriptionCase() == 3 || PageMultiDexApplication.getSplashSubscriptionCase() == 4 || PageMultiDexApplication.getSplashSubscriptionCase() == 5 || PageMultiDexApplication.getSplashSubscriptionCase() == 8 || PageMultiDexApplication.getSplashSubscriptionCase() == 9 || PageMultiDexApplication.getSplashSubscriptionCase() == 10 || PageMultiDexApplication.getSplashSubscriptionCase() == 11 || PageMultiDexApplication.getSplashSubscriptionCase() == 12) {
            if (PageMultiDexApplication.getSplashSubscriptionPage().equals("sub_notification_page")) {
                startActivity(new Intent(BaseActivity.this, SubCustomActivity.class));
            } else {
                if (PageMultiDexApplication.getSplashSubscriptionStyle().equals("sub_splash_lifetime")) {
                    startActivity(new Intent(BaseActivity.this, SubSplashLifetimeActivity.class));
                } else if (PageMultiDexApplication.getSplashSubscriptionStyle().equals("sub_splash_choose_a_plan")) {
                    startActivity(new Intent(BaseActivity.this, SubSplashChoosePlanActivity.class));
                } else {
                    startActivity(new Intent(BaseActivity.this, SubSplashFreeTrialActivity.class));
                }
            }
        }
    }

    /**
     * Unlike startBillingActivity, the splash screens are chosen only when the feature's page is
     * exactly "sub_splash_page". Any other page, including an unknown feature's, opens
     * SubCustomActivity.
     */
    public void startBillingFunctionActivity(String where, String feature) {
        PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM = where;
        if (PageMultiDexApplication.getSubscriptionFunctionPage(feature).equals("sub_splash_page")) {
            if (PageMultiDexApplication.getSubscriptionFunctionStyle(feature).equals("sub_splash_lifetime")) {
                startActivity(new Intent(BaseActivity.this, SubSplashLifetimeActivity.class));
            } else if (PageMultiDexApplication.getSubscriptionFunctionStyle(feature).equals("sub_splash_choose_a_plan")) {
                startActivity(new Intent(BaseActivity.this, SubSplashChoosePlanActivity.class));
            } else {
                startActivity(new Intent(BaseActivity.this, SubSplashFreeTrialActivity.class));
            }
        } else {
            startActivity(new Intent(BaseActivity.this, SubCustomActivity.class));
        }
    }

    /**
     * The ad's closed and failed-to-load callbacks both leave through the superclass's
     * onBackPressed. Because that is a super call, no subclass override of onBackPressed runs on
     * this path.
     */
    public void exitPage() {
        AdmobHelper.getInstance().showInterstitialAds(new AdmobHelper.AdCloseListener() {
            @Override
            public void onAdImpression() {
                // The impression is logged with fixed labels, whichever subclass calls exitPage.
                FirebaseUtil.logEventAdsInterstitialImpression("After Task", "article_page", "useful_article_page ");
            }

            @Override
            public void onAdClosed() {
                BaseActivity.super.onBackPressed();
            }

            @Override
            public void onAdFailedToLoad() {
                BaseActivity.super.onBackPressed();
            }
        }, this);
    }

}
