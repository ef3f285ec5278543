/*
 * Declares a single accessor that returns a MutableLiveData store.
 */
package app.crypto;

import androidx.lifecycle.MutableLiveData;

public interface StoreProvider {
    MutableLiveData getStore();
}
