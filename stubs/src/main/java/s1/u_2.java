// Stand-in for Glide's ModelLoaderFactory.
package s1;

public interface u_2 {
    t_2 x(z_2 multiFactory); // build
}
