// Stand-in for Glide's ImageHeaderParser.ImageType (top level under its binary name).
package com.bumptech.glide.load;

public enum ImageHeaderParser$ImageType {
    GIF, JPEG, RAW, PNG_A, PNG, WEBP_A, WEBP, UNKNOWN
}
