package com.vivanett.pro;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import com.quatanix.presenter.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's start under Robolectric: boots the Application and MainActivity as a user would and prints
 * what the main screen holds. An optional argument names an app_config.json to start from instead of
 * the shipped asset.
 */
public final class Start {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        if (args.length > 0 && !args[0].isEmpty()) {
            System.setProperty("start.config", new File(args[0]).getAbsolutePath());
        }
        Result result = new JUnitCore().run(Screen.class);
        for (Failure failure : result.getFailures()) {
            failure.getException().printStackTrace();
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Robolectric with the app's resources, whose app_config.json asset is the given file when one is given. */
    public static final class Host extends RobolectricTestRunner {
        public Host(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected Properties getBuildSystemApiProperties() {
            Properties properties = super.getBuildSystemApiProperties();
            String config = System.getProperty("start.config");
            if (config == null) {
                return properties;
            }
            try {
                File apk = File.createTempFile("app", ".ap_");
                apk.deleteOnExit();
                try (ZipFile in = new ZipFile(properties.getProperty("android_resource_apk"));
                     ZipOutputStream out = new ZipOutputStream(new FileOutputStream(apk))) {
                    for (ZipEntry entry : java.util.Collections.list(in.entries())) {
                        if (entry.getName().equals("assets/app_config.json")) {
                            continue;
                        }
                        ZipEntry copy = new ZipEntry(entry);
                        copy.setCompressedSize(-1);
                        out.putNextEntry(copy);
                        out.write(in.getInputStream(entry).readAllBytes());
                    }
                    out.putNextEntry(new ZipEntry("assets/app_config.json"));
                    out.write(Files.readAllBytes(new File(config).toPath()));
                }
                properties.setProperty("android_resource_apk", apk.getPath());
                return properties;
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }

    @RunWith(Host.class)
    public static final class Screen {
        @Test
        public void start() {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            WebView webView = find(activity.getWindow().getDecorView());
            Map<String, Object> interfaces = ReflectionHelpers.getField(Shadow.extract(webView), "javascriptInterfaces");
            System.out.println("WebView: " + (webView.getVisibility() == View.VISIBLE ? "visible" : "hidden"));
            System.out.println("Loaded URL: " + webView.getUrl());
            System.out.println("JavaScript interfaces: " + new TreeSet<>(interfaces.keySet()));
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                TextView message = dialog.findViewById(android.R.id.message);
                System.out.println("Dialog: " + (message != null ? message.getText() : dialog));
            }
        }

        private static WebView find(View view) {
            if (view instanceof WebView) {
                return (WebView) view;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    WebView found = find(((ViewGroup) view).getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }
    }
}
