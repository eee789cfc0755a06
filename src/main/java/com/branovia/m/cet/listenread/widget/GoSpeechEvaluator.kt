/*
 * Scores a spoken English sentence against a record's text using a single iFlytek SpeechEvaluator,
 * shared through a process-wide singleton and created lazily on first use. startEvaluator sets
 * per-call parameters on that evaluator: the wav output path, a timeout derived from the record's
 * time span, and silence limits. It then starts evaluation and forwards the SDK callbacks to a
 * GoSpeechEvaluatorListener. The final XML result is parsed into a Result and delivered together
 * with the record id and the wav path. stopEvaluating, release and isEvaluating all act on the
 * same shared evaluator.
 */
package com.branovia.m.cet.listenread.widget

import android.content.Context
import android.os.Bundle
import android.os.Environment

import com.branovia.m.cet.base.utils.log.LogUtil
import com.branovia.m.cet.listenread.util.SentenceUtil
import com.hjq.toast.ToastUtils
import com.iflytek.cloud.EvaluatorListener
import com.iflytek.cloud.EvaluatorResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechEvaluator
import com.library.iflytek.IFlyTekUtil
import com.library.iflytek.result.Result
import com.library.iflytek.result.xml.XmlResultParser
import com.tencent.bugly.crashreport.CrashReport

/**
 * 语音评测
 */
class GoSpeechEvaluator(private val context : Context) {

    /**
     * Initializes IFlyTekUtil before creating the evaluator; the creation callback only logs. The
     * speech_timeout of -1 set here is overwritten on every startEvaluator call.
     */
    private fun initSpeech(): SpeechEvaluator {
        IFlyTekUtil.getInstance().init(context)
        return SpeechEvaluator.createEvaluator(context) {
            LogUtil.e("GoSpeechEvaluator createEvaluator:$it")
        }.apply {
            setParameter("language", "en_us")
            setParameter("category", "read_sentence")
            setParameter("text_encoding", "utf-8")
            setParameter("speech_timeout", "-1")
            setParameter("result_level", "complete")
            setParameter("audio_format", "wav")
            setParameter("sample_rate", "16000")
            setParameter("plev", "0") //用户口语水平参数
        }
    }

    /**
     * Because this is lazy, the first call to any method, even release, runs IFlyTekUtil init and
     * creates the evaluator.
     */
    private val speechEvaluator: SpeechEvaluator by lazy { initSpeech() }

    /**
     * 开始评测
     */
    fun startEvaluator(item: Record, listener: GoSpeechEvaluatorListener) {
        // getExternalFilesDir returns null when external storage is unavailable; the listener is
        // then never called.
        val path = context.getExternalFilesDir(
            Environment.DIRECTORY_MUSIC
        )

        if (path == null){
            ToastUtils.show("文件路径不存在,给我们反馈吧")
            return
        }else{
            val string = item.content
            // Null or empty content returns silently without any callback.
            if (!string.isNullOrEmpty()) {
                // For example, id 42 writes to <music dir>/Listening/42.wav.
                val wavFile = path.absolutePath + "/Listening/" + item.id + ".wav"
                speechEvaluator.setParameter(
                        "ise_audio_path",
                        wavFile
                )
                // Keeps only the first 179 UTF-16 chars, so a 200-char text loses its last 21.
                val newString = if (string.length > 179) {
                    string.substring(0, 179)
                } else string
                val filter = SentenceUtil.getInstance().filter(newString)
                // The timeout is twice the record span; begin_time 1000 and end_time 4000 give
                // 6000.
                speechEvaluator.setParameter(
                        "speech_timeout",
                        ((item.end_time.toLong() - item.begin_time.toLong()) * 2).toString()
                )
                // These cap the silence the SDK tolerates before speech starts and after it ends,
                // in milliseconds.
                speechEvaluator.setParameter("vad_bos", "5000")
                speechEvaluator.setParameter("vad_eos", "1800")
                speechEvaluator.startEvaluating(filter, null, object : EvaluatorListener {
                    override fun onVolumeChanged(volume: Int, data: ByteArray) {
                        listener.onVolumeChanged(volume, data)
                    }

                    override fun onBeginOfSpeech() {
                        listener.onBeginOfSpeech()
                    }

                    override fun onEndOfSpeech() {
                        listener.onEndOfSpeech()
                    }

                    override fun onResult(result: EvaluatorResult?, isLast: Boolean) {
                        // Only the final result is parsed; a parse failure is printed and passed
                        // to onError with a null error.
                        if (isLast && result != null) {
                            val parsed = try {
                                val parser = XmlResultParser()
                                parser.parse(result.resultString)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                listener.onError(null)
                                return
                            }
                            listener.onResult(parsed, item.id, wavFile)
                        }
                    }

                    // Only non-null errors are reported to Bugly, but the listener always receives
                    // the error, even when it is null.
                    override fun onError(error: SpeechError?) {

                        error?.run {
                            CrashReport.postCatchedException(error.cause)
                        }
                        listener.onError(error)
                    }

                    override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {}
                })
            }
        }



    }

    fun stopEvaluating() {
        speechEvaluator.stopEvaluating()
    }

    /**
     * Stops and then cancels the evaluator, printing and swallowing any exception; the singleton
     * keeps this instance for later use.
     */
    fun release() {
        try {
            speechEvaluator.stopEvaluating()
            speechEvaluator.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 是否正在评测
     */

    fun isEvaluating(): Boolean? {
        // Reads the SDK flag, creating the evaluator first if no other method has touched it yet.
        return speechEvaluator?.isEvaluating
    }


    /**
     * onError can receive null both from the SDK and after a failed XML parse.
     */
    interface GoSpeechEvaluatorListener {

        fun onVolumeChanged(volume: Int, data: ByteArray?)

        fun onBeginOfSpeech()

        fun onEndOfSpeech()

        fun onResult(result: Result, recordId: String?, filePath: String?)

        fun onError(speechError: SpeechError?)
    }

    /**
     * Double-checked locking: the volatile field publishes the instance to other threads, and only
     * the context passed on the very first call is retained.
     */
    companion object {
        @Volatile
        private var evaluatorFactory: GoSpeechEvaluator? = null

        fun getInstance(context: Context): GoSpeechEvaluator {
            var factory = evaluatorFactory
            if (factory == null) {
                synchronized(this) {
                    factory = evaluatorFactory
                    if (factory == null) {
                        factory = create(context)
                        evaluatorFactory = factory
                    }
                }
            }
            // The value is non-null here because both checks assigned it before leaving the lock.
            return factory!!
        }

        private fun create(context: Context): GoSpeechEvaluator {
            return GoSpeechEvaluator(context)
        }
    }

}
