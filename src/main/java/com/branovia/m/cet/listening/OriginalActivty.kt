/*
 * Shows the listening_frag_original layout and delegates the kace AndroidExtensions view lookup to
 * AndroidExtensionsImpl.
 */
package com.branovia.m.cet.listening

import android.os.Bundle
import android.os.PersistableBundle
import androidx.appcompat.app.AppCompatActivity
import com.branovia.m.cet.R
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

class OriginalActivty : AppCompatActivity(), AndroidExtensions by AndroidExtensionsImpl() {

    /**
     * This overload takes a PersistableBundle; the platform calls it for activities declared with
     * persistableMode persistAcrossReboots, and other activities get the one-argument onCreate
     * instead.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        setContentView(R.layout.listening_frag_original)
    }
}
