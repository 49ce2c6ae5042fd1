/*
 * Replacement for the AnyLayer library (per.goweii.anylayer), because the registry does not serve
 * it. Layer is the part the app's chains use after bindData/onClick/onShowListener: data binding,
 * click handling by view id, show and dismiss listeners, Back. The layer is shown in its own
 * android.app.Dialog window over the activity, so its views can be found and clicked like any
 * dialog's.
 */
package per.goweii.anylayer;

import android.app.Activity;
import android.app.Dialog;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;

public abstract class Layer {

    public interface DataBinder {
        void bindData(Layer layer);
    }

    public interface OnClickListener {
        void onClick(Layer layer, View view);
    }

    public interface OnShowListener {
        void onShowing(Layer layer);

        void onShown(Layer layer);
    }

    public interface OnDismissListener {
        void onDismissing(Layer layer);

        void onDismissed(Layer layer);
    }

    protected final Activity mActivity;
    private DataBinder mDataBinder;
    /** One listener per view id: a later onClick/onClickToDismiss for the same id replaces it. */
    private final SparseArray<OnClickListener> mClickListeners = new SparseArray<>();
    private OnShowListener mOnShowListener;
    private OnDismissListener mOnDismissListener;
    private boolean mCancelableOnKeyBack = true;

    private Dialog mDialog;
    private View mView;

    protected Layer(Activity activity) {
        mActivity = activity;
    }

    /** Builds the layer's views; called on each show. */
    protected abstract View onCreateView();

    /** Sets up the window the layer is shown in. */
    protected void onAttachWindow(Window window) {
    }

    public Layer bindData(DataBinder dataBinder) {
        mDataBinder = dataBinder;
        return this;
    }

    public Layer onClickToDismiss(int... viewIds) {
        for (int id : viewIds) {
            mClickListeners.put(id, (layer, view) -> dismiss());
        }
        return this;
    }

    /** The same with the ids in one array (the app passes intArrayOf(...) without spreading it). */
    public Layer onClickToDismiss(int[]... viewIds) {
        for (int[] ids : viewIds) {
            onClickToDismiss(ids);
        }
        return this;
    }

    public Layer onClick(OnClickListener listener, int... viewIds) {
        for (int id : viewIds) {
            mClickListeners.put(id, listener);
        }
        return this;
    }

    public Layer onShowListener(OnShowListener listener) {
        mOnShowListener = listener;
        return this;
    }

    public Layer onDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
        return this;
    }

    public Layer cancelableOnKeyBack(boolean cancelable) {
        mCancelableOnKeyBack = cancelable;
        return this;
    }

    /** Builds the views, binds the data and shows them; does nothing while already shown. */
    public void show() {
        if (mDialog != null) {
            return;
        }
        Dialog dialog = new Dialog(mActivity, android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void onBackPressed() {
                if (mCancelableOnKeyBack) {
                    Layer.this.dismiss();
                }
            }
        };
        mDialog = dialog;
        mView = onCreateView();
        dialog.setContentView(mView);
        onAttachWindow(dialog.getWindow());
        for (int i = 0; i < mClickListeners.size(); i++) {
            View view = mView.findViewById(mClickListeners.keyAt(i));
            if (view != null) {
                OnClickListener listener = mClickListeners.valueAt(i);
                view.setOnClickListener(v -> listener.onClick(this, v));
            }
        }
        if (mDataBinder != null) {
            mDataBinder.bindData(this);
        }
        if (mOnShowListener != null) {
            mOnShowListener.onShowing(this);
        }
        dialog.show();
        if (mOnShowListener != null) {
            mOnShowListener.onShown(this);
        }
    }

    /** Closes the layer; does nothing when it is not shown. */
    public void dismiss() {
        if (mDialog == null) {
            return;
        }
        Dialog dialog = mDialog;
        mDialog = null;
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismissing(this);
        }
        dialog.dismiss();
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismissed(this);
        }
    }

    /** The view with this id in the layer's content, or null before the first show. */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        return mView == null ? null : (V) mView.findViewById(id);
    }
}
