/*
 * Inflates the progress dialog layout and holds its icon, progress bar, percentage text and done
 * view, along with a settings view model that is only stored.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.vivanett.pro.R;
import viewmodel.SettingsViewModel;

/** Binding of res/layout/dialog_progress.xml: the progress dialog's views and its view model. */
public final class ProgressBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final ProgressBar progressBar;
    public final TextView percentText;
    public final View doneView;
    private SettingsViewModel viewModel;

    private ProgressBinding(View root) {
        super(root);
        iconView = root.findViewById(R.id.icon_view);
        progressBar = root.findViewById(R.id.progress_bar);
        percentText = root.findViewById(R.id.percent_text);
        // Each lookup assumes the layout has that id; a missing one leaves its field null.
        doneView = root.findViewById(R.id.done_view);
    }

    public static ProgressBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with attach false, the only combination that works without a
        // parent.
        return inflate(inflater, null, false);
    }

    public static ProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.dialog_progress, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return new ProgressBinding(root);
    }

    public SettingsViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Nothing is bound from the model here; callers read it back with getViewModel.
     */
    public void setViewModel(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
