package app.referral.share

import app.remoteconfig.RemoteConfig

/**
 * An object read as X.instance is the object itself, as Java reads it through INSTANCE.
 */
internal val <T : Any> T.instance: T
    get() = this

/** The text sent with the share link; [url] and [referralCode] are filled in. */
internal fun RemoteConfig.referralShareTemplate() = socialGroupShareMessage

/** The first message of the share dialog, also the text sent when nothing is typed. */
internal fun RemoteConfig.shareDescription() = socialGroupShareTeaser

/** The share card's invite message and its button text. */
internal fun RemoteConfig.shareCardTitle() = socialGroupInviteMessage

internal fun RemoteConfig.shareCardSubtitle() = socialGroupShareButton
