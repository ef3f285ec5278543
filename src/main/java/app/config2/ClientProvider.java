package app.config2;

/** Gives the key ConfigClient sends with its requests. */
public interface ClientProvider {
    String getKey();
}
