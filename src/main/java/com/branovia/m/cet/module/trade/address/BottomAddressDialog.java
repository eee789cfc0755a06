/*
 * Bottom sheet where the user edits a trade's recipient name, phone and address and saves them to
 * the server. setData2Dialog stores the TradeContent and fills whichever fields exist. initViews
 * builds the views and calls it again, so the data may be set before or after the views are
 * created. A shared TextWatcher keeps the confirm button enabled only while all three fields are
 * non-empty. Confirming sends the fields appended to the item's save URL; on success the same
 * TradeContent object is updated, the base dialog's listener receives "address", and the sheet
 * closes.
 */
package com.branovia.m.cet.module.trade.address;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.DrawableUtil;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.module.module.promote.dialog.BaseBottomSheetDialog;
import com.branovia.m.cet.module.trade.detail.domain.TradeContent;
import com.hjq.toast.ToastUtils;

import org.json.JSONObject;

public class BottomAddressDialog extends BaseBottomSheetDialog {
    private EditText et_name, et_phone, et_address;
    private Button bt_confirm;
    /**
     * The item being edited; set only through setData2Dialog, and written back to after a
     * successful save.
     */
    private TradeContent tradeContentItem;

    public BottomAddressDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        // 自定义 BottomSheetDialog position 的代码块
        View bottomSheet = getDelegate().findViewById(R.id.design_bottom_sheet);
        // Looks up the container the bottom sheet dialog creates, so that its background and
        // initial state can be changed.
        if (bottomSheet != null) {
            // 背景设置为透明，去除白色背景
            bottomSheet.setBackgroundResource(android.R.color.transparent);
            // 拿到 BottomSheetBehavior
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            // 设置 BottomSheetBehavior 初始为展开
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        ConstraintLayout clRootTrade = findViewById(R.id.cl_root_trade);
        if (clRootTrade != null) {
            ViewGroup.LayoutParams layoutParams = clRootTrade.getLayoutParams();
            // Sheet height = window height - status bar - 60dp, leaving a strip above the sheet.
            // E.g. a 2000px window, a 60px status bar and density 3 (60dp = 180px) give 2000 - 60
            // - 180 = 1760px.
            layoutParams.height = SizeUtil.getWindowsHeight(mContext) - SizeUtil.getStatusBarHeight(mContext) - SizeUtil.dip2px(mContext, 60);
        }

        View vExit = findViewById(R.id.v_exit);
        if (vExit != null) {
            vExit.setBackground(DrawableUtil.getInstance().getDrawable("#D8D8D8", 5));
        }
        bt_confirm = findViewById(R.id.bt_confirm);
        if (bt_confirm != null) {
            bt_confirm.setOnClickListener(this);
            // Starts disabled; only the text watcher below enables it.
            bt_confirm.setEnabled(false);
        }

        et_name = findViewById(R.id.et_name);
        et_phone = findViewById(R.id.et_phone);
        et_address = findViewById(R.id.et_address);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // If any of these views is missing from the layout, the button state is left
                // untouched.
                if (et_name == null || et_phone == null || et_address == null || bt_confirm == null)
                    return;
                // E.g. with name and phone filled but the address empty, isCompleteIn is false and
                // the button stays disabled. Whitespace-only text counts as filled.
                boolean isCompleteIn = !(TextUtils.isEmpty(et_name.getText()) ||
                        TextUtils.isEmpty(et_phone.getText()) ||
                        TextUtils.isEmpty(et_address.getText()));
                bt_confirm.setEnabled(isCompleteIn);
            }
        };
        // One watcher serves all three fields, so editing any of them re-checks the whole form.
        et_name.addTextChangedListener(textWatcher);
        et_phone.addTextChangedListener(textWatcher);
        et_address.addTextChangedListener(textWatcher);

        // Fills the fields if data arrived before the views existed; the setText calls also fire
        // the watcher, so complete prefilled data enables the button.
        setData2Dialog(tradeContentItem);
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_bottom_trade_address;
    }

    @Override
    public void onClick(View v) {
        // Base class handling runs first; only the confirm button triggers the save.
        super.onClick(v);
        if (v.getId() == R.id.bt_confirm) {
            post4Address();
        }
    }

    public void setData2Dialog(TradeContent tradeContentItem) {
        // A null item is ignored and leaves any earlier item in place.
        if (tradeContentItem == null) return;
        this.tradeContentItem = tradeContentItem;
        // The views are null before initViews runs, so at that point only the item is stored and
        // initViews fills the fields later.
        if (et_name != null) {
            et_name.setText(tradeContentItem.getRealName());
            // Moves the cursor to the end of the prefilled name.
            et_name.setSelection(tradeContentItem.getRealName().length());
        }
        if (et_phone != null)
            et_phone.setText(tradeContentItem.getMobile());
        if (et_address != null)
            et_address.setText(tradeContentItem.getAddress());
    }

    private void post4Address() {
        // With no item or no save URL, the click does nothing and the sheet stays open.
        if (tradeContentItem == null) return;
        String saveUrl = tradeContentItem.getSaveUrl();
        if (TextUtils.isEmpty(saveUrl)) return;
        // Values are appended with '&', so the save URL is expected to contain a query already.
        // Each value is encoded, e.g. the name "A B" becomes "&realname=A%20B".
        saveUrl += "&realname=" + Uri.encode(et_name.getText().toString()) + "&mobile=" + Uri.encode(et_phone.getText().toString()) + "&address=" + Uri.encode(et_address.getText().toString());
        QNet.stringR(2, saveUrl, response -> {
            try {
                JSONObject resultObject = new JSONObject(response);
                // The item is updated only after the server accepts the save, so a failed save
                // leaves the caller's data unchanged.
                if ("9999".equals(resultObject.optString("e"))) {
                    tradeContentItem.setRealName(et_name.getText().toString());
                    tradeContentItem.setMobile(et_phone.getText().toString());
                    tradeContentItem.setAddress(et_address.getText().toString());
                    // The listener field comes from the base dialog; when it is null nobody is
                    // told, but the sheet still closes.
                    if (onBaseOperationListener != null)
                        onBaseOperationListener.onBaseOperationListener("address");
                    dismiss();
                } else if (!TextUtils.isEmpty(resultObject.optString("m"))) {
                    ToastUtils.show(resultObject.optString("m"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
