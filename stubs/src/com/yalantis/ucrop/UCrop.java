/*
 * Replacement for uCrop (com.yalantis.ucrop). The registry serves it only as a build for the old
 * Android support library, which this androidx app cannot use. UCrop starts UCropActivity, which
 * crops the source image to the aspect ratio, scales it down to the maximum size and writes it to
 * the destination; getOutput reads the written image's uri from the result.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class UCrop {

    public static final int REQUEST_CROP = 69;

    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    static final String EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX";
    static final String EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY";

    private final Intent mIntent = new Intent();

    private UCrop(Uri source, Uri destination) {
        mIntent.putExtra(EXTRA_INPUT_URI, source);
        mIntent.putExtra(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        mIntent.putExtra(EXTRA_ASPECT_RATIO_X, x);
        mIntent.putExtra(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        mIntent.putExtra(EXTRA_MAX_SIZE_X, width);
        mIntent.putExtra(EXTRA_MAX_SIZE_Y, height);
        return this;
    }

    public void start(Activity activity) {
        mIntent.setClass(activity, UCropActivity.class);
        activity.startActivityForResult(mIntent, REQUEST_CROP);
    }

    /** The uri of the cropped image in a RESULT_OK result, or null. */
    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }
}
