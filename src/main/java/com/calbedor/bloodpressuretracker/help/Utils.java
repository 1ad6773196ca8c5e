package com.calbedor.bloodpressuretracker.help;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;

import com.calbedor.bloodpressuretracker.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Static helpers: blood pressure levels, date text, and opening the store, browser and mail.
 */
public class Utils {

    private static final int LEVEL_HYPOTENSION = 0;
    private static final int LEVEL_NORMAL = 1;
    private static final int LEVEL_ELEVATED = 2;
    private static final int LEVEL_STAGE_1 = 3;
    private static final int LEVEL_STAGE_2 = 4;
    private static final int LEVEL_HYPERTENSIVE = 5;

    private static final int[] LEVEL_NAMES = {R.string.hypotension, R.string.normal, R.string.elevated,
            R.string.hypertension_stage_1, R.string.hypertension_stage_2, R.string.hypertensive};
    private static final int[] LEVEL_DESCRIPTIONS = {R.string.hypotension_description, R.string.normal_description,
            R.string.elevated_description, R.string.hypertension_stage_1_description,
            R.string.hypertension_stage_2_description, R.string.hypertensive_description};
    private static final int[] LEVEL_ADVICES = {R.string.hypotension_advice, R.string.normal_advice,
            R.string.elevated_advice, R.string.hypertension_stage_1_advice,
            R.string.hypertension_stage_2_advice, R.string.hypertensive_advice};

    /**
     * The standard blood pressure categories. The high ones are checked first, so a reading that
     * reaches a hypertension threshold with either value gets that level even if the other value
     * is low. Below 130/80, a systolic under 90 or a diastolic under 60 is hypotension.
     */
    private static int getLevelTrack(int systolic, int diastolic) {
        if (systolic > 180 || diastolic > 120) {
            return LEVEL_HYPERTENSIVE;
        } else if (systolic >= 140 || diastolic >= 90) {
            return LEVEL_STAGE_2;
        } else if (systolic >= 130 || diastolic >= 80) {
            return LEVEL_STAGE_1;
        } else if (systolic < 90 || diastolic < 60) {
            return LEVEL_HYPOTENSION;
        } else if (systolic >= 120) {
            return LEVEL_ELEVATED;
        }
        return LEVEL_NORMAL;
    }

    /**
     * Always one of the six level strings, which callers compare against getString results.
     */
    public static String getLevelTrackName(Context context, int systolic, int diastolic) {
        return context.getString(LEVEL_NAMES[getLevelTrack(systolic, diastolic)]);
    }

    public static String getLevelTrackDescription(Context context, int systolic, int diastolic) {
        return context.getString(LEVEL_DESCRIPTIONS[getLevelTrack(systolic, diastolic)]);
    }

    public static String getLevelTrackAdvice(Context context, int systolic, int diastolic) {
        return context.getString(LEVEL_ADVICES[getLevelTrack(systolic, diastolic)]);
    }

    /**
     * Formats in the default locale and time zone.
     */
    public static String convertDateToString(Date date, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(date);
    }

    /**
     * Moves the view sideways and back, over and over, to draw the eye to it.
     */
    public static void translate(View view) {
        float distance = 10 * view.getResources().getDisplayMetrics().density;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, distance);
        animator.setDuration(600);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Opens this app's store listing in the store app, or in the browser when no store app is
     * installed.
     */
    public static void openAppOnPlayStore(Context context) {
        String packageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            openBrowser(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    public static void openBrowser(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Opens a mail composer addressed to "to"; subject and body may be null.
     */
    public static void sendEmail(Context context, String to, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.contact_us)));
    }
}
