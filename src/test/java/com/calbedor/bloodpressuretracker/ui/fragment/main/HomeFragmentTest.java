/*
 * Drives the home page of the main screen from start to finish under Robolectric. It covers adding
 * a reading through the editor, the unpaid gate on adding, the summary filter cycle, and the day,
 * week and year charts. Tests seed readings with addTrack and open the page with startMain, both
 * inherited from TrackerTestBase along with click, idle, follow, rowTexts and db. They then read
 * results back from views, from the Room DAO or from the chart view's current AAChartModel. Paid
 * tests set the VIP flag before startMain so that the page is built in that state; the other tests
 * never set it.
 */
package com.calbedor.bloodpressuretracker.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.aachartcorelib.aachartcreator.AAChartModel;
import com.calbedor.bloodpressuretracker.aachartcorelib.aachartcreator.AAChartView;
import com.calbedor.bloodpressuretracker.aachartcorelib.aachartcreator.AASeriesElement;
import com.calbedor.bloodpressuretracker.data.entity.Track;
import com.calbedor.bloodpressuretracker.ui.EditTrackActivity;
import com.calbedor.bloodpressuretracker.ui.MainActivity;
import com.calbedor.bloodpressuretracker.ui.SubSplashChoosePlanActivity;
import com.calbedor.bloodpressuretracker.ui.TrackerTestBase;
import com.calbedor.bloodpressuretracker.ui.dialog.RewardOfferDialog;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends TrackerTestBase {

    /**
     * A paid user goes straight to the editor. Saving 150/95/80 must store exactly one row and
     * must update both the list and the summary on the home page.
     */
    @Test
    public void paidUserAddsARecordThroughTheEditor() {
        PageMultiDexApplication.setVipMember(true);
        MainActivity main = startMain();
        click(main.findViewById(R.id.btnAddRecord));
        // follow returns the editor activity that the tap started, so its pickers can be set on it
        // directly.
        EditTrackActivity editor = follow(main, EditTrackActivity.class);
        ((NumberPicker) editor.findViewById(R.id.npSystolic)).setValue(150);
        ((NumberPicker) editor.findViewById(R.id.npDiastolic)).setValue(95);
        ((NumberPicker) editor.findViewById(R.id.npPulse)).setValue(80);
        click(editor.findViewById(R.id.btnSave));
        // idle lets queued work from the save run before the asserts check that the editor is
        // finishing and that the home page has updated.
        idle();

        assertTrue(editor.isFinishing());
        List<Track> stored = db.trackDao().getTracks();
        assertEquals(1, stored.size());
        assertEquals(Arrays.asList(150, 95, 80), Arrays.asList(stored.get(0).getSystolic(), stored.get(0).getDiastolic(), stored.get(0).getPulse()));
        RecyclerView list = main.findViewById(R.id.rvTrack);
        // A reading of 150 over 95 is expected to be labelled Hypertension Stage 2 in the list's
        // name column.
        assertEquals(Arrays.asList("Hypertension Stage 2"), rowTexts(list, R.id.tvTrackName));
        assertEquals("150", ((TextView) main.findViewById(R.id.tvSystolic)).getText().toString());
    }

    /**
     * Without the VIP flag, each of the first three taps on add shows a RewardOfferDialog and
     * starts nothing. The fourth tap starts the plan screen instead.
     */
    @Test
    public void unpaidAddShowsTheRewardOfferThenThePaywall() {
        MainActivity main = startMain();
        for (int i = 0; i < 3; i++) {
            click(main.findViewById(R.id.btnAddRecord));
            idle();
            assertTrue(ShadowDialog.getLatestDialog() instanceof RewardOfferDialog);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().dismiss();
            // The offer replaces navigation: no activity is started by any of these three taps.
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        click(main.findViewById(R.id.btnAddRecord));
        // No idle runs before this check, so the fourth tap must start the plan screen within the
        // click itself.
        assertEquals(SubSplashChoosePlanActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void filterButtonCyclesLatestMaxMinAndTheAveragesAndARebuiltPageStartsAtLatest() {
        long now = System.currentTimeMillis();
        addTrack(120, 80, 70, now);
        addTrack(160, 100, 90, now - 3600_000);
        addTrack(95, 62, 60, now - 7200_000);
        // Three readings fall within the last 24 hours and one is two days old. The 24h average
        // therefore uses three readings, and the overall average uses all four.
        addTrack(130, 90, 80, now - 2 * 86400_000L);
        MainActivity main = startMain();
        // The filter starts on Latest, which shows the newest reading, 120/80/70.
        assertEquals(Arrays.asList("Latest", "120", "80", "70"), summary(main));
        click(main.findViewById(R.id.btnFilter));
        assertEquals(Arrays.asList("Max", "160", "100", "90"), summary(main));
        click(main.findViewById(R.id.btnFilter));
        assertEquals(Arrays.asList("Min", "95", "62", "60"), summary(main));
        click(main.findViewById(R.id.btnFilter));
        // For the 24h average, systolic is (120+160+95)/3 = 125, diastolic is 242/3 = 80.67, shown
        // as 81, and pulse is 220/3 = 73.33, shown as 73. Values are therefore rounded to the
        // nearest whole number, not truncated.
        assertEquals(Arrays.asList("24h Average", "125", "81", "73"), summary(main));
        click(main.findViewById(R.id.btnFilter));
        // For all four readings, systolic is 505/4 = 126.25, shown as 126, diastolic is 332/4 =
        // 83, and pulse is 300/4 = 75.
        assertEquals(Arrays.asList("Average", "126", "83", "75"), summary(main));
        click(main.findViewById(R.id.btnFilter));
        // After Average the cycle wraps back to Latest.
        assertEquals(Arrays.asList("Latest", "120", "80", "70"), summary(main));

        click(main.findViewById(R.id.btnFilter));
        click(main.findViewById(R.id.btnFilter));
        // Two taps leave the filter on Min, yet a freshly started page shows Latest again, so the
        // choice does not survive a rebuild of the page.
        main = startMain();
        assertEquals(Arrays.asList("Latest", "120", "80", "70"), summary(main));
        click(main.findViewById(R.id.btnFilter));
        // The rebuilt page's cycle also starts over, with Max next.
        assertEquals(Arrays.asList("Max", "160", "100", "90"), summary(main));
    }

    @Test
    public void weekChartAveragesEachDayAndMonthIsGated() {
        addTrack(120, 80, 70, at(2024, 3, 4, 10));
        addTrack(140, 90, 70, at(2024, 3, 4, 14));
        addTrack(110, 70, 70, at(2024, 3, 5, 9));
        MainActivity main = startMain();
        AAChartView chart = main.findViewById(R.id.chart_view);
        // The default day chart has one [systolic, diastolic] point per reading, in time order.
        // Each point is labelled by its hour without a leading zero.
        assertEquals("[[120, 80], [140, 90], [110, 70]]", points(chart.getChartModel()));
        assertEquals("[10:00, 14:00, 9:00]", Arrays.toString(chart.getChartModel().getCategories()));

        click(main.findViewById(R.id.btnFilterWeek));
        AAChartModel week = chart.getChartModel();
        assertEquals("columnrange", week.getChartType());
        // The week view averages each day. Monday 4 March 2024 gives (120+140)/2 = 130 and
        // (80+90)/2 = 85, and Tuesday's single reading stays at 110/70.
        assertEquals("[[130, 85], [110, 70]]", points(week));
        assertEquals("[Mon, Tue]", Arrays.toString(week.getCategories()));
        // Each day's bar gets its own colour, with one entry per category.
        assertEquals("[#FFB800, #80B514]", Arrays.toString(week.getColorsTheme()));

        click(main.findViewById(R.id.btnFilterMonth));
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RewardOfferDialog);
        // After the gated month tap, the chart still holds the very same week model object, so
        // nothing was rebuilt.
        assertSame(week, chart.getChartModel());
    }

    /**
     * The year view groups readings by calendar year. 2023 has one reading, 150/100, and 2024
     * averages 120/70 and 110/60 to 115/65.
     */
    @Test
    public void paidUserSeesTheYearChart() {
        PageMultiDexApplication.setVipMember(true);
        addTrack(150, 100, 70, at(2023, 6, 1, 10));
        addTrack(120, 70, 70, at(2024, 1, 2, 10));
        addTrack(110, 60, 70, at(2024, 8, 9, 10));
        MainActivity main = startMain();
        click(main.findViewById(R.id.btnFilterYear));
        AAChartModel year = ((AAChartView) main.findViewById(R.id.chart_view)).getChartModel();
        assertEquals("[2023, 2024]", Arrays.toString(year.getCategories()));
        assertEquals("[[150, 100], [115, 65]]", points(year));
        assertEquals("[#FF7A00, #80B514]", Arrays.toString(year.getColorsTheme()));
    }

    /**
     * Returns the filter label and the three summary values, in the order the tests compare them.
     */
    private static List<String> summary(MainActivity main) {
        return Arrays.asList(text(main, R.id.tvFilter), text(main, R.id.tvSystolic), text(main, R.id.tvDiastolic), text(main, R.id.tvPulse));
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Reads only the first series, whose data prints as nested lists such as [[120, 80]].
     */
    private static String points(AAChartModel model) {
        return Arrays.deepToString(((AASeriesElement) model.getSeries()[0]).getData());
    }

    /**
     * Returns epoch millis for a local time on the hour, in the default time zone. month is
     * 1-based, so at(2024, 3, 4, 10) is 4 March 2024 at 10:00.
     */
    private static long at(int year, int month, int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        // clear zeroes every field first, so the current time's minutes, seconds and milliseconds
        // do not leak into the result.
        calendar.clear();
        // Calendar months are 0-based, hence month - 1.
        calendar.set(year, month - 1, day, hour, 0);
        return calendar.getTimeInMillis();
    }
}
