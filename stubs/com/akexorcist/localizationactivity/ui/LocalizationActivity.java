// Stand-in for the localization-activity library's LocalizationActivity, which no registry serves:
// an AppCompatActivity that keeps the chosen language in SharedPreferences, applies it to its own
// resources, and on a change runs onBeforeLocaleChanged, stores it, recreates itself and then runs
// onAfterLocaleChanged once on the new instance. Activities left in the back stack with an older
// language recreate when they come back.
package com.akexorcist.localizationactivity.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class LocalizationActivity extends AppCompatActivity {
    private static final String PREFS = "localization_activity";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_AFTER_CHANGE = "localization_after_change";

    private Locale appliedLocale;
    private boolean afterChangePending;

    @Override
    protected void attachBaseContext(Context newBase) {
        appliedLocale = storedLocale(newBase);
        Configuration config = new Configuration(newBase.getResources().getConfiguration());
        config.setLocale(appliedLocale);
        super.attachBaseContext(newBase.createConfigurationContext(config));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        afterChangePending = savedInstanceState != null && savedInstanceState.getBoolean(KEY_AFTER_CHANGE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!appliedLocale.equals(storedLocale(this))) {
            recreate();
        } else if (afterChangePending) {
            afterChangePending = false;
            onAfterLocaleChanged();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_AFTER_CHANGE, afterChangePending);
    }

    public void setLanguage(String language) {
        Locale locale = new Locale(language);
        if (locale.equals(getCurrentLanguage())) return;
        onBeforeLocaleChanged();
        getSharedPreferences(PREFS, MODE_PRIVATE).edit().putString(KEY_LANGUAGE, language).apply();
        afterChangePending = true;
        recreate();
    }

    public Locale getCurrentLanguage() {
        return storedLocale(this);
    }

    public void onBeforeLocaleChanged() {
    }

    public void onAfterLocaleChanged() {
    }

    // The language chosen last, or the device language when none was chosen yet.
    private static Locale storedLocale(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, MODE_PRIVATE);
        String language = prefs.getString(KEY_LANGUAGE, null);
        return language == null ? Locale.getDefault() : new Locale(language);
    }
}
