package com.uni.dateselectdialog.wheelView;

/**
 * Supplies the items of a WheelView, by index from 0 to getItemsCount() - 1.
 */
public interface WheelAdapter {

    /**
     * This may be zero. WheelView then draws nothing and ignores touches.
     */
    int getItemsCount();

    /**
     * Returns null for an index outside the items.
     */
    String getItem(int index);
}
