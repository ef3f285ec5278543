/*
 * Acts as a multi-purpose holder whose role depends on how it is built and which methods are
 * called. It reads the image type, orientation and bitmap from a ByteBuffer, or looks up and
 * invokes a public method by reflection. It can also collect a backend name and priority to build
 * ConfigProperties, read a last known location, or create eager container instances. As a version
 * store it carries a Database with its insertion and deletion adapters. Each role casts target,
 * source and pending to its own types, so calling a method meant for another role throws
 * ClassCastException.
 */
package app.config.store;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.resource.bitmap.ImageReader;

import app.base.Guards;
import app.common.DefaultRegistry;
import app.config.adapter.EntityDeletionAdapter;
import app.di.Container;
import app.di.factory.InstanceFactory;
import app.di.registry.RootRegistry;
import app.dispatch.Database;
import app.image.io.ByteBufferStream;
import app.image.io.ByteBufferUtils;
import app.inject.Provider;
import app.log.Logger;
import app.log.level.LogLevel;
import app.pool.ArrayPool;
import app.priority.Priority;
import app.props.ConfigProperties;
import app.reader.BufferReader;
import io.grpc.Status;
import app.support.SupportUtils;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

// Shared holder whose three slots are used differently by each constructor's role.
public class LegacyDispatcher implements ImageReader, Provider {
    public static LegacyDispatcher current;
    public Object pending;
    public Object target;
    public Object source;

    /**
     * Leaves all three slots null, and the int is ignored. buildProperties then fails until
     * setBackendName and setPriority have been called.
     */
    public LegacyDispatcher(int ignored) {
    }

    /**
     * Location role: lastKnownLocation reads source as the LocationManager.
     */
    public LegacyDispatcher(Context context, LocationManager locationManager) {
        this.pending = new DefaultRegistry();
        this.target = context;
        this.source = locationManager;
    }

    /**
     * Container role: pending starts as the empty set of factories that createEagerInstances runs
     * and then clears.
     */
    public LegacyDispatcher(Container paramContainer) {
        SupportUtils.checkParameterNotNull("_koin", paramContainer);
        this.target = paramContainer;
        this.source = new ConcurrentHashMap();
        this.pending = new HashSet();
    }

    public LegacyDispatcher(Object ignored) {
    }

    /**
     * Assigns the slots as given. For reflection, source is the method name, pending the parameter
     * types and target the required return type or null. For image reading, target is the
     * ByteBuffer, source the parser list and pending the ArrayPool.
     */
    public LegacyDispatcher(Object target, Object source, Object pending) {
        this.target = target;
        this.source = source;
        this.pending = pending;
    }

    /**
     * Version-store role: ConfigLoader casts target to Database, and source is the kind 1
     * insertion adapter for the version table.
     */
    public LegacyDispatcher(Database database) {
        this.target = database;
        this.source = new EntityInsertionAdapter(this, database, 1);
        this.pending = new EntityDeletionAdapter(this, database, 1);
    }

    public LegacyDispatcher(Status status, Object source) {
        com.bumptech.glide.f_2.m(status, "status");
        this.target = status;
        this.source = source;
        this.pending = null;
    }

    @Override
    public final Bitmap decodeBitmap(BitmapFactory.Options options) {
        // Rewinding first makes every read start at the beginning of the buffer, whatever an
        // earlier read consumed.
        return BitmapFactory.decodeStream(new ByteBufferStream(ByteBufferUtils.rewind((ByteBuffer) this.target)), null, options);
    }

    @Override
    public final ImageHeaderParser$ImageType getImageType() throws IOException {
        return ImageHeaderParserUtils.n((List) this.source, ByteBufferUtils.rewind((ByteBuffer) this.target));
    }

    @Override
    public final void close() {
    }

    @Override
    public final int getImageOrientation() throws IOException {
        List parsers = (List) this.source;
        ByteBuffer buffer = ByteBufferUtils.rewind((ByteBuffer) this.target);
        ArrayPool arrayPool = (ArrayPool) this.pending;
        // A null buffer gives -1 without calling the parsers.
        return buffer == null ? -1 : ImageHeaderParserUtils.m(parsers, new BufferReader(buffer, 9, arrayPool));
    }

    /**
     * Does nothing when no matching public method exists or when access is denied. An unchecked
     * exception thrown by the invoked method is rethrown as is; any other exception is wrapped in
     * an AssertionError.
     */
    public final void invokeVoid(Object target, Object... params) {
        try {
            Method method = this.resolveMethod(target.getClass());
            if (method != null) {
                try {
                    method.invoke(target, params);
                } catch (IllegalAccessException unused) {
                }
            }
        } catch (InvocationTargetException invocationTargetException) {
            Throwable target2 = invocationTargetException.getTargetException();
            if (target2 instanceof RuntimeException) {
                throw (RuntimeException) target2;
            }
            AssertionError error = new AssertionError("Unexpected exception");
            error.initCause(target2);
            throw error;
        }
    }

    /**
     * Unlike invokeVoid, a missing method raises an AssertionError that names source. The method's
     * own exceptions stay wrapped in InvocationTargetException.
     */
    public final Object invokeChecked(Object value, Object... args) throws InvocationTargetException {
        Method method = this.resolveMethod(value.getClass());
        if (method == null) {
            throw new AssertionError("Method " + this.source + " not supported for object " + value);
        }

        try {
            return method.invoke(value, args);
        } catch (IllegalAccessException e) {
            AssertionError error = new AssertionError("Unexpectedly could not call: " + method);
            error.initCause(e);
            throw error;
        }
    }

    public final Object invokeUnchecked(Object value, Object... args) {
        try {
            return this.invokeChecked(value, args);
        } catch (InvocationTargetException e) {
            // Unwraps the same way as invokeVoid: a RuntimeException passes through, and anything
            // else becomes the cause of an AssertionError.
            Throwable cause = e.getTargetException();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            AssertionError error = new AssertionError("Unexpected exception");
            error.initCause(cause);
            throw error;
        }
    }

    @Override
    public final Object get() {
        Guards.check(this.target);
        throw null;
    }

    /**
     * Returns null when no name is set, when no public method matches, or when the return type
     * cannot be assigned to target. For example, with target Object.class a method returning int
     * is rejected, because Object.class.isAssignableFrom(int.class) is false. A null target
     * accepts any return type.
     */
    public final Method resolveMethod(Class target) {
        String methodName = (String) this.source;
        Method result;
        if (methodName != null) {
            result = findPublicMethod(target, methodName, (Class[]) this.pending);
            if (result == null) {
                return result;
            }

            Class returnType = (Class) this.target;
            if (returnType == null || returnType.isAssignableFrom(result.getReturnType())) {
                return result;
            }
        }

        return null;
    }

    // Walks up to the first public class and returns its method only if that method is public.
    public static Method findPublicMethod(Class type, String s, Class[] c) {
        if (type == null) {
            return null;
        }

        try {
            // Bit 1 is Modifier.PUBLIC. For a package-private subclass of a public class, the
            // search moves to the superclass, where getMethod still finds the public methods it
            // inherits.
            if ((type.getModifiers() & 1) == 0) {
                return findPublicMethod(type.getSuperclass(), s, c);
            }

            Method m = type.getMethod(s, c);
            return (1 & m.getModifiers()) == 0 ? null : m;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    public final void setPriority(Priority priority) {
        if (priority == null) {
            throw new NullPointerException("Null priority");
        } else {
            this.pending = priority;
        }
    }

    public final void setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        } else {
            this.target = backendName;
        }
    }

    /**
     * Collects every missing name before throwing. For example, when both are unset the message is
     * "Missing required properties: backendName priority". source is not checked and may be null.
     */
    public final ConfigProperties buildProperties() {
        String missingProperty = "";
        if (this.target == null) {
            missingProperty = " backendName";
        }

        if (this.pending == null) {
            missingProperty = String.valueOf(missingProperty).concat(" priority");
        }

        if (!missingProperty.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missingProperty));
        } else {
            return new ConfigProperties((String) target, (byte[]) source, (Priority) pending);
        }
    }

    /**
     * Returns null when the provider is disabled. Any exception, such as one caused by a missing
     * location permission, is logged at debug level and also gives null.
     */
    public final Location lastKnownLocation(String provider) {
        try {
            LocationManager locationManager = (LocationManager) source;
            return locationManager.isProviderEnabled(provider) ? locationManager.getLastKnownLocation(provider) : null;
        } catch (Exception exception) {
            Log.d("TwilightManager", "Failed to get last known location", exception);
            return null;
        }
    }

    /**
     * Runs each queued factory once against a context on the container's root scope, then clears
     * the set so a later call creates nothing. If a factory throws, the clear is skipped and every
     * factory stays queued.
     */
    public final void createEagerInstances() {
        HashSet pending = (HashSet) this.pending;
        if (!pending.isEmpty()) {
            if (((Logger) ((Container) target).logger).isLoggable(LogLevel.DEBUG)) {
                ((Logger) ((Container) target).logger).logDebug("Creating eager instances ...");
            }
            Container container = (Container) target;
            InstanceContext instanceContext = new InstanceContext(container, ((RootRegistry) container.registry).rootScope, null);
            Iterator iterator = pending.iterator();
            while (iterator.hasNext()) ((InstanceFactory) iterator.next()).createInstance(instanceContext);
        }
        ((HashSet) this.pending).clear();
    }
}
