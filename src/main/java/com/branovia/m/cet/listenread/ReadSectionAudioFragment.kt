/*
 * Plays one audio track sentence by sentence, keeps the matching sentence highlighted and scrolled
 * into view, and records the user reading each sentence through a speech evaluator whose scores
 * are stored on the sentence records. Data comes from the activity-scoped ListenReadViewModel.
 * setUpSectionList binds the list and setUpPlayer turns each record's begin/end times into player
 * sections. From then on, player callbacks drive the flow: onSectionChange updates
 * currentRecordIndex and scrolls, and onSectionComplete starts recording. The evaluator result
 * then moves the player on according to its mode. Once the last sentence has a result, averaged
 * scores are sent to share_url and an invite dialog is shown, while EventBus messages pause or
 * resume this page as the user switches pages.
 */
package com.branovia.m.cet.listenread

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.SeekBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.florent37.viewtooltip.ViewTooltip
import com.google.gson.GsonBuilder
import com.branovia.gxaudio.entity.AudioResource
import com.branovia.gxaudio.player.GXSectionPlayer
import com.branovia.m.cet.R
import com.branovia.m.cet.base.library.permission.RequestPermissionUtil
import com.branovia.m.cet.base.utils.PermissionUtil
import com.branovia.m.cet.base.utils.log.LogUtil
import com.branovia.m.cet.di.network.BaseUIContract
import com.branovia.m.cet.di.network.BaseUIPresenter
import com.branovia.m.cet.listenread.adapter.ReadSectionAudioAdapter
import com.branovia.m.cet.listenread.model.ListenReadMessage
import com.branovia.m.cet.listenread.model.ListenReadViewModel
import com.branovia.m.cet.listenread.widget.GoSpeechEvaluator
import com.branovia.m.cet.listenread.widget.ListenInviteDialog
import com.branovia.m.cet.listenread.widget.ListenShare
import com.branovia.m.cet.listenread.widget.ListenShareDeserializer
import com.branovia.m.cet.listenread.widget.ListeningandReading
import com.branovia.m.cet.module.module.maintab.Utils
import com.branovia.m.cet.module.module.maintab.ui.BaseFragment
import com.hjq.toast.ToastUtils
import com.iflytek.cloud.SpeechError
import com.library.iflytek.result.Result
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.listeningandreading_read_frag.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.dip

/**
 * Registers itself as all five player listeners in setUpPlayer and as the adapter's event listener
 * in setUpSectionList, so player and list events all land in the methods below.
 */
class ReadSectionAudioFragment : BaseFragment(), GXSectionPlayer.OnSectionChangeListener, GXSectionPlayer.OnErrorListener, GXSectionPlayer.OnPlayStateChangeListener, GXSectionPlayer.OnProgressListener, GXSectionPlayer.OnSectionCompleteListener, ReadSectionAudioAdapter.OnEventListener {
    /**
     * A new instance is created on every onViewCreated, and the previous one is reset first, so
     * callbacks from an old view's player do not keep running.
     */
    private lateinit var player: GXSectionPlayer
    /**
     * Built once, from the records list present at the time; later LiveData updates only reattach
     * this same adapter to the RecyclerView.
     */
    private var adapter: ReadSectionAudioAdapter? = null
    /**
     * Only set while a recording is in progress; stopCountTime cancels it and sets it back to
     * null.
     */
    private var timer: Timer? = null
    /**
     * Whole seconds of the current recording, incremented on the Timer's background thread and
     * copied into the record when a result arrives.
     */
    private var recordTime = 0
    /**
     * Set from onSectionChange; startRecord evaluates the record at this index, and in mode 4 the
     * same section is replayed after a result.
     */
    private var currentRecordIndex = 0
    private var speechEvaluator: GoSpeechEvaluator? = null
    lateinit var scaleAnimation: ScaleAnimation
    private var viewModel: ListenReadViewModel? = null
    /**
     * Computed once, lazily, as two fifths of the list height; integer division runs first, so a
     * height of 1003 gives 1003/5=200, then 200*2=400.
     */
    private var scrollOffset = 0
    /**
     * Set from EventBus messages; onResume lets playback continue only while this page is the one
     * shown.
     */
    private var isForeground = false
    /**
     * Holds at most one score tooltip; every path that closes it also nulls it, because
     * onUserAudioContainerClick treats a non-null value as "tooltip open".
     */
    private var tooltipView: ViewTooltip.TooltipView? = null

    companion object {
        /**
         * Preference keys whose stored values are the strings "true"/"false"; each defaults to
         * "true" and is flipped to "false" on first use, so the guide layer and the tooltip flow
         * each happen once per install.
         */
        private const val layerKey = "ReadFragmentLayer"
        private const val toolTipKey = "ReadFragmentToolTip"

        @JvmStatic
        fun newInstance(): ReadSectionAudioFragment {
            return ReadSectionAudioFragment()
        }
    }

    override fun getContentView(): Int {
        return R.layout.listeningandreading_read_frag
    }

    /**
     * Index 1 is treated as this page. Any other index moves this page to the background, which
     * stops recording, pauses playback and closes the tooltip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: ListenReadMessage) {
        if (message.currentFragmentIndex == 1) {
            adapter?.updateTranslation(message.showTranslation)
            // Even while this page is current, closeAll stops both playback and recording without
            // changing the foreground flag.
            if (message.closeAll) {
                player.pause()
                speechEvaluator?.stopEvaluating()
            }
            isForeground = true
        } else {
            isForeground = false
            speechEvaluator?.stopEvaluating()
            player.pause()
            tooltipView?.closeNow()
            tooltipView = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guarded because the view can be recreated while the fragment instance still exists;
        // onDestroy is the only place that unregisters.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        activity?.let {
            // Scoped to the activity, so the loaded listenAndRead data is shared with the other
            // fragments of the same activity.
            viewModel = ViewModelProviders.of(it).get(ListenReadViewModel::class.java)
        }
        scaleAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_scale) as ScaleAnimation
        speechEvaluator = GoSpeechEvaluator(requireActivity())
        if (::player.isInitialized) player.reset()
        player = GXSectionPlayer(activity)
        // Sets up immediately with whatever value is already loaded; the observer below repeats
        // both setups each time the LiveData delivers a value.
        viewModel?.let {
            setUpSectionList()
            setUpPlayer()
        }
        viewModel?.listenAndRead?.observe(viewLifecycleOwner, Observer {
            setUpSectionList()
            setUpPlayer()
        })
    }

    /**
     * Does nothing when the records list is null; otherwise it makes sure the list shows the
     * adapter and routes adapter events here.
     */
    private fun setUpSectionList() {
        val sections = viewModel?.listenAndRead?.value?.records
        sections?.let {
            if (adapter == null) {
                adapter = ReadSectionAudioAdapter(requireActivity(), R.layout.listeningandreading_read_item, sections)
            }
            rvItem.adapter = adapter
            adapter?.setOnEventListener(this)
        }
    }

    /**
     * The player is configured only when the audio source is local and there is at least one
     * record. In any other case setUpView is not called either, so the bottom buttons and seek bar
     * get no listeners.
     */
    private fun setUpPlayer() {
        val audioResource = AudioResource()
        val listeningandReading = viewModel?.listenAndRead?.value
        audioResource.source = listeningandReading?.audio
        val sections = listeningandReading?.records
        if (audioResource.isLocal) {
            sections?.apply {
                if (isNotEmpty()) {
                    val list = ArrayList<AudioResource.Section>()
                    forEach {
                        // Each record becomes one section with the same id and its
                        // begin_time/end_time as start and end positions, so section index N
                        // matches record index N.
                        val section = AudioResource.Section()
                        section.id = it.id
                        section.startPosition = it.begin_time.toLong()
                        section.endPosition = it.end_time.toLong()
                        list.add(section)
                    }
                    audioResource.sections = list
                    // Listeners are attached before setUp so no event from the new resource is
                    // missed.
                    player.setOnSectionChangeListener(this@ReadSectionAudioFragment)
                    player.setOnSectionCompleteListener(this@ReadSectionAudioFragment)
                    player.setOnErrorListener(this@ReadSectionAudioFragment)
                    player.setOnPlayStateChangeListener(this@ReadSectionAudioFragment)
                    player.setOnProgressListener(this@ReadSectionAudioFragment)
                    player.setUp(audioResource)
                    // mode 3: full text, mode 4: single sentence loop
                    player.mode = 3
                    // The view wiring depends on the player being ready, because the click
                    // handlers and the seek bar call into it.
                    setUpView()
                }
            }
        }
    }

    private fun setUpView() {
        // The guide overlay is shown only the first time; while it is visible, dismissGuideView
        // makes the next tap on any control just hide it.
        if (Utils.getStringPreference(activity, layerKey, "true") == "true") {
            Utils.setStringPreference(activity, layerKey, "false")
            rlLayer.visibility = View.VISIBLE
        }
        // The play icon pulses until playback starts; playControl and onPlayStateChange stop and
        // restart this animation.
        imgBottomRight.startAnimation(scaleAnimation)
        bottomViewsControl(false)
        rvItem.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    tooltipView?.closeNow()
                    tooltipView = null
                }
            }
        })
        // Switching between full-text and single-sentence mode is gated on the record-audio
        // permission. A denied request leaves the mode unchanged.
        llBottomLeft.setOnClickListener {
            if (dismissGuideView()) return@setOnClickListener
            if (PermissionUtil.getInstance().hasRecordAudioPermission(requireContext())) {
                updateMode()
            } else {
                RequestPermissionUtil.getInstance().requestPermissions(requireContext(), object : RequestPermissionUtil.OnPermissionCallBack {
                    override fun onPermissionGranted(permissionList: List<String>) {
                        updateMode()
                    }

                    override fun onPermissionDenied(isAlwaysDenied: Boolean, permissionList: List<String>) {}
                }, "录音权限：跟读功能需要调用麦克风来录制音频信息。", "开启麦克风或录音权限，以正常使用录音功能", Manifest.permission.RECORD_AUDIO)
            }
        }
        // Playback is paused first so the track does not play into the microphone. The button then
        // works as a toggle: it stops a running evaluation or starts one for currentRecordIndex.
        imgBottomCenter.setOnClickListener {
            if (dismissGuideView()) return@setOnClickListener
            player.pause()
            if (speechEvaluator?.isEvaluating() == true) {
                speechEvaluator?.stopEvaluating()
            } else {
                startRecord()
            }
        }
        llBottomRight.setOnClickListener {
            if (dismissGuideView()) return@setOnClickListener
            if (PermissionUtil.getInstance().hasRecordAudioPermission(requireContext())) {
                playControl()
            } else {
                RequestPermissionUtil.getInstance().requestPermissions(requireContext(), object : RequestPermissionUtil.OnPermissionCallBack {
                    override fun onPermissionGranted(permissionList: List<String>) {
                        playControl()
                    }

                    override fun onPermissionDenied(isAlwaysDenied: Boolean, permissionList: List<String>) {}
                }, "录音权限：跟读功能需要调用麦克风来录制音频信息。", "开启麦克风或录音权限，以正常使用录音功能", Manifest.permission.RECORD_AUDIO)
            }
        }
        // Seek bar progress is treated as a percentage of player.duration, both here and in
        // onProgress; for example, with a duration of 200000, progress 25 stands for 50000.
        seekBar.progress = 0
        seekBar.setThumbText("00:00/00:00")
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The thumb text is only updated for drags by the user while the page is visible,
                // so progress pushed from onProgress does not trigger this.
                if (userVisibleHint) {
                    if (fromUser) {
                        val duration = player.duration
                        val divDuration = seekBar.progress * duration / 100
                        val text = String.format("%s/%s", Utils.stringForHour(divDuration), Utils.stringForHour(duration))
                        this@ReadSectionAudioFragment.seekBar.updateThumbText(text)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // On release the player jumps to a whole section, not to the exact time. A time before
            // the first record goes to 0, a time after the last record's begin goes to the last
            // one, and otherwise it goes to the record whose [begin, end) holds the time. For
            // example, with begins 0/3000/6000, ends 3000/6000/9000, duration 10000 and progress
            // 45, seekTime is 4500, which gives section 1. A time falling in a gap between records
            // leaves index 0.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                try {
                    val progress = seekBar?.progress ?: return
                    val seekTime = player.duration * progress / 100
                    val records = viewModel?.listenAndRead?.value?.records ?: return
                    val section = if (seekTime < records[0].begin_time.toLong()) {
                        0
                    } else if (seekTime > records[records.size - 1].begin_time.toLong()) {
                        records.size - 1
                    } else {
                        var sectionIndex = 0
                        records.forEachIndexed { index, record ->
                            if (record.begin_time.toLong() <= seekTime && record.end_time.toLong() > seekTime) {
                                sectionIndex = index
                            }
                        }
                        sectionIndex
                    }
                    player.playSection(section)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * When player.state is 3 it pauses and shows the play icon with its pulse; any other state
     * starts playback and shows the pause icon. onPlayStateChange makes the same view changes when
     * the player reports a change itself.
     */
    fun playControl() {
        if (player.state == 3) {
            player.pause()
            imgBottomRight.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.mipmap.gd_play))
            tvBottomRight.text = "播放"
            imgBottomRight.startAnimation(scaleAnimation)
        } else {
            player.start()
            imgBottomRight.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.mipmap.gd_zanting))
            tvBottomRight.text = "暂停"
            imgBottomRight.clearAnimation()
        }
    }

    /**
     * Does nothing while an evaluation is running. Otherwise it evaluates the record at
     * currentRecordIndex and switches the bottom bar to its recording look, asking for the
     * permission first if needed.
     */
    private fun startRecord() {
        if (speechEvaluator?.isEvaluating() == true) return
        context?.let {
            if (PermissionUtil.getInstance().hasRecordAudioPermission(it)) {
                viewModel?.listenAndRead?.value?.records?.let {
                    it[currentRecordIndex]?.let {
                        speechEvaluator?.startEvaluator(it, goSpeechEvaluatorListener)
                        bottomViewsControl(true)
                    }
                }
            } else {
                RequestPermissionUtil.getInstance().requestPermissions(requireContext(), object : RequestPermissionUtil.OnPermissionCallBack {
                    override fun onPermissionGranted(permissionList: List<String>) {
                        viewModel?.listenAndRead?.value?.records?.let {
                            it[currentRecordIndex]?.let {
                                speechEvaluator?.startEvaluator(it, goSpeechEvaluatorListener)
                                bottomViewsControl(true)
                            }
                        }
                    }

                    override fun onPermissionDenied(isAlwaysDenied: Boolean, permissionList: List<String>) {}
                }, "录音权限：跟读功能需要调用麦克风来录制音频信息。", "开启麦克风或录音权限，以正常使用录音功能", Manifest.permission.RECORD_AUDIO)
            }
        }
    }

    /**
     * Switches the bottom bar between two layouts. Recording hides the seek bar and side buttons,
     * shows the seconds counter and runs a frame animation on the center button; the idle layout
     * reverses this and resets the counter text.
     */
    private fun bottomViewsControl(recording: Boolean) {
        if (recording) {
            seekBar.visibility = View.GONE
            llBottomLeft.visibility = View.GONE
            llBottomRight.visibility = View.GONE
            tvRecorderCount.visibility = View.VISIBLE
            imgBottomCenter.setBackgroundResource(R.drawable.listeningandreading_recording_anim)
            (imgBottomCenter.background as AnimationDrawable).start()
        } else {
            seekBar.visibility = View.VISIBLE
            llBottomLeft.visibility = View.VISIBLE
            llBottomRight.visibility = View.VISIBLE
            tvRecorderCount.visibility = View.GONE
            tvRecorderCount.text = "0''"
            imgBottomCenter.clearAnimation();
            imgBottomCenter.setBackgroundResource(R.mipmap.gd_luyin)
        }
    }

    /**
     * Evaluator callbacks. The counter starts at the beginning of speech and is stopped on end,
     * result and error; because stopCountTime nulls the timer, calling it more than once is
     * harmless.
     */
    private val goSpeechEvaluatorListener = object : GoSpeechEvaluator.GoSpeechEvaluatorListener {
        override fun onBeginOfSpeech() {
            startCountTime()
        }

        // The result is matched to its record by recordId, not currentRecordIndex, and the
        // recording path, score, duration and a cleared spannableResult are stored on it. An id
        // with no match gives index -1, and get(-1) then throws, which is caught below.
        override fun onResult(result: Result, recordId: String?, filePath: String?) {
            stopCountTime()
            try {
                val records = viewModel?.listenAndRead?.value?.records
                val recordIndex = records?.indexOfFirst { it.id == recordId }
                val recordItem = records?.get(recordIndex!!)
                recordItem?.recordPath = filePath
                recordItem?.recordResult = result
                recordItem?.recordTime = recordTime.toString()
                recordItem?.spannableResult = null
                val recordItemSize = viewModel?.listenAndRead?.value?.records?.size
                // In mode 3 this is the index of the next sentence; with 5 records and
                // currentRecordIndex 2 it is 3, so section 3 plays, and with currentRecordIndex 4
                // it is 5, so nothing plays and the list is only refreshed.
                val size = currentRecordIndex + 1
                when (player.mode) {
                    4 -> {
                        // Marking the section as read makes onSectionComplete skip recording when
                        // this replay ends, so the loop does not record again right away.
                        player.currentSectionHadBeenRead = true
                        player.playSection(currentRecordIndex)
                        adapter?.notifyDataSetChanged()
                    }
                    3 -> {
                        if (size < recordItemSize!!) {
                            // The first time only, the adapter is pointed at the just-scored item
                            // (which leads to onTargetViewVisible) and the player only prepares
                            // the next section. Every later time, the next section plays at once.
                            if (Utils.getStringPreference(context, toolTipKey, "true") == "true") {
                                Utils.setStringPreference(context, toolTipKey, "false")
                                adapter?.updateTargetViewItemIndex(recordIndex!!)
                                player.prepareNextSection()
                            } else {
                                player.playSection(size)
                            }
                        } else {
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
                // The last sentence has been scored: the list is scrolled to the end after layout,
                // and the averaged scores are offered for sharing.
                if (recordIndex == recordItemSize!! - 1) {
                    rvItem.post {
                        val position = recordItemSize - 1
                        val layoutManager = rvItem.layoutManager
                        layoutManager?.let {
                            (it as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
                        }
                    }
                    showShareDialog(viewModel?.listenAndRead!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Errors are shown as a toast. In mode 4 the section is marked read and replayed so the
        // loop goes on; in mode 3 nothing moves forward.
        override fun onError(speechError: SpeechError?) {
            stopCountTime()
            ToastUtils.show(speechError?.errorDescription)
            if (player.mode == 4) {
                player.currentSectionHadBeenRead = true
                player.playSection(currentRecordIndex)
            }
        }

        override fun onEndOfSpeech() {
            stopCountTime()
        }

        override fun onVolumeChanged(volume: Int, data: ByteArray?) {
        }
    }

    /**
     * The first tick comes after 990 ms and then every 1000 ms, so 3.5 s of speech shows 3. The
     * tick runs on the Timer's thread, and only the text update is posted to the view.
     */
    private fun startCountTime() {
        timer = Timer()
        recordTime = 0
        timer?.schedule(object : TimerTask() {
            override fun run() {
                try {
                    recordTime++
                    tvRecorderCount.post { tvRecorderCount.text = "${recordTime}''" }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, 990, 1000)
    }

    /**
     * Besides stopping the counter, this restores the idle bottom bar, so every place that ends a
     * recording puts the controls back.
     */
    private fun stopCountTime() {
        bottomViewsControl(false)
        timer?.let {
            it.cancel()
            timer = null
        }
    }

    /**
     * Toggles only between modes 3 and 4 and updates the left label and icon; a player in any
     * other mode is left as it is.
     */
    fun updateMode() {
        when (player.mode) {
            4 -> {
                player.mode = 3
                tvBottomLeft.text = "全文播放"
                context?.let { imgBottomLeft.setImageDrawable(ContextCompat.getDrawable(it, R.mipmap.jt_quanwen)) }
            }
            3 -> {
                player.mode = 4
                tvBottomLeft.text = "单句循环"
                context?.let { imgBottomLeft.setImageDrawable(ContextCompat.getDrawable(it, R.mipmap.jt_danju)) }
            }
        }
    }

    /**
     * Returns true when the tap was used only to hide the guide overlay, so callers return without
     * doing their own action.
     */
    private fun dismissGuideView(): Boolean {
        if (rlLayer.visibility == View.VISIBLE) {
            rlLayer.visibility = View.GONE
            return true
        }
        return false
    }

    /**
     * Only records that have a result count. Each 0–5 score is turned into a percentage by *100/5,
     * averaged and truncated: results of 4.0 and 3.5 give 80 and 70, so 75. With no scored
     * records, 0.0/0 is NaN, which converts to 0. The score == 0 check then stops before any
     * request, as it does for any average below 1.
     */
    private fun showShareDialog(listenAndRead: MutableLiveData<ListeningandReading>) {
        val listening = listenAndRead.value ?: return
        if (listening.records.isNullOrEmpty()) return
        val records = listening.records
        val share_url = listening.share_url
        if (share_url != null) {
            val filter = records?.filter {
                it.recordResult != null
            }
            var totalScore = 0.0
            filter?.forEach {
                totalScore += (it.recordResult?.total_score ?: 0f).toDouble() * 100 / 5
            }
            //分数
            val score = (totalScore / (filter!!.size)).toInt()
            var smoothScore = 0.0
            filter.forEach {
                smoothScore += (it.recordResult?.fluency_score ?: 0f).toDouble() * 100 / 5
            }
            //流畅度
            val smooth = (smoothScore / (filter.size)).toInt()
            var standardScore = 0.0
            filter.forEach {
                standardScore += (it.recordResult?.integrity_score ?: 0f).toDouble() * 100 / 5
            }
            //标准度
            val standard = (standardScore / (filter.size)).toInt()
            var preciseScore = 0.0
            filter.forEach {
                preciseScore += (it.recordResult?.accuracy_score ?: 0f).toDouble() * 100 / 5
            }
            //精准度
            val precise = (preciseScore / (filter.size)).toInt()
            LogUtil.e("showShareDialog 答题数:${filter.size}")
            LogUtil.e("showShareDialog 分数:$score")
            LogUtil.e("showShareDialog 流畅度:$smooth")
            LogUtil.e("showShareDialog 标准度:$standard")
            LogUtil.e("showShareDialog 精准度:$precise")
            if (score == 0) return
            val params = hashMapOf<String, String>()
            params["score"] = score.toString()
            params["smooth"] = smooth.toString()
            params["standard"] = standard.toString()
            params["precise"] = precise.toString()
            // subscribe is called with share_url and the four score strings; updateUI gets the
            // response text, parses it into ListenShare with the custom deserializer and shows the
            // dialog only while fragmentManager is non-null.
            BaseUIPresenter(object : BaseUIContract.View {
                override fun updateUI(data: String, tag: String) {
                    try {
                        LogUtil.e("showShareDialog 接口返回:$data")
                        val manager = fragmentManager
                        manager?.let {
                            val listenShare = GsonBuilder().registerTypeAdapter(ListenShare::class.java, ListenShareDeserializer()).create().fromJson<ListenShare>(data, ListenShare::class.java)
                            val dialog = ListenInviteDialog.getInstance(listenShare)
                            dialog.show(it, "ListenInviteDialog")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }).subscribe(share_url, params)
        }
    }

    /**
     * Playback continues on resume only when this page was last reported as the current one;
     * onPause tells the player to pause no matter which page is shown.
     */
    override fun onResume() {
        super.onResume()
        if (isForeground) {
            player.goOnPlayOnResume()
        }
    }

    override fun onPause() {
        super.onPause()
        player.goOnPlayOnPause()
    }

    /**
     * Releases everything this fragment owns: the player, any running count timer, the evaluator
     * and the EventBus registration taken in onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        player.reset()
        timer?.cancel()
        timer = null
        speechEvaluator?.release()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The highlight update is posted so it runs after any pending layout. The scroll offset is
     * taken once the list has a height; while the height is still 0 the offset stays 0 and is
     * computed again on the next change.
     */
    override fun onSectionChange(position: Int, section: AudioResource.Section?) {
        currentRecordIndex = position
        rvItem.post {
            adapter?.updateId(section?.id!!)
        }
        if (scrollOffset == 0) {
            scrollOffset = rvItem.height / 5 * 2
        }
        // The list only scrolls when it is idle, so it never fights a drag by the user. A target
        // at or below the last fully visible row jumps there at the offset; a row above it is
        // reached with a smooth scroll. Position -1 skips scrolling.
        if (position != -1 && rvItem.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = rvItem.layoutManager ?: return
            rvItem.post {
                layoutManager as LinearLayoutManager
                if (position >= layoutManager.findLastCompletelyVisibleItemPosition()) {
                    layoutManager.scrollToPositionWithOffset(position, scrollOffset)
                } else {
                    rvItem.smoothScrollToPosition(position)
                }
            }
        }
    }

    /**
     * The work is moved to the UI thread before recording starts. Mode 3 records after every
     * section, and mode 4 records only when the current section has not been read yet.
     */
    override fun onSectionComplete(position: Int, section: AudioResource.Section?) {
        when (player.mode) {
            4 -> {
                if (!player.currentSectionHadBeenRead) {
                    requireActivity().runOnUiThread {
                        startRecord()
                    }
                }
            }
            3 -> {
                requireActivity().runOnUiThread {
                    startRecord()
                }
            }
        }
    }

    /**
     * Player errors are shown as a long toast and are not otherwise handled.
     */
    override fun onError(msg: String?) {
        Toast.makeText(requireContext(), "SectionPlayer error:$msg", Toast.LENGTH_LONG).show()
    }

    /**
     * Applies the same icon, label and pulse changes as playControl, but driven by the player's
     * own state reports, and runs them on the UI thread.
     */
    override fun onPlayStateChange(isPlaying: Boolean) {
        requireActivity().runOnUiThread {
            if (isPlaying) {
                imgBottomRight.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.gd_zanting))
                tvBottomRight.text = "暂停"
                imgBottomRight.clearAnimation()
            } else {
                imgBottomRight.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.gd_play))
                tvBottomRight.text = "播放"
                imgBottomRight.startAnimation(scaleAnimation)
            }
        }
    }

    override fun onBufferedProgress(percent: Int) {}

    /**
     * progress is written straight into the 0–100 seek bar, and position/duration fill the thumb
     * text; posted because the callback may come from the player's thread.
     */
    override fun onProgress(progress: Int, position: Long, duration: Long) {
        seekBar.post {
            seekBar.progress = progress
            val text = String.format("%s/%s", Utils.stringForHour(position), Utils.stringForHour(duration))
            seekBar.setThumbText(text)
        }
    }

    /**
     * The item at index may not be laid out yet, so the view holder is checked about every 300 ms
     * for up to one second. Once it exists, the score tooltip opens for that item (when a result
     * is given) and the timer cancels itself.
     */
    override fun onTargetViewVisible(result: Result?, index: Int) {
        object : CountDownTimer(1000, 300) {
            override fun onFinish() {}

            override fun onTick(millisUntilFinished: Long) {
                rvItem.findViewHolderForAdapterPosition(index)?.apply {
                    result?.let {
                        requireActivity().runOnUiThread {
                            onUserAudioContainerClick(it, index)
                        }
                    }
                    cancel()
                }
            }
        }.start()
    }

    /**
     * A tap on a sentence closes any tooltip and plays that section, asking for the record
     * permission first.
     */
    override fun onItemClick(index: Int) {
        if (dismissGuideView()) return
        tooltipView?.closeNow()
        tooltipView = null
        if (PermissionUtil.getInstance().hasRecordAudioPermission(requireContext())) {
            player.playSection(index)
        } else {
            RequestPermissionUtil.getInstance().requestPermissions(requireContext(), object : RequestPermissionUtil.OnPermissionCallBack {
                override fun onPermissionGranted(permissionList: List<String>) {
                    player.playSection(index)
                }

                override fun onPermissionDenied(isAlwaysDenied: Boolean, permissionList: List<String>) {}
            }, "录音权限：跟读功能需要调用麦克风来录制音频信息。", "开启麦克风或录音权限，以正常使用录音功能", Manifest.permission.RECORD_AUDIO)
        }
    }

    /**
     * Playing back the user's own recording first stops evaluation and the track, so the sounds do
     * not overlap.
     */
    override fun onUserAudioClick(audioPath: String) {
        tooltipView?.closeNow()
        tooltipView = null
        speechEvaluator?.stopEvaluating()
        player.pause()
    }

    /**
     * Works as a toggle: if a tooltip is open, the tap only closes it. Otherwise each 0–5 score
     * becomes a percentage, so a fluency of 4.2 gives 84%. When all three scores are 0 no tooltip
     * is shown.
     */
    override fun onUserAudioContainerClick(result: Result, index: Int) {
        if (tooltipView != null) {
            tooltipView?.closeNow()
            tooltipView = null
            return
        }
        rvItem.findViewHolderForAdapterPosition(index)?.apply {
            var fluencyScore = ""
            var integrityScore = ""
            var accuracyScore = ""
            try {
                fluencyScore = "流畅度:" + (100 * result.fluency_score / 5).toInt() + "%"
                integrityScore = "  完整度:" + (100 * result.integrity_score / 5).toInt() + "%"
                accuracyScore = "  准确度:" + (100 * result.accuracy_score / 5).toInt() + "%"
                if (result.fluency_score == 0f && result.integrity_score == 0f && result.accuracy_score == 0f) {
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val text = fluencyScore + integrityScore + accuracyScore
            if (text.isNullOrBlank()) return
            try {
                // The tooltip is anchored under the item's rating bar and does not auto-hide;
                // recording and playback stop once it is shown, and any failure while building it
                // is printed.
                tooltipView = ViewTooltip
                        .on(this@ReadSectionAudioFragment, (this as ViewHolder).itemView.findViewById<AppCompatRatingBar>(R.id.ratingBar))
                        .autoHide(false, 1000).corner(requireActivity().dip(8)).position(ViewTooltip.Position.BOTTOM)
                        .text(text)
                        .textColor(Color.WHITE)
                        .textSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
                        .color(Color.parseColor("#222222"))
                        .show()
                speechEvaluator?.stopEvaluating() //停止录音
                player.pause()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
