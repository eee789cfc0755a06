/*
 * Shows and edits the signed-in user's profile screen: nickname, gender, target, uid and avatar,
 * plus a connection-status strip. Profile data comes either from a serialized UserInfoEntity extra
 * or from a network fetch, and updateUi pushes it into the bound views. Changing the avatar is a
 * chain of activity results: initSomeThing fixes one file and its FileProvider Uri, a gallery copy
 * or camera capture writes into it, clipPhoto crops it in place, and the crop result is
 * Base64-encoded and posted by postUserAvter, which reads the same file again to display it.
 * Gender edits are posted directly, while nickname and target edits go to other activities and are
 * applied when those return.
 */
package com.branovia.m.cet.personal;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.branovia.im.entity.Status;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.library.permission.RequestPermissionUtil;
import com.branovia.m.cet.base.utils.PermissionUtil;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.ImageRoundCorner;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.StringUtil;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.global.view.GeneralBar;
import com.branovia.m.cet.module.module.maintab.Utils;
import com.branovia.m.cet.module.module.maintab.ui.entity.UserInfoEntity;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so that denials from methodRequestPermission reach
 * onPermissionsDenied once onRequestPermissionsResult forwards them.
 */
public class MyInfoAty extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.general_bar)
    GeneralBar generalBar;
    @BindView(R.id.myinfoaty_iv_img)
    ImageView iv_img;
    @BindView(R.id.myinfoaty_tv_nick)
    TextView tv_nick;
    @BindView(R.id.myinfoaty_tv_sexual)
    TextView tv_sexual;
    @BindView(R.id.myinfoaty_tv_target)
    TextView tv_target;
    @BindView(R.id.myinfoaty_rl_nick)
    RelativeLayout rl_nick;
    @BindView(R.id.myinfoaty_iv_arrow2)
    ImageView iv_arrow2;
    @BindView(R.id.myInfo_uID)
    TextView tv_uid;
    @BindView(R.id.gxim_status)
    View gximStatusView;

    private SelectPicPopupWindow selectPicPopupWindow ;
    private SelectSexPopupWindow selectSexPopupWindow;
    public static final int RequestCode = 31213;
    private UserInfoEntity userInfoEntity;
    private String changeNicknameApi;

    /**
     * The values 0, 1 and 2 are also the literal request codes that onActivityResult tests, so
     * changing them here alone breaks the matching.
     */
    private int REQUEST_CODE_PICK_IMAGE = 0;
    private int REQUEST_CODE_CAPTURE_CAMEIA = 1;
    private int REQUEST_CODE_CLIP_PIC = 2;
    /**
     * savatar and favatar hold the avatar path and File, and imageUri is the FileProvider Uri that
     * initSomeThing sets for that file; onActivityResult and postUserAvter read savatar, so
     * whichever method set the path last decides which file is encoded and displayed.
     */
    private File favatar;
    private String savatar;
    private Uri imageUri;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myinfoaty_layout);

        ButterKnife.bind(this);

        generalBar.setUp(this).setTitleText("个人信息");
        // A caller that already has the entity passes it as an extra and skips the network round
        // trip; otherwise getdata fetches it and fills the views when the reply arrives.
        if (getIntent().hasExtra("UserInfoEntity")){
            userInfoEntity = (UserInfoEntity) getIntent().getSerializableExtra("UserInfoEntity");
            updateUi();
        }else {
            getdata();
        }
    }

    private void getdata(){
        // The reply is parsed as JSON into UserInfoEntity; if parsing throws, the previous entity
        // (null on first load) is kept and updateUi's null check leaves the views unchanged.
        QNet.stringR(2, "http://api.example/apihome/userinfo", s -> {
            try {
                Gson gson = new Gson();
                userInfoEntity = gson.fromJson(s, UserInfoEntity.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            updateUi();
        });
    }

    private void updateUi() {
        if (userInfoEntity!=null){
            tv_nick.setText(userInfoEntity.getNickname());
            tv_sexual.setText(userInfoEntity.getGender());
            tv_target.setText(userInfoEntity.getAim());
            // An empty uid or avatar in the entity falls back to the values stored in UserModle,
            // so the screen still shows the local user id and avatar.
            if (!TextUtils.isEmpty(userInfoEntity.getUid())){
                tv_uid.setText( userInfoEntity.getUid());
            }else{
                tv_uid.setText(""+ UserModle.getInstance(this).getUserid());
            }

            if (!TextUtils.isEmpty( userInfoEntity.getAvatar())){
                AppGlideUtils.displayCircleCrop(iv_img,userInfoEntity.getAvatar());
            }else {
                AppGlideUtils.displayCircleCrop(iv_img, UserModle.getInstance(this).getAvatar(true));
            }
            // Nickname editing is enabled only when the server supplies a change API; otherwise
            // the row's click listener is replaced with null so nickOnclick is no longer reached,
            // and the arrow is hidden but keeps its space (INVISIBLE, not GONE).
            if (!TextUtils.isEmpty(userInfoEntity.getChangeNicknameApi())) {
                changeNicknameApi = userInfoEntity.getChangeNicknameApi();
                iv_arrow2.setVisibility(View.VISIBLE);
            }else {
                rl_nick.setOnClickListener(null);
                iv_arrow2.setVisibility(View.INVISIBLE);
            }
        }
    }

    @OnClick(R.id.myinfoaty_rl_changeimg)
    public void changeimgOnclick(View view) {
        // The popup reports its button clicks to itemsOnClick, and it is kept in the field so that
        // a successful avatar upload can dismiss it.
        selectPicPopupWindow = new SelectPicPopupWindow(this, itemsOnClick);
    }

    @OnClick(R.id.myinfoaty_rl_nick)
    public void nickOnclick(View view) {
        // Before updateUi has run, changeNicknameApi is still null and the click does nothing; a
        // resultCode of 1 from NickAty later triggers a refetch through getdata.
        if (!TextUtils.isEmpty(changeNicknameApi)){
            rl_nick.setBackgroundResource(R.drawable.myaty_line_style);
            Intent intent = new Intent(this, NickAty.class);
            intent.putExtra("nick", tv_nick.getText().toString().trim());
            intent.putExtra("changeNicknameApi",changeNicknameApi);
            startActivityForResult(intent, NickAty.Requestcode);
        }
    }

    @OnClick(R.id.myinfoaty_rl_sexual)
    public void sexualOnclick(View view) {
        selectSexPopupWindow = new SelectSexPopupWindow(this, sexitemOnClick);
    }

    @OnClick(R.id.myinfoaty_rl_target)
    public void targetOnclick(View view) {
        // The result is applied in onActivityResult only when MyTargetAty returns resultCode 1,
        // and its "targetmsg" extra is shown as is.
        startActivityForResult(new Intent(this, MyTargetAty.class), MyTargetAty.RequestCode);
    }

    /**
     * Asks a crop activity for a square 360×360 crop. Because "output" is the same Uri as the
     * input, the cropped image overwrites the source file, which the crop-result branch then
     * decodes from savatar. The read and write grant flags let the cropping app open the
     * FileProvider Uri, and a null Uri starts nothing.
     */
    private void clipPhoto(Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("return-data", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 360);
        intent.putExtra("outputY", 360);
        intent.putExtra("output", uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CODE_CLIP_PIC);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three branches match REQUEST_CODE_PICK_IMAGE (0), REQUEST_CODE_CAPTURE_CAMEIA (1)
        // and REQUEST_CODE_CLIP_PIC (2) by value; any exception inside them, including a failed
        // stream or decode, ends in the upload-failure toast.
        try {
            //相册选择
            if (resultCode == RESULT_OK && requestCode == 0) {
                //创建头像存储路径
                initSomeThing();
                // A gallery image arrives as a content Uri, so its bytes are copied in 1024-byte
                // chunks into the freshly reset avatar file, and cropping then works on that local
                // copy through imageUri.
                Uri uri = data.getData();
                InputStream is = getContentResolver().openInputStream(uri);
                OutputStream outstream = new FileOutputStream(favatar);

                byte[] buf = new byte[1024];
                int len;
                while ((len = is.read(buf)) != -1) {
                    outstream.write(buf, 0, len);
                }
                is.close();
                outstream.close();
                clipPhoto(imageUri);
            }
            //相机拍摄
            if (resultCode == RESULT_OK && requestCode == 1) {
                // The camera has already written into imageUri, which takePicture prepared, so the
                // photo goes straight to cropping.
                clipPhoto(imageUri);
            }
            if (resultCode == RESULT_CANCELED && requestCode == 2) {
                Toast.makeText(this, "取消上传~", Toast.LENGTH_SHORT).show();
            }
            //裁剪结果
            if (resultCode == RESULT_OK && requestCode == 2) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Formatting to whole seconds and parsing back drops the milliseconds, so the
                // nonce is an epoch millisecond value ending in 000; for example, a crop finishing
                // at 12:00:05.750 yields the value for 12:00:05.000.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String curTime = sdf.format(new Date());
                Date date = sdf.parse(curTime);
                Bitmap bitmap = BitmapFactory.decodeFile(savatar);
                // The cropped file is re-encoded as JPEG at quality 100, then Base64-encoded with
                // DEFAULT flags, which insert line breaks, before posting.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                postUserAvter(Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT), date.getTime() + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            com.hjq.toast.ToastUtils.show("上传头像失败，请重试");
        }
        // Result code 1 here is a custom value equal to RESULT_FIRST_USER, not RESULT_OK, so these
        // two checks fire only for screens that set exactly 1.
        if (requestCode == MyTargetAty.RequestCode && resultCode == 1) {
            String targetmsg = data.getStringExtra("targetmsg");
            tv_target.setText(targetmsg);
        }
        if (requestCode == NickAty.Requestcode && resultCode == 1) {
            getdata();

        }

        // takePicture re-checks the camera permission itself, so this call starts the camera only
        // if the permission is now held.
        if (requestCode == 56518) {
            takePicture();
        }
    }

    /**
     * Reads the stream to its end in 1024-byte chunks, closes both streams and returns all the
     * bytes; an empty stream yields an empty array.
     */
    public static byte[] readStream(InputStream inStream) throws Exception {
        byte[] buffer = new byte[1024];
        int len = -1;
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        byte[] data = outStream.toByteArray();
        outStream.close();
        inStream.close();
        return data;
    }

    /**
     * Scales to exactly 320×240 whatever the source aspect, then rotates by degree; for a 640×480
     * bitmap both scales are 0.5, and a 90-degree rotation gives a 240×320 result.
     */
    private Bitmap gerZoomRotateBitmap(Bitmap bmpOrg, int degree) {

        int width = bmpOrg.getWidth();
        int height = bmpOrg.getHeight();
        int newWidth = 320;
        int newHeight = 240;
        // calculate the scale - in case you want to resize
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        matrix.postRotate(degree);
        Bitmap resizedBitmap = Bitmap.createBitmap(bmpOrg, 0, 0, width, height, matrix, true);
        return resizedBitmap;

    }

    // bytes到内存图片
    public static Bitmap getPicFromBytes(byte[] bytes, BitmapFactory.Options opts) {
        // Null bytes return null; the else pairs with the inner if, so null opts means a default
        // decode, and BitmapFactory itself returns null for bytes it cannot decode.
        if (bytes != null)
            if (opts != null) {
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
            } else {
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        return null;
    }

    private int type = 0;

    /**
     * EasyPermissions calls this method again once every permission requested with code 8090 is
     * granted, so the same method both asks and, on the later call, acts.
     */
    @AfterPermissionGranted(8090)
    private void methodRequestPermission() {
        String perms[] = {
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        };
        if (EasyPermissions.hasPermissions(this, perms)) {
            // type 0 opens the gallery picker; any other value captures straight to
            // myapp/tmp/avatar.jpg on external storage with a file Uri, without resetting
            // imageUri.
            if (type == 0) {
                //pick
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CODE_PICK_IMAGE);
            } else {
                savatar = Environment.getExternalStorageDirectory().toString() + "/myapp/tmp/";
                favatar = new File(savatar);
                if (!favatar.exists()) {
                    favatar.mkdirs();
                }
                savatar = savatar + "avatar.jpg";
                favatar = new File(savatar);
                //capture
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(favatar));
                startActivityForResult(intent, REQUEST_CODE_CAPTURE_CAMEIA);
            }
        } else {
            // Both branches request all three permissions; only the rationale text differs.
            if (type == 0) {
                EasyPermissions.requestPermissions(this, "相册选取需要给予存储权限", 8090, perms);
            } else {
                EasyPermissions.requestPermissions(this, "拍照需要给予相机权限", 8090, perms);
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Builds a newline-separated list of readable permission names and drops the trailing
        // newline, so for two denied permissions "A\nB\n" becomes "A\nB"; an empty list leaves the
        // buffer empty.
        StringBuffer buffer = new StringBuffer();
        for (String p : perms) {
            buffer.append(Utils.Companion.getPermissionsString(p));
            buffer.append("\n");
        }
        if (buffer.length() > 0) {
            buffer.setLength(buffer.length() - 1);
        }
        // Only permanently denied permissions ("don't ask again") get the toast and the dialog
        // that leads to app settings; an ordinary denial is silent.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            com.hjq.toast.ToastUtils.show("已拒绝" + buffer + "并不再询问");
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setRationale("此功能需要" + buffer + "，否则无法正常使用，是否打开设置")
                    .setPositiveButton("是")
                    .setNegativeButton("否")
                    .build()
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //将请求结果传递EasyPermission库处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * 上传图片文件
     */
    private void postUserAvter(final String image, final String nonce) {
        // The uid used in the hash prefers the entity's uid and falls back to the stored user id,
        // matching what updateUi displays.
        String userid = "" + UserModle.getInstance(this).getUserid();
        String uid = userid;
        if (userInfoEntity != null && !TextUtils.isEmpty(userInfoEntity.getUid())) {
            uid = userInfoEntity.getUid();
        }
        final String finalUid = uid;
        Map<String, String> map = new HashMap<>();
        map.put("image", image);
        map.put("nonce", nonce);
        // The hash is an MD5 over uid, image, nonce and a fixed suffix concatenated in that order,
        // so changing any of those values or their order changes the signature sent.
        map.put("hash", StringUtil.getMD5Str(finalUid + image + nonce + "YOUR_HASH_SALT"));

        // On "succ" the popup is dismissed and the local avatar file is shown with corner radius
        // 50 instead of being reloaded from the server. A reply that is not JSON or lacks "code"
        // throws JSONException, which is only logged, so no toast appears.
        QNet.post("http://api.example/avatar/uploadMobile", map, rs -> {
            try {
                JSONObject object = new JSONObject(rs);
                if ("succ".equals(object.getString("code"))) {
                    if (selectPicPopupWindow!=null){
                        selectPicPopupWindow.dismiss();
                    }
                    //userInfoImg
                    Bitmap userImgBitmap = BitmapFactory.decodeFile(savatar);
                    userImgBitmap = ImageRoundCorner.toRoundCorner_my(userImgBitmap,50f);
                    iv_img.setImageBitmap(userImgBitmap);
                    com.hjq.toast.ToastUtils.show("上传头像成功");

                } else {
                    com.hjq.toast.ToastUtils.show("上传头像失败，请重试");

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        });
    }

    /**
     * Converts dp to pixels, rounding half up by adding 0.5 before truncating: at density 1.5, 3dp
     * gives 4.5 + 0.5 = 5 px and 10dp gives 15.5, truncated to 15 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    // 为弹出窗口实现监听类
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        public void onClick(View v) {
            // The photograph button goes through requestPermissions so the camera opens only with
            // permission; the choose button starts the gallery with no check and lands in the
            // requestCode 0 branch of onActivityResult.
            switch (v.getId()) {
                case R.id.changetheavataraty_bt_photograph:
                    // 拍照
                    requestPermissions();
                    break;
                case R.id.changetheavataraty_bt_chose:
                    // 选择照片
                    startActivityForResult(new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CODE_PICK_IMAGE);
                    break;

                default:
                    break;
            }
        }

    };
    /**
     * Each button passes the label to send and a flag choosing which label to show on success; ids
     * other than these two buttons are ignored.
     */
    private View.OnClickListener sexitemOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.selectsexpopupwindow_bt_man:
                  updateuserinfo("男",true);
                    break;

                case R.id.selectsexpopupwindow_bt_woman:
                  updateuserinfo("女",false);
                    break;
            }
        }
    };

    /**
     * Success is signalled by "e" equal to "9999", and the label shown then comes from notsex, not
     * from s. The server's "m" message is toasted in both cases, and optString returns "" for a
     * missing key, so only an unparsable reply throws, and then nothing is shown.
     */
    private void updateuserinfo(final String s,final boolean notsex) {
        Map<String, String> params = new HashMap<>();
        params.put("gender", s);
        QNet.post("http://api.example/apihome/updateuserinfo/?", params, rs -> {
            try {
                JSONObject jsonObject = new JSONObject(rs);
                if ("9999".equals(jsonObject.optString("e"))) {
                    if (selectSexPopupWindow!=null){
                        selectSexPopupWindow.dismiss();
                    }
                    if (notsex){
                        tv_sexual.setText("男");
                    }else {
                        tv_sexual.setText("女");
                    }
                    com.hjq.toast.ToastUtils.show(jsonObject.optString("m"));
                } else {
                    com.hjq.toast.ToastUtils.show(jsonObject.optString("m"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        });
    }


    /**
     * PermissionUtil：检查是否有相机权限
     * RequestPermissionUtil：获取相机权限
     * <p>
     * 获取相机权限
     */
    private void requestPermissions() {
        // With the permission already held, the capture starts at once; otherwise the request
        // covers only CAMERA.
        if (PermissionUtil.getInstance().hasCameraPermission(this)) {
            takePicture();
            return;
        }

        RequestPermissionUtil.getInstance().requestPermissions(this, new RequestPermissionUtil.OnPermissionCallBack() {
            @Override
            public void onPermissionGranted(List<String> permissionList) {
                takePicture();
            }

            @Override
            public void onPermissionDenied(boolean isAlwaysDenied, List<String> permissionList) {
                // Even on a denial callback the permission is re-checked, so the capture still
                // starts whenever it turns out to be held.
                if(PermissionUtil.getInstance().hasCameraPermission(MyInfoAty.this)){
                    takePicture();
                }
            }
        }, "相机权限：拍照功能需要调用摄像头来拍摄照片。", "开启相机权限，以正常使用拍照功能", Manifest.permission.CAMERA);


    }

    /**
     * 启动拍照
     */
    private void takePicture() {
        // The permission is re-checked because this is also called from onActivityResult.
        // initSomeThing then resets the file and imageUri, and EXTRA_OUTPUT makes the camera write
        // the full image there instead of returning a thumbnail.
        if (PermissionUtil.getInstance().hasCameraPermission(this)) {
            //创建头像存储路径
            initSomeThing();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, REQUEST_CODE_CAPTURE_CAMEIA);
        }

    }


    /**
     * 配置路径
     */
    private void initSomeThing() {
        // The file lives under the app's external cache directory, and deleting any previous
        // avatar.jpg makes each pick or capture start from an empty file.
        savatar = getExternalCacheDir() + "/Avatar/";
        favatar = new File(savatar);
        if (!favatar.exists()) {
            favatar.mkdirs();
        }
        savatar = savatar + "avatar.jpg";
        favatar = new File(savatar);
        if (favatar.exists()) {
            favatar.delete();
        }

        // The authority must match a FileProvider declared in the manifest as packageName +
        // ".fileProvider", or getUriForFile throws IllegalArgumentException.
        imageUri = FileProvider.getUriForFile(this,
                getPackageName() + ".fileProvider", favatar);
    }

    /**
     * EventBus delivers this on the main thread so it can touch the view. Each group of statuses
     * maps to one tint, all at alpha 0x33 (about 20%), and any status not listed leaves the colour
     * unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGXIMStatus(Status status) {
        if (status == null) {
            return;
        }
        switch (status) {
            case Close:
            case DisConnect:
                gximStatusView.setBackgroundColor(android.graphics.Color.parseColor("#33888888"));
                break;
            case Connect:
            case Pending:
            case Authorization:
                gximStatusView.setBackgroundColor(android.graphics.Color.parseColor("#33ffff00"));
                break;
            case Retry:
            case Failure:
            case NoHeartBeat:
                gximStatusView.setBackgroundColor(android.graphics.Color.parseColor("#33ff0000"));
                break;
            case Working:
                gximStatusView.setBackgroundColor(android.graphics.Color.parseColor("#3300ff00"));
                break;
        }
    }
}
