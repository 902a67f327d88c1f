/*
 * Abstract RecyclerView adapter that stores a selected position, which starts at 0, and the
 * RecyclerView it was last attached to. Subclasses implement notify(position) to react to a new
 * selection. getRecyclerView is null until the adapter is attached.
 */
package ru.valvario.article.ui.nativeview.adapter.holder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the slider's two strips: keeps the selected slide and the list the strip is attached to;
 * SliderMediator tells each strip which slide is now selected.
 */
public abstract class SliderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int currentPosition = 0;

    private RecyclerView recyclerView;

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * No bounds check is made; the value is stored as given.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only the last attached list is kept, and this class never clears it on detach.
        this.recyclerView = recyclerView;
    }

    public abstract void notify(int position);
}
