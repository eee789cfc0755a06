/*
 * Exposes child views of a payment result layout as nullable extension properties on any View.
 * Each getter calls findViewById with a fixed id, so every read searches the receiver and its
 * descendants again and yields null when that id is not in the tree.
 */
@file:JvmName("PaymentresultActKt")

package kotlinx.android.synthetic.main.paymentresult_act.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView

import com.branovia.m.cet.R

public val View.llHead: LinearLayout?
  get() = findViewById(R.id.llHead)

/**
 * Typed as plain View, so callers get only base View members unless they cast.
 */
public val View.viewStatusbar: View?
  get() = findViewById(R.id.viewStatusbar)

public val View.rl_title: View?
  get() = findViewById(R.id.rl_title)

public val View.nestedScrollView: NestedScrollView?
  get() = findViewById(R.id.nestedScrollView)

public val View.payTitle: TextView?
  get() = findViewById(R.id.payTitle)

public val View.payresultTitle: TextView?
  get() = findViewById(R.id.payresultTitle)

public val View.view_line: View?
  get() = findViewById(R.id.view_line)

/**
 * The declared property type serves as findViewById's generic type argument, which sets the
 * returned view type.
 */
public val View.frvItem: FamiliarRecyclerView?
  get() = findViewById(R.id.frvItem)

public val View.screenshot: TextView?
  get() = findViewById(R.id.screenshot)

public val View.ll_bottom: LinearLayout?
  get() = findViewById(R.id.ll_bottom)

public val View.tv_bottom_title: TextView?
  get() = findViewById(R.id.tv_bottom_title)

public val View.tv_bottom_info: TextView?
  get() = findViewById(R.id.tv_bottom_info)

/**
 * Like the others, this is null when the receiver's tree does not contain this id.
 */
public val View.fl_content: FrameLayout?
  get() = findViewById(R.id.fl_content)
