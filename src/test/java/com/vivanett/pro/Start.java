/*
 * Runs the app's start-up under Robolectric from a plain main method and reports what the main
 * screen holds. main stores its arguments in the system properties start.config and start.calls
 * and then runs Screen through JUnitCore; these properties must be set before that run, because
 * Host and Screen read them inside it. Host rebuilds the resource archive with another
 * app_config.json, and DeviceVpn gives VpnService.Builder a file descriptor. Screen boots
 * MainActivity and reads the WebView's interface map. For each call it invokes the interface,
 * prints activities it opened, runs the services it started or stopped, and prints dialogs not yet
 * printed.
 */
package com.vivanett.pro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.Gson;
import com.quatanix.presenter.MainActivity;
import com.quatanix.presenter.services.DtFirebaseMessagingService;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.List;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import server.ConfigServer;

/**
 * The app's start under Robolectric: boots the Application and MainActivity as a user would and prints
 * what the main screen holds. An optional first argument names an app_config.json to start from instead
 * of the shipped asset; each further argument calls a JavaScript interface as the page would, "Name" or
 * "Name=argument", and prints its answer. Services that the calls start or stop are run as Android runs them.
 */
public final class Start {
    public static void main(String[] args) {
        // Makes Robolectric instrument the Android jars itself rather than load preinstrumented
        // ones.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // An empty first argument keeps the shipped config but still lets the next arguments be
        // calls, as in "" DtGetDeviceID. The path is made absolute now because Host reads it
        // later, inside the test run.
        if (args.length > 0 && !args[0].isEmpty()) {
            System.setProperty("start.config", new File(args[0]).getAbsolutePath());
        }
        if (args.length > 1) {
            // The calls are joined with spaces and later split on whitespace, so no call or
            // argument can contain a space: ["", "A=1", "B"] becomes "A=1 B".
            System.setProperty("start.calls", String.join(" ", java.util.Arrays.copyOfRange(args, 1, args.length)));
        }
        // Screen's @RunWith makes Host the runner, so the Robolectric sandbox and shadows exist
        // only during this run.
        Result result = new JUnitCore().run(Screen.class);
        for (Failure failure : result.getFailures()) {
            failure.getException().printStackTrace();
        }
        // The exit status is 0 only when the test passed; any failure's stack trace has already
        // been printed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The first WebView in the view tree. */
    static WebView find(View view) {
        // Depth-first search in child order, so the first WebView in layout order wins; the result
        // is null when the tree holds none.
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

    /** Robolectric with the app's resources, whose app_config.json asset is the given file when one is given. */
    public static final class Host extends RobolectricTestRunner {
        public Host(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected Properties getBuildSystemApiProperties() {
            // The key android_resource_apk names the packaged resources that Robolectric loads
            // assets from.
            Properties properties = super.getBuildSystemApiProperties();
            String config = System.getProperty("start.config");
            // Without start.config the shipped resources are used unchanged.
            if (config == null) {
                return properties;
            }
            try {
                // Each runner gets a fresh temporary copy, which is deleted when the JVM exits.
                File apk = File.createTempFile("app", ".ap_");
                apk.deleteOnExit();
                try (ZipFile in = new ZipFile(properties.getProperty("android_resource_apk"));
                     ZipOutputStream out = new ZipOutputStream(new FileOutputStream(apk))) {
                    for (ZipEntry entry : java.util.Collections.list(in.entries())) {
                        // The shipped asset is skipped so that the given one can be appended at
                        // the end; ZipOutputStream rejects a second entry with the same name.
                        if (entry.getName().equals("assets/app_config.json")) {
                            continue;
                        }
                        ZipEntry copy = new ZipEntry(entry);
                        // The copy keeps the entry's metadata, but its compressed size is cleared
                        // because recompressing can give a different size, and a mismatch with the
                        // recorded one makes closing the entry fail.
                        copy.setCompressedSize(-1);
                        out.putNextEntry(copy);
                        out.write(in.getInputStream(entry).readAllBytes());
                    }
                    out.putNextEntry(new ZipEntry("assets/app_config.json"));
                    out.write(Files.readAllBytes(new File(config).toPath()));
                }
                // Robolectric then reads resources and assets from the rebuilt archive instead.
                properties.setProperty("android_resource_apk", apk.getPath());
                return properties;
            } catch (java.io.IOException e) {
                // The IOException is rethrown unchecked, so a missing or unreadable config file
                // fails the runner's setup.
                throw new java.io.UncheckedIOException(e);
            }
        }
    }

    /** The device's VPN interface: a file stands in for the tun that Android would hand over. */
    @Implements(VpnService.Builder.class)
    public static final class DeviceVpn {
        /**
         * Each call creates a new read-write temp file, so the VPN code gets a real descriptor it
         * can read and write; the file is deleted at exit.
         */
        @Implementation
        protected ParcelFileDescriptor establish() throws java.io.IOException {
            File tun = File.createTempFile("tun", null);
            tun.deleteOnExit();
            return ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE);
        }
    }

    /**
     * Host supplies the resources, and the DeviceVpn shadow replaces establish for every
     * VpnService.Builder in this class.
     */
    @RunWith(Host.class)
    @Config(shadows = DeviceVpn.class)
    public static final class Screen {
        @Test
        public void start() throws Exception {
            // The app's server: the in-process stand-in, holding the data of the file -Dstart.server names (else empty).
            System.setProperty("config.server", "start");
            // The server gets the same name as the config.server property set just above. putAll
            // adds the file's entries to its maps; a key absent from the file leaves that map
            // alone, because ServerData defaults each one to empty.
            ConfigServer server = new ConfigServer("start");
            String serverData = System.getProperty("start.server", "");
            if (!serverData.isEmpty()) {
                ServerData given = new Gson().fromJson(new String(Files.readAllBytes(new File(serverData).toPath())), ServerData.class);
                server.data.putAll(given.data);
                server.releases.putAll(given.releases);
                server.accounts.putAll(given.accounts);
                server.texts.putAll(given.texts);
            }
            // The tun's address, as the VPN settings give it.
            RuntimeEnvironment.getApplication().getSharedPreferences("vpn", 0).edit().putString("address", "10.8.0.2/32").commit();
            // The VPN address is committed before setup, which takes the activity through create,
            // start, resume and visible, so the start-up code can already read it.
            ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
            WebView webView = find(screen.get().getWindow().getDecorView());
            // ShadowWebView keeps each object passed to addJavascriptInterface in this private
            // map, keyed by interface name.
            Map<String, Object> interfaces = ReflectionHelpers.getField(Shadow.extract(webView), "javascriptInterfaces");
            System.out.println("WebView: " + (webView.getVisibility() == View.VISIBLE ? "visible" : "hidden"));
            System.out.println("Loaded URL: " + webView.getUrl());
            // A TreeSet sorts the names so the output is the same from run to run.
            System.out.println("JavaScript interfaces: " + new TreeSet<>(interfaces.keySet()));
            // printDialogs returns how many dialogs it has printed in total; passing that count
            // back prints only the newer ones next time.
            int dialogs = printDialogs(0);
            // Controllers are kept across calls, so a service that is started again gets another
            // onStartCommand on the same instance instead of a second onCreate.
            Map<Class<?>, ServiceController<?>> services = new java.util.HashMap<>();
            // trim keeps a leading space from producing an empty first token; the empty default
            // gives one empty string, which the next check skips.
            for (String call : System.getProperty("start.calls", "").trim().split("\\s+")) {
                if (call.isEmpty()) {
                    continue;
                }
                String[] nameAndArgument = call.split("=", 2);
                if (nameAndArgument[0].equals("Push")) {
                    // A push message "Push=key:value;key:value", delivered while the screen is away, then the screen resumes.
                    Intent message = new Intent(FirebaseMessagingService.ACTION_MESSAGE).setClass(screen.get(), DtFirebaseMessagingService.class);
                    for (String extra : nameAndArgument[1].split(";")) {
                        message.putExtra(extra.split(":", 2)[0], extra.split(":", 2)[1]);
                    }
                    // The screen is paused so the message arrives while it is in the background;
                    // resuming afterwards runs onResume, where the effects of the message can
                    // show.
                    screen.pause();
                    screen.get().startService(message);
                    // This turns the intent recorded by startService into a created and started
                    // messaging service.
                    runServices(services);
                    Service push = (Service) services.get(DtFirebaseMessagingService.class).get();
                    // The loop polls for up to 500 × 10 ms, about 5 s, until the service calls
                    // stopSelf. The second runServices then destroys it and starts any service it
                    // launched.
                    for (int wait = 0; wait < 500 && !shadowOf(push).isStoppedBySelf(); wait++) {
                        Thread.sleep(10);
                    }
                    runServices(services);
                    screen.resume();
                    System.out.println(call + " -> delivered");
                    dialogs = printDialogs(dialogs);
                    continue;
                }
                Object target = interfaces.get(nameAndArgument[0]);
                if (target == null) {
                    System.out.println(nameAndArgument[0] + ": no such interface");
                    continue;
                }
                // With no '=' the argument is null. A null answer prints as "null".
                System.out.println(call + " -> " + invoke(target, nameAndArgument.length > 1 ? nameAndArgument[1] : null));
                // getNextStartedActivity removes each intent it returns, so every opened activity
                // is printed once. Implicit intents print their action and data; explicit ones
                // print their class.
                for (Intent opened; (opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                    System.out.println("  opened " + (opened.getAction() != null ? opened.getAction() + " " + opened.getData() : opened.getComponent().getClassName()));
                }
                // Services run before dialogs are printed, so dialogs opened by a service show up
                // under the call that started it.
                runServices(services);
                dialogs = printDialogs(dialogs);
            }
        }

        /** The server's maps, as the file given with -Dstart.server holds them. */
        static final class ServerData {
            /**
             * Fields missing from the JSON keep these empty maps, so putAll adds nothing for them.
             */
            Map<String, String> data = Map.of();
            Map<String, ConfigServer.Release> releases = Map.of();
            Map<String, String> accounts = Map.of();
            Map<String, String> texts = Map.of();
        }

        /**
         * ShadowDialog's list keeps growing across calls; the subList from printed to the end
         * covers only dialogs shown since the last call. The text comes from android.R.id.message
         * if present, else from the app's percent_text view, else from the dialog's toString.
         */
        private static int printDialogs(int printed) {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (Dialog dialog : shown.subList(printed, shown.size())) {
                TextView message = dialog.findViewById(android.R.id.message);
                message = message != null ? message : dialog.findViewById(R.id.percent_text);
                System.out.println("Dialog: " + (message != null ? message.getText() : dialog));
            }
            return shown.size();
        }

        private static Object invoke(Object target, String argument) {
            for (Method method : target.getClass().getMethods()) {
                if (method.isAnnotationPresent(JavascriptInterface.class)) {
                    Class<?>[] types = method.getParameterTypes();
                    Object[] values = new Object[types.length];
                    if (types.length == 1) {
                        values[0] = types[0] == int.class ? Integer.valueOf(argument) : types[0] == long.class ? Long.valueOf(argument) : argument;
                    }
                    try {
                        return ReflectionHelpers.callInstanceMethod(target, method.getName(),
                                types.length == 1 ? new ReflectionHelpers.ClassParameter[]{ReflectionHelpers.ClassParameter.from(types[0], values[0])}
                                        : new ReflectionHelpers.ClassParameter[0]);
                    } finally {
                        // Idling in finally runs the tasks the call posted to the main thread,
                        // even when the call throws.
                        shadowOf(Looper.getMainLooper()).idle();
                    }
                }
            }
            return null;
        }

        // Creates and starts each service that was asked to start, and destroys each one asked to stop.
        private static void runServices(Map<Class<?>, ServiceController<?>> services) {
            ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
            // Each started-service intent is removed as it is read; its explicit component names
            // the class to build.
            for (Intent intent; (intent = application.getNextStartedService()) != null; ) {
                try {
                    Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
                    ServiceController<?> controller = services.get(type);
                    // A service is created once per class; later starts reuse its controller.
                    if (controller == null) {
                        controller = Robolectric.buildService(type, intent).create();
                        services.put(type, controller);
                    }
                    // Every start is delivered with flags 0 and start id 1.
                    controller.withIntent(intent).startCommand(0, 1);
                    System.out.println("  started " + type.getSimpleName() + " " + intent.getAction());
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            java.util.Set<String> stopped = new java.util.HashSet<>();
            // These are the classes passed to stopService since the last pass.
            for (Intent intent; (intent = application.getNextStoppedService()) != null; ) {
                stopped.add(intent.getComponent().getClassName());
            }
            // The keys are copied because matching entries are removed during the loop.
            for (Class<?> type : new java.util.ArrayList<>(services.keySet())) {
                if (stopped.contains(type.getName()) || shadowOf((Service) services.get(type).get()).isStoppedBySelf()) {
                    services.remove(type).destroy();
                    System.out.println("  stopped " + type.getSimpleName());
                }
            }
            // Idling runs the work that onStartCommand or onDestroy posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
