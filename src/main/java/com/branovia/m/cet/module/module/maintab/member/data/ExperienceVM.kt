/*
 * A ViewModel that holds one Experience in LiveData, so observers receive the latest value set.
 */
package com.branovia.m.cet.module.module.maintab.member.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ExperienceVM:ViewModel() {
    val experience = MutableLiveData<Experience>()
}
