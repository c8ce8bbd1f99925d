/*
 * Presenter contract the countdown fragment calls: load, attachView, then pause and resume.
 */
package app.alvaria

interface AlvaRiaPresenter {

    fun load(
        companyId: Int,
        orderId: Int,
        missingCardNumber: String?,
        securityCode: String?,
    )

    fun attachView(view: AlvaRiaView)

    fun resume()

    fun pause()
}
