/*
 * Tells DiffUtil how to compare catalog cells by handing both identity and content checks to each
 * Cell's own methods.
 */
package app.catalog.adapter

import androidx.recyclerview.widget.DiffUtil

class CellDiffCallback : DiffUtil.ItemCallback<CompanyData.Cell>() {
    override fun areItemsTheSame(oldItem: CompanyData.Cell, newItem: CompanyData.Cell) = oldItem.isSameItem(newItem)

    override fun areContentsTheSame(oldItem: CompanyData.Cell, newItem: CompanyData.Cell) = oldItem.isContentSame(newItem)
}
