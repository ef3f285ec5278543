// Stand-in for koin-android's ComponentCallbacks.inject: resolves lazily from the app's container (app.di.Container).
package org.koin.android.ext.android

import android.content.ComponentCallbacks
import app.di.Container

inline fun <reified T : Any> ComponentCallbacks.inject(): Lazy<T> = lazy { Container.current().get(T::class.java) }
