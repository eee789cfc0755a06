/*
 * Shows a list of HomeReadX entries as either image cards or text rows, picking the row type by
 * whether the entry has an image. getItemViewType returns a layout resource id, which
 * onCreateViewHolder uses to pick the holder to inflate and onBindViewHolder uses to decide which
 * holder type to cast to. Each holder stores the last bound item in a field. Its click listener is
 * attached once, at construction, and reads that field to log a click event and open the next page
 * through PageIndexUtils. Entries whose product_type is null ignore clicks.
 */
package com.branovia.m.cet.module.module.maintab.homeread

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.branovia.m.cet.R
import com.branovia.m.cet.base.utils.size.SizeUtil
import com.branovia.m.cet.global.utils.PageIndexUtils
import com.branovia.m.cet.module.module.data.HomeReadX
import com.branovia.m.cet.module.module.maintab.Utils
import com.branovia.m.cet.module.utils.MobclickAgentUtil

class HomeReadItemAdapter : ListAdapter<HomeReadX, RecyclerView.ViewHolder>(HomeReadDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is a layout id, so any value other than the image layout gets the text holder.
        return if (viewType == R.layout.homerlwt_image_item) {
            HomeReadImgViewHolder.create(parent)
        } else {
            HomeReadTvViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only because RecyclerView supplies a holder created for this position's
        // view type; if the two branches ever disagree, the cast throws ClassCastException.
        if (getItemViewType(position) == R.layout.homerlwt_image_item) {
            val imgHolder = holder as HomeReadImgViewHolder
            imgHolder.bind(getItem(position))
        } else {
            val tvHolder = holder as HomeReadTvViewHolder
            tvHolder.bind(getItem(position))
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Both null and "" count as no image, so either one gives a text row.
        if (item.image.isNullOrEmpty()) {
            return R.layout.homerlwt_txt_item
        }
        return R.layout.homerlwt_image_item
    }

    class HomeReadDiffCallback : DiffUtil.ItemCallback<HomeReadX>() {
        override fun areItemsTheSame(oldItem: HomeReadX, newItem: HomeReadX): Boolean {
            // Identity is the triple of product_type, url and image. An entry whose image goes
            // from null to a value counts as removed and re-added, which matches its change of
            // view type.
            return oldItem.product_type == newItem.product_type
                    && oldItem.url == newItem.url
                    && oldItem.image == newItem.image
        }

        override fun areContentsTheSame(oldItem: HomeReadX, newItem: HomeReadX): Boolean {
            return oldItem == newItem
        }
    }

    class HomeReadImgViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        private val image: ImageView by lazy { rootView.findViewById(R.id.image) }
        private val viewTop: View by lazy { rootView.findViewById(R.id.viewTop) }

        /**
         * Null until the first bind; the listener's let turns clicks before that into no-ops.
         */
        private var item: HomeReadX? = null

        init {
            // Scale the image from its 333x148 design size on a 375-wide screen
            val windowsWidth = SizeUtil.getWindowsWidth(this.itemView.context)
            image.layoutParams.apply {
                // Multiplying before dividing keeps integer precision: on a 1080-wide window,
                // width is 1080*333/375 = 959 and height is 1080*148/375 = 426.
                width = windowsWidth * 333 / 375
                height = windowsWidth * 148 / 375
            }

            // Attached once per holder; a recycled holder's click uses whatever item was bound
            // most recently.
            rootView.setOnClickListener {
                item?.let {
                    if (it.product_type != null) {
                        MobclickAgentUtil.clickEvent(
                            "HomeReadActivity",
                            "阅读听力写作翻译",
                            "${it.umTag}-${it.title}"
                        )
                        PageIndexUtils.startNextActivity(
                            this.itemView.context,
                            it.product_type,
                            it.title,
                            it.url
                        )
                    }
                }
            }
        }

        fun bind(item: HomeReadX) {
            this.itemView.setTag(item)
            this.item = item
            // Only the exact string "0" shows the top view; null or any other value hides it. Both
            // branches are set because holders are reused.
            if (item.firstTop == "0") {
                viewTop.visibility = View.VISIBLE
            } else {
                viewTop.visibility = View.GONE
            }
            // Called on every bind, so a recycled card always shows the current item's image.
            Utils.load(image, item.image)
        }

        companion object {
            fun create(parent: ViewGroup): HomeReadImgViewHolder {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.homerlwt_image_item, parent, false)
                return HomeReadImgViewHolder(itemView)
            }
        }

    }

    class HomeReadTvViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        private val footer: View by lazy { rootView.findViewById(R.id.footer) }
        private val tvTitle: TextView by lazy { rootView.findViewById(R.id.tvTitle) }

        private var item: HomeReadX? = null

        init {
            // Uses the same click rule as the image holder: log the event, then navigate, and only
            // when product_type is set.
            rootView.setOnClickListener {
                item?.let {
                    if (it.product_type != null) {
                        MobclickAgentUtil.clickEvent(
                            "HomeReadActivity",
                            "阅读听力写作翻译",
                            "${it.umTag}-${it.title}"
                        )
                        PageIndexUtils.startNextActivity(
                            this.itemView.context,
                            it.product_type,
                            it.title,
                            it.url
                        )
                    }
                }
            }
        }

        fun bind(item: HomeReadX) {
            this.itemView.setTag(item)
            this.item = item
            // Set visible on every bind, whatever the item holds.
            footer.visibility = View.VISIBLE
            tvTitle.text = item.title
        }

        companion object {
            fun create(parent: ViewGroup): HomeReadTvViewHolder {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.homerlwt_txt_item, parent, false)
                return HomeReadTvViewHolder(itemView)
            }
        }

    }

}
