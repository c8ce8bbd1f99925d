/*
 * Draws a section header pinned to the top of a RecyclerView. On each frame, onDrawOver finds the
 * first visible item and asks HeaderCallbacks for that item's header position, layout and binding.
 * It then inflates, measures and lays out the header off-screen. If the item under the header's
 * bottom edge starts a new section, the pinned header is shifted up so the next header appears to
 * push it out; otherwise it is drawn at the top.
 */
package app.ui.header

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class StickyHeaderDecoration(
    private val mListener: HeaderCallbacks
) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // With no children there is nothing to draw. NO_POSITION, checked below, occurs for
        // children whose adapter position is not known, such as items being removed.
        val firstView = parent.getChildAt(0) ?: return
        val firstViewPosition = parent.getChildAdapterPosition(firstView)
        if (firstViewPosition == RecyclerView.NO_POSITION) {
            return
        }
        // A new header view is inflated and bound on every draw pass.
        val stickyHeaderView = createHeaderView(firstViewPosition, parent)
        // The header is never attached to the hierarchy, so it must be measured and laid out by
        // hand before it can draw. After this, its bottom equals its measured height.
        measureAndLayout(parent, stickyHeaderView)
        // If no child straddles the header's bottom edge, for example when there is a gap there,
        // nothing is drawn on this frame.
        val nextSectionFirstView = findChildAtOffset(parent, stickyHeaderView.bottom) ?: return
        val nextSectionPosition = parent.getChildAdapterPosition(nextSectionFirstView)
        if (mListener.isHeaderPosition(nextSectionPosition)) {
            drawPushedHeader(c, stickyHeaderView, nextSectionFirstView)
        } else {
            drawHeader(c, stickyHeaderView)
        }
    }

    private fun drawHeader(
        canvas: Canvas,
        header: View
    ) {
        canvas.save()
        canvas.translate(HEADER_START, 0f)
        header.draw(canvas)
        canvas.restore()
    }

    // Moves the sticky header up so the next section's header pushes it out.
    private fun drawPushedHeader(
        c: Canvas,
        header: View,
        nextChild: View
    ) {
        c.save()
        // The child straddles the header's bottom, so top is zero or negative. With a header 60
        // tall and the next child's top at 40, top is -20 and the upper 20 pixels of the header
        // slide off-screen.
        val top = nextChild.top - header.height
        c.translate(HEADER_START, top.toFloat())
        header.draw(c)
        c.restore()
    }

    private fun findChildAtOffset(
        parent: RecyclerView,
        offset: Int
    ): View? {
        val childCount = parent.childCount
        // Returns the first child with top at or above offset and bottom below it. A child ending
        // exactly at offset does not count.
        return (0 until childCount)
            .map { parent.getChildAt(it) }
            .firstOrNull { it.bottom > offset && it.top <= offset}
    }

    private fun createHeaderView(
        itemPosition: Int,
        parent: RecyclerView
    ): View {
        val headerPosition = mListener.getHeaderPositionFor(itemPosition)
        val layoutResource = mListener.getHeaderLayoutId(headerPosition)
        // Inflating against parent without attaching gives the view layoutParams built from
        // parent; measureAndLayout reads those params.
        val header = LayoutInflater.from(parent.context)
            .inflate(layoutResource, parent, false)
        mListener.bindHeader(header, headerPosition)
        return header
    }

    private fun measureAndLayout(
        parent: ViewGroup,
        view: View
    ) {
        // The width is fixed to the RecyclerView's width and the height is left unbounded.
        // getChildMeasureSpec then subtracts the parent's padding and applies the header's own
        // layout width and height.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)
        view.measure(childWidthSpec, childHeightSpec)
        // Places the header at the origin, so any offset comes only from the canvas translation
        // when drawing.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /**
     * Implemented by the owner of the list. getHeaderPositionFor maps any item to the adapter
     * position of its section header, and isHeaderPosition tells whether a position is a header.
     */
    interface HeaderCallbacks {
        @LayoutRes
        fun getHeaderLayoutId(headerPositionForItem: Int): Int
        fun bindHeader(header: View, headerPosition: Int)
        fun isHeaderPosition(itemPosition: Int): Boolean
        fun getHeaderPositionFor(itemPosition: Int): Int
    }

    companion object {
        /**
         * Horizontal offset used for both drawing paths.
         */
        private const val HEADER_START = 0f
    }
}
