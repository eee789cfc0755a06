/*
 * Keeps a single WebSocket connection to a push server alive as an Android service and relays its
 * messages over EventBus. A token request leads to opening the socket, and a login call is sent
 * once it opens. The server's login reply starts a ping/pong heartbeat, and the first pong marks
 * the link as working. Every state change goes through setStatus, which posts the new status and
 * then stops the heartbeat, retries or resets the retry counters. Socket, timer and heartbeat
 * callbacks are posted to one Handler, so status and mWebSocket change on a single thread.
 */
package com.branovia.im.service;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.branovia.im.entity.SimpleCallback;
import com.branovia.im.entity.Status;
import com.branovia.im.entity.TokenCallback;
import com.branovia.im.model.GXIMClientMsg;
import com.branovia.im.model.GXIMServerMsg;
import com.branovia.im.network.NetChangeReceiver;
import com.branovia.im.network.NetUtil;
import com.branovia.im.util.GXIMController;
import com.branovia.im.util.GXMsgBuilder;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class GXIMService extends Service {

    private static final String TAG = "GXIMService";

    /**
     * Created in onCreate on the thread running the service callbacks; every background callback
     * posts through it so shared state is only touched there.
     */
    public Handler handler;

    /**
     * Set only in onOpen and cleared on close or failure; sendMessage drops messages while it is
     * null.
     */
    private WebSocket mWebSocket = null;

    /**
     * Starts as DisConnect, so needRetry can already be true before any connection was made.
     */
    private Status status = Status.DisConnect;

    private Timer heartBeatTimer;//发送ping的定时器

    private HeardBeatTask heardBeatTask;//发送Ping的任务

    private final int retryLimit = 6;//最大可重连次数

    private int retryTimes = 0;//当前已重连次数

    /**
     * Doubled before each countdown, so successive retry delays are 2, 4, 8, 16, 32 and 64
     * seconds; clearRetryInfo resets it to 1000.
     */
    private long retryInFuture = 1000L;//倒计时间长

    private final long HEART_BEAT_INTERVAL = 45 * 1000L;//心跳包发送间隔

    /**
     * Set after each ping and cleared by a pong; the next heartbeat tick treats a still-set flag
     * as a dead link.
     */
    private boolean isWaitingPong = false;//是否已发送ping，正在等待pong

    private CountDownTimer retryTimer;//重连的计时器

    private NetChangeReceiver netChangeReceiver;//网络状态变化监听广播

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate");
        // Must exist before getToken, because the token and socket callbacks post through it.
        handler = new Handler();
        initNetReceiver();
        // Needed for onUserMsg to receive messages from the app.
        EventBus.getDefault().register(this);
        getToken();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Start requests also resume reconnecting when the service sits in a stopped state.
        if (needRetry()) retry();
        // Re-posts the current status so a caller learns the state even when nothing changed.
        postStatus();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding triggers a reconnect check, but null means clients get no binder interface.
        if (needRetry()) retry();
        return null;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
        EventBus.getDefault().unregister(this);
        if (netChangeReceiver != null) netChangeReceiver.unRegister();
        // close still posts a final Close status to other subscribers after this service
        // unregisters.
        close();
    }

    //获取Token
    private void getToken() {
        Log.i(TAG, "getToken");
        // Pending keeps needRetry false while the token request is outstanding, so a network
        // change or start command does not begin a second attempt.
        setStatus(Status.Pending);
        GXIMController.getInstance().getToken(new TokenCallback() {
            @Override
            public void callback(boolean isSuccess, String token, String app, String version) {
                Log.i(TAG, "getToken result:" + isSuccess);
                // Any empty field counts as failure; DisConnect stops the heartbeat and retry then
                // schedules the next attempt or gives up.
                if (!isSuccess || TextUtils.isEmpty(token) || TextUtils.isEmpty(app) || TextUtils.isEmpty(version)) {
                    setStatus(Status.DisConnect);
                    retry();
                } else {
                    initSocket(token, app, version);
                }
            }
        });
    }

    //启动Socket服务
    private void initSocket(final String token, final String app, final String version) {
        Log.i(TAG, "initSocket");
        // Connect, read and write each time out after 3 seconds, which ends up in onFailure.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(3, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(3, TimeUnit.SECONDS)//设置写入超时时间
                .connectTimeout(3, TimeUnit.SECONDS)//设置连接超时时间
                .build();
        Request request = new Request.Builder().url("wss://push-server.example").build();
        WebSocketListener webSocketListener = new WebSocketListener() {

            @Override
            public void onOpen(final WebSocket webSocket, final Response response) {
                super.onOpen(webSocket, response);
                Log.i(TAG, "onOpen response:" + response.toString());
                // Listener callbacks run on an OkHttp thread, so state changes are posted to the
                // handler.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mWebSocket = webSocket;
                        setStatus(Status.Connect);
                        login(token, app, version);
                    }
                });
            }

            //接收到了服务器返回的一个ByteString类型的数据的时候会回调该方法ByteString bytes
            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
                Log.i(TAG, "onMessage bytes:" + bytes);
            }

            //接收到了服务器返回的一个字符串String text类型的数据的时候会回调该方法
            @Override
            public void onMessage(WebSocket webSocket, final String text) {
                super.onMessage(webSocket, text);
                Log.i(TAG, "onMessage text:" + text);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Parsing and validation happen on the handler thread, together with the
                        // status changes they cause.
                        GXIMServerMsg msg = parse(text);
                        if (isMsgValid(msg)) {
                            dealWithMsg(msg);
                        }
                    }
                });
            }

            //当服务器正在返回一个即将关闭连接的请求的时候会调用该方法，
            // 而且如果接收到该请求后关闭连接，code将会被设置为1000指示正常的连接关闭，reason指示真实关闭的理由。
            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
                Log.i(TAG, "onClosing code:" + code + " reason:" + reason);
            }

            //当服务器返回确认后，将实际关闭Web套接字连接时调用此方法
            @Override
            public void onClosed(WebSocket webSocket, final int code, final String reason) {
                super.onClosed(webSocket, code, reason);
                Log.i(TAG, "onClosed code:" + code + " reason:" + reason);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Close only stops the heartbeat; a reconnect waits for a start command, a
                        // bind or a network change.
                        mWebSocket = null;
                        setStatus(Status.Close);
                    }
                });
            }

            //当连接因任何原因意外关闭时调用此方法。
            @Override
            public void onFailure(final WebSocket webSocket, final Throwable t, final Response response) {
                super.onFailure(webSocket, t, response);
                Log.e(TAG, "onFailure t:" + t + " response:" + (response == null ? "null" : response.toString()));
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Ignores failures from an older socket that has since been replaced; a
                        // failure before any onOpen, when mWebSocket is null, is still handled.
                        if (mWebSocket != null && mWebSocket != webSocket) return;
                        mWebSocket = null;
                        // Failure stops the heartbeat and schedules a retry.
                        setStatus(Status.Failure);
                    }
                });
            }
        };
        // The returned socket is not kept; mWebSocket is only set once onOpen reports success.
        client.newWebSocket(request, webSocketListener);
    }

    //登录服务器
    private void login(String token, String app, String version) {
        Log.i(TAG, "login");
        GXIMClientMsg msg = new GXIMClientMsg();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("app", app);
        params.put("version", version);
        msg.setCall("User::login");
        msg.setParams(params);
        // Stays in Authorization until the server answers User::login, which dealWithMsg answers
        // by starting the heartbeat.
        setStatus(Status.Authorization);
        sendMessage(new Gson().toJson(msg));
    }

    //开始发送心跳包
    private void startHeartBeat() {
        Log.i(TAG, "startHeartBeat");
        // Stopping first guarantees only one timer sends pings.
        stopHeartBeat();
        heartBeatTimer = new Timer();
        heardBeatTask = new HeardBeatTask();
        // Delay 0 sends the first ping right after the login reply, then one every 45 seconds.
        heartBeatTimer.schedule(heardBeatTask, 0, HEART_BEAT_INTERVAL);
    }

    //停止发送心跳包
    private void stopHeartBeat() {
        Log.i(TAG, "stopHeartBeat");
        // Cleared so a fresh heartbeat does not blame a pong missed by the previous one.
        isWaitingPong = false;
        if (heartBeatTimer != null) {
            heartBeatTimer.cancel();
            heartBeatTimer = null;
        }
        if (heardBeatTask != null) {
            heardBeatTask.cancel();
            heardBeatTask = null;
        }
    }

    //发送ping
    private void ping() {
        Log.i(TAG, "ping");
        GXMsgBuilder build = new GXMsgBuilder();
        build.setCall("ping");
        sendMessage(build.build());
    }

    //正在等待pong返回
    private void waitPong() {
        Log.i(TAG, "waitPong");
        // Read by the next HeardBeatTask tick.
        isWaitingPong = true;
    }

    //ping收到返回
    private void receivePong() {
        Log.i(TAG, "receivePong");
        isWaitingPong = false;
        // Working resets the retry counters, so backoff starts again from 2 seconds after a
        // healthy link.
        setStatus(Status.Working);
    }

    //设置当前服务状态
    private void setStatus(Status status) {
        Log.i(TAG, "setStatus:" + status.name());
        this.status = status;
        //发送Service状态变化事件
        postStatus();
        switch (status) {
            case DisConnect:
                stopHeartBeat();
                break;
            case Working:
                clearRetryInfo();
                break;
            case Failure:
                stopHeartBeat();
                retry();
                break;
            case NoHeartBeat:
                stopHeartBeat();
                // Cancelling a live socket makes OkHttp report onFailure, which sets Failure and
                // retries; with no socket, retry is called directly.
                if (mWebSocket != null) mWebSocket.cancel();
                else retry();
                break;
            case Retry:
                stopHeartBeat();
                break;
            case Close:
                stopHeartBeat();
                break;
            default:
                break;
        }
    }

    //发送状态变更事件
    private void postStatus() {
        EventBus.getDefault().post(status);
    }

    //清除重连信息
    private void clearRetryInfo() {
        retryTimes = 0;
        retryInFuture = 1000L;
        // Cancelling the countdown keeps its onFinish from calling getToken.
        if (retryTimer != null) retryTimer.cancel();
    }

    //是否需要重连
    private boolean needRetry() {
        // Retry, Pending, Connect, Authorization and Working are excluded so an attempt already
        // under way is not duplicated; the app user must also be logged in.
        return (status == Status.DisConnect || status == Status.NoHeartBeat ||
                status == Status.Failure || status == Status.Close)
                && GXIMController.getInstance().isAppLogin();
    }

    //服务器Socket断开重连
    private void retry() {
        Log.i(TAG, "retry");
        // Without network the service gives up here; onNetChange starts again when the network
        // returns.
        if (NetUtil.isNetworkAvailable(GXIMService.this)) {
            // Cancels any earlier countdown so only one is pending.
            if (retryTimer != null) retryTimer.cancel();
            // retryTimes 1 to 6 are allowed; the seventh call, 7 > 6, resets the counters and
            // stops at DisConnect.
            if (++retryTimes > retryLimit) {
                Log.e(TAG, "retry times >" + retryLimit + ". Abort!");
                clearRetryInfo();
                setStatus(Status.DisConnect);
                return;
            }
            retryInFuture = retryInFuture * 2;
            retryTimer = new CountDownTimer(retryInFuture, 1000L) {

                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Acts only if still in Retry, so a close or other status change
                            // during the countdown voids it.
                            if (status == Status.Retry) {
                                // Login is checked again because the user may have logged out
                                // during the countdown.
                                if (GXIMController.getInstance().isAppLogin()) getToken();
                                else {
                                    setStatus(Status.DisConnect);
                                    clearRetryInfo();
                                }
                            }
                        }
                    });
                }
            };
            retryTimer.start();
            // Set after the timer starts; the Retry case stops the heartbeat.
            setStatus(Status.Retry);
        } else {
            Log.e(TAG, "No network. Abort!");
            setStatus(Status.DisConnect);
            clearRetryInfo();
        }
    }

    //初始化网络状态监听广播
    private void initNetReceiver() {
        Log.i(TAG, "initNetReceiver");
        netChangeReceiver = new NetChangeReceiver(this, new SimpleCallback() {
            @Override
            public void callback(boolean isNetAvailable) {
                onNetChange(isNetAvailable);
            }
        });
        netChangeReceiver.register();
    }

    //网络状态变更
    private void onNetChange(boolean isNetAvailable) {
        Log.i(TAG, "onNetChange available:" + isNetAvailable);
        // Reconnects only when the network comes back and the current status allows it.
        if (isNetAvailable && needRetry()) retry();
    }

    //解析服务器返回的信息
    private GXIMServerMsg parse(String message) {
        // Returns null for empty or malformed JSON; optString gives "" for missing keys, so fields
        // are never null.
        if (TextUtils.isEmpty(message)) return null;
        GXIMServerMsg msg = new GXIMServerMsg();
        try {
            JSONObject jsonObject = new JSONObject(message);
            msg.setE(jsonObject.optString("e"));
            msg.setCall(jsonObject.optString("call"));
            msg.setParams(jsonObject.optString("params"));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return msg;
    }

    //返回的消息是否正常
    private boolean isMsgValid(GXIMServerMsg msg) {
        // A non-empty "e" marks an error reply, and such messages are dropped.
        return msg != null && TextUtils.isEmpty(msg.getE());
    }

    //处理服务器返回的信息
    private void dealWithMsg(GXIMServerMsg msg) {
        Log.i(TAG, "dealWithMsg msg:" + msg.toString());
        String call = msg.getCall();
        // Messages without a call name are ignored.
        if (TextUtils.isEmpty(call)) return;
        switch (call) {
            case "User::login"://登录服务器后返回
                startHeartBeat();
                break;
            case "pong"://心跳包返回
                receivePong();
                break;
            default:
                // Every other call is forwarded to EventBus subscribers as the parsed message.
                EventBus.getDefault().post(msg);
                break;
        }
    }

    //关闭Socket
    private void close() {
        clearRetryInfo();
        stopHeartBeat();
        if (mWebSocket != null) {
            // Code 1000 is a normal closure; onClosed later clears mWebSocket and sets Close
            // again.
            mWebSocket.close(1000, "stop self");
        }
        // Close is posted at once, without waiting for the server to confirm.
        setStatus(Status.Close);
    }

    //发送消息
    private boolean sendMessage(String msg) {
        Log.i(TAG, "sendMessage");
        if (mWebSocket != null) {
            // send returns false when the socket cannot take the message; callers ignore the
            // result.
            return mWebSocket.send(msg);
        }
        return false;
    }

    /**
     * App code posts client messages on EventBus; a "close" call shuts the connection, others are
     * sent as JSON, or dropped with no open socket.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserMsg(GXIMClientMsg clientMsg) {
        if (clientMsg == null || TextUtils.isEmpty(clientMsg.getCall())) return;
        if ("close".equals(clientMsg.getCall())) {
            close();
        } else {
            sendMessage(new Gson().toJson(clientMsg));
        }
    }

    /**
     * Runs on the Timer thread and posts each tick to the handler; a ping unanswered by the next
     * tick, 45 seconds later, sets NoHeartBeat, otherwise a new ping is sent.
     */
    private class HeardBeatTask extends TimerTask {
        @Override
        public void run() {
            Log.i(TAG, "HeardBeatTask run");
            //定时发送ping
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (isWaitingPong) setStatus(Status.NoHeartBeat);
                    else {
                        ping();
                        waitPong();
                    }
                }
            });
        }
    }
}
