/*
 * Lists ten information cards built from string, colour and drawable resources, and opens
 * InfoContentActivity for the card that is tapped. onViewCreated fills an InfoAdapter from
 * getInfoList and attaches it to the RecyclerView, and the adapter reports taps through clickInfo
 * with the item and its position. clickInfo logs the tap and puts the Info into an intent. It then
 * starts the activity at once, or, when ads are on and the page-to-page flag reads "yes", only
 * after an interstitial closes or fails to load.
 */
package com.calbedor.bloodpressuretracker.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.databinding.FragmentInfoBinding;
import com.calbedor.bloodpressuretracker.help.AdmobHelper;
import com.calbedor.bloodpressuretracker.help.FirebaseUtil;
import com.calbedor.bloodpressuretracker.model.Info;
import com.calbedor.bloodpressuretracker.ui.InfoContentActivity;
import com.calbedor.bloodpressuretracker.ui.adapter.InfoAdapter;

import java.util.ArrayList;
import java.util.List;

public class InfoFragment extends Fragment implements InfoAdapter.OnClickInfo {
    private FragmentInfoBinding binding;

    public static InfoFragment newInstance() {
        return new InfoFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentInfoBinding.inflate(inflater, container, false);
        ButterKnife.bind(this, binding.getRoot());

        FirebaseUtil.logEventScreenView("blood_pressure_infor_page", "screen");

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InfoAdapter infoAdapter = new InfoAdapter(getContext(), this);
        infoAdapter.setInfoList(getInfoList());
        infoAdapter.setActivity(requireActivity());
        binding.rvInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvInfo.setAdapter(infoAdapter);
        // The list's own size does not depend on its contents, so RecyclerView can skip a full
        // relayout when the adapter changes.
        binding.rvInfo.setHasFixedSize(true);
    }

    @Override
    public void clickInfo(Info info, int position) {
        // Positions are zero-based, so the first card logs content_id_1 and the tenth logs
        // content_id_10.
        FirebaseUtil.logEventContent("information", "content_id_" + (position + 1));

        final Intent intent = new Intent(getContext(), InfoContentActivity.class);
        // The Info goes in under the canonical class name of InfoContentActivity. Passing an
        // object to putExtra requires Info to be Serializable or Parcelable.
        intent.putExtra(InfoContentActivity.class.getCanonicalName(), info);

        // Both conditions must hold before an interstitial is shown: the global ads switch, and a
        // flag keyed by the source and destination page names. For example, with ads on but a flag
        // of "no", the code goes straight to the else branch.
        if (PageMultiDexApplication.isShowAds() && PageMultiDexApplication.getIntersFromPageToPage("blood_pressure_infor_page_blood_pressure_infor_article_page").equals("yes")) {
            AdmobHelper.getInstance().showInterstitialAds(new AdmobHelper.AdCloseListener() {
                // An impression is only logged here. Navigation waits for the close or failure
                // callback, so the article opens after the ad in either case.
                @Override
                public void onAdImpression() {
                    FirebaseUtil.logEventAdsInterstitialImpression("Before Task", "blood_pressure_infor_page", "article_page");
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
        } else {
            startActivity(intent);
        }
    }

    /**
     * Builds a new list on every call. getString needs the fragment to be attached, which is the
     * case when this runs from onViewCreated.
     */
    private List<Info> getInfoList() {
        List<Info> infoListData = new ArrayList<>();
        // The order sets each card's position and so its logged id: the third entry here is logged
        // as content_id_3.
        infoListData.add(new Info(getString(R.string.info_tittle_1), R.color.info_color_1, R.drawable.info_icon_1, getString(R.string.info_content_1)));
        infoListData.add(new Info(getString(R.string.info_tittle_2), R.color.info_color_2, R.drawable.info_icon_2, getString(R.string.info_content_2)));
        infoListData.add(new Info(getString(R.string.info_tittle_3), R.color.info_color_3, R.drawable.info_icon_3, getString(R.string.info_content_3)));
        infoListData.add(new Info(getString(R.string.info_tittle_4), R.color.info_color_4, R.drawable.info_icon_4, getString(R.string.info_content_4)));
        infoListData.add(new Info(getString(R.string.info_tittle_5), R.color.info_color_5, R.drawable.info_icon_5, getString(R.string.info_content_5)));
        infoListData.add(new Info(getString(R.string.info_tittle_6), R.color.info_color_6, R.drawable.info_icon_6, getString(R.string.info_content_6)));
        infoListData.add(new Info(getString(R.string.info_tittle_7), R.color.info_color_7, R.drawable.info_icon_7, getString(R.string.info_content_7)));
        infoListData.add(new Info(getString(R.string.info_tittle_8), R.color.info_color_8, R.drawable.info_icon_8, getString(R.string.info_content_8)));
        infoListData.add(new Info(getString(R.string.info_tittle_9), R.color.info_color_9, R.drawable.info_icon_9, getString(R.string.info_content_9)));
        infoListData.add(new Info(getString(R.string.info_tittle_10), R.color.info_color_10, R.drawable.info_icon_10, getString(R.string.info_content_10)));
        return infoListData;
    }

}
