/*
 * Detects new screenshots by observing the internal and external image tables of the media store
 * and reports matching file paths to a listener. Both observers dispatch onto a private background
 * thread. On each change the newest row is queried, filtered by a time window and by screenshot
 * keywords in its path, and checked against recently reported paths. It is then handed to the
 * listener 1.5 seconds later on the same thread. Callers use registerContentObserver to start,
 * unregisterContentObserver to stop, and release once when the owner is destroyed.
 */
package com.branovia.m.cet.base.screen;

import android.Manifest;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.branovia.m.cet.base.utils.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用ContentObserver监听媒体数据库的变化，当变化的时候在数据库中查询得到最后一条插入的数据
 * 判断路径地址中是否有截图相关的关键字来判断是截屏操作
 * 还有一个问题就是，监听是一直在手机后台监听的，所以设置一个开始监听时的时间，过滤掉之前的截屏操作
 */
public class ScreenShotUtil
{
    private Context mContext;
    /**
     * Observer callbacks and delayed listener calls both run on this thread's looper, so the
     * listener is never invoked on the main thread.
     */
    private HandlerThread mHandlerThread;
    private Handler       mHandler;
    private ContentObserver mInternalObserver;
    private ContentObserver mExternalObserver;
    /**
     * Epoch milliseconds of the last registerContentObserver call; rows taken earlier are ignored.
     * It is reset to 0 after unregistering.
     */
    private long            mStartListenTime;
    /**
     * Paths already reported, oldest first and capped by hasCallback, so the same file seen by
     * both observers or in repeated changes fires the listener only once.
     */
    private List<String> hasCallbackList = new ArrayList<>();
    private final static String[] MEDIA_PROJECTIONS = new String[] {
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_TAKEN,
    };
    /**
     * Matched as substrings of the lowercased file path, so for example a path with a Screenshots
     * folder matches through screenshot.
     */
    private final static String[] KEYWORDS = new String[] {
            "screenshot",
            "screen_shot",
            "screen-shot",
            "screen shot",
            "screencapture",
            "screen_capture",
            "screen-capture",
            "screen capture",
            "screencap",
            "screen_cap",
            "screen-cap",
            "screen cap"
    };

    private OnScreenShotListener onScreenShotListener;

    public ScreenShotUtil
            (Context mContext)
    {
        this.mContext = mContext;

        if (mHandlerThread != null)
        {
            this.mHandlerThread.quit();
            mHandlerThread = null;
        }
        if (mHandler != null)
        {
            this.mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        mHandlerThread = new HandlerThread("Screenshot_Observer");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());

        mInternalObserver = new MediaContentObserver
                (MediaStore.Images.Media.INTERNAL_CONTENT_URI, mHandler);
        mExternalObserver = new MediaContentObserver
                (MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mHandler);
    }

    public void registerContentObserver ()
    {
        this.mStartListenTime = System.currentTimeMillis();
        this.mContext.getContentResolver()
                .registerContentObserver(
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                        false,
                        mInternalObserver);
        this.mContext.getContentResolver().registerContentObserver
                (MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        false,
                        mExternalObserver);
    }

    public void unregisterContentObserver ()
    {
        this.mContext.getContentResolver()
                .unregisterContentObserver(mInternalObserver);
        this.mContext.getContentResolver()
                .unregisterContentObserver(mExternalObserver);
        this.mStartListenTime = 0;
    }


    /**
     * 内部类，继承ContentObserver
     */
    private class MediaContentObserver extends ContentObserver
    {
        private Uri mContentUri;

        public MediaContentObserver
                (Uri contentUri, Handler handler)
        {
            super(handler);
            mContentUri = contentUri;
        }

        @Override
        public void onChange (boolean selfChange)
        {
            super.onChange(selfChange);
            Log.e("JustDo23", mContentUri.toString());
            handleMediaContentChange(mContentUri);
        }
    }

    private void handleMediaContentChange (Uri contentUri)
    {
        // Without read access the change is ignored silently; no permission is requested here.
        if (!PermissionUtil.getInstance()
                .hasPermissions(mContext, Manifest.permission
                        .READ_EXTERNAL_STORAGE))
        {
            return;
        }
        Cursor cursor = null;
        try
        {
            // 按添加时间倒序，取最新一条
            cursor = mContext.getContentResolver()
                    .query(contentUri,
                            MEDIA_PROJECTIONS,
                            null,
                            null,
                            MediaStore.Images.ImageColumns.DATE_ADDED + " desc");
            if (cursor == null)
            {
                return;
            }

            // Only the first row is read, so when several images arrive together the older ones in
            // that burst are not examined.
            if (cursor.moveToFirst())
            {
                int dataIndex = cursor.getColumnIndex(MediaStore.Images
                        .ImageColumns.DATA);

                int dateIndex = cursor.getColumnIndex
                        (MediaStore.Images.ImageColumns.DATE_TAKEN);

                String data = cursor.getString(dataIndex);
                long dateTaken = cursor.getLong(dateIndex);

                handleMediaRowData(data, dateTaken);
            }
        }
        catch (Exception e)
        {
            // Any failure in the query or column reads is logged and dropped, and the finally
            // block still closes the cursor.
            e.printStackTrace();
        }
        finally
        {
            if (cursor != null && !cursor.isClosed())
            {
                cursor.close();
            }
        }
    }

    private void handleMediaRowData
            (final String data, long dateTaken)
    {
        if (checkScreenShot(data, dateTaken))
        {
            Log.e("JustDo23", data + " " + dateTaken);
            if (onScreenShotListener != null)
            {
                // Paths are recorded only while a listener is set, so paths seen without a
                // listener are not remembered.
                if ( hasCallback(data))
                {
                    return;
                }

                // The 1.5 second delay runs on the observer thread, and release removes a call
                // that is still pending.
                mHandler.postDelayed(new Runnable()
                {
                    @Override
                    public void run ()
                    {
                        onScreenShotListener.onScreenShotListener(data);
                    }
                }, 1500);
            }
        }
        else
        {
            Log.e("JustDo23", "Not screenshot event");
        }
    }

    /**
     * 判断依据一: 时间判断
     * <p>
     * 如果加入数据库的时间在开始监听之前, 或者在截屏后10秒后, 则认为当前没有截屏
     */
    private boolean checkScreenShot
            (String data, long dateTaken)
    {
        // DATE_TAKEN is in epoch milliseconds like mStartListenTime. Example: listening started at
        // 1,000,000, now is 1,020,000 and the row was taken at 1,012,000. That row is after the
        // start and 8,000 ms old, within the 10,000 ms limit, so the keyword check runs.
        if (dateTaken < this.mStartListenTime ||
                System.currentTimeMillis() - dateTaken > 10 * 1000)
        {
            return false;
        }
        // 判断图片路径是否含有制定的关键字之一，如果有，则肯定是截屏产生的回调
        if (!TextUtils.isEmpty(data))
        {
            data = data.toLowerCase();
            for (String keyWork : KEYWORDS)
            {
                if (data.contains(keyWork))
                {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean hasCallback
            (String data)
    {
        if ( hasCallbackList.contains(data))
        {
            return true;
        }

        // Once 20 paths are stored, the five oldest are dropped before the add. The list then
        // stays between 16 and 20 entries: at 20 it shrinks to 15 and holds 16 after the add.
        if ( hasCallbackList.size() >= 20)
        {
            for ( int i = 0; i < 5; i++ )
            {
                hasCallbackList.remove(0);
            }
        }

        hasCallbackList.add(data);
        return false;
    }


    public interface OnScreenShotListener
    {
        void onScreenShotListener
                (String pathForShare);
    }

    public void setOnScreenShotListener
            (OnScreenShotListener onScreenShotListener)
    {
        this.onScreenShotListener = onScreenShotListener;
    }

    /**
     * Ends the observer thread (and drops a pending listener call); for the owner's onDestroy.
     */
    public void release ()
    {
        // Clearing messages first drops a pending listener call. quitSafely then ends the thread,
        // so changes dispatched through this handler afterwards are not delivered.
        mHandler.removeCallbacksAndMessages(null);
        mHandlerThread.quitSafely();
    }
}
