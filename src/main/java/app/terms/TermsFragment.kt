/*
 * Loads a terms text from TermsApi and shows it, keeping one of three views visible at a time:
 * progress bar, content or error screen. showLoading hides the others and starts the request,
 * whose result leads to showContent or showError; the error screen's button calls showLoading
 * again as a retry. The request used depends on the ThemeSource in the fragment's TermsKey.
 */
package app.terms

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.res.misc.Navigator
import app.res.misc.getKey
import app.res.misc.viewBinding
import brand.parcel.ThemeSource
import com.minotra.communication.retrofit.terms.TermsApi
import com.minotra.communication.retrofit.terms.TermsResponse
import com.minotra.sdk.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class TermsFragment(
    private val termsApi: TermsApi,
    private val screenNavigator: Navigator
) : Fragment(R.layout.terms_full_view) {

    private val binding by viewBinding(TermsBindingFactory)
    /**
     * Holds every load subscription; cleared in onDestroy so pending loads are disposed.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.opsScreenView.setText(R.string.no_internet_short)
        binding.opsScreenView.setButtonClickListener {
            showLoading()
        }
        binding.closeButton.setOnClickListener { screenNavigator.onRetry() }
        showLoading()
    }

    private fun showLoading(){
        with(binding) {
            contentContainerView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            opsScreenView.visibility = View.GONE
        }
        // Work runs on the io scheduler and results are handled on the main thread, which the view
        // updates in showContent and showError need. Each call adds a new subscription without
        // disposing earlier ones.
        disposables.add(
            loadTerms()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { termsResponse ->
                        showContent(termsResponse?.title, termsResponse?.text)
                    },
                    { error ->
                        Timber.e(error)
                        showError()
                    }
                )
        )
    }

    private fun showError() {
        with(binding) {
            contentContainerView.visibility = View.GONE
            progressBar.visibility = View.GONE
            opsScreenView.visibility = View.VISIBLE
        }
    }

    private fun showContent(title: String?, text: String?) {
        with(binding) {
            contentContainerView.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            opsScreenView.visibility = View.GONE

            // A null title or text from the response leaves that view empty.
            titleTextView.text = title
            contentTextView.text = text
        }
    }

    /**
     * App and Coupon sources use their fixed endpoints; Brand passes its id to fetch that brand's
     * terms.
     */
    private fun loadTerms(): Single<TermsResponse?> {
        return when(val termsType = getKey<TermsKey>().termsType) {
            is ThemeSource.App -> {
                termsApi.getTerms()
            }
            is ThemeSource.Coupon -> {
                termsApi.getCouponTerms()
            }
            is ThemeSource.Brand -> {
                termsApi.getTerms(termsType.id)
            }
        }
    }
}
