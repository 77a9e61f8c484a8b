// Stand-in for EasyPhotos' entry class (com.huantansheng.easyphotos.EasyPhotos): createAlbum gives the builder of the
// stand-in album; the result extra keys are the library's.
package com.huantansheng.easyphotos;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {
    /** ArrayList<Photo> of the chosen photos. */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";
    /** boolean: whether the user asked for the originals. */
    public static final String RESULT_SELECTED_ORIGINAL = "keyOfEasyPhotosResultSelectedOriginal";

    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, isShowCamera, imageEngine);
    }
}
