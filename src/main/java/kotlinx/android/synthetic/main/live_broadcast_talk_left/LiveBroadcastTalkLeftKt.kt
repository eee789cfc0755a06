/*
 * Exposes the chat row's avatar, identity label, name label and message widget as properties. Each
 * of the four ids is declared three times: a private form on AndroidExtensionsBase, and public
 * forms for Activity and Fragment. The public forms cast their receiver to AndroidExtensionsBase
 * and pass it to findViewByIdCached as both receiver and argument, so every lookup goes through
 * that base.
 */
package kotlinx.android.synthetic.main.live_broadcast_talk_left

import android.widget.ImageView
import android.widget.TextView
import com.gensee.view.MyTextViewEx
import com.branovia.m.cet.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Calls findViewByIdCached with this as the owner argument. The declared ImageView type is the
 * only conversion applied here.
 */
private val AndroidExtensionsBase.iv_avatar: ImageView
    get() {
        return findViewByIdCached(this, R.id.iv_avatar)
    }

/**
 * property for Activity with id 'iv_avatar'
 */
public val android.app.Activity.iv_avatar: ImageView
    get() {
        // The Activity must also implement AndroidExtensionsBase, or this cast throws
        // ClassCastException on first access. There is no fallback to findViewById.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_avatar)
    }

/**
 * property for Fragment with id 'iv_avatar'
 */
public val androidx.fragment.app.Fragment.iv_avatar: ImageView
    get() {
        // The same cast rule as the Activity form applies here: a Fragment that is not an
        // AndroidExtensionsBase fails at this line.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_avatar)
    }

private val AndroidExtensionsBase.tv_identify: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_identify)
    }

/**
 * property for Activity with id 'tv_identify'
 */
public val android.app.Activity.tv_identify: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_identify)
    }

/**
 * property for Fragment with id 'tv_identify'
 */
public val androidx.fragment.app.Fragment.tv_identify: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_identify)
    }

private val AndroidExtensionsBase.tv_name: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_name)
    }

/**
 * property for Activity with id 'tv_name'
 */
public val android.app.Activity.tv_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_name)
    }

/**
 * property for Fragment with id 'tv_name'
 */
public val androidx.fragment.app.Fragment.tv_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_name)
    }

/**
 * The declared MyTextViewEx type must match the widget the layout puts at mtv_chat_message.
 */
private val AndroidExtensionsBase.mtv_chat_message: MyTextViewEx
    get() {
        return findViewByIdCached(this, R.id.mtv_chat_message)
    }

/**
 * property for Activity with id 'mtv_chat_message'
 */
public val android.app.Activity.mtv_chat_message: MyTextViewEx
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.mtv_chat_message)
    }

/**
 * property for Fragment with id 'mtv_chat_message'
 */
public val androidx.fragment.app.Fragment.mtv_chat_message: MyTextViewEx
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.mtv_chat_message)
    }
