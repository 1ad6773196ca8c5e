/*
 * Lists category detail entries with thumbnails and inserts one native ad row at adapter position
 * 1. The ad row appears only when ads are on and a native ad id was given. getItemCount() adds the
 * extra slot, getItemViewType() returns type 0 at position 1 when the count exceeds the list size,
 * and onBindViewHolder() subtracts one from later positions to find the entry. Tapping an entry's
 * button passes it to the listener given at construction. Ad rows request their ad when the holder
 * is created, not when bound.
 */
package com.calbedor.bloodpressuretracker.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.api.ContentCategoryDetail;
import com.calbedor.bloodpressuretracker.databinding.ItemContentCategoryDetailBinding;
import com.calbedor.bloodpressuretracker.databinding.ItemNativeAdsBinding;
import com.calbedor.bloodpressuretracker.help.AdmobHelper;
import com.bumptech.glide.Glide;

import java.util.List;

public class ContentCategoryDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ContentCategoryDetail> mContentCategoryDetails;
    private final OnClickCategoryDetail mOnClickCategoryDetail;
    private final Activity mActivity;
    /**
     * A null id disables the ad slot, alongside PageMultiDexApplication.isShowAds().
     */
    private final String mAdNativeId;

    public interface OnClickCategoryDetail {
        void clickDetail(ContentCategoryDetail contentCategoryDetail);
    }

    public ContentCategoryDetailAdapter(Activity activity, OnClickCategoryDetail onClickCategoryDetail, String adNativeId) {
        mActivity = activity;
        mOnClickCategoryDetail = onClickCategoryDetail;
        mAdNativeId = adNativeId;
    }

    public void setContentCategoryDetails(List<ContentCategoryDetail> contentCategoryDetails) {
        mContentCategoryDetails = contentCategoryDetails;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ItemNativeAdsBinding binding = ItemNativeAdsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AdsItemViewHolder(binding);
        } else {
            ItemContentCategoryDetailBinding binding = ItemContentCategoryDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ContentCategoryDetailViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad rows have nothing to bind; their ad was requested in the constructor.
        if (holder instanceof AdsItemViewHolder) {
        } else {
            ContentCategoryDetailViewHolder contentCategoryDetailViewHolder = (ContentCategoryDetailViewHolder) holder;
            // Items after the ad slot at position 1 are shifted by one
            if (PageMultiDexApplication.isShowAds() && mAdNativeId != null && position > 1) {
                contentCategoryDetailViewHolder.binData(mContentCategoryDetails.get(position - 1));
            } else {
                contentCategoryDetailViewHolder.binData(mContentCategoryDetails.get(position));
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty or null list gives 0 rows, so an ad never appears alone.
        if (mContentCategoryDetails == null || mContentCategoryDetails.isEmpty()) return 0;
        else if (PageMultiDexApplication.isShowAds() && mAdNativeId != null && mContentCategoryDetails.size() >= 1) {
            return mContentCategoryDetails.size() + 1;
        } else return mContentCategoryDetails.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Comparing the count with the list size carries the isShowAds() test, so this agrees with
        // onBindViewHolder() on when the slot exists. With one entry and ads on, the count is 2
        // and the ad comes after that entry.
        if (mAdNativeId != null && getItemCount() > mContentCategoryDetails.size() && position == 1) return 0;
        else return 1;
    }

    class ContentCategoryDetailViewHolder extends RecyclerView.ViewHolder {
        ItemContentCategoryDetailBinding binding;

        public ContentCategoryDetailViewHolder(ItemContentCategoryDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void binData(ContentCategoryDetail data) {
            binding.tvDetail.setText(data.getName());
            // TextUtils.isEmpty() treats null and "" alike, so either falls back to the bundled
            // posts_img image.
            if (!TextUtils.isEmpty(data.getUrlThumb())) {
                Glide.with(mActivity).load(data.getUrlThumb()).into(binding.ivDetail);
            } else {
                Glide.with(mActivity).load(R.drawable.posts_img).into(binding.ivDetail);
            }
            // Each bind replaces the listener, so a recycled row reports the entry it now shows.
            binding.btnDetail.setOnClickListener(v -> mOnClickCategoryDetail.clickDetail(data));
        }
    }


    class AdsItemViewHolder extends RecyclerView.ViewHolder {
        public AdsItemViewHolder(ItemNativeAdsBinding binding) {
            super(binding.getRoot());
            // Runs once per created holder; a recycled ad holder keeps its earlier ad and does not
            // request another.
            AdmobHelper.getInstance().loadNativeAds(mActivity,
                    PageMultiDexApplication.BIG_NATIVE_ADS_ID,
                    binding.nativeAdsLayout,
                    null, R.layout.native_admob_ad_medium);
        }
    }
}
