package com.misaza.watermarkcamera.mvp.model.eventbus;

/**
 * The number of pieces chosen for the nine-grid crop.
 */
public class ChangeSlicesCountEvent {
    public int slicesCount;

    public ChangeSlicesCountEvent(int slicesCount) {
        this.slicesCount = slicesCount;
    }
}
