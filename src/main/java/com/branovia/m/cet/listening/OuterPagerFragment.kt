/*
 * Shows one listening question group: its title, a horizontal inner pager of questions, and audio
 * controls driven by a ListeningVM shared across the host activity. onViewCreated registers with
 * EventBus, gets the shared view model, builds the inner pager from the "data", "isTestingMode"
 * and "baseIndex" arguments, then calls setupView, which setUserVisibleHint calls again. setupView
 * wires LiveData observers only while the page is visible, so prepared state, play status and
 * position update the loading label, play/stop icon, seek bar and time text, and seek bar drags
 * feed back into the view model. A QuestionGroupPage event that matches this group answers with a
 * QuestionPage for the current inner page.
 */
package com.branovia.m.cet.listening

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.branovia.m.cet.R
import com.branovia.m.cet.module.module.maintab.Utils
import com.branovia.m.cet.reading.read.QuestionGroupPage
import com.branovia.m.cet.reading.read.QuestionPage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OuterPagerFragment : Fragment() {
    companion object {
        /**
         * Sets no arguments, so mInfo stays null and the inner pager gets no adapter unless the
         * caller adds a bundle with "data" before the view is created.
         */
        fun newInstance(): OuterPagerFragment {
            val fragment = OuterPagerFragment()
            return fragment
        }
    }

    private var mActivity: ListeningAty? = null
    /**
     * Filled from the "data" argument; read for the title, the article button and event matching.
     */
    private var mInfo: ListeningInfo.DataEntity? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getContentView(), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        // Scoped to the activity, so every OuterPagerFragment in it shares the same player state.
        viewModel = ViewModelProviders.of(requireActivity()).get(ListeningVM::class.java)

        arguments?.let {
            val info = it.getParcelable<ListeningInfo.DataEntity?>("data")
            mInfo = info
            if (info != null) {
                requireView().findViewById<TextView>(R.id.question).text = info.listtitle
                requireView().findViewById<ViewPager2>(R.id.innerPager).orientation =
                    ViewPager2.ORIENTATION_HORIZONTAL
                requireView().findViewById<ViewPager2>(R.id.innerPager).adapter =
                    InnerPagerAdapter(requireActivity(), info, it.getBoolean("isTestingMode"), it.getInt("baseIndex"))
            }
        }

        viewModel?.let {
            setupView(it)
        }
    }

    private fun setupView(viewModel: ListeningVM) {
        // Runs from both onViewCreated and setUserVisibleHint; the guard limits wiring to the page
        // the user sees, and each observe is preceded by removeObservers so repeated calls leave
        // only one observer per LiveData.
        if (isVisible && userVisibleHint) {
            viewModel.playerPrepared.removeObservers(this)
            viewModel.playerPrepared.observe(this) {
                // True shows the loading label; false or null hides it, and any position update
                // below hides it again.
                if (it == true) {
                    requireView().findViewById<TextView>(R.id.tvLoading).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.tvLoading).visibility = View.INVISIBLE
                }
            }

            viewModel.playerStatus.removeObservers(this)
            viewModel.playerStatus.observe(this) {
                // Skips the redraw once detached, since requireContext would throw there.
                if (context == null) return@observe
                if (it == true) {
                    requireView().findViewById<ImageView>(R.id.indicator).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.stop_btn))
                } else {
                    requireView().findViewById<ImageView>(R.id.indicator).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.play_btn))
                }
            }

            requireView().findViewById<ImageView>(R.id.indicator).setOnClickListener {
                viewModel.clickUpdateStatus()
            }

            // Locals captured by the position observer and seek listener of this call; each
            // setupView call starts a fresh pair.
            var isDraging = false
            var durPosition = 0L

            // The bar works in percent, 0 to 100.
            requireView().findViewById<SeekBar>(R.id.progress).max = 100

            viewModel.playerCurPosition.removeObservers(this)
            viewModel.playerCurPosition.observe(this) {
                requireView().findViewById<TextView>(R.id.tvLoading).visibility = View.INVISIBLE
                durPosition = viewModel.getDuration()
                if (durPosition > 0 && !isDraging) {
                    // Multiplying before dividing keeps Long precision: position 45000 of duration
                    // 180000 gives 100*45000/180000 = 25. The durPosition > 0 check prevents
                    // division by zero.
                    requireView().findViewById<SeekBar>(R.id.progress).progress = (100 * it / durPosition).toInt()
                    requireView().findViewById<TextView>(R.id.played).text = "${Utils.stringForHour(it)}/${Utils.stringForHour(durPosition)}"
                }
            }

            requireView().findViewById<SeekBar>(R.id.progress).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekbar: SeekBar?, p: Int, isUser: Boolean) {
                    if (durPosition > 0 && isDraging) {
                        // Previews the time under the thumb while dragging: p = 50 of 180000 gives
                        // 90000.
                        requireView().findViewById<TextView>(R.id.played).text = "${Utils.stringForHour(p * durPosition / 100)}/${Utils.stringForHour(durPosition)}"
                    }
                }

                override fun onStartTrackingTouch(seekbar: SeekBar?) {
                    isDraging = true
                }

                override fun onStopTrackingTouch(seekbar: SeekBar?) {
                    // Passes the percentage, not a time position.
                    viewModel.seekTo(seekbar?.progress)
                    // isDraging stays true one second after release, so position updates in that
                    // second do not move the bar or rewrite the time text.
                    requireView().findViewById<SeekBar>(R.id.progress).postDelayed({
                        isDraging = false
                    }, 1_000)
                }
            })

            // isNullOrEmpty is true when mInfo is null, so inside this block mInfo was non-null
            // when checked and the button opens OriginalFragment with it.
            if (!mInfo?.original.isNullOrEmpty()) {
                requireView().findViewById<MaterialButton>(R.id.btnArticle).visibility = View.VISIBLE

                requireView().findViewById<MaterialButton>(R.id.btnArticle).setOnClickListener {
                    activity?.supportFragmentManager?.apply {
                        OriginalFragment.createInstance(mInfo!!).show(this, "OriginalFragment")
                    }
                }
            }

            requireView().findViewById<ViewPager2>(R.id.innerPager).apply {
                // The callbacks only log; paging itself is handled by the inner pager.
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }

                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        Log.e("===", "outerFragment pageSelected $position")
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        Log.e("===", "outerFragment stateChange:$state;currentItem${requireView().findViewById<ViewPager2>(R.id.innerPager).currentItem}")
                    }
                })
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        viewModel?.let {
            setupView(it)
        }
    }

    private var viewModel: ListeningVM? = null

    private fun getContentView() = R.layout.fragment_listening_outer

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity is not a ListeningAty.
        mActivity = context as ListeningAty
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onViewCreated.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuestionGroupScrolled(page: QuestionGroupPage) {
        // A group is identified by its first record's topicid; events for other groups are
        // ignored.
        if (page.topicid == mInfo?.records?.get(0)?.topicid) {
            val index = requireView().findViewById<ViewPager2>(R.id.innerPager).currentItem
            // Uses the inner pager's current item as the record index; id and topicid are both
            // null if mInfo is null.
            val info = mInfo?.records?.get(index)
            EventBus.getDefault().post(QuestionPage(info?.id, info?.topicid))
        }
    }
}
