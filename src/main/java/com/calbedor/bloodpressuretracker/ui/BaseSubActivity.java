/*
 * A base for localized subscription screens. On first launch, exiting moves on to MainActivity,
 * after an interstitial ad for splash cases 5, 10, 11 and 12 when ads are on. Otherwise it falls
 * back to the default back behaviour.
 */
package com.calbedor.bloodpressuretracker.ui;

import android.content.Intent;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.help.AdmobHelper;

public class BaseSubActivity extends LocalizationActivity {

    public void startMainActivity() {
        // Starts MainActivity without finishing this screen.
        startActivity(new Intent(BaseSubActivity.this, MainActivity.class));
    }

    public void exitPage() {
        if (PageMultiDexApplication.getPrefManager().isFirstTimeLaunch()) {
            // If ads are off, or the case is any other value, MainActivity opens directly with no
            // ad.
            if (PageMultiDexApplication.isShowAds() && (PageMultiDexApplication.getSplashSubscriptionCase() == 5 || PageMultiDexApplication.getSplashSubscriptionCase() == 10 || PageMultiDexApplication.getSplashSubscriptionCase() == 11 || PageMultiDexApplication.getSplashSubscriptionCase() == 12)) {
                AdmobHelper.getInstance().showInterstitialAds(new AdmobHelper.AdCloseListener() {
                    @Override
                    public void onAdImpression() {
                    }

                    @Override
                    public void onAdClosed() {
                        // A closed ad and a failed load both continue to MainActivity, so the user
                        // is never left on this screen.
                        startMainActivity();
                    }

                    @Override
                    public void onAdFailedToLoad() {
                        startMainActivity();
                    }
                }, BaseSubActivity.this);
            } else {
                startMainActivity();
            }

        } else {
            // After the first launch, exiting behaves like a normal back press.
            super.onBackPressed();
        }
    }

}
