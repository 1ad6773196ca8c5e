/*
 * Lets the user create or edit a water reminder. onCreate inflates the layout and binds the
 * buttons. initData then loads the reminder named by the intent id, fills the name, time picker
 * and time label, and keeps the label in step with the picker. Saving requires a non-blank name,
 * creates the reminder object if needed, and sets its name, time and an enabled status. It then
 * inserts the reminder and leaves. Deleting removes the stored reminder by id after confirmation.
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
import com.calbedor.bloodpressuretracker.data.entity.WaterReminder;
import com.calbedor.bloodpressuretracker.databinding.ActivityEditReminderBinding;
import com.calbedor.bloodpressuretracker.help.InjectorUtils;
import com.calbedor.bloodpressuretracker.help.Utils;
import com.calbedor.bloodpressuretracker.ui.fragment.DeleteDialogFragment;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import java.util.Date;

public class EditWaterReminderActivity extends BaseActivity {

    private HomeViewModel mHomeViewModel;
    private WaterReminder mWaterReminder;

    /**
     * Bindings
     **/
    private ActivityEditReminderBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditReminderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);

        // initView does nothing. initData also creates mHomeViewModel, which delete and save
        // depend on, so it must run here.
        initView();
        initData();
    }

    @OnClick(R.id.btnBack)
    public void btnBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.btnDelete)
    public void btnDeleteClicked() {
        DeleteDialogFragment deleteDialogFragment = DeleteDialogFragment.newInstance(new DeleteDialogFragment.OnClickListener() {
            @Override
            public void actionDelete() {
                // The delete button is shown only when a stored reminder was found, so
                // mWaterReminder is set here.
                mHomeViewModel.deleteWaterReminderById(mWaterReminder.getId());
                EditWaterReminderActivity.super.onBackPressed();
            }

            @Override
            public void actionCancel() {

            }
        });
        deleteDialogFragment.show(getSupportFragmentManager(), deleteDialogFragment.getTag());
    }

    @OnClick(R.id.btnSave)
    public void btnSaveClicked() {
        saveReminder();
    }

    private void initData() {
        mHomeViewModel = ViewModelProviders.of(this, InjectorUtils.getHomeViewModelFactory(this)).get(HomeViewModel.class);

        // The extra's key is this class's canonical name, and a missing extra gives 0L. A null
        // result means a new reminder.
        mWaterReminder = mHomeViewModel.getWaterReminderById(getIntent().getLongExtra(EditWaterReminderActivity.class.getCanonicalName(), 0L));
        if (mWaterReminder != null) {
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.headerTitle.setText(mWaterReminder.getName());

            binding.edReminderName.setText(mWaterReminder.getName());
            Date date = new Date(mWaterReminder.getTime());
            binding.dtPicker.setDefaultDate(date);
            // "hh:mm a" gives a 12-hour time with an AM/PM marker: 14:05 shows as 02:05 followed
            // by the marker.
            binding.tvReminderTime.setText(Utils.convertDateToString(date, "hh:mm a"));
        } else {
            binding.btnDelete.setVisibility(View.GONE);
            binding.headerTitle.setText(getString(R.string.water_reminder));
            Date date = new Date();
            binding.dtPicker.setDefaultDate(date);
            binding.tvReminderTime.setText(Utils.convertDateToString(date, "hh:mm a"));
        }

        // Keeps the time label in step as the user scrolls the picker.
        binding.dtPicker.addOnDateChangedListener(new SingleDateAndTimePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(String displayed, Date date) {
                binding.tvReminderTime.setText(Utils.convertDateToString(date, "hh:mm a"));
            }
        });
    }

    private void saveReminder() {
        // A null or whitespace-only name is rejected, because "  " trims to empty. Nothing is
        // saved when that happens.
        if (binding.edReminderName.getText() == null || TextUtils.isEmpty(binding.edReminderName.getText().toString().trim())) {
            Toast.makeText(this, getString(R.string.please_enter_name), Toast.LENGTH_SHORT).show();
            return;
        }

        // A new reminder object is created only at save time, once the name has passed the check.
        if (mWaterReminder == null) mWaterReminder = new WaterReminder();
        mWaterReminder.setName(binding.edReminderName.getText().toString().trim());
        mWaterReminder.setTime(binding.dtPicker.getDate().getTime());
        // Every save marks the reminder active, including edits to an existing one.
        mWaterReminder.setStatus(true);

        // Uses the same call for new and existing reminders, then leaves through
        // super.onBackPressed.
        mHomeViewModel.insertWaterReminder(mWaterReminder);
        super.onBackPressed();
    }


    private void initView() {
    }
}
