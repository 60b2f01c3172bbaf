/*
 * Pairs a colour int with a nullable selection flag, for one entry in a list of colour choices.
 */
package com.misaza.watermarkcamera.mvp.model.text;

public class ColorModel {
    public int color;
    public Boolean isSelected;

    public ColorModel(int color, Boolean isSelected) {
        this.color = color;
        this.isSelected = isSelected;
    }
}
