package com.calbedor.bloodpressuretracker.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.data.entity.Track;
import com.calbedor.bloodpressuretracker.data.room.AppDatabase;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Shared set-up for the tracker tests: an empty database, an unpaid user, Room's LiveData run in place. */
public abstract class TrackerTestBase {
    protected AppDatabase db;

    @Before
    public void resetTrackerState() throws Exception {
        // ButterKnife takes no click until the main looper has run its re-enable post; a test
        // that ended before that (its queue is dropped) would leave every later click dead.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        db.clearAllTables();
        PageMultiDexApplication.setVipMember(false);
        PageMultiDexApplication.getPrefManager().setCountRewardAddRecord(0);
        PageMultiDexApplication.getPrefManager().setCountRewardFilterMonth(0);
        PageMultiDexApplication.setFilterBy("Latest");
    }

    @After
    public void restoreExecutor() {
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, then the main looper runs, as it does between two taps of a user (ButterKnife's clicks wait for it). */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected long addTrack(int systolic, int diastolic, int pulse, long dateTime) {
        return db.trackDao().insertTrack(new Track(systolic, diastolic, pulse, dateTime));
    }

    protected static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** Follows the activity that the given one started last and brings it up. */
    protected static <T extends android.app.Activity> T follow(android.app.Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return next;
    }

    /** The texts of one view id in every row the list shows. */
    protected static List<String> rowTexts(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }
}
