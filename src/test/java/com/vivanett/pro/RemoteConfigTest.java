/*
 * Runs the config clients against a ConfigServer started for each test under the name the gRPC
 * channel is told to use. Suspend calls on GrpcClientHolder and ConfigRepository, both taken from
 * Container, run to completion through runBlocking. The tests check the values returned, the gRPC
 * status codes of failed calls and a protobuf message round trip. The system property must be set
 * before the clients call the server, which @Before does ahead of every test.
 */
package com.vivanett.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.config.GrpcClientHolder;
import app.config2.ConfigRepository;
import app.di.Container;
import app.model.LabeledText;
import com.quatanix.data.repository.GetGRPCChannelImpl;
import domain.VersionInfo;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import ipc.V2RayCallbacks;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import model.Config;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    // The data layout decryptSecret reads: key length, Base64 key, Base64 of IV and cipher text.
    private static final String SECRET = "\0\0\0\4aw==" + android.util.Base64.encodeToString(new byte[32], 2);
    /**
     * Replaced before each test and stopped after it; tests fill its releases and data maps to
     * choose the answers.
     */
    private ConfigServer server;

    @Before
    public void startServer() throws Exception {
        // Uses the same name that is passed to ConfigServer below.
        System.setProperty(GetGRPCChannelImpl.SERVER, "remote-config-test");
        server = new ConfigServer("remote-config-test");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Runs one suspend call to completion on the test thread; runBlocking rethrows any exception
     * the call ends with, which the assertThrows calls rely on.
     */
    private static Object await(Function2<Object, Continuation, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(scope, (Continuation) continuation));
    }

    @Test
    public void appConfigVersionAndAllFromTheServer() throws Exception {
        server.releases.put("app-1", new ConfigServer.Release(42, "notes", "image"));
        server.data.put("app-1", SECRET);
        GrpcClientHolder holder = Container.current().get(GrpcClientHolder.class);
        // fetchVersion yields the release's version number, here 42.
        assertEquals(42, await((scope, c) -> holder.fetchVersion("app-1", c)));
        // The data reaches decryptSecret, whose hidden cipher names stop it: its "" fallback is no JSON array.
        IllegalStateException stopped = assertThrows(IllegalStateException.class, () -> await((scope, c) -> holder.fetchAll("app-1", c)));
        assertEquals("Not a JSON Array: null", stopped.getMessage());
    }

    @Test
    public void configVersionInfoAndUpdateFromTheServer() throws Exception {
        server.releases.put("com.vivanett.pro", new ConfigServer.Release(3, "Fixes", "https://example.invalid/a.png"));
        ConfigRepository repository = Container.current().get(ConfigRepository.class);
        VersionInfo info = (VersionInfo) await((scope, c) -> repository.fetchVersion(c));
        // The release's notes, image and version come back as the matching VersionInfo fields.
        assertEquals(Arrays.asList("Fixes", "https://example.invalid/a.png", 3), Arrays.asList(info.notes, info.image, info.version));
        server.data.put("com.vivanett.pro", SECRET);
        // With config data present, updateConfig fails with a NullPointerException.
        assertThrows(NullPointerException.class, () -> await((scope, c) -> repository.updateConfig(new Config(), c)));
    }

    @Test
    public void failedCallsReachTheCallerAsGrpcErrors() throws Exception {
        GrpcClientHolder holder = Container.current().get(GrpcClientHolder.class);
        // An app id with no release comes back as NOT_FOUND.
        StatusRuntimeException missing = assertThrows(StatusRuntimeException.class, () -> await((scope, c) -> holder.fetchVersion("unknown", c)));
        assertEquals(Status.Code.NOT_FOUND, missing.getStatus().getCode());
        server.releases.put("app-1", new ConfigServer.Release(1, "", ""));
        // A zero deadline makes the call time out; the finally block restores 10 because the field
        // is static and later tests share it.
        app.support.SupportUtils.callDeadline = 0;
        try {
            StatusRuntimeException late = assertThrows(StatusRuntimeException.class, () -> await((scope, c) -> holder.fetchVersion("app-1", c)));
            assertEquals(Status.Code.DEADLINE_EXCEEDED, late.getStatus().getCode());
        } finally {
            app.support.SupportUtils.callDeadline = 10;
        }
        // Once the server is stopped, the channel reports UNAVAILABLE.
        server.stop();
        StatusRuntimeException down = assertThrows(StatusRuntimeException.class, () -> await((scope, c) -> holder.fetchVersion("app-1", c)));
        assertEquals(Status.Code.UNAVAILABLE, down.getStatus().getCode());
    }

    @Test
    public void labeledTextRoundTripsAndBecomesTextEntries() throws Exception {
        LabeledText text = (LabeledText) LabeledText.newBuilder().setLabel("title").setText("Hello").build();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        text.writeDelimitedTo(out);
        // parseDelimitedFrom reads the length prefix written by writeDelimitedTo, and parseFrom
        // reads the plain bytes.
        LabeledText delimited = LabeledText.parseDelimitedFrom(new ByteArrayInputStream(out.toByteArray()));
        assertEquals("title=Hello", delimited.getLabel() + "=" + LabeledText.parseFrom(text.toByteArray()).getText());
        // The null entry is skipped, so only one text entry results.
        assertEquals(1, V2RayCallbacks.toTextEntries(Arrays.asList(null, delimited)).entries().size());
    }
}
