/*
 * Builds the third page of the sub-feature screens: the shared sub-page layout is inflated, then
 * its description text and banner image are set from resources specific to this page.
 */
package com.calbedor.bloodpressuretracker.ui.fragment.sub;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.databinding.FragmentSubPageBinding;

public class Page03Fragment extends Fragment {


    /**
     * Needs no arguments, because the page's content is fixed at creation from resources.
     */
    public static Page03Fragment newInstance() {
        return new Page03Fragment();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentSubPageBinding binding = FragmentSubPageBinding.inflate(inflater, container, false);
        // The binding stays local, because the views are set once here and never changed later.
        ButterKnife.bind(this, binding.getRoot());
        binding.tvDescription.setText(getString(R.string.sub_feature_desc_03));
        binding.ivBanner.setImageResource(R.drawable.img_sub_feature_page_03);
        return binding.getRoot();
    }
}
