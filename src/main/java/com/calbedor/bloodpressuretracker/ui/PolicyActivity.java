/*
 * Shows the policy screen and decides where the user goes after accepting it. onCreate hides the
 * confirmation block once agreement is stored, and ButterKnife routes btnStart taps to
 * btnStartClicked, which waits for the ripple to end before calling actionNextActivity. That
 * method records agreement, then picks the main screen or the billing splash from VIP status and
 * the splash subscription case, sometimes showing an interstitial first. Back sends the task to
 * the background instead of leaving.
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

public class PolicyActivity extends BaseActivity {
    private ActivityPolicyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This call attaches the @OnClick handler through PolicyActivity_ViewBinding; without it
        // btnStart does nothing.
        ButterKnife.bind(this);
        FirebaseUtil.logEventScreenView("permission_page", "screen");
        // Users who already agreed see the screen without the confirmation block; the flag is
        // written in actionNextActivity.
        if (PageMultiDexApplication.getPrefManager().policyAgreed()) {
            binding.confirmPolicyLayout.setVisibility(View.GONE);
        } else {
            binding.confirmPolicyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // The user cannot back past the policy screen: the app goes to the background and this
        // activity stays on top.
        moveTaskToBack(true);
    }

    @OnClick(R.id.btnStart)
    public void btnStartClicked() {
        // The tap only installs the ripple listener, so logging and navigation run when the ripple
        // animation completes, not at the click itself.
        binding.btnStart.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                FirebaseUtil.logEventSelectButton("permission_page", "screen", "btn_let_start");
                actionNextActivity();
            }
        });
    }

    private void actionNextActivity() {
        PageMultiDexApplication.getPrefManager().setPolicyAgreed(true);
        // VIP members skip every ad and billing step, as does case 1.
        if (PageMultiDexApplication.isVipMember() || PageMultiDexApplication.getSplashSubscriptionCase() ==1) {
            startMainActivity();
        } else {
            // Cases 2, 6 and 7 reach the main screen, through an interstitial when ads are on and
            // one is ready; closing the ad or a failed load both continue, while onAdImpression
            // waits for the close.
            if (PageMultiDexApplication.getSplashSubscriptionCase() == 2 || PageMultiDexApplication.getSplashSubscriptionCase() == 6 || PageMultiDexApplication.getSplashSubscriptionCase() == 7) {
                if (PageMultiDexApplication.isShowAds() && AdmobHelper.getInstance().canShowInterstitialAds()) {
                    AdmobHelper.getInstance().showInterstitialAds(new AdmobHelper.AdCloseListener() {
                        @Override
                        public void onAdClosed() {
                            startMainActivity();
                        }

                        @Override
                        public void onAdImpression() {

                        }

                        @Override
                        public void onAdFailedToLoad() {
                            startMainActivity();
                        }
                    }, PolicyActivity.this);
                } else {
                    startMainActivity();
                }
            } else if (PageMultiDexApplication.getSplashSubscriptionCase() == 3 || PageMultiDexApplication.getSplashSubscriptionCase() == 5 || PageMultiDexApplication.getSplashSubscriptionCase() == 8 || PageMultiDexApplication.getSplashSubscriptionCase() == 9 || PageMultiDexApplication.getSplashSubscriptionCase() == 12) {
                if (PageMultiDexApplication.isShowAds() && AdmobHelper.getInstance().canShowInterstitialAds()) {
                    AdmobHelper.getInstance().showInterstitialAds(new AdmobHelper.AdCloseListener() {
                        @Override
                        public void onAdClosed() {
                            startBillingSplashActivity();
                        }

                        @Override
                        public void onAdImpression() {

                        }

                        @Override
                        public void onAdFailedToLoad() {
                            startBillingSplashActivity();
                        }
                    }, PolicyActivity.this);
                } else {
                    startBillingSplashActivity();
                }
            } else if (PageMultiDexApplication.getSplashSubscriptionCase() == 4 || PageMultiDexApplication.getSplashSubscriptionCase() == 10 || PageMultiDexApplication.getSplashSubscriptionCase() == 11) {
                startBillingSplashActivity();
            } else {
                startActivity(new Intent(PolicyActivity.this, MainActivity.class));
            }
        }
    }

    private void startMainActivity() {
        startActivity(new Intent(PolicyActivity.this, MainActivity.class));
    }
}
