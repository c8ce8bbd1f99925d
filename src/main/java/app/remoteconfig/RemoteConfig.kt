/*
 * Exposes a fetch trigger plus a UxCam flag and four social-group share texts.
 */
package app.remoteconfig

interface RemoteConfig {
    val isUxCamEnabled: Boolean
    val socialGroupShareMessage: String
    val socialGroupShareTeaser: String
    val socialGroupShareButton: String
    val socialGroupInviteMessage: String
    fun fetch()
}
