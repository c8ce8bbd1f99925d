package app.feedback.adapter

/**
 * The feedback holders' base class, which FeedbackAdapter declares inside itself.
 */
typealias HolderBase = FeedbackAdapter.HolderBase
