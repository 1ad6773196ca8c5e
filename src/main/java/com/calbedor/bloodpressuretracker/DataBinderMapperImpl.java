/*
 * Resolves data-binding layouts for this module: given a layout resource id and an inflated root
 * view, it builds the matching binding object, and given a tag string, it returns the layout
 * resource id. A static table first turns each R.layout id into a local code from 1 to 32.
 * getDataBinder switches on that code, checks that the root view's tag names the same layout, and
 * then constructs the binding class for it. Two nested tables serve the reverse tag lookup and the
 * single BR name. collectDependencies hands back the base-adapters mapper so the library can also
 * ask it.
 */
package com.calbedor.bloodpressuretracker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.bloodpressuretracker.databinding.ActivityEditReminderBindingImpl;
import com.calbedor.bloodpressuretracker.databinding.ActivityEditTrackBindingImpl;
import com.calbedor.bloodpressuretracker.databinding.ActivityHelpBindingImpl;
import com.calbedor.bloodpressuretracker.databinding.ActivityHistoryBindingImpl;
import com.calbedor.bloodpressuretracker.databinding.ActivityInfoContentBindingImpl;
import com.calbedor.bloodpressuretracker.databinding.ActivityMainBindingImpl;
import com.calbedor.bloodpressuretracker.databinding.ActivityMedicationReminderBindingImpl;
import com.calbedor.bloodpressuretracker.databinding.ActivitySettingBindingImpl;
import com.calbedor.bloodpressuretracker.databinding.ActivitySettingLanguageBindingImpl;
import com.calbedor.bloodpressuretracker.databinding.ActivitySplashBindingImpl;
import com.calbedor.bloodpressuretracker.databinding.ActivitySubCustomBindingImpl;
import com.calbedor.bloodpressuretracker.databinding.ActivitySubSplashChoosePlanBindingImpl;
import com.calbedor.bloodpressuretracker.databinding.ActivitySubSplashFreeTrialBindingImpl;
import com.calbedor.bloodpressuretracker.databinding.ActivitySubSplashLifetimeBindingImpl;
import com.calbedor.bloodpressuretracker.databinding.ActivityUsefulContentBindingImpl;
import com.calbedor.bloodpressuretracker.databinding.ActivityWaterReminderBindingImpl;
import com.calbedor.bloodpressuretracker.databinding.DialogExitBindingImpl;
import com.calbedor.bloodpressuretracker.databinding.DialogFragmentAddNoteBindingImpl;
import com.calbedor.bloodpressuretracker.databinding.DialogFragmentDeleteBindingImpl;
import com.calbedor.bloodpressuretracker.databinding.DialogFragmentNoteBindingImpl;
import com.calbedor.bloodpressuretracker.databinding.DialogFragmentTypeBindingImpl;
import com.calbedor.bloodpressuretracker.databinding.DialogRewardOfferBindingImpl;
import com.calbedor.bloodpressuretracker.databinding.FragmentHomeBindingImpl;
import com.calbedor.bloodpressuretracker.databinding.FragmentReminderBindingImpl;
import com.calbedor.bloodpressuretracker.databinding.FragmentSubPageBindingImpl;
import com.calbedor.bloodpressuretracker.databinding.ItemNativeAdsBindingImpl;
import com.calbedor.bloodpressuretracker.databinding.ItemNativeAdsUsefulBindingImpl;
import com.calbedor.bloodpressuretracker.databinding.ItemNoteBindingImpl;
import com.calbedor.bloodpressuretracker.databinding.ItemReminderBindingImpl;
import com.calbedor.bloodpressuretracker.databinding.ItemTrackBindingImpl;
import com.calbedor.bloodpressuretracker.databinding.TrackerNotificationBigViewBindingImpl;
import com.calbedor.bloodpressuretracker.databinding.TrackerNotificationViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table here is filled once, in a static initializer, and only read after that, so
 * one instance holds no state of its own and any number of instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key; 0
   * therefore means "not a layout of this module", and getDataBinder tests for that with "> 0".
   */
  private static final int LAYOUT_ACTIVITYEDITREMINDER = 1;

  private static final int LAYOUT_ACTIVITYEDITTRACK = 2;

  private static final int LAYOUT_ACTIVITYHELP = 3;

  private static final int LAYOUT_ACTIVITYHISTORY = 4;

  private static final int LAYOUT_ACTIVITYINFOCONTENT = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMEDICATIONREMINDER = 7;

  private static final int LAYOUT_ACTIVITYSETTING = 8;

  private static final int LAYOUT_ACTIVITYSETTINGLANGUAGE = 9;

  private static final int LAYOUT_ACTIVITYSPLASH = 10;

  private static final int LAYOUT_ACTIVITYSUBCUSTOM = 11;

  private static final int LAYOUT_ACTIVITYSUBSPLASHCHOOSEPLAN = 12;

  private static final int LAYOUT_ACTIVITYSUBSPLASHFREETRIAL = 13;

  private static final int LAYOUT_ACTIVITYSUBSPLASHLIFETIME = 14;

  private static final int LAYOUT_ACTIVITYUSEFULCONTENT = 15;

  private static final int LAYOUT_ACTIVITYWATERREMINDER = 16;

  /**
   * Codes run in the alphabetical order of the layout names, and the switch cases below follow
   * that order; a new layout needs its own code, a put in the lookup, a switch case and an entry
   * in the tag table.
   */
  private static final int LAYOUT_DIALOGEXIT = 17;

  private static final int LAYOUT_DIALOGFRAGMENTADDNOTE = 18;

  private static final int LAYOUT_DIALOGFRAGMENTDELETE = 19;

  private static final int LAYOUT_DIALOGFRAGMENTNOTE = 20;

  private static final int LAYOUT_DIALOGFRAGMENTTYPE = 21;

  private static final int LAYOUT_DIALOGREWARDOFFER = 22;

  private static final int LAYOUT_FRAGMENTHOME = 23;

  private static final int LAYOUT_FRAGMENTREMINDER = 24;

  private static final int LAYOUT_FRAGMENTSUBPAGE = 25;

  private static final int LAYOUT_ITEMNATIVEADS = 26;

  private static final int LAYOUT_ITEMNATIVEADSUSEFUL = 27;

  private static final int LAYOUT_ITEMNOTE = 28;

  private static final int LAYOUT_ITEMREMINDER = 29;

  private static final int LAYOUT_ITEMTRACK = 30;

  private static final int LAYOUT_TRACKERNOTIFICATIONBIGVIEW = 31;

  /**
   * This is the highest code, and 32 is also the initial capacity of both lookup tables; a 33rd
   * layout would still work, because both containers grow as needed.
   */
  private static final int LAYOUT_TRACKERNOTIFICATIONVIEW = 32;

  /**
   * Keyed by R.layout resource id, valued by the local code; resource ids are not small
   * consecutive numbers, so they are remapped to 1..32 for the switch.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each put pairs one layout resource with its code; if a layout has no put here, lookup yields
    // 0 and getDataBinder returns null for that layout instead of building its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_reminder, LAYOUT_ACTIVITYEDITREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_track, LAYOUT_ACTIVITYEDITTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_content, LAYOUT_ACTIVITYINFOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medication_reminder, LAYOUT_ACTIVITYMEDICATIONREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_language, LAYOUT_ACTIVITYSETTINGLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_custom, LAYOUT_ACTIVITYSUBCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_splash_choose_plan, LAYOUT_ACTIVITYSUBSPLASHCHOOSEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_splash_free_trial, LAYOUT_ACTIVITYSUBSPLASHFREETRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_splash_lifetime, LAYOUT_ACTIVITYSUBSPLASHLIFETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_useful_content, LAYOUT_ACTIVITYUSEFULCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_water_reminder, LAYOUT_ACTIVITYWATERREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_add_note, LAYOUT_DIALOGFRAGMENTADDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_delete, LAYOUT_DIALOGFRAGMENTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_note, LAYOUT_DIALOGFRAGMENTNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_type, LAYOUT_DIALOGFRAGMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_offer, LAYOUT_DIALOGREWARDOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reminder, LAYOUT_FRAGMENTREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_page, LAYOUT_FRAGMENTSUBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_ads, LAYOUT_ITEMNATIVEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_ads_useful, LAYOUT_ITEMNATIVEADSUSEFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note, LAYOUT_ITEMNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reminder, LAYOUT_ITEMREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track, LAYOUT_ITEMTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracker_notification_big_view, LAYOUT_TRACKERNOTIFICATIONBIGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracker_notification_view, LAYOUT_TRACKERNOTIFICATIONVIEW);
  }

  /**
   * Returns null for layouts that are not in this module, so the caller can try other mappers;
   * throws when the layout is one of this module's but the root view's tag is missing or names a
   * different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss returns 0, for example when layoutId belongs to a dependency library.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view of each bound layout carries a tag string such as "layout/activity_main_0",
      // which names the layout and its variant suffix; the tag is checked against the expected
      // string before a binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before the switch, so a view with no tag fails the same way for all 32 layouts.
        throw new RuntimeException("view must have a tag");
      }
      // Every code from 1 to 32 has a case here, and each case either returns or throws; control
      // reaches the return after the switch only through the "> 0" test failing.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDITREMINDER: {
          // equals is called on the string literal, so a tag that is not a String (for example an
          // Integer) compares false and leads to the IllegalArgumentException below rather than a
          // ClassCastException.
          if ("layout/activity_edit_reminder_0".equals(tag)) {
            return new ActivityEditReminderBindingImpl(component, view);
          }
          // Example: passing R.layout.activity_edit_reminder with a view whose tag is
          // "layout/activity_help_0" maps to code 1, fails this comparison and throws with
          // "Received: layout/activity_help_0".
          throw new IllegalArgumentException("The tag for activity_edit_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITTRACK: {
          if ("layout/activity_edit_track_0".equals(tag)) {
            return new ActivityEditTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_track is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOCONTENT: {
          if ("layout/activity_info_content_0".equals(tag)) {
            return new ActivityInfoContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICATIONREMINDER: {
          if ("layout/activity_medication_reminder_0".equals(tag)) {
            return new ActivityMedicationReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medication_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGLANGUAGE: {
          if ("layout/activity_setting_language_0".equals(tag)) {
            return new ActivitySettingLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBCUSTOM: {
          if ("layout/activity_sub_custom_0".equals(tag)) {
            return new ActivitySubCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSPLASHCHOOSEPLAN: {
          if ("layout/activity_sub_splash_choose_plan_0".equals(tag)) {
            return new ActivitySubSplashChoosePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_splash_choose_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSPLASHFREETRIAL: {
          if ("layout/activity_sub_splash_free_trial_0".equals(tag)) {
            return new ActivitySubSplashFreeTrialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_splash_free_trial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSPLASHLIFETIME: {
          if ("layout/activity_sub_splash_lifetime_0".equals(tag)) {
            return new ActivitySubSplashLifetimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_splash_lifetime is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEFULCONTENT: {
          if ("layout/activity_useful_content_0".equals(tag)) {
            return new ActivityUsefulContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_useful_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATERREMINDER: {
          if ("layout/activity_water_reminder_0".equals(tag)) {
            return new ActivityWaterReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_water_reminder is invalid. Received: " + tag);
        }
        // Dialog layouts (codes 17 to 22) follow the same check-then-construct pattern as the
        // activity layouts above.
        case  LAYOUT_DIALOGEXIT: {
          if ("layout/dialog_exit_0".equals(tag)) {
            return new DialogExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTADDNOTE: {
          if ("layout/dialog_fragment_add_note_0".equals(tag)) {
            return new DialogFragmentAddNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_add_note is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTDELETE: {
          if ("layout/dialog_fragment_delete_0".equals(tag)) {
            return new DialogFragmentDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTNOTE: {
          if ("layout/dialog_fragment_note_0".equals(tag)) {
            return new DialogFragmentNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_note is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTTYPE: {
          if ("layout/dialog_fragment_type_0".equals(tag)) {
            return new DialogFragmentTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARDOFFER: {
          if ("layout/dialog_reward_offer_0".equals(tag)) {
            return new DialogRewardOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward_offer is invalid. Received: " + tag);
        }
        // Fragment layouts occupy codes 23 to 25.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMINDER: {
          if ("layout/fragment_reminder_0".equals(tag)) {
            return new FragmentReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBPAGE: {
          if ("layout/fragment_sub_page_0".equals(tag)) {
            return new FragmentSubPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_page is invalid. Received: " + tag);
        }
        // List-item layouts occupy codes 26 to 30; code 26 is looked up for
        // R.layout.item_native_ads and needs the tag "layout/item_native_ads_0".
        case  LAYOUT_ITEMNATIVEADS: {
          if ("layout/item_native_ads_0".equals(tag)) {
            return new ItemNativeAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_native_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNATIVEADSUSEFUL: {
          if ("layout/item_native_ads_useful_0".equals(tag)) {
            return new ItemNativeAdsUsefulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_native_ads_useful is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTE: {
          if ("layout/item_note_0".equals(tag)) {
            return new ItemNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREMINDER: {
          if ("layout/item_reminder_0".equals(tag)) {
            return new ItemReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACK: {
          if ("layout/item_track_0".equals(tag)) {
            return new ItemTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_track is invalid. Received: " + tag);
        }
        // The two notification view layouts take the last codes, 31 and 32.
        case  LAYOUT_TRACKERNOTIFICATIONBIGVIEW: {
          if ("layout/tracker_notification_big_view_0".equals(tag)) {
            return new TrackerNotificationBigViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tracker_notification_big_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRACKERNOTIFICATIONVIEW: {
          if ("layout/tracker_notification_view_0".equals(tag)) {
            return new TrackerNotificationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tracker_notification_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for a layout that inflates to several root views; a null or empty array gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early here also guarantees that views[0] below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same failure as the single-view overload when the tag is absent.
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check this returns null for every layout code, since no layout in the table is
    // handled by this overload.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string into the R.layout resource id, or 0 when the tag
   * is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // Guarding null first keeps the HashMap lookup from ever receiving a null key.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and an unknown tag gives null; the conditional on the next
    // line turns that into 0 before unboxing, which would otherwise throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a BR id; the table holds only id 0, so any other id returns null from
   * SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call, with capacity for exactly the one dependency added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that mapper's simple name is the same as this class's name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a static nested class, it is initialized on first access, so this table is built when
   * convertBrIdToString first runs rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 maps to "_all", the only BR entry in this module.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Also initialized lazily, on the first getLayoutId call; the keys must be the same tag strings
   * that getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a capacity of 32 gives a resize threshold of 24, so
     * the 32 puts below trigger one resize during initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each entry must stay consistent with the other tables; for example, "layout/item_note_0"
      // maps to R.layout.item_note, which INTERNAL_LAYOUT_ID_LOOKUP maps to code 28, and that code
      // builds ItemNoteBindingImpl.
      sKeys.put("layout/activity_edit_reminder_0", com.calbedor.bloodpressuretracker.R.layout.activity_edit_reminder);
      sKeys.put("layout/activity_edit_track_0", com.calbedor.bloodpressuretracker.R.layout.activity_edit_track);
      sKeys.put("layout/activity_help_0", com.calbedor.bloodpressuretracker.R.layout.activity_help);
      sKeys.put("layout/activity_history_0", com.calbedor.bloodpressuretracker.R.layout.activity_history);
      sKeys.put("layout/activity_info_content_0", com.calbedor.bloodpressuretracker.R.layout.activity_info_content);
      sKeys.put("layout/activity_main_0", com.calbedor.bloodpressuretracker.R.layout.activity_main);
      sKeys.put("layout/activity_medication_reminder_0", com.calbedor.bloodpressuretracker.R.layout.activity_medication_reminder);
      sKeys.put("layout/activity_setting_0", com.calbedor.bloodpressuretracker.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_language_0", com.calbedor.bloodpressuretracker.R.layout.activity_setting_language);
      sKeys.put("layout/activity_splash_0", com.calbedor.bloodpressuretracker.R.layout.activity_splash);
      sKeys.put("layout/activity_sub_custom_0", com.calbedor.bloodpressuretracker.R.layout.activity_sub_custom);
      sKeys.put("layout/activity_sub_splash_choose_plan_0", com.calbedor.bloodpressuretracker.R.layout.activity_sub_splash_choose_plan);
      sKeys.put("layout/activity_sub_splash_free_trial_0", com.calbedor.bloodpressuretracker.R.layout.activity_sub_splash_free_trial);
      sKeys.put("layout/activity_sub_splash_lifetime_0", com.calbedor.bloodpressuretracker.R.layout.activity_sub_splash_lifetime);
      sKeys.put("layout/activity_useful_content_0", com.calbedor.bloodpressuretracker.R.layout.activity_useful_content);
      sKeys.put("layout/activity_water_reminder_0", com.calbedor.bloodpressuretracker.R.layout.activity_water_reminder);
      sKeys.put("layout/dialog_exit_0", com.calbedor.bloodpressuretracker.R.layout.dialog_exit);
      sKeys.put("layout/dialog_fragment_add_note_0", com.calbedor.bloodpressuretracker.R.layout.dialog_fragment_add_note);
      sKeys.put("layout/dialog_fragment_delete_0", com.calbedor.bloodpressuretracker.R.layout.dialog_fragment_delete);
      sKeys.put("layout/dialog_fragment_note_0", com.calbedor.bloodpressuretracker.R.layout.dialog_fragment_note);
      sKeys.put("layout/dialog_fragment_type_0", com.calbedor.bloodpressuretracker.R.layout.dialog_fragment_type);
      sKeys.put("layout/dialog_reward_offer_0", com.calbedor.bloodpressuretracker.R.layout.dialog_reward_offer);
      sKeys.put("layout/fragment_home_0", com.calbedor.bloodpressuretracker.R.layout.fragment_home);
      sKeys.put("layout/fragment_reminder_0", com.calbedor.bloodpressuretracker.R.layout.fragment_reminder);
      sKeys.put("layout/fragment_sub_page_0", com.calbedor.bloodpressuretracker.R.layout.fragment_sub_page);
      sKeys.put("layout/item_native_ads_0", com.calbedor.bloodpressuretracker.R.layout.item_native_ads);
      sKeys.put("layout/item_native_ads_useful_0", com.calbedor.bloodpressuretracker.R.layout.item_native_ads_useful);
      sKeys.put("layout/item_note_0", com.calbedor.bloodpressuretracker.R.layout.item_note);
      sKeys.put("layout/item_reminder_0", com.calbedor.bloodpressuretracker.R.layout.item_reminder);
      sKeys.put("layout/item_track_0", com.calbedor.bloodpressuretracker.R.layout.item_track);
      sKeys.put("layout/tracker_notification_big_view_0", com.calbedor.bloodpressuretracker.R.layout.tracker_notification_big_view);
      sKeys.put("layout/tracker_notification_view_0", com.calbedor.bloodpressuretracker.R.layout.tracker_notification_view);
    }
  }
}
