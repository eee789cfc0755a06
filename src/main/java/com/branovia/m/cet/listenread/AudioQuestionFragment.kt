/*
 * Shows a listening question: a WebView loads the exam page and a section player plays the
 * matching audio, both taken from the activity-scoped ListenReadViewModel. onViewCreated sets up
 * the WebView and a new player, then calls setUpWebView and initPlayer right away and again each
 * time listenAndRead changes. initPlayer wires the player and calls setupView only when the audio
 * is local and has records. The player reports back through the three listener interfaces, which
 * update the play button and seek bar, while seek bar drags send seeks to the player. EventBus
 * messages and lifecycle callbacks use isForeground to decide when playback pauses or resumes.
 */
package com.branovia.m.cet.listenread

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.branovia.gxaudio.entity.AudioResource
import com.branovia.gxaudio.player.GXSectionPlayer
import com.branovia.m.cet.R
import com.branovia.m.cet.listenread.model.ListenReadMessage
import com.branovia.m.cet.listenread.model.ListenReadViewModel
import com.branovia.m.cet.listenread.widget.ListenSeekBar
import com.branovia.m.cet.module.module.maintab.Utils
import com.branovia.m.cet.module.module.maintab.ui.BaseFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AudioQuestionFragment : BaseFragment(), GXSectionPlayer.OnErrorListener,
        GXSectionPlayer.OnPlayStateChangeListener, GXSectionPlayer.OnProgressListener {


    /**
     * Taken from the activity's ViewModel store, so it is the instance shared with the activity.
     * It stays null if there is no activity in onViewCreated, and then neither the page nor the
     * player is set up.
     */
    private var viewModel: ListenReadViewModel? = null
    /**
     * Records whether the page was last told to show the answer. Only the bottom-right click
     * handler changes it.
     */
    private var isAnswerShowing = false
    /**
     * Loaded from anim_scale. It pulses the centre button while playback is stopped and is cleared
     * while playing.
     */
    private lateinit var scaleAnimation: ScaleAnimation
    private lateinit var player: GXSectionPlayer
    /**
     * Set only by onGetMessage. It starts false, so onResume does nothing until a message with
     * index 2 arrives.
     */
    private var isForeground = false



    companion object {
        fun newInstance(): AudioQuestionFragment {
            return AudioQuestionFragment()
        }
    }

    override fun getContentView(): Int {
        return R.layout.listeningandreading_question_frag
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: ListenReadMessage){
        // Only index 2 marks this fragment as current. Any other index pauses the audio.
        if (message.currentFragmentIndex == 2){
            isForeground = true
        }else{
            isForeground = false
            player.pause()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The guard is needed because onViewCreated can run again for the same instance when its
        // view is rebuilt, and EventBus throws if a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this))
        EventBus.getDefault().register(this)

        activity?.let {
            viewModel = ViewModelProviders.of(it).get(ListenReadViewModel::class.java)
        }

        scaleAnimation = AnimationUtils.loadAnimation(
                activity, R.anim.anim_scale) as ScaleAnimation
        // A player from an earlier view is reset before the field, its only reference here, is
        // replaced.
        if (::player.isInitialized) player.reset()
        player = GXSectionPlayer(activity)

        // JavaScript must be enabled for the showAnswer and hiddenAnswer calls made in setupView.
        // The plain WebViewClient keeps page loads inside this WebView.
        requireView().findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.webView).settings.defaultTextEncodingName = "UTF-8"
        requireView().findViewById<WebView>(R.id.webView).webViewClient = WebViewClient()

        // Handles data that is already in the model when the view is created.
        if (viewModel != null) {
            setUpWebView()
            initPlayer()
        }
        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed.
        // Each change reloads the page and rebuilds the player's resource.
        viewModel?.listenAndRead?.observe(viewLifecycleOwner, Observer {
            setUpWebView()
            initPlayer()
        })
    }

    private fun setUpWebView() {
        // Does nothing when there is no data or no exam URL.
        viewModel?.listenAndRead?.value?.exam?.let { requireView().findViewById<WebView>(R.id.webView).loadUrl(it) }
    }

    /**
     * Each record becomes a section with the record's id, using begin_time as its start and
     * end_time as its end. For example, record 12 with begin 3000 and end 9000 covers 3000 to
     * 9000. If the source is not local or records is null or empty, no listeners are set and
     * setupView is never called.
     */
    private fun initPlayer() {
        val resource = AudioResource()
        resource.source = viewModel?.listenAndRead?.value?.audio
        val records = viewModel?.listenAndRead?.value?.records
        if (resource.isLocal) {
            if (!(records == null || records.isEmpty())) {
                val sectionList = ArrayList<AudioResource.Section>()
                for (record in records) {
                    val section = AudioResource.Section()
                    section.id = record.id
                    section.startPosition = record.begin_time.toLong()
                    section.endPosition = record.end_time.toLong()
                    sectionList.add(section)
                }
                resource.sections = sectionList

                // Listeners are attached before setUp, and setupView runs only after the player
                // has the resource.
                player.setOnErrorListener(this)
                player.setOnPlayStateChangeListener(this)
                player.setOnProgressListener(this)
                player.setUp(resource)
                setupView()
            }
        }
    }

    override fun onError(msg: String?) {
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * Keeps the centre icon and the pulse in step with the player's reported state, matching what
     * the click handler sets.
     */
    override fun onPlayStateChange(isPlaying: Boolean) {
        if (isPlaying) {
            requireView().findViewById<ImageView>(R.id.imgBottomCenter)
                    .setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.mipmap.jt_play))
            requireView().findViewById<ImageView>(R.id.imgBottomCenter).clearAnimation()
        } else {
            requireView().findViewById<ImageView>(R.id.imgBottomCenter)
                    .setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.mipmap.jt_pause))
            requireView().findViewById<ImageView>(R.id.imgBottomCenter).startAnimation(scaleAnimation)
        }
    }

    override fun onBufferedProgress(percent: Int) {
    }

    override fun onProgress(progress: Int, position: Long, duration: Long) {
        // post runs the update on the UI thread. The thumb shows position/duration as formatted by
        // Utils.stringForHour.
        requireView().findViewById<ListenSeekBar>(R.id.seekBar).post {
            requireView().findViewById<ListenSeekBar>(R.id.seekBar).progress = progress
            val time = String.format("%s/%s", Utils.stringForHour(position), Utils.stringForHour(duration))
            requireView().findViewById<ListenSeekBar>(R.id.seekBar).setThumbText(time)
        }
    }

    private fun setupView() {
        //问题视图
        requireView().findViewById<LinearLayout>(R.id.llBottomRight).setOnClickListener {
            // Flips between the page's showAnswer and hiddenAnswer scripts and swaps the label to
            // offer the opposite action.
            if (isAnswerShowing) {
                requireView().findViewById<TextView>(R.id.tvBottomRight).text = "查看答案"
                requireView().findViewById<WebView>(R.id.webView).loadUrl("javascript:hiddenAnswer()")
                isAnswerShowing = false
            } else {
                requireView().findViewById<TextView>(R.id.tvBottomRight).text = "隐藏答案"
                requireView().findViewById<WebView>(R.id.webView).loadUrl("javascript:showAnswer()")
                isAnswerShowing = true
            }
        }
        // Starts the pulse immediately, because playback has not started yet.
        requireView().findViewById<ImageView>(R.id.imgBottomCenter).startAnimation(scaleAnimation)
        requireView().findViewById<ImageView>(R.id.imgBottomCenter).setOnClickListener {
            // state 3: playing
            if (player.state == 3) {
                player.pause()
                requireView().findViewById<ImageView>(R.id.imgBottomCenter).
                    setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.mipmap.jt_pause))
                requireView().findViewById<ImageView>(R.id.imgBottomCenter).startAnimation(scaleAnimation)
            } else {
                // Every state other than 3 is treated as not playing, so a click starts playback.
                player.start()
                requireView().findViewById<ImageView>(R.id.imgBottomCenter)
                        .setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.mipmap.jt_play))
                requireView().findViewById<ImageView>(R.id.imgBottomCenter).clearAnimation()
            }
        }

        // Resets the bar and the thumb text and hides the tooltip for the newly loaded audio.
        requireView().findViewById<ListenSeekBar>(R.id.seekBar).progress = 0
        requireView().findViewById<ListenSeekBar>(R.id.seekBar).setThumbText("00:00/00:00")
        requireView().findViewById<LinearLayout>(R.id.llToolTips).visibility = View.GONE

        requireView().findViewById<ListenSeekBar>(R.id.seekBar)
                .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(p0: SeekBar?, progress: Int, fromUser: Boolean) {
                        // Only user drags update the text, because onProgress sets progress
                        // programmatically.
                        if (fromUser) {
                            val duration = player.duration
                            // Progress is read as a percentage of duration. For example, 25 with a
                            // duration of 200000 gives 50000.
                            val time = String.format("%s/%s", Utils.stringForHour(progress * duration / 100), Utils.stringForHour(duration))
                            val seekBar = requireView().findViewById<ListenSeekBar>(R.id.seekBar)
                            seekBar.updateThumbText(time)
                            requireView().findViewById<AppCompatTextView>(R.id.tvToolTip).text = time
                            // Centres the tooltip over the thumb using integer math. With left 0,
                            // padding 20 on each side, width 1040, a tooltip 100 wide, progress 50
                            // and max 100: 0+20-50+1000*50/100 = 470.
                            requireView().findViewById<LinearLayout>(R.id.llToolTips).x =
                                    (seekBar.left + seekBar.paddingLeft - requireView().findViewById<LinearLayout>(R.id.llToolTips).width / 2 +
                                            (seekBar.width - seekBar.paddingLeft - seekBar.paddingRight) * progress / seekBar.max).toFloat()
                        }
                    }

                    override fun onStartTrackingTouch(p0: SeekBar?) {
                        // The tooltip is visible only while a drag is in progress.
                        requireView().findViewById<LinearLayout>(R.id.llToolTips).visibility = View.VISIBLE
                    }

                    override fun onStopTrackingTouch(p0: SeekBar?) {
                        requireView().findViewById<LinearLayout>(R.id.llToolTips).visibility = View.GONE
                        // The player seeks once on release, not on every drag step, using the same
                        // percentage-to-position rule. Exceptions are printed and otherwise
                        // ignored.
                        try {
                            p0?.progress?.let { progress ->
                                val duration = player.duration
                                val position = progress * duration / 100
                                player.seekTo(position)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
    }

    override fun onResume() {
        super.onResume()
        // Playback continues only if the last message said this fragment is current.
        if (isForeground)
        player.goOnPlayOnResume()
    }

    override fun onPause() {
        super.onPause()
        // The pause is passed to the player whether or not this fragment is current.
        player.goOnPlayOnPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and undoes the registration made in onViewCreated.
        player.reset()
        EventBus.getDefault().unregister(this)
    }

}
