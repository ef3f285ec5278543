package viewmodel;

import app.di.Container;
import tiles.TileRepository;
import tunnel.Tunnel;

/** The quick-settings tile's state, read from the tunnel. */
public class TileViewModel {
    public TileRepository load() {
        return new TileRepository(Container.current().get(Tunnel.class).currentState());
    }
}
