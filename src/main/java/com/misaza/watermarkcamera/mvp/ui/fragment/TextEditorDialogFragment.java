/*
 * Full-screen dialog for typing a text and choosing its color. A static show method puts the
 * initial text and color in the arguments and shows the dialog. The view then opens the keyboard
 * on the edit field and offers a horizontal row of twelve preset colors. Picking a color updates
 * mColorCode, the text color and the selected flags in the list. The done button hides the
 * keyboard and dismisses the dialog. If the text is non-empty and a TextEditor was set, it also
 * passes the text and mColorCode to onDone.
 */
package com.misaza.watermarkcamera.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.mvp.model.text.ColorModel;
import com.misaza.watermarkcamera.mvp.ui.adapter.ColorPickerAdapter;
import com.misaza.watermarkcamera.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class TextEditorDialogFragment extends DialogFragment {

    public static final String TAG = TextEditorDialogFragment.class.getSimpleName();
    public static final String EXTRA_INPUT_TEXT = "extra_input_text";
    public static final String EXTRA_COLOR_CODE = "extra_color_code";

    /**
     * Optional receiver of the result; without it, done only closes the dialog.
     */
    private TextEditor mTextEditor;
    private InputMethodManager mInputMethodManager;
    private EditText mAddTextEditText;
    /**
     * Color currently applied to the text, first taken from the arguments and then from each color
     * pick; onDone receives this value.
     */
    private int mColorCode;
    private TextView mAddTextDoneTextView;

    public interface TextEditor {
        void onDone(final String inputText, final int colorCode);
    }

    /**
     * Text and color travel in the arguments, so a recreated fragment still has them; the fragment
     * is shown under TAG and returned so the caller can attach a listener.
     */
    public static TextEditorDialogFragment show(@NonNull final AppCompatActivity appCompatActivity,
                                                @NonNull final String inputText,
                                                @ColorInt final int colorCode) {
        Bundle args = new Bundle();
        args.putString(EXTRA_INPUT_TEXT, inputText);
        args.putInt(EXTRA_COLOR_CODE, colorCode);
        TextEditorDialogFragment fragment = new TextEditorDialogFragment();
        fragment.setArguments(args);
        fragment.show(appCompatActivity.getSupportFragmentManager(), TAG);
        return fragment;
    }

    /**
     * Starts with empty text and the white color resource, which is also one of the preset colors.
     */
    public static TextEditorDialogFragment show(@NonNull final AppCompatActivity appCompatActivity) {
        return show(appCompatActivity, "", ContextCompat.getColor(appCompatActivity, R.color.white));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized in onStart, once the dialog exists; matching the parent in both
        // directions over a transparent window background lets the layout fill the screen.
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_text_editor_dialog_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mAddTextEditText = view.findViewById(R.id.add_text_edit_text);
        mInputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        mAddTextDoneTextView = view.findViewById(R.id.add_text_done_tv);

        // Arguments must exist, as show provides; a fragment created any other way throws here.
        mAddTextEditText.setText(getArguments().getString(EXTRA_INPUT_TEXT));

        mColorCode = getArguments().getInt(EXTRA_COLOR_CODE);
        mAddTextEditText.setTextColor(mColorCode);


        mAddTextEditText.setFocusable(true);
        mAddTextEditText.setFocusableInTouchMode(true);
        // The field is focused before the keyboard is toggled so that typing goes into it.
        mAddTextEditText.requestFocus();


        mInputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        RecyclerView addTextColorPickerRecyclerView = view.findViewById(R.id.add_text_color_picker_recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        addTextColorPickerRecyclerView.setLayoutManager(layoutManager);
        addTextColorPickerRecyclerView.setHasFixedSize(true);

        List<ColorModel> colorPickerColors = getDefaultColors();
        // Marks each preset equal to the starting color as selected; a color outside the presets
        // leaves every entry unmarked while the text still uses it.
        for (ColorModel model:colorPickerColors){
            model.isSelected = model.color == mColorCode;
        }
        final ColorPickerAdapter colorPickerAdapter = new ColorPickerAdapter(R.layout.layout_color_picker_recyclerview_item,colorPickerColors);

        colorPickerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<ColorModel> data = (List<ColorModel>)adapter.getData();
                // A position past the end of the list is ignored.
                if (position < data.size()){
                    ColorModel currentSelectedModel = data.get(position);
                    mColorCode = currentSelectedModel.color;
                    mAddTextEditText.setTextColor(currentSelectedModel.color);
                    // Selection is compared by color value, not position, so if a color appeared
                    // twice, both entries would be marked.
                    for (ColorModel model:data){
                        model.isSelected = model.color == currentSelectedModel.color;
                    }
                    // The list is reset and fully redrawn so every item shows its new selected
                    // state.
                    colorPickerAdapter.setList(data);
                    colorPickerAdapter.notifyDataSetChanged();
                }
            }
        });
        addTextColorPickerRecyclerView.setAdapter(colorPickerAdapter);

        mAddTextDoneTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden while the view is still attached; the text is read after
                // dismiss from the EditText this fragment still holds.
                mInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                dismiss();
                String inputText = mAddTextEditText.getText().toString();
                // Empty text sends no callback, so clearing the field and pressing done acts like
                // a cancel.
                if (!TextUtils.isEmpty(inputText) && mTextEditor != null) {
                    mTextEditor.onDone(inputText, mColorCode);
                }
            }
        });
    }

    /**
     * Can be called after show returns, because the listener is only read when done is clicked.
     */
    public void setOnTextEditorListener(TextEditor textEditor) {
        mTextEditor = textEditor;
    }

    /**
     * Builds twelve preset colors in a fixed order, all unselected; onViewCreated sets the flags
     * afterwards. Each lookup uses getContext, so the fragment must be attached.
     */
    private List<ColorModel> getDefaultColors() {
        List<ColorModel> list = new ArrayList<>();
        list.add(new ColorModel(ResourceUtils.getColor(getContext(),R.color.blue_color_picker),false));
        list.add(new ColorModel(ResourceUtils.getColor(getContext(),R.color.brown_color_picker),false));
        list.add(new ColorModel(ResourceUtils.getColor(getContext(),R.color.green_color_picker),false));
        list.add(new ColorModel(ResourceUtils.getColor(getContext(),R.color.orange_color_picker),false));
        list.add(new ColorModel(ResourceUtils.getColor(getContext(),R.color.red_color_picker),false));
        list.add(new ColorModel(ResourceUtils.getColor(getContext(),R.color.black),false));
        list.add(new ColorModel(ResourceUtils.getColor(getContext(),R.color.red_orange_color_picker),false));
        list.add(new ColorModel(ResourceUtils.getColor(getContext(),R.color.sky_blue_color_picker),false));
        list.add(new ColorModel(ResourceUtils.getColor(getContext(),R.color.violet_color_picker),false));
        list.add(new ColorModel(ResourceUtils.getColor(getContext(),R.color.white),false));
        list.add(new ColorModel(ResourceUtils.getColor(getContext(),R.color.yellow_color_picker),false));
        list.add(new ColorModel(ResourceUtils.getColor(getContext(),R.color.yellow_green_color_picker),false));
        return list;
    }
}
