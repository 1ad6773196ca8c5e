/*
 * Lists medication reminders and lets the user open, add, toggle or bulk-toggle them. onCreate
 * binds the layout; initView creates the adapter with this activity as its click listener.
 * initData then gets the HomeViewModel and observes two things: the reminder list, which feeds the
 * adapter, and the count of reminders that are off, which drives the turn-all icon. Changes are
 * written through the view model, and this screen updates its list and icon only from those two
 * observers.
 */
package com.calbedor.bloodpressuretracker.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.data.entity.MedicationReminder;
import com.calbedor.bloodpressuretracker.databinding.ActivityMedicationReminderBinding;
import com.calbedor.bloodpressuretracker.help.InjectorUtils;
import com.calbedor.bloodpressuretracker.interfaces.OnClickMedicationReminderListener;
import com.calbedor.bloodpressuretracker.ui.adapter.MedicationReminderAdapter;

public class MedicationReminderActivity extends BaseActivity implements OnClickMedicationReminderListener {
    private ActivityMedicationReminderBinding binding;
    private HomeViewModel mHomeViewModel;
    private MedicationReminderAdapter mMedicationReminderAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMedicationReminderBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    /**
     * Opens the editor for an existing reminder by its id.
     */
    @Override
    public void onClickViewMedicationReminder(MedicationReminder medicationReminder) {
        startEditMedicationReminderActivity(medicationReminder.getId());
    }

    /**
     * Flips the status on the given object itself, then saves that object through the view model.
     */
    @Override
    public void onChangeMedicationReminderStatus(MedicationReminder medicationReminder) {
        medicationReminder.setStatus(!medicationReminder.isStatus());
        mHomeViewModel.updateMedicationReminder(medicationReminder);
    }

    @OnClick(R.id.btnBack)
    public void btnBackClicked() {
        onBackPressed();
    }

    /**
     * Passes true when the off count equals the total (every reminder is off), otherwise false.
     * With no reminders, both counts are 0, so it passes true.
     */
    @OnClick(R.id.btnTurnAll)
    public void btnTurnAllClicked() {
        mHomeViewModel.updateMedicationReminderStatus(mHomeViewModel.countMedicationRemindersOff() == mHomeViewModel.countMedicationReminders());
    }

    @OnClick(R.id.btnAddReminder)
    public void btnAddReminderClicked() {
        // Id 0 is passed for a new reminder; existing reminders pass their own id.
        startEditMedicationReminderActivity(0);
    }

    /**
     * The adapter must exist before initData observes the list, since that observer writes into
     * it.
     */
    private void initView() {
        //init MedicationReminder Adapter
        mMedicationReminderAdapter = new MedicationReminderAdapter(this, this);
        binding.rvReminder.setAdapter(mMedicationReminderAdapter);
    }

    private void initData() {
        //init ViewModels
        mHomeViewModel = ViewModelProviders.of(this, InjectorUtils.getHomeViewModelFactory(this)).get(HomeViewModel.class);

        //load data
        mHomeViewModel.getMedicationRemindersLiveData().observe(this, list -> mMedicationReminderAdapter.setMedicationReminders(list));
        //change status reminder button
        mHomeViewModel.countMedicationRemindersByStatus(false).observe(this, integer -> {
            // Shows ic_turn_off when every reminder is off and ic_turn_on otherwise. The total is
            // read by a direct call each time the off count changes, so an empty list shows
            // ic_turn_off.
            if (integer.intValue() == mHomeViewModel.countMedicationReminders()) {
                binding.btnTurnAll.setImageResource(R.drawable.ic_turn_off);
            } else {
                binding.btnTurnAll.setImageResource(R.drawable.ic_turn_on);
            }
        });
    }

    /**
     * Start activity edit
     **/
    private void startEditMedicationReminderActivity(long medicationReminderId) {
        Intent intent = new Intent(this, EditMedicationReminderActivity.class);
        // The extra's key is the editor class's canonical name, so the editor must read the id
        // with that same key.
        intent.putExtra(EditMedicationReminderActivity.class.getCanonicalName(), medicationReminderId);
        startActivity(intent);
    }
}
