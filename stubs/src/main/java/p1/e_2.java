// Stand-in for Glide's BitmapPool.
package p1;

import android.graphics.Bitmap;

public interface e_2 {
    Bitmap a(int width, int height, Bitmap.Config config); // get

    void b(Bitmap bitmap); // put

    void e(int level); // trimMemory

    Bitmap f(int width, int height, Bitmap.Config config); // getDirty

    void j(); // clearMemory
}
