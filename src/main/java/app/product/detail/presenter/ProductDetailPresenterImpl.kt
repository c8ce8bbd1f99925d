package app.product.detail.presenter

import app.analytics.AnalyticsTracker
import app.configurator.ConfiguratorListener
import app.configurator.ConfiguratorScreen
import app.configurator.ScreenCallbacks
import app.configurator.ScreenState
import app.configurator.tree.ProductDetailItem
import app.res.ids.StringResources2
import app.res.misc.Navigator
import catalog.service.CompanyRepository
import catalog.service.ProductRepository
import com.minotra.sdk.contracts.communication.model.CommunicationProductsResponse
import communication.response.ResponseHandler
import communication.service.ProductService
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Controls updating the view from changes to the [ConfiguratorScreen]
 */
internal class ProductDetailPresenterImpl(
    private val screenNavigator: Navigator,
    private val communicationProductService: ProductService,
    private val communicationHelper: ResponseHandler,
    private val persistenceProductService: ProductRepository,
    private val persistenceCartService: CompanyRepository,
    private val model: ConfiguratorScreen,
    private val analyticsUtil: AnalyticsTracker
) : ConfiguratorListener {

    /**
     * Set only in onItemSelected; any callback that reads view before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: ScreenCallbacks

    private val disposables = CompositeDisposable()

    override fun onOptionChanged(
        item: ProductDetailItem,
        optionIndex: Int
    ) {
        /**
         * Attempt to select the item
         */
        if (model.canSelectOption(item, optionIndex)) {
            // The view is refreshed only when the model accepts the option, so a rejected index
            // leaves the view as it was.
            view.onSelectorUpdated(model.getSelector())
        }
    }

    override fun onToggle() {
        screenNavigator.onRetry()
    }

    override fun onReset() {
        // In the LIST state no refresh is made, but the product is still tracked below in both
        // cases.
        if (model.getSelector().screen == ScreenState.LIST) {
        } else {
            onRefresh()
        }

        analyticsUtil.trackProductViewed(model.company(), model.getProduct())
    }

    /**
     * Updates the product details shown
     */
    override fun onRefresh() {
        val product = model.getProduct()
        val company = model.company()

        // A refresh needs both a product and a company; without either the expanded state is
        // toggled instead.
        if (product != null && company != null) {
            model.showLoading()

            /* Notify view we are loading */
            view.onSelectorUpdated(model.getSelector())

            // The product list is requested by company and product id, and the returned products
            // are attached to the stored product before the view is told loading ended.
            disposables.add(
                communicationProductService.getProductList(company.id,product.id())
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess { response: CommunicationProductsResponse? ->
                        val product = model.getProduct()
                        val products = response?.products()
                        // A null response or product list skips attaching; the success path still
                        // dismisses loading.
                        if (products != null && product != null) {
                            persistenceProductService.attachProduct(model.company(), product, products)
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        model.dismiss()

                        /* Notify view we are done loading */
                        view.onSelectorUpdated(model.getSelector())
                    }, { throwable ->
                        val response = communicationHelper.getResponse(throwable)

                        // Only a 404 is tracked; other errors and unreadable responses just cancel
                        // loading.
                        if (response != null && response.responseCode() == 404) {
                            analyticsUtil.trackProductDetails(model.company(), model.getProduct())
                        }

                        model.cancel()

                        /* Notify view we are done loading */
                        view.onSelectorUpdated(model.getSelector())
                    })
            )


        } else {
            // No request is made here, so no loading state is shown.
            // Without a stored product or company the data is invalid: there is no option tree.
            model.confirm()

            /* Notify view in case expanding changed */
            view.onSelectorUpdated(model.getSelector())
        }
    }

    override fun onShow() {
        disposables.clear()
    }

    override fun setLoading(isExpanded: Boolean) {

        /* Attempt to add any selected [Selection]s to cart */
        val selection = model.buildSelection(isExpanded)

        val company = model.company()

        /* Add to the cart only when the model allows it and a company is known */
        if (model.hasOptions() && company != null && selection != null) {
            // A null current selection removes the built selection from the cart; otherwise the
            // cart item is updated.
            if (model.getSelection() == null) {
                persistenceCartService.removeItem(selection, company)
            } else {
                persistenceCartService.updateItem(selection, company)
            }

            analyticsUtil.trackProductInteraction(model.company(), model.getProduct())

            // Runs only after a cart change, through screenNavigator.onRetry().
            onToggle()
        } else {

            // Reached when the model has no options, no company is known or nothing was built;
            // nothing is written to the cart.
            analyticsUtil.trackProductAddedToCart(model.company(), model.getProduct())

            /* Otherwise the selection is not added to the cart */
            model.markIncomplete()

            view.showAction(StringResources2.selectionIncomplete) {
                // The action re-notifies the view with the flag set to true.
                view.onSelectorChanged(model.getSelector(), true)
            }
        }
    }

    override fun onItemSelected(view: ScreenCallbacks, index1: Int, index2: Int, total: Int?) {
        // Must run before any other callback that uses view.
        this.view = view
        model.setQuantity(index1, index2, total)
    }
}
