/*
 * Declares the navigation and screen-event callbacks that callers use, leaving each implementation
 * to decide how a destination or event is shown. It fixes signatures only and has no default
 * bodies, so every implementer must supply all members.
 */
package app.res.misc

import brand.parcel.ThemeSource

interface Navigator {

    fun onBack()

    fun onStart()

    /**
     * Both a resource id and a string are passed, and the implementation decides which one to
     * show.
     */
    fun showTitle(titleRes: Int, title: String)

    fun goToLogin(message: String)

    fun goToSettings()

    fun goToFavorites()

    fun goToProfile()

    fun goToCart()

    fun goToHome()

    fun goToBanner(id: Int)

    fun goToSearch(query: String, type: String)

    fun goToReview(id: Int, nota: Int, option: String?)

    /**
     * offerId defaults to null so callers may omit it, and an overriding implementation cannot
     * declare its own default.
     */
    fun goToProductDetail(itemId: Int, categoryId: Int, offerId: Int?= null)

    fun goToUrl(url: String)

    fun goToCategory(itemId: Int, type: String?)

    fun goToPage(itemId: Int, categoryId: Int)

    fun goToOrderDetail(id: Int, orderId: String?, orderStatus: String?, orderDate: String?)

    fun goToShare(itemId: Int, categoryId: Int, variantId: String?, type: String?)

    fun goToWebView(url: String, title: String)

    fun showDetails(itemId: Int, url: String?, ionIcon: Boolean, status: Int)

    fun showMessageId(message: Int)

    fun onSelect(id: Int)

    fun onTabSelected(tab: Int)

    fun onDismiss()

    fun showText(text: String?)

    fun onItemClick(index: Int)

    fun onClear()

    fun onHide()

    fun onRefresh()

    fun showError(error: Int)

    fun onConfirm()

    fun onReset()

    fun onRetry()

    fun onCancel()

    fun onLoadMore()

    fun showDialog(themeSource: ThemeSource)

}
