/*
 * Shows a screen that creates or edits one medication reminder, picked by an id passed in the
 * launching intent. onCreate inflates the view binding, binds ButterKnife click handlers, and
 * loads the reminder through HomeViewModel so the form can be filled in. Save validates the name,
 * writes name, picked time and an enabled status into the reminder, inserts it and closes. Delete
 * asks for confirmation in a dialog before it removes the reminder by id.
 */
package com.calbedor.bloodpressuretracker.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.data.entity.MedicationReminder;
import com.calbedor.bloodpressuretracker.databinding.ActivityEditReminderBinding;
import com.calbedor.bloodpressuretracker.help.InjectorUtils;
import com.calbedor.bloodpressuretracker.help.Utils;
import com.calbedor.bloodpressuretracker.ui.fragment.DeleteDialogFragment;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import java.util.Date;

public class EditMedicationReminderActivity extends BaseActivity {

    private ActivityEditReminderBinding binding;

    private HomeViewModel mHomeViewModel;
    private MedicationReminder mMedicationReminder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, because the generated binder looks up
        // the buttons in the window's decor view.
        binding = ActivityEditReminderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);

        initView();
        initData();
    }

    @OnClick(R.id.btnBack)
    public void btnBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.btnDelete)
    public void btnDeleteClicked() {
        // The delete button is visible only when a reminder was loaded, so mMedicationReminder is
        // non-null when this runs.
        DeleteDialogFragment fragment = DeleteDialogFragment.newInstance(new DeleteDialogFragment.OnClickListener() {
            @Override
            public void actionDelete() {
                mHomeViewModel.deleteMedicationReminderById(mMedicationReminder.getId());
                // Closes the screen only after the delete request has been issued; a cancel leaves
                // the screen open.
                EditMedicationReminderActivity.super.onBackPressed();
            }

            @Override
            public void actionCancel() {

            }
        });
        fragment.show(getSupportFragmentManager(), fragment.getTag());
    }

    @OnClick(R.id.btnSave)
    public void btnSaveClicked() {
        saveReminder();
    }

    private void initView() {

    }

    /**
     * Init Data
     */
    private void initData() {
        // The factory supplies HomeViewModel's dependencies; without it ViewModelProviders could
        // not build the view model.
        mHomeViewModel = ViewModelProviders.of(this, InjectorUtils.getHomeViewModelFactory(EditMedicationReminderActivity.this)).get(HomeViewModel.class);
        // The intent extra key is this class's canonical name, so callers must use the same key.
        // A missing extra reads as 0; the reminder then comes back as whatever the view model
        // returns for id 0.
        mMedicationReminder = mHomeViewModel.getMedicationReminderById(getIntent().getLongExtra(EditMedicationReminderActivity.class.getCanonicalName(), 0));
        if (mMedicationReminder != null) {
            // Existing reminder: allow deleting it
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.headerTitle.setText(mMedicationReminder.getName());
            binding.edReminderName.setText(mMedicationReminder.getName());
            // The stored time is epoch milliseconds, turned back into a Date for the picker and
            // the label.
            Date date = new Date(mMedicationReminder.getTime());
            binding.dtPicker.setDefaultDate(date);
            binding.tvReminderTime.setText(Utils.convertDateToString(date, "hh:mm a"));
        } else {
            binding.btnDelete.setVisibility(View.GONE);
            binding.headerTitle.setText(getString(R.string.medication_reminder));
            Date date = new Date();
            binding.dtPicker.setDefaultDate(date);
            binding.tvReminderTime.setText(Utils.convertDateToString(date, "hh:mm a"));
        }


        // Keeps the time label in step with the picker; save reads the picker itself, not this
        // label.
        binding.dtPicker.addOnDateChangedListener(new SingleDateAndTimePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(String displayed, Date date) {
                binding.tvReminderTime.setText(Utils.convertDateToString(date, "hh:mm a"));
            }
        });
    }

    /**
     * Save Medication Reminder
     */
    private void saveReminder() {
        // A name that is blank or only whitespace is rejected, and the screen stays open.
        if (binding.edReminderName.getText() == null || TextUtils.isEmpty(binding.edReminderName.getText().toString().trim())) {
            Toast.makeText(this, getString(R.string.please_enter_name), Toast.LENGTH_SHORT).show();
            return;
        }
        if (mMedicationReminder == null) {
            // A new reminder object is created only when none was loaded, so editing updates the
            // loaded instance with its id intact.
            mMedicationReminder = new MedicationReminder();
        }
        mMedicationReminder.setName(binding.edReminderName.getText().toString().trim());
        // Stores the picker's full date and time as epoch milliseconds.
        mMedicationReminder.setTime(binding.dtPicker.getDate().getTime());
        // Every save marks the reminder enabled, including one that had been switched off before.
        mMedicationReminder.setStatus(true);
        // New and edited reminders go through the same insert call.
        mHomeViewModel.insertMedicationReminder(mMedicationReminder);
        super.onBackPressed();
    }
}
