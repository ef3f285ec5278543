// Stand-in for Glide's ModelLoader (no member called).
package s1;

public interface t_2 {
}
