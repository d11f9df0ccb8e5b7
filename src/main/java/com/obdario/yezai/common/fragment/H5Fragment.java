/*
 * Hosts a single MyWebView inside a fragment. loadUrl can be called before or after the view
 * exists. Before, the address waits in pendingUrl until onCreateView has configured the WebView;
 * after, it loads at once. The fragment's resume and pause are passed on to the WebView.
 * onDestroyView stops, detaches and destroys it and nulls the field, which sends later loadUrl
 * calls back to pendingUrl.
 */
package com.obdario.yezai.common.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obdario.yezai.R;
import com.obdario.yezai.weight.MyWebView;

/**
 * 网页fragment：在 MyWebView 中打开 loadUrl 给的地址，页内链接仍在本页打开，加载时顶部显示进度。
 */
public class H5Fragment extends Fragment {
    MyWebView webView;
    ProgressBar progressBar;

    private View mParent;
    /**
     * 视图建好之前传来的地址，建好后再加载。
     */
    private String pendingUrl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParent = inflater.inflate(R.layout.fragment_h5, container, false);
        webView = mParent.findViewById(R.id.webView);
        progressBar = mParent.findViewById(R.id.progressBar);
        initWebView();
        // Loading only after initWebView means the pending page already gets JavaScript, DOM
        // storage and the in-page link handling. Clearing pendingUrl keeps it from loading again
        // when the view is recreated.
        if (!TextUtils.isEmpty(pendingUrl)) {
            webView.loadUrl(pendingUrl);
            pendingUrl = null;
        }
        return mParent;
    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
                // At 100 the bar hides, and any lower value shows it again, so a new navigation
                // brings it back.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * 打开网页；空地址不加载。
     */
    public void loadUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Example: loadUrl called after onDestroyView finds webView null and stores the address,
        // which the next onCreateView then opens.
        if (webView != null) {
            webView.loadUrl(url);
        } else {
            pendingUrl = url;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) webView.onPause();
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // Stopping and removing from the parent come before destroy, which Android expects to
            // run on a WebView already detached from the view system.
            webView.stopLoading();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
