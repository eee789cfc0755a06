/*
 * Shows a bottom dialog that lists IDC entries, marks the one whose id matches the current id, and
 * reports the chosen entry through OnIdcClickListener before closing. setData must run before the
 * first show, because initView builds the adapter from the stored array once, in onCreate. The
 * window type is taken from FloatConfigHelper, and the dialog height is fixed at 300 dp.
 */
package com.branovia.m.cet.broadcast

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gensee.routine.IDCInfo
import com.branovia.m.cet.R
import com.branovia.m.cet.base.utils.DisplayUtil
import com.branovia.m.cet.broadcast.floatwindow.FloatConfigHelper
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class LiveToggleIdcDialog(context: Context) : Dialog(context,R.style.quickInputDialogStyle) {
    private var idCs: Array<IDCInfo>? = null
    private var curIDC: String? = null
    private lateinit var recyclerView: RecyclerView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        setCanceledOnTouchOutside(true)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // The window type comes from the shared float-window configuration instead of the dialog's
        // default type.
        window?.setType(FloatConfigHelper.getInstance().floatWindowType)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val lp = window?.attributes
        lp?.gravity = Gravity.BOTTOM
        window?.attributes = lp
    }


    private fun initView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val curView = inflater.inflate(R.layout.layout_toggle_idc_dialog, null)
        val dm = context.resources.displayMetrics
        // dp2px converts the 300 dp height to pixels for this screen's density, and the width
        // spans the display.
        setContentView(curView, ViewGroup.LayoutParams(dm.widthPixels,DisplayUtil.dp2px(context,300f)))
        recyclerView = curView.findViewById(R.id.recycler_idc)

        recyclerView.layoutManager = LinearLayoutManager(context)
        curView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        // Rows are bound from a list copied from the array at this point, so later setData calls
        // do not change the rows.
        recyclerView.adapter = object:CommonAdapter<IDCInfo>(context,R.layout.item_toggle_idc,idCs?.toList()){
            override fun convert(holder: ViewHolder?, item: IDCInfo?, position: Int) {

                // Cuts the name at its last '（', so only the part before it is shown; a name
                // without that character is kept whole.
                val name = item?.name?.substringBeforeLast("（")
                holder?.getView<TextView>(R.id.tv_idc_name)?.text = name
                // The highlight compares ids, not names, against the current id passed to setData.
                if(curIDC == item?.id){
                    holder?.setTextColor(R.id.tv_idc_name,context.resources.getColor(R.color.colorPrimary))
                }else{
                    holder?.setTextColor(R.id.tv_idc_name,Color.parseColor("#666666"))
                }
                holder?.setOnClickListener(R.id.tv_idc_name){
                    // The trimmed name, not the full one, is passed to the listener, and then the
                    // dialog is dismissed.
                    onIdcClickListener?.onIdcClick(item?.id,name)
                    dismiss()
                }
            }

        }

    }
    fun setData(curIDC: String, idCs:Array<IDCInfo>){
        this.curIDC = curIDC
        this.idCs = idCs
    }

    /**
     * The listener is read at tap time, so it can be set before or after the dialog is shown; when
     * it is null, a tap only dismisses.
     */
    private var onIdcClickListener:OnIdcClickListener? = null
    fun setOnIdcClickListener(onIdcClickListener:OnIdcClickListener?){
        this.onIdcClickListener= onIdcClickListener
    }
    interface OnIdcClickListener{
        fun onIdcClick(id: String?,name:String?)
    }
}
