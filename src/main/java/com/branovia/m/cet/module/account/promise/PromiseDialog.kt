/*
 * A centered popup asks for a confirmation. Confirming stores the boolean preference
 * "adultPromise" as true. Cancelling stores nothing and instead posts an AccountEvent that other
 * code can react to.
 */
package com.branovia.m.cet.module.account.promise

import android.content.Context
import android.widget.TextView
import com.branovia.m.cet.R
import com.branovia.m.cet.global.utils.SPU
import com.branovia.m.cet.module.account.event.AccountEvent
import com.lxj.xpopup.core.CenterPopupView
import org.greenrobot.eventbus.EventBus

class PromiseDialog(context: Context) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        //确认
        findViewById<TextView>(R.id.confirmView)?.setOnClickListener {
            // Only the confirm path writes this flag, so closing through cancel leaves it unset.
            SPU.setBooleanPreference(context,"adultPromise",true)
            dismiss()
        }
        //取消
        findViewById<TextView>(R.id.cancelView)?.setOnClickListener {
            dismiss()
            EventBus.getDefault().post(AccountEvent("cancelPromise"))
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_promise
}
