/*
 * Covers the history screen reached from the tracker's show-all button. It lists every stored
 * reading, puts a banner ad in its slot and filters rows by level name as text is typed. It also
 * closes itself once the editor it opened has deleted the last record. Rows are seeded straight
 * into the database and read back from the list's level labels.
 */
package com.calbedor.bloodpressuretracker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.ui.fragment.DeleteDialogFragment;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest extends TrackerTestBase {

    @Test
    public void showAllOpensTheHistoryThatSearchesByLevel() {
        long now = System.currentTimeMillis();
        // 150/95 and 145/92 are labelled stage 2 and 110/70 is not, so the search below should
        // match two rows.
        addTrack(150, 95, 70, now);
        addTrack(110, 70, 70, now - 60_000);
        addTrack(145, 92, 70, now - 120_000);
        MainActivity main = startMain();
        click(main.findViewById(R.id.btnShowAll));
        HistoryActivity history = follow(main, HistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.rvTrack);
        assertEquals(3, rowTexts(list, R.id.tvTrackName).size());
        // The banner that the history asks for goes into its slot.
        ViewGroup banner = history.findViewById(R.id.bannerAdsLayout).findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        click(history.findViewById(R.id.iv_search));
        ((EditText) history.findViewById(R.id.et_search)).setText("stage 2");
        assertEquals(Arrays.asList("Hypertension Stage 2", "Hypertension Stage 2"), rowTexts(list, R.id.tvTrackName));
        // A change to the stored readings keeps the search that is still typed in.
        addTrack(100, 65, 70, now + 60_000);
        assertEquals(Arrays.asList("Hypertension Stage 2", "Hypertension Stage 2"), rowTexts(list, R.id.tvTrackName));
    }

    @Test
    public void deletingTheLastRecordFromTheHistoryClosesIt() {
        PageMultiDexApplication.setVipMember(true);
        addTrack(125, 75, 70, System.currentTimeMillis());
        MainActivity main = startMain();
        click(main.findViewById(R.id.btnShowAll));
        HistoryActivity history = follow(main, HistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.rvTrack);
        assertEquals(Arrays.asList("Elevated"), rowTexts(list, R.id.tvTrackName));
        click(list.getChildAt(0));
        // Peeking leaves the intent queued for follow, and keeps it so the test can answer it
        // later as the editor's result.
        Intent edit = shadowOf(history).peekNextStartedActivity();
        EditTrackActivity editor = follow(history, EditTrackActivity.class);
        click(editor.findViewById(R.id.btnDelete));
        // get(0) works because the delete sheet is the only fragment on the editor.
        DeleteDialogFragment sheet = (DeleteDialogFragment) editor.getSupportFragmentManager().getFragments().get(0);
        click(sheet.getDialog().findViewById(R.id.btnOK));
        assertTrue(editor.isFinishing());

        // Robolectric does not deliver the finished editor's result by itself; feeding it in lets
        // the history react, and with no records left it finishes.
        shadowOf(history).receiveResult(edit, Activity.RESULT_CANCELED, null);
        assertTrue(history.isFinishing());
    }
}
