// Stand-in for Glide's BitmapPool.
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

public interface BitmapPool {
    Bitmap a(int width, int height, Bitmap.Config config); // get

    void b(Bitmap bitmap); // put

    void e(int level); // trimMemory

    Bitmap f(int width, int height, Bitmap.Config config); // getDirty

    void j(); // clearMemory
}
