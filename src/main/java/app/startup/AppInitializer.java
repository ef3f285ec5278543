/*
 * Runs startup initializers named in manifest metadata, each at most once and with its
 * dependencies first. discoverAndInitialize collects the classes, and doInitialize creates each
 * one depth-first. It caches results in initialized and tracks the classes under construction in
 * savedClasses to spot cycles. A single shared instance is reached through getInstance, and it
 * keeps the application context.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import com.vivanett.pro.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    
    public static volatile AppInitializer instance;
    public static final Object LOCK = new Object();

    public final HashSet discovered;
    public final HashMap initialized;
    public final Context context;

    public AppInitializer(Context context) {
        this.context = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    /**
     * The check is repeated on the volatile field inside the lock, so only the first caller's
     * context is used and later context arguments are ignored.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        
        return instance;
    }
 
    public final void discoverAndInitialize(Bundle metadata) {
        String value = this.context.getString(R.string.androidx_startup);
            
        if (metadata != null) {
            Class clazz = Initializer.class;
            HashSet savedClasses = new HashSet();

            try 
            {
                for (String key : metadata.keySet())
                {
                    String string = metadata.getString(key, null);
                
                    // Only entries whose value equals the androidx_startup string count, and the
                    // entry's key is taken as the class name.
                    if (value.equals(string))
                    {
                        Class forName = Class.forName(key);

                        // Loaded classes that are not Initializer subtypes are skipped without
                        // error.
                        if (clazz.isAssignableFrom(forName)) 
                        {
                            this.discovered.add(forName);
                        }
                    }
                }

                // A HashSet gives no fixed order, so the order between unrelated initializers is
                // not defined; declared dependencies are still created first.
                for (Iterator iterator = this.discovered.iterator(); iterator.hasNext();)
                {
                    this.doInitialize((Class)iterator.next(), savedClasses);
                }
            } 
            catch (ClassNotFoundException e) 
            {
                throw new StartupException(e);
            }
        }
    }
 
    public final Object doInitialize(Class clazz, HashSet savedClasses) 
    {
        boolean trace = androidx.tracing.Trace.isEnabled();
        Object initialized;
        
        try 
        {
            if (trace) 
            {
                Trace.beginSection(clazz.getSimpleName());
            }

            // A class already in savedClasses is still being built further up the recursion. For
            // example, if A lists B and B lists A, doInitialize(A) adds A and recurses into B,
            // which recurses into A and throws here. That throw happens inside the outer call's
            // try, so the caller sees it wrapped in StartupException.
            if (savedClasses.contains(clazz)) 
            {
                String msg = String.format("Cannot initialize %s. Cycle detected.", new Object[]{clazz.getName()});
                throw new IllegalStateException(msg);
            }

            if (!this.initialized.containsKey(clazz)) 
            {
                savedClasses.add(clazz);
                try {
                    Initializer object = (Initializer) clazz.getDeclaredConstructor().newInstance();
                    List dependencies = object.dependencies();
                    if (!dependencies.isEmpty()) 
                    {
                        for (Class dependency : (List<Class>) dependencies) 
                        {
                            if (!this.initialized.containsKey(dependency)) 
                            {
                                this.doInitialize(dependency, savedClasses);
                            }
                        }
                    }
                    
                    initialized = object.create(this.context);
                    // Removing the class only after create succeeds keeps savedClasses holding
                    // just the current path of classes under construction.
                    savedClasses.remove(clazz);
                    this.initialized.put(clazz, initialized);
                } catch (Throwable t) {
                    throw new StartupException(t);
                }
            } 
            else
            {
                initialized = this.initialized.get(clazz);
            }
    	}
        finally 
    	{
            // the section is closed whether or not tracing was enabled
            Trace.endSection();
    	}
        return initialized;
    }
    
}
