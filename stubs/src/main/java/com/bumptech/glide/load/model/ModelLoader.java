// Stand-in for Glide's ModelLoader (no member called).
package com.bumptech.glide.load.model;

public interface ModelLoader {
}
