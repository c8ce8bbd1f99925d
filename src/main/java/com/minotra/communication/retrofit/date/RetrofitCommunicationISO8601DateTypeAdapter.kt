package com.minotra.communication.retrofit.date

/**
 * Fixes the base adapter to date-only year-month-day text, read as local midnight.
 */
internal class RetrofitCommunicationISO8601DateTypeAdapter : RetrofitCommunicationDateTypeAdapter("yyyy-MM-dd")
