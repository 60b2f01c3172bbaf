/*
 * Pairs an editing type with its menu icon resource id and display label; all three fields are
 * public and mutable.
 */
package com.misaza.watermarkcamera.mvp.model;

public class FeatureModel {
    public EditImageTypeEnum editType;
    public int resourceId;
    public String name;

    public FeatureModel(EditImageTypeEnum editType, int resourceId, String name){
        this.editType = editType;
        this.resourceId = resourceId;
        this.name = name;
    }
}
