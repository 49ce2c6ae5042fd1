package com.uni.dateselectdialog.wheelView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items: the middle row is the current item, drawn in the select colour
 * with the label after it. Dragging moves the items through the middle row one by one, and every
 * change of the current item is reported to the changing listeners.
 */
public class WheelView extends View {

    /**
     * The count is odd, so the current item sits in the middle row with two rows above it and two
     * below.
     */
    private static final int VISIBLE_ITEMS = 5;
    private static final int ITEM_COLOR = 0xFF999999;

    /**
     * Text size of the items in pixels; the row height is twice this value.
     */
    public int TEXT_SIZE;

    private WheelAdapter adapter;
    private int currentItem = 0;
    private boolean isCyclic = false;
    private String label;
    private int selectColor = 0xFF333333;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float lastTouchY;
    /**
     * How far the rows are dragged from their resting place, less than one row once applied.
     */
    private float scrollingOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The size is 18sp converted to pixels, so the wheel follows the user's font scale.
        TEXT_SIZE = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * When the new adapter has fewer items (for example February after the 31st was chosen), the
     * current item moves back to the last one, without telling the listeners.
     */
    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        int count = adapter == null ? 0 : adapter.getItemsCount();
        // This also fixes an index left over from a longer adapter. With zero items the index
        // becomes 0.
        if (currentItem >= count) {
            currentItem = Math.max(count - 1, 0);
        }
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidate();
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * An index outside the items wraps around on a cyclic wheel and is ignored otherwise.
     * The listeners are called only when the item really changes.
     */
    public void setCurrentItem(int index) {
        // With no items nothing is stored, and currentItem keeps its old value.
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int count = adapter.getItemsCount();
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return;
            }
            // Example with 12 items: -1 gives 11 and 13 gives 1. Adding count before the second
            // modulo keeps negative results in range.
            index = (index % count + count) % count;
        }
        if (index != currentItem) {
            int oldValue = currentItem;
            currentItem = index;
            // The loop runs over a copy, so a listener can add listeners without causing a
            // ConcurrentModificationException.
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, oldValue, currentItem);
            }
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int getItemHeight() {
        return TEXT_SIZE * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wheel asks for four text sizes of width and five rows of height, unless the parent's
        // spec fixes the size.
        int width = resolveSize(TEXT_SIZE * 4 + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(getItemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int itemHeight = getItemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        paint.setTextSize(TEXT_SIZE);

        // 选中行上下的分隔线
        paint.setColor(ITEM_COLOR);
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);

        // One extra row above and below, so rows being dragged in are drawn too.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            String text = getItemText(currentItem + i);
            if (text == null) {
                continue;
            }
            if (i == 0 && label != null) {
                text = text + label;
            }
            paint.setColor(i == 0 ? selectColor : ITEM_COLOR);
            // scrollingOffset moves all rows together. A positive value shifts them down while
            // dragging down.
            float y = centerY + i * itemHeight + scrollingOffset;
            // This centres the text on y. Ascent is negative, so subtracting half of descent plus
            // ascent moves the baseline below the centre line.
            canvas.drawText(text, centerX, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    private String getItemText(int index) {
        int count = adapter.getItemsCount();
        if (isCyclic) {
            // On a cyclic wheel, the rows above the first item show the last items.
            index = (index % count + count) % count;
        } else if (index < 0 || index >= count) {
            return null;
        }
        return adapter.getItem(index);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || adapter == null || adapter.getItemsCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                // Each drag starts from rows at rest.
                scrollingOffset = 0;
                if (getParent() != null) {
                    // This keeps a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                scrollingOffset += event.getY() - lastTouchY;
                lastTouchY = event.getY();
                doScroll();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Half a row or more settles on the next item, less settles back.
                scrollingOffset = Math.round(scrollingOffset / getItemHeight()) * getItemHeight();
                doScroll();
                scrollingOffset = 0;
                break;
        }
        // The view redraws on every event, so the part-row offset shows between whole-row steps.
        invalidate();
        return true;
    }

    /**
     * Moves the current item by the whole rows dragged: dragging up brings later items to the
     * middle. A wheel that is not cyclic stops at its first and last items.
     */
    private void doScroll() {
        int itemHeight = getItemHeight();
        // The cast truncates toward zero, so only whole rows count. Example with 72px rows: an
        // offset of -150 gives 2 steps and leaves -6.
        int steps = (int) (-scrollingOffset / itemHeight);
        if (steps == 0) {
            return;
        }
        int count = adapter.getItemsCount();
        int target = currentItem + steps;
        // The part below one row is kept, so the drag carries on without a jump.
        scrollingOffset += steps * itemHeight;
        if (!isCyclic && (target < 0 || target >= count)) {
            target = Math.max(0, Math.min(count - 1, target));
            // At an end the extra drag is dropped, so the wheel does not pull past its first or
            // last item.
            scrollingOffset = 0;
        }
        // The move goes through setCurrentItem, so listeners hear each step.
        setCurrentItem(target);
    }
}
