/*
 * Inner adapter of the carousel. It shares its list with the activity, sizes each card from the
 * window width and the first item's size string, binds the image and tap callback, and starts
 * every bound card at half alpha so the activity's listeners can raise the centred one.
 */
package com.branovia.m.cet.module.module.customplan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.branovia.m.cet.R
import com.branovia.m.cet.base.utils.size.SizeUtil
import com.branovia.m.cet.module.module.maintab.Utils
import com.tencent.bugly.crashreport.CrashReport

class CustomPlanAdapter(var list: MutableList<CustomPlanData>, val listener: (pos: Int)->Unit)
    : RecyclerView.Adapter<CustomPlanAdapter.CustomPlanViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomPlanViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.customplan_item, parent, false)
        // Example: a 1080 px window gives a card 1080 * 300 / 375 = 864 px wide.
        val width = SizeUtil.getWindowsWidth(parent.context) * 300 / 375
        try {
            // size is "width,height" of the item image
            val size = list[0].size.split(",").map { it.toInt() }.toIntArray()
            val lLp = inflate.layoutParams as RecyclerView.LayoutParams
            lLp.width = width
            // With a size of "600,900" and a width of 864, integer division gives a height of 900
            // * 864 / 600 = 1296.
            lLp.height = size[1] * width / size[0]
        }catch (e: Exception){
            val lLp = inflate.layoutParams as RecyclerView.LayoutParams
            lLp.width = width
            // The fallback ratio is 485:300, so a width of 864 gives a height of 1396.
            lLp.height = width * 485 / 300
            e.printStackTrace()
            CrashReport.postCatchedException(e)
        }
        return CustomPlanViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CustomPlanViewHolder, position: Int) {
        if (list.isNotEmpty()){
            holder.bind(list[position], position, listener)
        }
    }

    class CustomPlanViewHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {
        private val cardView: CardView by lazy {
            itemView.findViewById<CardView>(R.id.cardView)
        }
        private val imageView: ImageView by lazy {
            itemView.findViewById<ImageView>(R.id.imageView)
        }
        fun bind(itemData: CustomPlanData, position: Int,listener: (Int) -> Unit){
            Utils.load(imageView, itemData.image)
            cardView.setOnClickListener {
                listener(position)
            }
            // Reset on every bind, since recycled holders may carry another card's alpha.
            setAlpha(0.5f)
        }

        fun setAlpha(factor: Float){
            cardView.alpha = factor
        }

    }
}
