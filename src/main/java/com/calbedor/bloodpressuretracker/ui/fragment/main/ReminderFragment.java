/*
 * Shows the reminder screen, with buttons that open the medication and water reminder activities
 * and an on/off status for each kind. onCreateView logs the screen view and handles the ad area,
 * then calls initView and initData. initData observes HomeViewModel's count of switched-off
 * reminders of each kind and compares it with the total for that kind to choose the status text.
 */
package com.calbedor.bloodpressuretracker.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.databinding.FragmentReminderBinding;
import com.calbedor.bloodpressuretracker.help.AdmobHelper;
import com.calbedor.bloodpressuretracker.help.FirebaseUtil;
import com.calbedor.bloodpressuretracker.help.InjectorUtils;
import com.calbedor.bloodpressuretracker.ui.HomeViewModel;
import com.calbedor.bloodpressuretracker.ui.MedicationReminderActivity;
import com.calbedor.bloodpressuretracker.ui.WaterReminderActivity;
import com.calbedor.bloodpressuretracker.ui.fragment.BaseFragment;

public class ReminderFragment extends BaseFragment {


    private FragmentReminderBinding binding;

    public static ReminderFragment newInstance() {
        return new ReminderFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentReminderBinding.inflate(inflater, container, false);
        ButterKnife.bind(this, binding.getRoot());

        FirebaseUtil.logEventScreenView("reminder_page", "screen");

        // Non-VIP users get a big banner loaded into nativeAdsLayout. VIP users trigger no ad
        // request, and the container is set to GONE so it takes no space.
        if (!PageMultiDexApplication.isVipMember()) {
            AdmobHelper.getInstance().loadBannerFragment(requireActivity(), binding.nativeAdsLayout, PageMultiDexApplication.BIG_BANNER_ADS_REMINDER_ID);
        } else {
            binding.nativeAdsLayout.setVisibility(View.GONE);
        }

        initView();
        initData();
        return binding.getRoot();
    }


    private void initView() {

    }


    @OnClick(R.id.btnMedicationReminder)
    public void btnMedicationReminderClicked() {
        FirebaseUtil.logEventSelectButton("reminder_page", "screen", "btn_medication_reminder");
        // Each reminder button logs its press and then opens its activity on top, leaving this
        // fragment in place.
        startActivity(new Intent(getContext(), MedicationReminderActivity.class));
    }

    @OnClick(R.id.btnWaterReminder)
    public void btnWaterReminderClicked() {
        FirebaseUtil.logEventSelectButton("reminder_page", "screen", "btn_water_reminder");
        startActivity(new Intent(getContext(), WaterReminderActivity.class));
    }

    private void initData() {
        // Scoped to this fragment, with a factory built from getContext. Both observers are bound
        // to the view lifecycle, so they stop when the view is destroyed.
        HomeViewModel homeViewModel = ViewModelProviders.of(this, InjectorUtils.getHomeViewModelFactory(getContext())).get(HomeViewModel.class);
        // All reminders switched off means the status shows "off"
        homeViewModel.countWaterRemindersByStatus(false).observe(getViewLifecycleOwner(), count -> {
            // The total is read at the moment the off-count emits, so a change to the total alone
            // does not rerun this. With no reminders, 0 equals 0 and the status reads off; with 3
            // reminders of which 1 is off, it reads on.
            if (count.intValue() == homeViewModel.countWaterReminders()) {
                binding.tvStatusWater.setText(getString(R.string.off));
            } else {
                binding.tvStatusWater.setText(getString(R.string.on));
            }
        });

        homeViewModel.countMedicationRemindersByStatus(false).observe(getViewLifecycleOwner(), count -> {
            // The same rule as for water: with 2 medication reminders, both off gives off, and one
            // switched on gives on.
            if (count.intValue() == homeViewModel.countMedicationReminders()) {
                binding.tvStatusMedication.setText(getString(R.string.off));
            } else {
                binding.tvStatusMedication.setText(getString(R.string.on));
            }
        });
    }
}
