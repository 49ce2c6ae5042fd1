/*
 * Maps wheel index i to the text of minValue + i. For example, 1 to 12 gives 12 items, with index
 * 0 as "1" and index 11 as "12".
 */
package com.uni.dateselectdialog.wheelView;

/**
 * Whole numbers from minValue to maxValue, both included; index 0 is minValue.
 */
public class NumericWheelAdapter implements WheelAdapter {

    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        // If maxValue is below minValue, the count is zero or less.
        return maxValue - minValue + 1;
    }

    @Override
    public String getItem(int index) {
        // For an out-of-range index, WheelView's getItemText skips the null on a wheel that is not
        // cyclic.
        if (index >= 0 && index < getItemsCount()) {
            return String.valueOf(minValue + index);
        }
        return null;
    }
}
