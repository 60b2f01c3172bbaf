/*
 * Callbacks for mosaic editing: width changes, undo and redo, and confirm and cancel, with no
 * eraser or colour events.
 */
package com.misaza.watermarkcamera.mvp.model.mosaic;

public interface MosaicListener {
    /** 画笔宽度改变 */
    void onMosaicWidthChanged(float witdh);
    /** 撤销画笔 */
    void onMosaicUndo();
    /** 重做画笔 */
    void onMosaicRedo();
    /** 完成编辑 */
    void onMosaicConfirm();
    /** 取消编辑 */
    void onMosaicCanclled();
}
