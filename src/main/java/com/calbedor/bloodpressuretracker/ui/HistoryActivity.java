/*
 * Lists all stored blood pressure tracks, lets the user search them by level name and opens one
 * for editing. Tracks arrive from HomeViewModel's LiveData into mTrackList, and every display goes
 * through filterTracker, which gives the matching subset to TrackAdapter. Opening a track launches
 * EditTrackActivity for a result, and on return the screen leaves if no tracks remain. When ads
 * are on and the page-to-page flag is "yes", leaving goes through a confirm dialog or exitPage;
 * otherwise the activity simply closes.
 */
package com.calbedor.bloodpressuretracker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.data.entity.Track;
import com.calbedor.bloodpressuretracker.databinding.ActivityHistoryBinding;
import com.calbedor.bloodpressuretracker.help.AdmobHelper;
import com.calbedor.bloodpressuretracker.help.FirebaseUtil;
import com.calbedor.bloodpressuretracker.help.InjectorUtils;
import com.calbedor.bloodpressuretracker.interfaces.OnClickTrackListener;
import com.calbedor.bloodpressuretracker.ui.adapter.TrackAdapter;
import com.calbedor.bloodpressuretracker.ui.dialog.ConfirmExitDialog;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends BaseActivity implements OnClickTrackListener, TextWatcher {
    private ActivityHistoryBinding binding;
    private HomeViewModel mHomeViewModel;
    private TrackAdapter mTrackAdapter;

    /**
     * Full, unfiltered copy of the latest tracks; the adapter only receives filtered lists built
     * from it.
     */
    List<Track> mTrackList = new ArrayList<>();

    /**
     * Registered as a field so it exists before the activity starts, as the result API requires.
     * The callback runs on every return, whatever the result code, and counts the tracks again,
     * so, for example, deleting the last track closes the now empty list.
     */
    private final ActivityResultLauncher<Intent> mLauncherEditTrack = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (mHomeViewModel.countTracks() <= 0) {
                    onBackPressed();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        ButterKnife.bind(this);
        FirebaseUtil.logEventScreenView("all_page", "screen");
        mHomeViewModel = ViewModelProviders.of(this, InjectorUtils.getHomeViewModelFactory(this)).get(HomeViewModel.class);
        initView();
        searchTracker();
        if (PageMultiDexApplication.isShowAds()) {
            AdmobHelper.getInstance().loadBannerAds(this, null, PageMultiDexApplication.BIG_BANNER_ADS_ID);
        }
    }

    @Override
    public void onBackPressed() {
        // With ads on and the flag set, back asks for confirmation first, and only a confirmed
        // exit runs exitPage; cancel keeps the user here. Without them, the normal back behaviour
        // finishes the activity.
        if (PageMultiDexApplication.isShowAds() && PageMultiDexApplication.getIntersFromPageToPage("all_page_tracker_page").equals("yes")) {
            new ConfirmExitDialog(this, getString(R.string.exit_page), getString(R.string.confirm_exit_page), new ConfirmExitDialog.OnClickListener() {
                @Override
                public void actionExit() {
                    exitPage();
                }

                @Override
                public void actionCancel() {
                }
            }).show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClickViewTrack(Track track) {
        FirebaseUtil.logEventSelectButton("all_page", "screen", "btn_icon_pen");
        Intent intent = new Intent(this, EditTrackActivity.class);
        // Only the track id is passed, stored under EditTrackActivity's canonical class name as
        // the extra key.
        intent.putExtra(EditTrackActivity.class.getCanonicalName(), track.getId());
        mLauncherEditTrack.launch(intent);
    }

    @OnClick(R.id.btnBack)
    public void btnBackClicked() {
        // Unlike system back, the header button skips the confirm dialog and goes straight to
        // exitPage when the ads condition holds.
        if (PageMultiDexApplication.isShowAds() && PageMultiDexApplication.getIntersFromPageToPage("all_page_tracker_page").equals("yes")) {
            exitPage();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs on every edit, including the empty text set when search is closed, which brings
        // back the full list.
        filterTracker(s.toString());
    }

    private void initView() {
        mTrackAdapter = new TrackAdapter(this, mHomeViewModel, this);
        binding.rvTrack.setAdapter(mTrackAdapter);
        mHomeViewModel.getTracksLiveData().observe(this, new Observer<List<Track>>() {
            @Override
            public void onChanged(List<Track> tracks) {
                mTrackList.clear();
                mTrackList.addAll(tracks);
                // Shown through the filter, so text still in the search box keeps applying.
                filterTracker(binding.etSearch.getText().toString());

                // The empty state follows the unfiltered list, so a search with no matches shows
                // an empty list rather than the empty-data layout.
                if (tracks.isEmpty()) {
                    binding.rvTrack.setVisibility(View.GONE);
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.rvTrack.setVisibility(View.VISIBLE);
                    binding.emptyLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    private void searchTracker() {
        binding.ivSearch.setOnClickListener(view -> {
            binding.headerTitle.setVisibility(View.GONE);
            binding.etSearch.setVisibility(View.VISIBLE);
            // The watcher is attached when search opens and stays attached after it closes, so
            // clearing the text below still refilters.
            binding.etSearch.addTextChangedListener(this);
            showSoftKeyBoard();
            binding.etSearch.requestFocus();

            binding.ivSearch.setVisibility(View.GONE);
            binding.ivClear.setVisibility(View.VISIBLE);
        });

        binding.ivClear.setOnClickListener(view -> {
            binding.headerTitle.setVisibility(View.VISIBLE);
            binding.etSearch.setVisibility(View.GONE);
            hideSoftKeyBoard();

            binding.ivSearch.setVisibility(View.VISIBLE);
            binding.ivClear.setVisibility(View.GONE);
            // Clearing comes last, after the views switch back, and fires afterTextChanged with an
            // empty string, which matches every track and restores the full list.
            binding.etSearch.setText("");
        });

    }

    private void filterTracker(String filterString) {
        if (mTrackAdapter == null) {
            return;
        }
        List<Track> copyList = new ArrayList<>(mTrackList);
        List<Track> result = new ArrayList<>();
        for (int i = 0; i < copyList.size(); i++) {
            // Case-insensitive substring match on the level name: typing "ELEV" keeps a track
            // whose level name is "Elevated", since "elevated" contains "elev". An empty filter
            // matches every track.
            if (copyList.get(i).getLevelTrackName(this).toLowerCase().contains(filterString.toLowerCase())) {
                result.add(copyList.get(i));
            }
        }
        mTrackAdapter.setTracks(result);
    }

    public void hideSoftKeyBoard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void showSoftKeyBoard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
