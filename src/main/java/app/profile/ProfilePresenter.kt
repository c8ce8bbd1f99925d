package app.profile

/**
 * Drives a ProfileView; attach and stop bracket its use.
 */
interface ProfilePresenter {

    fun attach(view: ProfileView)

    fun stop()

    fun logout()
}
