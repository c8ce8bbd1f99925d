/*
 * Wraps an image-only layout root and has no bind step.
 */
package app.aggregators

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageOnlyBinding

internal class PlaceholderViewHolder(
    binding: ImageOnlyBinding,
) : RecyclerView.ViewHolder(binding.root) {

}
