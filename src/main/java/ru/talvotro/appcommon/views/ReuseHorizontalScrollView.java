/*
 * Lays out a horizontal row of items, with widths given by a presenter, inside one wide
 * RelativeLayout, and keeps attached only the items that overlap the visible window. layoutItems
 * computes a slot for each index and sizes the container, then updateVisibleItems attaches or
 * detaches views. Visibility is rechecked on every scroll, and everything is laid out again on
 * size change, presenter change and refresh. Detached views go to a pool and are offered back to
 * the presenter as convertView.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class ReuseHorizontalScrollView extends HorizontalScrollView {
    private HashMap<Integer, View> viewsByIndex;
    private ArrayList<ItemSlot> slots;
    private ArrayList<View> recycledViews;
    private ItemPresenter presenter;
    private RelativeLayout container;

    /**
     * Only a Context constructor exists, so this view is built in code.
     */
    public ReuseHorizontalScrollView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        container = new RelativeLayout(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(layoutParams);
        container.setGravity(Gravity.CENTER_VERTICAL);
        addView(container);
        setHorizontalScrollBarEnabled(false);
        viewsByIndex = new HashMap<>();
        slots = new ArrayList<>();
        recycledViews = new ArrayList<>();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutItems();
    }

    /**
     * Also drops the recycled pool, so right after a relayout the presenter gets no convertView
     * until views are detached again.
     */
    private void clearViews() {
        viewsByIndex.clear();
        slots.clear();
        recycledViews.clear();
        container.removeAllViews();
    }

    public void setViewPresenter(ItemPresenter presenter) {
        this.presenter = presenter;
        layoutItems();
    }

    public void refresh() {
        layoutItems();
    }

    /**
     * Each item starts 10 pixels after the previous one ends. Widths 100 and 50 give offsets 0 and
     * 110, and the container is 170 wide, trailing gap included.
     */
    private void layoutItems() {
        clearViews();
        if (presenter != null) {
            int x = 0;
            for (int i = 0; i < presenter.getItemsCount(); i++) {
                int width = presenter.getItemWidth(i);
                slots.add(new ItemSlot(width, x));
                x += width + 10;
            }
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) container.getLayoutParams();
            layoutParams.width = x;
            container.setLayoutParams(layoutParams);
            updateVisibleItems();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateVisibleItems();
    }

    private boolean isSlotVisible(ItemSlot slot) {
        // True when the slot overlaps the window from scrollX to scrollX plus width. With scrollX
        // 120 and width 300, a slot at 0 with width 100 ends at -20 on screen and is hidden, while
        // a slot at 110 with width 50 spans -10 to 40 and is shown.
        return slot.offset + slot.width - getScrollX() > 0 && slot.offset - getScrollX() < getWidth();
    }

    /**
     * Takes the most recently detached view, or null when the pool is empty.
     */
    private View getRecycledView() {
        if (recycledViews.size() == 0)
            return null;
        View v = recycledViews.get(recycledViews.size() - 1);
        recycledViews.remove(recycledViews.size() - 1);
        return v;
    }

    /**
     * Indexes that are already attached keep their view, so scrolling only asks the presenter for
     * items entering the window. The new view is placed by setting its left margin to the slot
     * offset inside the RelativeLayout.
     */
    private void attachItem(Integer index, ItemSlot slot) {
        if (!viewsByIndex.containsKey(index)) {
            View v = presenter.getItemView(index, getRecycledView());
            viewsByIndex.put(index, v);
            container.addView(v);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
            layoutParams.leftMargin = slot.offset;
            v.setLayoutParams(layoutParams);
        }
    }

    private void updateVisibleItems() {
        for (int i = 0; i < slots.size(); i++) {
            ItemSlot slot = slots.get(i);
            if (isSlotVisible(slot)) {
                attachItem(i, slot);
            } else {
                detachItem(i);
            }
        }
    }

    private void detachItem(Integer index) {
        View v = viewsByIndex.get(index);
        if (v != null) {
            container.removeView(v);
            viewsByIndex.remove(index);
            recycledViews.add(v);
        }
    }

    private class ItemSlot {
        public int width;
        public int offset;

        public ItemSlot(int width, int offset) {
            this.width = width;
            this.offset = offset;
        }
    }

    /**
     * getItemView may receive null as convertView and must return a view to show at that index.
     */
    public interface ItemPresenter {
        int getItemsCount();

        View getItemView(int index, View convertView);

        int getItemWidth(int index);
    }
}
