package app.pool;

/** Glide's pool of byte arrays, handed to the image header parsers (no member is called here). */
public interface ArrayPool {
}
