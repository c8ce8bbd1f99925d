package app.configurator

/**
 * Display modes available in the configurator workflow.
 */
enum class ScreenState {
    /**
     * Declaration order sets each entry's ordinal; reordering changes those values.
     */
    LOADING,
    INVALID_DATA,
    OPS_SCREEN,
    LIST
}
