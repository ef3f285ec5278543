package app.crypto;

import androidx.lifecycle.e0_2;

public interface StoreProvider {
    e0_2 getStore();
}
