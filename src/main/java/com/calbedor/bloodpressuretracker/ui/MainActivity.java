/*
 * Hosts the app's main screen: a four-page ViewPager (tracker, info, useful, reminder) with a
 * bottom nav bar and top menu buttons. onCreate inflates the view binding, sets it as content and
 * binds the ButterKnife click handlers. initView then builds the pager and decides on banner ads
 * and the premium button. initData gets the HomeViewModel and, behind a first-launch flag, seeds
 * default water and medication reminders. The nav buttons, the back key and the page-change
 * listener all read or set binding.viewPager's current item, so their numbering must match the
 * order in which setupViewPager adds fragments.
 */
package com.calbedor.bloodpressuretracker.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.data.entity.MedicationReminder;
import com.calbedor.bloodpressuretracker.data.entity.WaterReminder;
import com.calbedor.bloodpressuretracker.databinding.ActivityMainBinding;
import com.calbedor.bloodpressuretracker.help.AdmobHelper;
import com.calbedor.bloodpressuretracker.help.FirebaseUtil;
import com.calbedor.bloodpressuretracker.help.InjectorUtils;
import com.calbedor.bloodpressuretracker.ui.adapter.ViewPagerAdapter;
import com.calbedor.bloodpressuretracker.ui.dialog.BackToExitDialog;
import com.calbedor.bloodpressuretracker.ui.dialog.NativeAdsDialog;
import com.calbedor.bloodpressuretracker.ui.fragment.main.HomeFragment;
import com.calbedor.bloodpressuretracker.ui.fragment.main.InfoFragment;
import com.calbedor.bloodpressuretracker.ui.fragment.main.ReminderFragment;
import com.calbedor.bloodpressuretracker.ui.fragment.main.UsefulFragment;

import java.util.Calendar;

public class MainActivity extends BaseActivity {
    /**
     * Set once in onCreate; every view lookup and page switch in this class goes through it, so
     * nothing may use it before onCreate has run.
     */
    private ActivityMainBinding binding;
    /**
     * Created in initData and used there only to insert the first-launch default reminders.
     */
    private HomeViewModel mHomeViewModel;
    private long lastClickTime = 0;

    /**
     * Order matters here. The layout must be set as content before ButterKnife.bind, because the
     * bound click targets are looked up in the window's decor view. initView must also build the
     * pager before anything switches pages.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        ButterKnife.bind(this);
        Log.e("AAA", "onViewCreated: ");

        FirebaseUtil.logEventScreenView("home_page", "screen");
        //dat first launch = false
        PageMultiDexApplication.getPrefManager().setFirstTimeLaunch(false);
        initView();
        initData();

        // Opens the native-ads dialog on each tap; a new dialog is built every time, so nothing
        // carries over between taps.
        binding.btnAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NativeAdsDialog dialog = new NativeAdsDialog(MainActivity.this);
                dialog.show();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    /**
     * On page 0 (tracker) the back key takes the exit path. On any other page it only returns to
     * page 0, so a user on the reminder page needs two presses to reach the exit path.
     */
    @Override
    public void onBackPressed() {
        if (binding.viewPager.getCurrentItem() == 0) {
            // Exit App
            if (PageMultiDexApplication.isVipMember()) {
                // VIP members exit at once with no confirmation: finishAffinity closes this task's
                // activities, then System.exit(0) ends the process.
                finishAffinity();
                System.exit(0);
            } else {
                // Everyone else gets a confirmation dialog; the app closes only if the dialog
                // calls exitApp.
                BackToExitDialog dialog = new BackToExitDialog(this, this);
                dialog.setOnExitListener(new BackToExitDialog.OnExitListener() {
                    @Override
                    public void exitApp() {
                        // Open ads are switched off before the process ends; the VIP path above
                        // skips this call.
                        PageMultiDexApplication.setOpenAds(false);
                        finishAffinity();
                        System.exit(0);
                    }
                });

                dialog.show();
            }
        } else {
            // Set Tracker Page
            binding.viewPager.setCurrentItem(0);
        }
    }

    /**
     * This button is visible only to non-VIP users (see initView); it opens billing with home_page
     * as the source tag.
     */
    @OnClick(R.id.btnMenuPremium)
    public void btnMenuPremiumClicked() {
        FirebaseUtil.logEventSelectButton("home_page", "screen", "btn_premium");
        startBillingActivity("home_page");
    }

    @OnClick(R.id.btnMenuSetting)
    public void btnMenuSettingClicked() {
        FirebaseUtil.logEventSelectButton("home_page", "screen", "btn_setting");
        Intent intentSetting = new Intent(this, SettingActivity.class);
        startActivity(intentSetting);
    }

    @OnClick(R.id.btnMenuReminder)
    public void btnMenuReminderClicked() {
        FirebaseUtil.logEventSelectButton("home_page", "screen", "btn_clock");
        Intent intentSetReminder = new Intent(this, TakeMedicinesActivity.class);
        startActivity(intentSetReminder);
    }

    /**
     * The four nav handlers map to fixed pager indices 0 to 3. These must stay in step with the
     * order of addFragment calls in setupViewPager and with the branches in onPageSelected. The
     * tab highlight itself changes in onPageSelected, not here.
     */
    @OnClick(R.id.btnNavTracker)
    public void btnNavTrackerClicked() {
        FirebaseUtil.logEventSelectButton("home_page", "screen", "btn_tracker");
        binding.viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.btnNavInfo)
    public void btnNavInfoClicked() {
        FirebaseUtil.logEventSelectButton("home_page", "screen", "btn_infor");
        binding.viewPager.setCurrentItem(1);
    }

    @OnClick(R.id.btnNavUseful)
    public void btnNavUsefulClicked() {
        FirebaseUtil.logEventSelectButton("home_page", "screen", "btn_useful");
        binding.viewPager.setCurrentItem(2);
    }

    @OnClick(R.id.btnNavReminder)
    public void btnNavReminderClicked() {
        FirebaseUtil.logEventSelectButton("home_page", "screen", "btn_reminder");
        binding.viewPager.setCurrentItem(3);
    }

    /**
     * Builds the pager first, then sets up the ad banner and the premium button. Their visibility
     * depends on flags this class reads only here, during onCreate.
     */
    private void initView() {
        //view page
        setupViewPager();
        // The banner loads only when both the general show-ads switch and the home big-banner flag
        // are on. Otherwise the container is set to GONE, so it takes no space in the layout.
        if (PageMultiDexApplication.isShowAds() && PageMultiDexApplication.BIG_SHOW_BANNER_ADS_HOME) {
            //load banner ad
            AdmobHelper.getInstance().loadBannerAds(this, binding.bannerAdsLayout, PageMultiDexApplication.BIG_BANNER_ADS_ID);
        } else {
            binding.bannerAdsLayout.setVisibility(View.GONE);
        }

        // check VIP User
        if (PageMultiDexApplication.isVipMember()) {
            binding.btnMenuPremium.setVisibility(View.GONE);
        } else {
            binding.btnMenuPremium.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gets the HomeViewModel through the injector factory, then seeds reminders once. The
     * first-launch flag is cleared before any insert, so seeding is not tried again on the next
     * start even if it did not complete.
     */
    private void initData() {
        // init data
        mHomeViewModel = ViewModelProviders.of(this, InjectorUtils.getHomeViewModelFactory(this)).get(HomeViewModel.class);

        // check first launch app
        if (PageMultiDexApplication.getPrefManager().isFirstLaunchApp()) {
            PageMultiDexApplication.getPrefManager().setFirstLaunchApp(false);

            // set default set reminder
            Calendar calendar = Calendar.getInstance();
            // Every reminder uses today's date from Calendar.getInstance(); only hour and minute
            // change per entry. Second and millisecond are zeroed here once and stay zero for all
            // later entries. For example, the first entry is today at 07:00:00.000, and the next
            // keeps that date and becomes 07:30:00.000.
            calendar.set(Calendar.HOUR_OF_DAY, 7);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            mHomeViewModel.insertWaterReminder(new WaterReminder(getString(R.string.after_wakeup), calendar.getTimeInMillis(), true));
            // Water reminders total eight entries, at 07:00, 07:30, 09:30, 11:30, 13:30, 18:30,
            // 20:30 and 22:30. Each is created enabled (true) with a localized label.
            calendar.set(Calendar.HOUR_OF_DAY, 7);
            calendar.set(Calendar.MINUTE, 30);
            mHomeViewModel.insertWaterReminder(new WaterReminder(getString(R.string.before_breakfast), calendar.getTimeInMillis(), true));
            calendar.set(Calendar.HOUR_OF_DAY, 9);
            calendar.set(Calendar.MINUTE, 30);
            mHomeViewModel.insertWaterReminder(new WaterReminder(getString(R.string.after_breakfast), calendar.getTimeInMillis(), true));
            calendar.set(Calendar.HOUR_OF_DAY, 11);
            calendar.set(Calendar.MINUTE, 30);
            mHomeViewModel.insertWaterReminder(new WaterReminder(getString(R.string.before_lunch), calendar.getTimeInMillis(), true));
            calendar.set(Calendar.HOUR_OF_DAY, 13);
            calendar.set(Calendar.MINUTE, 30);
            mHomeViewModel.insertWaterReminder(new WaterReminder(getString(R.string.after_lunch), calendar.getTimeInMillis(), true));
            calendar.set(Calendar.HOUR_OF_DAY, 18);
            calendar.set(Calendar.MINUTE, 30);
            mHomeViewModel.insertWaterReminder(new WaterReminder(getString(R.string.before_dinner), calendar.getTimeInMillis(), true));
            calendar.set(Calendar.HOUR_OF_DAY, 20);
            calendar.set(Calendar.MINUTE, 30);
            mHomeViewModel.insertWaterReminder(new WaterReminder(getString(R.string.after_dinner), calendar.getTimeInMillis(), true));
            calendar.set(Calendar.HOUR_OF_DAY, 22);
            calendar.set(Calendar.MINUTE, 30);
            mHomeViewModel.insertWaterReminder(new WaterReminder(getString(R.string.before_bedtime), calendar.getTimeInMillis(), true));

            // Medication reminders reuse the same calendar and two of the water labels: after
            // breakfast at 09:30 and after dinner at 20:30, both enabled.
            calendar.set(Calendar.HOUR_OF_DAY, 9);
            calendar.set(Calendar.MINUTE, 30);
            mHomeViewModel.insertMedicationReminder(new MedicationReminder(getString(R.string.after_breakfast), calendar.getTimeInMillis(), true));
            calendar.set(Calendar.HOUR_OF_DAY, 20);
            calendar.set(Calendar.MINUTE, 30);
            mHomeViewModel.insertMedicationReminder(new MedicationReminder(getString(R.string.after_dinner), calendar.getTimeInMillis(), true));
        }
    }

    /**
     * Adds the four pages in a fixed order, which defines the indices used everywhere else: 0
     * tracker, 1 info, 2 useful, 3 reminder.
     */
    private void setupViewPager() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(HomeFragment.newInstance(), getResources().getString(R.string.tracker));
        adapter.addFragment(InfoFragment.newInstance(), getResources().getString(R.string.info));
        adapter.addFragment(UsefulFragment.newInstance(), getResources().getString(R.string.useful));
        adapter.addFragment(ReminderFragment.newInstance(), getResources().getString(R.string.reminder));
        binding.viewPager.setAdapter(adapter);
        // Keeps the header title and nav bar in step with the visible page, whether it changed by
        // swipe, nav button or back key.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //do nothing
            }

            @Override
            public void onPageSelected(int position) {
                // Each branch sets all four tabs, not just the newly selected one. The selected
                // tab gets its active icon, the primary text colour and a visible underline. The
                // others get the plain icon, the main text colour and an INVISIBLE underline,
                // which still holds its space so the bar does not shift.
                if (position == 0) {
                    binding.tvTittle.setText(getString(R.string.tracker));
                    binding.ivNavTracker.setImageResource(R.drawable.ic_nav_tracker_active);
                    binding.ivNavInfo.setImageResource(R.drawable.ic_nav_info);
                    binding.ivNavUseful.setImageResource(R.drawable.ic_nav_useful);
                    binding.ivNavReminder.setImageResource(R.drawable.ic_nav_reminder);
                    binding.tvNavTracker.setTextColor(getResources().getColor(R.color.colorPrimary));
                    binding.tvNavInfo.setTextColor(getResources().getColor(R.color.colorMainText));
                    binding.tvNavUseful.setTextColor(getResources().getColor(R.color.colorMainText));
                    binding.tvNavReminder.setTextColor(getResources().getColor(R.color.colorMainText));
                    binding.ulNavTracker.setVisibility(View.VISIBLE);
                    binding.ulNavInfo.setVisibility(View.INVISIBLE);
                    binding.ulNavUseful.setVisibility(View.INVISIBLE);
                    binding.ulNavReminder.setVisibility(View.INVISIBLE);
                } else if (position == 1) {
                    // The info page title joins the app name and the info label with a single
                    // space between them.
                    binding.tvTittle.setText(String.format("%s %s", getString(R.string.app_name), getString(R.string.info)));
                    binding.ivNavTracker.setImageResource(R.drawable.ic_nav_tracker);
                    binding.ivNavInfo.setImageResource(R.drawable.ic_nav_info_active);
                    binding.ivNavUseful.setImageResource(R.drawable.ic_nav_useful);
                    binding.ivNavReminder.setImageResource(R.drawable.ic_nav_reminder);
                    binding.tvNavTracker.setTextColor(getResources().getColor(R.color.colorMainText));
                    binding.tvNavInfo.setTextColor(getResources().getColor(R.color.colorPrimary));
                    binding.tvNavUseful.setTextColor(getResources().getColor(R.color.colorMainText));
                    binding.tvNavReminder.setTextColor(getResources().getColor(R.color.colorMainText));
                    binding.ulNavTracker.setVisibility(View.INVISIBLE);
                    binding.ulNavInfo.setVisibility(View.VISIBLE);
                    binding.ulNavUseful.setVisibility(View.INVISIBLE);
                    binding.ulNavReminder.setVisibility(View.INVISIBLE);
                } else if (position == 2) {
                    binding.tvTittle.setText(getString(R.string.useful_articles));
                    binding.ivNavTracker.setImageResource(R.drawable.ic_nav_tracker);
                    binding.ivNavInfo.setImageResource(R.drawable.ic_nav_info);
                    binding.ivNavUseful.setImageResource(R.drawable.ic_nav_useful_active);
                    binding.ivNavReminder.setImageResource(R.drawable.ic_nav_reminder);
                    binding.tvNavTracker.setTextColor(getResources().getColor(R.color.colorMainText));
                    binding.tvNavInfo.setTextColor(getResources().getColor(R.color.colorMainText));
                    binding.tvNavUseful.setTextColor(getResources().getColor(R.color.colorPrimary));
                    binding.tvNavReminder.setTextColor(getResources().getColor(R.color.colorMainText));
                    binding.ulNavTracker.setVisibility(View.INVISIBLE);
                    binding.ulNavInfo.setVisibility(View.INVISIBLE);
                    binding.ulNavUseful.setVisibility(View.VISIBLE);
                    binding.ulNavReminder.setVisibility(View.INVISIBLE);
                } else {
                    // Any position other than 0, 1 or 2 lands here; with four pages, that can only
                    // be the reminder page.
                    binding.tvTittle.setText(getString(R.string.reminder));
                    binding.ivNavTracker.setImageResource(R.drawable.ic_nav_tracker);
                    binding.ivNavInfo.setImageResource(R.drawable.ic_nav_info);
                    binding.ivNavUseful.setImageResource(R.drawable.ic_nav_useful);
                    binding.ivNavReminder.setImageResource(R.drawable.ic_nav_reminder_active);
                    binding.tvNavTracker.setTextColor(getResources().getColor(R.color.colorMainText));
                    binding.tvNavInfo.setTextColor(getResources().getColor(R.color.colorMainText));
                    binding.tvNavUseful.setTextColor(getResources().getColor(R.color.colorMainText));
                    binding.tvNavReminder.setTextColor(getResources().getColor(R.color.colorPrimary));
                    binding.ulNavTracker.setVisibility(View.INVISIBLE);
                    binding.ulNavInfo.setVisibility(View.INVISIBLE);
                    binding.ulNavUseful.setVisibility(View.INVISIBLE);
                    binding.ulNavReminder.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //do nothing
            }
        });
    }
}
