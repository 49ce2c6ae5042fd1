package com.uni.dateselectdialog.wheelView;

/**
 * Called each time the current item of a wheel changes, by touch or by setCurrentItem.
 */
public interface OnWheelChangedListener {

    /**
     * oldValue and newValue are adapter indexes, not item texts. They always differ, because
     * setCurrentItem only calls listeners on a real change.
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
