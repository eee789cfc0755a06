/*
 * Exposes one observable ListeningandReading value that every observer of this ViewModel shares.
 */
package com.branovia.m.cet.listenread.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.branovia.m.cet.listenread.widget.ListeningandReading

class ListenReadViewModel : ViewModel() {
   val listenAndRead = MutableLiveData<ListeningandReading>()
}
