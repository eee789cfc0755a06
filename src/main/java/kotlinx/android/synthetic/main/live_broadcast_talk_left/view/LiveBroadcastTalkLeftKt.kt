package kotlinx.android.synthetic.main.live_broadcast_talk_left.view

import android.widget.ImageView
import android.widget.TextView
import com.gensee.view.MyTextViewEx
import com.branovia.m.cet.R

/**
 * property for View with id 'iv_avatar'
 */
public val android.view.View.iv_avatar
    get() = findViewById<ImageView>(R.id.iv_avatar)

/**
 * property for View with id 'tv_identify'
 */
public val android.view.View.tv_identify
    get() = findViewById<TextView>(R.id.tv_identify)

/**
 * property for View with id 'tv_name'
 */
public val android.view.View.tv_name
    get() = findViewById<TextView>(R.id.tv_name)

/**
 * property for View with id 'mtv_chat_message'
 */
public val android.view.View.mtv_chat_message
    get() = findViewById<MyTextViewEx>(R.id.mtv_chat_message)
