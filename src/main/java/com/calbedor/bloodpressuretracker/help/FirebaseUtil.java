/*
 * Wraps Firebase Analytics, Remote Config and Realtime Database behind static helpers so the rest
 * of the app can log events, set user properties, read config values and get database paths.
 * setContextFa stores the Analytics and Remote Config instances in static fields. Every logging
 * helper builds a Bundle of parameters and passes it to the two-argument logEvent, which hands it
 * to the stored Analytics object. setContextFa must run before any logging, setUserProperty,
 * getString or getLong call, because those read the static fields and throw a NullPointerException
 * while the fields are still null. Database references are built fresh from the default database
 * root on each call.
 */
package com.calbedor.bloodpressuretracker.help;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class FirebaseUtil {
    /**
     * Public and not final, so any code that reassigns it changes the path getPurchaseRef returns
     * from then on.
     */
    public static String PURCHASE = "purchaseAndroid";
    public  static FirebaseAnalytics firebaseAnalytics;
    public static FirebaseRemoteConfig firebaseRemoteConfig;
    private static FirebaseUtil instance = null ;
    /**
     * Creates the single instance on the first call. It is only needed for getString and getLong,
     * which are instance methods even though they read static state.
     */
    public static FirebaseUtil getInstance() {
        if (instance == null) {
            instance = new FirebaseUtil();
        }
        return instance;
    }
    private FirebaseUtil() {
    }
    /**
     * Overwrites both static fields on each call. The Analytics instance is fetched with the given
     * context, while Remote Config uses its default instance.
     */
    public static void setContextFa(Context context){
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    }
    /**
     * Root of the default Realtime Database. getPurchaseRef, getAppConfigRef and
     * getAppConfigVerRef each append one child path to it.
     */
    public static DatabaseReference getBaseRef() {
        return FirebaseDatabase.getInstance().getReference();
    }

    public static DatabaseReference getPurchaseRef() {
        return getBaseRef().child(PURCHASE);
    }
    /**
     * Puts the event name in as both the parameter key and its value, so logEvent("open") sends
     * event open with the parameter open="open".
     */
    public static void logEvent(String event) {
        Bundle params = new Bundle();
        params.putString(event,event);
        firebaseAnalytics.logEvent(event, params);
    }

    /**
     * Every other logging helper ends here, and params goes to Analytics as given.
     */
    public static void logEvent(String event, Bundle params) {
        firebaseAnalytics.logEvent(event, params);
    }

    /**
     * Sends one string parameter: for example, ("tap", "screen", "home") logs event tap with
     * screen="home".
     */
    public static void logEvent(String event, String param, String value) {
        Bundle params = new Bundle();
        params.putString(param, value);
        logEvent(event, params);
    }

    public static void setUserProperty(String property, String value) {
        firebaseAnalytics.setUserProperty(property, value);
    }

    public String getString(String key) {
        return firebaseRemoteConfig.getString(key);
    }

    /**
     * Remote Config returns a primitive long, which is boxed here into a Long.
     */
    public Long getLong(String key) {
        return firebaseRemoteConfig.getLong(key);
    }

    public static DatabaseReference getAppConfigRef() {
        return getBaseRef().child("config");
    }

    public static DatabaseReference getAppConfigVerRef() {
        return getBaseRef().child("configVer");
    }

    public static void logEventScreenView(String title, String type) {
        Bundle params = new Bundle();
        params.putString("big_screen_title", title);
        params.putString("big_screen_type", type);
        logEvent("new_big_screen_view", params);
    }

    /**
     * Unlike the other rewarded-ad helpers, this one takes its event name from the caller. The
     * screen title, type and location are attached under fixed keys.
     */
    public static void logEventRewardedAds(String event, String title, String type, String location) {
        Bundle params = new Bundle();
        params.putString("big_screen_title", title);
        params.putString("big_screen_type", type);
        params.putString("big_button_id", location);
        logEvent(event, params);
    }

    public static void logEventRewardedAdsSpendItem(String location) {
        Bundle params = new Bundle();
        params.putString("big_button_id", location);
        logEvent("big_rewarded_ad_spend_item", params);
    }

    /**
     * This helper and the next three share the keys big_button_id, reward_page and
     * big_screen_title. They differ only in event name, and the click variant adds reward_button.
     */
    public static void logEventRewardedAdImpression(String location, String rewardPage, String title) {
        Bundle params = new Bundle();
        params.putString("big_button_id", location);
        params.putString("reward_page", rewardPage);
        params.putString("big_screen_title", title);
        logEvent("new_big_rewarded_ad_impression", params);
    }

    public static void logEventRewardedAdComplete(String location, String rewardPage, String title) {
        Bundle params = new Bundle();
        params.putString("big_button_id", location);
        params.putString("reward_page", rewardPage);
        params.putString("big_screen_title", title);
        logEvent("new_big_rewarded_ad_complete", params);
    }

    public static void logEventRewardedAdPrompt(String location, String rewardPage, String title) {
        Bundle params = new Bundle();
        params.putString("big_button_id", location);
        params.putString("reward_page", rewardPage);
        params.putString("big_screen_title", title);
        logEvent("new_big_rewarded_ad_prompt", params);
    }

    public static void logEventRewardedAdClick(String location, String rewardPage, String title, String button) {
        Bundle params = new Bundle();
        params.putString("big_button_id", location);
        params.putString("reward_page", rewardPage);
        params.putString("big_screen_title", title);
        params.putString("reward_button", button);
        logEvent("new_big_rewarded_ad_click", params);
    }

    public static void logEventContent(String contentType, String contentId) {
        Bundle params = new Bundle();
        params.putString("category_name", contentType);
        params.putString("content_id", contentId);
        logEvent("new_big_content", params);
    }

    /**
     * The first argument is stored under big_ad_type and the second under big_ad_unit, and the
     * event is big_load_ad_error. The five-argument overload below logs new_big_load_ads with a
     * different set of keys instead.
     */
    public static void logEventLoadAdsError(String realValue, String ads_type, String ads_error_message) {
        Bundle params = new Bundle();
        params.putString("big_ad_type", realValue);
        params.putString("big_ad_unit", ads_type);
        params.putString("big_ad_error_message", ads_error_message);
        logEvent("big_load_ad_error", params);
    }

    public static void logEventLoadAdsError(String adUnitId, String ads_type, String state, String adErrorMessage, String errorCode) {
        Bundle bundle = new Bundle();
        bundle.putString("ads_unit_id", adUnitId);
        bundle.putString("ads_type", ads_type);
        bundle.putString("ads_status", state);
        bundle.putString("error_message", adErrorMessage);
        bundle.putString("error_code", errorCode);
        logEvent("new_big_load_ads", bundle);
    }

    public static void logEventSelectButton(String title, String type, String location) {
        Bundle params = new Bundle();
        params.putString("big_screen_title", title);
        params.putString("big_screen_type", type);
        params.putString("big_button_id", location);
        logEvent("new_big_select_button", params);
    }

    /**
     * The only helper that stores a number rather than a string, so value reaches Analytics as an
     * int parameter.
     */
    public static void logEventAddRecord(int value) {
        Bundle params = new Bundle();
        params.putInt("value", value);
        logEvent("add_record", params);
    }

    public static void logEventPurchase(String orderId, String purchase_sku, String button_id, String screen_title, String status) {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        bundle.putString("big_purchase_sku", purchase_sku);
        bundle.putString("big_button_id", button_id);
        bundle.putString("big_screen_title", screen_title);
        bundle.putString("big_purchase_status", status);
        logEvent("new_big_purchase", bundle);
    }

    public static void logEventAdsUnitId(String ads_unit_id) {
        Bundle bundle = new Bundle();
        bundle.putString("ads_unit_id", ads_unit_id);
        logEvent("new_big_ads_unit_id", bundle);
    }

    public static void logEventAdsRequest(String ads_unit_id, String ads_type) {
        Bundle bundle = new Bundle();
        bundle.putString("ads_unit_id", ads_unit_id);
        bundle.putString("ads_type", ads_type);
        logEvent("new_big_ads_request", bundle);
    }

    public static void logEventAdsImpression(String ads_unit_id, String ads_type) {
        Bundle bundle = new Bundle();
        bundle.putString("ads_unit_id", ads_unit_id);
        bundle.putString("ads_type", ads_type);
        logEvent("new_big_ads_impression", bundle);
    }

    public static void logEventAdsInterstitialImpression(String show_ads_type, String screen_old, String screen_new) {
        Bundle bundle = new Bundle();
        bundle.putString("ads_intern_type", show_ads_type);
        bundle.putString("ads_from", screen_old);
        bundle.putString("ads_to", screen_new);
        logEvent("new_big_interstitial_impression", bundle);
    }

    /**
     * Logs big_purchase_status, which is a separate event from the new_big_purchase that
     * logEventPurchase sends. All six arguments are strings stored under keys prefixed with big_.
     */
    public static void logEventPurchaseStatus(String screen_title, String button, String purchase_type, String purchase_sku, String purchase_from, String status) {
        Bundle bundle = new Bundle();
        bundle.putString("big_screen_title", screen_title);
        bundle.putString("big_button_id", button);
        bundle.putString("big_purchase_type", purchase_type);
        bundle.putString("big_purchase_sku", purchase_sku);
        bundle.putString("big_purchase_from", purchase_from);
        bundle.putString("big_purchase_status", status);
        FirebaseUtil.logEvent("big_purchase_status", bundle);
    }

    /**
     * Sends the page title under subscription_page and its style under subscription_style.
     */
    public static void logEventOpenSubscriptionNotification(String screen_title, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("subscription_page", screen_title);
        bundle.putString("subscription_style", type);
        FirebaseUtil.logEvent("bp_open_subscription_notification_activity",bundle);
    }
}
