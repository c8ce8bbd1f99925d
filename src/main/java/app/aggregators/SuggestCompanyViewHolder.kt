/*
 * Row inviting the user to suggest a company. Tapping either the whole row or its confirm button
 * calls the same callback.
 */
package app.aggregators

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ConfirmPanelBinding

internal class SuggestCompanyViewHolder(
    private val binding: ConfirmPanelBinding,
    private val onSuggestCompanySelected: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bindClickListeners() {

        binding.root.setOnClickListener { onSuggestCompanySelected() }

        binding.confirmButton.setOnClickListener { onSuggestCompanySelected() }

    }

}
