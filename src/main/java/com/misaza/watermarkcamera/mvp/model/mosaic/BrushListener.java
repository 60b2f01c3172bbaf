/*
 * Callbacks a brush editor fires when switching between brush and eraser, changing width or
 * colour, undoing and redoing strokes, and confirming or cancelling the edit.
 */
package com.misaza.watermarkcamera.mvp.model.mosaic;

public interface BrushListener {
    /** 切换画笔 */
    void switchBrush();
    /** 画笔宽度改变 */
    void onBrushWidthChanged(float witdh);
    /** 切换橡皮 */
    void switchEraser();
    /** 橡皮宽度改变 */
    void onEraserWidthChanged(float witdh);
    /** 撤销画笔 */
    void onBrushUndo();
    /** 重做画笔 */
    void onBrushRedo();
    /** 完成编辑 */
    void onBrushConfirm();
    /** 取消编辑 */
    void onBrushCanclled();
    /** 改变画笔颜色 */
    void changeBrushColor(int color);
}
