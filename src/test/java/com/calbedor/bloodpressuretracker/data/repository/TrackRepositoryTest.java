/*
 * Checks TrackRepository against Room, with Room's work run inline. An insert with an existing id
 * replaces the row and reorders the newest-first list, and latest, max and min follow the edit.
 * Day and year averages come back oldest first with their spec strings.
 */
package com.calbedor.bloodpressuretracker.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;

import com.calbedor.bloodpressuretracker.data.entity.Track;
import com.calbedor.bloodpressuretracker.data.entity.TrackByDay;
import com.calbedor.bloodpressuretracker.data.entity.TrackByYear;
import com.calbedor.bloodpressuretracker.data.room.AppDatabase;
import com.calbedor.bloodpressuretracker.help.InjectorUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TrackRepositoryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final TrackRepository tracks = InjectorUtils.getTrackRepository(context);

    @Before
    public void setUp() {
        // Room's LiveData queries and their deliveries run at once on the test thread.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable runnable) { runnable.run(); }
            @Override public void postToMainThread(Runnable runnable) { runnable.run(); }
            @Override public boolean isMainThread() { return true; }
        });
        AppDatabase.getInstance(context).clearAllTables();
    }

    @After
    public void tearDown() {
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /**
     * The month is given from 1 and turned into Calendar's 0-based month, in the default time
     * zone: at(2024, 3, 1, 9) is 1 March 2024 at 09:00.
     */
    private static long at(int year, int month, int day, int hour) {
        return new GregorianCalendar(year, month - 1, day, hour, 0).getTimeInMillis();
    }

    @Test
    public void anEditSavedThroughInsertReplacesItsRowAndTheListStaysNewestFirst() {
        LiveData<List<Track>> list = tracks.getTracksLiveData();
        list.observeForever(value -> { });
        long first = tracks.insertTrack(new Track(150, 95, 80, at(2024, 3, 1, 9)));
        long second = tracks.insertTrack(new Track(110, 70, 60, at(2024, 3, 1, 18)));
        // Newest first: the 18:00 reading comes before the 09:00 one.
        assertEquals(Arrays.asList(second, first), list.getValue().stream().map(Track::getId).collect(Collectors.toList()));
        assertNull(tracks.getTrackById(0));

        Track edit = tracks.getTrackById(first);
        edit.setSystolic(100);
        edit.setDateTime(at(2024, 3, 2, 9));
        // The edited reading moves to 2 March and is inserted again with the same id. The row is
        // replaced, the count stays 2 and the order flips.
        assertEquals(first, tracks.insertTrack(edit));
        assertEquals(2, (int) tracks.countTracks());
        assertEquals(Arrays.asList(first, second), list.getValue().stream().map(Track::getId).collect(Collectors.toList()));
        assertEquals(first, tracks.getTrackLatest().getId());
        // After the edit, first has systolic 100 against 110; max and min match systolic, though
        // first's diastolic 95 is still the higher.
        assertEquals(second, tracks.getTrackMax().getId());
        assertEquals(first, tracks.getTrackMin().getId());
    }

    @Test
    public void dayAndYearAveragesComeOldestFirstWithTheirSpecs() {
        // Readings go in out of order: two fall on 31 December 2023 and one on each of 1 and 2
        // January 2024.
        tracks.insertTrack(new Track(140, 70, 70, at(2024, 1, 2, 12)));
        tracks.insertTrack(new Track(120, 80, 70, at(2023, 12, 31, 10)));
        tracks.insertTrack(new Track(100, 60, 70, at(2024, 1, 1, 9)));
        tracks.insertTrack(new Track(130, 90, 70, at(2023, 12, 31, 14)));

        List<TrackByDay> days = tracks.avgDayTrack();
        assertEquals(Arrays.asList("20231231", "20240101", "20240102"),
                days.stream().map(TrackByDay::getDay_spec).collect(Collectors.toList()));
        // 31 December averages 120/80 and 130/90 to 125/85, and its display name is the day of the
        // month.
        assertEquals(125, days.get(0).getSystolic());
        assertEquals(85, days.get(0).getDiastolic());
        assertEquals("31", days.get(0).getNameDateDisplayByMonth());

        List<TrackByYear> years = tracks.avgYearTrack();
        assertEquals(Arrays.asList("2023", "2024"), years.stream().map(TrackByYear::getYear_spec).collect(Collectors.toList()));
        // 2024 averages 140/70 and 100/60 to 120/65, and 2023 comes before it.
        assertEquals(120, years.get(1).getSystolic());
        assertEquals(65, years.get(1).getDiastolic());
    }
}
