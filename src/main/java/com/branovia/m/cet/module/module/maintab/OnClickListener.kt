/*
 * Click callback that receives the MaterialDialog and a boolean choice.
 */
package com.branovia.m.cet.module.module.maintab

import com.afollestad.materialdialogs.MaterialDialog

interface OnClickListener {
    fun onClick(dialog: MaterialDialog, which: Boolean)
}
