/*
 * Shows a horizontal strip of content categories above a vertical list of the chosen category's
 * articles, both fetched from remote services with RxJava. Once the view is created, the adapters
 * are set up and the category request starts. Its answer preselects the first category and fetches
 * that category's articles, and a tap on a category fetches that one's articles instead. Every
 * request is held in one CompositeDisposable, which onStop clears and onStart may refill. Tapping
 * an article opens UsefulContentActivity, possibly after an interstitial ad, and logs an analytics
 * event.
 */
package com.calbedor.bloodpressuretracker.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.api.ContentCategory;
import com.calbedor.bloodpressuretracker.api.ContentCategoryDetail;
import com.calbedor.bloodpressuretracker.api.RxAPIDetailService;
import com.calbedor.bloodpressuretracker.api.RxAPIService;
import com.calbedor.bloodpressuretracker.api.UsefulAPI;
import com.calbedor.bloodpressuretracker.api.UsefulAPIDetail;
import com.calbedor.bloodpressuretracker.databinding.FragmentUsefulBinding;
import com.calbedor.bloodpressuretracker.help.AdmobHelper;
import com.calbedor.bloodpressuretracker.help.FirebaseUtil;
import com.calbedor.bloodpressuretracker.ui.UsefulContentActivity;
import com.calbedor.bloodpressuretracker.ui.adapter.ContentCategoryAdapter;
import com.calbedor.bloodpressuretracker.ui.adapter.ContentCategoryDetailAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class UsefulFragment extends Fragment implements ContentCategoryAdapter.OnClickContentCategory, ContentCategoryDetailAdapter.OnClickCategoryDetail {
    public static final String TAG = "UsefulFragment";

    /**
     * Holds every pending request. It is created in onViewCreated, so onStart and onStop rely on
     * that callback having run first.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * The latest article request, kept so that a newer category choice can cancel it.
     */
    private Disposable mDetailDisposable;
    private ContentCategoryAdapter contentCategoryAdapter;
    private ContentCategoryDetailAdapter contentCategoryDetailAdapter;

    private FragmentUsefulBinding binding;

    public static UsefulFragment newInstance() {
        return new UsefulFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentUsefulBinding.inflate(inflater, container, false);

        ButterKnife.bind(this, binding.getRoot());

        FirebaseUtil.logEventScreenView("useful_article_page ","screen");

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mCompositeDisposable = new CompositeDisposable();

        // The adapters must exist before the request starts, because both response handlers write
        // into them.
        initData();
        initCategoryAPI();
    }

    @Override
    public void onStart() {
        super.onStart();
        // After a stop, which cancelled the pending requests, the lists that had not loaded yet
        // are asked for again.
        if (mCompositeDisposable.size() == 0 && contentCategoryDetailAdapter.getItemCount() == 0) {
            initCategoryAPI();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear disposes every request but leaves the container usable, which the restart in
        // onStart depends on; after dispose, any request added later would be disposed at once.
        mCompositeDisposable.clear();
    }

    @Override
    public void categoryClick(ContentCategory contentCategory) {
        Log.e("AAA", "categoryClick: " + contentCategory.getName());
        // Loads the tapped category's articles and cancels any article request still pending.
        detailCategory(contentCategory);
    }

    @Override
    public void clickDetail(ContentCategoryDetail contentCategoryDetail) {
        Log.d("AAA", "clickDetail: " + contentCategoryDetail.contentCategory.getName());
        // The activity receives the article's name and content as extras.
        Intent intent = new Intent(getContext(), UsefulContentActivity.class);
        intent.putExtra("TITTLE_CATEGORY", contentCategoryDetail.getName());
        intent.putExtra("CONTENT_CATEGORY", contentCategoryDetail.getContent());

        // The interstitial is shown only when ads are on and the remote page-to-page flag reads
        // exactly yes. The article then opens after the ad closes or fails to load; otherwise it
        // opens at once.
        if (PageMultiDexApplication.isShowAds()
                && PageMultiDexApplication.getIntersFromPageToPage("useful_article_page_article_page").equals("yes")){
            AdmobHelper.getInstance().showInterstitialAds(new AdmobHelper.AdCloseListener() {
                @Override
                public void onAdImpression() {
                    FirebaseUtil.logEventAdsInterstitialImpression("Before Task","useful_article_page ","article_page");
                }

                @Override
                public void onAdClosed() {
                    startActivity(intent);
                }

                @Override
                public void onAdFailedToLoad() {
                    startActivity(intent);
                }
            }, getActivity());
        }else {
            startActivity(intent);
        }
        Log.d("AAA", "clickDetail: " + contentCategoryDetail.contentCategory.getName());
        // The analytics event is logged right away, without waiting for an ad to close. A category
        // whose name matches none of these cases logs nothing.
        switch (contentCategoryDetail.contentCategory.getName()) {
            case "Exercise Regimen":
                FirebaseUtil.logEventContent("content_exercise_regimen", contentCategoryDetail.getId());
                break;
            case "Eating Style":
                FirebaseUtil.logEventContent("content_eating_style", contentCategoryDetail.getId());
                break;
            case "Taking Drug Frequency":
                FirebaseUtil.logEventContent("content_taking_frequency", contentCategoryDetail.getId());
                break;
            case "Sleep Mode":
                FirebaseUtil.logEventContent("content_sleep_mode", contentCategoryDetail.getId());
                break;
        }
    }

    private void initCategoryAPI() {
        Disposable categoryDisposable = RxAPIService.rxApiService.usefulApiObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .filter(usefulAPI -> usefulAPI.getResult().equalsIgnoreCase("Success"))
                .map(UsefulAPI::getT)
                .subscribe(this::handleResponse, this::handleError);

        // Added to the container so that onStop cancels it and onStart can tell whether anything
        // is pending.
        mCompositeDisposable.add(categoryDisposable);
    }

    private void initData() {
        contentCategoryAdapter = new ContentCategoryAdapter(getContext(), this);

        contentCategoryDetailAdapter = new ContentCategoryDetailAdapter(getActivity(), this, PageMultiDexApplication.BIG_NATIVE_ADS_ID);

        binding.rvCategory.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rvCategory.setAdapter(contentCategoryAdapter);

        binding.rvCategoryDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCategoryDetail.setAdapter(contentCategoryDetailAdapter);
    }

    private void handleError(Throwable t) {
        // A failure is only logged, and the lists keep whatever they already held.
        Log.d("UsefulFragment", "handleError: " + t.getMessage());
    }

    private void handleResponse(List<ContentCategory> categories) {
        // The first category is marked checked and its articles are fetched, so the answer must
        // hold at least one entry.
        categories.get(0).setCheck(true);
        contentCategoryAdapter.setContentCategories(categories);

        detailCategory(categories.get(0));
    }

    private void detailCategory(ContentCategory contentCategory) {

        // A detail request still pending is cancelled, so its late answer can't replace the list of
        // the category chosen after it.
        if (mDetailDisposable != null) {
            // remove also disposes the old request, so its answer never reaches
            // handleResponseDetail.
            mCompositeDisposable.remove(mDetailDisposable);
        }
        Disposable detailDisposable = RxAPIDetailService.rxApiDetailService.rxApiDetailCall(contentCategory.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .filter(usefulAPIDetail -> usefulAPIDetail.getResult().equalsIgnoreCase("Success"))
                .map(UsefulAPIDetail::getT)
                .subscribe(this::handleResponseDetail, this::handleErrorDetail);

        mDetailDisposable = detailDisposable;
        mCompositeDisposable.add(detailDisposable);
    }

    private void handleErrorDetail(Throwable t) {
        Log.d("UsefulFragment", "handleErrorDetail: " + t.getMessage());
    }

    private void handleResponseDetail(List<ContentCategoryDetail> detailList) {

        // Replaces the whole article list with the answer for the most recently requested
        // category.
        contentCategoryDetailAdapter.setContentCategoryDetails(detailList);
    }
}
