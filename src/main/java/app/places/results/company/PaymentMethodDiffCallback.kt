/*
 * Compares payment Rule items for DiffUtil.
 */
package app.places.results.company

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.questionnaire.RuleSet.Rule

class PaymentMethodDiffCallback : DiffUtil.ItemCallback<Rule>()  {
    override fun areItemsTheSame(oldItem: Rule, newItem: Rule): Boolean {
        // Always false, so DiffUtil treats each new Rule as a new item and replaces all rows on
        // every submitList; areContentsTheSame is never reached.
        return false
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Rule, newItem: Rule): Boolean {
        return oldItem == newItem
    }
}
