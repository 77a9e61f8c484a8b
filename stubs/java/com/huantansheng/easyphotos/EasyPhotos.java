// Stand-in for EasyPhotos' entry class: createAlbum gives the builder of the stand-in album.
package com.huantansheng.easyphotos;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {
    /** ArrayList<Photo> of the chosen photos. */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";
    /** boolean: whether the user asked for the originals. */
    public static final String RESULT_SELECTED_ORIGINAL = "keyOfEasyPhotosResultSelectedOriginal";

    /** The camera button and the image engine serve an album screen, which the stand-in has not. */
    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity);
    }
}
