package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import databinding.DialogBinding;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** The app's message dialog over a DialogBinding: title, message, an optional image and an action that closes it. */
public final class MessageDialog extends Dialog {
    public final DialogBinding binding;

    public MessageDialog(Context context, DialogBinding binding) {
        super(context);
        this.binding = binding;
    }

    /** Shows the binding's views in this dialog (taken from any parent they had). */
    public void setup() {
        View root = binding.getRoot();
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
        binding.actionButton.setOnClickListener(view -> cancel());
    }

    @Override
    public void setTitle(CharSequence title) {
        binding.titleText.setText(title);
    }

    public void setMessage(CharSequence message) {
        binding.messageText.setText(message);
    }

    public void setAction(CharSequence action) {
        binding.actionButton.setText(action);
    }

    /** Loads the image off the main thread; no URL (or a failed load) hides the image. */
    public void setImageUrl(String url) {
        ImageView view = binding.imageView;
        if (url == null || url.isEmpty()) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                view.post(() -> view.setImageBitmap(bitmap));
            } catch (IOException e) {
                view.post(() -> view.setVisibility(View.GONE));
            }
        }).start();
    }
}
