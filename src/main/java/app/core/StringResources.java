/*
 * Four string resource ids copied from R.string. Each constant equals its R field, so either name
 * resolves to the same text.
 */
package app.core;

public final class StringResources {
    public static final int socialGroupInviteMessage = app.R.string.socialGroupInviteMessage;
    public static final int socialGroupShareButton = app.R.string.socialGroupShareButton;
    public static final int socialGroupShareMessage = app.R.string.socialGroupShareMessage;
    public static final int socialGroupShareTeaser = app.R.string.socialGroupShareTeaser;
}
