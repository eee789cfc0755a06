/*
 * Finds the name of the current process and tells whether it is the app's main process.
 * getCurrentProcessName tries three sources in a fixed order: reading /proc, then asking
 * ActivityManager, then reflecting into framework objects. It returns the first non-empty name.
 * Each source catches its own exceptions and yields "" so the next source can be tried. The class
 * is a lazily built singleton with no state of its own.
 */
package com.branovia.m.cet.global.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * 程序进程工具类
 */
public class ProcessUtil {

    private static volatile ProcessUtil instance;

    private ProcessUtil(){
    }

    public static ProcessUtil getInstance(){
        // This is double-checked locking. The volatile field makes the instance written inside the
        // lock visible to threads that read it without locking. The second null check stops two
        // threads that both passed the first check from building two instances.
        if(instance == null){
            synchronized (ProcessUtil.class){
                if(instance == null){
                    instance = new ProcessUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 判断当前进程是否为应用的主进程
     * @param application 当前应用的Application
     * @return 是否是主进程
     */
    public boolean isMainProcess(Application application){
        String mainProcessName = application.getPackageName();
        String currentProcessName = getCurrentProcessName(application);
        // The main process is the one whose name equals the package name exactly. If every lookup
        // fails, the current name is "" and the result is false.
        boolean isMain = mainProcessName.equals(currentProcessName);
        return isMain;
    }


    /**
     * 获取系统运行的当前进程名
     * @param application 当前应用的Application
     * @return 当前进程名
     */
    public String getCurrentProcessName(Application application){
        String processName;
        // 获取当前进程名方式一: 通过读取本地文件获取当前进程名
        processName = getCurrentProcessNameByFile();
        if(!TextUtils.isEmpty(processName)){
            return processName;
        }
        // 获取当前进程名方式二: 通过ActivityManagerService(即AMS)获取当前进程名
        processName = getCurrentProcessNameByAms(application);
        if(!TextUtils.isEmpty(processName)){
            return processName;
        }
        // 获取当前进程名方式三: 反射获取当前进程名
        processName = getCurrentProcessNameByReflect(application);
        return processName;
    }

    //通过文件获取进程名
    private String getCurrentProcessNameByFile(){
        try{
            File file = new File("/proc/" + Process.myPid() + "/" + "cmdline");
            BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
            // cmdline holds the process name followed by NUL characters. trim strips them because
            // it removes every char up to U+0020, so "com.x.y\0" becomes "com.x.y". An empty file
            // makes readLine return null, trim throws, and the method returns "".
            String processName = bufferedReader.readLine().trim();
            bufferedReader.close();
            return processName;
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    //通过ActivityManager获取进程名
    private String getCurrentProcessNameByAms(Application application){
        try{
            ActivityManager activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
            if(activityManager == null){
                return "";
            }
            List<ActivityManager.RunningAppProcessInfo> processList = activityManager.getRunningAppProcesses();
            if(processList == null || processList.size() == 0){
                return "";
            }
            int pid = Process.myPid();
            for(ActivityManager.RunningAppProcessInfo info: processList){
                // Only the entry whose pid matches this process is used; a matching entry with a
                // null name is skipped and the loop goes on.
                if(info.pid == pid && info.processName != null){
                    return info.processName;
                }
            }
        }catch (Exception e){
            // ignore
        }
        return "";
    }

    //通过反射获取当前进程名
    private String getCurrentProcessNameByReflect(Application application){
        String processName = "";
        try{
            Field loadedApkField = application.getClass().getField("mLoadedApk");
            loadedApkField.setAccessible(true);
            Object loadedApk = loadedApkField.get(application);

            Field activityThreadField = loadedApk.getClass().getDeclaredField("mActivityThread");
            activityThreadField.setAccessible(true);
            Object activityThread = activityThreadField.get(loadedApk);

            Method getProcessName = activityThread.getClass().getDeclaredMethod("getProcessName");
            // Any failure along the chain, such as a missing field or method, leaves processName
            // at "".
            processName = (String) getProcessName.invoke(activityThread);
        }catch (Exception e){
            e.printStackTrace();
        }
        return processName;
    }
}
