/*
 * Stand-in for net.nightwhistler.htmlspanner.HtmlSpanner, which no package registry serves: the
 * two members this app calls, handing the HTML on to android.text.Html.
 */
package net.nightwhistler.htmlspanner;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

public class HtmlSpanner {

    public HtmlSpanner(Context context) {
    }

    /**
     * Turns HTML into styled text: tags such as font, b and br become spans and line breaks.
     */
    public Spannable fromHtml(String html) {
        return new SpannableStringBuilder(Html.fromHtml(html));
    }
}
