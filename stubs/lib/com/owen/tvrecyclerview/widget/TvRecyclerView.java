// Stand-in for com.owen:tv-recyclerview (TvRecyclerView), which the package registry here does not
// serve. It holds only the members the app calls: a RecyclerView that reports which child takes the
// D-pad focus (pre-selected / selected / clicked) and asks a listener whether a D-pad key that would
// move the focus out of the list is to be swallowed.
package com.owen.tvrecyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that turns changes of the focused child into select callbacks and asks a listener
 * about D-pad keys at the list's edge; the library class has more members, such as setSelection,
 * which this stub lacks.
 */
public class TvRecyclerView extends RecyclerView {

    public interface OnItemListener {
        void onItemPreSelected(TvRecyclerView parent, View itemView, int position);

        void onItemSelected(TvRecyclerView parent, View itemView, int position);

        void onItemClick(TvRecyclerView parent, View itemView, int position);
    }

    public interface OnInBorderKeyEventListener {
        /** Returns true to consume the key at the list's border. */
        boolean onInBorderKeyEvent(int direction, View focused);
    }

    private OnItemListener onItemListener;
    private OnInBorderKeyEventListener onInBorderKeyEventListener;
    private View selectedItem;

    public TvRecyclerView(@NonNull Context context) {
        super(context);
    }

    public TvRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TvRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public OnItemListener getOnItemListener() {
        return onItemListener;
    }

    public void setOnItemListener(OnItemListener listener) {
        onItemListener = listener;
    }

    public void setOnInBorderKeyEventListener(OnInBorderKeyEventListener listener) {
        onInBorderKeyEventListener = listener;
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        if (child == selectedItem) return;
        if (onItemListener != null) {
            if (selectedItem != null) {
                onItemListener.onItemPreSelected(this, selectedItem, getChildAdapterPosition(selectedItem));
            }
            onItemListener.onItemSelected(this, child, getChildAdapterPosition(child));
        }
        selectedItem = child;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int direction = direction(event.getKeyCode());
            View focused = getFocusedChild();
            if (direction != 0 && focused != null && onInBorderKeyEventListener != null) {
                View next = FocusFinder.getInstance().findNextFocus(this, findFocus(), direction);
                if (next == null && onInBorderKeyEventListener.onInBorderKeyEvent(direction, focused)) {
                    return true;
                }
            }
        } else if (event.getAction() == KeyEvent.ACTION_UP && onItemListener != null
                && (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER || event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            View focused = getFocusedChild();
            if (focused != null) {
                onItemListener.onItemClick(this, focused, getChildAdapterPosition(focused));
            }
        }
        return super.dispatchKeyEvent(event);
    }

    private static int direction(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT: return View.FOCUS_LEFT;
            case KeyEvent.KEYCODE_DPAD_RIGHT: return View.FOCUS_RIGHT;
            case KeyEvent.KEYCODE_DPAD_UP: return View.FOCUS_UP;
            case KeyEvent.KEYCODE_DPAD_DOWN: return View.FOCUS_DOWN;
            default: return 0;
        }
    }
}
