/*
 * Acts as the process-wide application object: onCreate stores the application context and
 * preference manager in static fields, starts Firebase Remote Config and the ad helper, then
 * creates the app-open ad manager. The Remote Config fetch completes asynchronously and then
 * overwrites the public static SKU and ad-unit fields, which other code reads directly, so those
 * fields hold their initializer values until a fetch succeeds. A second group of static getters
 * parses JSON strings from Remote Config on every call and falls back to fixed defaults when
 * anything is missing or malformed. The class also keeps in-memory note-selection lists, a filter
 * choice and lazily created billing clients shared across the process.
 */
package com.calbedor.bloodpressuretracker;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import com.calbedor.bloodpressuretracker.help.AdmobHelper;
import com.calbedor.bloodpressuretracker.help.AppOpenManager;
import com.calbedor.bloodpressuretracker.help.Constants;
import com.calbedor.bloodpressuretracker.help.FirebaseTestSolutionUtils;
import com.calbedor.bloodpressuretracker.help.FirebaseUtil;
import com.calbedor.bloodpressuretracker.help.SharePreferenceManager;
import com.calbedor.bloodpressuretracker.inapp.AppExecutors;
import com.calbedor.bloodpressuretracker.inapp.billing.BillingClientLifecycle;
import com.calbedor.bloodpressuretracker.inapp.billing.BillingInAppClientLifecycle;
import com.calbedor.bloodpressuretracker.inapp.data.DataRepository;
import com.calbedor.bloodpressuretracker.inapp.data.disk.AppDatabase;
import com.calbedor.bloodpressuretracker.inapp.data.disk.LocalDataSource;
import com.calbedor.bloodpressuretracker.inapp.data.network.WebDataSource;
import com.calbedor.bloodpressuretracker.inapp.data.network.firebase.ServerFunctions;
import com.calbedor.bloodpressuretracker.inapp.data.network.firebase.ServerFunctionsImpl;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static state here lives as long as the process, so every screen sees the same selection lists,
 * flags and remote values, while the data-source getters are instance methods reached through the
 * application object.
 */
public class PageMultiDexApplication extends MultiDexApplication {

    /**
     * One executor set per application object, handed to both the local and the web data source so
     * their background work shares it.
     */
    private final AppExecutors executors = new AppExecutors();

    /**
     * Becomes true only inside the successful fetch callback and stays false if the fetch fails,
     * so readers can tell whether the SKU and ad fields below still hold their initializer values.
     */
    public static Boolean INITIALED_REMOTE_CONFIG = false;

    /**
     * declare remote_config variable
     */
    public static Boolean LOG_EVENT_CLICK_BUY = false;
    /**
     * These logging fields are public mutable statics with no assignment in this class beyond
     * their initializers, so a change made by one screen is seen by every later reader.
     */
    public static String LOG_EVENT_PURCHASE_SCREEN_TITLE = "sub_splash_choose_a_plan_page";
    public static String LOG_EVENT_PURCHASE_BUTTON_ID = "";
    public static String LOG_EVENT_PURCHASE_FROM = "splash_page";
    public static String LOG_EVENT_PURCHASE_TYPE = "subscription";

    /**
     * SKU fields start with compiled-in product ids and are replaced from Remote Config keys of
     * the same names after a successful fetch; getNumberOfAttempts compares CURRENT_SKU against
     * them.
     */
    public static String BIG_MONTHLY_SPLASH_SKU = "unlock_full_function_annual_monthly_3_99";
    public static String BIG_YEARLY_SPLASH_SKU = "unlock_full_function_annual_yearly_9_99";
    public static String BIG_LIFETIME_SPLASH_SKU = "unlock_full_function_lifetime_5_99";
    public static String BIG_FREE_TRIAL_YEARLY_SKU = "unlock_yearly_free_trial_9_99";

    /**
     * BIG_FREE_TRIAL_OLD_NOTIFICATION_SKU starts equal to BIG_FREE_TRIAL_YEARLY_SKU, but the two
     * are refreshed from separate keys and may diverge.
     */
    public static String BIG_FREE_TRIAL_NOTIFICATION_SKU = "unlock_yearly_free_trial_4_99";
    public static String BIG_FREE_TRIAL_OLD_NOTIFICATION_SKU = "unlock_yearly_free_trial_9_99";

    /**
     * Holds several ids in one comma-separated string; it is refreshed from the key
     * BIG_SUBSCRIPTION_OLD_SKU, whose name differs from this field's.
     */
    public static String SUBSCRIPTION_OLD_SKU = "unlock_full_function_annual_monthly_3_99," +
            "unlock_full_function_annual_yearly_9_99," +
            "unlock_yearly_free_trial_4_99," +
            "unlock_yearly_free_trial_9_99";
    /**
     * Not refreshed from Remote Config in this class; its initial value equals the initial
     * BIG_YEARLY_SPLASH_SKU, so the attempt counters take the yearly branch until one of the two
     * changes.
     */
    public static String CURRENT_SKU = "unlock_full_function_annual_yearly_9_99";

    /**
     * Ad unit ids are overwritten after a successful fetch; several native and banner ids are
     * trimmed on the way in, the others are stored exactly as fetched.
     */
    public static String BIG_BANNER_ADS_ID = "YOUR_BANNER_ADS_ID";
    public static String BIG_INTERN_ADS_ID = "YOUR_INTERN_ADS_ID";
    public static String BIG_INTERN_SPLASH_ADS_ID = "YOUR_INTERN_SPLASH_ADS_ID";
    public static String BIG_NATIVE_ADS_ID = "YOUR_NATIVE_ADS_ID";
    public static String BIG_OPEN_ADS_ID = "YOUR_OPEN_ADS_ID";
    public static String BIG_REWARDED_ADS_ID = "YOUR_REWARDED_ADS_ID";

    /**
     * Read back with getLong and getBoolean after a fetch; their units come from the config and
     * are not converted here.
     */
    public static long BIG_INTERN_FREQUENCY = 30000;
    public static long BIG_OPEN_ADS_LIMIT = 10;
    public static boolean BIG_SHOW_BANNER_ADS_HOME = true;

    public static String BIG_NATIVE_ADS_EXIT_ID = "YOUR_NATIVE_ADS_EXIT_ID";
    public static String BIG_NATIVE_ADS_EXIT_CASE = "load";
    public static String BIG_NATIVE_ADS_DIALOG_ID = "YOUR_NATIVE_ADS_DIALOG_ID";
    public static String BIG_NATIVE_ADS_LANGUAGE_ID = "YOUR_NATIVE_ADS_LANGUAGE_ID";
    public static String BIG_NATIVE_ADS_TRACKER_ID = "YOUR_NATIVE_ADS_TRACKER_ID";
    public static String BIG_NATIVE_ADS_INFOR_ID = "YOUR_NATIVE_ADS_INFOR_ID";
    public static String BIG_BANNER_ADS_REMINDER_ID = "YOUR_BANNER_ADS_REMINDER_ID";

    public static String BIG_NATIVE_ADS_READ_INFOR_ID = "YOUR_NATIVE_ADS_READ_INFOR_ID";
    public static String BIG_INTERSTITIAL_ADS_ID = "YOUR_INTERSTITIAL_ADS_ID";

    /**
     * end declare remote_config variable
     */

    public AppDatabase getDatabase() {
        return AppDatabase.getInstance(this);
    }

    /**
     * Builds the local source from the shared executors and the database; getRepository calls this
     * on every invocation.
     */
    public LocalDataSource getLocalDataSource() {
        return LocalDataSource.getInstance(executors, getDatabase());
    }

    public ServerFunctions getServerFunctions() {
        return ServerFunctionsImpl.getInstance();
    }

    /**
     * Combines the shared executors with the server functions for network-backed data.
     */
    public WebDataSource getWebDataSource() {
        return WebDataSource.getInstance(executors, getServerFunctions());
    }

    /**
     * Lazily fills the static billingClientLifecycle on the first call and returns that same
     * object afterwards, so getRepository and other callers share one subscription billing client.
     */
    public BillingClientLifecycle getBillingClientLifecycle() {
        if (billingClientLifecycle == null) {
            billingClientLifecycle = BillingClientLifecycle.getInstance(this);
        }
        return billingClientLifecycle;
    }

    /**
     * Same lazy pattern for the in-app billing client, kept in its own static field.
     */
    public BillingInAppClientLifecycle getBillingInAppClientLifecycle() {
        if (billingInAppClientLifecycle == null) {
            billingInAppClientLifecycle = BillingInAppClientLifecycle.getInstance(this);
        }
        return billingInAppClientLifecycle;
    }

    /**
     * Wires the repository from fresh calls to the local, web and subscription billing getters;
     * the in-app billing client is not passed in.
     */
    public DataRepository getRepository() {
        return DataRepository.getInstance(getLocalDataSource(), getWebDataSource(), getBillingClientLifecycle());
    }

    /**
     * Assigned in onCreate; null before then, so static getters that return it must not run
     * earlier.
     */
    private static Context applicationContext;

    /**
     * Also assigned in onCreate; isVipMember, setVipMember, the attempt counters and the Remote
     * Config callback all dereference it, so they require onCreate to have run.
     */
    private static SharePreferenceManager sharePreferenceManager;

    private static BillingClientLifecycle billingClientLifecycle = null;

    private static BillingInAppClientLifecycle billingInAppClientLifecycle = null;

    /**
     * Created at the end of onCreate; the static ad wrappers check it for null and do nothing
     * without it.
     */
    private static AppOpenManager appOpenManager;

    /**
     * Toggled by setOpenAds, true by default and independent of whether an app-open ad is actually
     * loaded.
     */
    private static boolean isOpenAds = true;

    public static Context getGlobalContext() {
        return applicationContext;
    }

    public static SharePreferenceManager getPrefManager() {
        return sharePreferenceManager;
    }

    /**
     * Reads the flag from preferences on each call, so it throws NullPointerException if called
     * before onCreate sets sharePreferenceManager.
     */
    public static boolean isVipMember() {
        return sharePreferenceManager.isVipMember();
    }

    public static void setVipMember(boolean vipMember) {
        sharePreferenceManager.setVipMember(vipMember);
    }

    public static boolean isOpenAds() {
        return isOpenAds;
    }

    public static void setOpenAds(boolean isShow) {
        isOpenAds = isShow;
    }

    /**
     * True only for non-VIP users when AdmobHelper reports a successful init; VIP is checked
     * first, so the helper is not consulted for VIP users.
     */
    public static boolean isShowAds() {
        return !PageMultiDexApplication.isVipMember() && AdmobHelper.getInstance().isInitSuccess();
    }

    /**
     * Current filter choice, kept in memory only, so it returns to Latest whenever the process
     * restarts.
     */
    private static String filterBy = "Latest";
    /**
     * Two lazily created id lists: selectedNotes only grows until cleared, while selectedNoteTemps
     * also supports toggling and single removal.
     */
    private static List<Long> selectedNotes;
    private static List<Long> selectedNoteTemps;

    public static String getFilterBy() {
        return filterBy;
    }

    public static void setFilterBy(String filterBy) {
        PageMultiDexApplication.filterBy = filterBy;
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller are seen by every later
     * reader.
     */
    public static List<Long> getSelectedNotes() {
        if (selectedNotes == null) {
            selectedNotes = new ArrayList<>();
        }
        return selectedNotes;
    }

    /**
     * Adds only if absent, so the list never holds an id twice; contains compares Long values with
     * equals, so two Long objects with the same value count as duplicates.
     */
    public static void addSelectedNotes(Long id) {
        if (selectedNotes == null) {
            selectedNotes = new ArrayList<>();
        }
        if (!selectedNotes.contains(id)) {
            selectedNotes.add(id);
        }
    }

    /**
     * Empties the list in place instead of replacing it, so references handed out by
     * getSelectedNotes stay valid and see it empty.
     */
    public static void clearSelectedNotes() {
        if (selectedNotes != null && !selectedNotes.isEmpty()) {
            selectedNotes.clear();
        }
    }

    public static List<Long> getSelectedNoteTemps() {
        if (selectedNoteTemps == null) {
            selectedNoteTemps = new ArrayList<>();
        }
        return selectedNoteTemps;
    }

    /**
     * Toggles membership, so calling it twice with the same id restores the list; for example with
     * [3], id 3 leaves [] while id 5 gives [3, 5].
     */
    public static void setSelectedNoteTemps(Long id) {
        if (selectedNoteTemps == null) {
            selectedNoteTemps = new ArrayList<>();
        }

        if (selectedNoteTemps.contains(id)) {
            // Because id is a Long, this resolves to List.remove(Object) and removes by value, not
            // by index.
            selectedNoteTemps.remove(id);
        } else {
            selectedNoteTemps.add(id);
        }
    }

    /**
     * Adds without duplicating, unlike setSelectedNoteTemps, which would remove an id that is
     * already present.
     */
    public static void addSelectedNoteTemps(Long id) {
        if (selectedNoteTemps == null) {
            selectedNoteTemps = new ArrayList<>();
        }
        if (!selectedNoteTemps.contains(id)) {
            selectedNoteTemps.add(id);
        }
    }

    /**
     * Removes by value through remove(Object); an absent id, or a list never created or already
     * empty, leaves everything unchanged.
     */
    public static void removeSelectedNoteTemps(Long id) {
        if (selectedNoteTemps != null && !selectedNoteTemps.isEmpty()) {
            selectedNoteTemps.remove(id);
        }
    }

    /**
     * Returns false when the list was never created, and does not create it, unlike
     * getSelectedNoteTemps.
     */
    public static boolean checkSelectedNoteTemps(Long id) {
        return (selectedNoteTemps != null && !selectedNoteTemps.isEmpty()) && selectedNoteTemps.contains(id);
    }

    public static void clearSelectedNoteTemps() {
        if (selectedNoteTemps != null && !selectedNoteTemps.isEmpty()) {
            selectedNoteTemps.clear();
        }
    }

    /**
     * Order matters: the context and preference manager are set before intFirebaseConfig, whose
     * callback reads the preference manager, and AdmobHelper is initialised before the app-open
     * manager is constructed.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // Forces the light theme for the whole app regardless of the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        applicationContext = getApplicationContext();
        sharePreferenceManager = SharePreferenceManager.getInstance(applicationContext);
        intFirebaseConfig();
        AdmobHelper.getInstance().init(applicationContext);
        appOpenManager = new AppOpenManager(this);
    }

    /**
     * Configures Remote Config with a minimum fetch interval of Constants.CONFIG_EXPIRE_SECOND
     * seconds and XML defaults, then fetches and activates asynchronously, so this method returns
     * before any remote value reaches the static fields.
     */
    private void intFirebaseConfig() {
        FirebaseApp.initializeApp(PageMultiDexApplication.this);
        FirebaseUtil.setContextFa(applicationContext);

        // Get Firebase Remote Config instance.
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings remoteConfigSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(Constants.CONFIG_EXPIRE_SECOND)
                .build();
        firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings);

        // These XML defaults are what the JSON getters below parse until a fetch activates newer
        // values.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        // On a failed fetch nothing is copied and INITIALED_REMOTE_CONFIG stays
                        // false, so the static fields keep their initializer values.
                        if (task.isSuccessful()) {
                            FirebaseTestSolutionUtils.setFirebaseTestMode();

                            INITIALED_REMOTE_CONFIG = true;

                            BIG_MONTHLY_SPLASH_SKU = FirebaseRemoteConfig.getInstance().getString("BIG_MONTHLY_SPLASH_SKU");
                            BIG_YEARLY_SPLASH_SKU = FirebaseRemoteConfig.getInstance().getString("BIG_YEARLY_SPLASH_SKU");
                            BIG_FREE_TRIAL_YEARLY_SKU = FirebaseRemoteConfig.getInstance().getString("BIG_FREE_TRIAL_YEARLY_SKU");

                            BIG_FREE_TRIAL_NOTIFICATION_SKU = FirebaseRemoteConfig.getInstance().getString("BIG_FREE_TRIAL_NOTIFICATION_SKU");
                            BIG_FREE_TRIAL_OLD_NOTIFICATION_SKU = FirebaseRemoteConfig.getInstance().getString("BIG_FREE_TRIAL_OLD_NOTIFICATION_SKU");

                            BIG_LIFETIME_SPLASH_SKU = FirebaseRemoteConfig.getInstance().getString("BIG_LIFETIME_SPLASH_SKU");
                            SUBSCRIPTION_OLD_SKU = FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_OLD_SKU");

                            BIG_BANNER_ADS_ID = FirebaseRemoteConfig.getInstance().getString("BIG_BANNER_ADS_ID");
                            BIG_INTERN_ADS_ID = FirebaseRemoteConfig.getInstance().getString("BIG_INTERN_ADS_ID");
                            BIG_INTERN_SPLASH_ADS_ID = FirebaseRemoteConfig.getInstance().getString("BIG_INTERN_SPLASH_ADS_ID");
                            BIG_NATIVE_ADS_ID = FirebaseRemoteConfig.getInstance().getString("BIG_NATIVE_ADS_ID");
                            BIG_OPEN_ADS_ID = FirebaseRemoteConfig.getInstance().getString("BIG_OPEN_ADS_ID");
                            BIG_REWARDED_ADS_ID = FirebaseRemoteConfig.getInstance().getString("BIG_REWARDED_ADS_ID");

                            BIG_INTERN_FREQUENCY = FirebaseRemoteConfig.getInstance().getLong("BIG_INTERN_FREQUENCY");
                            BIG_OPEN_ADS_LIMIT = FirebaseRemoteConfig.getInstance().getLong("BIG_OPEN_ADS_LIMIT");
                            BIG_SHOW_BANNER_ADS_HOME = FirebaseRemoteConfig.getInstance().getBoolean("BIG_SHOW_BANNER_ADS_HOME");

                            // These ids are trimmed, so leading or trailing whitespace in the
                            // remote value never reaches the stored field.
                            BIG_NATIVE_ADS_EXIT_CASE = FirebaseRemoteConfig.getInstance().getString("BIG_NATIVE_ADS_EXIT_CASE").trim();
                            BIG_NATIVE_ADS_EXIT_ID = FirebaseRemoteConfig.getInstance().getString("BIG_NATIVE_ADS_EXIT_ID").trim();
                            BIG_NATIVE_ADS_DIALOG_ID = FirebaseRemoteConfig.getInstance().getString("BIG_NATIVE_ADS_DIALOG_ID").trim();
                            BIG_NATIVE_ADS_LANGUAGE_ID = FirebaseRemoteConfig.getInstance().getString("BIG_NATIVE_ADS_LANGUAGE_ID").trim();
                            BIG_NATIVE_ADS_TRACKER_ID = FirebaseRemoteConfig.getInstance().getString("BIG_NATIVE_ADS_TRACKER_ID").trim();
                            BIG_NATIVE_ADS_INFOR_ID = FirebaseRemoteConfig.getInstance().getString("BIG_NATIVE_ADS_INFOR_ID").trim();

                            BIG_BANNER_ADS_REMINDER_ID = FirebaseRemoteConfig.getInstance().getString("BIG_BANNER_ADS_REMINDER_ID").trim();
                            BIG_NATIVE_ADS_READ_INFOR_ID = FirebaseRemoteConfig.getInstance().getString("BIG_NATIVE_ADS_READ_INFOR_ID").trim();
                            BIG_INTERSTITIAL_ADS_ID = FirebaseRemoteConfig.getInstance().getString("BIG_INTERSTITIAL_ADS_ID");
                            // Assigns BIG_REWARDED_ADS_ID a second time, now from the key
                            // REWARD_ADS_ID, so the value read earlier from BIG_REWARDED_ADS_ID is
                            // replaced; the reward-id check below compares against this later
                            // value.
                            BIG_REWARDED_ADS_ID = FirebaseRemoteConfig.getInstance().getString("REWARD_ADS_ID");

                            // Example: stored version 16 and remote 17 resets the updated flag,
                            // stores 17 and logs an event; a remote value of 15 or less is ignored
                            // whatever is stored.
                            long newVersion = FirebaseRemoteConfig.getInstance().getLong("BIG_VERSION_CODE");

                            if (newVersion > 15 && newVersion != getPrefManager().getVersionCode()) {
                                getPrefManager().setUpdatedApp(false);
                                getPrefManager().setVersionCode(newVersion);
                                FirebaseUtil.logEventAdsUnitId(BIG_OPEN_ADS_ID);
                            }

                            // Stores and reports the splash case only when it changed; with remote
                            // case 2 and stored case_3 it saves and sends case_2, while a repeat
                            // fetch with case 2 does nothing.
                            if (getPrefManager().getPropertySplashCase().equals("") ||
                                    !getPrefManager().getPropertySplashCase().equals("case_" + getSplashSubscriptionCase())) {
                                getPrefManager().setPropertySplashCase("case_" + getSplashSubscriptionCase());
                                FirebaseUtil.setUserProperty("cc_property_splash_case", "case_" + getSplashSubscriptionCase());

                                FirebaseUtil.logEventAdsUnitId(BIG_BANNER_ADS_ID);
                            }

                            // Same change check for the btn_add_record function case, so the user
                            // property is sent only when its value differs from the stored one,
                            // hybrid being the fallback.
                            if (getPrefManager().getPropertyFunctionCase().equals("") ||
                                    !getPrefManager().getPropertyFunctionCase().equals(PageMultiDexApplication.getSubscriptionFunctionCase("btn_add_record"))) {

                                getPrefManager().setPropertyFunctionCase(PageMultiDexApplication.getSubscriptionFunctionCase("btn_add_record"));
                                FirebaseUtil.setUserProperty("cc_property_function_case", PageMultiDexApplication.getSubscriptionFunctionCase("btn_add_record"));

                                FirebaseUtil.logEventAdsUnitId(BIG_NATIVE_ADS_ID);
                            }

                            // Only a changed reward id is saved and logged, so each distinct id is
                            // logged once rather than on every launch.
                            if (!getPrefManager().getRewardAdId().equals(BIG_REWARDED_ADS_ID)) {
                                getPrefManager().setRewardAdId(BIG_REWARDED_ADS_ID);
                                FirebaseUtil.logEventAdsUnitId(BIG_REWARDED_ADS_ID);
                            }

                            // Same change-only save and log for the interstitial id.
                            if (!getPrefManager().getInterstitialAdId().equals(BIG_INTERSTITIAL_ADS_ID)) {
                                getPrefManager().setInterstitialAdId(BIG_INTERSTITIAL_ADS_ID);
                                FirebaseUtil.logEventAdsUnitId(BIG_INTERSTITIAL_ADS_ID);
                            }

                            // Requests the messaging token after the config work; the result is
                            // read on success but not stored or sent by this code.
                            FirebaseMessaging.getInstance().getToken()
                                    .addOnCompleteListener(new OnCompleteListener<String>() {
                                        @Override
                                        public void onComplete(Task<String> task) {
                                            if (!task.isSuccessful()) {
                                                return;
                                            }

                                            String token = task.getResult();
                                        }
                            });

                        }
                    }
                });
    }

    /**
     * Returns false until onCreate has created the manager, otherwise delegates to it.
     */
    public static boolean isAdAvailable() {
        if (appOpenManager != null) {
            return appOpenManager.isAdAvailable();
        }
        return false;
    }

    public static void fetchAd() {
        if (appOpenManager != null) {
            appOpenManager.fetchAd();
        }
    }

    /**
     * When the manager is missing the listener is never called, so a caller waiting on it gets no
     * completion.
     */
    public static void showAdIfAvailable(final AppOpenManager.OnShowAdCompleteListener onShowAdCompleteListener) {
        if (appOpenManager != null) {
            appOpenManager.showAdIfAvailable(onShowAdCompleteListener);
        }
    }

    /**
     * For non-VIP users true only for splash cases 2, 3 and 5; because getSplashSubscriptionCase
     * returns 3 on any parse problem, a missing or broken config yields true. Each comparison
     * reparses the JSON.
     */
    public static boolean isShowAdsToMainActivity() {
        if (!PageMultiDexApplication.isVipMember()) {
            return getSplashSubscriptionCase() == 2 ||
                    getSplashSubscriptionCase() == 3 ||
                    getSplashSubscriptionCase() == 5;
        }

        return false;
    }

    /**
     * Parses BIG_SUBSCRIPTION_SPLASH_CASE as a JSON object on each call; {"case":5} gives 5, while
     * an object without case, a JSON null or text that isn't a JSON object gives 3.
     */
    public static int getSplashSubscriptionCase() {
        try {
            JSONObject objectCase = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_SPLASH_CASE"));

            if (!objectCase.isNull("case")) {
                return objectCase.getInt("case");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 3;
    }

    /**
     * Reads subscription_page from the same JSON object, falling back to sub_splash_page on any
     * missing key or parse error.
     */
    public static String getSplashSubscriptionPage() {
        try {
            JSONObject objectCase = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_SPLASH_CASE"));

            if (!objectCase.isNull("subscription_page")) {
                return objectCase.getString("subscription_page");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "sub_splash_page";
    }

    /**
     * Reads subscription_style from the same JSON object, falling back to
     * sub_splash_choose_a_plan.
     */
    public static String getSplashSubscriptionStyle() {
        try {
            JSONObject objectCase = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_SPLASH_CASE"));

            if (!objectCase.isNull("subscription_style")) {
                return objectCase.getString("subscription_style");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "sub_splash_choose_a_plan";
    }

    /**
     * Looks up functionCase as a nested object inside BIG_SUBSCRIPTION_FUNCTION_CASE and returns
     * its case, e.g. {"btn_add_record":{"case":"c1"}} with btn_add_record gives c1; a missing
     * level or parse error gives hybrid.
     */
    public static String getSubscriptionFunctionCase(String functionCase) {
        try {
            JSONObject objectCase = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_FUNCTION_CASE"));

            if (!objectCase.isNull(functionCase)) {
                // The nested object is rebuilt from its text as a separate copy; if the entry is
                // not an object, getJSONObject throws and the default is returned.
                JSONObject object = new JSONObject(objectCase.getJSONObject(functionCase).toString());
                if (!object.isNull("case")) {
                    return object.getString("case");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "hybrid";
    }

    /**
     * Same nested lookup for subscription_page, defaulting to sub_splash_page.
     */
    public static String getSubscriptionFunctionPage(String functionCase) {
        try {
            JSONObject objectCase = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_FUNCTION_CASE"));

            if (!objectCase.isNull(functionCase)) {

                JSONObject object = new JSONObject(objectCase.getJSONObject(functionCase).toString());
                if (!object.isNull("subscription_page")) {
                    return object.getString("subscription_page");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "sub_splash_page";
    }

    /**
     * Same nested lookup for subscription_style, defaulting to sub_splash_choose_a_plan.
     */
    public static String getSubscriptionFunctionStyle(String functionCase) {
        try {
            JSONObject objectCase = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_FUNCTION_CASE"));

            if (!objectCase.isNull(functionCase)) {

                JSONObject object = new JSONObject(objectCase.getJSONObject(functionCase).toString());
                if (!object.isNull("subscription_style")) {
                    return object.getString("subscription_style");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "sub_splash_choose_a_plan";
    }

    /**
     * Returns number_trial_function for the entry, or 3; a value that can't be read as an int
     * throws and also yields 3.
     */
    public static int getNumberFreeTrialFunction(String functionCase) {
        try {
            JSONObject objectCase = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_FUNCTION_CASE"));

            if (!objectCase.isNull(functionCase)) {

                JSONObject object = new JSONObject(objectCase.getJSONObject(functionCase).toString());
                if (!object.isNull("number_trial_function")) {
                    return object.getInt("number_trial_function");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 3;
    }

    /**
     * Same nested lookup for number_hybrid_reward with the same default of 3.
     */
    public static int getNumberHybridReward(String functionCase) {
        try {
            JSONObject objectCase = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_FUNCTION_CASE"));

            if (!objectCase.isNull(functionCase)) {

                JSONObject object = new JSONObject(objectCase.getJSONObject(functionCase).toString());
                if (!object.isNull("number_hybrid_reward")) {
                    return object.getInt("number_hybrid_reward");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 3;
    }

    /**
     * Flat lookup in BIG_INTERN_CASE keyed by the source page; pages absent from the config, and
     * unparsable config, give yes.
     */
    public static String getIntersFromPageToPage(String fromPage) {
        try {
            JSONObject objectCase = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_INTERN_CASE"));

            if (!objectCase.isNull(fromPage)) {
                return objectCase.getString(fromPage);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return "yes";
    }

    /**
     * Flat lookup in BIG_OPEN_ADS_SHOW keyed by page, with the same yes fallback for absent pages
     * or bad JSON.
     */
    public static String getOpenAdsByPage(String page) {
        try {
            JSONObject objectCase = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_OPEN_ADS_SHOW"));

            if (!objectCase.isNull(page)) {
                return objectCase.getString(page);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return "yes";
    }

    /**
     * Uses the counter of the first SKU field equal to CURRENT_SKU, checked in the order monthly,
     * yearly, notification trial, old notification trial, lifetime; when two fields share a value
     * the earlier branch wins, and no match returns 1.
     */
    public static int getNumberOfAttempts() {

        if (CURRENT_SKU.equals(BIG_MONTHLY_SPLASH_SKU)) {
            return getPrefManager().getCountMonthlySplashSku();
        } else if (CURRENT_SKU.equals(BIG_YEARLY_SPLASH_SKU)) {
            return getPrefManager().getCountYearlySplashSku();
        } else if (CURRENT_SKU.equals(BIG_FREE_TRIAL_NOTIFICATION_SKU)) {
            return getPrefManager().getCountFreeTrialNotificationSku();
        } else if (CURRENT_SKU.equals(BIG_FREE_TRIAL_OLD_NOTIFICATION_SKU)) {
            return getPrefManager().getCountFreeTrialOldNotificationSku();
        } else if (CURRENT_SKU.equals(BIG_LIFETIME_SPLASH_SKU)) {
            return getPrefManager().getCountLifetimeSplashSku();
        }

        return 1;
    }

    /**
     * Increments the counter chosen by the same branch order as getNumberOfAttempts, so a read
     * right after sees one more; when nothing matches nothing is stored and the getter keeps
     * returning 1.
     */
    public static void setNumberOfAttempts() {

        if (CURRENT_SKU.equals(BIG_MONTHLY_SPLASH_SKU)) {
            getPrefManager().setCountMonthlySplashSku(getPrefManager().getCountMonthlySplashSku() + 1);
        } else if (CURRENT_SKU.equals(BIG_YEARLY_SPLASH_SKU)) {
            getPrefManager().setCountYearlySplashSku(getPrefManager().getCountYearlySplashSku() + 1);
        } else if (CURRENT_SKU.equals(BIG_FREE_TRIAL_NOTIFICATION_SKU)) {
            getPrefManager().setCountFreeTrialNotificationSku(getPrefManager().getCountFreeTrialNotificationSku() + 1);
        } else if (CURRENT_SKU.equals(BIG_FREE_TRIAL_OLD_NOTIFICATION_SKU)) {
            getPrefManager().setCountFreeTrialOldNotificationSku(getPrefManager().getCountFreeTrialOldNotificationSku() + 1);
        } else if (CURRENT_SKU.equals(BIG_LIFETIME_SPLASH_SKU)) {
            getPrefManager().setCountLifetimeSplashSku(getPrefManager().getCountLifetimeSplashSku() + 1);
        }
    }

}
