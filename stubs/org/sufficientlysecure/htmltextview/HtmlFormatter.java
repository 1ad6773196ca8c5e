// Stand-in for the HtmlTextView library's HtmlFormatter, which no registry serves: turns the
// builder's HTML into a Spanned with android.text.Html and the builder's image getter.
package org.sufficientlysecure.htmltextview;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public class HtmlFormatter {
    private HtmlFormatter() {
    }

    public static Spanned formatHtml(HtmlFormatterBuilder builder) {
        String html = builder.getHtml() == null ? "" : builder.getHtml();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, builder.getImageGetter(), null);
        }
        return Html.fromHtml(html, builder.getImageGetter(), null);
    }
}
