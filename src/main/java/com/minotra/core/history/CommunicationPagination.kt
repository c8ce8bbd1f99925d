/*
 * Page position of a history response; either number may be null.
 */
package com.minotra.core.history

interface CommunicationPagination {
    val currentPage: Int?
    val totalPages: Int?
}
