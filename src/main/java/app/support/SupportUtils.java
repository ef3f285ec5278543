/*
 * A collection of unrelated static helpers that callers use on their own, plus five abstract
 * operations on j5 nodes that subclasses implement. The null-check helpers all pass the exception
 * they build through trimStackTrace, so the reported trace begins at the code that called them.
 * Some helpers run in a fixed order: decryptSecret relies on hashBytes for its key, readFully
 * hands its chunks to assembleChunks, and substituteType and substituteSimple route through
 * substituteArguments. The remaining helpers cover logging, Kotlin type substitution, socket
 * stream wrapping, binary search, RecyclerView scrollbar values, app-op permission checks and view
 * lookups. Each helper depends only on its arguments and Android or library state.
 */
package app.support;

import a0.w0_2;
import a0.z0_2;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LegacySavedStateHandleController$tryToAddRecreator$1;
import androidx.lifecycle.SavedStateHandleController;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.ViewModel;

import ba.e1_2;
import ba.z_2;

import bc.l_2;
import okio.RealBufferedSink;
import okio.Sink;
import okio.SocketAsyncTimeout;

import com.vivanett.pro.R;

import kotlin.UninitializedPropertyAccessException;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.JobSupportKt;

import kotlin.text.StringsKt;

import j8.k_2;
import j8.o_2;
import j8.w_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import q4.i_2;

import androidx.recyclerview.widget.OrientationHelper;
import r0.l0_2;

import app.settings.VisibilityAndKindSwitchMaps;

import u8.j_2;

import ub.y_2;

import io.grpc.MethodDescriptor;

import xa.e0_2;
import xa.m1_2;
import xa.r_2;
import xa.s0_2;

/**
 * The class is abstract only so that subclasses can supply the j5 node operations; every helper is
 * static and needs no instance.
 */
public abstract class SupportUtils {
    /**
     * Zero-length arrays cannot be altered, so one shared instance of each can be handed out
     * wherever an empty array is needed.
     */
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static volatile MethodDescriptor fallbackHolder;
    public static volatile MethodDescriptor cachedHolder;
    // How many seconds a config call may take before it fails with DEADLINE_EXCEEDED.
    public static long callDeadline = 10;

    /**
     * The int argument is not stored or read.
     */
    public SupportUtils(int ignored) {}

    /**
     * These five operations have no body here; each subclass decides how they act on the j5 node,
     * thread and future objects.
     */
    public abstract void onThreadExit(j5.j_2 node, Thread thread);
    public abstract void handleCompletion(j5.j_2 node, j5.j_2 completion);
    public abstract boolean compareAndSetValue(j5.k_2 node, Object expect, Object update);
    public abstract boolean compareAndSetNode(j5.k_2 node, j5.j_2 expect, j5.j_2 update);
    public abstract boolean tryStart(j5.k_2 node, j5.c_2 future);

    /**
     * Before API 26, Android rejects log tags longer than 23 characters, so the prefixed tag is
     * cut there. For example, "TRuntime." is 9 characters, so a 20-character tag gives 29
     * characters and is cut to the prefix plus its first 14 characters.
     */
    public static String tagFor(String stringTag) {
        if (android.os.Build.VERSION.SDK_INT < 26) {
            stringTag = "TRuntime.".concat(stringTag);
            if (stringTag.length() > 23) {
                return stringTag.substring(0, 23);
            } else {
                return stringTag;
            }
        } else {
            return "TRuntime.".concat(stringTag);
        }
    }

    /**
     * The message is formatted only when DEBUG logging is enabled for the tag, so a disabled tag
     * costs no formatting. The message should contain exactly one format specifier for o.
     */
    public static void logDebug(String tag, String message, Object o) {
        tag = tagFor(tag);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(message, o));
        }
    }

    /**
     * Like logDebug, the call is skipped when ERROR logging is disabled for the prefixed tag; the
     * exception is passed to Log.e, which prints its stack trace.
     */
    public static void logError(String tag, String str3, Exception e) {
        tag = tagFor(tag);
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, str3, e);
        }
    }

    /**
     * Null-safe equality: two nulls are equal, and a null is never equal to a non-null. Otherwise
     * a's own equals decides.
     */
    public static boolean areEqual(Object a, Object b) {
        if (a == null) {
            return b == null;
        } else {
            return a.equals(b);
        }
    }

    /** Builds a method's name followed by its JVM parameter and return type descriptor. */
    public static final String methodDescriptor(Method method) {
        String name = method.getName();
        Class[] parameterTypes = method.getParameterTypes();
        String parameters = k_2.K0(parameterTypes, "", "(", ")", r0_2.J, 24);
        Class returnType = method.getReturnType();
        return name + parameters + o9.d_2.b(returnType);
    }

    /**
     * Builds Kotlin's standard lateinit message and then removes this class's frames, so the trace
     * starts at the code that read the property.
     */
    public static void throwUninitialized(String propertyName) {
        UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
        trimStackTrace(SupportUtils.class.getName(), exception);
        throw exception;
    }

    /**
     * Finds the last frame, searching from the top, whose class equals name, and keeps only the
     * frames below it. If no frame matches, index stays -1 and ++index makes it 0, so the whole
     * trace is kept. For example, in the trace [SupportUtils.checkNotNull, Caller.run, Thread.run]
     * the match at 0 leaves [Caller.run, Thread.run]. Because the last match is used, a matching
     * frame deeper in the stack removes everything above it as well.
     */
    public static void trimStackTrace(String name, RuntimeException e) {
        StackTraceElement[] stackTrace = e.getStackTrace();
        int stackTraceLength = stackTrace.length;
        int index = -1;
        for (int i = 0; i < stackTraceLength; i++) {
            if (name.equals(stackTrace[i].getClassName())) {
                index = i;
            }
        }
        e.setStackTrace(java.util.Arrays.copyOfRange(stackTrace, ++index, stackTraceLength));
    }

    /**
     * When z is true, enum1 is preferred over enum2 if the set contains it, and null is chosen
     * when the set holds neither. The chosen value fills in a null obj. The one exception is when
     * enum1 was chosen and obj is enum2: the result is then null. For example, with set {enum1,
     * enum2} and obj null, the result is enum1. When z is false, the result comes from o_2 and
     * w_2, applied to obj and the set, or to the set alone when obj is null.
     */
    public static final Object pickEnumEntry(Set set, Enum enum1, Enum enum2, Object obj, boolean z) {
        if (z) {
            Enum selected;
            if (set.contains(enum1)) {
                selected = enum1;
            } else if (set.contains(enum2)) {
                selected = enum2;
            } else {
                selected = null;
            }
            if (areEqual(selected, enum1) && areEqual(obj, enum2)) {
                obj = null;
            } else if (obj == null) {
                obj = selected;
            }
            return obj;
        }
        return o_2.z0(obj != null ? o_2.K0(w_2.D(set, obj)) : set);
    }

    /**
     * The first loop skips frames above this class, such as Thread.getStackTrace itself. The
     * second loop skips every consecutive SupportUtils frame, so the frame named is the first
     * frame outside the class. When another helper here, such as hasRequestBody, makes the call,
     * the message names that helper's caller rather than the helper.
     */
    public static void checkParameterNotNull(String paramName, Object param) {
        if (param == null) {
            StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
            String name = SupportUtils.class.getName();
            int i = 0;
            while (!stackTraceElements[i].getClassName().equals(name)) {
                i = i + 1;
            }
            while (stackTraceElements[i].getClassName().equals(name)) {
                i = i + 1;
            }
            StackTraceElement element = stackTraceElements[i];
            name = "Parameter specified as non-null is null: method " + element.getClassName() + "." + element.getMethodName() + ", parameter " + paramName;
            NullPointerException npe = new NullPointerException(name);
            trimStackTrace(SupportUtils.class.getName(), npe);
            throw npe;
        }
    }

    /**
     * Throws a NullPointerException with no message.
     */
    public static void checkNotNull(Object param) {
        if (param == null) {
            NullPointerException npe = new NullPointerException();
            trimStackTrace(SupportUtils.class.getName(), npe);
            throw npe;
        }
    }

    /**
     * For example, checkNotNullNamed("getOutputStream()", null) throws "getOutputStream() must not
     * be null".
     */
    public static void checkNotNullNamed(String paramName, Object param) {
        if (param == null) {
            NullPointerException npe = new NullPointerException(paramName.concat(" must not be null"));
            trimStackTrace(SupportUtils.class.getName(), npe);
            throw npe;
        }
    }

    /**
     * Uses message unchanged as the exception text.
     */
    public static void checkNotNullMessage(String message, Object object) {
        if (object == null) {
            NullPointerException npe = new NullPointerException(message);
            trimStackTrace(SupportUtils.class.getName(), npe);
            throw npe;
        }
    }

    /**
     * The comparison is case-sensitive, so "get" or "head" counts as having a body. A null method
     * throws through checkParameterNotNull before any comparison.
     */
    public static final boolean hasRequestBody(String method) {
        checkParameterNotNull("method", method);
        return !areEqual(method, "GET") && !areEqual(method, "HEAD");
    }

    /**
     * String concatenation writes a null obj as "null" instead of throwing.
     */
    public static String concat2(String prefix, Object obj) {
        return prefix + obj;
    }

    /**
     * Calls c with lambda and frame. The check that c takes two arguments is inside the try block,
     * so a wrong function type is caught and stored like any other throwable. A result equal to
     * COROUTINE_SUSPENDED is returned at once. Any other result, including the stored throwable,
     * goes through frame.B. If B returns COMPLETING_WAITING_CHILDREN, the method again returns
     * COROUTINE_SUSPENDED. If B returns a jb.o_2, its field a is rethrown. Otherwise the value is
     * unboxed.
     */
    public static final Object invokeSafely(lb.r_2 frame, lb.r_2 lambda, Function2 c) throws Throwable {
        Object bridge = null;
        try {
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(c, 2);
            bridge = c.invoke(lambda, frame);
        } catch (Throwable throwable) {
            bridge = new jb.o_2(throwable, false);
        }
        Object a = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (bridge == a) {
            return a;
        }
        bridge = frame.B(bridge);
        if (bridge == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
            return a;
        } else if (bridge instanceof jb.o_2) {
            throw ((jb.o_2) bridge).a;
        } else {
            return JobSupportKt.unboxState(bridge);
        }
    }

    /**
     * Compares instead of subtracting, so extreme values cannot overflow. For example,
     * compareInts(Integer.MIN_VALUE, 1) returns -1, whereas Integer.MIN_VALUE - 1 wraps to a
     * positive number.
     */
    public static int compareInts(int n, int n2) {
        return n < n2 ? -1 : n == n2 ? 0 : 1;
    }

    public static String decryptSecret(String secret) {
        checkParameterNotNull("content", secret);
        // Layout: 4-byte key length, Base64 key, then Base64 of IV followed by cipher text
        ByteBuffer wrapper = ByteBuffer.wrap(secret.getBytes(StandardCharsets.UTF_8));
        // ByteBuffer reads big-endian by default, so the first four bytes of the UTF-8 text are
        // read as the key length. This header parsing and the key's Base64 decode run outside the
        // try block, so a malformed header, such as a length beyond the text, throws to the caller
        // instead of returning the fallback.
        int keyLength = wrapper.getInt(0);
        byte[] decodedKey = Base64.decode(new String(wrapper.array(), 4, keyLength, StandardCharsets.UTF_8), 0);
        String passphrase = new String(decodedKey, StandardCharsets.UTF_8);
        String payload = new String(wrapper.array(), 4 + keyLength, wrapper.array().length - 4 - keyLength, StandardCharsets.UTF_8);
        String fallback = "";
        try {
            // The decoded key text is not used as the key directly: hashBytes digests it, and the
            // digest becomes the key bytes. Both the key algorithm and the cipher transformation
            // name come from j_2.i.
            SecretKeySpec keySpec = new SecretKeySpec(hashBytes(passphrase), j_2.i(fallback));
            byte[] encrypted = Base64.decode(payload, Base64.NO_WRAP);
            byte[] iv = new byte[16];
            // A payload shorter than 16 bytes gives a negative array size here. That exception is
            // caught below, so the method returns the fallback.
            byte[] cipherText = new byte[encrypted.length - 16];
            System.arraycopy(encrypted, 0, iv, 0, 16);
            System.arraycopy(encrypted, 16, cipherText, 0, cipherText.length);
            Cipher instance = Cipher.getInstance(j_2.i(fallback));
            // Mode 2 is Cipher.DECRYPT_MODE. The first 16 decoded bytes serve as the IV, and the
            // rest are the cipher text.
            instance.init(2, keySpec, new IvParameterSpec(iv));
            byte[] doFinal = instance.doFinal(cipherText);
            return new String(doFinal, StandardCharsets.UTF_8);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        return fallback;
    }

    /**
     * Digests the UTF-8 bytes of str with the algorithm that j_2.i names. A lookup failure is
     * rethrown unchecked, so callers need no throws clause.
     */
    public static byte[] hashBytes(String str) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(j_2.i(""));
            byte[] bytes = str.getBytes(StandardCharsets.UTF_8);

            return messageDigest.digest(bytes);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A SocketAsyncTimeout is bound to the socket. An inner bc.b_2 is built from the output stream
     * and that timeout, then an outer bc.b_2 is built from the timeout and the inner one, and the
     * outer one is returned.
     */
    public static final bc.b_2 openSink(Socket $this$openSink) throws IOException {
        Logger logger = l_2.a;

        SocketAsyncTimeout timeout = new SocketAsyncTimeout($this$openSink);
        OutputStream out = $this$openSink.getOutputStream();
        checkNotNullNamed("getOutputStream()", out);
        bc.b_2 sink = new bc.b_2(out, timeout);
        return new bc.b_2(timeout, sink);
    }

    /**
     * Same structure as openSink, applied to the socket's input stream: an inner bc.c_2 over the
     * stream and the timeout, wrapped by an outer bc.c_2 built from the timeout and the inner one.
     */
    public static final bc.c_2 openSource(Socket $this$openSource) throws IOException {
        Logger logger = l_2.a;

        SocketAsyncTimeout timeout = new SocketAsyncTimeout($this$openSource);
        InputStream in = $this$openSource.getInputStream();
        checkNotNullNamed("getInputStream()", in);
        bc.c_2 source = new bc.c_2(in, timeout);
        return new bc.c_2(timeout, source);
    }

    /**
     * Each call wraps the sink in a new RealBufferedSink. Written bytes are held in its buffer
     * until it emits or flushes.
     */
    public static final RealBufferedSink buffer(Sink sink) {
        checkParameterNotNull("<this>", sink);
        return new RealBufferedSink(sink);
    }

    /**
     * The first switch turns the enum's ordinal into a case number from 1 to 6 through the
     * generated switch map, and leaves -1 for null. The second switch has no case 2, so case 2,
     * null and any unmapped ordinal all return the field checked under the name PRIVATE. Each
     * field is checked for null before it is returned.
     */
    public static final i9.q_2 toVisibility(e1_2 $this$toVisibility) {
        int i = -1;
        if ($this$toVisibility == null) {
            i = -1;
        } else {
            switch (VisibilityAndKindSwitchMaps.$SwitchMap$ba$e1_2[$this$toVisibility.ordinal()]) {
                case 1:
                    i = 1;
                    break;
                case 2:
                    i = 2;
                    break;
                case 3:
                    i = 3;
                    break;
                case 4:
                    i = 4;
                    break;
                case 5:
                    i = 5;
                    break;
                case 6:
                    i = 6;
                    break;
            }
        }
        switch (i) {
            case 1:
                i9.q_2 visibility = i9.r_2.d;
                SupportUtils.checkNotNullNamed("INTERNAL", visibility);
                return visibility;
            case 3:
                i9.q_2 visibility2 = i9.r_2.b;
                SupportUtils.checkNotNullNamed("PRIVATE_TO_THIS", visibility2);
                return visibility2;
            case 4:
                i9.q_2 visibility3 = i9.r_2.c;
                SupportUtils.checkNotNullNamed("PROTECTED", visibility3);
                return visibility3;
            case 5:
                i9.q_2 visibility5 = i9.r_2.e;
                SupportUtils.checkNotNullNamed("PUBLIC", visibility5);
                return visibility5;
            case 6:
                i9.q_2 visibility6 = i9.r_2.f;
                SupportUtils.checkNotNullNamed("LOCAL", visibility6);
                return visibility6;
            default:
                i9.q_2 visibility8 = i9.r_2.a;
                SupportUtils.checkNotNullNamed("PRIVATE", visibility8);
                return visibility8;
        }
    }

    /**
     * A null input or an unmapped ordinal leaves i at -1, which falls to the default and returns
     * DECLARATION, the same result as case 1.
     */
    public static final i9.c_2 toDescriptorKind(z_2 $this$toDescriptorKind) {
        int i = -1;
        if ($this$toDescriptorKind == null) {
            i = -1;
        } else {
            switch (VisibilityAndKindSwitchMaps.$SwitchMap$ba$z_2[$this$toDescriptorKind.ordinal()]) {
                case 1:
                    i = 1;
                    break;
                case 2:
                    i = 2;
                    break;
                case 3:
                    i = 3;
                    break;
                case 4:
                    i = 4;
                    break;
            }
        }
        switch (i) {
            case 1:
                return i9.c_2.DECLARATION;
            case 2:
                return i9.c_2.FAKE_OVERRIDE;
            case 3:
                return i9.c_2.DELEGATION;
            case 4:
                return i9.c_2.SYNTHESIZED;
            default:
                return i9.c_2.DECLARATION;
        }
    }

    /**
     * Bit 1 of i replaces newArguments with the type's own I0(), and bit 2 replaces newAnnotations
     * with its own r(). With i equal to 3, both are the type's own values, so the condition below
     * fails and the input is returned unchanged. A new type is built only when there is a
     * non-empty argument list that is a different reference, or a different annotations reference.
     */
    public static xa.y_2 substituteType(xa.y_2 $this$substitute, List newArguments, j9.h_2 newAnnotations, int i) {
        if ((i & 1) != 0) {
            newArguments = $this$substitute.I0();
        }
        if ((i & 2) != 0) {
            newAnnotations = $this$substitute.r();
        }
        // No upper-bound arguments are passed in, so the upper bound takes the new arguments, as its default does.
        List newArgumentsForUpperBound = newArguments;
        SupportUtils.checkParameterNotNull("<this>", $this$substitute);
        SupportUtils.checkParameterNotNull("newArguments", newArguments);
        SupportUtils.checkParameterNotNull("newAnnotations", newAnnotations);
        SupportUtils.checkParameterNotNull("newArgumentsForUpperBound", newArgumentsForUpperBound);
        if ((!newArguments.isEmpty() && newArguments != $this$substitute.I0()) || newAnnotations != $this$substitute.r()) {
            // Empty annotations of kind j9.l_2 are replaced by i_2.y before the new attributes are
            // built from the type's J0().
            s0_2 newAttr = com.bumptech.glide.f_2.g0($this$substitute.J0(), newAnnotations instanceof j9.l_2 && newAnnotations.isEmpty() ? i_2.y : newAnnotations);
            m1_2 unwrapType = $this$substitute.N0();
            // For an r_2, both its o and p parts are substituted with the same attributes and then
            // recombined through y_2.b1. An e0_2 is substituted directly. Any other unwrapped kind
            // throws NoWhenBranchMatchedException.
            if (unwrapType instanceof r_2) {
                r_2 flexibleType = (r_2) unwrapType;
                $this$substitute = y_2.b1(substituteArguments(flexibleType.o, newArguments, newAttr), substituteArguments(flexibleType.p, newArgumentsForUpperBound, newAttr));
            } else if (unwrapType instanceof e0_2) {
                $this$substitute = substituteArguments((e0_2) unwrapType, newArguments, newAttr);
            } else {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        return $this$substitute;
    }

    /**
     * There are three cases. An empty list with the same attributes reference returns the same
     * instance. An empty list with other attributes only swaps the attributes through S0_2. A
     * non-empty list rebuilds the type with those arguments.
     */
    public static final e0_2 substituteArguments(e0_2 $this$substitute, List list, s0_2 newAttributes) {
        SupportUtils.checkParameterNotNull("<this>", $this$substitute);
        SupportUtils.checkParameterNotNull("newArguments", list);
        SupportUtils.checkParameterNotNull("newAttributes", newAttributes);
        if (list.isEmpty() && newAttributes == $this$substitute.J0()) {
            return $this$substitute;
        }
        if (list.isEmpty()) {
            return $this$substitute.S0_2(newAttributes);
        }
        // A za.g_2 is rebuilt from its own fields o, p, q and s with only the argument list
        // replaced. Its array t is copied, so the two instances do not share it.
        if ($this$substitute instanceof za.g_2) {
            za.g_2 $this$substitute2 = (za.g_2) $this$substitute;
            return new za.g_2($this$substitute2.o, $this$substitute2.p, $this$substitute2.q, list, $this$substitute2.s, (String[]) Arrays.copyOf($this$substitute2.t, $this$substitute2.t.length));
        }
        return y_2.t1(newAttributes, $this$substitute.K0(), list, $this$substitute.L0());
    }

    /**
     * Uses the same flag bits as substituteType: bit 1 keeps the type's own arguments, and bit 2
     * keeps its own attributes.
     */
    public static e0_2 substituteSimple(e0_2 _this_, List list, s0_2 newAttributes, int defaults) {
        return substituteArguments(_this_, (defaults & 1) != 0 ? _this_.I0() : list, (defaults & 2) != 0 ? _this_.J0() : newAttributes);
    }

    /**
     * Reads into a list of chunks instead of one growing array, so earlier bytes are never copied
     * until the end. For example, a 1000-byte input fills a 128-byte chunk and a 512-byte chunk,
     * then reads 360 bytes into a 2048-byte chunk before end of stream, and assembleChunks
     * receives a total of 1000.
     */
    public static byte[] readFully(e6.d_2 in) throws IOException {
        ArrayDeque<byte[]> chunks = new ArrayDeque<>(20);
        // Integer.highestOneBit(0) is 0, so max(128, 0) gives a first chunk of 128 bytes.
        int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2)); // initial size
        int totalRead = 0;
        while (totalRead < Integer.MAX_VALUE - 8) {
            int chunkSize = Math.min(bufferSize, Integer.MAX_VALUE - 8 - totalRead); // don't allocate more than we can return
            byte[] chunk = new byte[chunkSize];
            chunks.add(chunk);
            int chunkFilled = 0;
            // A short read does not end the chunk; the loop repeats until the chunk is full or the
            // stream ends.
            while (chunkFilled < chunkSize) {
                int read = in.read(chunk, chunkFilled, chunkSize - chunkFilled);
                if (read == -1) {
                    return assembleChunks(chunks, totalRead);
                }
                chunkFilled += read;
                totalRead += read;
            }
            long nextBufferSize = (long) bufferSize * (bufferSize < 4096 ? 4 : 2); // grow faster while chunks are small
            // The product can pass the int range only once chunks reach 2^30 bytes. For example,
            // 1,073,741,824 * 2 = 2^31, which is clamped to Integer.MAX_VALUE. The total cap on
            // chunkSize still limits what is allocated.
            if (nextBufferSize > Integer.MAX_VALUE) {
                // guard against overflow
                bufferSize = Integer.MAX_VALUE;
            } else if (nextBufferSize < Integer.MIN_VALUE) {
                bufferSize = Integer.MIN_VALUE;
            } else {
                bufferSize = (int) nextBufferSize;
            }
        }
        // Exactly Integer.MAX_VALUE - 8 bytes have been read, so one more byte is probed. Any
        // further data means the input cannot fit in an array.
        if (in.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return assembleChunks(chunks, Integer.MAX_VALUE - 8);
    }

    /**
     * total is the number of valid bytes. The last chunk may be only partly filled, and the deque
     * is emptied as chunks are used. If the stream ends exactly at a chunk boundary, an unused
     * empty chunk is left behind, and the remaining count already stops before it.
     */
    public static byte[] assembleChunks(ArrayDeque<byte[]> chunks, int total) {
        if (chunks.isEmpty()) {
            return new byte[0];
        }
        byte[] first = chunks.remove();
        // A one-chunk result is returned without copying. For example, a 128-byte input matches
        // the first chunk exactly.
        if (first.length == total) {
            return first;
        }
        int remaining = total - first.length;
        // Arrays.copyOf also truncates. For example, a 50-byte input leaves a 128-byte first
        // chunk; the copy has 50 bytes, remaining becomes -78, and the loop is skipped.
        byte[] newArray = Arrays.copyOf(first, total);
        while (remaining > 0) {
            byte[] next = chunks.remove();
            int copied = Math.min(remaining, next.length);
            System.arraycopy(next, 0, newArray, total - remaining, copied);
            remaining -= copied;
        }
        return newArray;
    }

    /**
     * p1 must be as long as p2 or one character longer. Characters alternate, starting with p1.
     * For example, "ace" and "bd" give "abcde", while "ab" and "abc" throw.
     */
    public static String interleave(String p1, String p2) {
        int l1 = p1.length();
        int l2 = p2.length();
        int dif = l1 - l2;
        if (dif < 0 || dif > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder result = new StringBuilder(p1.length() + p2.length());
        for (int i = 0; i < p1.length(); i++) {
            result.append(p1.charAt(i));
            if (p2.length() > i) {
                result.append(p2.charAt(i));
            }
        }
        return result.toString();
    }

    /**
     * Searches only the first size elements, which must be sorted in ascending order. With
     * duplicates, any matching index may be returned. A miss returns the insertion point as ~lo.
     * For example, searching [1, 3, 5] for 4 ends with lo = 2 and returns -3.
     */
    public static int binarySearchInts(int size, int value, int[] array) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint correct even if lo + hi overflows int.
            int mid = (lo + hi) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                lo = mid + 1;
            } else if (midValue > value) {
                hi = mid - 1;
            } else {
                return mid; // value found
            }
        }
        return ~lo; // value not present
    }

    /**
     * Works like binarySearchInts but for longs; note that the array comes first in the parameter
     * order. A miss returns ~lo, which is always negative.
     */
    public static int binarySearchLongs(long[] array, int size, long value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                lo = mid + 1;
            } else if (midValue > value) {
                hi = mid - 1;
            } else {
                return mid; // value found
            }
        }
        return ~lo; // value not present
    }

    /** Computes the scrollbar offset from the first and last visible item views. */
    public static int computeScrollExtent(
            r0.w0_2 state, OrientationHelper helper, View starting, View ending,
            l0_2 layoutManager, boolean smoothScrollbar, boolean reverseLayout) {
        // Returns 0 when layoutManager.u() or state.b() is 0, or when either view is null.
        // Otherwise the base value counts the items before the lower visible position, or in
        // reverse layout the items after the higher one. For example, with state.b() = 50 and a
        // higher position of 44, reverse layout gives 50 - 44 - 1 = 5.
        if ((layoutManager.u() != 0) && (state.b() != 0) && (starting != null) && (ending != null)) {
            int minPosition = Math.min(l0_2.C(starting), l0_2.C(ending));
            int maxPosition = Math.max(l0_2.C(starting), l0_2.C(ending));
            int itemsBefore;
            if (reverseLayout) {
                itemsBefore = Math.max(0, (state.b() - maxPosition) - 1);
            } else {
                itemsBefore = Math.max(0, minPosition);
            }
            // The smooth value scales the item count by the average size per visible item, then
            // adds the gap from helper.h() to the first view. For example, 10 items before, an
            // extent of 500 and a span of 5 give 10 * 100 = 1000 plus that gap.
            if (smoothScrollbar) {
                float extent = (float) Math.abs(helper.b(ending) - helper.d(starting));
                int span = Math.abs(l0_2.C(starting) - l0_2.C(ending)) + 1;
                return Math.round(itemsBefore * (extent / span) + (helper.h() - helper.d(starting)));
            } else {
                return itemsBefore;
            }
        } else {
            return 0;
        }
    }

    /** Computes the scrollbar range from the first and last visible item views. */
    public static int computeScrollOffset(
            r0.w0_2 state, OrientationHelper helper, View starting, View ending,
            l0_2 layoutManager, boolean smoothScrollbar) {
        // Without smooth scrolling, the result is the item count state.b(). With it, the average
        // size per visible item is multiplied by the count. For example, an extent of 500, a span
        // of 5 and 50 items give 100 * 50 = 5000, truncated to an int.
        if ((layoutManager.u() != 0) && (state.b() != 0) && (starting != null) && (ending != null)) {
            if (smoothScrollbar) {
                int i = helper.b(ending) - helper.d(starting);
                int i2 = Math.abs(l0_2.C(starting) - l0_2.C(ending)) + 1;
                return (int) ((float) i / i2 * state.b());
            } else {
                return state.b();
            }
        } else {
            return 0;
        }
    }

    /** Computes the scrollbar extent from the first and last visible item views. */
    public static int computeScrollRange(
            r0.w0_2 state, OrientationHelper helper, View startview, View endview, l0_2 layoutManager,
            boolean horizontalLayoutManager) {
        // With the horizontalLayoutManager flag set, the measured extent between the two views is
        // capped at helper.i(). Otherwise the result is the number of positions they span. For
        // example, positions 3 and 7 give 5.
        if ((layoutManager.u() == 0) || (state.b() == 0) || (startview == null) || (endview == null)) {
            return 0;
        } else {
            if (horizontalLayoutManager) {
                int i2 = helper.b(endview) - helper.d(startview);
                return Math.min(helper.i(), i2);
            }
            return Math.abs(l0_2.C(startview) - l0_2.C(endview)) + 1;
        }
    }

    /**
     * Returns -1 when checkPermission denies the permission, -2 when the permission is granted but
     * its app-op mode is not 0, and 0 otherwise. Below API 23 no op is looked up, so a granted
     * permission returns 0.
     */
    public static int checkPermissionOp(Context context, String base) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String appId = context.getPackageName();
        int result = -1;
        if (context.checkPermission(base, pid, uid) != -1) {
            String op = null;
            if (android.os.Build.VERSION.SDK_INT >= 23) {
                op = q.h_2.d(base);
            }
            if (op != null) {
                // Without a package name, the first package registered for the uid is used; a uid
                // with no packages returns -1.
                if (appId == null) {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
                    if ((packagesForUid == null) || (packagesForUid.length <= 0)) {
                        return result;
                    }
                    appId = packagesForUid[0];
                }
                int mode = 1;
                if (((android.os.Process.myUid() == uid) && androidx.core.util.ObjectsCompat.equals(context.getPackageName(), appId))) {
                    // On API 29 and above, the op is checked first for Binder's calling uid. Only
                    // if that check yields mode 0 is it checked again for uid with the package
                    // from q.i_2.b.
                    if (android.os.Build.VERSION.SDK_INT >= 29) {
                        AppOpsManager appOps = q.i_2.c(context);
                        mode = q.i_2.a(appOps, op, Binder.getCallingUid(), appId);
                        if (mode == 0) {
                            mode = q.i_2.a(appOps, op, uid, q.i_2.b(context));
                        }
                    } else if (android.os.Build.VERSION.SDK_INT >= 23) {
                        mode = q.h_2.c(q.h_2.a(context, AppOpsManager.class), op, appId);
                    }
                } else if (android.os.Build.VERSION.SDK_INT >= 23) {
                    mode = q.h_2.c(
                            q.h_2.a(context, AppOpsManager.class), op, appId);
                }
                if (mode != 0) {
                    return -2;
                }
            }
            result = 0;
        }
        return result;
    }

    /**
     * Returns true only when the error has a cause and its message contains "getsockname failed".
     * The match is case-sensitive.
     */
    public static final boolean isGetsockNameFailure(AssertionError e) {
        Logger logger = l_2.a;
        Throwable cause = e.getCause();
        String message;
        return cause != null && (message = e.getMessage()) != null && StringsKt.contains(message, "getsockname failed", false);
    }

    public static final e0_2 asSimpleType(xa.y_2 $this$asSimpleType) {
        e0_2 type;
        SupportUtils.checkParameterNotNull("<this>", $this$asSimpleType);
        // N0() unwraps the type. Any result that is not an e0_2 throws IllegalStateException with
        // the type in the message.
        m1_2 unwrapType = $this$asSimpleType.N0();
        if (unwrapType instanceof e0_2) {
            e0_2 type2 = (e0_2) unwrapType;
            type = type2;
        } else {
            type = null;
        }
        e0_2 simpleType = type;
        if (simpleType == null) {
            throw new IllegalStateException(("This is should be simple type: " + $this$asSimpleType).toString());
        } else {
            return simpleType;
        }
    }

    /**
     * Attaches the saved-state controller tagged on the view model to the registry and lifecycle, and
     * schedules a recreator when the lifecycle has not started yet.
     */
    public static final void registerRecreator(ViewModel $this$registerRecreator, androidx.savedstate.SavedStateRegistry registry, androidx.lifecycle.Lifecycle lifecycle) {
        // Does nothing when the view model has no tag map, no controller under the tag, or a
        // controller whose p flag is already true. The tag lookup is synchronized on the map. The
        // lifecycle must be a LifecycleRegistry, because its state field is read through that
        // cast.
        SupportUtils.checkParameterNotNull("registry", registry);
        checkParameterNotNull("lifecycle", lifecycle);
        HashMap tags = $this$registerRecreator.a_3;
        Object tagged;
        if (tags == null) {
            tagged = null;
        } else {
            synchronized (tags) {
                tagged = $this$registerRecreator.a_3.get("androidx.lifecycle.savedstate.vm.tag");
            }
        }

        SavedStateHandleController controller = (SavedStateHandleController) tagged;
        if (controller != null) {
            if (controller.p == false) {
                controller.b(lifecycle, registry);
                androidx.lifecycle.n_2 currentState = ((androidx.lifecycle.LifecycleRegistry) lifecycle).d;
                // registry.d() runs at once when the state is INITIALIZED or passes
                // currentState.a(STARTED). In any other state, an observer is added to the
                // lifecycle instead.
                if (currentState != androidx.lifecycle.n_2.INITIALIZED && !currentState.a(androidx.lifecycle.n_2.STARTED)) {
                    lifecycle.a(new LegacySavedStateHandleController$tryToAddRecreator$1(lifecycle, registry));
                } else {
                    registry.d();
                }

            }
        }
    }

    public static final void notifyPoolingContainers(View $this$notifyPoolingContainers) {
        // Visits each view that the w0_2 sequence built from this view yields. A view without a
        // listener holder under the pooling-container tag gets a new holder stored there.
        SupportUtils.checkParameterNotNull("<this>", $this$notifyPoolingContainers);
        w0_2 $this$firstNotNullOfOrNull$iv = new w0_2(4, new z0_2($this$notifyPoolingContainers, null));
        Iterator it = $this$firstNotNullOfOrNull$iv.iterator();
        while (it.hasNext()) {
            View view = (View) it.next();
            androidx.customview.poolingcontainer.PoolingContainerListenerHolder tag = (androidx.customview.poolingcontainer.PoolingContainerListenerHolder) view.getTag(R.id.pooling_container_listener_holder_tag);
            if (tag == null) {
                tag = new androidx.customview.poolingcontainer.PoolingContainerListenerHolder();
                view.setTag(R.id.pooling_container_listener_holder_tag, tag);
            }
            ArrayList arrayList = tag.a;
            int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(arrayList);
            if (-1 < lastIndex) {
                Intrinsics.checkNotNull(arrayList.get(lastIndex));
                throw null;
            }
        }

    }

    /**
     * Searches only the children's subtrees, in child order, and returns the first match. The view
     * itself is never matched, and a view that is not a ViewGroup returns null.
     */
    public static View findDescendantById(View view, int id) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View descendant = viewGroup.getChildAt(i).findViewById(id);
            if (descendant != null) {
                return descendant;
            }
        }
        return null;
    }
}
