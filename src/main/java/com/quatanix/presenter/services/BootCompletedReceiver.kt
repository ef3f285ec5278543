/*
 * Listens for the boot-completed broadcast and passes it to AutoStartManager on a main-thread
 * coroutine; every other action is ignored.
 */
package com.quatanix.presenter.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import services.AutoStartManager

class BootCompletedReceiver : BroadcastReceiver() {

    /**
     * Created lazily, so the manager exists only once a boot broadcast arrives.
     */
    private val controller by lazy { AutoStartManager() }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            CoroutineScope(Dispatchers.Main).launch {
                controller.onBootCompleted(context)
            }
        }
    }

}
