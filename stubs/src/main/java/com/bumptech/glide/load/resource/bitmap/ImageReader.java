// Stand-in for Glide's ImageReader: decodes an image and reads its type and orientation.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;

public interface ImageReader {
    Bitmap decodeBitmap(BitmapFactory.Options options);

    ImageHeaderParser$ImageType getImageType() throws IOException;

    int getImageOrientation() throws IOException;

    void close();
}
