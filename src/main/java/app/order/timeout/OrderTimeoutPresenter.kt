/*
 * Presenter contract for the timeout screen, driven by the fragment's lifecycle and buttons.
 */
package app.order.timeout

interface OrderTimeoutPresenter {

    fun destroy()

    fun resume()

    fun attach(view: OrderTimeoutView, companyId: Int, securityCode: String?)

    fun pause()

    fun showHelp()

    fun tryAgain()

}
