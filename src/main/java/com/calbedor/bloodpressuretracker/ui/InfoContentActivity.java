/*
 * Shows one information article passed in the launching Intent and can read it aloud. onCreate
 * inflates the layout, starts native and banner ads, and starts the Speech engine in the app's
 * current language. getData then reads the Info extra and fills the title, icon, header colour and
 * one or two HTML text views. The speaker button toggles between speaking the shown text and
 * stopping, and onDestroy shuts the engine down. When ads are on and the page-to-page setting is
 * "yes", leaving goes through exitPage; otherwise it uses the normal back behaviour.
 */
package com.calbedor.bloodpressuretracker.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.databinding.ActivityInfoContentBinding;
import com.calbedor.bloodpressuretracker.help.AdmobHelper;
import com.calbedor.bloodpressuretracker.help.Constants;
import com.calbedor.bloodpressuretracker.help.FirebaseUtil;
import com.calbedor.bloodpressuretracker.model.Info;
import com.calbedor.bloodpressuretracker.ui.dialog.ConfirmExitDialog;
import com.bumptech.glide.Glide;

import net.gotev.speech.Speech;
import net.gotev.speech.TextToSpeechCallback;

import org.sufficientlysecure.htmltextview.HtmlFormatter;
import org.sufficientlysecure.htmltextview.HtmlFormatterBuilder;
import org.sufficientlysecure.htmltextview.HtmlResImageGetter;

import java.util.Locale;

public class InfoContentActivity extends BaseActivity {
    /**
     * This marker divides article content into two parts. String.split treats it as a regular
     * expression, but since it holds only letters and underscores it matches literally.
     */
    public static final String KEY_SPLIT_STRING = "KEY_SPLIT_STRING";
    private ActivityInfoContentBinding binding;
    private final int mNativeLayoutType = Constants.NATIVE_LAYOUT_NORMAL;
    /**
     * Raw content from the Info extra, stored by getData so displayContent can split it.
     */
    String contentData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInfoContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        FirebaseUtil.logEventScreenView("blood_pressure_infor_article_page", "screen");
        AdmobHelper.getInstance().initNativeAds(this, PageMultiDexApplication.BIG_NATIVE_ADS_READ_INFOR_ID, mNativeLayoutType, binding.nativeAdsLayout, null);
        // Speech must be initialised before setLocaleLanguage, which goes through
        // Speech.getInstance().
        Speech.init(this, getPackageName());
        setLocaleLanguage();
        // Needs the binding from above. It also fills the text views, which the speaker button
        // reads later.
        getData();
        // The back icon tests the same condition as onBackPressed, but it calls exitPage directly
        // with no confirm dialog. Its super.onBackPressed call also bypasses this class's
        // override.
        binding.ivBack.setOnClickListener(view -> {
            boolean isShowAds = PageMultiDexApplication.isShowAds();
            boolean isShowInterstitialInforArticleToInforPage = isShowAds && PageMultiDexApplication.getIntersFromPageToPage("blood_pressure_infor_article_page_blood_pressure_infor_page").equals("yes");
            if (isShowInterstitialInforArticleToInforPage) {
                exitPage();
            } else {
                super.onBackPressed();
            }
        });
        binding.ivTextToSpeech.setOnClickListener(view -> {
            // isSpeaking picks the branch, so one button both starts and stops speech.
            if (!Speech.getInstance().isSpeaking()) {
                FirebaseUtil.logEventSelectButton("blood_pressure_infor_article_page", "screen", "btn_on_speaker");
                // Reads the text the page shows, without the article's HTML markup.
                Speech.getInstance().say(binding.tvContentInfo.getText() + "\n" + binding.tvContentInfo2.getText(), new TextToSpeechCallback() {
                    @Override
                    public void onStart() {
                        Toast.makeText(InfoContentActivity.this, "Start Speech", Toast.LENGTH_LONG).show();
                        // On start the icon switches to the sounding image, and onCompleted or
                        // onError switch it back to the silent one, keeping the icon in step with
                        // the engine.
                        binding.ivTextToSpeech.setImageResource(R.drawable.ic_volume_up_white);
                    }

                    @Override
                    public void onCompleted() {
                        Toast.makeText(InfoContentActivity.this, "Completed Speech", Toast.LENGTH_LONG).show();
                        binding.ivTextToSpeech.setImageResource(R.drawable.ic_volume_silent_white);
                    }

                    @Override
                    public void onError() {
                        Toast.makeText(InfoContentActivity.this, "Error", Toast.LENGTH_LONG).show();
                        binding.ivTextToSpeech.setImageResource(R.drawable.ic_volume_silent_white);
                    }
                });
            } else {
                FirebaseUtil.logEventSelectButton("blood_pressure_infor_article_page", "screen", "btn_off_speaker ");
                binding.ivTextToSpeech.setImageResource(R.drawable.ic_volume_silent_white);
                // Stopping speech requires a shutdown, so the engine is set up again, in the app's
                // language, for the next use
                Speech.getInstance().shutdown();
                Speech.init(this, getPackageName());
                setLocaleLanguage();
            }
        });
        if (PageMultiDexApplication.isShowAds()) {
            AdmobHelper.getInstance().loadBannerAds(this, null, PageMultiDexApplication.BIG_BANNER_ADS_ID);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Speech engine with the activity; a new instance of this page calls
        // Speech.init again in onCreate.
        Speech.getInstance().shutdown();
    }

    @Override
    public void onBackPressed() {
        boolean isShowInterstitialInforArticleToInforPage = PageMultiDexApplication.isShowAds() && PageMultiDexApplication.getIntersFromPageToPage("blood_pressure_infor_article_page_blood_pressure_infor_page").equals("yes");
        if (isShowInterstitialInforArticleToInforPage) {
            // Exit leaves through exitPage, while Cancel does nothing, so the user stays on the
            // page.
            ConfirmExitDialog confirmExitDialog = new ConfirmExitDialog(this, getString(R.string.exit_page), getString(R.string.confirm_exit_page), new ConfirmExitDialog.OnClickListener() {
                @Override
                public void actionExit() {
                    exitPage();
                }

                @Override
                public void actionCancel() {
                }
            });
            confirmExitDialog.show();
        } else {
            super.onBackPressed();
        }

    }


    private void getData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The extra is keyed by this class's canonical name, so the launching code must put
            // the Info under that same key.
            Info info = (Info) intent.getSerializableExtra(InfoContentActivity.class.getCanonicalName());
            binding.tvTittle.setText(info.getTittle());
            // The icon and background values are resource ids: Glide loads the icon, and the colour
            // goes through ContextCompat.getColor.
            Glide.with(this).load(info.getIcon_tittle()).into(binding.ivIcon);
            binding.layoutBgTittle.setBackgroundColor(ContextCompat.getColor(this, info.getColorBackground()));
            contentData = info.getContent();
            // Runs only after contentData has been set on the line above.
            displayContent();
        }
    }

    // The content may hold two parts separated by KEY_SPLIT_STRING, shown in two text views
    private void displayContent() {
        // For example, "A KEY_SPLIT_STRING B" splits to ["A ", " B"] and fills both views. Content
        // without the marker, or with it only at the end (split drops trailing empty parts), gives
        // one part, and tvContentInfo2 is then not set.
        String[] contentCut = contentData.split(KEY_SPLIT_STRING);
        if (contentCut.length < 2) {
            Spanned htmlSpan = HtmlFormatter.formatHtml(new HtmlFormatterBuilder().setHtml(contentCut[0]).setImageGetter(new HtmlResImageGetter(binding.tvContentInfo.getContext())));
            binding.tvContentInfo.setText(htmlSpan);
        } else {
            // With two or more markers, only the first two parts are shown.
            Spanned htmlSpan = HtmlFormatter.formatHtml(new HtmlFormatterBuilder().setHtml(contentCut[0]).setImageGetter(new HtmlResImageGetter(binding.tvContentInfo.getContext())));
            binding.tvContentInfo.setText(htmlSpan);
            Spanned htmlSpan1 = HtmlFormatter.formatHtml(new HtmlFormatterBuilder().setHtml(contentCut[1]).setImageGetter(new HtmlResImageGetter(binding.tvContentInfo2.getContext())));
            binding.tvContentInfo2.setText(htmlSpan1);
        }
    }

    private void setLocaleLanguage() {
        // The locale set here is the one the engine speaks in; it is reapplied after every
        // re-initialisation.
        Locale locale = getCurrentLanguage();
        Speech.getInstance().setLocale(locale);
    }

}
