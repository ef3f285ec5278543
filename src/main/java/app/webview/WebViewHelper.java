/*
 * Provides an abstract message stream whose default methods pass writes, flushes, compression,
 * readiness checks and read requests to the sink and transport state that a subclass returns from
 * getSink and getCore. It also holds static helpers that run on their own. setupWebView configures
 * a WebView, registers JavaScript bridge objects built from the given view models and the view's
 * context, and loads HTML written by writeTextFile into the app data directory. Other helpers
 * build an emoji font config from a system provider, locate emoji metadata inside a mapped font
 * file, validate IPv4 and IPv6 literals, filter a fixed DNS server list, and decode Base64 text
 * with fallbacks.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.emoji2.text.w_2;

import app.support.SupportUtils;

import kotlin.Pair;
import kotlin.Result.Failure;

import bridge.AndroidBridge;

import chrome.ChromeClient;

import client.PageClient;

import kotlin.io.CloseableKt;

import androidx.core.content.ContextCompat;

import io.grpc.Compressor;

import androidx.core.provider.FontRequest;

import handlers.CompatHelper;
import handlers.FallbackHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.SoftReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import jsapp.ApnActivityInterface;
import jsapp.AppConfigInterface;
import jsapp.BatteryOptimizationsInterface;
import jsapp.CleanAppInterface;
import jsapp.RadioInfoActivityInterface;
import jsapp.WebViewActivityInterface;

import jsconfig.DialogConfigInterface;
import jsconfig.GetConfigsInterface;
import jsconfig.GetDefaultConfigInterface;
import jsconfig.LocalConfigVersionInterface;
import jsconfig.PasswordInterface;
import jsconfig.SetConfigInterface;
import jsconfig.UsernameInterface;
import jsconfig.UuidInterface;
import jsconfig.VpnStopInterface;

import jsdevice.DeviceIdInterface;
import jsdevice.DownloadBytesInterface;
import jsdevice.ExternalUrlInterface;
import jsdevice.HotSpotStatusInterface;
import jsdevice.LocalIpInterface;
import jsdevice.NavigationBarHeightInterface;
import jsdevice.NetworkDataInterface;
import jsdevice.StartHotSpotInterface;
import jsdevice.StatusBarHeightInterface;
import jsdevice.StopHotSpotInterface;
import jsdevice.UploadBytesInterface;

import jsmain.AppUpdateInterface;
import jsmain.CheckUserInterface;
import jsmain.ClearLogsInterface;
import jsmain.GetLogsInterface;
import jsmain.LoggerDialogInterface;
import jsmain.VpnStartInterface;
import jsmain.VpnStateInterface;

import jstext.TranslateTextInterface;

import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

import androidx.emoji2.text.flatbuffer.MetadataList;

import pool.BufferPool;

import kotlin.io.TextStreamsKt;

import stream.MessageReader;
import stream.MessageSink;
import stream.MessageStream;
import stream.StreamItem;
import stream.StreamState;
import stream.StreamUtils;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import toast.Toasts;

import tracing.Tracing;

import transport.TransportState;

import viewmodel.MessageViewModel;
import viewmodel.UserViewModel;
import viewmodel.SettingsViewModel;
import viewmodel.RequestViewModel;
import viewmodel.ActionViewModel;

import androidx.core.util.Preconditions;

public abstract class WebViewHelper implements MessageStream {

    public abstract boolean shouldProcess(StreamItem item);

    public abstract void processItem(StreamItem item);

    /**
     * getCore and getSink are called again by each stream method below, and no reference is cached
     * here, so a subclass must return usable objects whenever those methods can run.
     */
    public abstract TransportState getCore();

    public abstract MessageSink getSink();

    public static final FallbackHandler fallbackHandler = new FallbackHandler();
    public static final CompatHelper compatHelper = new CompatHelper();

    public static final BufferPool bufferPool = new BufferPool(24);

    /**
     * The message stream is closed in the finally block in every case, including when the sink is
     * already closed and the message is dropped unsent, so the caller must not use the stream
     * after this call.
     */
    @Override
    public void writeMessage(InputStream message) {
        com.bumptech.glide.f_2.m(message, "message");
        try {
            if (!getSink().isClosed()) {
                getSink().write(message);
            }
        } finally {
            StreamUtils.closeQuietly(message);
        }
    }

    @Override
    public boolean isReady() {
        return getCore().isReady();
    }

    @Override
    public void setCompressor(Compressor compressor) {
        MessageSink sink = getSink();
        com.bumptech.glide.f_2.m(compressor, "compressor");
        sink.setCompressor(compressor);
    }

    /**
     * All work on the reader happens while holding core.lock, and the Tracing calls bracket that
     * locked section so begin and end stay paired on both exit paths.
     */
    @Override
    public void request(int value) {
        TransportState core = getCore();
        Tracing.begin();
        synchronized (core.lock) {
            Tracing.lockAcquired();
            Tracing.link();
            try {
                core.reader.request(value);
            } catch (Throwable e) {
                try {
                    core.onReadFailure(e);
                } catch (Throwable failure) {
                    Tracing.end();
                    throw failure;
                }
            }
            Tracing.end();
        }
    }

    /**
     * Flushing a closed sink is skipped, so a flush after close does nothing instead of reaching
     * the sink.
     */
    @Override
    public void flush() {
        if (!getSink().isClosed()) {
            getSink().flush();
        }
    }

    /**
     * Makes the raw reader the active reader and sets its listener to the core, so later calls to
     * request go straight to it; whatever reader was in core.reader before is replaced.
     */
    @Override
    public void optimizeForDirectExecutor() {
        StreamState core = getCore();
        MessageReader buffer = core.rawReader;
        buffer.listener = core;
        core.reader = buffer;
    }

    public WebViewHelper(int intValue) {
    }

    /**
     * Returns null when no handler is given; otherwise every interface call on the returned object
     * goes to the handler, and because the proxy uses this class's loader, dClass must be visible
     * to that loader.
     */
    public static Object createProxy(Class dClass, InvocationHandler invocationHandler) {
        return invocationHandler == null ? null :
                dClass.cast(Proxy.newProxyInstance(WebViewHelper.class.getClassLoader(), new Class[]{dClass}, invocationHandler));
    }



    public static androidx.emoji2.text.FontRequestEmojiCompatConfig createEmojiConfig(Context context) {
        androidx.emoji2.text.c_2 emojiProvider = Build.VERSION.SDK_INT >= 28 ? new androidx.emoji2.text.d_2() : new androidx.emoji2.text.c_2();
        PackageManager packageManager = context.getPackageManager();
        Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider");
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        ProviderInfo providerInfo = null;
        // Only the first resolved provider whose application has FLAG_SYSTEM set is chosen;
        // masking the flags means other bits set on the application do not affect the test.
        for (ResolveInfo resolveInfo : packageManager.queryIntentContentProviders(intent, 0)) {
            ProviderInfo currentInfo = resolveInfo.providerInfo;
            boolean hasDefaultEmoji = currentInfo != null &&
                    currentInfo.applicationInfo != null &&
                    (
                            currentInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM
                    )
                    == ApplicationInfo.FLAG_SYSTEM;
            if (hasDefaultEmoji) {
                providerInfo = currentInfo;
                break;
            }
        }

        FontRequest fontRequest = null;
        if (providerInfo != null) {
            try {
                // Every signature of the provider package is collected into one list, which
                // singletonList wraps as a single certificate set for the FontRequest.
                Signature[] signatures = emojiProvider.getSignatures(packageManager, providerInfo.packageName);
                List<byte[]> certificates = new ArrayList<>();
                for (Signature signature : signatures) {
                    certificates.add(signature.toByteArray());
                }
                fontRequest = new FontRequest(providerInfo.authority,
                        providerInfo.packageName,
                        "emojicompat-emoji-font",
                        Collections.singletonList(certificates));
            } catch (PackageManager.NameNotFoundException e) {
                // A package that vanishes between the query and this lookup is only logged,
                // leaving fontRequest null.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            }
        }
        // The result is null when no system provider was found or the signature lookup failed, so
        // callers must handle a missing config.
        return fontRequest == null ? null : new androidx.emoji2.text.FontRequestEmojiCompatConfig(context, fontRequest);
    }

    /**
     * The view's context must be an Activity, because it is cast for the chrome client below; any
     * other context makes this throw ClassCastException.
     */
    public static final void setupWebView(WebView webView, String htmlContent, ActionViewModel actionViewModel, RequestViewModel params, MessageViewModel messageViewModel, SettingsViewModel settingsViewModel, UserViewModel userViewModel) {
        SupportUtils.checkParameterNotNull("view", webView);
        SupportUtils.checkParameterNotNull("main", actionViewModel);
        SupportUtils.checkParameterNotNull("config", params);
        SupportUtils.checkParameterNotNull("app", messageViewModel);
        SupportUtils.checkParameterNotNull("text", settingsViewModel);
        SupportUtils.checkParameterNotNull("user", userViewModel);
        // Null or empty HTML hides the view and returns before any setting, client or bridge
        // object is installed, so a later call with content still performs the full setup.
        if (htmlContent == null || htmlContent.length() == 0) {
            webView.setVisibility(View.GONE);
            return;
        }
        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        // File access stays enabled because the page is loaded from a file URI at the end of this
        // method.
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        Context bridgeContext = webView.getContext();
        SupportUtils.checkNotNullNamed("view.context", bridgeContext);
        AndroidBridge androidBridge = new AndroidBridge(bridgeContext);
        webView.addJavascriptInterface(androidBridge, "Android");
        Context clientContext = webView.getContext();
        SupportUtils.checkNotNullNamed("view.context", clientContext);
        webView.setWebViewClient(new PageClient(new SoftReference<>(clientContext)));
        // The client and chrome client get SoftReferences to the context rather than the context
        // itself.
        webView.setWebChromeClient(new ChromeClient(new SoftReference<>((Activity) clientContext)));
        // Each map key becomes the global JavaScript name of its value object; each object in this
        // map is built from one of the view models passed in.
        for (Map.Entry entry : (Set<Map.Entry>) MapsKt.mapOf(
                new Pair[]{
                        new Pair("DtSetConfig", new SetConfigInterface(params)),
                        new Pair("DtGetConfigs", new GetConfigsInterface(params)),
                        new Pair("DtGetDefaultConfig", new GetDefaultConfigInterface(params)),
                        new Pair("DtExecuteVpnStop", new VpnStopInterface(params)),
                        new Pair("DtExecuteDialogConfig", new DialogConfigInterface(params)),
                        new Pair("DtUsername", new UsernameInterface(userViewModel)),
                        new Pair("DtPassword", new PasswordInterface(userViewModel)),
                        new Pair("DtGetLocalConfigVersion", new LocalConfigVersionInterface(params)),
                        new Pair("DtUuid", new UuidInterface(userViewModel)),
                        new Pair("DtGetLogs", new GetLogsInterface(actionViewModel)),
                        new Pair("DtClearLogs", new ClearLogsInterface(actionViewModel)),
                        new Pair("DtExecuteVpnStart", new VpnStartInterface(actionViewModel)),
                        new Pair("DtGetVpnState", new VpnStateInterface(actionViewModel)),
                        new Pair("DtStartAppUpdate", new AppUpdateInterface(actionViewModel)),
                        new Pair("DtStartCheckUser", new CheckUserInterface(actionViewModel)),
                        new Pair("DtShowLoggerDialog", new LoggerDialogInterface(actionViewModel)),
                        new Pair("DtTranslateText", new TranslateTextInterface(settingsViewModel)),
                        new Pair("DtCleanApp", new CleanAppInterface(messageViewModel)),
                        new Pair("DtGetAppConfig", new AppConfigInterface(messageViewModel)),
                        new Pair("DtIgnoreBatteryOptimizations", new BatteryOptimizationsInterface(messageViewModel)),
                        new Pair("DtStartApnActivity", new ApnActivityInterface(messageViewModel)),
                        new Pair("DtStartWebViewActivity", new WebViewActivityInterface(messageViewModel)),
                        new Pair("DtStartRadioInfoActivity", new RadioInfoActivityInterface(messageViewModel)),
                }).entrySet()) {
            String methodName = (String) entry.getKey();
            webView.addJavascriptInterface(entry.getValue(), methodName);
        }
        Context deviceContext = webView.getContext();
        SupportUtils.checkNotNullNamed("view.context", deviceContext);
        // This second group is built from the view's context, except the last three objects, which
        // take no arguments.
        for (Map.Entry entry : (Set<Map.Entry>) MapsKt.mapOf(
                new Pair[]{
                        new Pair("DtGetDeviceID", new DeviceIdInterface(deviceContext)),
                        new Pair("DtGetLocalIP", new LocalIpInterface(deviceContext)),
                        new Pair("DtGetNetworkData", new NetworkDataInterface(deviceContext)),
                        new Pair("DtGetStatusBarHeight", new StatusBarHeightInterface(deviceContext)),
                        new Pair("DtGetNavigationBarHeight", new NavigationBarHeightInterface(deviceContext)),
                        new Pair("DtOpenExternalUrl", new ExternalUrlInterface(deviceContext)),
                        new Pair("DtStartHotSpotService", new StartHotSpotInterface(deviceContext)),
                        new Pair("DtStopHotSpotService", new StopHotSpotInterface(deviceContext)),
                        new Pair("DtGetStatusHotSpotService", new HotSpotStatusInterface()),
                        new Pair("DtGetNetworkDownloadBytes", new DownloadBytesInterface()),
                        new Pair("DtGetNetworkUploadBytes", new UploadBytesInterface()),
                }).entrySet()) {
            String methodName = (String) entry.getKey();
            webView.addJavascriptInterface(entry.getValue(), methodName);
        }
        Context dirContext = webView.getContext();
        Object lock = ContextCompat.LOCK;
        File directory;
        // On API 24 and later the data directory comes from ContextCompat; earlier, a null dataDir
        // leaves directory null, and new File(null, "index.html") then names a path relative to
        // the process working directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            directory = ContextCompat.getDataDir(dirContext);
        } else {
            String dataDir = dirContext.getApplicationInfo().dataDir;
            directory = dataDir != null ? new File(dataDir) : null;
        }
        File indexHtmlFile = new File(directory, "index.html");
        try {
            // The HTML is written before loadUrl so the file holds the current content when the
            // WebView reads it; writeTextFile leaves an identical file untouched.
            writeTextFile(indexHtmlFile, htmlContent);
            webView.loadUrl(Uri.fromFile(indexHtmlFile).toString());
        } catch (IOException e) {
            // On a write failure the view stays visible with nothing loaded, and a toast shows the
            // exception message.
            Toasts.makeText(webView.getContext(), "Não foi possível carregar o layout webview - " + e.getMessage()).show();
        }
    }

    /**
     * Writes str as UTF-8 only when the file is missing or its current text differs, so an
     * unchanged page is not rewritten each time the view is set up.
     */
    public static void writeTextFile(File file, String str) throws IOException {
        Object content;
        // Any read failure, such as a missing or unreadable file, is stored as a Kotlin Result
        // failure instead of thrown, and is treated below as empty text.
        try {
            Charset charset = Charsets.UTF_8;
            SupportUtils.checkParameterNotNull("charset", charset);
            InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), charset);
            try {
                content = TextStreamsKt.readText(inputStreamReader);
            } catch (Throwable th) {
                // closeFinally with the throwable closes the reader and keeps the original error
                // as the one rethrown.
                CloseableKt.closeFinally(inputStreamReader, th);
                throw th;
            }
            CloseableKt.closeFinally(inputStreamReader, null);
        } catch (Throwable th) {
            content = kotlin.ResultKt.createFailure(th);
        }
        String str2 = (String) (content instanceof Failure ? null : content);
        if (str2 == null) {
            str2 = "";
        }
        if (file.exists() && SupportUtils.areEqual(str2, str)) {
            return;
        }
        if (file.exists()) {
            file.delete();
        }
        // createNewFile returning false becomes an IOException whose message names index.html
        // whatever the file's actual name.
        if (!file.createNewFile()) {
            throw new IOException("Unable to create index.html file");
        }
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        SupportUtils.checkNotNullNamed("this as java.lang.String).getBytes(charset)", bytes);
        // The stream is closed in the finally block even if the write fails; a write error reaches
        // the caller as IOException, which setupWebView turns into a toast.
        try {
            fileOutputStream.write(bytes);
            fileOutputStream.flush();
        } finally {
            fileOutputStream.close();
        }
    }

    /**
     * Reads from a duplicate so the mapped buffer's own position and byte order are not changed,
     * and throws IOException when no matching table or entry is found.
     */
    public static MetadataList readEmojiMetadata(MappedByteBuffer mappedByteBuffer) throws IOException {
        ByteBuffer duplicate = mappedByteBuffer.duplicate();
        w_2 reader = new w_2(0, duplicate);
        reader.e(4);
        ByteBuffer source = reader.a;
        // Masking with 0xffff reads the count as unsigned; for example a stored short of -1
        // becomes 65535 and is rejected by the limit of 100.
        int tableCount = source.getShort() & 0xffff;
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        reader.e(6);
        // -1 marks that no matching table record has been seen yet.
        long metadataOffset = -1L;
        // Look up the offset of the 'meta' font table
        for (int i = 0; i < tableCount; i++) {
            int metaTag = source.getInt();
            reader.e(4);
            long metaOffset = reader.d();
            reader.e(4);
            if (1835365473 == metaTag) {
                metadataOffset = metaOffset;
                break;
            }
        }
        if (metadataOffset != -1L) {
            // The table offset counts from the start of the buffer, so the distance from the
            // current position to it is what gets passed here.
            reader.e((int) (metadataOffset - source.position()));
            reader.e(12);
            long lastByte = reader.d();
            // The value read after the fixed header becomes the number of entries the loop walks.
            for (int i = 0; i < lastByte; i++) {
                int metaTag = source.getInt();
                long value = reader.d();
                long entryLength = reader.d();
                // 'Emji' or 'emji' entry of the meta table
                if (1164798569 == metaTag || 1701669481 == metaTag) {
                    // The entry value counts from the start of the table, so adding metadataOffset
                    // gives its absolute position in the buffer.
                    duplicate.position((int) (value + metadataOffset));
                    MetadataList metadataObject = new MetadataList();
                    duplicate.order(ByteOrder.LITTLE_ENDIAN);
                    // FlatBuffers data is little-endian, and the root table lies at the current
                    // position plus the int stored there; for example, at position 1000 holding 12
                    // the table starts at 1012.
                    int position = duplicate.getInt(duplicate.position()) + duplicate.position();
                    metadataObject.buffer = duplicate;
                    metadataObject.tablePosition = position;
                    // The vtable lies at the table position minus the int stored there; continuing
                    // the example, a stored 8 puts the vtable at 1004, and its first short is its
                    // size.
                    int offset = position - duplicate.getInt(position);
                    metadataObject.vtableStart = offset;
                    metadataObject.vtableSize = metadataObject.buffer.getShort(offset);
                    return metadataObject;
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }

    public static boolean isIpv6Address(String str) {
        SupportUtils.checkParameterNotNull("value", str);
        // A bracketed literal is unwrapped first; for "[::1]", drop gives "::1]", the last "]" is
        // at index 3, so length is 4 minus 3, which is 1, and take keeps 3 characters, "::1".
        if (StringsKt.indexOf(str, "[", 0, false) == 0 && StringsKt.lastIndexOf(str, "]", StringsKt.getLastIndex(str), false) > 0) {
            String inner = StringsKt.drop(str, 1);
            int length = inner.length() - StringsKt.lastIndexOf(inner, "]", StringsKt.getLastIndex(inner), false);
            if (!(length >= 0)) {
                throw new IllegalArgumentException("Requested character count " + length + " is less than zero.");
            }
            int length2 = inner.length() - length;
            str = StringsKt.take(inner, length2 >= 0 ? length2 : 0);
        }

        // matches() requires the whole string to match, so it accepts either a form containing
        // "::" or exactly eight colon-separated groups of one to four hex digits; a zone suffix or
        // embedded dotted IPv4 form is rejected.
        Pattern compile = Pattern.compile("^((?:[0-9A-Fa-f]{1,4}))?((?::[0-9A-Fa-f]{1,4}))*::((?:[0-9A-Fa-f]{1,4}))?((?::[0-9A-Fa-f]{1,4}))*|((?:[0-9A-Fa-f]{1,4}))((?::[0-9A-Fa-f]{1,4})){7}$");
        SupportUtils.checkNotNullNamed("compile(pattern)", compile);
        return compile.matcher(str).matches();
    }

    public static boolean isIpAddress(String str) {
        SupportUtils.checkParameterNotNull("value", str);
        Pattern compile = Pattern.compile("^([01]?[0-9]?[0-9]|2[0-4][0-9]|25[0-5])\\.([01]?[0-9]?[0-9]|2[0-4][0-9]|25[0-5])\\.([01]?[0-9]?[0-9]|2[0-4][0-9]|25[0-5])\\.([01]?[0-9]?[0-9]|2[0-4][0-9]|25[0-5])$");
        SupportUtils.checkNotNullNamed("compile(pattern)", compile);
        return compile.matcher(str).matches() || isIpv6Address(str);
    }

    public static List getDnsServers() {
        Iterable<String> servers = StringsKt.split("1.1.1.1,1.0.0.1", new String[]{","}, false, 0);
        List<String> result = new ArrayList<>();
        for (String server : servers) {
            // An entry is kept if it is an IP literal or begins with "https", "tcp" or "quic";
            // since ignoreCase is false, "HTTPS…" is not kept.
            boolean keep = isIpAddress(server) || StringsKt.startsWith(server, "https", false) || StringsKt.startsWith(server, "tcp", false) || StringsKt.startsWith(server, "quic", false);
            if (keep) {
                result.add(server);
            }
        }

        // When no entry is kept, the result is a single-element list holding the whole unsplit
        // string, not the separate servers.
        return result.isEmpty() ? CollectionsKt.listOf("1.1.1.1,1.0.0.1") : result;
    }

    /**
     * Tries standard Base64 first and then the URL-safe alphabet, returning null only when both
     * throw; bytes that are not valid UTF-8 are replaced during String construction rather than
     * causing an error.
     */
    public static String decodeBase64(String str) {
        try {
            byte[] decode = Base64.decode(str, Base64.NO_WRAP);
            SupportUtils.checkNotNullNamed("decode(text, Base64.NO_WRAP)", decode);
            Charset charset = Charset.forName("UTF-8");
            SupportUtils.checkNotNullNamed("forName(charsetName)", charset);
            return new String(decode, charset);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                byte[] decode2 = Base64.decode(str, Base64.NO_WRAP | Base64.URL_SAFE);
                SupportUtils.checkNotNullNamed("decode(text, Base64.NO_WRAP.or(Base64.URL_SAFE))", decode2);
                Charset charset2 = Charset.forName("UTF-8");
                SupportUtils.checkNotNullNamed("forName(charsetName)", charset2);
                return new String(decode2, charset2);
            } catch (Exception e10) {
                e10.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Falls back to decoding without trailing padding and returns an empty string rather than null
     * when every attempt fails.
     */
    public static String decodeBase64Safely(String str) {
        String decodeBase64 = decodeBase64(str);
        if (decodeBase64 != null) {
            return decodeBase64;
        }
        if (StringsKt.endsWith(str, '=', false)) {
            // Retry without the trailing padding
            int end = str.length();
            // For "YQ==", end moves from 4 to 2 and the retry decodes "YQ"; an input made only of
            // '=' becomes the empty string.
            while (end > 0 && str.charAt(end - 1) == '=') {
                end--;
            }
            String unpadded = decodeBase64(str.substring(0, end));
            if (unpadded != null) {
                return unpadded;
            }
        }
        return "";
    }
}
