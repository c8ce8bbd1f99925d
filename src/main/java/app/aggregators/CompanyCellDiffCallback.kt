/*
 * Tells ListAdapter which company cells are the same row (same simpleCompany id) and when a row
 * must be rebound (data class equality).
 */
package app.aggregators

import androidx.recyclerview.widget.DiffUtil

class CompanyCellDiffCallback : DiffUtil.ItemCallback<CompanyOptionsData.CompanyCell>() {
    override fun areContentsTheSame(
        oldItem: CompanyOptionsData.CompanyCell,
        newItem: CompanyOptionsData.CompanyCell
    ): Boolean {
        // Compares every field of the cell, including both Offer objects.
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: CompanyOptionsData.CompanyCell,
        newItem: CompanyOptionsData.CompanyCell
    ): Boolean {
        return oldItem.simpleCompany.id == newItem.simpleCompany.id
    }
}
