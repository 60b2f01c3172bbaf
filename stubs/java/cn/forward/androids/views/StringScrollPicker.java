// Stand-in for StringScrollPicker (cn.forward.androids.views), written from this app's callers.
package cn.forward.androids.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.List;

public class StringScrollPicker extends ScrollPickerView {
    public StringScrollPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each string becomes a TextView child; the library's picker draws the strings itself.
     */
    public void setData(List<? extends CharSequence> data) {
        removeAllViews();
        for (CharSequence text : data) {
            TextView item = new TextView(getContext());
            item.setText(text);
            item.setGravity(Gravity.CENTER);
            addItem(item);
        }
        setSelectedPosition(getSelectedPosition());
    }
}
