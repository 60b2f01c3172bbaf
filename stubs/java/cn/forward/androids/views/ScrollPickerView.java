// Stand-in for ScrollPickerView (cn.forward.androids.views), written from this app's callers.
package cn.forward.androids.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/** A horizontal row of items; tapping one selects it. */
public class ScrollPickerView extends LinearLayout {
    private int mSelectedPosition;
    private OnSelectedListener mListener;

    public interface OnSelectedListener {
        void onSelected(ScrollPickerView scrollPickerView, int position);
    }

    /**
     * Here each item is a child view in a horizontal row and is picked by tapping; the library's
     * picker is a single View that draws its items itself and picks by scrolling.
     */
    public ScrollPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(i == position);
            child.setAlpha(i == position ? 1f : 0.5f);
        }
    }

    protected void addItem(View item) {
        int position = getChildCount();
        item.setOnClickListener(v -> {
            setSelectedPosition(position);
            if (mListener != null) {
                mListener.onSelected(this, position);
            }
        });
        addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }
}
