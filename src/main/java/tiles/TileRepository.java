package tiles;

/** What the quick-settings tile shows: the tunnel's tile state. */
public final class TileRepository {
    public final int state;

    public TileRepository(int state) {
        this.state = state;
    }
}
