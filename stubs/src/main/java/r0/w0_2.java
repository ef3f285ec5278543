// Stand-in for RecyclerView.State (shrunk name w0_2): b = getItemCount.
package r0;

public class w0_2 {
    public int itemCount;

    public int b() {
        return itemCount;
    }
}
