/*
 * Replacement for EasyPhotos (com.huantansheng.easyphotos), because the registry does not serve
 * it. createAlbum opens the picker (ui.EasyPhotosActivity) through an AlbumBuilder.
 */
package com.huantansheng.easyphotos;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.engine.ImageEngine;

public final class EasyPhotos {

    private EasyPhotos() {
    }

    /**
     * isShowCamera offers taking a picture instead of picking one. useWidth (read the images'
     * sizes) has no use here: the returned photos carry only uri and path.
     */
    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera,
                                           boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, isShowCamera, imageEngine);
    }
}
