/*
 * Holds a background disk executor and a main-thread executor behind one lazily created shared
 * instance.
 */
package com.branovia.m.cet.di

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AppExecutors {

    /**
     * One worker thread, so disk tasks run one at a time in the order they are submitted.
     */
    private val mDiskIO = Executors.newSingleThreadExecutor()
    private val mMainThreadExecutor = MainThreadExecutor()

    fun diskIO(): Executor {
        return mDiskIO
    }

    fun mainThread(): Executor {
        return mMainThreadExecutor
    }

    private class MainThreadExecutor: Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            // Queues the task on the main looper, so it runs later even when execute is called
            // from the main thread.
            mainThreadHandler.post(command)
        }

    }

    companion object {
        @Volatile
        private var instance: AppExecutors? = null

        fun getInstance(): AppExecutors = instance ?: synchronized(this) {
            instance ?: create().also { instance = it }
        }

        private fun create(): AppExecutors{
            return AppExecutors()
        }

    }
}
