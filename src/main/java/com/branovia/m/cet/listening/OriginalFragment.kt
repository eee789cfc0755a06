/*
 * Shows one listening item's title and HTML original text in a full-screen dialog, with play/stop,
 * loading and seek controls bound to the activity-scoped ListeningVM. The item arrives through
 * createInstance, which stores it in the companion before the fragment exists, and onCreateView
 * reads it from there. While open, the dialog puts its own toolbar in as the host's support action
 * bar, and onDismiss puts the host toolbar back with its saved display options. The seek bar works
 * in percent of the VM's duration and ignores position updates while the user drags it.
 */
package com.branovia.m.cet.listening

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.branovia.m.cet.R
import com.branovia.m.cet.module.module.maintab.Utils
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.android.synthetic.main.listening_frag_original.view.*

class OriginalFragment : DialogFragment(), AndroidExtensions {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app theme with STYLE_NORMAL lets the dialog use the app's styling instead of a
        // dialog theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set here rather than in onCreate because the dialog and its window exist only after the
        // fragment has created them.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    /** The host's action bar display options while this dialog borrows the bar; null if it had none. */
    private var hostDisplayOptions: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        setHasOptionsMenu(true)

        val view = inflater.inflate(R.layout.listening_frag_original, container)
        mInfo?.also {
            view.question.text = it.listtitle
            view.tvOriginal.text = Utils.setHtml(it.original)
        }

        // Scoped to the activity, so this dialog shares player state with the activity and its
        // other fragments.
        val vm = ViewModelProviders.of(requireActivity()).get(ListeningVM::class.java)

        (activity as AppCompatActivity).also {act ->
            hostDisplayOptions = act.supportActionBar?.displayOptions
            // The host's display options are read before this swap, because afterwards
            // supportActionBar refers to the dialog's toolbar.
            act.setSupportActionBar(view.toolbar)

            act.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            act.supportActionBar?.setHomeButtonEnabled(true)
            act.supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        vm.playerPrepared.observe(this, Observer {
            if (it == true) {
                view.tvLoading.visibility = View.VISIBLE
            } else {
                view.tvLoading.visibility = View.INVISIBLE
            }
        })
        vm.playerStatus.observe(this, Observer { status ->
            context?.let {context ->
                if (status == true) {
                    view.indicator.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.stop_btn))
                } else {
                    view.indicator.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.play_btn))
                }
            }
        })
        view.indicator.setOnClickListener {
            vm.clickUpdateStatus()
        }
        var duration = 0L
        var startTrackingTouch = false
        view.progress.max = 100
        // The bar's 0..100 range is a percentage of the duration: position 30000 with duration
        // 120000 gives progress 25.
        vm.playerCurPosition.observe(this, Observer {
            view.tvLoading.visibility = View.INVISIBLE
            duration = vm.getDuration()
            // Updates are skipped while the user is dragging, so the observer doesn't pull the
            // thumb away from their finger.
            if (duration > 0 && !startTrackingTouch) {
                view.progress.progress = ((it * 100) / duration).toInt()
                view.played.text = String.format("%s/%s", Utils.stringForHour(it), Utils.stringForHour(duration))
            }
        })
        view.progress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (duration > 0 && startTrackingTouch) {
                    // The multiplication comes before the division so the Long arithmetic keeps
                    // precision: progress 25 with duration 120000 gives 30000.
                    val curPos = progress * duration/100
                    view.played.text = String.format("%s/%s", Utils.stringForHour(curPos), Utils.stringForHour(duration))
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                startTrackingTouch = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Passes the 0..100 percentage, or null, not a position; any conversion happens in
                // the VM.
                vm.seekTo(seekBar?.progress)
                // Hold off position updates for a moment so the bar doesn't jump back before the seek applies
                view.progress.postDelayed({startTrackingTouch = false}, 1000)
            }

        })
        return view
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up button closes the dialog, and the host bar is then restored in
            // onDismiss.
            dismissAllowingStateLoss()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Hands the bar back to the host's own toolbar, as it was before this dialog took it.
        hostDisplayOptions?.let { options ->
            (activity as AppCompatActivity?)?.also { act ->
                act.setSupportActionBar(act.findViewById(R.id.toolbar))
                // This runs only if the host had an action bar when the dialog took it over.
                act.supportActionBar?.displayOptions = options
            }
        }
    }

    // Caches the synthetic view lookups used through view.question, view.progress and the others.
    private val androidExtensionsImpl = AndroidExtensionsImpl()

    override fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, id: Int): T {
        return androidExtensionsImpl.findViewByIdCached(owner, id)
    }

    companion object {

        /**
         * One slot shared by all instances, so each createInstance call replaces the item that any
         * later onCreateView will show.
         */
        private var mInfo: ListeningInfo.DataEntity? = null

        /**
         * Must be called before the fragment's view is created, since the item is passed through
         * the companion and not through arguments.
         */
        fun createInstance(info: ListeningInfo.DataEntity): OriginalFragment{
            mInfo = info
            return OriginalFragment()
        }
    }
}
