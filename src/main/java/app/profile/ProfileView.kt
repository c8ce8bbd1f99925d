/*
 * ProfileFragment implements it and rebuilds the whole menu on each render.
 */
package app.profile

interface ProfileView {

    fun render(state: UserProfileData)
}
