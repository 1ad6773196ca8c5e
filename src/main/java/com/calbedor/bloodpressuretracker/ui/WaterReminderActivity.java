/*
 * Lists water reminders from HomeViewModel in a RecyclerView. From the list the user can open a
 * reminder for editing, add one, flip a single reminder, or turn all of them on or off.
 * ButterKnife wires the three buttons to the @OnClick methods, while view binding supplies the
 * list and the toggle-all icon. initView() creates the adapter that the LiveData observer
 * registered in initData() fills.
 */
package com.calbedor.bloodpressuretracker.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.data.entity.WaterReminder;
import com.calbedor.bloodpressuretracker.databinding.ActivityWaterReminderBinding;
import com.calbedor.bloodpressuretracker.help.InjectorUtils;
import com.calbedor.bloodpressuretracker.interfaces.OnClickWaterReminderListener;
import com.calbedor.bloodpressuretracker.ui.adapter.WaterReminderAdapter;

public class WaterReminderActivity extends BaseActivity implements OnClickWaterReminderListener {

    private ActivityWaterReminderBinding binding;

    private HomeViewModel mHomeViewModel;
    private WaterReminderAdapter mWaterReminderAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWaterReminderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @OnClick(R.id.btnBack)
    public void btnBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.btnTurnAll)
    public void btnTurnAllClicked() {
        // Passes true (turn all on) only when every reminder is off. For example, 3 reminders with
        // 3 off gives true, and 3 with 1 off gives false. With no reminders, 0 equals 0, so true
        // is passed.
        mHomeViewModel.updateWaterReminderStatus(mHomeViewModel.countWaterRemindersOff() == mHomeViewModel.countWaterReminders());
    }

    @OnClick(R.id.btnAddReminder)
    public void btnAddReminderClicked() {
        // Passes 0 rather than a stored reminder id, unlike onClickViewWaterReminder().
        startEditWaterReminderActivity(0);
    }

    @Override
    public void onClickViewWaterReminder(WaterReminder waterReminder) {
        startEditWaterReminderActivity(waterReminder.getId());
    }

    @Override
    public void onChangeWaterReminderStatus(WaterReminder waterReminder) {
        // Flips the flag on the row's own object before handing it to the view model to save.
        waterReminder.setStatus(!waterReminder.isStatus());
        mHomeViewModel.updateWaterReminder(waterReminder);
    }

    private void initView() {
        mWaterReminderAdapter = new WaterReminderAdapter(this, this);
        binding.rvReminder.setAdapter(mWaterReminderAdapter);
    }

    private void initData() {
        mHomeViewModel = ViewModelProviders.of(this, InjectorUtils.getHomeViewModelFactory(this)).get(HomeViewModel.class);
        mHomeViewModel.getWaterRemindersLiveData().observe(this, waterReminders -> mWaterReminderAdapter.setWaterReminders(waterReminders));
        // Shows ic_turn_off when the count of off reminders equals the total, the same test
        // btnTurnAllClicked() uses. Otherwise it shows ic_turn_on. With zero reminders the icon is
        // ic_turn_off.
        mHomeViewModel.countWaterRemindersByStatus(false).observe(this, integer -> {
            if (integer == mHomeViewModel.countWaterReminders()) {
                binding.btnTurnAll.setImageResource(R.drawable.ic_turn_off);
            } else {
                binding.btnTurnAll.setImageResource(R.drawable.ic_turn_on);
            }
        });

    }

    private void startEditWaterReminderActivity(long reminderId) {
        Intent intent = new Intent(this, EditWaterReminderActivity.class);
        // The extra key is the editor's canonical class name, and the value is a long, so the
        // editor must read it with that key and type.
        intent.putExtra(EditWaterReminderActivity.class.getCanonicalName(), reminderId);
        startActivity(intent);
    }

}
