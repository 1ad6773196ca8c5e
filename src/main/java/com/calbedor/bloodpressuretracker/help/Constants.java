/*
 * Collects the app's fixed values in one class with no methods and nothing mutable: string keys
 * whose values repeat their own names, integer case and layout codes, snake-case names for buttons
 * and screens, purchase and ad status tokens, blood-pressure category labels with matching hex
 * colours, and one HTML article fragment. Other code reads the fields directly. Several groups
 * line up by suffix. Each TRACK_ label has a COLOR_ of the same suffix, and each subscription
 * splash or notification style value, with "_page" added, equals a SCREEN_TITLE_ value.
 */
package com.calbedor.bloodpressuretracker.help;

/**
 * Every field is a primitive or a String set from literals, so each one is a compile-time constant
 * that javac copies into the classes that use it. After changing a value, rebuild every class that
 * reads it, or those classes keep the old value.
 */
public class Constants {
    /**
     * Because this is a constant false, javac may leave out code guarded by `if
     * (USE_FAKE_SERVER)`. Changing it takes effect only after the readers are recompiled.
     */
    public static final boolean USE_FAKE_SERVER = false;
    //ROMOTE CONFIG
    public static final long CONFIG_EXPIRE_SECOND = 60;

    /**
     * From here through BIG_LIFETIME_SPLASH_SKU, each value equals its constant's name character
     * for character. Keep that pairing when adding entries, because a misspelt value becomes a
     * different, case-sensitive key without any error.
     */
    public static final String BIG_REWARD_CASE = "BIG_REWARD_CASE";
    public static final String BIG_NATIVE_CASE = "BIG_NATIVE_CASE";
    public static final String BIG_INTERN_CASE = "BIG_INTERN_CASE";
    public static final String BIG_SHOW_BANNER_ADS_HOME = "BIG_SHOW_BANNER_ADS_HOME";
    public static final String BIG_INTERN_FREQUENCY = "BIG_INTERN_FREQUENCY";

    public static final String BIG_INTERN_ADS_ID = "BIG_INTERN_ADS_ID";
    public static final String BIG_INTERN_SPLASH_ADS_ID = "BIG_INTERN_SPLASH_ADS_ID";
    public static final String BIG_NATIVE_ADS_ID = "BIG_NATIVE_ADS_ID";
    public static final String BIG_NATIVE_ADS_LANGUAGE_ID = "BIG_NATIVE_ADS_LANGUAGE_ID";
    public static final String BIG_NATIVE_ADS_TRACKER_ID = "BIG_NATIVE_ADS_TRACKER_ID";
    public static final String BIG_NATIVE_ADS_INFOR_ID = "BIG_NATIVE_ADS_INFOR_ID";
    public static final String BIG_NATIVE_ADS_READ_INFOR_ID = "BIG_NATIVE_ADS_READ_INFOR_ID";
    public static final String BIG_NATIVE_ADS_DIALOG_ID = "BIG_NATIVE_ADS_DIALOG_ID";
    public static final String BIG_NATIVE_ADS_EXIT_ID = "BIG_NATIVE_ADS_EXIT_ID";
    public static final String BIG_NATIVE_ADS_EXIT_CASE = "BIG_NATIVE_ADS_EXIT_CASE";
    public static final String BIG_BANNER_ADS_ID = "BIG_BANNER_ADS_ID";
    public static final String BIG_BANNER_ADS_REMINDER_ID = "BIG_BANNER_ADS_REMINDER_ID";
    public static final String BIG_INTERSTITIAL_ADS_ID = "BIG_INTERSTITIAL_ADS_ID";
    public static final String BIG_REWARDED_ADS_ID = "BIG_REWARDED_ADS_ID";
    /**
     * This key has no BIG_ prefix and is a separate string from BIG_REWARDED_ADS_ID, so the two
     * never match each other under equals.
     */
    public static final String REWARD_ADS_ID = "REWARD_ADS_ID";
    public static final String BIG_OPEN_ADS_ID = "BIG_OPEN_ADS_ID";
    public static final String BIG_OPEN_ADS_LIMIT = "BIG_OPEN_ADS_LIMIT";
    public static final String BIG_OPEN_ADS_SHOW = "BIG_OPEN_ADS_SHOW";

    public static final String BIG_VERSION_NAME = "BIG_VERSION_NAME";
    public static final String BIG_VERSION_CODE = "BIG_VERSION_CODE";

    public static final String BIG_SUB_CUSTOM_PERCENT = "BIG_SUB_CUSTOM_PERCENT";
    public static final String BIG_SUB_CUSTOM_TITLE = "BIG_SUB_CUSTOM_TITLE";
    public static final String BIG_SUB_CUSTOM_SUBTITLE = "BIG_SUB_CUSTOM_SUBTITLE";
    public static final String BIG_SUB_CUSTOM_PRICE_DESCRIPTION = "BIG_SUB_CUSTOM_PRICE_DESCRIPTION";
    public static final String BIG_SUB_CUSTOM_FOOTER_POLICY = "BIG_SUB_CUSTOM_FOOTER_POLICY";
    public static final String BIG_SUB_CUSTOM_BANNER = "BIG_SUB_CUSTOM_BANNER";

    public static final String BIG_SUBSCRIPTION_OLD_SKU = "BIG_SUBSCRIPTION_OLD_SKU";
    public static final String BIG_SUBSCRIPTION_FUNCTION_CASE = "BIG_SUBSCRIPTION_FUNCTION_CASE";
    public static final String BIG_SUBSCRIPTION_SPLASH_CASE = "BIG_SUBSCRIPTION_SPLASH_CASE";

    public static final String BIG_FREE_TRIAL_OLD_NOTIFICATION_SKU = "BIG_FREE_TRIAL_OLD_NOTIFICATION_SKU";
    public static final String BIG_FREE_TRIAL_NOTIFICATION_SKU = "BIG_FREE_TRIAL_NOTIFICATION_SKU";
    public static final String BIG_FREE_TRIAL_YEARLY_SKU = "BIG_FREE_TRIAL_YEARLY_SKU";
    public static final String BIG_YEARLY_SPLASH_SKU = "BIG_YEARLY_SPLASH_SKU";
    public static final String BIG_MONTHLY_SPLASH_SKU = "BIG_MONTHLY_SPLASH_SKU";
    public static final String BIG_LIFETIME_SPLASH_SKU = "BIG_LIFETIME_SPLASH_SKU";

    //CASE
    public static final int SUBSCRIPTION_SPLASH_CASE_1 = 1;
    /**
     * Together with case 1 above, these codes run from 1 to 12, and each value equals its numeric
     * suffix. An int outside 1..12 matches none of them.
     */
    public static final int SUBSCRIPTION_SPLASH_CASE_2 = 2;
    public static final int SUBSCRIPTION_SPLASH_CASE_3 = 3;
    public static final int SUBSCRIPTION_SPLASH_CASE_4 = 4;
    public static final int SUBSCRIPTION_SPLASH_CASE_5 = 5;
    public static final int SUBSCRIPTION_SPLASH_CASE_6 = 6;
    public static final int SUBSCRIPTION_SPLASH_CASE_7 = 7;
    public static final int SUBSCRIPTION_SPLASH_CASE_8 = 8;
    public static final int SUBSCRIPTION_SPLASH_CASE_9 = 9;
    public static final int SUBSCRIPTION_SPLASH_CASE_10 = 10;
    public static final int SUBSCRIPTION_SPLASH_CASE_11 = 11;
    public static final int SUBSCRIPTION_SPLASH_CASE_12 = 12;

    /**
     * The value leaves out the word in the name ("content_taking_frequency"), so when tracing its
     * use, search for the constant rather than for a string built from the name.
     */
    public static final String CONTENT_TAKING_DRUG_FREQUENCY = "content_taking_frequency";
    /**
     * Unlike the lowercase content_ keys around it, this value and TITTLE_CATEGORY are upper case
     * and repeat their constant names.
     */
    public static final String CONTENT_CATEGORY = "CONTENT_CATEGORY";
    public static final String TITTLE_CATEGORY = "TITTLE_CATEGORY";

    public static final String CONTENT_EATING_STYLE = "content_eating_style";

    public static final String CONTENT_EXERCISE_REGIMEN = "content_exercise_regimen";

    public static final String CONTENT_SLEEP_MODE = "content_sleep_mode";

    /**
     * These are display-style labels with capitals, and "24h Average" contains a space. Any
     * comparison against them must match case and spacing exactly.
     */
    public static final String FILTER_BY_AVERAGE = "Average";
    public static final String FILTER_BY_24H_AVERAGE = "24h Average";
    public static final String FILTER_BY_LATEST = "Latest";
    public static final String FILTER_BY_MAX = "Max";
    public static final String FILTER_BY_MIN = "Min";


    /**
     * There are three distinct lowercase tokens, one per way of paying, so a purchase type can be
     * told apart with plain equals.
     */
    public static final String PURCHASE_TYPE_SUBS = "subscription";
    public static final String PURCHASE_TYPE_INAPP = "in_app_purchase";
    public static final String PURCHASE_TYPE_LIFETIME = "one_time_payment";

    /**
     * These status strings are the same text as AD_STATUS_SUCCESS and AD_STATUS_ERROR, so equals
     * alone cannot tell a purchase result from an ad result; the context must come from where the
     * value is used.
     */
    public static final String PURCHASE_STATUS_SUCCESS = "success";
    public static final String PURCHASE_STATUS_ERROR = "error";
    public static final String PURCHASE_STATUS_CANCEL = "cancel";

    /**
     * The two SCREEN_TYPE_ tokens let one screen name be tagged as shown in a dialog or as a full
     * screen.
     */
    public static final String INFORMATION = "information";
    public static final String SCREEN_TYPE_DIALOG = "dialog";
    public static final String SCREEN_TYPE_SCREEN = "screen";

    /**
     * Button names are lowercase snake case with a btn_ prefix and mostly equal the constant name
     * lowercased, so changing one changes the name that every user of the constant sends or
     * compares.
     */
    public static final String BTN_NEXT = "btn_next";
    public static final String BTN_LET_START = "btn_let_start";
    public static final String BTN_USEFUL = "btn_useful";
    public static final String BTN_LEARN_MORE = "btn_learn_more";
    public static final String BTN_GOT_IT = "btn_got_it";
    public static final String BTN_DAY = "btn_day";
    public static final String BTN_WEEK = "btn_week";
    public static final String BTN_MONTH = "btn_month";
    public static final String BTN_YEAR = "btn_year";
    public static final String BTN_BACK = "btn_back";
    public static final String BTN_CLOCK = "btn_clock";
    public static final String BTN_ADD_RECORD = "btn_add_record";
    public static final String BTN_DELETE = "btn_delete";
    public static final String BTN_EDIT = "btn_edit";
    public static final String BTN_SAVE = "btn_save";
    public static final String BTN_CANCEL = "btn_cancel";
    public static final String BTN_ICON_QUESTION = "btn_icon_question";
    /**
     * The value here is "btn_icon_pen", and BTN_INFO below holds "btn_infor", so neither can be
     * found by lowercasing its constant name.
     */
    public static final String BTN_ICON_OPEN = "btn_icon_pen";

    public static final String BTN_INFO = "btn_infor";
    public static final String BTN_SETTING = "btn_setting";
    public static final String BTN_NOTE = "btn_note";
    public static final String BTN_TRACKER = "btn_tracker";
    public static final String BTN_OFF_SPEAKER = "btn_off_speaker ";
    public static final String BTN_ON_SPEAKER = "btn_on_speaker";
    public static final String BTN_ADD_NOTE = "btn_add_note";
    public static final String BTN_REMINDER = "btn_reminder";
    public static final String BTN_MEDICATION_REMINDER = "btn_medication_reminder";
    public static final String BTN_WATER_REMINDER = "btn_water_reminder";
    /**
     * These entries name the subscription-related controls: premium entry, the free-trial, annual,
     * lifetime and monthly plan buttons, subscribe, and decline.
     */
    public static final String BTN_PREMIUM = "btn_premium";
    public static final String BTN_FREE_TRIAL_SUBSCRIPTION = "btn_free_trial_subscription";
    public static final String BTN_ANNUAL_SUBSCRIPTION = "btn_annual_subscription";
    public static final String BTN_LIFETIME_SUBSCRIPTION = "btn_lifetime_subscription";

    public static final String BTN_MONTHLY_SUBSCRIPTION = "btn_monthly_subscription";
    public static final String BTN_SUBSCRIBE = "btn_subscribe";
    public static final String BTN_NO_THANKS = "btn_no_thanks";

    public static final String BTN_SHOW_ALL = "btn_show_all";
    public static final String BTN_USE_NOW = "btn_use_now";
    public static final String BTN_WATCH_NOW = "btn_watch_now";

    /**
     * Screen titles are lowercase snake case, and every one in this group ends with "_page".
     */
    public static final String SCREEN_TITLE_SPLASH_PAGE = "splash_page";

    public static final String SCREEN_TITLE_CHOOSE_LANGUAGE_PAGE = "choose_language_page";
    public static final String SCREEN_TITLE_GUIDELINE_PAGE = "guideline_page";
    public static final String SCREEN_TITLE_PERMISSION_PAGE = "permission_page";
    public static final String SCREEN_TITLE_HOME_PAGE = "home_page";
    public static final String SCREEN_TITLE_REMINDER_PAGE = "reminder_page";
    public static final String SCREEN_TITLE_REMINDER_TAKE_MEDICINES_PAGE = "reminder_take_medicines_page ";
    public static final String SCREEN_TITLE_NEW_RECORD_PAGE = "new_record_page";
    public static final String SCREEN_TITLE_EDIT_PAGE = "edit_page";
    public static final String SCREEN_TITLE_DELETE_PAGE = "delete_page";
    public static final String SCREEN_TITLE_SETTING_PAGE = "setting_page";
    public static final String SCREEN_TITLE_NOTIFICATION_PAGE = "notification_page";
    public static final String SCREEN_TITLE_REWARD_TO_USE_PAGE = "reward_to_use_page";
    public static final String SCREEN_TITLE_NOTE_PAGE = "note_page";
    public static final String SCREEN_TITLE_ADD_NOTE_PAGE = "add_note_page";
    public static final String SCREEN_TITLE_USEFUL_ARTICLE_PAGE = "useful_article_page ";
    public static final String SCREEN_TITLE_BLOOD_PRESSURE_METRIC_PAGE = "blood_pressure_metric_page";
    public static final String SCREEN_TITLE_ARTICLE_PAGE = "article_page";
    public static final String SCREEN_TITLE_ALL_PAGE = "all_page";
    public static final String SCREEN_TITLE_TRACKER_PAGE = "tracker_page";
    public static final String SCREEN_TITLE_TYPE_PAGE = "type_page";
    public static final String SCREEN_TITLE_BLOOD_PRESSURE_INFO_PAGE = "blood_pressure_infor_page";
    public static final String SCREEN_TITLE_BLOOD_PRESSURE_INFO_ARTICLE_PAGE = "blood_pressure_infor_article_page";
    public static final String SCREEN_TITLE_EDIT_REMINDER_PAGE = "edit_reminder_page";


    public static final String REMIND_WORKER_KEY = "REMIND_WORKER_KEY";
    public static final String REMIND_WORKER_1 = "REMIND_WORKER_1";
    public static final String REMIND_WORKER_2 = "REMIND_WORKER_2";

    /**
     * The two values contain spaces and are distinct from each other, so they can sit side by side
     * as separate keys even though neither value spells its constant name.
     */
    public static final String REMIND_MINUTE = "remind time";
    public static final String REMIND_HOUR = "remind tittle";
    public static final String CONTENT_ID = "content_id_";
    /**
     * This is a SimpleDateFormat pattern: MMM is an abbreviated month name taken from the
     * formatter's locale, dd is a two-digit day and yyyy a four-digit year. The same instant can
     * therefore print differently under different default locales.
     */
    public static final String FORMAT_DATE = "MMM dd, yyyy";

    /**
     * This is a decimal megabyte, 10^6, not 1,048,576. Being a long, it also moves int arithmetic
     * into long. For example, 3000 * MB_TO_BYTE gives 3,000,000,000, which would overflow an int
     * but fits a long.
     */
    public static final long MB_TO_BYTE = 1000000;

    /**
     * The two %s slots are filled in order by String.format, first with the subscription product
     * id and then with the package name. Swapping the arguments swaps the query values.
     */
    public static final String PLAY_STORE_SUBSCRIPTION_DEEPLINK_URL = "https://play.google.com/store/account/subscriptions?sku=%s&package=%s";
    /**
     * This is the same target as the line above without any query parameters, for when no product
     * id is at hand.
     */
    public static final String PLAY_STORE_SUBSCRIPTION_URL = "https://play.google.com/store/account/subscriptions";

    public static final String SUBSCRIPTION_OFFER_PAGE = "sub_offer_page";

    /**
     * Each value here ends with "_page". The first three, with "_page" removed, equal the
     * SUBSCRIPTION_SPLASH_STYLE_ values below, and SCREEN_TITLE_SUB_CUSTOM_PAGE pairs with
     * SUBSCRIPTION_NOTIFICATION_STYLE_CUSTOM in the same way.
     */
    public static final String SCREEN_TITLE_SUB_SPLASH_LIFETIME_PAGE = "sub_splash_lifetime_page";
    public static final String SCREEN_TITLE_SUB_SPLASH_FREE_TRIAL_PAGE = "sub_splash_free_trial_page";
    public static final String SUBSCRIPTION_SPLASH_PAGE = "sub_splash_page";
    public static final String SCREEN_TITLE_SUB_SPLASH_CHOOSE_A_PLAN_PAGE = "sub_splash_choose_a_plan_page";
    public static final String SCREEN_TITLE_SUB_CUSTOM_PAGE = "custom_sub_page";
    public static final String SUBSCRIPTION_NOTIFICATION_PAGE = "sub_notification_page";

    /**
     * These are capitalised labels containing a space that mark whether something comes before or
     * after a task. Compare them exactly.
     */
    public static final String INTERN_TYPE_BEFORE = "Before Task";
    public static final String INTERN_TYPE_AFTER = "After Task";

    public static final String AD_STATUS_SUCCESS = "success";
    public static final String AD_STATUS_ERROR = "error";


    /**
     * There are five ad format tokens, one per ad kind, named in the same lowercase style as
     * AD_STATUS_.
     */
    public static final String AD_TYPE_BANNER = "banner";
    public static final String AD_TYPE_INTERSTITIAL = "interstitial ";
    public static final String AD_TYPE_NATIVE = "native";
    public static final String AD_TYPE_APP_OPEN = "app_open";
    public static final String AD_TYPE_REWARD = "reward";


    /**
     * There are four distinct lowercase tokens, so a value read from elsewhere selects at most one
     * of them under equals and can match none.
     */
    public static final String SUBSCRIPTION_FUNCTION_CASE_ONLY_INTERN = "only_intern";
    public static final String SUBSCRIPTION_FUNCTION_CASE_ONLY_REWARD = "only_reward";
    public static final String SUBSCRIPTION_FUNCTION_CASE_HYBRID = "hybrid";
    public static final String SUBSCRIPTION_FUNCTION_CASE_USE_FUNCTION = "use_function";

    /**
     * Adding "_page" to each style gives the matching SCREEN_TITLE_SUB_SPLASH_ value. For example,
     * "sub_splash_free_trial" becomes "sub_splash_free_trial_page". Renaming one side breaks that
     * correspondence.
     */
    public static final String SUBSCRIPTION_SPLASH_STYLE_LIFETIME = "sub_splash_lifetime";
    public static final String SUBSCRIPTION_SPLASH_STYLE_FREE_TRIAL = "sub_splash_free_trial";
    public static final String SUBSCRIPTION_SPLASH_STYLE_CHOOSE_A_PLAN = "sub_splash_choose_a_plan";


    /**
     * Adding "_page" to this value gives exactly SCREEN_TITLE_SUB_CUSTOM_PAGE ("custom_sub_page").
     */
    public static final String SUBSCRIPTION_NOTIFICATION_STYLE_CUSTOM = "custom_sub";

    /**
     * There is one action per purchase outcome, lining up with the three PURCHASE_STATUS_ values
     * (error, cancel, success). Each action string repeats its own constant name.
     */
    public static final String ACTION_ERROR_PURCHASE = "ACTION_ERROR_PURCHASE";
    public static final String ACTION_CANCEL_PURCHASE = "ACTION_CANCEL_PURCHASE";
    public static final String ACTION_SUCCESSFUL_PURCHASE = "ACTION_SUCCESSFUL_PURCHASE";

    /**
     * The codes are distinct but not in size order: SMALL is 2 and MEDIUM is 3, yet NORMAL is 1.
     * Numeric comparisons such as `<` therefore do not rank layouts by size; match on equality
     * instead.
     */
    public static final int NATIVE_LAYOUT_NORMAL = 1;
    public static final int NATIVE_LAYOUT_SMALL = 2;
    public static final int NATIVE_LAYOUT_MEDIUM = 3;
    public static final int NATIVE_LAYOUT_FULL = 4;

    /**
     * These three keys share the lowercase "big_rewarded_ad_" prefix and differ only in the last
     * word, so each names one distinct stage.
     */
    public static final String KEY_REWARDED_AD_IMPRESSION = "big_rewarded_ad_impression";
    public static final String KEY_REWARDED_AD_COMPLETE = "big_rewarded_ad_complete";
    public static final String KEY_REWARDED_AD_PROMPT = "big_rewarded_ad_prompt";


    /**
     * There are six category labels, declared from lowest to highest pressure class. Each has a
     * COLOR_ constant with the same suffix, and those two lists must stay paired if either
     * changes.
     */
    public static final String TRACK_HYPOTENSION = "Hypotension";
    public static final String TRACK_NORMAL = "Normal";
    public static final String TRACK_ELEVATED = "Elevated";
    public static final String TRACK_HYPERTENSION_STAGE_1 = "Hypertension Stage 1";
    public static final String TRACK_HYPERTENSION_STAGE_2 = "Hypertension Stage 2";
    public static final String TRACK_HYPERTENSIVE = "Hypertensive";

    /**
     * Each colour is a six-digit "#RRGGBB" string with no alpha part, one per TRACK_ label with
     * the same suffix.
     */
    public static final String COLOR_HYPOTENSION = "#4FBBFF";
    public static final String COLOR_NORMAL = "#80B514";
    public static final String COLOR_ELEVATED = "#FFE500";
    public static final String COLOR_HYPERTENSION_STAGE_1 = "#FFB800";
    public static final String COLOR_HYPERTENSION_STAGE_2 = "#FF7A00";
    public static final String COLOR_HYPERTENSIVE = "#FF0000";

    /**
     * This is an HTML fragment and shows as intended only if rendered as HTML. The \n breaks are
     * whitespace to an HTML renderer; paragraphs come from the <p> tags, and the leading &nbsp;
     * entities make the heading indent.
     */
    public static final String INFO_CONTENT_1 = "<p><strong>&nbsp; &nbsp; &nbsp; &nbsp;Hypertension</strong></p>\n" +
            "<p><span style=\"font-size: 13px;\">The human cardiovascular system seems like a water circulatory system, in which blood circulates constantly like water and transports oxygen and nutrition to organs and blood vessels.</span></p>\n" +
            "<p><span style=\"font-size: 13px;\">Blood flow becomes difficult when blood vessels lose their elasticity. At that time, your body tries to increase the strength of pushing to make blood flow, which causes hypertension.</span></p>\n" +
            "<p><strong>&nbsp; &nbsp; &nbsp; &nbsp;Hypotension</strong></p>\n" +
            "<p><span style=\"font-size: 13px;\">If your blood pressure consistently lowers 90/60 mmHg or falls suddenly over 20 mmHg, you should keep an eye on your blood pressure. Hypotension with no symptoms usually doesn&rsquo;t need treatment. Nevertheless, accurate diagnosis and categorized therapies are needed if symptoms or sudden fall emerges.</span></p>\n" +
            "<div id=\"gtx-anchor\" style=\"position: absolute; visibility: hidden; left: 50px; top: 26px; width: 87.2031px; height: 17px;\"><br></div>\n" +
            "<div aria-describedby=\"bubble-4\" class=\"jfk-bubble gtx-bubble\" role=\"alertdialog\" style=\"visibility: visible; left: 79px; top: 53px; opacity: 1;\">\n" +
            "    <div class=\"jfk-bubble-content-id\" id=\"bubble-4\">\n" +
            "        <div id=\"gtx-host\" style=\"min-width: 200px; max-width: 400px;\"><br></div>\n" +
            "    </div>\n" +
            "    <div aria-label=\"Close\" class=\"jfk-bubble-closebtn-id jfk-bubble-closebtn\" role=\"button\" tabindex=\"0\"><br></div>\n" +
            "    <div class=\"jfk-bubble-arrow-id jfk-bubble-arrow jfk-bubble-arrowup\" style=\"left: 83.5px;\">\n" +
            "        <div class=\"jfk-bubble-arrowimplbefore\"><br></div>\n" +
            "        <div class=\"jfk-bubble-arrowimplafter\"><br></div>\n" +
            "    </div>\n" +
            "</div>\n" +
            "<p><br></p>";
}
