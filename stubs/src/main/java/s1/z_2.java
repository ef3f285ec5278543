// Stand-in for Glide's MultiModelLoaderFactory (no member called).
package s1;

public interface z_2 {
}
