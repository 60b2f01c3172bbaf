/*
 * Single process-wide cache of the file-name list kept in Store under CacheConstant.savedFileName.
 * The nested holder class creates the instance lazily on the first getInstance call. While
 * savedFilenameList is null, the list counts as not loaded. The getter fills it from Store on
 * first need, and the setter replaces it and writes it back.
 */
package com.misaza.watermarkcamera.mvp.model;

import com.misaza.watermarkcamera.app.CacheConstant;
import com.yuan.storage.Store;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SingletenModel {

    private List<String> savedFilenameList;

    private SingletenModel() {
    }

    private static class SingletenModelHolder {
        private final static SingletenModel instance = new SingletenModel();
    }

    public static SingletenModel getInstance() {
        return SingletenModelHolder.instance;
    }

    /**
     * Reads key CacheConstant.savedFileName once, falling back to an empty list. The cached list itself is
     * returned, and edits persist only through setSavedFilenameList.
     */
    public List<String> getSavedFilenameList() {
        if (savedFilenameList == null) {
            savedFilenameList = Store.get(CacheConstant.savedFileName, ArrayList.class, new ArrayList<String>());
            if (savedFilenameList == null) savedFilenameList = new ArrayList<>();
        }
        return savedFilenameList;
    }

    public void setSavedFilenameList(List<String> savedFilenameList) {
        this.savedFilenameList = savedFilenameList;
        // The cast requires a Serializable list, such as ArrayList. Passing null empties the
        // cache, so the next getSavedFilenameList reads Store again.
        Store.put(CacheConstant.savedFileName, (Serializable) savedFilenameList);
    }
}
