/*
 * Inflates the message dialog layout and keeps direct references to its title, image, message text
 * and action button. It also has a view model slot that only stores a value.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.vivanett.pro.R;
import viewmodel.DialogViewModel;

/** Binding of res/layout/dialog_message.xml: the message dialog's views and its view model. */
public final class DialogBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView imageView;
    public final TextView messageText;
    public final Button actionButton;
    private DialogViewModel viewModel;

    private DialogBinding(View root) {
        super(root);
        titleText = root.findViewById(R.id.title_text);
        imageView = root.findViewById(R.id.image_view);
        // The message view uses the platform id android.R.id.message, not an app-defined one.
        messageText = root.findViewById(android.R.id.message);
        actionButton = root.findViewById(R.id.action_button);
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflated with attachToRoot false so the layout's own root comes back; when attach is
        // true it is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_message, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return new DialogBinding(root);
    }

    public DialogViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Only stores the model; no view is updated here.
     */
    public void setViewModel(DialogViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
