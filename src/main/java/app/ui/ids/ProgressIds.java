package app.ui.ids;

// IDs de layout; progressLayoutId é inflado por ProgressBarBinding.
public final class ProgressIds {
    /**
     * The root of progressLayoutId must be a ProgressBar, because ProgressBarBinding casts it.
     */
    public static final int progressLayoutId;
    public static final int emptyLayoutId;

    static {
        progressLayoutId = 2131558503;
        emptyLayoutId = 2131558578;
    }
}
