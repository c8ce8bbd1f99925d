/*
 * Holds four animation resource ids, each the same int as the R.anim field it copies.
 */
package app.res.ids;

public final class AnimationResources {
    public static final int backEnter = app.R.anim.back_enter;
    public static final int backExit = app.R.anim.back_exit;
    public static final int forwardEnter = app.R.anim.forward_enter;
    public static final int forwardExit = app.R.anim.forward_exit;
}
