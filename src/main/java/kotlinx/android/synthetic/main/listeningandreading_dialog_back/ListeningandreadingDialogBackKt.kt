/*
 * Exposes four views of the listeningandreading_dialog_back layout (a top image, a title, a go-on
 * button and a quit view) as properties on any Activity or Fragment. Each public property casts
 * its receiver to AndroidExtensionsBase and delegates to a private inline getter, which calls
 * findViewByIdCached with the matching R.id. An Activity or Fragment that does not implement
 * AndroidExtensionsBase makes the cast throw ClassCastException.
 */
package kotlinx.android.synthetic.main.listeningandreading_dialog_back

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.branovia.m.cet.R
import com.kanyun.kace.AndroidExtensionsBase

// Cached view lookups through the Activity/Fragment's AndroidExtensionsBase
private inline val AndroidExtensionsBase.imgTop: AppCompatImageView
    get() = findViewByIdCached<AppCompatImageView>(this, R.id.imgTop)

public val Activity.imgTop: AppCompatImageView
    /**
     * The Activity and Fragment getters share this Java name but take different receiver types, so
     * Java callers see two overloads of getImgTop.
     */
    @JvmName("getImgTop")
    get() = (this as AndroidExtensionsBase).imgTop

public val Fragment.imgTop: AppCompatImageView
    @JvmName("getImgTop")
    get() = (this as AndroidExtensionsBase).imgTop

private inline val AndroidExtensionsBase.tvTitle: AppCompatTextView
    get() = findViewByIdCached<AppCompatTextView>(this, R.id.tvTitle)

public val Activity.tvTitle: AppCompatTextView
    @JvmName("getTvTitle")
    get() = (this as AndroidExtensionsBase).tvTitle

public val Fragment.tvTitle: AppCompatTextView
    @JvmName("getTvTitle")
    get() = (this as AndroidExtensionsBase).tvTitle

private inline val AndroidExtensionsBase.btnGoOn: Button
    get() = findViewByIdCached<Button>(this, R.id.btnGoOn)

public val Activity.btnGoOn: Button
    @JvmName("getBtnGoOn")
    get() = (this as AndroidExtensionsBase).btnGoOn

public val Fragment.btnGoOn: Button
    @JvmName("getBtnGoOn")
    get() = (this as AndroidExtensionsBase).btnGoOn

/**
 * Typed as TextView rather than Button, unlike btnGoOn, so callers see only TextView members.
 */
private inline val AndroidExtensionsBase.btnQuit: TextView
    get() = findViewByIdCached<TextView>(this, R.id.btnQuit)

public val Activity.btnQuit: TextView
    @JvmName("getBtnQuit")
    get() = (this as AndroidExtensionsBase).btnQuit

public val Fragment.btnQuit: TextView
    @JvmName("getBtnQuit")
    get() = (this as AndroidExtensionsBase).btnQuit
