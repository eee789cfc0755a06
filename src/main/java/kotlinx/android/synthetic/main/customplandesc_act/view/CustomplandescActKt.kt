/*
 * Extension properties on View that find named children of one layout by resource id, each typed
 * as the widget class that the layout uses. Every read calls findViewById again on the receiver
 * and its descendants, and nothing is stored between reads. The receiver must be the inflated
 * layout or a view that contains these ids, or the lookup returns null.
 */
package kotlinx.android.synthetic.main.customplandesc_act.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView

import com.branovia.m.cet.R

@Suppress(
        "NOTHING_TO_INLINE",
        "EXTENSION_SHADOWED_BY_MEMBER",
        "UNCHECKED_CAST",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
        "UNUSED_ANONYMOUS_PARAMETER")
internal val View.nestedScrollView get() = findViewById<NestedScrollView>(R.id.nestedScrollView)

internal val View.topRL get() = findViewById<RelativeLayout>(R.id.topRL)

internal val View.imgModify get() = findViewById<ImageView>(R.id.imgModify)

internal val View.tvTop get() = findViewById<TextView>(R.id.tvTop)

internal val View.topIcon get() = findViewById<ImageView>(R.id.topIcon)

internal val View.tvTopText1 get() = findViewById<TextView>(R.id.tvTopText1)

internal val View.tvTopText2 get() = findViewById<TextView>(R.id.tvTopText2)

internal val View.rvItem get() = findViewById<FamiliarRecyclerView>(R.id.rvItem)

internal val View.rvImgItem get() = findViewById<FamiliarRecyclerView>(R.id.rvImgItem)

internal val View.llBottomGo get() = findViewById<LinearLayout>(R.id.llBottomGo)

internal val View.tvBottomGo get() = findViewById<TextView>(R.id.tvBottomGo)
