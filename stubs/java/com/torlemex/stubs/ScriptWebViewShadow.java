/*
 * Stand-in for the page's JavaScript engine, the WebView's renderer that Robolectric does not run:
 * when the WebView loads a javascript: URL, Rhino runs the script of the page that the WebView
 * loaded (an asset of the app) and then the URL's code, with "App" bound to the object that the
 * app added through addJavascriptInterface. Nothing else of WebView is done.
 */
package com.torlemex.stubs;

import android.webkit.WebView;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@Implements(WebView.class)
public class ScriptWebViewShadow extends ShadowWebView {
    private static final String ASSETS = "file:///android_asset/";
    private static final String JAVASCRIPT = "javascript:";
    private String page;
    private Scriptable scope;

    @Implementation
    @Override
    protected void loadUrl(String url) {
        super.loadUrl(url);
        if (url.startsWith(ASSETS)) {
            page = url.substring(ASSETS.length());
            scope = null;
        } else if (url.startsWith(JAVASCRIPT) && page != null) {
            Context cx = Context.enter();
            try {
                cx.setOptimizationLevel(-1);
                cx.setLanguageVersion(Context.VERSION_ES6);
                if (scope == null) {
                    scope = cx.initStandardObjects();
                    ScriptableObject.putProperty(scope, "App", Context.javaToJS(getJavascriptInterface("App"), scope));
                    cx.evaluateString(scope, pageScript(), page, 1, null);
                }
                cx.evaluateString(scope, url.substring(JAVASCRIPT.length()), "javascript", 1, null);
            } finally {
                Context.exit();
            }
        }
    }

    /** The text of the page's script elements. */
    private String pageScript() {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(page)) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            StringBuilder script = new StringBuilder();
            int start;
            int from = 0;
            while ((start = html.indexOf("<script>", from)) >= 0) {
                int end = html.indexOf("</script>", start);
                script.append(html, start + "<script>".length(), end).append('\n');
                from = end;
            }
            return script.toString();
        } catch (IOException e) {
            throw new IllegalStateException("the page " + page + " cannot be read", e);
        }
    }
}
