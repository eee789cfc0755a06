/*
 * Checks camera permission, launches the DimensCodeTools scanner and reads its answer in
 * onActivityResult. The scanned string is URL-decoded and routed by its scheme. A branovia link
 * leaves at once through PageIndexUtils. Other text is shown with one button. The action field,
 * set in onActivityResult, decides both the button label in updateView and what onClick does, and
 * every path ends the activity with finish.
 */
package com.branovia.m.cet.module.module.mineinfo.scan;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.library.permission.RequestPermissionUtil;
import com.branovia.m.cet.base.utils.PermissionUtil;
import com.branovia.m.cet.base.utils.network.NetCodeUtil;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.module.utils.ScreenUtil;
import com.yo.dimenscodetools.app.DimensCodeTools;

import java.util.List;

/**
 * Starts the scanner on open, then shows the decoded result. branovia: links open an in-app page,
 * http(s) links offer the browser, and anything else offers copying.
 */
public class QRResolverAty extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_show_title)
    TextView tv_show_title;

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.tv_jump)
    TextView tv_jump;

    /**
     * Decoded scan text, set in onActivityResult and read by updateView and onClick.
     */
    private String result;

    //处理结果的方式：用浏览器打开，或复制内容
    private int action = ACTION_BROWSER;

    /**
     * The two values are only compared with each other. ACTION_ERROR selects the copy-to-clipboard
     * path rather than signalling a failure.
     */
    private static final int ACTION_ERROR = 34;
    private static final int ACTION_BROWSER = 35;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrresolver);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ScreenUtil.getInstance().setTransparentStatusBar(this, true);
        ButterKnife.bind(this);
        // The result views stay hidden while the scanner runs and are shown only by updateView.
        showView(View.GONE);
        tv_show_title.setText("扫描结果");
        tv_jump.setOnClickListener(this);

        PermissionUtil permissionUtil = PermissionUtil.getInstance();
        // With permission already granted the scanner starts at once. Otherwise the dialog
        // explains the need first, and cancelling closes the activity.
        if (permissionUtil.hasCameraPermission(this)) {
            jump4Scan();
        } else {
            //没有相机权限时，先说明用途再申请
            new AlertDialog.Builder(this)
                    .setTitle("授权申请介绍")
                    .setMessage("相机权限：扫一扫功能需要调用摄像头来读取被扫描的信息。")
                    .setPositiveButton("已了解去设置", (di, i) -> requestPermissions())
                    .setNegativeButton("取消", (di, i) -> finish())
                    .show();
        }
    }

    /**
     * 拉起相机权限申请弹窗
     */
    private void requestPermissions() {
        RequestPermissionUtil requestPermissionUtil = RequestPermissionUtil.getInstance();
        // A denial, whether or not it is permanent, leads to the settings dialog, whose button
        // also finishes the activity.
        requestPermissionUtil.requestPermissions(new RequestPermissionUtil.OnPermissionCallBack() {
            @Override
            public void onPermissionGranted(List<String> permissionList) {
                jump4Scan();
            }

            @Override
            public void onPermissionDenied(boolean isAlwaysDenied, List<String> permissionList) {
                showDialog();
            }
        }, this, Manifest.permission.CAMERA);
    }

    private void showView(int visibility) {
        tv_show_title.setVisibility(visibility);
        tv_jump.setVisibility(visibility);
        tv_content.setVisibility(visibility);
    }

    @Override
    public void onClick(View v) {
        // After either branch the activity finishes, so the button is single-use.
        if (v.getId() == R.id.tv_jump) {
            switch (action) {
                case ACTION_BROWSER: {
                    // Reached only when the scheme was http or https, so the browser gets a web
                    // address.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(result)));
                    break;
                }
                case ACTION_ERROR: {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // If the clipboard service is unavailable nothing is copied, but the activity
                    // still finishes below.
                    if (cmb != null) {
                        ClipData clip = ClipData.newPlainText("simple text", result);
                        cmb.setPrimaryClip(clip);
                    }
                    break;
                }
            }
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with this request code does not carry a scan, so it restarts the scanner.
        // jump4Scan checks permission again before starting.
        final int CODE = 56518;

        if (requestCode == CODE) {
            jump4Scan();
            return;
        }

        // Only result code 2 is treated as a completed scan; any other code closes the activity
        // without showing anything.
        if (resultCode != 2) {
            finish();
            return;
        }
        this.result = data.getStringExtra("RESULT");

        //解码
        this.result = NetCodeUtil.decodeURL(this.result);
        Uri uri = Uri.parse(this.result);
        String scheme = uri.getScheme();
        if ("branovia".equals(scheme)) {
            try {
                PageIndexUtils.InitInfo info = new PageIndexUtils.InitInfo();
                info.productType = uri.getHost();
                info.title = uri.getQueryParameter("title");
                info.url = uri.getQueryParameter("url");
                Intent intent = PageIndexUtils.getIntent(info);
                // When PageIndexUtils yields no intent nothing is opened, yet the activity still
                // finishes without showing the scanned text.
                if (intent != null) {
                    startActivity(intent);
                }
                finish();
                return;
            } catch (Exception ignored) {
                // A failure here falls through; branovia is not http(s), so the scanned text is
                // offered for copying.
                this.action = ACTION_ERROR;
            }
        }

        // Plain text such as "hello" has no scheme, so getScheme returns null, neither comparison
        // matches and the copy action is chosen.
        if ("http".equals(scheme) || "https".equals(scheme)) {
            this.action = ACTION_BROWSER;
        } else {
            //不是网址，提供复制内容
            this.action = ACTION_ERROR;
        }
        updateView();
    }

    /**
     * 更新 页面展示
     */
    private void updateView() {
        // Called only after result and action are set, so the label always matches what onClick
        // will do.
        showView(View.VISIBLE);
        tv_content.setText(result);
        switch (action) {
            case ACTION_BROWSER: {//网址
                tv_jump.setText("用浏览器打开连接");
                break;
            }
            case ACTION_ERROR: {//内容
                tv_jump.setText("复制内容到剪切板");
                break;
            }
        }
    }

    private void showDialog() {
        RequestPermissionUtil requestPermissionUtil = RequestPermissionUtil.getInstance();
        requestPermissionUtil.showSettingDialog(this, "开启相机权限，以正常使用扫一扫功能", (di, i) -> finish());
    }

    /**
     * 跳转到 扫一扫页面
     */
    private void jump4Scan() {
        // The permission is checked again here so callers can invoke this without checking first;
        // without camera permission the call does nothing.
        PermissionUtil permissionUtil = PermissionUtil.getInstance();
        if (permissionUtil.hasCameraPermission(this)) {
            DimensCodeTools.startScan(this);
        }
    }

}
