/*
 * Stores the app's settings, purchase flags, display prices, usage counters and reminder times in
 * one private SharedPreferences file named "blood_pressure", with a typed getter and setter for
 * each key. getInstance builds a single shared object on its first call and returns that same
 * object afterwards. Each getter supplies its own fallback when the key was never written. Each
 * setter puts its value through one Editor kept for the object's lifetime and then calls commit,
 * which writes synchronously, so the value is on disk when the setter returns.
 */
package com.calbedor.bloodpressuretracker.help;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

public class SharePreferenceManager {

    /**
     * Each constant's string is the name the value is saved under in the file, so changing a
     * string makes values saved under the old name unreachable.
     */
    private static final String REMINDER_MEDICINE_1 = "REMINDER_MEDICINE_1";
    private static final String REMINDER_MEDICINE_2 = "REMINDER_MEDICINE_2";
    private static final String REWARD_AD_ID = "REWARD_AD_ID";
    private static final String INTERSTITIAL_AD_ID = "INTERSTITIAL_AD_ID";
    private static final String NATIVE_AD_ID = "NATIVE_AD_ID";
    private static final String BANNER_AD_ID = "BANNER_AD_ID";
    private static final String APP_LANGUAGE = "APP_LANGUAGE";
    private static final String IS_FIRST_INSTALL_APP = "IS_FIRST_INSTALL_APP";
    private static final String IS_FIRST_TIME_LAUNCH = "IS_FIRST_TIME_LAUNCH";
    private static final String IS_FIRST_RUN_APP = "IS_FIRST_RUN_APP";
    private static final String IS_FIRST_LAUNCH_APP = "IS_FIRST_LAUNCH_APP";
    private static final String IS_VIP_ACCOUNT = "IS_VIP_ACCOUNT";
    private static final String BOUGHT_FREE_TRIAL = "BOUGHT_FREE_TRIAL";
    private static final String BOUGHT_LIFETIME = "BOUGHT_LIFETIME";
    private static final String IS_FIRST_REVIEW_APP = "IS_FIRST_REVIEW_APP";
    private static final String RATING_APP_INDEX = "RATING_APP_INDEX";
    private static final String MONTHLY_SPLASH_SKU_PRICE = "MONTHLY_SPLASH_SKU_PRICE";
    private static final String YEARLY_SPLASH_SKU_PRICE = "YEARLY_SPLASH_SKU_PRICE";
    private static final String FREE_TRIAL_YEARLY_SKU_PRICE = "FREE_TRIAL_YEARLY_SKU_PRICE";
    private static final String FREE_TRIAL_NOTIFICATION_SKU_PRICE = "FREE_TRIAL_NOTIFICATION_SKU_PRICE";
    private static final String FREE_TRIAL_OLD_NOTIFICATION_SKU_PRICE = "FREE_TRIAL_OLD_NOTIFICATION_SKU_PRICE";
    private static final String LIFETIME_SPLASH_SKU_PRICE = "LIFETIME_SPLASH_SKU_PRICE";
    private static final String TIME_FLASH_SALE_REMAINING = "TIME_FLASH_SALE_REMAINING";
    private static final String COUNT_SHOW_OPEN_ADS = "COUNT_SHOW_OPEN_ADS";
    private static final String CURRENT_DATE = "CURRENT_DATE";
    private static final String UPDATED_APP = "UPDATED_APP";
    private static final String VERSION_CODE = "VERSION_CODE";
    private static final String COUNTRY_CODE = "COUNTRY_CODE";
    private static final String POLICY_AGREED = "POLICY_AGREED";
    private static final String COUNT_FREE_ADD_RECORD = "COUNT_FREE_ADD_RECORD";
    private static final String COUNT_REWARD_ADD_RECORD = "COUNT_REWARD_ADD_RECORD";
    private static final String COUNT_FREE_FILTER_MONTH = "COUNT_FREE_FILTER_MONTH";
    private static final String COUNT_REWARD_FILTER_MONTH = "COUNT_REWARD_FILTER_MONTH";
    private static final String COUNT_FREE_FILTER_YEAR = "COUNT_FREE_FILTER_YEAR";
    private static final String COUNT_REWARD_FILTER_YEAR = "COUNT_REWARD_FILTER_YEAR";
    /**
     * Some count keys store a string that differs from the constant name (COUNT_MONTHLY_SKU,
     * COUNT_YEARLY_SKU, COUNT_LIFETIME_SKU); saved data is tied to the string, not to the
     * constant's name.
     */
    private static final String COUNT_MONTHLY_SPLASH_SKU = "COUNT_MONTHLY_SKU";
    private static final String COUNT_YEARLY_SPLASH_SKU = "COUNT_YEARLY_SKU";
    private static final String COUNT_FREE_TRIAL_NOTIFICATION_SKU = "COUNT_FREE_TRIAL_NOTIFICATION_SKU";
    private static final String COUNT_FREE_TRIAL_OLD_NOTIFICATION_SKU = "COUNT_FREE_TRIAL_OLD_NOTIFICATION_SKU";
    private static final String COUNT_LIFETIME_SPLASH_SKU = "COUNT_LIFETIME_SKU";
    private static final String PROPERTY_SPLASH_CASE = "PROPERTY_SPLASH_CASE";
    private static final String PROPERTY_FUNCTION_CASE = "PROPERTY_FUNCTION_CASE";
    private static final String ORDER_ID = "ORDER_ID";

    /**
     * Created lazily by getInstance and kept for the rest of the process, so all callers share one
     * preferences handle and one editor.
     */
    private static SharePreferenceManager instance = null;
    private final SharedPreferences pref;
    /**
     * Obtained once in the constructor and reused by every setter; each setter puts one value and
     * commits it immediately.
     */
    private final SharedPreferences.Editor editor;

    private SharePreferenceManager(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app; the Context is used only here and
        // is not kept as a field.
        pref = context.getSharedPreferences("blood_pressure", Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    /**
     * Only the Context passed on the first call is used; later calls ignore their argument and
     * return the existing object.
     */
    public static SharePreferenceManager getInstance(Context context) {
        if (instance == null) {
            instance = new SharePreferenceManager(context);
        }
        return instance;
    }

    // Morning, 8:30 by default
    public long getReminderMedicine_1() {
        // The fallback is rebuilt on every call from the current moment: today's date with hour
        // and minute replaced, while seconds and milliseconds keep their current values. The
        // fallback therefore moves forward each day until a value is stored.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 30);
        long timeReminder = calendar.getTimeInMillis();

        // Once a value has been stored, those epoch milliseconds are returned unchanged, including
        // the date they were saved with, and the computed fallback is ignored.
        return pref.getLong(REMINDER_MEDICINE_1, timeReminder);
    }

    /**
     * Stores the epoch milliseconds exactly as given; no rounding to the minute and no check of
     * the date.
     */
    public void setReminderMedicine_1(long reminderTime_1) {
        editor.putLong(REMINDER_MEDICINE_1, reminderTime_1);
        editor.commit();
    }

    /**
     * Returns an empty string until setRewardAdId stores a value; callers must treat empty as
     * unset.
     */
    public String getRewardAdId() {
        return pref.getString(REWARD_AD_ID, "");
    }

    public void setRewardAdId(String rewardAdId) {
        editor.putString(REWARD_AD_ID, rewardAdId);
        editor.commit();
    }

    public String getInterstitialAdId() {
        return pref.getString(INTERSTITIAL_AD_ID, "");
    }

    public void setInterstitialAdId(String interstitialAdId) {
        editor.putString(INTERSTITIAL_AD_ID, interstitialAdId);
        editor.commit();
    }

    // Night, 20:30 by default
    public long getReminderMedicine_2() {
        // Builds its fallback the same way as getReminderMedicine_1 but with hour 20, and it is
        // read from a separate key.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 20);
        calendar.set(Calendar.MINUTE, 30);
        long timeReminder = calendar.getTimeInMillis();

        return pref.getLong(REMINDER_MEDICINE_2, timeReminder);
    }

    public void setReminderMedicine_2(long reminderTime_2) {
        editor.putLong(REMINDER_MEDICINE_2, reminderTime_2);
        editor.commit();
    }

    /**
     * The getter's name differs from the setter's, but both use the APP_LANGUAGE key, so a
     * language saved by setAppLanguage is read here, with "en" when none was saved.
     */
    public String getDefaultLanguage() {
        return pref.getString(APP_LANGUAGE, "en");
    }

    public void setAppLanguage(String appLanguage) {
        editor.putString(APP_LANGUAGE, appLanguage);
        editor.commit();
    }

    /**
     * This and the next three first-run flags each use their own key and default to true, so
     * setting one to false leaves the others true.
     */
    public boolean isFirstInstallApp() {
        return pref.getBoolean(IS_FIRST_INSTALL_APP, true);
    }

    public void setFirstInstallApp(boolean isFirstInstall) {
        editor.putBoolean(IS_FIRST_INSTALL_APP, isFirstInstall);
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.commit();
    }

    public boolean isFirstRunApp() {
        return pref.getBoolean(IS_FIRST_RUN_APP, true);
    }

    public void setFirstRunApp(boolean isFirstRun) {
        editor.putBoolean(IS_FIRST_RUN_APP, isFirstRun);
        editor.commit();
    }

    public boolean isFirstLaunchApp() {
        return pref.getBoolean(IS_FIRST_LAUNCH_APP, true);
    }

    public void setFirstLaunchApp(boolean isFirstLaunch) {
        editor.putBoolean(IS_FIRST_LAUNCH_APP, isFirstLaunch);
        editor.commit();
    }

    /**
     * Defaults to false. The VIP, free-trial and lifetime flags are separate keys, and none of
     * these getters derives one flag from another.
     */
    public boolean isVipMember() {
        return pref.getBoolean(IS_VIP_ACCOUNT, false);
    }

    public void setVipMember(boolean isVipAccount) {
        editor.putBoolean(IS_VIP_ACCOUNT, isVipAccount);
        editor.commit();
    }

    public boolean boughtFreeTrial() {
        return pref.getBoolean(BOUGHT_FREE_TRIAL, false);
    }

    public void setBoughtFreeTrial(boolean buyFreeTrial) {
        editor.putBoolean(BOUGHT_FREE_TRIAL, buyFreeTrial);
        editor.commit();
    }

    public boolean boughtLifetime() {
        return pref.getBoolean(BOUGHT_LIFETIME, false);
    }

    public void setBoughtLifetime(boolean buyLifetime) {
        editor.putBoolean(BOUGHT_LIFETIME, buyLifetime);
        editor.commit();
    }

    /**
     * Defaults to true like the first-run flags, until setFirstReviewApp(false) is stored.
     */
    public boolean isFirstReviewApp() {
        return pref.getBoolean(IS_FIRST_REVIEW_APP, true);
    }

    public void setFirstReviewApp(boolean isFirst) {
        editor.putBoolean(IS_FIRST_REVIEW_APP, isFirst);
        editor.commit();
    }

    /**
     * Returns 0 until an index has been stored.
     */
    public int getRatingAppIndex() {
        return pref.getInt(RATING_APP_INDEX, 0);
    }

    public void setRatingAppIndex(int ratingIndex) {
        editor.putInt(RATING_APP_INDEX, ratingIndex);
        editor.commit();
    }

    /**
     * Prices are display strings that include the currency symbol. The hard-coded fallback is
     * shown only until a setter stores a price, and nothing parses it as a number.
     */
    public String getMonthlySplashSkuPrice() {
        return pref.getString(MONTHLY_SPLASH_SKU_PRICE, "$3.99");
    }

    public void setMonthlySplashSkuPrice(String skuPrice) {
        editor.putString(MONTHLY_SPLASH_SKU_PRICE, skuPrice);
        editor.commit();
    }

    public String getYearlySplashSkuPrice() {
        return pref.getString(YEARLY_SPLASH_SKU_PRICE, "$9.99");
    }

    public void setYearlySplashSkuPrice(String skuPrice) {
        editor.putString(YEARLY_SPLASH_SKU_PRICE, skuPrice);
        editor.commit();
    }

    /**
     * Uses its own key, so its fallback and stored value are independent of
     * getYearlySplashSkuPrice even though both fallbacks are "$9.99".
     */
    public String getFreeTrialYearlySkuPrice() {
        return pref.getString(FREE_TRIAL_YEARLY_SKU_PRICE, "$9.99");
    }

    public void setFreeTrialYearlySkuPrice(String skuPrice) {
        editor.putString(FREE_TRIAL_YEARLY_SKU_PRICE, skuPrice);
        editor.commit();
    }

    public String getFreeTrialNotificationSkuPrice() {
        return pref.getString(FREE_TRIAL_NOTIFICATION_SKU_PRICE, "$4.99");
    }

    public void setFreeTrialNotificationSkuPrice(String skuPrice) {
        editor.putString(FREE_TRIAL_NOTIFICATION_SKU_PRICE, skuPrice);
        editor.commit();
    }

    public String getFreeTrialOldNotificationSkuPrice() {
        return pref.getString(FREE_TRIAL_OLD_NOTIFICATION_SKU_PRICE, "$9.99");
    }

    public void setFreeTrialOldNotificationSkuPrice(String skuPrice) {
        editor.putString(FREE_TRIAL_OLD_NOTIFICATION_SKU_PRICE, skuPrice);
        editor.commit();
    }

    public String getLifetimeSplashSkuPrice() {
        return pref.getString(LIFETIME_SPLASH_SKU_PRICE, "$5.99");
    }

    public void setLifetimeSplashSkuPrice(String skuPrice) {
        editor.putString(LIFETIME_SPLASH_SKU_PRICE, skuPrice);
        editor.commit();
    }

    /**
     * Returns -1 when nothing has been stored; any stored value, including 0, is returned as is.
     */
    public long getTimeFlashSaleRemaining() {
        return pref.getLong(TIME_FLASH_SALE_REMAINING, -1);
    }

    public void setTimeFlashSaleRemaining(long timeRemaining) {
        editor.putLong(TIME_FLASH_SALE_REMAINING, timeRemaining);
        editor.commit();
    }

    /**
     * Counters are plain ints that setters overwrite, so incrementing one means a get followed by
     * a set with the new value.
     */
    public int getCountShowOpenAds() {
        return pref.getInt(COUNT_SHOW_OPEN_ADS, 0);
    }

    public void setCountShowOpenAds(int countShowOpenAds) {
        editor.putInt(COUNT_SHOW_OPEN_ADS, countShowOpenAds);
        editor.commit();
    }

    /**
     * The string is stored and returned verbatim; no date format is checked here.
     */
    public String getCurrentDate() {
        return pref.getString(CURRENT_DATE, "");
    }

    public void setCurrentDate(String currentDate) {
        editor.putString(CURRENT_DATE, currentDate);
        editor.commit();
    }

    /**
     * Despite the get prefix it returns a boolean, false until setUpdatedApp(true) is stored.
     */
    public boolean getUpdatedApp() {
        return pref.getBoolean(UPDATED_APP, false);
    }

    public void setUpdatedApp(boolean isUpdatedApp) {
        editor.putBoolean(UPDATED_APP, isUpdatedApp);
        editor.commit();
    }

    /**
     * Returns 11 until setVersionCode stores a value.
     */
    public long getVersionCode() {
        return pref.getLong(VERSION_CODE, 11);
    }

    public void setVersionCode(long versionCode) {
        editor.putLong(VERSION_CODE, versionCode);
        editor.commit();
    }

    public String getCountryCode() {
        return pref.getString(COUNTRY_CODE, "");
    }

    public void setCountryCode(String countryCode) {
        editor.putString(COUNTRY_CODE, countryCode);
        editor.commit();
    }

    /**
     * False until setPolicyAgreed(true) has been committed.
     */
    public boolean policyAgreed() {
        return pref.getBoolean(POLICY_AGREED, false);
    }

    public void setPolicyAgreed(boolean policyAgreed) {
        editor.putBoolean(POLICY_AGREED, policyAgreed);
        editor.commit();
    }

    /**
     * Empty string when no order ID has been saved.
     */
    public String getOrderId() {
        return pref.getString(ORDER_ID, "");
    }

    public void setOrderId(String skuOrderId) {
        editor.putString(ORDER_ID, skuOrderId);
        editor.commit();
    }

    /**
     * The add-record, month-filter and year-filter features each keep a free counter and a reward
     * counter under separate keys, all starting at 0.
     */
    public int getCountFreeAddRecord() {
        return pref.getInt(COUNT_FREE_ADD_RECORD, 0);
    }

    public void setCountFreeAddRecord(int freeFunction) {
        editor.putInt(COUNT_FREE_ADD_RECORD, freeFunction);
        editor.commit();
    }

    public int getCountRewardAddRecord() {
        return pref.getInt(COUNT_REWARD_ADD_RECORD, 0);
    }

    public void setCountRewardAddRecord(int rewardFunction) {
        editor.putInt(COUNT_REWARD_ADD_RECORD, rewardFunction);
        editor.commit();
    }

    public int getCountFreeFilterMonth() {
        return pref.getInt(COUNT_FREE_FILTER_MONTH, 0);
    }

    public void setCountFreeFilterMonth(int freeFunction) {
        editor.putInt(COUNT_FREE_FILTER_MONTH, freeFunction);
        editor.commit();
    }

    public int getCountRewardFilterMonth() {
        return pref.getInt(COUNT_REWARD_FILTER_MONTH, 0);
    }

    public void setCountRewardFilterMonth(int rewardFunction) {
        editor.putInt(COUNT_REWARD_FILTER_MONTH, rewardFunction);
        editor.commit();
    }

    public int getCountFreeFilterYear() {
        return pref.getInt(COUNT_FREE_FILTER_YEAR, 0);
    }

    public void setCountFreeFilterYear(int freeFunction) {
        editor.putInt(COUNT_FREE_FILTER_YEAR, freeFunction);
        editor.commit();
    }

    public int getCountRewardFilterYear() {
        return pref.getInt(COUNT_REWARD_FILTER_YEAR, 0);
    }

    public void setCountRewardFilterYear(int rewardFunction) {
        editor.putInt(COUNT_REWARD_FILTER_YEAR, rewardFunction);
        editor.commit();
    }

    /**
     * The per-SKU counters start at 0 and are written only by their matching setters.
     */
    public int getCountMonthlySplashSku() {
        return pref.getInt(COUNT_MONTHLY_SPLASH_SKU, 0);
    }

    public void setCountMonthlySplashSku(int countSku) {
        editor.putInt(COUNT_MONTHLY_SPLASH_SKU, countSku);
        editor.commit();
    }

    public int getCountYearlySplashSku() {
        return pref.getInt(COUNT_YEARLY_SPLASH_SKU, 0);
    }

    public void setCountYearlySplashSku(int countSku) {
        editor.putInt(COUNT_YEARLY_SPLASH_SKU, countSku);
        editor.commit();
    }

    public int getCountFreeTrialNotificationSku() {
        return pref.getInt(COUNT_FREE_TRIAL_NOTIFICATION_SKU, 0);
    }

    public void setCountFreeTrialNotificationSku(int countSku) {
        editor.putInt(COUNT_FREE_TRIAL_NOTIFICATION_SKU, countSku);
        editor.commit();
    }

    public int getCountFreeTrialOldNotificationSku() {
        return pref.getInt(COUNT_FREE_TRIAL_OLD_NOTIFICATION_SKU, 0);
    }

    public void setCountFreeTrialOldNotificationSku(int countSku) {
        editor.putInt(COUNT_FREE_TRIAL_OLD_NOTIFICATION_SKU, countSku);
        editor.commit();
    }

    public int getCountLifetimeSplashSku() {
        return pref.getInt(COUNT_LIFETIME_SPLASH_SKU, 0);
    }

    public void setCountLifetimeSplashSku(int countSku) {
        editor.putInt(COUNT_LIFETIME_SPLASH_SKU, countSku);
        editor.commit();
    }

    /**
     * Both case strings default to empty and are stored verbatim without validation.
     */
    public String getPropertySplashCase() {
        return pref.getString(PROPERTY_SPLASH_CASE, "");
    }

    public void setPropertySplashCase(String splashCase) {
        editor.putString(PROPERTY_SPLASH_CASE, splashCase);
        editor.commit();
    }

    public String getPropertyFunctionCase() {
        return pref.getString(PROPERTY_FUNCTION_CASE, "");
    }

    public void setPropertyFunctionCase(String functionCase) {
        editor.putString(PROPERTY_FUNCTION_CASE, functionCase);
        editor.commit();
    }
}
