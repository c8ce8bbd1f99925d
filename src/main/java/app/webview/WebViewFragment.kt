/*
 * Shows a web page in a fragment. The WebViewKey obtained through getKey supplies the toolbar
 * title and the URL to load. The toolbar refresh item is forwarded to the navigator, and a
 * WebViewClient shows the progress bar when a page starts and hides it when it finishes. Setup
 * runs from onViewCreated, once the binding has a view.
 */
package app.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.res.misc.Navigator
import app.res.misc.getKey
import app.res.misc.viewBinding
import app.ui.callback.ActionListener
import ui.binding.ActivityWebBinding

/**
 * Dependencies come through the constructor, so recreating this fragment needs a FragmentFactory
 * that can supply them.
 */
class WebViewFragment(

    private val screenNavigator: Navigator,
    private val uxCamWrapper: ActionListener

) : Fragment(R.layout.activity_web) {

    private val binding by viewBinding(ActivityWebBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hand the view to the UXCam analytics wrapper.
        uxCamWrapper.onClick(view)

        setupToolbar()
        setupWebView()
    }

    private fun setupToolbar() {
        val key = getKey<WebViewKey>()

        binding.toolbar.apply {
            title = key.title

            inflateMenu(R.menu.menu_refresh)

            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.refresh -> {
                        // Returning true marks the click as handled; other items return false and
                        // get default handling.
                        screenNavigator.onRetry()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        with(binding.webView.settings) {
            javaScriptEnabled = true
        }

        // The client is attached before loadUrl, so the first page's start and finish callbacks
        // already toggle the progress bar.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.isGone = true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.isVisible = true
            }
        }
        val key = getKey<WebViewKey>()
        binding.webView.loadUrl(key.url)
    }

}
