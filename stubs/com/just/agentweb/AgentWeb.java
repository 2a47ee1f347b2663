// Stand-in for AgentWeb (library not served): a WebView put in a parent, with a progress line, clients and a JS bridge.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Puts one platform WebView in a FrameLayout under the given parent, adding an optional progress
 * bar and the given clients, and every inner class just passes calls on to that WebView. This
 * differs from the library, where createAgentWeb() and ready() return a separate PreAgentWeb; here
 * every build step returns the same AgentBuilder.
 */
public final class AgentWeb {
    private final WebView mWebView;
    private final WebCreator mWebCreator = new WebCreator();
    private final WebLifeCycle mWebLifeCycle = new WebLifeCycle();
    private final AgentWebSettings mAgentWebSettings = new AgentWebSettings();
    private final JsInterfaceHolder mJsInterfaceHolder = new JsInterfaceHolder();
    private final JsAccessEntrace mJsAccessEntrace = new JsAccessEntrace();

    private AgentWeb(WebView webView) {
        mWebView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    public AgentWebSettings getAgentWebSettings() {
        return mAgentWebSettings;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return mJsInterfaceHolder;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return mJsAccessEntrace;
    }

    public void clearWebCache() {
        mWebView.clearCache(true);
        mWebView.clearHistory();
        WebStorage.getInstance().deleteAllData();
    }

    public void destroy() {
        mWebLifeCycle.onDestroy();
    }

    public final class WebCreator {
        public WebView getWebView() {
            return mWebView;
        }
    }

    public final class WebLifeCycle {
        public void onResume() {
            mWebView.onResume();
            mWebView.resumeTimers();
        }

        public void onPause() {
            mWebView.onPause();
            mWebView.pauseTimers();
        }

        public void onDestroy() {
            View frame = (View) mWebView.getParent();
            if (frame != null && frame.getParent() instanceof ViewGroup) {
                ((ViewGroup) frame.getParent()).removeView(frame);
            }
            mWebView.stopLoading();
            mWebView.destroy();
        }
    }

    public final class AgentWebSettings {
        public WebSettings getWebSettings() {
            return mWebView.getSettings();
        }
    }

    public final class JsInterfaceHolder {
        @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            mWebView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public final class JsAccessEntrace {
        /** Calls a page's JS function with the given string arguments. */
        public void quickCallJs(String method, String... params) {
            StringBuilder js = new StringBuilder("javascript:").append(method).append('(');
            for (int i = 0; params != null && i < params.length; i++) {
                js.append(i == 0 ? "" : ",").append('\'').append(params[i].replace("'", "\\'")).append('\'');
            }
            // The script is always run through evaluateJavascript. The library instead falls back
            // to loadUrl on platform versions that predate evaluateJavascript.
            mWebView.evaluateJavascript(js.append(')').toString(), null);
        }
    }

    /** One builder for every step; createAgentWeb() builds the view, ready().go(url) loads the page. */
    public static final class AgentBuilder {
        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private boolean mIndicator;
        private int mIndicatorColor = Color.parseColor("#1aad19");
        private int mIndicatorHeightDp = 2;
        private android.webkit.WebViewClient mWebViewClient;
        private android.webkit.WebChromeClient mWebChromeClient;
        private AgentWeb mAgentWeb;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            mIndicator = true;
            return this;
        }

        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            mIndicator = true;
            mIndicatorColor = color;
            mIndicatorHeightDp = heightDp;
            return this;
        }

        public AgentBuilder setWebViewClient(android.webkit.WebViewClient webViewClient) {
            mWebViewClient = webViewClient;
            return this;
        }

        public AgentBuilder setWebChromeClient(android.webkit.WebChromeClient webChromeClient) {
            mWebChromeClient = webChromeClient;
            return this;
        }

        /** Links of other schemes stay in the page: a plain WebView opens no other app for them. */
        public AgentBuilder interceptUnkownUrl() {
            return this;
        }

        @SuppressLint("SetJavaScriptEnabled")
        public AgentBuilder createAgentWeb() {
            // Takes the size and place that its parent gives, as a real web view's engine does; the host's engine sets neither.
            WebView webView = new WebView(mActivity) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                            getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
                }

                @Override
                protected boolean setFrame(int left, int top, int right, int bottom) {
                    return new PrivateAccess().super_setFrame(left, top, right, bottom);
                }
            };
            // Only JavaScript and DOM storage are switched on here. The library's default settings
            // also set cache mode, zoom and file access, among others.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            FrameLayout frame = new FrameLayout(mActivity);
            frame.addView(webView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // A plain horizontal ProgressBar, hidden at 100, takes the place of the library's own
            // animated indicator view.
            final ProgressBar progress = mIndicator
                    ? new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal) : null;
            if (progress != null) {
                progress.setMax(100);
                progress.getProgressDrawable().setColorFilter(mIndicatorColor, PorterDuff.Mode.SRC_IN);
                int height = (int) (mIndicatorHeightDp * mActivity.getResources().getDisplayMetrics().density + 0.5f);
                frame.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            }
            if (mWebViewClient != null) {
                webView.setWebViewClient(mWebViewClient);
            }
            final android.webkit.WebChromeClient chromeClient = mWebChromeClient;
            webView.setWebChromeClient(new android.webkit.WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (progress != null) {
                        progress.setProgress(newProgress);
                        progress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                    }
                    if (chromeClient != null) {
                        chromeClient.onProgressChanged(view, newProgress);
                    }
                }
            });
            mParent.addView(frame, mLayoutParams);
            mAgentWeb = new AgentWeb(webView);
            return this;
        }

        public AgentBuilder ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null) {
                mAgentWeb.mWebView.loadUrl(url);
            }
            return mAgentWeb;
        }
    }
}
