/*
 * Shows the guideline and policy screen, and after the start button's ripple finishes, records
 * that the policy was agreed and moves on. The route depends on the app-wide splash subscription
 * case. Case 6 leads to the main screen and case 8 or 12 leads to the billing splash, each after
 * an interstitial ad when ads are on and one is ready. Case 10 goes straight to the billing
 * splash, and any other value goes to the main screen. Back never closes this screen; it only
 * sends the task to the background.
 */
package com.calbedor.bloodpressuretracker.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.databinding.ActivityPolicyBinding;
import com.calbedor.bloodpressuretracker.help.AdmobHelper;
import com.calbedor.bloodpressuretracker.help.FirebaseUtil;

public class GuidelineActivity extends BaseActivity {
    private ActivityPolicyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPolicyBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        ButterKnife.bind(this);
        FirebaseUtil.logEventScreenView("guideline_page", "screen");
        // The confirmation block is hidden once the agreement flag is stored, and
        // actionNextActivity stores it before any navigation, so a returning user who already
        // agreed sees the page without it.
        if (PageMultiDexApplication.getPrefManager().policyAgreed()) {
            binding.confirmPolicyLayout.setVisibility(View.GONE);
        } else {
            binding.confirmPolicyLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onBackPressed() {
        // Not Back
        moveTaskToBack(true);
    }

    @OnClick(R.id.btnStart)
    public void btnStartClicked() {
        // Navigation is tied to the end of the ripple animation rather than to the tap itself, and
        // each tap installs the listener again.
        binding.btnStart.setOnRippleCompleteListener((RippleView rippleView) -> {
            FirebaseUtil.logEventSelectButton("guideline_page", "screen", "btn_let_start");
            actionNextActivity();
        });
    }

    private void actionNextActivity() {
        // Stored before any branch, so every route below, with or without an ad, leaves the
        // agreement recorded.
        PageMultiDexApplication.getPrefManager().setPolicyAgreed(true);
        if (PageMultiDexApplication.getSplashSubscriptionCase() == 6) {
            if (PageMultiDexApplication.isShowAds() && AdmobHelper.getInstance().canShowInterstitialAds()) {
                // The next screen opens on either close or load failure, so a failed ad never
                // leaves the user stuck here; an impression by itself does nothing.
                AdmobHelper.getInstance().showInterstitialAds(new AdmobHelper.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startMainActivity();
                    }

                    @Override
                    public void onAdFailedToLoad() {
                        startMainActivity();
                    }

                    @Override
                    public void onAdImpression() {
                    }
                }, this);
            } else {
                startMainActivity();
            }
        } else if (PageMultiDexApplication.getSplashSubscriptionCase() == 8 || PageMultiDexApplication.getSplashSubscriptionCase() == 12) {
            if (PageMultiDexApplication.isShowAds() && AdmobHelper.getInstance().canShowInterstitialAds()) {
                AdmobHelper.getInstance().showInterstitialAds(new AdmobHelper.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startBillingSplashActivity();
                    }

                    @Override
                    public void onAdFailedToLoad() {
                        startBillingSplashActivity();
                    }

                    @Override
                    public void onAdImpression() {
                    }
                }, this);

            } else {
                startBillingSplashActivity();
            }
        } else if (PageMultiDexApplication.getSplashSubscriptionCase() == 10) {
            startBillingSplashActivity();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
    }

    private void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }
}
