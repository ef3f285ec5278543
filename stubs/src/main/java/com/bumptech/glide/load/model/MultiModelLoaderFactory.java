// Stand-in for Glide's MultiModelLoaderFactory (no member called).
package com.bumptech.glide.load.model;

public interface MultiModelLoaderFactory {
}
