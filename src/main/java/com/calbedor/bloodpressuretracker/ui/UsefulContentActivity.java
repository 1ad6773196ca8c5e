/*
 * Shows an article passed in through intent extras. The title goes into a header, and the HTML
 * body is wrapped by getStyledFont() and loaded into a WebView. A hidden TextView holds the same
 * HTML rendered as plain text, which text-to-speech reads aloud. One Speech instance is
 * initialised in onCreate() with the locale from getCurrentLanguage(), toggled by the speaker icon
 * and shut down in onDestroy(). Back navigation goes through exitPage() when ads are on and the
 * remote flag for this page pair reads "yes"; otherwise the page closes normally.
 */
package com.calbedor.bloodpressuretracker.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.calbedor.bloodpressuretracker.PageMultiDexApplication;
import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.databinding.ActivityUsefulContentBinding;
import com.calbedor.bloodpressuretracker.help.AdmobHelper;
import com.calbedor.bloodpressuretracker.help.FirebaseUtil;
import com.calbedor.bloodpressuretracker.ui.dialog.ConfirmExitDialog;

import net.gotev.speech.Speech;
import net.gotev.speech.TextToSpeechCallback;

public class UsefulContentActivity extends BaseActivity {
    private ActivityUsefulContentBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUsefulContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        FirebaseUtil.logEventScreenView("article_page","screen");

        // Speech must be initialised before setLocaleLanguage() and the speaker listener call
        // Speech.getInstance().
        Speech.init(this, getPackageName());
        setLocaleLanguage();
        getData();
        binding.ivBack.setOnClickListener(v -> {
            // The header back icon calls exitPage() directly, without the confirmation dialog that
            // onBackPressed() shows. Inside the lambda, super.onBackPressed() reaches the
            // superclass and bypasses this class's override, so no dialog appears on either
            // branch.
            if (PageMultiDexApplication.isShowAds() && PageMultiDexApplication.getIntersFromPageToPage("article_page_useful_article_page").equals("yes")){
                exitPage();
            } else {
                super.onBackPressed();
            }
        });
        binding.ivTextToSpeech.setOnClickListener(v -> {
            // The icon works as a toggle: when idle it starts reading, and while speaking it
            // stops. The callbacks set the volume-up icon at start and the silent icon on
            // completion or error.
            if (!Speech.getInstance().isSpeaking()) {
                FirebaseUtil.logEventSelectButton("article_page","screen","btn_on_speaker");
                // Reads the plain text that getData() built from the HTML, not the WebView, so
                // markup and images are not spoken.
                Speech.getInstance().say(binding.tvContentCategory.getText().toString(), new TextToSpeechCallback() {
                    @Override
                    public void onStart() {
                        Toast.makeText(UsefulContentActivity.this, "Start Speech", Toast.LENGTH_LONG).show();
                        binding.ivTextToSpeech.setImageResource(R.drawable.ic_volume_up);
                    }

                    @Override
                    public void onCompleted() {
                        Toast.makeText(UsefulContentActivity.this, "Completed Speech", Toast.LENGTH_LONG).show();
                        binding.ivTextToSpeech.setImageResource(R.drawable.ic_volume_silent);
                    }

                    @Override
                    public void onError() {
                        Toast.makeText(UsefulContentActivity.this, "Error", Toast.LENGTH_LONG).show();
                        binding.ivTextToSpeech.setImageResource(R.drawable.ic_volume_silent);
                    }
                });
            } else {
                FirebaseUtil.logEventSelectButton("article_page","screen","btn_off_speaker ");
                binding.ivTextToSpeech.setImageResource(R.drawable.ic_volume_silent);
                // Shutting down stops speech at once. Re-initialising, in the app's language,
                // leaves a live instance for the next tap and for onDestroy().
                Speech.getInstance().shutdown();
                Speech.init(this, getPackageName());
                setLocaleLanguage();
            }
        });

        // The banner is requested only while ads are enabled.
        if (PageMultiDexApplication.isShowAds()){
            AdmobHelper.getInstance().loadBannerAds(this,null, PageMultiDexApplication.BIG_BANNER_ADS_ID);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the Speech.init() in onCreate() or the one that reruns after a stop, so the
        // engine is released with the page.
        Speech.getInstance().shutdown();
    }

    @Override
    public void onBackPressed() {
        // Same condition as the header icon, but here a dialog asks first before exitPage() runs.
        if (PageMultiDexApplication.isShowAds() && PageMultiDexApplication.getIntersFromPageToPage("article_page_useful_article_page").equals("yes")){
            new ConfirmExitDialog(
                    this,
                    getString(R.string.exit_page),
                    getString(R.string.confirm_exit_page),
                    new ConfirmExitDialog.OnClickListener() {
                        @Override
                        public void actionExit() {
                            exitPage();
                        }

                        // Cancel does nothing here, so the page stays open.
                        @Override
                        public void actionCancel() {

                        }
                    }).show();
        } else {
            super.onBackPressed();
        }

    }

    private void getData() {
        Intent intent = getIntent();
        // Both extras may be absent. A missing content extra shows an empty article, since
        // getStyledFont() calls toLowerCase() on its argument.
        if (intent != null) {
            // The extra keys must match the sender's spelling exactly; the title may be null if
            // the extra is missing.
            String tittle = intent.getStringExtra("TITTLE_CATEGORY");
            String contentArticle = intent.getStringExtra("CONTENT_CATEGORY") != null ? intent.getStringExtra("CONTENT_CATEGORY") : "";
            binding.tvHeaderTitle.setText(tittle);
            binding.webView.getSettings().setDefaultTextEncodingName("utf-8");
            // The asset base URL lets the font url in the style block and any relative asset paths
            // in the article resolve from the app's assets folder.
            binding.webView.loadDataWithBaseURL("file:///android_asset/", getStyledFont(contentArticle), "text/html", "UTF-8", null);
            // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices use the single-argument
            // fromHtml().
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvContentCategory.setText(Html.fromHtml(contentArticle, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvContentCategory.setText(Html.fromHtml(contentArticle));
            }
            // The view stays hidden; it exists only as the text source for speech.
            binding.tvContentCategory.setVisibility(View.GONE);
        }
    }

    /**
     * Called after every Speech.init() so the new instance speaks in the app's current language.
     */
    private void setLocaleLanguage(){
        Speech.getInstance().setLocale(getCurrentLanguage());
    }

    /**
     * Prepends a style block that loads the Poppins font from assets, justifies text and scales
     * images to full width. It then adds body tags only where they are missing. For example,
     * "<p>Hi</p>" becomes the style block followed by "<body><p>Hi</p></body>", while HTML already
     * containing both tags is left as is after the style.
     */
    public static String getStyledFont(String html) {
        String style = "<style type=\"text/css\">" +
                "@font-face {" +
                "font-family: CustomFont;" +
                "src: url(\"file:///android_asset/fonts/poppins_regular.ttf\")" +
                "}" +
                "body {" +
                "font-family: CustomFont;" +
                "font-size: medium;" +
                "text-align: justify;" +
                "}" +
                "img{display: inline; height: auto !important; width: 100% !important; max-width: 100% !important;}" +
                "</style>";

        // If the html does not have a body tag, append the body tag
        boolean hasBodyBegin = html.toLowerCase().contains("<body>");
        // Matches the prefix "</body" in lowercase, so a closing tag in any case counts as
        // present.
        boolean hasBodyEnd = html.toLowerCase().contains("</body");
        String bodyBegin = hasBodyBegin ? "" : "<body>";
        String bodyEnd = hasBodyEnd ? "" : "</body>";

        // The style block always comes first, ahead of the body.
        return style + bodyBegin + html + bodyEnd;

    }
}
