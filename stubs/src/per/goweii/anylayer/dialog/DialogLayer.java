/*
 * Replacement for the AnyLayer library (per.goweii.anylayer), because the registry does not serve
 * it. DialogLayer holds the settings the app's chains make before bindData: content layout,
 * gravity, dimmed background, slide-in from the bottom, swipe down to dismiss, and whether a touch
 * outside the content or Back closes it. The content sits in a full-window container that takes
 * the touches outside it and the swipe.
 */
package per.goweii.anylayer.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import per.goweii.anylayer.Layer;

public class DialogLayer extends Layer {

    public enum AnimStyle {
        BOTTOM
    }

    /** swipeDismiss direction flag for a downward swipe (the only direction the app uses). */
    private static final int SWIPE_BOTTOM = 8;
    private static final float DEFAULT_DIM = 0.6f;

    private int mContentLayoutId;
    private int mGravity = Gravity.NO_GRAVITY;
    private float mDimAmount = -1f;
    private int mSwipeDirection;
    private AnimStyle mAnimStyle;
    private boolean mCancelableOnTouchOutside = true;

    public DialogLayer(Activity activity) {
        super(activity);
    }

    public DialogLayer backgroundDimDefault() {
        mDimAmount = DEFAULT_DIM;
        return this;
    }

    public DialogLayer gravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public DialogLayer swipeDismiss(int direction) {
        mSwipeDirection = direction;
        return this;
    }

    public DialogLayer contentView(int layoutId) {
        mContentLayoutId = layoutId;
        return this;
    }

    public DialogLayer animStyle(AnimStyle animStyle) {
        mAnimStyle = animStyle;
        return this;
    }

    public DialogLayer cancelableOnTouchOutside(boolean cancelable) {
        mCancelableOnTouchOutside = cancelable;
        return this;
    }

    public DialogLayer cancelableOnClickKeyBack(boolean cancelable) {
        cancelableOnKeyBack(cancelable);
        return this;
    }

    @Override
    protected View onCreateView() {
        Container container = new Container(mActivity);
        View content = LayoutInflater.from(mActivity).inflate(mContentLayoutId, container, false);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
        if (mGravity != Gravity.NO_GRAVITY) {
            lp.gravity = mGravity;
        } else if (lp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            lp.gravity = Gravity.CENTER;
        }
        container.addView(content, lp);
        container.mContent = content;
        return container;
    }

    @Override
    protected void onAttachWindow(Window window) {
        if (mDimAmount >= 0) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(mDimAmount);
        }
        if (mAnimStyle == AnimStyle.BOTTOM) {
            // the framework's slide up from the bottom / slide down out of the screen
            window.setWindowAnimations(android.R.style.Animation_InputMethod);
        }
    }

    /** Full-window parent of the content: closes on a tap outside it, and on a downward swipe. */
    private final class Container extends FrameLayout {
        private final int mTouchSlop;
        private View mContent;
        private float mDownY;
        private boolean mDownInContent;
        private boolean mDragging;

        Container(Context context) {
            super(context);
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        private boolean inContent(float x, float y) {
            return x >= mContent.getLeft() && x < mContent.getRight()
                    && y >= mContent.getTop() + mContent.getTranslationY()
                    && y < mContent.getBottom() + mContent.getTranslationY();
        }

        /** Whether a downward drag starting here should move the content rather than scroll. */
        private boolean startsDrag(MotionEvent ev) {
            return (mSwipeDirection & SWIPE_BOTTOM) != 0 && mDownInContent
                    && ev.getY() - mDownY > mTouchSlop
                    && !canScrollUp(mContent, ev.getX(), ev.getY());
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownY = ev.getY();
                    mDownInContent = inContent(ev.getX(), ev.getY());
                    mDragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    mDragging = mDragging || startsDrag(ev);
                    break;
                default:
                    break;
            }
            return mDragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // a touch no child took: see it through to know whether it was a tap outside
                    mDownY = ev.getY();
                    mDownInContent = inContent(ev.getX(), ev.getY());
                    mDragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    mDragging = mDragging || startsDrag(ev);
                    if (mDragging) {
                        mContent.setTranslationY(Math.max(0f, ev.getY() - mDownY));
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (mDragging) {
                        endDrag();
                    } else if (!mDownInContent && !inContent(ev.getX(), ev.getY())
                            && mCancelableOnTouchOutside) {
                        dismiss();
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    if (mDragging) {
                        mDragging = false;
                        springBack();
                    }
                    return true;
                default:
                    return true;
            }
        }

        /** Past a third of its height the content is let go, otherwise it springs back. */
        private void endDrag() {
            mDragging = false;
            if (mContent.getTranslationY() > mContent.getHeight() / 3f) {
                dismiss();
            } else {
                springBack();
            }
        }

        private void springBack() {
            ValueAnimator animator = ValueAnimator.ofFloat(mContent.getTranslationY(), 0f);
            animator.addUpdateListener(a -> mContent.setTranslationY((float) a.getAnimatedValue()));
            animator.start();
        }
    }

    /** Whether a view under (x, y), given in the parent's coordinates of v, can scroll up. */
    private static boolean canScrollUp(View v, float x, float y) {
        if (v.getVisibility() != View.VISIBLE
                || x < v.getLeft() || x >= v.getRight() || y < v.getTop() || y >= v.getBottom()) {
            return false;
        }
        if (v.canScrollVertically(-1)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            float cx = x - v.getLeft() + v.getScrollX();
            float cy = y - v.getTop() + v.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                if (canScrollUp(group.getChildAt(i), cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }
}
