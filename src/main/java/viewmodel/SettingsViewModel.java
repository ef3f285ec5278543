package viewmodel;

import androidx.lifecycle.MutableLiveData;
import java.util.Map;
import settings.SettingsRepository;
import settings.SettingsStore;

/** The page's texts: loaded from the server into the store, then read by label. */
public class SettingsViewModel {
    public final SettingsRepository repository;
    public final SettingsStore store;
    /** The load's progress in percent. */
    public final MutableLiveData<Integer> updates = new MutableLiveData<>();
    /** The texts of the last load, by label. */
    public final MutableLiveData<Map<String, String>> settings = new MutableLiveData<>();

    public SettingsViewModel(SettingsRepository repository, SettingsStore store) {
        this.repository = repository;
        this.store = store;
    }

    /** The stored text for the label, or the label itself when none is stored. */
    public String translate(String label) {
        String text = store.getText(label);
        return text != null ? text : label;
    }

    /** Stores the server's texts, reporting progress; gives the settings live data. */
    public MutableLiveData<Map<String, String>> load() {
        Map<String, String> texts = repository.fetchTexts();
        int done = 0;
        for (Map.Entry<String, String> entry : texts.entrySet()) {
            store.putText(entry.getKey(), entry.getValue());
            updates.setValue(++done * 100 / texts.size());
        }
        updates.setValue(100);
        settings.setValue(texts);
        return settings;
    }
}
