/*
 * Shows the blood pressure categories screen and reads its whole text aloud with the Speech
 * text-to-speech library. onCreate initialises the speech engine, sets its locale to the
 * activity's current language and builds the spoken text once from string resources. After that,
 * the speaker icon switches between starting speech and stopping it. Stopping shuts the engine
 * down and initialises it again, and onDestroy shuts it down for good. A banner ad loads only when
 * the app's ads flag is on.
 */
package com.calbedor.bloodpressuretracker.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.databinding.ActivityHelpBinding;
import com.calbedor.bloodpressuretracker.help.AdmobHelper;
import com.calbedor.bloodpressuretracker.help.FirebaseUtil;

import net.gotev.speech.Speech;
import net.gotev.speech.TextToSpeechCallback;

public class HelpActivity extends LocalizationActivity {
    private ActivityHelpBinding binding;
    /**
     * Built once in onCreate from the resources of the locale in force at that moment, and not
     * rebuilt while the activity lives.
     */
    private String contentString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHelpBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        ButterKnife.bind(this);
        FirebaseUtil.logEventScreenView("blood_pressure_metric_page", "screen");
        Speech.init(this, getPackageName());
        // setLocaleLanguage goes through Speech.getInstance, so it has to come after Speech.init.
        setLocaleLanguage();
        binding.headerTitle.setText(getString(R.string.bp_understanding_tittle));

        contentString = getContentTextToSpeech();
        binding.ivTextToSpeech.setOnClickListener(view1 -> {
            // isSpeaking sets the direction of the toggle: when nothing is playing, a tap starts
            // reading contentString, and when speech is playing, a tap stops it. The volume-up
            // icon shows only while speech runs.
            if (!Speech.getInstance().isSpeaking()) {
                FirebaseUtil.logEventSelectButton("blood_pressure_metric_page", "screen", "btn_on_speaker");
                // These callbacks fire as speech starts, ends or fails; completion and error both
                // restore the silent icon, so the icon follows the engine's state and not only the
                // taps.
                Speech.getInstance().say(contentString, new TextToSpeechCallback() {
                    @Override
                    public void onStart() {
                        Toast.makeText(HelpActivity.this, "Start Speech", Toast.LENGTH_LONG).show();
                        binding.ivTextToSpeech.setImageResource(R.drawable.ic_volume_up);
                    }

                    @Override
                    public void onCompleted() {
                        Toast.makeText(HelpActivity.this, "Completed Speech", Toast.LENGTH_LONG).show();
                        binding.ivTextToSpeech.setImageResource(R.drawable.ic_volume_silent);
                    }

                    @Override
                    public void onError() {
                        Toast.makeText(HelpActivity.this, "Error", Toast.LENGTH_LONG).show();
                        binding.ivTextToSpeech.setImageResource(R.drawable.ic_volume_silent);
                    }
                });
            } else {
                FirebaseUtil.logEventSelectButton("blood_pressure_metric_page", "screen", "btn_off_speaker ");
                binding.ivTextToSpeech.setImageResource(R.drawable.ic_volume_silent);
                // Stopping shuts the engine down, so it is initialised again, in the app's
                // language, for the next tap.
                Speech.getInstance().shutdown();
                Speech.init(this, getPackageName());
                setLocaleLanguage();
            }
        });
        if (PageMultiDexApplication.isShowAds()) {
            AdmobHelper.getInstance().loadBannerAds(this, null, PageMultiDexApplication.BIG_BANNER_ADS_ID);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases whichever engine onCreate, or the most recent stop, initialised.
        Speech.getInstance().shutdown();
    }

    @OnClick(R.id.btnBack)
    public void btnBackClicked() {
        FirebaseUtil.logEventSelectButton("blood_pressure_metric_page", "screen", "btn_back");
        onBackPressed();
    }

    private void setLocaleLanguage() {
        // getCurrentLanguage comes from LocalizationActivity, so speech uses the same language as
        // the app's texts.
        Speech.getInstance().setLocale(getCurrentLanguage());
    }

    private String getContentTextToSpeech() {
        // Joins the introduction, then each category name followed by its description, then each
        // detailed heading followed by its text, in this fixed order and with no separator added,
        // so any spacing or pauses must come from the strings themselves.
        return getResources().getString(R.string.bp_understanding_1)
                + getResources().getString(R.string.hypotension) + getResources().getString(R.string.hypotension_description)
                + getResources().getString(R.string.normal) + getResources().getString(R.string.normal_description)
                + getResources().getString(R.string.elevated) + getResources().getString(R.string.elevated_description)
                + getResources().getString(R.string.hypertension_stage_1) + getResources().getString(R.string.hypertension_stage_1_description)
                + getResources().getString(R.string.hypertension_stage_2) + getResources().getString(R.string.hypertension_stage_2_description)
                + getResources().getString(R.string.hypertensive) + getResources().getString(R.string.hypertensive_description)
                + getResources().getString(R.string.tittle_1_hypotension) + getResources().getString(R.string.bp_understanding_hypotension)
                + getResources().getString(R.string.tittle_2_normal) + getResources().getString(R.string.bp_understanding_normal)
                + getResources().getString(R.string.tittle_3_elevated) + getResources().getString(R.string.bp_understanding_elevated)
                + getResources().getString(R.string.tittle_4_hypertension_stage_1) + getResources().getString(R.string.bp_understanding_hypertension_stage_1)
                + getResources().getString(R.string.tittle_5_hypertension_stage_2) + getResources().getString(R.string.bp_understanding_hypertension_stage_2)
                + getResources().getString(R.string.tittle_6_hypertension_crisis) + getResources().getString(R.string.bp_understanding_hypertension_crisis);
    }
}
