/*
 * Lets the user pick the app language from a two-column grid and reports the outcome to the screen
 * that launched it. initDataLanguage fills the grid from a fixed list and checks the stored
 * language. A tap in LanguageAdapter calls languageSelected, which saves the code and switches
 * locale, and once the locale change completes the app restarts from SplashActivity. Leaving with
 * back instead returns RESULT_OK with the code only when it differs from the current locale.
 */
package com.calbedor.bloodpressuretracker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.data.entity.Language;
import com.calbedor.bloodpressuretracker.databinding.ActivitySettingLanguageBinding;
import com.calbedor.bloodpressuretracker.help.FirebaseUtil;
import com.calbedor.bloodpressuretracker.ui.adapter.LanguageAdapter;

import java.util.ArrayList;
import java.util.List;

public class SettingLanguageActivity extends LocalizationActivity implements LanguageAdapter.OnClickLanguage {

    private String languageCode;
    private ActivitySettingLanguageBinding binding;
    private final List<Language> languageList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        FirebaseUtil.logEventScreenView("choose_language_page", "screen");

        initDataLanguage();
        binding.btnBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void languageSelected(Language language) {
        // Saved before switching so the restarted app picks up the same code.
        languageCode = language.getCode();
        PageMultiDexApplication.getPrefManager().setAppLanguage(language.getCode());
        setLanguage(languageCode);
    }

    @Override
    public void onAfterLocaleChanged() {
        super.onAfterLocaleChanged();
        // Restarting from the splash screen rebuilds the screens in the new language; finishing
        // without setResult gives the caller RESULT_CANCELED, so SettingActivity does not apply
        // the language a second time.
        startActivity(new Intent(SettingLanguageActivity.this, SplashActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        // No language chosen yet counts as unchanged
        if (languageCode == null || languageCode.equals(getCurrentLanguage().getLanguage())) {
            setResult(Activity.RESULT_CANCELED);
        } else {
            // For example, a stored code of de under an English locale returns RESULT_OK with
            // languageChange set to de.
            Intent languageIntent = new Intent();
            languageIntent.putExtra("languageChange", languageCode);
            setResult(Activity.RESULT_OK, languageIntent);
        }
        finish();
    }

    private void initDataLanguage() {
        // The stored preference may be null, in which case the adapter's own default entry is
        // checked.
        languageCode = PageMultiDexApplication.getPrefManager().getDefaultLanguage();
        languageList.clear();
        languageList.addAll(getListLanguage());
        LanguageAdapter languageAdapter = new LanguageAdapter(this, this);
        languageAdapter.setLanguages(languageList);
        binding.rvLanguage.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvLanguage.setAdapter(languageAdapter);
        if (languageCode == null) {
            languageAdapter.setDefaultCheck();
        } else {
            // Codes in the list are unique, so a stored code that matches checks exactly one
            // entry, and an unknown code leaves every entry unchecked.
            for (int i = 0; i < languageList.size(); i++) {
                languageList.get(i).setCheck(languageCode.equals(languageList.get(i).getCode()));
            }
            // The Language objects were changed in place after setLanguages, so the adapter must
            // be told to redraw the check marks.
            languageAdapter.notifyDataSetChanged();
        }
    }

    private List<Language> getListLanguage() {
        // A new list is built on every call; each entry pairs a display name with the code that
        // languageSelected stores.
        List<Language> languageList = new ArrayList<>();
        languageList.add(new Language("English", "en"));
        languageList.add(new Language("Vietnamese", "vi"));
        languageList.add(new Language("Netherlands", "nl"));
        languageList.add(new Language("Malaysia", "ms"));
        languageList.add(new Language("Indonesia", "in"));
        languageList.add(new Language("Germany", "de"));
        languageList.add(new Language("Italian", "it"));
        languageList.add(new Language("French", "fr"));
        languageList.add(new Language("Polish", "pl"));
        languageList.add(new Language("Turkish", "tr"));
        languageList.add(new Language("Portuguese", "pt"));
        languageList.add(new Language("Russian", "ru"));
        languageList.add(new Language("Spanish", "es"));
        return languageList;
    }
}
