package com.misaza.watermarkcamera.mvp.model.eventbus;

import android.view.View;

/**
 * Asks the editor to add the filled location template view to the canvas.
 */
public class AddLocationEvent {
    public View locationView;

    public AddLocationEvent(View locationView) {
        this.locationView = locationView;
    }
}
