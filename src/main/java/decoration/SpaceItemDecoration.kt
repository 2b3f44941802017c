package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a list or grid, all sizes in px. Between neighbouring items it puts [Builder.space]
 * (or [Builder.hSpace] across and [Builder.vSpace] along the rows); the outer edges get it too when
 * they are included. [Builder.left]/[Builder.top]/[Builder.right]/[Builder.bottom] are added to
 * every item as they are.
 */
class SpaceItemDecoration(private val builder: Builder) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        outRect.set(builder.left, builder.top, builder.right, builder.bottom)
        if (position == RecyclerView.NO_POSITION) return
        val count = state.itemCount
        val lm = parent.layoutManager
        val horizontal = (lm as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        var spanCount = 1
        var spanIndex = 0
        var spanSize = 1
        var groupIndex = position
        var lastGroup = count - 1
        if (lm is GridLayoutManager) {
            val lookup = lm.spanSizeLookup
            spanCount = lm.spanCount
            spanIndex = lookup.getSpanIndex(position, spanCount)
            spanSize = lookup.getSpanSize(position)
            groupIndex = lookup.getSpanGroupIndex(position, spanCount)
            lastGroup = lookup.getSpanGroupIndex(count - 1, spanCount)
        }
        val gap = builder.space
        // across: between the columns of a vertical grid; along: between its rows
        val across = if (builder.hSpace >= 0) builder.hSpace else gap
        val along = if (builder.vSpace >= 0) builder.vSpace else gap
        val acrossGap = if (horizontal) along else across
        val alongGap = if (horizontal) across else along
        // start/end of each item across the rows, shared so that every cell keeps the same size
        val sideEdges = builder.includeEdge || builder.hasSideDivideLine ||
            (if (horizontal) builder.vertical else builder.horizontal)
        val before: Int
        val after: Int
        if (sideEdges) {
            before = acrossGap - spanIndex * acrossGap / spanCount
            after = (spanIndex + spanSize) * acrossGap / spanCount
        } else {
            before = spanIndex * acrossGap / spanCount
            after = acrossGap - (spanIndex + spanSize) * acrossGap / spanCount
        }
        // along the rows: a gap after each row but the last, and at the ends when they are included
        val endsEdge = if (horizontal) builder.horizontal else builder.vertical
        val startEdge = builder.includeEdge || builder.start || endsEdge
        val endEdge = builder.includeEdge || builder.end || endsEdge
        val first = if (groupIndex == 0 && startEdge) alongGap else 0
        val last = if (groupIndex < lastGroup || endEdge) alongGap else 0
        if (horizontal) {
            outRect.left += first
            outRect.right += last
            outRect.top += before
            outRect.bottom += after
        } else {
            outRect.left += before
            outRect.right += after
            outRect.top += first
            outRect.bottom += last
        }
    }

    class Builder(context: Context?) {
        /** Offsets added to every item. */
        @JvmField var left = 0
        @JvmField var top = 0
        @JvmField var right = 0
        @JvmField var bottom = 0

        /** The gap between neighbouring items. */
        @JvmField var space = 0

        /** Gap across (between columns) and along (between rows) the list; -1 = the gap. */
        @JvmField var hSpace = -1
        @JvmField var vSpace = -1

        /** Whether the outer edges get the gap too: all of them, the first/last row, or the sides. */
        @JvmField var includeEdge = false
        @JvmField var start = false
        @JvmField var end = false
        @JvmField var hasSideDivideLine = false
        @JvmField var horizontal = false
        @JvmField var vertical = false

        fun setTop(top: Int) = apply { this.top = top }
        fun setBottom(bottom: Int) = apply { this.bottom = bottom }
        fun setSpace(space: Int) = apply { this.space = space }
        fun setHSpace(space: Int) = apply { hSpace = space }
        fun setVSpace(space: Int) = apply { vSpace = space }
        fun setIncludeEdge(include: Boolean) = apply { includeEdge = include }
        fun setHasSideDivideLine(has: Boolean) = apply { hasSideDivideLine = has }
        fun setStart(include: Boolean) = apply { start = include }
        fun setEnd(include: Boolean) = apply { end = include }
        /** Whether the left and right edges get the gap. */
        fun setHorizontal(include: Boolean) = apply { horizontal = include }
        /** Whether the top and bottom edges get the gap. */
        fun setVertical(include: Boolean) = apply { vertical = include }

        fun build() = SpaceItemDecoration(this)
    }
}
