/*
 * Kind 0 looks up a value by the holder's key and encodes or decodes it with the client's codec,
 * while any other kind applies HTTP/2 settings under the connection's locks, schedules an
 * onSettings task and then shifts each open stream's f by the change.
 */
package app.settings

import codec.CodecInput
import connection.ConnectionTask
import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import lookup.LookupKey
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings

class SettingsTask(val target: Any, val flag: Boolean, val argument: Any, val kind: Int) :
	Lambda<Any?>(0),
	() -> Any? {
	override fun invoke(): Any? {
		when (kind) {
			0 -> {
				val owner = target as Lookup
				val value = owner.find(owner.holder.key as LookupKey)
				// When flag is true the argument is encoded, otherwise it is decoded, and either
				// result is passed to G0.
				val result = if (value != null) {
					j8.o_2.G0(
						if (flag) {
							(owner.holder.client as Client).codec.encode(value, argument as CodecInput)
						} else {
							(owner.holder.client as Client).codec.decode(value, argument as CodecInput)
						},
					)
				} else {
					null
				}
				// A missing value or a null result both yield an empty list.
				return result ?: emptyList<Any?>()
			}

			else -> {
				val owner = target as Http2Connection.ReaderRunnable
				val replace = flag
				var settings = argument as Settings
				val box = Ref.ObjectRef<Any?>()
				var changed: Long = 0
				var listeners: Array<Http2Stream>?
				val store = owner.o
				// store.L is locked before store and stays held for the call on store.L after the
				// inner lock is released.
				synchronized(store.L) {
					synchronized(store) {
						val previous = store.F
						// Unless replacing, merge the new settings over the current ones
						if (!replace) {
							val combined = Settings()
							combined.b(previous)
							combined.b(settings)
							settings = combined
						}
						box.element = settings
						// For example, a previous a() of 65535 and a new one of 100000 give a
						// change of 34465.
						changed = settings.a().toLong() - previous.a()
						// Streams are collected only for a nonzero change and a non-empty store.p;
						// otherwise the null skips the update loop.
						listeners =
							if (changed != 0L && store.p.isNotEmpty()) store.p.values.toTypedArray() else null

						store.F = box.element as Settings
						TaskQueue.c(
							store.x,
							store.q + " onSettings",
							ConnectionTask(store, 18, box),
						)
					}
					try {
						store.L.a(box.element as Settings)
					} catch (x: IOException) {
						// An IOException is handed to store.d rather than thrown.
						store.d(x)
					}
				}
				// Apply the size change to every open stream and wake waiting writers
				listeners?.let { vs ->
					for (v in vs) {
						synchronized(v) {
							v.f = v.f + changed
							// A negative change only lowers f and wakes no one.
							if (changed > 0) (v as Object).notifyAll()
						}
					}
				}
			}
		}
		return Unit
	}
}
