/*
 * Lets the user create or edit one blood-pressure reading. onCreate looks up the track by the id
 * in the intent; when that lookup returns null, it builds a new track for the current time. For an
 * existing track, onCreate loads its note ids into the app-wide selected-note set. Changes to the
 * systolic and diastolic pickers refresh the level name, description, advice and marker icons as
 * they happen. Saving checks that systolic is above diastolic, writes the track, replaces its note
 * links with the selected set, posts a status-bar notification and leaves the screen. EventBus
 * registration runs from onStart to onStop, and while registered it keeps the note-count label
 * current.
 */
package com.calbedor.bloodpressuretracker.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.data.entity.Track;
import com.calbedor.bloodpressuretracker.data.entity.TrackNote;
import com.calbedor.bloodpressuretracker.databinding.ActivityEditTrackBinding;
import com.calbedor.bloodpressuretracker.help.AdmobHelper;
import com.calbedor.bloodpressuretracker.help.DataUpdatedEvent;
import com.calbedor.bloodpressuretracker.help.FirebaseUtil;
import com.calbedor.bloodpressuretracker.help.InjectorUtils;
import com.calbedor.bloodpressuretracker.help.Utils;
import com.calbedor.bloodpressuretracker.ui.dialog.ConfirmExitDialog;
import com.calbedor.bloodpressuretracker.ui.fragment.DeleteDialogFragment;
import com.calbedor.bloodpressuretracker.ui.fragment.NoteDialogFragment;
import com.calbedor.bloodpressuretracker.ui.fragment.TypeDialogFragment;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditTrackActivity extends BaseActivity {

    private HomeViewModel mHomeViewModel;

    /**
     * The reading shown on screen: either the stored track or a new one built in onCreate.
     * saveTrack copies the picker values into it before it is inserted.
     */
    private Track mTrack;

    /**
     * Screen name passed with every button analytics event. onCreate sets it to "new_record_page"
     * or "edit_page" depending on whether a stored track was found.
     */
    private String screenTitle = "new_record_page";

    /**
     * Bindings
     **/
    private ActivityEditTrackBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditTrackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Attaches the @OnClick methods below to the buttons. It must run after setContentView so
        // that the buttons can be found in the window's views.
        ButterKnife.bind(this);

        /* Setup mHomeViewModel */
        mHomeViewModel = ViewModelProviders.of(this, InjectorUtils.getHomeViewModelFactory(this)).get(HomeViewModel.class);
        // The selected-note set is shared across the app. It is cleared first so that notes picked
        // on an earlier screen don't carry into this record; a rebuilt screen keeps its picks.
        if (savedInstanceState == null) {
            PageMultiDexApplication.clearSelectedNotes();
        }

        // The extra's key is this class's canonical name, and a missing extra yields 0L. That
        // value is looked up like any other id, and a null result means a new record.
        mTrack = mHomeViewModel.getTrackById(getIntent().getLongExtra(EditTrackActivity.class.getCanonicalName(), 0L));
        if (mTrack == null) {
            FirebaseUtil.logEventScreenView("new_record_page", "screen");
            screenTitle = "new_record_page";
            // A new record starts from these constructor values and the current time in
            // milliseconds. initView then shows them in the pickers through the track's getters.
            mTrack = new Track(100, 75, 70, new Date().getTime());
            // Nothing is stored yet, so there is nothing to delete.
            binding.btnDelete.setVisibility(View.GONE);
            binding.headerTitle.setText(getString(R.string.new_record));
        } else {
            FirebaseUtil.logEventScreenView("edit_page", "screen");
            screenTitle = "edit_page";
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.headerTitle.setText(getString(R.string.edit));

            List<TrackNote> trackNotes = mHomeViewModel.getTrackNotes(mTrack.getId());
            // Seeds the selection only on first creation. On a rebuilt activity the shared set
            // already holds the user's current picks, and reloading would overwrite their edits.
            if (!trackNotes.isEmpty() && savedInstanceState == null) {
                for (TrackNote trackNote: trackNotes) {
                    PageMultiDexApplication.addSelectedNotes(trackNote.getNoteId());
                }
            }
        }

        initView();
        initEvent();

        // The banner is requested only when the app-wide ads flag is on.
        if (PageMultiDexApplication.isShowAds()) {
            AdmobHelper.getInstance().loadBannerAds(this, null, PageMultiDexApplication.BIG_BANNER_ADS_ID);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so note events reach this screen only while it is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // When ads are on and either interstitial flag equals "yes", a confirm dialog appears and
        // exitPage runs only on confirm. Otherwise this is the normal back behavior.
        if (PageMultiDexApplication.isShowAds() && (PageMultiDexApplication.getIntersFromPageToPage("new_record_page_tracker_page").equals("yes") || PageMultiDexApplication.getIntersFromPageToPage("edit_page_tracker_page").equals("yes"))) {
            ConfirmExitDialog confirmExitDialog = new ConfirmExitDialog(this, getString(R.string.exit_page), getString(R.string.confirm_exit_page), new ConfirmExitDialog.OnClickListener() {
                @Override
                public void actionExit() {
                    exitPage();
                }

                @Override
                public void actionCancel() {
                }
            });
            confirmExitDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    @Subscribe
    public void onAddNoteItemEvent(DataUpdatedEvent.AddNoteItemEvent event) {
        // Called after a note is added in the note dialog. It rewrites the button label with the
        // current size of the shared selection, using the note_i format string.
        binding.btnAddNote.setText(String.format(getString(R.string.note_i), PageMultiDexApplication.getSelectedNotes().size()));
    }

    @OnClick(R.id.btnBack)
    public void btnBackClicked() {
        // Uses the same condition as onBackPressed but calls exitPage directly, with no confirm
        // dialog.
        if (PageMultiDexApplication.isShowAds() && (PageMultiDexApplication.getIntersFromPageToPage("new_record_page_tracker_page").equals("yes") || PageMultiDexApplication.getIntersFromPageToPage("edit_page_tracker_page").equals("yes"))) {
            exitPage();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.btnDelete)
    public void btnDeleteClicked() {
        FirebaseUtil.logEventSelectButton(screenTitle, "screen", "btn_delete");

        DeleteDialogFragment deleteDialogFragment = DeleteDialogFragment.newInstance(new DeleteDialogFragment.OnClickListener() {
            @Override
            public void actionDelete() {
                // Removes the track row and then its note links, both keyed by the track's id.
                // Going through super.onBackPressed skips this class's own back override and its
                // dialog.
                mHomeViewModel.deleteTrackById(mTrack.getId());
                mHomeViewModel.deleteTrackNoteByTrackId(mTrack.getId());
                // Written as EditTrackActivity.super because this runs inside an anonymous
                // listener class.
                EditTrackActivity.super.onBackPressed();
            }

            @Override
            public void actionCancel() {

            }
        });
        deleteDialogFragment.show(getSupportFragmentManager(), deleteDialogFragment.getTag());
    }

    @OnClick(R.id.btnHelp)
    public void btnHelpClicked() {
        FirebaseUtil.logEventSelectButton(screenTitle, "screen", "btn_icon_question");
        TypeDialogFragment typeDialogFragment = TypeDialogFragment.newInstance();
        typeDialogFragment.show(getSupportFragmentManager(), typeDialogFragment.getTag());
    }

    @OnClick(R.id.btnAddNote)
    public void btnAddNoteClicked() {
        FirebaseUtil.logEventSelectButton(screenTitle, "screen", "btn_note");
        NoteDialogFragment noteDialogFragment = NoteDialogFragment.newInstance();
        noteDialogFragment.show(getSupportFragmentManager(), noteDialogFragment.getTag());
    }

    @OnClick(R.id.btnSave)
    public void btnSaveClicked() {
        FirebaseUtil.logEventSelectButton(screenTitle, "screen", "btn_save");
        saveTrack();
    }

    private void initView() {
        // Pushes the track's values into the three pickers and the date picker. The level texts
        // are then read back from the pickers, so they match what the pickers show.
        binding.npSystolic.setValue(mTrack.getSystolic());
        binding.npDiastolic.setValue(mTrack.getDiastolic());
        binding.npPulse.setValue(mTrack.getPulse());
        binding.dtPicker.setDefaultDate(new Date(mTrack.getDateTime()));

        binding.tvTrackName.setText(Utils.getLevelTrackName(this, binding.npSystolic.getValue(), binding.npDiastolic.getValue()));
        binding.tvTrackDescription.setText(Utils.getLevelTrackDescription(this, binding.npSystolic.getValue(), binding.npDiastolic.getValue()));
        binding.tvTrackAdvice.setText(Utils.getLevelTrackAdvice(this, binding.npSystolic.getValue(), binding.npDiastolic.getValue()));

        // Shows the count of notes already selected, which is zero for a new record unless
        // restored.
        binding.btnAddNote.setText(String.format(getString(R.string.note_i), PageMultiDexApplication.getSelectedNotes().size()));
        setTrackLevel();
    }

    private void initEvent() {
        // Both picker listeners do the same work from the current values of both pickers. The
        // pulse picker has no listener because the level depends only on systolic and diastolic.
        binding.npSystolic.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                binding.tvTrackName.setText(Utils.getLevelTrackName(EditTrackActivity.this, binding.npSystolic.getValue(), binding.npDiastolic.getValue()));
                binding.tvTrackDescription.setText(Utils.getLevelTrackDescription(EditTrackActivity.this, binding.npSystolic.getValue(), binding.npDiastolic.getValue()));
                binding.tvTrackAdvice.setText(Utils.getLevelTrackAdvice(EditTrackActivity.this, binding.npSystolic.getValue(), binding.npDiastolic.getValue()));
                setTrackLevel();
            }
        });
        binding.npDiastolic.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                binding.tvTrackName.setText(Utils.getLevelTrackName(EditTrackActivity.this, binding.npSystolic.getValue(), binding.npDiastolic.getValue()));
                binding.tvTrackDescription.setText(Utils.getLevelTrackDescription(EditTrackActivity.this, binding.npSystolic.getValue(), binding.npDiastolic.getValue()));
                binding.tvTrackAdvice.setText(Utils.getLevelTrackAdvice(EditTrackActivity.this, binding.npSystolic.getValue(), binding.npDiastolic.getValue()));
                setTrackLevel();
            }
        });
    }

    /**
     * Matches the localized level name from Utils against string resources. Exactly one of the six
     * markers becomes VISIBLE and the others INVISIBLE, so they keep their layout space. Any name
     * that matches none of the first five strings falls through to the hypertensive case.
     */
    private void setTrackLevel() {
        String levelTrackName = Utils.getLevelTrackName(this, binding.npSystolic.getValue(), binding.npDiastolic.getValue());
        if (getString(R.string.hypotension).equals(levelTrackName)) {
            binding.ivHypotension.setVisibility(View.VISIBLE);
            binding.ivNormal.setVisibility(View.INVISIBLE);
            binding.ivElevated.setVisibility(View.INVISIBLE);
            binding.ivStage1.setVisibility(View.INVISIBLE);
            binding.ivStage2.setVisibility(View.INVISIBLE);
            binding.ivHypertensive.setVisibility(View.INVISIBLE);
            binding.ivTrackIcon.setImageResource(R.drawable.ic_track_hypotension);
        } else if (getString(R.string.normal).equals(levelTrackName)) {
            binding.ivHypotension.setVisibility(View.INVISIBLE);
            binding.ivNormal.setVisibility(View.VISIBLE);
            binding.ivElevated.setVisibility(View.INVISIBLE);
            binding.ivStage1.setVisibility(View.INVISIBLE);
            binding.ivStage2.setVisibility(View.INVISIBLE);
            binding.ivHypertensive.setVisibility(View.INVISIBLE);
            binding.ivTrackIcon.setImageResource(R.drawable.ic_track_normal);
        } else if (getString(R.string.elevated).equals(levelTrackName)) {
            binding.ivHypotension.setVisibility(View.INVISIBLE);
            binding.ivNormal.setVisibility(View.INVISIBLE);
            binding.ivElevated.setVisibility(View.VISIBLE);
            binding.ivStage1.setVisibility(View.INVISIBLE);
            binding.ivStage2.setVisibility(View.INVISIBLE);
            binding.ivHypertensive.setVisibility(View.INVISIBLE);
            binding.ivTrackIcon.setImageResource(R.drawable.ic_track_elevated);
        } else if (getString(R.string.hypertension_stage_1).equals(levelTrackName)) {
            binding.ivHypotension.setVisibility(View.INVISIBLE);
            binding.ivNormal.setVisibility(View.INVISIBLE);
            binding.ivElevated.setVisibility(View.INVISIBLE);
            binding.ivStage1.setVisibility(View.VISIBLE);
            binding.ivStage2.setVisibility(View.INVISIBLE);
            binding.ivHypertensive.setVisibility(View.INVISIBLE);
            binding.ivTrackIcon.setImageResource(R.drawable.ic_track_stage_1);
        } else if (getString(R.string.hypertension_stage_2).equals(levelTrackName)) {
            binding.ivHypotension.setVisibility(View.INVISIBLE);
            binding.ivNormal.setVisibility(View.INVISIBLE);
            binding.ivElevated.setVisibility(View.INVISIBLE);
            binding.ivStage1.setVisibility(View.INVISIBLE);
            binding.ivStage2.setVisibility(View.VISIBLE);
            binding.ivHypertensive.setVisibility(View.INVISIBLE);
            binding.ivTrackIcon.setImageResource(R.drawable.ic_track_stage_2);
        } else {
            binding.ivHypotension.setVisibility(View.INVISIBLE);
            binding.ivNormal.setVisibility(View.INVISIBLE);
            binding.ivElevated.setVisibility(View.INVISIBLE);
            binding.ivStage1.setVisibility(View.INVISIBLE);
            binding.ivStage2.setVisibility(View.INVISIBLE);
            binding.ivHypertensive.setVisibility(View.VISIBLE);
            binding.ivTrackIcon.setImageResource(R.drawable.ic_track_hypertensive);
        }
    }

    private void saveTrack() {
        // Rejects equal or lower systolic values: 120/120 is refused and 121/120 passes. Nothing
        // is written when the check fails.
        if (binding.npSystolic.getValue() <= binding.npDiastolic.getValue()) {
            Toast.makeText(this, "Systolic cannot be less than Diastolic", Toast.LENGTH_SHORT).show();
            return;
        }
        mTrack.setSystolic(binding.npSystolic.getValue());
        mTrack.setDiastolic(binding.npDiastolic.getValue());
        mTrack.setPulse(binding.npPulse.getValue());
        // Stores the picked date and time as epoch milliseconds.
        mTrack.setDateTime(binding.dtPicker.getDate().getTime());

        // The returned id becomes the track id of each TrackNote inserted below.
        long trackId = mHomeViewModel.insertTrack(mTrack);
        // Drops the links stored under mTrack's id before re-adding them. This way the stored
        // notes equal the current selection instead of piling up duplicates.
        mHomeViewModel.deleteTrackNoteByTrackId(mTrack.getId());
        for (long noteId: PageMultiDexApplication.getSelectedNotes()) {
            mHomeViewModel.insertTrackNote(new TrackNote(trackId, noteId));
        }
        // The notification is posted after the writes, then super.onBackPressed leaves without the
        // ads dialog.
        sendNotificationForeground();
        super.onBackPressed();
    }

    /**
     * Posts a status-bar notification after every save, with one layout for the collapsed state
     * and one for the expanded state. Both show the advice for the level of the saved reading.
     */
    private void sendNotificationForeground() {
        // Tapping the notification body opens SplashActivity in a new task, clearing any existing
        // task.
        Intent intent = new Intent(EditTrackActivity.this, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The same id is used for the builder and for the channel created below.
        String CHANNEL_ID = "BLOOD_PRESSURE_CHANNEL";// The id of the channel.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        mBuilder.setSmallIcon(R.drawable.ic_notification);
        mBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        mBuilder.setCustomContentView(createNotificationView());
        mBuilder.setCustomBigContentView(createNotificationBigView());
        // Request code 0 keeps this PendingIntent distinct from the btnView one, which uses
        // request code 1.
        mBuilder.setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE));

        mBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        // The notification stays after a tap, and no timestamp is shown.
        mBuilder.setAutoCancel(false);
        mBuilder.setShowWhen(false);

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and later a channel's settings cannot be changed once created. Deleting
            // and recreating the channel makes the silent, badge-free settings below take effect.
            mNotificationManager.deleteNotificationChannel(CHANNEL_ID);
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(false);
            // Vibration is turned off and the sound is cleared, so the notification arrives
            // silently.
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.enableVibration(false);
            notificationChannel.setShowBadge(false);
            notificationChannel.setSound(null, null);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        // A fixed id of 1001 means each save replaces the previous notification instead of adding
        // another.
        mNotificationManager.notify(1001, mBuilder.build());
    }

    private RemoteViews createNotificationView() {
        RemoteViews collapsedView = new RemoteViews(getPackageName(), R.layout.tracker_notification_view);
        addEventNotificationView(collapsedView);
        // Uses mTrack's values, which saveTrack has already set from the pickers.
        collapsedView.setTextViewText(R.id.tvContent, Utils.getLevelTrackAdvice(this, mTrack.getSystolic(), mTrack.getDiastolic()));
        return collapsedView;
    }

    private RemoteViews createNotificationBigView() {
        RemoteViews expandedView = new RemoteViews(getPackageName(), R.layout.tracker_notification_big_view);
        addEventNotificationView(expandedView);
        expandedView.setTextViewText(R.id.tvContent, Utils.getLevelTrackAdvice(this, mTrack.getSystolic(), mTrack.getDiastolic()));
        return expandedView;
    }

    private void addEventNotificationView(RemoteViews remoteView) {
        PendingIntent viewPendingIntent;
        int flag;
        // Android 12 (S) and later require every PendingIntent to declare mutability, so
        // FLAG_IMMUTABLE is used there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            flag = PendingIntent.FLAG_IMMUTABLE;
        }
        // Request code 1 separates this intent from the content intent. The btnView button opens
        // SplashActivity.
        viewPendingIntent = PendingIntent.getActivity(this, 1, new Intent(this, SplashActivity.class), flag);
        remoteView.setOnClickPendingIntent(R.id.btnView, viewPendingIntent);
    }
}
