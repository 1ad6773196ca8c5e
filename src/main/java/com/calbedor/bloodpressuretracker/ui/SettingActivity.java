/*
 * Runs the settings screen, where each row's click listener starts its own task: billing, language
 * choice, rating, the policy page, sharing or a feedback email. The language row is opened through
 * languageLauncher, whose result callback applies the chosen language on return. Back from the
 * on-screen button or the system key depends on the same ads setting. The system key asks for
 * confirmation in ConfirmExitDialog before exitPage, while the button calls exitPage directly. A
 * banner is loaded at the end of onCreate only when ads are enabled.
 */
package com.calbedor.bloodpressuretracker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.databinding.ActivitySettingBinding;
import com.calbedor.bloodpressuretracker.help.AdmobHelper;
import com.calbedor.bloodpressuretracker.help.Utils;
import com.calbedor.bloodpressuretracker.ui.dialog.ConfirmExitDialog;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.Objects;

public class SettingActivity extends BaseActivity {
    private ActivitySettingBinding binding;

    /**
     * Registered as a field initializer so it exists before the activity starts, as the activity
     * result API requires.
     */
    private final ActivityResultLauncher<Intent> languageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    // SettingLanguageActivity returns RESULT_OK only with an intent holding
                    // languageChange, so null data here fails at once.
                    Objects.requireNonNull(data);
                    String destLanguage = data.getStringExtra("languageChange");
                    setLanguage(destLanguage);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        binding.btnBack.setOnClickListener(v -> {
            // With page-to-page interstitials set to yes for this page, the button leaves through
            // exitPage without the confirmation dialog used by the system back key.
            if (PageMultiDexApplication.isShowAds() && PageMultiDexApplication.getIntersFromPageToPage("setting_page_tracker_page").equals("yes")) {
                exitPage();
            } else {
                super.onBackPressed();
            }
        });
        binding.btnUpgradeToPremium.setOnClickListener(view -> {
            // VIP users get a toast instead of a second purchase flow.
            if (PageMultiDexApplication.isVipMember()) {
                Toast.makeText(SettingActivity.this, getResources().getString(R.string.you_are_the_vip), Toast.LENGTH_SHORT).show();
            } else {
                startBillingActivity("setting_page");
            }
        });
        binding.btnLanguage.setOnClickListener(view -> {
            Intent settingLanguageIntent = new Intent(SettingActivity.this, SettingLanguageActivity.class);
            languageLauncher.launch(settingLanguageIntent);
        });

        binding.btnRateApp.setOnClickListener(view -> {
            // The flag is cleared before the request, so only the first tap tries the in-app
            // review; later taps and a failed review request open the store page instead.
            if (PageMultiDexApplication.getPrefManager().isFirstReviewApp()) {
                PageMultiDexApplication.getPrefManager().setFirstReviewApp(false);
                ReviewManager reviewManager = ReviewManagerFactory.create(SettingActivity.this);

                Task<ReviewInfo> request = reviewManager.requestReviewFlow();

                request.addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        ReviewInfo reviewInfo = task.getResult();
                        Task<Void> flow = reviewManager.launchReviewFlow(SettingActivity.this, reviewInfo);
                        // The review flow does not tell the app whether a review was left, so
                        // completion is ignored.
                        flow.addOnCompleteListener(task1 -> {
                        });
                    } else {
                        Utils.openAppOnPlayStore(SettingActivity.this);
                    }
                });
            } else {
                Utils.openAppOnPlayStore(SettingActivity.this);
            }
        });
        binding.btnPrivacyPolicy.setOnClickListener(view -> {
            Utils.openBrowser(SettingActivity.this, getString(R.string.link_policy));
        });

        binding.btnShareApp.setOnClickListener(view -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.calbedor.bloodpressuretracker");
            Intent shareIntent = Intent.createChooser(sendIntent, "Share");
            startActivity(shareIntent);
        });
        binding.btnContactUs.setOnClickListener(view -> {
            Utils.sendEmail(this, getString(R.string.email_feedback), null, null);

        });

        if (PageMultiDexApplication.isShowAds())
            AdmobHelper.getInstance().loadBannerAds(this, null, PageMultiDexApplication.BIG_BANNER_ADS_ID);
    }

    @Override
    public void onBackPressed() {
        if (PageMultiDexApplication.isShowAds() && PageMultiDexApplication.getIntersFromPageToPage("setting_page_tracker_page").equals("yes")) {
            // Cancel leaves the user on the settings screen; only confirming runs exitPage.
            new ConfirmExitDialog(this, getString(R.string.exit_page), getString(R.string.confirm_exit_page), new ConfirmExitDialog.OnClickListener() {
                @Override
                public void actionExit() {
                    exitPage();
                }

                @Override
                public void actionCancel() {

                }
            }).show();
        } else {
            super.onBackPressed();
        }
    }

    private void initView() {
        // The displayed version is a fixed string, not read from the package.
        binding.tvAppVersion.setText("v1.0.9");
        // The premium label reflects VIP status read once at creation, so it does not change while
        // this screen stays open.
        if (PageMultiDexApplication.isVipMember()) {
            binding.tvUpgradePremium.setText(getString(R.string.premium_account));
        } else {
            binding.tvUpgradePremium.setText(getString(R.string.upgrade_to_premium));
        }
    }
}
