// Stand-in for RichText (com.zzhoujay.richtext.RichText): shows HTML in a TextView, through Android's Html.
package com.zzhoujay.richtext;

import android.widget.TextView;

import androidx.core.text.HtmlCompat;

public class RichText {
    private final String html;

    private RichText(String html) {
        this.html = html;
    }

    public static RichText from(String html) {
        return new RichText(html);
    }

    // Only concerns the library's image loading across texts; this stand-in loads no images
    public RichText singleLoad(boolean singleLoad) {
        return this;
    }

    public void into(TextView textView) {
        textView.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
