/*
 * Sets each item's offsets from its span position. For a GridLayoutManager the span lookup gives
 * the column, the width in spans and the row; any other layout manager counts as one column with
 * one item per row. Inner sides take part of the small gap, so neighbours add up to smallSize. The
 * first and last column and row take the edge size.
 */
package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps for a vertical list or grid, in px: [Builder.smallSize] between neighbouring items, and
 * [Builder.bigSize] on the outer edges when [Builder.includeEdge] is set (else none there).
 */
class ListDividerDecoration(private val builder: Builder) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val lm = parent.layoutManager
        var spanCount = 1
        var spanIndex = 0
        var spanSize = 1
        var row = position
        var lastRow = state.itemCount - 1
        if (lm is GridLayoutManager) {
            val lookup = lm.spanSizeLookup
            spanCount = lm.spanCount
            spanIndex = lookup.getSpanIndex(position, spanCount)
            spanSize = lookup.getSpanSize(position)
            row = lookup.getSpanGroupIndex(position, spanCount)
            lastRow = lookup.getSpanGroupIndex(state.itemCount - 1, spanCount)
        }
        // With an odd size the gap splits unevenly: smallSize 5 gives 2 on left and top and 3 on
        // right and bottom, so neighbours still total 5.
        val half = builder.smallSize / 2
        val edge = if (builder.includeEdge) builder.bigSize else 0
        outRect.left = if (spanIndex == 0) edge else half
        outRect.right = if (spanIndex + spanSize == spanCount) edge else builder.smallSize - half
        outRect.top = if (row == 0) edge else half
        outRect.bottom = if (row == lastRow) edge else builder.smallSize - half
    }

    class Builder(context: Context?) {
        var smallSize = 0
        var bigSize = 0
        var includeEdge = false
    }
}
