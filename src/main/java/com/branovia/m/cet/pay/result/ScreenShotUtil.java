/*
 * Captures the activity's window through its decor view's drawing cache and saves it as a JPEG in
 * a subfolder of the shared Pictures directory, then broadcasts a media-scan intent for the new
 * file. The boolean result is what compress reports, or false when any write step throws.
 */
package com.branovia.m.cet.pay.result;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 截屏的操作
 */
public class ScreenShotUtil {
    public static boolean shotScreen(Activity context) {
        String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + "XueWeiGui";
        File dirFile = new File(dir);  //保存图片所在的文件夹
        if(!dirFile.exists()){              //如果该文件夹不存在，则进行创建
            dirFile.mkdir();
        }
        // Named by the millisecond clock, so each call normally gets a new file.
        String imgName = System.currentTimeMillis() + ".jpg";
        File saveFile = new File(dirFile, imgName);

        View dView = context.getWindow().getDecorView();
        dView.setDrawingCacheEnabled(true);	//开启截屏
        dView.buildDrawingCache();
        Bitmap bitmap = dView.getDrawingCache();

        boolean isSuccess;
        FileOutputStream out = null;
        try{
            out = new FileOutputStream(saveFile);
            // Quality 80 on a 0–100 scale; the boolean from compress becomes the method's result.
            isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);  //对图片进行压缩
            out.flush();
            out.close();
            Uri uri = Uri.fromFile(saveFile);
            context.getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)); //将该图片插入系统图库中
        }catch (Exception e){
            e.printStackTrace();
            // Returning here also keeps isSuccess, which is assigned only inside the try, from
            // being read unassigned below.
            return false;
        }finally{
            if(out != null){
                try{
                    out.close();
                }catch (Exception ignored){
                }
            }
        }

        if(isSuccess){
            return true;
        }else{
            return false;
        }
    }
}
