/*
 * Lets the user set two daily medicine reminder times with a bottom-sheet picker, shows each saved
 * time, and schedules a one-off background job for its next occurrence. Each pick stores the
 * timestamp in preferences and updates its label. It then enqueues a Remind worker under the
 * slot's unique name, delayed until that hour and minute. Back navigation depends on an ads flag
 * and a remote page-to-page setting: the back icon exits directly, while the system back key asks
 * for confirmation first.
 */
package com.calbedor.bloodpressuretracker.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.databinding.ActivityTakeMedicinesBinding;
import com.calbedor.bloodpressuretracker.help.FirebaseUtil;
import com.calbedor.bloodpressuretracker.ui.dialog.ConfirmExitDialog;
import com.calbedor.bloodpressuretracker.worker.Remind;
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class TakeMedicinesActivity extends BaseActivity {
    private ActivityTakeMedicinesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTakeMedicinesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        FirebaseUtil.logEventScreenView("reminder_take_medicines_page ", "screen");
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseUtil.logEventSelectButton("reminder_take_medicines_page ", "screen", "btn_back");
                // With ads on and the remote setting for this page pair equal to "yes", the icon
                // exits through exitPage without a dialog; otherwise it uses plain back behaviour.
                if (PageMultiDexApplication.isShowAds()
                        && PageMultiDexApplication.getIntersFromPageToPage("reminder_take_medicines_page_tracker_page").equals("yes")) {
                    exitPage();
                } else {
                    TakeMedicinesActivity.super.onBackPressed();
                }
            }
        });

        binding.btnRemind1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseUtil.logEventScreenView("edit_reminder_page", "dialog");
                FirebaseUtil.logEventSelectButton("edit_reminder_page", "dialog", "btn_edit");
                // Shows only hours and minutes, in one-minute steps; only the hour and minute of
                // the picked value drive scheduling.
                new SingleDateAndTimePickerDialog.Builder(TakeMedicinesActivity.this)
                        .bottomSheet()
                        .mainColor(ContextCompat.getColor(TakeMedicinesActivity.this, R.color.colorMain))
                        .titleTextColor(ContextCompat.getColor(TakeMedicinesActivity.this, R.color.colorMain))
                        .curved()
                        .minutesStep(1)
                        .displayHours(true)
                        .displayMinutes(true)
                        .displayDays(false)
                        .displayDaysOfMonth(false)
                        .displayMonth(false)
                        .displayYears(false)
                        .title(getString(R.string.edit_reminder)+" 1")
                        .listener(new SingleDateAndTimePickerDialog.Listener() {
                            @Override
                            public void onDateSelected(Date date) {
                                // Saves the full picked timestamp in milliseconds; onCreate
                                // formats it as "h:mm a" when the page is opened again.
                                PageMultiDexApplication.getPrefManager().setReminderMedicine_1(date.getTime());
                                SimpleDateFormat sdf = new SimpleDateFormat("h:mm a");
                                // Pattern "H" gives an hour from 0 to 23 and "mm" a minute from 0
                                // to 59. For example, 9:05 PM yields hour 21, minute 5 and the
                                // label "9:05 PM".
                                int hour = Integer.parseInt((new SimpleDateFormat("H").format(date)));
                                int minute = Integer.parseInt((new SimpleDateFormat("mm").format(date)));
                                String strReminderTime = sdf.format(date);
                                binding.tvRemindTime1.setText(strReminderTime);
                                // Slot 1 always uses the name "REMIND_WORKER_1", so a new pick
                                // replaces its pending job.
                                scheduleWork("REMIND_WORKER_1", hour, minute);
                            }
                        }).display();
            }
        });

        binding.btnRemind2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseUtil.logEventScreenView("edit_reminder_page", "dialog");
                FirebaseUtil.logEventSelectButton("edit_reminder_page", "dialog", "btn_edit");
                new SingleDateAndTimePickerDialog.Builder(TakeMedicinesActivity.this)
                        .bottomSheet()
                        .mainColor(ContextCompat.getColor(TakeMedicinesActivity.this, R.color.colorMain))
                        .titleTextColor(ContextCompat.getColor(TakeMedicinesActivity.this, R.color.colorMain))
                        .curved()
                        .minutesStep(1)
                        .displayHours(true)
                        .displayMinutes(true)
                        .displayDays(false)
                        .displayDaysOfMonth(false)
                        .displayMonth(false)
                        .displayYears(false)
                        .title(getString(R.string.edit_reminder)+" 2")
                        .listener(new SingleDateAndTimePickerDialog.Listener() {
                            @Override
                            public void onDateSelected(Date date) {
                                PageMultiDexApplication.getPrefManager().setReminderMedicine_2(date.getTime());
                                SimpleDateFormat sdf = new SimpleDateFormat("h:mm a");
                                int hour = Integer.parseInt((new SimpleDateFormat("H").format(date)));
                                int minute = Integer.parseInt((new SimpleDateFormat("mm").format(date)));
                                String strReminderTime = sdf.format(date);
                                binding.tvRemindTime2.setText(strReminderTime);
                                // Uses its own unique name, so the two slots never replace each
                                // other's job.
                                scheduleWork("REMIND_WORKER_2", hour, minute);
                            }
                        }).display();
            }
        });

        // Show the saved first reminder time
        SimpleDateFormat sdf = new SimpleDateFormat("h:mm a");
        // A long passed to format is read as milliseconds since the epoch and shown in the
        // device's default time zone.
        String strReminderTime = sdf.format(PageMultiDexApplication.getPrefManager().getReminderMedicine_1());
        binding.tvRemindTime1.setText(strReminderTime);

        // Show the saved second reminder time
        SimpleDateFormat sdf2 = new SimpleDateFormat("h:mm a");
        String strReminderTime2 = sdf2.format(PageMultiDexApplication.getPrefManager().getReminderMedicine_2());
        binding.tvRemindTime2.setText(strReminderTime2);
    }

    @Override
    public void onBackPressed() {
        if (PageMultiDexApplication.isShowAds()
                && PageMultiDexApplication.getIntersFromPageToPage("reminder_take_medicines_page_tracker_page").equals("yes")) {
            // The system back key asks first when the ads condition holds; only Exit leaves, and
            // Cancel keeps the page open.
            new ConfirmExitDialog(this,
                    getString(R.string.exit_page),
                    getString(R.string.confirm_exit_page),
                    new ConfirmExitDialog.OnClickListener() {
                        @Override
                        public void actionExit() {
                            exitPage();
                        }

                        @Override
                        public void actionCancel() {
                        }
                    }).show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Packs the work name, hour and minute into the worker's input. The keys "remind tittle" and
     * "remind time" hold the hour and the minute, and readers must use these exact keys.
     */
    public static Data createInputData(String workerTitle, int hour, int minute) {
        Data.Builder builder = new Data.Builder();
        builder.putString("REMIND_WORKER_KEY", workerTitle);
        builder.putInt("remind tittle", hour);
        builder.putInt("remind time", minute);
        return builder.build();
    }

    public void scheduleWork(String workTittle, int hourOfDay, int minutes) {
        Calendar currentDate = Calendar.getInstance();
        long now = currentDate.getTimeInMillis();
        // Moves the target to tomorrow when today's time has passed or is the next minute. At
        // 14:30, a pick of 14:31 (30 + 1 >= 31) goes to tomorrow, 14:32 stays today, and 09:00
        // goes to tomorrow.
        if ((currentDate.get(Calendar.HOUR_OF_DAY) > hourOfDay) ||
                ((currentDate.get(Calendar.HOUR_OF_DAY) == hourOfDay) && (currentDate.get(Calendar.MINUTE) + 1 >= minutes))) {
            currentDate.add(Calendar.DATE, 1);
        }
        currentDate.set(Calendar.HOUR_OF_DAY, hourOfDay);
        currentDate.set(Calendar.MINUTE, minutes);
        currentDate.set(Calendar.SECOND, 0);
        currentDate.set(Calendar.MILLISECOND, 0);
        // Delay from now, taken before the calendar changed, to the target with seconds zeroed; at
        // 14:30:20 a target of 14:32 gives 100000 ms.
        long millis = currentDate.getTimeInMillis() - now;
        OneTimeWorkRequest remindServiceWorkRequest =
                new OneTimeWorkRequest.Builder(Remind.class)
                        .setInputData(createInputData(workTittle, hourOfDay, minutes))
                        .setInitialDelay(millis, TimeUnit.MILLISECONDS)
                        .build();
        // REPLACE cancels any pending request under the same name before enqueuing this one, so
        // each slot keeps at most one scheduled reminder.
        WorkManager.getInstance(this).enqueueUniqueWork(workTittle, ExistingWorkPolicy.REPLACE, remindServiceWorkRequest);
    }
}
