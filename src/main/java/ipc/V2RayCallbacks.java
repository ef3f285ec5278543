/*
 * Gathers many unrelated one-method callbacks in one class with no instance fields: hooks that
 * always throw, a Task continuation, a bitmap pool that allocates and recycles directly, a logger
 * that only checks its arguments, a DNS lookup, a model loader factory, the V2Ray VPN support
 * callbacks, and static converters. Because there is no instance state, the seventeen shared
 * instances and any new one behave alike; each caller picks an instance for the interface it
 * needs. The VPN callbacks reach the running service only through the soft reference in
 * V2RayServiceManager. setup and shutdown report -1 when that service is gone or throws, while
 * protect then returns true.
 */
package ipc;

import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Bundle;

import ba.q0_2;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.v2ray.ang.service.V2RayServiceManager;
import com.v2ray.ang.service.V2RayVpnService;

import i9.a0_2;
import i9.z0_2;

import java.lang.ref.SoftReference;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import libv2ray.V2RayPoint;
import libv2ray.V2RayVPNServiceSupportsSet;

import org.koin.core.logger.Level;

import q9.s_2;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UnitModelLoader;

import service.ServiceControl;

import app.settings.ModalitySwitchMap;
import app.settings.l_2;
import app.settings.n_2;
import app.settings.r_2;

import wa.p_2;

import xa.y_2;

public class V2RayCallbacks implements SuccessContinuation, m8.g_2, r_2, w9.a_2, nb.b_2, nb.i_2, nb.j_2, BitmapPool, p9.b_2, V2RayVPNServiceSupportsSet, s_2, r9.h_2, ModelLoaderFactory, t9.b_2, t9.g_2, l_2, n_2, ta.s_2, ta.u_2 {
    public static V2RayCallbacks instance;
    public static o9.a_2 parameterNames;
    public static s7.a_2 factory;
    /**
     * These instances hold no state, so any of them can stand in for another.
     */
    public static final V2RayCallbacks sharedInstance1 = new V2RayCallbacks();
    public static final V2RayCallbacks sharedInstance2 = new V2RayCallbacks();
    public static final V2RayCallbacks sharedInstance3 = new V2RayCallbacks();
    public static final V2RayCallbacks sharedInstance4 = new V2RayCallbacks();
    public static final V2RayCallbacks sharedInstance5 = new V2RayCallbacks();
    public static final V2RayCallbacks sharedInstance6 = new V2RayCallbacks();
    public static final V2RayCallbacks sharedInstance7 = new V2RayCallbacks();
    public static final V2RayCallbacks sharedInstance8 = new V2RayCallbacks();
    public static final V2RayCallbacks sharedInstance9 = new V2RayCallbacks();
    public static final V2RayCallbacks sharedInstance10 = new V2RayCallbacks();
    public static final V2RayCallbacks sharedInstance11 = new V2RayCallbacks();
    public static final V2RayCallbacks sharedInstance12 = new V2RayCallbacks();
    public static final V2RayCallbacks sharedInstance13 = new V2RayCallbacks();
    public static final V2RayCallbacks sharedInstance14 = new V2RayCallbacks();
    public static final V2RayCallbacks sharedInstance15 = new V2RayCallbacks();
    public static final V2RayCallbacks sharedInstance16 = new V2RayCallbacks();
    public static final V2RayCallbacks sharedInstance17 = new V2RayCallbacks();

    @Override
    public void g(i9.d_2 descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Always throws, naming the descriptor, so every call ends the calling operation.
        throw new IllegalStateException("Cannot infer visibility for " + descriptor);
    }

    @Override
    public void h(l9.b_2 classDescriptor, ArrayList unresolved) {
        Intrinsics.checkNotNullParameter(classDescriptor, "descriptor");
        // Always throws, with the class name and the unresolved list in the message.
        throw new IllegalStateException("Incomplete hierarchy for class " + classDescriptor.getName() + ", unresolved classes " + unresolved);
    }

    @Override
    public Task i(Object inputData) {
        BaseBundle input = (Bundle) inputData;
        int version = IpcConfig.version;
        return Tasks.u(input != null && input.containsKey("google.messenger") ? null : input);
    }

    @Override
    public void j() {

    }

    public V2RayCallbacks() {

    }

    /**
     * Only checks storageManager for null; nothing from it is kept.
     */
    public V2RayCallbacks(wa.u_2 storageManager) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        String defaultName = p_2.d;
        new ConcurrentHashMap<>(3, 1.0F, 2);
    }

    @Override
    public Bitmap a(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public void b(Bitmap bitmap) {
        // The bitmap's memory is released at once, so the caller must not touch it after handing
        // it in.
        bitmap.recycle();
    }

    @Override
    public z0_2 c(o9.e0_2 javaTypeParameter) {
        Intrinsics.checkNotNullParameter(javaTypeParameter, "javaTypeParameter");
        return (null);
    }

    public void logDebug(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        log(Level.DEBUG, msg);
    }

    /**
     * Nothing is written anywhere; for levels ordered at or after NONE, the message is only
     * checked for null.
     */
    public void log(Level logLevel, String msg) {
        if (Level.NONE.compareTo(logLevel) <= 0) {
            Intrinsics.checkNotNullParameter(msg, "msg");
        }
    }

    public boolean isLoggable(Level logLevel) {
        return Level.NONE.compareTo(logLevel) <= 0;
    }

    /**
     * The message supplier runs only when DEBUG passes the same ordering check, so building the
     * text costs nothing otherwise.
     */
    public void logEvent(Function0 message){
        if (this.isLoggable(Level.DEBUG)) {
            // Throws ClassCastException if invoke() returns something other than a String.
            log(Level.DEBUG, (String) message.invoke());
        }
    }

    @Override
    public y_2 d(q0_2 proto, String flexibleId, xa.e0_2 lowerBound, xa.e0_2 upperBound) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(flexibleId, "flexibleId");
        Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
        Intrinsics.checkNotNullParameter(upperBound, "upperBound");
        throw new IllegalArgumentException("This method should not be used.");
    }

    /**
     * Resolves every address for the name and returns them as a list.
     */
    public List lookupHost(String s) {
        Intrinsics.checkNotNullParameter(s, "hostname");
        try {
            InetAddress[] allByName = InetAddress.getAllByName(s);
            Intrinsics.checkNotNullExpressionValue(allByName, "getAllByName(hostname)");
            return j8.k_2.O0(allByName);
        } catch (UnknownHostException e) {
            // sneakyThrow never returns; the throw keyword only tells the compiler the branch
            // ends.
            throw sneakyThrow(e);
        } catch (NullPointerException e) {
            UnknownHostException unknownHostException = new UnknownHostException(Intrinsics.stringPlus("Broken system behaviour for dns lookup of ", s));
            unknownHostException.initCause(e);
            throw sneakyThrow(unknownHostException);
        }
    }

    public n9.g_2 wrapJavaElement(x9.j_2 javaElement) {
        Intrinsics.checkNotNullParameter(javaElement, "javaElement");
        // The cast throws ClassCastException for any element that is not an o9.u_2.
        return new n9.g_2((o9.u_2) javaElement);
    }

    @Override
    public void e(int i) {

    }

    @Override
    public Bitmap f(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public ModelLoader x(MultiModelLoaderFactory loaderFactory) {
        return UnitModelLoader.a;
    }

    @Override
    public long prepare() {

        return 0L;
    }

    @Override
    public boolean protect(long l) {
        V2RayPoint v2rayPoint = V2RayServiceManager.v2rayPoint;
        SoftReference serviceControlRef = V2RayServiceManager.serviceControl;
        if (serviceControlRef != null) {
            ServiceControl context = (ServiceControl) serviceControlRef.get();
            if (context != null) {
                return ((V2RayVpnService)context).protect((int)l);
            }
        }
        return true;
    }

    @Override
    public long onEmitStatus(long p0, String p1)
    {
        return 0L;
    }

    @Override
    public long setup(String arg) {
        Intrinsics.checkNotNullParameter(arg, "s");

        V2RayPoint v2rayPoint = V2RayServiceManager.v2rayPoint;
        SoftReference serviceControlRef = V2RayServiceManager.serviceControl;
        if (serviceControlRef != null) {
            ServiceControl context = (ServiceControl) serviceControlRef.get();
            if (context != null) {
                try {
                    ((V2RayVpnService)context).setupVpn();
                    System.currentTimeMillis();
                    return 0L;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return -1L;
    }

    @Override
    public long shutdown() {
        V2RayPoint v2rayPoint = V2RayServiceManager.v2rayPoint;
        SoftReference serviceControlRef = V2RayServiceManager.serviceControl;
        if (serviceControlRef != null) {
            ServiceControl context = (ServiceControl) serviceControlRef.get();
            if (context != null) {
                try {
                    ((V2RayVpnService)context).stopVpn(true);
                    return 0L;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return -1L;
    }

    public static a0_2 toModality(ba.a0_2 modality) {
        // The switch map turns the constant's ordinal into an index. Indexes 2, 3 and 4 give OPEN,
        // ABSTRACT and SEALED, while null or any other index falls through to FINAL.
        int index = modality == null ? -1 : ModalitySwitchMap.$SwitchMap$ba$a0_2[modality.ordinal()];
        if (index == 2) {
            return a0_2.OPEN;
        }
        if (index == 3) {
            return a0_2.ABSTRACT;
        }
        if (index == 4) {
            return a0_2.SEALED;
        }
        return a0_2.FINAL;
    }

    public static o9.a_2 getParameterNameReader(Member constructor) throws ClassNotFoundException, NoSuchMethodException {
        // getClass gives the runtime class of the Member object itself, such as Constructor or
        // Method, and getParameters is looked up there.
        Class<?> declaringClass = constructor.getClass();
        Method getParameters;
        try {
            getParameters = declaringClass.getMethod("getParameters");
        } catch (NoSuchMethodException e) {
            // Without getParameters() no parameter names can be read.
            return new o9.a_2(null, null);
        }
        // Parameter is loaded through the loader that o9.d_2.d returns for that class. A missing
        // class or getName method propagates as the declared exception.
        Class<?> classOfReflectedParameter = o9.d_2.d(declaringClass).loadClass("java.lang.reflect.Parameter");
        Method getName = classOfReflectedParameter.getMethod("getName");
        return new o9.a_2(getParameters, getName);
    }

    /**
     * Builds entries in list order; null synonyms are skipped, and a null label or text fails the
     * non-null check with an exception.
     */
    public static t3.e_2 toTextEntries(List synonyms) {
        ArrayList result = new ArrayList();
        for (e3.f_2 synonym : (List<e3.f_2>) synonyms) {
            t3.d_2 textEntry = null;
            if (synonym != null) {
                String labelName = synonym.getLabel();
                Intrinsics.checkNotNull(labelName);
                String valueName = synonym.getText();
                Intrinsics.checkNotNull(valueName);
                textEntry = new t3.d_2(labelName, valueName);
            }
            if (textEntry != null) {
                result.add(textEntry);
            }
        }
        return new t3.e_2(result);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception object is thrown
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
