// Stand-in for BaseRecyclerViewAdapterHelper 2.x (the 2.x API is not served): only the members
// this app calls. Told when a row drag starts, on every step the row moves, and when it ends.
package com.chad.library.adapter.base.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemDragListener {
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * Called after the adapter has moved the item in its data and notified the move.
     */
    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
