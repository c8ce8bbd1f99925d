/*
 * Lists Rule items as single-image rows for the payment strip and diffs them through
 * PaymentMethodDiffCallback. Each row inflates a SingleImageBinding without attaching it to the
 * parent, because RecyclerView attaches rows itself, and binding passes the Rule at that position
 * to PaymentMethodViewHolder.
 */
package app.places.results.company

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.questionnaire.RuleSet.Rule
import app.ui.binding.SingleImageBinding

class PaymentMethodAdapter : ListAdapter<Rule, PaymentMethodViewHolder>(PaymentMethodDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        val binding = SingleImageBinding.inflate(
            /* inflater = */ LayoutInflater.from(parent.context),
            /* parent = */ parent,
            /* attachToParent = */ false
        )
        return PaymentMethodViewHolder(binding = binding)
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindPaymentMethod(item)
    }
}
