package com.misaza.watermarkcamera.mvp.ui.activity;

import com.yalantis.ucrop.UCropActivity;

/**
 * The editor's crop screen. EditImageActivity starts it with UCrop's intent extras and reads the
 * cropped file back with UCrop.getOutput under UCrop.REQUEST_CROP, all of which UCropActivity does.
 */
public class MyUcropActivity extends UCropActivity {
}
