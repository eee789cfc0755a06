/*
 * Plays one audio track cut into sections, one per record of the activity-scoped
 * ListenReadViewModel, and shows those records as a list that follows playback. The view model's
 * data feeds both setUpSectionList and setUpPlayer, and setUpPlayer wires the bottom buttons and
 * seek bar through setUpView once the player has sections. The player reports back through the
 * section, progress, state and error callbacks, which move the list highlight, the seek bar and
 * the play icon. EventBus messages and onResume use the shared isForeground flag so that audio
 * only runs while this page is the one selected.
 */
package com.branovia.m.cet.listenread

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.SeekBar
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.branovia.gxaudio.entity.AudioResource
import com.branovia.gxaudio.player.GXSectionPlayer
import com.branovia.m.cet.R
import com.branovia.m.cet.listenread.adapter.ListenSectionAudioAdapter
import com.branovia.m.cet.listenread.model.ListenReadMessage
import com.branovia.m.cet.listenread.model.ListenReadViewModel
import com.branovia.m.cet.listenread.widget.ListeningandReading
import com.branovia.m.cet.listenread.widget.Record
import com.branovia.m.cet.module.module.maintab.Utils
import com.branovia.m.cet.module.module.maintab.ui.BaseFragment
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter

import kotlinx.android.synthetic.main.listeningandreading_listen_frag.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ListenSectionAudioFragment : BaseFragment(), GXSectionPlayer.OnSectionChangeListener,
        GXSectionPlayer.OnErrorListener, GXSectionPlayer.OnPlayStateChangeListener,
        GXSectionPlayer.OnProgressListener, MultiItemTypeAdapter.OnItemClickListener {
    /**
     * Null until onViewCreated; it is looked up from the activity, so it holds the same data as
     * the other pages of that activity.
     */
    private var viewModel: ListenReadViewModel? = null
    /**
     * Replaced on each onViewCreated; the old instance is reset first so two players never run at
     * once.
     */
    private lateinit var player: GXSectionPlayer
    /**
     * Built once from the first non-null records list; later setups reattach this same instance
     * rather than building a new one.
     */
    private var adapter: ListenSectionAudioAdapter? = null
    private lateinit var scaleAnimation: ScaleAnimation
    private var isForeground = true // 仅当切换到当前该Fragment才恢复播放
    companion object {
        fun newInstance(): ListenSectionAudioFragment {
            return ListenSectionAudioFragment()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: ListenReadMessage) {
        // Any index other than 0 pauses playback and marks the page as background, so onResume
        // will not restart it.
        if (message.currentFragmentIndex == 0) { //当前显示的fragment
            adapter?.updateTranslation(message.showTranslation)
            isForeground = true
        } else {
            isForeground = false
            player.pause()
        }
    }

    /**
     * Zero means the offset has not been measured yet; onSectionChange fills it in from the list
     * height.
     */
    private var scrollOffset = 0

    override fun getContentView(): Int {
        return R.layout.listeningandreading_listen_frag
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isRegistered check keeps a recreated view from registering the same instance twice;
        // onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        viewModel = activity?.let { ViewModelProviders.of(it).get(ListenReadViewModel::class.java) }

        scaleAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_scale) as ScaleAnimation
        // The lateinit check is needed because reading an unset lateinit property throws.
        if (::player.isInitialized) player.reset()
        player = GXSectionPlayer(activity)
        // Sets up from whatever data is already loaded; the observer below repeats both steps
        // whenever the data changes.
        viewModel?.run {
            setUpSectionList()
            setUpPlayer()
        }

        viewModel?.listenAndRead?.observe(
            viewLifecycleOwner,
            Observer<ListeningandReading> {
                setUpSectionList()
                setUpPlayer()
            })

    }

    private fun setUpSectionList() {
        // A null view model, value or records list leaves the list untouched.
        val records = viewModel?.listenAndRead?.value?.records
        records?.run {

            if (adapter == null) {
                adapter = ListenSectionAudioAdapter(
                        activity as Context,
                        R.layout.listeningandreading_listen_item,
                        this
                )
            }

            rvItem.adapter = adapter
            adapter?.setOnItemClickListener(this@ListenSectionAudioFragment)
        }
    }

    private fun setUpPlayer() {
        val audioResource = AudioResource().apply {
            source = viewModel?.listenAndRead?.value?.audio
        }

        val records: List<Record>? = viewModel?.listenAndRead?.value?.records

        // Only local sources with at least one record get sections, listeners and controls;
        // otherwise the player is never set up and the bottom buttons have no handlers.
        if (audioResource.isLocal) {
            records?.run {
                if (records.isNotEmpty()) {

                    val sectionList = ArrayList<AudioResource.Section>()

                    // Sections keep record order, so a list position, a record index and a section
                    // index all refer to the same sentence.
                    records.forEach {
                        sectionList.add(AudioResource.Section().apply {
                            id = it.id
                            startPosition = it.begin_time.toLong()
                            endPosition = it.end_time.toLong()
                        })

                    }

                    audioResource.sections = sectionList

                    // The listeners are attached before setUp so that no callback fired during
                    // setup is lost.
                    player.setOnSectionChangeListener(this@ListenSectionAudioFragment)
                    player.setOnErrorListener(this@ListenSectionAudioFragment)
                    player.setOnPlayStateChangeListener(this@ListenSectionAudioFragment)
                    player.setOnProgressListener(this@ListenSectionAudioFragment)
                    player.setUp(audioResource)

                    setUpView()

                }
            }
        }

    }

    private fun setUpView() {
        viewModel?.run {
            //播放按钮动画
            imgBottomCenter.startAnimation(scaleAnimation)

            //播放暂停处理
            imgBottomCenter.setOnClickListener {
                // state 3: playing
                if (player.state == 3) {
                    player.pause()
                    imgBottomCenter.setImageDrawable(
                            ContextCompat.getDrawable(
                                    requireActivity(),
                                    R.mipmap.jt_pause
                            )
                    )
                    imgBottomCenter.startAnimation(scaleAnimation)
                } else {
                    player.start()
                    imgBottomCenter.setImageDrawable(
                            ContextCompat.getDrawable(
                                    requireActivity(),
                                    R.mipmap.jt_play
                            )
                    )
                    imgBottomCenter.clearAnimation()
                }

            }

            //单句循环、全文播放处理
            imgBottomLeft.setOnClickListener {
                // Only modes 1 and 2 are handled; each click swaps one for the other and updates
                // the label and icon, and any other mode is left as it is.
                val mode = player.mode
                if (mode == 1) {
                    player.mode = 2
                    tvBottomLeft.text = "单句循环"
                    context?.run {
                        imgBottomLeft.setImageDrawable(
                                ContextCompat.getDrawable(
                                        this,
                                        R.mipmap.jt_danju
                                )
                        )
                    }

                } else if (mode == 2) {
                    player.mode = 1
                    tvBottomLeft.text = "全文播放"
                    context?.run {
                        imgBottomLeft.setImageDrawable(
                                ContextCompat.getDrawable(
                                        this,
                                        R.mipmap.jt_quanwen
                                )
                        )
                    }
                }

            }

            //倍速播放处理
            imgBottomRight.setOnClickListener {
                // The icon is only changed for 1.2, 1.6 and 1.0; any other speed keeps the
                // previous icon.
                val speed = player.toggleSpeed().value
                when (speed) {
                    1.2f -> {
                        context?.run {
                            imgBottomRight.setImageDrawable(
                                    ContextCompat.getDrawable(
                                            this,
                                            R.mipmap.jt_beisu12
                                    )
                            )
                        }
                    }
                    1.6f -> {
                        context?.run {
                            imgBottomRight.setImageDrawable(
                                    ContextCompat.getDrawable(
                                            this,
                                            R.mipmap.jt_beisu16
                                    )
                            )
                        }
                    }
                    1.0f -> {
                        context?.run {
                            imgBottomRight.setImageDrawable(
                                    ContextCompat.getDrawable(
                                            this,
                                            R.mipmap.jt_beisu10
                                    )
                            )
                        }
                    }
                }
            }
        }

        seekBar.progress = 0
        seekBar.setThumbText("00:00/00:00")
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                    bar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
            ) {
                // Only drags by the user update the label, so progress set from onProgress does
                // not rewrite it here.
                if (fromUser) {
                    val duration = player.duration
                    // Progress is a percentage of the duration, e.g. a duration of 200000 with
                    // progress 30 gives 60000.
                    val position = duration * progress / 100
                    val string = String.format(
                            "%s/%s",
                            Utils.stringForHour(position),
                            Utils.stringForHour(duration)
                    )
                    seekBar.updateThumbText(string)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // A seek does not jump to the exact point; it restarts the record whose time range
            // holds that point.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                try {
                    seekBar?.progress?.let {
                        val position = (player.duration * it / 100L)
                        val records = viewModel?.listenAndRead?.value?.records
                        records?.let {
                            var currentRecord = 0
                            // Example with records starting at 0, 5000 and 10000 and ending at
                            // 5000, 10000 and 15000: a position of 7000 picks index 1, and 12000
                            // is past the last start so it picks index 2. A position before the
                            // first start, or one that falls in a gap between records, stays at
                            // index 0.
                            if (position >= it[0].begin_time.toLong()) {
                                if (position <= it[it.size - 1].begin_time.toLong()) {

                                    // return@fer only ends the current lambda call, so the loop
                                    // keeps going and, if ranges overlap, the last matching record
                                    // wins.
                                    it.forEachIndexed fer@{ index, record ->
                                        if (record.begin_time.toLong() <= position && record.end_time.toLong() > position) {
                                            currentRecord = index
                                            return@fer
                                        }
                                    }
                                } else {
                                    currentRecord = it.size - 1
                                }
                            }
                            // An empty records list makes it[0] throw, and the catch below absorbs
                            // that, so no section is played.
                            player.playSection(currentRecord)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })
    }

    override fun onResume() {
        super.onResume()
        // A page hidden through an EventBus message stays paused when the activity resumes.
        if(isForeground) player.goOnPlayOnResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player before unregistering, so no later message reaches a player that has
        // been reset.
        player.reset()
        EventBus.getDefault().unregister(this)
    }


    override fun onSectionChange(position: Int, section: AudioResource.Section?) {
        // Posted so the highlight changes on the list's own thread, whichever thread the player
        // calls from.
        rvItem.post {
            section?.id?.let { adapter?.updateId(it) }
        }
        try {
            if (scrollOffset == 0) {
                // Integer math, e.g. a height of 1000 gives 1000 / 5 * 2 = 400, so a jumped-to
                // item lands two fifths of the way down. A list not yet laid out gives 0, and the
                // offset is measured again on the next call.
                scrollOffset = rvItem.height / 5 * 2
            }


            // A position of -1 only updates the highlight and never scrolls.
            if (position != -1) {

                val rv = rvItem
                // Skips auto-scrolling while the list is moving, so it does not fight a drag by
                // the user.
                if (rv.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    return
                }
                val layoutManager = rv.layoutManager ?: return
                rvItem.post {

                    val llm = layoutManager as LinearLayoutManager
                    val lastCompletelyVisibleItemPos = llm.findLastCompletelyVisibleItemPosition()

                    // A section at or beyond the last fully visible row jumps straight to the
                    // offset position; an earlier one scrolls smoothly.
                    if (position >= lastCompletelyVisibleItemPos) {
                        llm.scrollToPositionWithOffset(position, scrollOffset)
                    } else {
                        rvItem.smoothScrollToPosition(position)
                    }

                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError(msg: String) {
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
    }

    override fun onPlayStateChange(playing: Boolean) {
        // The pulse animation runs only while paused, matching the handling of the play button.
        if (playing) {
            imgBottomCenter.setImageDrawable(
                    ContextCompat.getDrawable(
                            requireActivity(),
                            R.mipmap.jt_play
                    )
            )
            imgBottomCenter.clearAnimation()
        } else {
            imgBottomCenter.setImageDrawable(
                    ContextCompat.getDrawable(
                            requireActivity(),
                            R.mipmap.jt_pause
                    )
            )
            imgBottomCenter.startAnimation(scaleAnimation)
        }
    }

    override fun onProgress(progress: Int, currentPosition: Long, duration: Long) {
        // Safe calls cover a view that is already gone; the update is posted because the
        // callback's thread is not controlled here.
        seekBar?.run {

            post {
                seekBar?.progress = progress
                val string = String.format(
                        "%s/%s",
                        Utils.stringForHour(currentPosition),
                        Utils.stringForHour(duration)
                )
                seekBar?.setThumbText(string)
            }
        }
    }

    override fun onBufferedProgress(progress: Int) {
    }

    override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
        // The row position is used as the section index, which holds because setUpPlayer builds
        // the sections in record order.
        player.playSection(position)
    }

    override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
        // Returning false leaves long clicks unhandled.
        return false
    }

}
