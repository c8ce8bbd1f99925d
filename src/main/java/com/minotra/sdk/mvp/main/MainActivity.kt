package com.minotra.sdk.mvp.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentFactory
import app.R
import app.auth.social.GoogleLoginManager
import app.cart.products.UserSession
import app.injection.modules.CoreModule
import app.main.injection.TermsPresenter
import app.main.injection.TermsView
import app.referral.share.SocialGroupShareFragment
import app.res.ids.StringResources2
import app.res.ids.ViewIdResources
import app.res.misc.Navigator
import app.startup.AppComponentProvider
import app.ui.callback.ActionListener
import app.util.BottomViewHandler
import app.viewmodel.BaseActivity
import brand.parcel.ThemeSource
import com.minotra.core.order.Order
import com.minotra.sdk.contracts.model.MyApplication
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The app's only activity. The screens are fragments that MainNavigator swaps in fragmentContainer;
 * the group order sheet lives in bottomSheet. The fields are public because
 * app.main.injection.MainActivityInjector writes them.
 */
class MainActivity : BaseActivity(), TermsView, BottomViewHandler {

    lateinit var fragmentFactory: FragmentFactory

    lateinit var myApplication: MyApplication

    lateinit var presenter: TermsPresenter

    lateinit var screenNavigator: Navigator

    lateinit var userHelper: UserSession

    lateinit var uxCamWrapper: ActionListener

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected and the factory installed before super.onCreate, so fragments restored there
        // are built by the factory too. Building the navigator registers the callbacks that
        // install the backstack once onCreate is over.
        (application as AppComponentProvider).getAppComponent().getComponentProvider(CoreModule(this)).inject(this)
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        if (savedInstanceState == null) {
            refresh()
        }

        presenter.attachView(this)
        presenter.checkTermsAcceptance()
        dismissOrderNotification(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        dismissOrderNotification(intent)
    }

    /**
     * An intent from an order notification carries the order's id; its notification goes.
     */
    private fun dismissOrderNotification(intent: Intent?) {
        val orderId = intent?.getIntExtra(EXTRA_ORDER_ID, -1) ?: -1
        if (orderId != -1) {
            intent?.removeExtra(EXTRA_ORDER_ID)
            presenter.selectCompany(orderId)
        }
    }

    /**
     * Puts a new group order sheet in bottomSheet; MainNavigator decides whether it shows.
     */
    override fun refresh() {
        supportFragmentManager
            .beginTransaction()
            .replace(ViewIdResources.bottomSheet, SocialGroupShareFragment::class.java, null)
            .commitAllowingStateLoss()
    }

    /**
     * The user can only go on by accepting the terms; they can read them first.
     */
    override fun showTermsDialog() {
        val message = HtmlCompat.fromHtml(getString(StringResources2.acceptTermsMessage), HtmlCompat.FROM_HTML_MODE_LEGACY)
        AlertDialog.Builder(this)
            .setMessage(message.toString())
            .setCancelable(false)
            .setNeutralButton(StringResources2.viewTerms) { _, _ ->
                screenNavigator.showDialog(ThemeSource.App())
            }
            .setPositiveButton(StringResources2.accept) { _, _ ->
                disposables.add(
                    presenter.acceptTerms()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ }, { error -> Timber.e(error) })
                )
            }
            .show()
    }

    /**
     * The Google sign-in is started from the activity; its answer goes on to the screens, whose
     * sign-in helper takes it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GoogleLoginManager.GOOGLE_SIGN_IN_REQUEST_CODE) {
            supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_ORDER_ID = "order_id"

        /**
         * Opens the app; an order's id goes along so its notification is dismissed.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, order: Order? = null): Intent =
            Intent(context, MainActivity::class.java).apply {
                if (order != null) {
                    putExtra(EXTRA_ORDER_ID, order.numericalId())
                }
            }
    }
}
