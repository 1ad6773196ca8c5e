/*
 * Lets the user pick the app language from thirteen entries in a two-column grid, with the saved
 * language marked. Opening the screen clears the first-install flag in the preference manager.
 * Taps on the list arrive through languageSelected, which saves the chosen code. Next reads the
 * stored default language back and either opens PolicyActivity at once or changes the locale
 * first, in which case onAfterLocaleChanged opens it.
 */
package com.calbedor.bloodpressuretracker.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.data.entity.Language;
import com.calbedor.bloodpressuretracker.databinding.ActivityLocaleBinding;
import com.calbedor.bloodpressuretracker.help.AdmobHelper;
import com.calbedor.bloodpressuretracker.help.Constants;
import com.calbedor.bloodpressuretracker.help.FirebaseUtil;
import com.calbedor.bloodpressuretracker.ui.adapter.LanguageAdapter;

import java.util.ArrayList;
import java.util.List;

public class LocaleActivity extends LocalizationActivity implements LanguageAdapter.OnClickLanguage {
    private final int mNativeLayoutType = Constants.NATIVE_LAYOUT_NORMAL;
    private ActivityLocaleBinding binding;
    private final List<Language> languageList = new ArrayList<>();
    /**
     * Code read from preferences; null means none is stored, and initDataLanguage then asks the
     * adapter for its default check.
     */
    private String languageCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLocaleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        FirebaseUtil.logEventScreenView("choose_language_page", "screen");
        AdmobHelper.getInstance().initNativeAdsLanguage(this, PageMultiDexApplication.BIG_NATIVE_ADS_LANGUAGE_ID, mNativeLayoutType, binding.nativeAdsLayout, null);
        // Cleared as soon as the screen is created, so the flag is false even if Next is never
        // pressed.
        PageMultiDexApplication.getPrefManager().setFirstInstallApp(false);
        languageCode = PageMultiDexApplication.getPrefManager().getDefaultLanguage();
        initDataLanguage();
        binding.btnNext.setOnClickListener(v -> {
            FirebaseUtil.logEventSelectButton("choose_language_page", "screen", "btn_next");
            // Read again on each click rather than reusing the value from onCreate, so the latest
            // stored value is used.
            languageCode = PageMultiDexApplication.getPrefManager().getDefaultLanguage();
            // The three checks are mutually exclusive (null, same as the current language, or
            // different), so each click follows exactly one path.
            if (languageCode == null) {
                startPolicyActivity();
            }
            if (languageCode != null && languageCode.equals(getCurrentLanguage().getLanguage())) {
                startPolicyActivity();
            }
            // A changed language triggers onAfterLocaleChanged, which moves on to the policy screen
            if (languageCode != null && !languageCode.equals(getCurrentLanguage().getLanguage())) {
                setLanguage(languageCode);
            }

        });

    }

    @Override
    public void onBeforeLocaleChanged() {
        super.onBeforeLocaleChanged();
    }

    @Override
    public void onAfterLocaleChanged() {
        super.onAfterLocaleChanged();
        startPolicyActivity();
    }


    @Override
    public void languageSelected(Language language) {
        // Only the code is stored; this method does not change languageList or its check flags.
        PageMultiDexApplication.getPrefManager().setAppLanguage(language.getCode());
    }

    @Override
    public void onBackPressed() {
         // Sends the whole task to the background instead of finishing, so Back leaves this screen
         // in place rather than closing it.
         moveTaskToBack(true);
    }

    private void initDataLanguage() {
        // Cleared first so a repeated call does not add the languages twice.
        languageList.clear();
        languageList.addAll(getListLanguage());
        LanguageAdapter languageAdapter = new LanguageAdapter(this, this);
        languageAdapter.setLanguages(languageList);
        binding.rvLanguage.setLayoutManager(new GridLayoutManager(this, 2));

        binding.rvLanguage.setAdapter(languageAdapter);

        if (languageCode == null) {
            languageAdapter.setDefaultCheck();
        } else {
            // Only an entry whose code equals the saved one is checked, so an unknown code leaves
            // none checked; notifyDataSetChanged then redraws the grid with these flags.
            for (int i = 0; i < languageList.size(); i++) {
                languageList.get(i).setCheck(languageCode.equals(languageList.get(i).getCode()));
            }
            languageAdapter.notifyDataSetChanged();
        }
    }

    private List<Language> getListLanguage() {
        // These codes are compared with Locale.getLanguage() when Next is pressed, so each must
        // match the form that method returns.
        List<Language> languageList = new ArrayList<>();
        languageList.add(new Language("English", "en"));
        languageList.add(new Language("Vietnamese", "vi"));
        languageList.add(new Language( "Netherlands","nl"));
        languageList.add(new Language("Malaysia","ms"));
        languageList.add(new Language("Indonesia","in"));
        languageList.add(new Language( "Germany","de"));
        languageList.add(new Language("Italian","it"));
        languageList.add(new Language("French","fr"));
        languageList.add(new Language( "Polish","pl"));
        languageList.add(new Language("Turkish","tr"));
        languageList.add(new Language("Portuguese","pt"));
        languageList.add(new Language("Russian","ru"));
        languageList.add(new Language("Spanish","es"));
        return languageList;
    }

    private void startPolicyActivity() {
        // Starts PolicyActivity without finishing this one, which stays beneath it in the back
        // stack.
        Intent intent = new Intent(this, PolicyActivity.class);
        startActivity(intent);
    }

}
