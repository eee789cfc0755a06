/*
 * Binds each Privilege to item_member_privilege. The image loads into iv_icon through
 * AppGlideUtils, intro goes to tv_title and desc to tv_desc.
 */
package com.branovia.m.cet.module.module.maintab.member.adapter

import android.content.Context
import android.widget.ImageView
import com.branovia.m.cet.R
import com.branovia.m.cet.module.module.maintab.member.data.Privilege
import com.branovia.m.cet.module.utils.image.AppGlideUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class MemberPrivilegeAdapter(context: Context, list: List<Privilege>) : CommonAdapter<Privilege>(context, R.layout.item_member_privilege, list) {
    override fun convert(holder: ViewHolder?, item: Privilege?, position: Int) {

        AppGlideUtils.disPlay(holder?.getView<ImageView>(R.id.iv_icon), item?.image)
        // setText returns the holder, which lets the two calls chain. A null holder skips both.
        holder?.setText(R.id.tv_title, item?.intro)?.setText(R.id.tv_desc, item?.desc)
    }
}
