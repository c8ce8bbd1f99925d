/*
 * Enumerates feedback steps in declared order, from HEADER to FEEDBACK_SEND.
 */
package app.feedback.presenter

enum class FeedbackStep {
    HEADER,

    COMPANY_DETAIL,

    HEADER_ITEMS,

    ITEMS,

    FEEDBACK_DELIVERY,
    FEEDBACK_COMMENTS,
    FEEDBACK_NPS,

    FEEDBACK_SEND

}
