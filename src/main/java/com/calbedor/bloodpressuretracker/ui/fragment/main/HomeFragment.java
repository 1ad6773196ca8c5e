/*
 * Runs the tracker's main screen: a summary of one reading picked by a filter, the first six
 * readings in a list, and a columnrange chart whose bars run from systolic to diastolic, grouped
 * by day, week, month or year. A LiveData observer on the view model's track list drives most of
 * the screen: each emission refills mTrackList, the adapter, the summary and the chart for
 * whatever mode currentChart holds. The month, year and add-record buttons pass through gating
 * that checks VIP status, a per-button subscription case and counters in the preference manager.
 * Depending on that check, the button runs its action, offers a rewarded ad or opens billing. A
 * reward ad that is not ready yet is polled by a countdown timer before it is shown.
 */
package com.calbedor.bloodpressuretracker.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.aachartcorelib.AAOptionsModel.AAScrollablePlotArea;
import com.calbedor.bloodpressuretracker.aachartcorelib.aachartcreator.AAChartModel;
import com.calbedor.bloodpressuretracker.aachartcorelib.aachartcreator.AASeriesElement;
import com.calbedor.bloodpressuretracker.data.entity.Note;
import com.calbedor.bloodpressuretracker.data.entity.Track;
import com.calbedor.bloodpressuretracker.data.entity.TrackByDay;
import com.calbedor.bloodpressuretracker.data.entity.TrackByYear;
import com.calbedor.bloodpressuretracker.databinding.FragmentHomeBinding;
import com.calbedor.bloodpressuretracker.help.AdmobHelper;
import com.calbedor.bloodpressuretracker.help.Constants;
import com.calbedor.bloodpressuretracker.help.FirebaseUtil;
import com.calbedor.bloodpressuretracker.help.InjectorUtils;
import com.calbedor.bloodpressuretracker.interfaces.OnClickTrackListener;
import com.calbedor.bloodpressuretracker.ui.EditTrackActivity;
import com.calbedor.bloodpressuretracker.ui.HistoryActivity;
import com.calbedor.bloodpressuretracker.ui.HomeViewModel;
import com.calbedor.bloodpressuretracker.ui.adapter.TrackAdapter;
import com.calbedor.bloodpressuretracker.ui.dialog.RewardOfferDialog;
import com.calbedor.bloodpressuretracker.ui.fragment.BaseFragment;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;

public class HomeFragment extends BaseFragment implements OnClickTrackListener {
    public static final String TAG = "HomeFragment";
    /**
     * Chart mode keys held in currentChart and compared with switch and equals, so a new mode
     * needs a case in the observer and in the week/month label choice.
     */
    public static final String CHART_DAY = "CHART_DAY";
    public static final String CHART_WEEK = "CHART_WEEK";
    public static final String CHART_MONTH = "CHART_MONTH";
    public static final String CHART_YEAR = "CHART_YEAR";
    private FragmentHomeBinding binding;

    private AAChartModel aaChartModel;
    /**
     * Static, so the value outlives any one instance; onViewCreated resets it to the day chart,
     * and the observer and configureColumnrangeChartWeekOrMonth read it to choose what to build.
     */
    public static String currentChart = CHART_DAY;

    private HomeViewModel mHomeViewModel;

    /**
     * Reused buffers: each chart build clears them and refills them from the view model, so they
     * hold only the latest query.
     */
    private final List<TrackByYear> trackByYears = new ArrayList<>();
    private final List<TrackByDay> trackByDays = new ArrayList<>();

    /**
     * Every reading from the last LiveData emission, in the order emitted; the adapter shows only
     * the first six, while the day chart and the empty-list check use all of them.
     */
    private final List<Track> mTrackList = new ArrayList<>();
    /**
     * The reading currently shown in the summary, set by setTrackValue.
     */
    private Track mTrack;
    private TrackAdapter mTrackAdapter;

    /**
     * True from onCreate until the first onPause, so the add-record highlight can only appear
     * before the fragment has paused.
     */
    private boolean isShowCaseView;

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED; both the edit and add paths launch through it.
     */
    private final ActivityResultLauncher<Intent> mLauncherEditTrack = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
            });

    private final int mNativeLayoutType = Constants.NATIVE_LAYOUT_SMALL;
    /**
     * Created by setCountDownLoadAds and cancelled in onDestroy so it stops ticking once the
     * fragment is gone.
     */
    private CountDownTimer mCountDownTimerLoadAds;

    public HomeFragment() {
        // Required empty public constructor
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist first, because ButterKnife wires the @OnClick methods to views
        // under its root.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        ButterKnife.bind(this, binding.getRoot());

        FirebaseUtil.logEventScreenView("tracker_page", "screen");
        AdmobHelper.getInstance().initNativeAds(requireActivity(), PageMultiDexApplication.BIG_NATIVE_ADS_TRACKER_ID,
                mNativeLayoutType, binding.nativeAdsLayout, null);
        // The view model has to be ready before initView, since the adapter and the observer both
        // use it.
        mHomeViewModel = ViewModelProviders.of(this, InjectorUtils.getHomeViewModelFactory(requireActivity())).get(HomeViewModel.class);
        initView();
        // Runs after initView, which has just set the filter to Latest, so the summary starts on
        // the latest reading.
        initData();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // currentChart is static and may still hold a previous instance's mode, so each new view
        // starts on the day chart to match the highlighted Day button.
        currentChart = CHART_DAY;

        // Six sample notes with fixed ids 22 to 27 go through the view model on each view
        // creation; how a repeated id is handled depends on insertNote.
        insertSampleNotes();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables the first-use highlight, which initShowCaseView checks on each emission.
        isShowCaseView = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Once paused, later emissions no longer pop up the highlight.
        isShowCaseView = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        if (mCountDownTimerLoadAds != null) {
            mCountDownTimerLoadAds.cancel();
        }
    }

    @Override
    public void onClickViewTrack(Track track) {
        FirebaseUtil.logEventSelectButton("tracker_page", "screen", "btn_icon_pen");
        Intent intent = new Intent(getContext(), EditTrackActivity.class);
        // The track id is keyed by EditTrackActivity's canonical class name; the add-record path
        // launches the same activity without this extra.
        intent.putExtra(EditTrackActivity.class.getCanonicalName(), track.getId());
        mLauncherEditTrack.launch(intent);
    }

    @OnClick(R.id.btnFilter)
    public void btnFilterClicked() {
        // Cycles Latest → Max → Min → 24h Average → Average → Latest; any value outside those five
        // falls to the default and restarts at Latest.
        switch (PageMultiDexApplication.getFilterBy()) {
            case "Latest":
                PageMultiDexApplication.setFilterBy("Max");
                binding.tvFilter.setText(getResources().getString(R.string.max));
                break;
            case "Max":
                PageMultiDexApplication.setFilterBy("Min");
                binding.tvFilter.setText(getResources().getString(R.string.min));
                break;
            case "Min":
                PageMultiDexApplication.setFilterBy("24h Average");
                binding.tvFilter.setText(getResources().getString(R.string.average_24h));
                break;
            case "24h Average":
                PageMultiDexApplication.setFilterBy("Average");
                binding.tvFilter.setText(getResources().getString(R.string.average));
                break;
            default:
                PageMultiDexApplication.setFilterBy("Latest");
                binding.tvFilter.setText(getResources().getString(R.string.latest));
                break;
        }
        // The new filter is stored in the application first, because setTrackValue reads it from
        // there.
        setTrackValue();
    }

    @OnClick(R.id.btnFilterDay)
    public void btnFilterDayClicked() {
        FirebaseUtil.logEventSelectButton("tracker_page", "screen", "btn_day");

        binding.btnFilterDay.setBackgroundResource(R.drawable.bg_button_filter_time);
        binding.btnFilterWeek.setBackgroundResource(R.color.transparent);
        binding.btnFilterMonth.setBackgroundResource(R.color.transparent);
        binding.btnFilterYear.setBackgroundResource(R.color.transparent);

        binding.tvFilterDay.setTextColor(getResources().getColor(R.color.white));
        binding.tvFilterWeek.setTextColor(getResources().getColor(R.color.colorSubtext));
        binding.tvFilterMonth.setTextColor(getResources().getColor(R.color.colorSubtext));
        binding.tvFilterYear.setTextColor(getResources().getColor(R.color.colorSubtext));

        currentChart = CHART_DAY;

        // The day chart is built straight from mTrackList, with no further view model query.
        aaChartModel = configureColumnrangeChart(mTrackList);
        binding.chartView.aa_drawChartWithChartModel(aaChartModel);
    }

    @OnClick(R.id.btnFilterWeek)
    public void btnFilterWeekClicked() {
        FirebaseUtil.logEventSelectButton("tracker_page", "screen", "btn_week");

        binding.btnFilterDay.setBackgroundResource(R.color.transparent);
        binding.btnFilterWeek.setBackgroundResource(R.drawable.bg_button_filter_time);
        binding.btnFilterMonth.setBackgroundResource(R.color.transparent);
        binding.btnFilterYear.setBackgroundResource(R.color.transparent);

        binding.tvFilterDay.setTextColor(getResources().getColor(R.color.colorSubtext));
        binding.tvFilterWeek.setTextColor(getResources().getColor(R.color.white));
        binding.tvFilterMonth.setTextColor(getResources().getColor(R.color.colorSubtext));
        binding.tvFilterYear.setTextColor(getResources().getColor(R.color.colorSubtext));

        // Must be set before configureColumnrangeChartWeekOrMonth, which picks week labels only
        // when currentChart is CHART_WEEK.
        currentChart = CHART_WEEK;

        trackByDays.clear();
        trackByDays.addAll(mHomeViewModel.getAvgDayTracks());
        aaChartModel = configureColumnrangeChartWeekOrMonth(trackByDays);
        binding.chartView.aa_drawChartWithChartModel(aaChartModel);
    }

    @OnClick(R.id.btnFilterMonth)
    public void btnFilterMonthClicked() {
        FirebaseUtil.logEventSelectButton("tracker_page", "screen", "btn_month");

        // VIP members filter at once; everyone else is routed by the subscription case configured
        // for btn_month.
        if (PageMultiDexApplication.isVipMember()) {
            filterMonth();
        } else {
            if (PageMultiDexApplication.getSubscriptionFunctionCase("btn_month").equals("only_reward")) {
                showRewardFunctionDialog("btn_month");
            } else if (PageMultiDexApplication.getSubscriptionFunctionCase("btn_month").equals("use_function")) {
                // Free trial: with a limit of 3, the stored counts 0, 1 and 2 each pass and
                // increment, so the fourth click opens billing.
                if (PageMultiDexApplication.getPrefManager().getCountFreeFilterMonth() < PageMultiDexApplication.getNumberFreeTrialFunction("btn_month")) {
                    PageMultiDexApplication.getPrefManager().setCountFreeFilterMonth(PageMultiDexApplication.getPrefManager().getCountFreeFilterMonth() + 1);
                    filterMonth();
                } else {
                    startBillingFunctionActivity("tracker_page", "btn_month");
                }
            } else {
                // Any case other than only_reward and use_function gets a limited number of reward
                // offers; the count rises when the dialog is shown, not when a reward is earned.
                if (PageMultiDexApplication.getPrefManager().getCountRewardFilterMonth() < PageMultiDexApplication.getNumberHybridReward("btn_month")) {
                    PageMultiDexApplication.getPrefManager().setCountRewardFilterMonth(PageMultiDexApplication.getPrefManager().getCountRewardFilterMonth() + 1);
                    showRewardFunctionDialog("btn_month");
                } else {
                    startBillingFunctionActivity("tracker_page", "btn_month");
                }
            }
        }
    }

    @OnClick(R.id.btnFilterYear)
    public void btnFilterYearClicked() {
        FirebaseUtil.logEventSelectButton("tracker_page", "screen", "btn_year");

        // Same gating as the month button, but with the year counters and the btn_year settings.
        if (PageMultiDexApplication.isVipMember()) {
            filterYear();
        } else {
            if (PageMultiDexApplication.getSubscriptionFunctionCase("btn_year").equals("only_reward")) {
                showRewardFunctionDialog("btn_year");
            } else if (PageMultiDexApplication.getSubscriptionFunctionCase("btn_year").equals("use_function")) {
                if (PageMultiDexApplication.getPrefManager().getCountFreeFilterYear() < PageMultiDexApplication.getNumberFreeTrialFunction("btn_year")) {
                    PageMultiDexApplication.getPrefManager().setCountFreeFilterYear(PageMultiDexApplication.getPrefManager().getCountFreeFilterYear() + 1);
                    filterYear();
                } else {
                    startBillingFunctionActivity("tracker_page", "btn_year");
                }
            } else {
                if (PageMultiDexApplication.getPrefManager().getCountRewardFilterYear() < PageMultiDexApplication.getNumberHybridReward("btn_year")) {
                    PageMultiDexApplication.getPrefManager().setCountRewardFilterYear(PageMultiDexApplication.getPrefManager().getCountRewardFilterYear() + 1);
                    showRewardFunctionDialog("btn_year");
                } else {
                    startBillingFunctionActivity("tracker_page", "btn_year");
                }
            }
        }
    }

    @OnClick(R.id.btnAddRecord)
    public void btnAddRecordClicked() {
        FirebaseUtil.logEventSelectButton("tracker_page", "screen", "btn_add_record");

        // Logged on every click, before the gating decides whether the editor opens.
        FirebaseUtil.logEventAddRecord(1);

        if (PageMultiDexApplication.isVipMember()) {
            startEditTrackActivity();
        } else {
            if (PageMultiDexApplication.getSubscriptionFunctionCase("btn_add_record").equals("only_reward")) {
                showRewardFunctionDialog("btn_add_record");
            } else if (PageMultiDexApplication.getSubscriptionFunctionCase("btn_add_record").equals("only_intern")) {
                startEditTrackActivity();
            } else if (PageMultiDexApplication.getSubscriptionFunctionCase("btn_add_record").equals("use_function")) {
                // Free-trial and reward counts for adding records are kept apart from the filter
                // buttons' counts.
                if (PageMultiDexApplication.getPrefManager().getCountFreeAddRecord() < PageMultiDexApplication.getNumberFreeTrialFunction("btn_add_record")) {
                    PageMultiDexApplication.getPrefManager().setCountFreeAddRecord(PageMultiDexApplication.getPrefManager().getCountFreeAddRecord() + 1);
                    startEditTrackActivity();
                } else {
                    startBillingFunctionActivity("tracker_page", "btn_add_record");
                }
            } else {
                if (PageMultiDexApplication.getPrefManager().getCountRewardAddRecord() < PageMultiDexApplication.getNumberHybridReward("btn_add_record")) {
                    PageMultiDexApplication.getPrefManager().setCountRewardAddRecord(PageMultiDexApplication.getPrefManager().getCountRewardAddRecord() + 1);
                    showRewardFunctionDialog("btn_add_record");
                } else {
                    startBillingFunctionActivity("tracker_page", "btn_add_record");
                }
            }
        }
    }

    @OnClick(R.id.btnShowAll)
    public void btnShowAllClicked() {
        FirebaseUtil.logEventSelectButton("tracker_page", "screen", "btn_show_all");
        Intent intent = new Intent(getContext(), HistoryActivity.class);
        startActivity(intent);
    }

    private void initView() {
        // The filter is reset to Latest on each view creation, whatever was last chosen.
        PageMultiDexApplication.setFilterBy("Latest");
        binding.tvFilter.setText(getResources().getString(R.string.latest));
        mTrackAdapter = new TrackAdapter(getContext(), mHomeViewModel, this);
        binding.rvTrack.setAdapter(mTrackAdapter);

        // The observer is tied to the fragment view's lifecycle, so it ends with the view.
        mHomeViewModel.getTracksLiveData().observe(getViewLifecycleOwner(), new Observer<List<Track>>() {
            @Override
            public void onChanged(List<Track> tracks) {
                // mTrackList is refilled in place, because it is final and the chart and showcase
                // code read it.
                mTrackList.clear();
                mTrackList.addAll(tracks);
                // Only the first six readings reach the list; subList returns a view backed by
                // tracks, not a copy.
                if (tracks.size() > 6) {
                    mTrackAdapter.setTracks(tracks.subList(0, 6));
                } else {
                    mTrackAdapter.setTracks(tracks);
                }
                // The summary follows the stored readings too, so a saved, edited or deleted
                // record shows in it at once.
                setTrackValue();

                // The chart is rebuilt for the mode the user last chose. Week, month and year
                // query the view model again, so their aggregates follow the new data.
                switch (currentChart) {
                    case CHART_DAY:
                        aaChartModel = configureColumnrangeChart(mTrackList);
                        break;
                    case CHART_WEEK:
                    case CHART_MONTH:
                        trackByDays.clear();
                        trackByDays.addAll(mHomeViewModel.getAvgDayTracks());
                        aaChartModel = configureColumnrangeChartWeekOrMonth(trackByDays);
                        break;
                    case CHART_YEAR:
                        trackByYears.clear();
                        trackByYears.addAll(mHomeViewModel.getAvgYearTracks());
                        aaChartModel = configureColumnrangeChartYear(trackByYears);
                        break;
                    default:
                        break;
                }
                // For any unexpected mode value, the previous aaChartModel is drawn again.
                binding.chartView.aa_drawChartWithChartModel(aaChartModel);
                // Checked on every emission, so the highlight appears whenever the list is empty
                // and the fragment has not yet paused.
                initShowCaseView();
            }
        });
    }

    private void initData() {
        setTrackValue();
    }

    private void initShowCaseView() {
        if (!isShowCaseView) {
            return;
        }
        // getActivity guards against the fragment being detached when the emission arrives; with
        // any reading stored, no highlight is shown.
        if (mTrackList.size() == 0 && getActivity() != null) {
            new FancyShowCaseView.Builder(getActivity())
                    .focusOn(binding.btnAddRecord)
                    .focusShape(FocusShape.ROUNDED_RECTANGLE)
                    .typeface(ResourcesCompat.getFont(requireContext(), R.font.poppins_medium))
                    .titleGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)
                    .enableAutoTextPosition()
                    .titleSize(16, 2)
                    .title(getString(R.string.add_1_record))
                    .build()
                    .show();
        }
    }

    /**
     * Public and used for the day chart: one bar per reading, spanning systolic to diastolic,
     * labelled with the reading's time.
     */
    public AAChartModel configureColumnrangeChart(List<Track> trackList) {
        // Reverse a copy so the caller's list keeps its order
        trackList = new ArrayList<>(trackList);
        // After reversing, the list's last reading becomes the leftmost bar and its first reading
        // the rightmost.
        Collections.reverse(trackList);

        int length = trackList.size();

        // Each row is one columnrange bar given as [systolic, diastolic]; index 0 holds systolic
        // and index 1 diastolic.
        Object[][] chartDataSets = new Object[length][2];
        String[] colors = new String[length];
        String[] levelTrackName = new String[length];
        String[] categories = new String[length];

        // Labels use hour without padding and two-digit minutes, so 07:05 shows as 7:05.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("H:mm");
        for (int i = 0; i < length; i++) {
            levelTrackName[i] = trackList.get(i).getLevelTrackName(requireContext());
            // Colors line up with bars by index; colorByPoint in the series makes each bar take
            // its own entry from colorsTheme.
            colors[i] = convertLevelTrackNameToColor(levelTrackName[i]);
            categories[i] = simpleDateFormat.format(trackList.get(i).getDateTime());
            for (int j = 0; j < 2; j++) {
                if (j == 0) {
                    chartDataSets[i][j] = trackList.get(i).getSystolic();
                } else {
                    chartDataSets[i][j] = trackList.get(i).getDiastolic();
                }
            }
        }

        AAChartModel aaChartModel;
        // With more than 10 bars, the plot area gets a minimum width of 500 and scrollPositionX 1
        // so it opens scrolled to the right end; 10 or fewer bars fit without scrolling.
        if (length > 10) {
            aaChartModel = new AAChartModel()
                    .chartType("columnrange")
                    .dataLabelsEnabled(true)
                    .colorsTheme(colors)
                    .categories(categories)
                    .scrollablePlotArea(new AAScrollablePlotArea().minWidth(500).scrollPositionX(1f))
                    .series(new AASeriesElement[]{
                            new AASeriesElement().name("data").colorByPoint(true)
                                    .borderRadius(10f).data(chartDataSets)
                    });
        } else {
            aaChartModel = new AAChartModel()
                    .chartType("columnrange")
                    .dataLabelsEnabled(true)
                    .colorsTheme(colors)
                    .categories(categories)
                    .series(new AASeriesElement[]{
                            new AASeriesElement().name("data").borderRadius(10f).colorByPoint(true).data(chartDataSets)
                    });
        }
        return aaChartModel;
    }

    /**
     * Builds the chart for both week and month from per-day averages; only the category labels
     * differ, chosen by currentChart at call time.
     */
    public AAChartModel configureColumnrangeChartWeekOrMonth(List<TrackByDay> trackList) {
        int length = trackList.size();
        Object[][] chartDataSets = new Object[length][2];
        String[] colors = new String[length];
        String[] levelTrackName = new String[length];
        String[] categories = new String[length];
        for (int i = 0; i < length; i++) {
            levelTrackName[i] = trackList.get(i).getLevelTrackName(requireContext());
            colors[i] = convertLevelTrackNameToColor(levelTrackName[i]);
            // With currentChart holding neither week nor month, that label stays null.
            if (currentChart.equals(CHART_WEEK)) {
                categories[i] = trackList.get(i).getNameDateDisplayByWeek();
            } else if (currentChart.equals(CHART_MONTH)) {
                categories[i] = trackList.get(i).getNameDateDisplayByMonth();
            }
            for (int j = 0; j < 2; j++) {
                if (j == 0) {
                    chartDataSets[i][j] = trackList.get(i).getSystolic();
                } else {
                    chartDataSets[i][j] = trackList.get(i).getDiastolic();
                }
            }
        }

        AAChartModel aaChartModel;
        // The same 10-bar threshold as the day chart decides whether the plot scrolls.
        if (length > 10) {
            aaChartModel = new AAChartModel()
                    .chartType("columnrange")
                    .dataLabelsEnabled(true)
                    .colorsTheme(colors)
                    .categories(categories)
                    .scrollablePlotArea(new AAScrollablePlotArea().minWidth(500).scrollPositionX(1f))
                    .series(new AASeriesElement[]{
                            new AASeriesElement().name("data").colorByPoint(true)
                                    .borderRadius(10f).data(chartDataSets)
                    });
        } else {
            aaChartModel = new AAChartModel()
                    .chartType("columnrange")
                    .dataLabelsEnabled(true)
                    .colorsTheme(colors)
                    .categories(categories)
                    .series(new AASeriesElement[]{
                            new AASeriesElement().name("data").colorByPoint(true)
                                    .borderRadius(10f).data(chartDataSets)
                    });
        }

        return aaChartModel;
    }

    /**
     * Builds the chart from per-year aggregates, one bar per entry, labelled by getYear_spec.
     */
    public AAChartModel configureColumnrangeChartYear(List<TrackByYear> trackList) {
        int length = trackList.size();

        Object[][] chartDataSets = new Object[length][2];
        String[] colors = new String[length];
        String[] levelTrackName = new String[length];
        String[] categories = new String[length];
        for (int i = 0; i < length; i++) {
            levelTrackName[i] = trackList.get(i).getLevelTrackName(requireContext());
            colors[i] = convertLevelTrackNameToColor(levelTrackName[i]);
            categories[i] = trackList.get(i).getYear_spec();
            for (int j = 0; j < 2; j++) {
                if (j == 0) {
                    chartDataSets[i][j] = trackList.get(i).getSystolic();
                } else {
                    chartDataSets[i][j] = trackList.get(i).getDiastolic();
                }
            }
        }

        AAChartModel aaChartModel;
        // The same 10-bar threshold as the day chart decides whether the plot scrolls.
        if (length > 10) {
            aaChartModel = new AAChartModel()
                    .chartType("columnrange")
                    .dataLabelsEnabled(true)
                    .colorsTheme(colors)
                    .categories(categories)
                    .scrollablePlotArea(new AAScrollablePlotArea().minWidth(500).scrollPositionX(1f))
                    .series(new AASeriesElement[]{
                            new AASeriesElement().name("data").colorByPoint(true)
                                    .borderRadius(10f).data(chartDataSets)
                    });
        } else {
            aaChartModel = new AAChartModel()
                    .chartType("columnrange")
                    .dataLabelsEnabled(true)
                    .colorsTheme(colors)
                    .categories(categories)
                    .series(new AASeriesElement[]{
                            new AASeriesElement().name("data").colorByPoint(true)
                                    .borderRadius(10f).data(chartDataSets)
                    });
        }

        return aaChartModel;
    }

    /**
     * Matches against localized strings because the level names come from getLevelTrackName with a
     * Context. Each known level maps to its own hex color, and any unmatched name gets the same
     * color as normal.
     */
    public String convertLevelTrackNameToColor(String levelTrackName) {
        String color;
        if (getString(R.string.elevated).equals(levelTrackName)) {
            color = "#FFE500";
        } else if (getString(R.string.normal).equals(levelTrackName)) {
            color = "#80B514";
        } else if (getString(R.string.hypertensive).equals(levelTrackName)) {
            color = "#FF0000";
        } else if (getString(R.string.hypotension).equals(levelTrackName)) {
            color = "#4FBBFF";
        } else if (getString(R.string.hypertension_stage_1).equals(levelTrackName)) {
            color = "#FFB800";
        } else if (getString(R.string.hypertension_stage_2).equals(levelTrackName)) {
            color = "#FF7A00";
        } else {
            color = "#80B514";
        }
        return color;
    }

    /**
     * Latest, Max and Min fetch a reading; the average filters average the readings of the last
     * 24 hours or all of them. With no reading the fixed reading below is used.
     */
    private void setTrackValue() {
        // A filter value outside these five leaves mTrack as set by the previous call.
        switch (PageMultiDexApplication.getFilterBy()) {
            case "Latest":
                mTrack = mHomeViewModel.getTrackLatest();
                break;
            case "Max":
                mTrack = mHomeViewModel.getTrackMax();
                break;
            case "Min":
                mTrack = mHomeViewModel.getTrackMin();
                break;
            case "24h Average":
                // The window starts 86,400,000 ms before now; the trailing 1000L makes the last
                // multiplication use long arithmetic.
                mTrack = getTrackAverage(new Date().getTime() - 24 * 60 * 60 * 1000L);
                break;
            case "Average":
                // A start of 0 takes every reading whose time is not negative, so this averages
                // the whole history.
                mTrack = getTrackAverage(0);
                break;
        }
        // With no reading to show, the summary falls back to a fixed reading of 100/75 with pulse
        // 70, stamped now.
        if (mTrack == null) {
            mTrack = new Track(100, 75, 70, new Date().getTime());
        }
        binding.tvSystolic.setText(String.valueOf(mTrack.getSystolic()));
        binding.tvDiastolic.setText(String.valueOf(mTrack.getDiastolic()));
        binding.tvPulse.setText(String.valueOf(mTrack.getPulse()));
    }

    /**
     * The rounded average of the readings taken since the given time, or null when there are none.
     */
    private Track getTrackAverage(long since) {
        // Sums are kept in int and divided as floats. For readings 120/80/70 and 125/83/71,
        // systolic 245/2 = 122.5 rounds to 123, diastolic 163/2 = 81.5 to 82 and pulse 141/2 =
        // 70.5 to 71.
        int count = 0, systolic = 0, diastolic = 0, pulse = 0;
        for (Track track : mHomeViewModel.getTracks()) {
            // Readings at exactly the start time are included.
            if (track.getDateTime() >= since) {
                count++;
                systolic += track.getSystolic();
                diastolic += track.getDiastolic();
                pulse += track.getPulse();
            }
        }
        if (count == 0) {
            return null;
        }
        // The result is a new Track stamped with the current time, used only for display in
        // setTrackValue.
        return new Track(Math.round((float) systolic / count), Math.round((float) diastolic / count),
                Math.round((float) pulse / count), new Date().getTime());
    }

    /**
     * Builds six notes from string resources with ids 22 to 27 and inserts them one at a time
     * through the view model.
     */
    private void insertSampleNotes() {
        List<Note> notes = new ArrayList<>();
        notes.add(new Note(22L, getString(R.string.note_sample_1)));
        notes.add(new Note(23L, getString(R.string.note_sample_2)));
        notes.add(new Note(24L, getString(R.string.note_sample_3)));
        notes.add(new Note(25L, getString(R.string.note_sample_4)));
        notes.add(new Note(26L, getString(R.string.note_sample_5)));
        notes.add(new Note(27L, getString(R.string.note_sample_6)));
        for (int i = 0; i < notes.size(); i++) {
            mHomeViewModel.insertNote(notes.get(i));
        }
    }

    /**
     * Shared by the month button after gating and by both reward callbacks, so its highlight and
     * chart code runs the same way on each path.
     */
    private void filterMonth() {
        binding.btnFilterDay.setBackgroundResource(R.color.transparent);
        binding.btnFilterWeek.setBackgroundResource(R.color.transparent);
        binding.btnFilterMonth.setBackgroundResource(R.drawable.bg_button_filter_time);
        binding.btnFilterYear.setBackgroundResource(R.color.transparent);

        binding.tvFilterDay.setTextColor(getResources().getColor(R.color.colorSubtext));
        binding.tvFilterWeek.setTextColor(getResources().getColor(R.color.colorSubtext));
        binding.tvFilterMonth.setTextColor(getResources().getColor(R.color.white));
        binding.tvFilterYear.setTextColor(getResources().getColor(R.color.colorSubtext));

        // Set before the chart is built so configureColumnrangeChartWeekOrMonth picks month
        // labels.
        currentChart = CHART_MONTH;

        trackByDays.clear();
        trackByDays.addAll(mHomeViewModel.getAvgDayTracks());
        aaChartModel = configureColumnrangeChartWeekOrMonth(trackByDays);
        binding.chartView.aa_drawChartWithChartModel(aaChartModel);
    }

    /**
     * Shared by the year button after gating and by both reward callbacks; the reward callbacks
     * land here for any id other than add record and month.
     */
    private void filterYear() {
        binding.btnFilterDay.setBackgroundResource(R.color.transparent);
        binding.btnFilterWeek.setBackgroundResource(R.color.transparent);
        binding.btnFilterMonth.setBackgroundResource(R.color.transparent);
        binding.btnFilterYear.setBackgroundResource(R.drawable.bg_button_filter_time);

        binding.tvFilterDay.setTextColor(getResources().getColor(R.color.colorSubtext));
        binding.tvFilterWeek.setTextColor(getResources().getColor(R.color.colorSubtext));
        binding.tvFilterMonth.setTextColor(getResources().getColor(R.color.colorSubtext));
        binding.tvFilterYear.setTextColor(getResources().getColor(R.color.white));

        currentChart = CHART_YEAR;

        trackByYears.clear();
        trackByYears.addAll(mHomeViewModel.getAvgYearTracks());
        aaChartModel = configureColumnrangeChartYear(trackByYears);
        binding.chartView.aa_drawChartWithChartModel(aaChartModel);
    }

    private void startEditTrackActivity() {
        // The interstitial goes only in front of only_intern users with ads on; every other path
        // opens the editor at once.
        if (PageMultiDexApplication.getSubscriptionFunctionCase("btn_add_record").equals("only_intern") && PageMultiDexApplication.isShowAds()) {
            AdmobHelper.getInstance().showInterstitialAds(new AdmobHelper.AdCloseListener() {
                @Override
                public void onAdImpression() {
                    FirebaseUtil.logEventAdsInterstitialImpression(
                            "Before Task",
                            "tracker_page",
                            "blood_pressure_infor_page");
                }

                @Override
                public void onAdClosed() {
                    // The editor opens when the ad closes and also when it fails to load, so the
                    // user reaches it either way.
                    mLauncherEditTrack.launch(new Intent(getContext(), EditTrackActivity.class));
                }

                @Override
                public void onAdFailedToLoad() {
                    mLauncherEditTrack.launch(new Intent(getContext(), EditTrackActivity.class));
                }
            }, getActivity());
        } else {
            mLauncherEditTrack.launch(new Intent(getContext(), EditTrackActivity.class));
        }
    }

    /**
     * Logs the prompt, then shows the offer. Watching plays the ad if one is ready, or otherwise
     * falls to a polled load. The reward action is chosen by buttonId: add record opens the
     * editor, btn_month filters by month, and any other id filters by year.
     */
    private void showRewardFunctionDialog(String buttonId) {
        FirebaseUtil.logEventRewardedAds("big_rewarded_ad_prompt", "tracker_page", "screen", buttonId);
        FirebaseUtil.logEventRewardedAdPrompt(buttonId, "tracker_page", "reward_to_use_page");
        new RewardOfferDialog(getContext(), new RewardOfferDialog.OnClickListener() {
            @Override
            public void actionWatchAds() {
                // Without a ready ad, setCountDownLoadAds loads one and waits up to 20 seconds for
                // it.
                if (AdmobHelper.getInstance().canShowRewardAds()) {
                    FirebaseUtil.logEventRewardedAds("big_rewarded_ad_impression", "tracker_page", "screen", buttonId);
                    FirebaseUtil.logEventRewardedAdClick(buttonId, "reward_to_use_page", "tracker_page", "btn_watch_now");
                    AdmobHelper.getInstance().showRewardAds(getActivity(), new AdmobHelper.AdRewardedListener() {
                        @Override
                        public void onAdImpression() {
                            FirebaseUtil.logEventRewardedAdImpression(buttonId, "reward_to_use_page", "tracker_page");
                        }

                        @Override
                        public void onAdRewarded(RewardItem rewardItem) {
                            FirebaseUtil.logEventRewardedAds("big_rewarded_ad_complete", "tracker_page", "screen", buttonId);
                            FirebaseUtil.logEventRewardedAdComplete(buttonId, "tracker_page", "tracker_page");
                            if (buttonId.equals("btn_add_record")) {
                                // This passes back through startEditTrackActivity, so an
                                // only_intern user with ads on could also see an interstitial.
                                startEditTrackActivity();
                            } else {
                                if (buttonId.equals("btn_month")) {
                                    filterMonth();
                                } else {
                                    filterYear();
                                }
                            }
                        }

                        @Override
                        public void onAdFailedToLoad() {

                        }
                    });
                } else {
                    setCountDownLoadAds(buttonId);
                }
            }

            @Override
            public void actionCancel() {
                FirebaseUtil.logEventRewardedAdClick(buttonId, "reward_to_use_page", "tracker_page", "btn_no_thanks");
            }
        }).show();
    }

    /**
     * Shows a progress dialog, starts loading a reward ad and polls once a second for up to 20
     * seconds. On the first tick where the ad is ready, it hides the dialog, shows the ad and
     * cancels the timer. If no ad arrives in time, onFinish only hides the dialog.
     */
    private void setCountDownLoadAds(String buttonId) {
        showProgressDialog(getString(R.string.loading_ads_please_wait));
        AdmobHelper.getInstance().loadRewardAds(getContext());
        // Kept in the field so onDestroy can cancel it.
        mCountDownTimerLoadAds = new CountDownTimer(20 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (AdmobHelper.getInstance().canShowRewardAds()) {
                    FirebaseUtil.logEventRewardedAds("big_rewarded_ad_impression", "tracker_page", "dialog", buttonId);
                    FirebaseUtil.logEventRewardedAdClick(buttonId, "tracker_page", "tracker_page", "btn_watch_now");
                    hideProgressDialog();
                    AdmobHelper.getInstance().showRewardAds(getActivity(), new AdmobHelper.AdRewardedListener() {
                        @Override
                        public void onAdImpression() {
                            FirebaseUtil.logEventRewardedAdImpression(buttonId, "reward_to_use_page", "tracker_page");
                        }

                        @Override
                        public void onAdRewarded(RewardItem rewardItem) {
                            FirebaseUtil.logEventRewardedAds("big_rewarded_ad_complete", "tracker_page", "dialog", buttonId);
                            FirebaseUtil.logEventRewardedAdComplete(buttonId, "tracker_page", "tracker_page");
                            if (buttonId.equals("btn_add_record")) {
                                startEditTrackActivity();
                            } else {
                                if (buttonId.equals("btn_month")) {
                                    filterMonth();
                                } else {
                                    filterYear();
                                }
                            }
                        }

                        @Override
                        public void onAdFailedToLoad() {

                        }
                    });
                    // Stops further ticks so the ad is shown only once; a cancelled timer does not
                    // call onFinish.
                    cancel();
                }

            }

            @Override
            public void onFinish() {
                // Reached only when no ad became ready within 20 seconds; the user gets no reward
                // and the action does not run.
                hideProgressDialog();
            }
        };
        mCountDownTimerLoadAds.start();
    }
}
