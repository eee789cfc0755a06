/*
 * Lets any View read its descendant textView through findViewById, which searches afresh on every
 * access.
 */
package kotlinx.android.synthetic.main.listeningandreading_invite_item.view

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.branovia.m.cet.R

public val `View`.`textView`
    get() = findViewById<AppCompatTextView>(R.id.textView)
