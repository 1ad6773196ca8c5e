/*
 * Shows Info entries as tiles with a title, icon and background colour, and reports taps with the
 * entry and its list index. The ad slot exists only when ads are on and there are at least three
 * entries. getItemCount(), getItemViewType() and onBindViewHolder() each detect the slot by the
 * count exceeding the list size. setActivity() must be called before an ad row is created, because
 * the ad holder uses that activity, while tiles use the constructor's context.
 */
package com.calbedor.bloodpressuretracker.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.databinding.ItemInfoBinding;
import com.calbedor.bloodpressuretracker.databinding.ItemNativeAdsBinding;
import com.calbedor.bloodpressuretracker.help.AdmobHelper;
import com.calbedor.bloodpressuretracker.model.Info;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Info grid with a native ad row at adapter position 3 when ads are on; entries after it shift by
 * one.
 */
public class InfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private List<Info> mInfoList;
    private final OnClickInfo mOnClickInfo;
    /**
     * onCreateViewHolder() builds an ad holder for any type other than DEFAULT_TYPE.
     */
    private static final int ADS_TYPE = 1;
    private static final int DEFAULT_TYPE = 2;

    /**
     * Read only by the ad holder, for its stroke colour and ad request.
     */
    Activity activity;
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public interface OnClickInfo {
        void clickInfo(Info data, int position);
    }

    public InfoAdapter(Context context, OnClickInfo onClickInfo) {
        mContext = context;
        mOnClickInfo = onClickInfo;
    }

    public void setInfoList(List<Info> infoList) {
        mInfoList = infoList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == DEFAULT_TYPE) {
            ItemInfoBinding binding = ItemInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new InfoViewHolder(binding);
        } else {
            ItemNativeAdsBinding binding = ItemNativeAdsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AdsItemViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof InfoViewHolder) {
            InfoViewHolder infoViewHolder = (InfoViewHolder) holder;
            // Example with 5 entries and ads on gives 6 rows. Positions 0 to 2 map to entries 0 to
            // 2, position 3 is the ad, position 4 maps to entry 3 and position 5 to entry 4. The
            // list index, not the adapter position, is passed on to binData().
            int index = getItemCount() > mInfoList.size() && position > 3 ? position - 1 : position;
            infoViewHolder.binData(mInfoList.get(index), index);
        }
    }

    @Override
    public int getItemCount() {
        // With exactly 3 entries the ad becomes the fourth row, after all entries; with fewer than
        // 3 no ad is shown.
        if (mInfoList!=null)
        return PageMultiDexApplication.isShowAds() && mInfoList.size() >= 3 ? mInfoList.size() + 1 : mInfoList.size();
        else return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only reached when the count is above 0, so mInfoList is already set.
        if (position == 3 && getItemCount() > mInfoList.size()) return ADS_TYPE;
        else return DEFAULT_TYPE;
    }

    class InfoViewHolder extends RecyclerView.ViewHolder {
        ItemInfoBinding binding;

        public InfoViewHolder(ItemInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void binData(Info data, int position) {
            binding.tvTittle.setText(data.getTittle());
            Glide.with(mContext).load(data.getIcon_tittle()).into(binding.ivIcon);
            // getColorBackground() must return a colour resource id, since
            // ContextCompat.getColor() resolves it.
            binding.layoutBg.setBackgroundColor(ContextCompat.getColor(mContext, data.getColorBackground()));
            // The position passed here is the list index computed in onBindViewHolder(), so taps
            // report entry indexes, skipping the ad row.
            binding.layoutBg.setOnClickListener(v -> mOnClickInfo.clickInfo(data, position));
        }
    }

    private class AdsItemViewHolder extends RecyclerView.ViewHolder {
        public AdsItemViewHolder(ItemNativeAdsBinding binding) {
            super(binding.getRoot());
            // Gives the ad card a stroke of width 1 in colorAdsInforStroke, then loads the small
            // native ad layout into its itemAds container.
            binding.nativeAdsLayout.setStrokeWidth(1);
            binding.nativeAdsLayout.setStrokeColor(ContextCompat.getColor(activity, R.color.colorAdsInforStroke));
            AdmobHelper.getInstance().loadNativeAds(activity, PageMultiDexApplication.BIG_NATIVE_ADS_INFOR_ID,binding.itemAds,null, R.layout.native_admob_ad_small_infor);
        }
    }
}
