/*
 * Shows a full-screen dialog with a dimmed background that lists experience entries from the
 * ExperienceVM held by the target fragment, and lets the user pick one and claim it. The adapter
 * writes the id of the tapped nested item into idParm, and the button handler reads it. The
 * observer on experience fills the list and shows the button only when btn has text. Tapping the
 * button posts the chosen id to receive_url. A response whose "e" is "9999" reports result code
 * 9999 to the target fragment, closes the dialog, and, if the data holds "pop", opens
 * BindDialogActivity. Tapping the root or cancelling also reports 9999, so the fragment gets the
 * same result on those close paths.
 */
package com.branovia.m.cet.module.module.maintab.member

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.branovia.m.cet.R
import com.branovia.m.cet.base.utils.log.LogUtil
import com.branovia.m.cet.di.network.BaseUIContract
import com.branovia.m.cet.di.network.BaseUIPresenter
import com.branovia.m.cet.module.account.bind.BindDialogActivity
import com.branovia.m.cet.module.account.dialog.domain.AccountDetail
import com.branovia.m.cet.module.module.maintab.member.adapter.ExperienceAdapter
import com.branovia.m.cet.module.module.maintab.member.data.ExperienceVM
import com.hjq.toast.ToastUtils
import org.jetbrains.anko.startActivity
import org.json.JSONObject

class ExperienceDialog : DialogFragment() {

    /**
     * Id of the nested item the user last picked. While it is empty the button only shows a toast.
     */
    private var idParm = ""
    private var adapter: ExperienceAdapter? = null
    private var tvBtn: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 修改弹窗样式
        setStyle(STYLE_NORMAL, R.style.FullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Translucent black window background, so the screen beneath shows through dimmed around
        // the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        var root = inflater.inflate(R.layout.member_dialog_experience, container)
        var rvItem = root.findViewById<RecyclerView>(R.id.rvItem)
        tvBtn = root.findViewById(R.id.tvBtn)
        // The callback only stores the id. Nothing is sent until the button is tapped.
        adapter = ExperienceAdapter {
            idParm = it
        }
        rvItem.adapter = adapter
        // Tapping the root layout closes the dialog and reports to the target fragment with
        // request code 0 and result code 9999.
        root.findViewById<ConstraintLayout>(R.id.root).setOnClickListener {
            targetFragment?.onActivityResult(0, 9999, activity?.intent)
            dismiss()
        }
        // Runs after adapter and tvBtn are assigned, because the observer writes into both.
        submitObserve()
        return root
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back press or an outside touch gives the target fragment the same 9999 result as the
        // root tap.
        targetFragment?.onActivityResult(0, 9999, activity?.intent)
    }

    companion object {
        fun getInstance(): ExperienceDialog = ExperienceDialog()
    }

    // 监听
    private fun submitObserve() {
        // The ViewModel is scoped to the target fragment, so the dialog reads the data that
        // fragment holds. With no target fragment set, nothing is observed and the list stays
        // empty.
        targetFragment?.let { frag ->
            var data = ViewModelProviders.of(frag).get(ExperienceVM::class.java)
            data.experience.observe(this, Observer { experience ->
                adapter?.submitList(experience.royalty)
                // The button is hidden first on every update, so an empty btn hides it again after
                // an earlier non-empty one.
                tvBtn?.visibility = View.GONE
                if (!experience.btn.isNullOrEmpty()) {
                    tvBtn?.visibility = View.VISIBLE
                    tvBtn?.text = experience.btn
                    // The listener captures this update's experience. A later update replaces it,
                    // along with the receive_url it uses.
                    tvBtn?.setOnClickListener {
                        LogUtil.e("submitObserve idParm:" + idParm)
                        if (idParm.isEmpty()) {
                            ToastUtils.show("您还没有选择课程哦~")
                            return@setOnClickListener
                        }
                        // With no receive_url, a tap does nothing once an item is selected.
                        if (!experience.receive_url.isNullOrEmpty()) {
                            var map = HashMap<String, String>()
                            map["id"] = idParm
                            // Sends the single parameter id=idParm to receive_url. updateUI gets
                            // the raw response text.
                            BaseUIPresenter(object : BaseUIContract.View {
                                override fun updateUI(result: String, params: String) {
                                    try {
                                        val json = JSONObject(result)
                                        // Only "e" equal to "9999" counts as success. Any other
                                        // value shows the server message "m" as a toast.
                                        if (json.optString("e") == "9999") {
                                            if (json.has("data")) {
                                                val data = json.optJSONObject("data")
                                                frag.onActivityResult(0, 9999, activity?.intent)
                                                dismiss()

                                                if (data.has("pop")) {
                                                    // The pop object is read again from the full
                                                    // response with Gson so it can be mapped onto
                                                    // AccountDetail. It is passed under the extra key
                                                    // "AccountDetail".
                                                    val popBean = Gson().fromJson(result, JsonElement::class.java).asJsonObject
                                                            .getAsJsonObject("data").getAsJsonObject("pop")
                                                    val accountDetail = Gson().fromJson(popBean, AccountDetail::class.java)
                                                    requireActivity().startActivity<BindDialogActivity>("AccountDetail" to accountDetail)
                                                }

                                            }
                                        } else {
                                            ToastUtils.show(json.optString("m"))
                                        }
                                    } catch (e: Exception) {
                                        // A malformed response is only printed. The dialog stays
                                        // open.
                                        e.printStackTrace()
                                    }
                                }
                            }).subscribe(experience.receive_url, map)
                        }
                    }
                }
            })
        }

    }
}
