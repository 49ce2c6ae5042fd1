/*
 * Replacement for EasyPhotos (com.huantansheng.easyphotos), because the registry does not serve
 * it. The album's settings: the FileProvider authority for camera pictures, how many images may be
 * picked; start opens the picker for a result.
 */
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {

    private final Activity mActivity;
    private final boolean mShowCamera;
    private final ImageEngine mImageEngine;
    private String mFileProviderAuthority;
    private int mCount = 1;

    AlbumBuilder(Activity activity, boolean showCamera, ImageEngine imageEngine) {
        mActivity = activity;
        mShowCamera = showCamera;
        mImageEngine = imageEngine;
    }

    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        mFileProviderAuthority = fileProviderAuthority;
        return this;
    }

    public AlbumBuilder setCount(int selectorMaxCount) {
        mCount = selectorMaxCount;
        return this;
    }

    public void start(int requestCode) {
        EasyPhotosActivity.start(mActivity, requestCode, mCount, mShowCamera,
                mFileProviderAuthority, mImageEngine);
    }
}
