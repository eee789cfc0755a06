/*
 * Holds a needRefresh string signal that observers of this ViewModel can watch.
 */
package com.branovia.m.module.promote.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PromoteCourseVM : ViewModel() {
    val needRefresh: MutableLiveData<String> = MutableLiveData()
}
