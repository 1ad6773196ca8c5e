/*
 * Drives the record editor under Robolectric. It opens the editor from the tracker list or
 * directly with an id extra, changes readings, deletes, attaches notes through stacked bottom
 * sheets, reads the level guide aloud and checks the notification posted on save. Tests use the
 * base class's db handle and its helpers addTrack, startMain, follow, click, rowTexts and idle.
 * The sheet helper treats the newest fragment in the editor's support fragment manager as the
 * sheet just opened. The list assertions after a save rely on the list redrawing from the stored
 * rows.
 */
package com.calbedor.bloodpressuretracker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.data.entity.Track;
import com.calbedor.bloodpressuretracker.data.entity.TrackNote;
import com.calbedor.bloodpressuretracker.ui.fragment.AddNoteDialogFragment;
import com.calbedor.bloodpressuretracker.ui.fragment.DeleteDialogFragment;
import com.calbedor.bloodpressuretracker.ui.fragment.NoteDialogFragment;
import com.calbedor.bloodpressuretracker.ui.fragment.TypeDialogFragment;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditTrackActivityTest extends TrackerTestBase {

    @Test
    public void rowOfTheTrackerListOpensTheRecordForEditing() {
        // One day before now, so the date wheel must show yesterday's entry rather than today's.
        long taken = System.currentTimeMillis() - 86400_000L;
        long id = addTrack(125, 75, 70, taken);
        MainActivity main = startMain();
        RecyclerView list = main.findViewById(R.id.rvTrack);
        // 125/75 is labelled Elevated; after the edit to 135 the row must read Hypertension Stage
        // 1, which proves the list redrew from the saved row.
        assertEquals(Arrays.asList("Elevated"), rowTexts(list, R.id.tvTrackName));
        click(list.getChildAt(0));
        EditTrackActivity editor = follow(main, EditTrackActivity.class);
        assertEquals("Edit", text(editor, R.id.headerTitle));
        assertEquals("Elevated", text(editor, R.id.tvTrackName));
        // The date wheel shows the record's day.
        android.widget.NumberPicker day = (android.widget.NumberPicker) ((ViewGroup) editor.findViewById(R.id.dtPicker)).getChildAt(0);
        // The wheel's displayed strings are indexed by its current value, so the selected entry is
        // compared with the same weekday-and-date formatting of taken.
        assertEquals(DateUtils.formatDateTime(editor, taken, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY
                | DateUtils.FORMAT_ABBREV_ALL), day.getDisplayedValues()[day.getValue()]);
        NumberPicker systolic = editor.findViewById(R.id.npSystolic);
        assertEquals(125, systolic.getValue());

        systolic.setValue(135);
        click(editor.findViewById(R.id.btnSave));
        List<Track> stored = db.trackDao().getTracks();
        // One row with the same id: saving updates the record in place instead of inserting a
        // second one.
        assertEquals(1, stored.size());
        assertEquals(id, stored.get(0).getId());
        assertEquals(135, stored.get(0).getSystolic());
        assertEquals(Arrays.asList("Hypertension Stage 1"), rowTexts(list, R.id.tvTrackName));
    }

    @Test
    public void deleteSheetRemovesTheRecordAndItsNoteLinks() {
        long id = addTrack(125, 75, 70, System.currentTimeMillis());
        // Links a note to this track; the test checks only that this track's links are gone after
        // the delete.
        db.trackNoteDao().insertTrackNote(new TrackNote(id, 22L));
        // The extra's key is the editor's canonical class name and its value the record id, which
        // opens the saved record instead of a blank one.
        ActivityController<EditTrackActivity> controller = Robolectric.buildActivity(EditTrackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditTrackActivity.class)
                        .putExtra(EditTrackActivity.class.getCanonicalName(), id)).setup();
        click(controller.get().findViewById(R.id.btnDelete));
        // A screen rebuilt while the sheet is open (rotation) brings the sheet back.
        controller.recreate();
        // Running the queued fragment work lets the restored sheet exist before sheet() looks it
        // up.
        idle();
        EditTrackActivity editor = controller.get();
        // Dismissing and reopening shows the delete button still works after recreation, and OK is
        // tapped on the fresh sheet.
        sheet(editor, DeleteDialogFragment.class).dismiss();
        idle();
        click(editor.findViewById(R.id.btnDelete));
        DeleteDialogFragment sheet = sheet(editor, DeleteDialogFragment.class);
        click(sheet.getDialog().findViewById(R.id.btnOK));

        assertTrue(editor.isFinishing());
        assertEquals(0, (int) db.trackDao().countTracks());
        // Deleting the record also removes its rows in the track-note table.
        assertTrue(db.trackNoteDao().getTrackNotes(id).isEmpty());
    }

    @Test
    public void notesPickedAndCreatedInTheSheetsAreAttachedToTheRecord() {
        PageMultiDexApplication.setVipMember(true);
        MainActivity main = startMain();
        click(main.findViewById(R.id.btnAddRecord));
        EditTrackActivity editor = follow(main, EditTrackActivity.class);
        // Opening and closing the sheet leaves no observer behind on the record screen.
        int observers = ((LifecycleRegistry) editor.getLifecycle()).getObserverCount();
        click(editor.findViewById(R.id.btnAddNote));
        sheet(editor, NoteDialogFragment.class).dismiss();
        idle();
        // Equal counts show the dismissed sheet removed whatever it had registered on the editor's
        // lifecycle.
        assertEquals(observers, ((LifecycleRegistry) editor.getLifecycle()).getObserverCount());
        click(editor.findViewById(R.id.btnAddNote));
        NoteDialogFragment notes = sheet(editor, NoteDialogFragment.class);
        RecyclerView chips = notes.getDialog().findViewById(R.id.rvNote);
        // The six built-in note choices, in this order, before any user note.
        assertEquals(Arrays.asList("Sitting", "Standing", "Lying down", "Left arm", "Right arm", "After exercise"),
                rowTexts(chips, R.id.btnNote));
        // Selects the first chip, Sitting.
        click(chips.getChildAt(0).findViewById(R.id.btnNote));

        click(notes.getDialog().findViewById(R.id.btnAddNote));
        AddNoteDialogFragment addNote = sheet(editor, AddNoteDialogFragment.class);
        // An empty note is refused with a toast, and the add-note sheet stays open.
        click(addNote.getDialog().findViewById(R.id.btnOK));
        assertEquals("Please enter a note", ShadowToast.getTextOfLatestToast());
        assertTrue(addNote.getDialog().isShowing());
        ((TextView) addNote.getDialog().findViewById(R.id.edInputText)).setText("Fasting");
        click(addNote.getDialog().findViewById(R.id.btnOK));
        // A created note is appended as the seventh chip, index 6, after the six built-ins; it is
        // then selected as well.
        assertEquals("Fasting", rowTexts(chips, R.id.btnNote).get(6));
        click(chips.getChildAt(6).findViewById(R.id.btnNote));
        click(notes.getDialog().findViewById(R.id.btnSave));
        // Two notes are selected, Sitting and Fasting, so the button shows the count 2.
        assertEquals("Note (2)", text(editor, R.id.btnAddNote));

        click(editor.findViewById(R.id.btnSave));
        // getTrackLatest gives the new record, since this test stores no other.
        long id = db.trackDao().getTrackLatest().getId();
        assertEquals(2, db.trackNoteDao().getTrackNotes(id).size());
        // The list row joins the note names with a comma and a space.
        assertEquals(Arrays.asList("Sitting, Fasting"), rowTexts(main.findViewById(R.id.rvTrack), R.id.tvTrackNote));
    }

    @Test
    public void levelHelpOpensTheGuideThatIsReadAloud() {
        // Built without an id extra, the editor starts a new record.
        EditTrackActivity editor = Robolectric.buildActivity(EditTrackActivity.class).setup().get();
        click(editor.findViewById(R.id.btnHelp));
        TypeDialogFragment type = sheet(editor, TypeDialogFragment.class);
        click(type.getDialog().findViewById(R.id.btnHelp));
        HelpActivity help = follow(editor, HelpActivity.class);
        // The speech engine answers (Robolectric's engine never calls back by itself).
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // With the engine ready, this tap starts reading the guide.
        click(help.findViewById(R.id.iv_text_to_speech));

        String spoken = engine.getLastSpokenText();
        // The spoken text is a single string that begins with the first guide section and contains
        // the hypertensive description further on.
        assertTrue(spoken, spoken.startsWith(help.getString(R.string.bp_understanding_1).trim()));
        assertTrue(spoken.contains(help.getString(R.string.hypertensive_description).trim()));
        // Stopped and started again, it still reads in the app's language.
        help.findViewById(R.id.iv_text_to_speech).performClick();
        help.findViewById(R.id.iv_text_to_speech).performClick();
        ShadowTextToSpeech next = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        next.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        idle();
        // After the new engine initialises, its language must match the help screen's current
        // language.
        assertEquals(help.getCurrentLanguage(), next.getCurrentLanguage());
    }

    @Test
    public void savingPostsTheStatusNotificationWithTheReadingsAdvice() {
        EditTrackActivity editor = Robolectric.buildActivity(EditTrackActivity.class).setup().get();
        ((NumberPicker) editor.findViewById(R.id.npSystolic)).setValue(165);
        ((NumberPicker) editor.findViewById(R.id.npDiastolic)).setValue(100);
        click(editor.findViewById(R.id.btnSave));

        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by id 1001 and must use the BLOOD_PRESSURE_CHANNEL
        // channel.
        Notification notification = shadowOf(manager).getNotification(1001);
        assertEquals("BLOOD_PRESSURE_CHANNEL", notification.getChannelId());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // contentView is a RemoteViews; apply inflates it into a real view so its text and button
        // can be checked.
        View view = notification.contentView.apply(context, new FrameLayout(context));
        assertEquals(context.getString(R.string.hypertension_stage_2_advice), ((TextView) view.findViewById(R.id.tvContent)).getText().toString());
        // The View button in the custom layout must also open the splash screen, like the content
        // intent above.
        view.findViewById(R.id.btnView).performClick();
        idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
    }

    /**
     * Reads the text of a TextView found by id on any activity.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Casts the last fragment to type, so a different sheet on top throws ClassCastException. The
     * assert fails the test if its dialog is not showing.
     */
    private static <T extends DialogFragment> T sheet(EditTrackActivity editor, Class<T> type) {
        List<androidx.fragment.app.Fragment> fragments = editor.getSupportFragmentManager().getFragments();
        T sheet = type.cast(fragments.get(fragments.size() - 1));
        assertTrue(sheet.getDialog().isShowing());
        return sheet;
    }
}
