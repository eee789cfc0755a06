/*
 * These extension helpers wrap single FragmentManager operations, each in its own transaction
 * through transact.
 */
package com.branovia.m.cet.module.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

fun AppCompatActivity.replaceFragmentInActivity(fragment: Fragment, frameId: Int) {
    supportFragmentManager.transact {
        replace(frameId, fragment)
    }
}


fun AppCompatActivity.hideFragment(fragmentByTag: Fragment) {
    supportFragmentManager.transact {
        hide(fragmentByTag)
    }
}

fun AppCompatActivity.showFragment(fragmentByTag: Fragment) {
    supportFragmentManager.transact {
        show(fragmentByTag)
    }
}

fun AppCompatActivity.addFragment(frameId: Int, fragment: Fragment, tag: String) {
    supportFragmentManager.transact {
        add(frameId, fragment, tag)
    }
}


/**
 * This opens a transaction, applies the caller's operations, then commits. commit schedules the
 * work rather than running it at once, and it throws if the activity state is already saved.
 */
private inline fun FragmentManager.transact(action: FragmentTransaction.() -> Unit) {
    beginTransaction().apply {
        action()
    }.commit()
}
