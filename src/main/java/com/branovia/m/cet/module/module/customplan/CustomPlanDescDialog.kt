/*
 * Shows a full-screen dialog with a transparent background that plays a Lottie animation once and
 * closes itself when the animation ends. onCreate picks the full-screen style, and onCreateView
 * inflates the layout and keeps its root in inflate. onViewCreated sizes the animation view from
 * the screen width, loads the composition from assets on a background thread, registers an end
 * listener and starts playback. When playback ends, the listener dismisses the dialog, and
 * onDismiss then cancels any animation still running on the kept root.
 */
package com.branovia.m.cet.module.module.customplan

import android.animation.Animator
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.branovia.m.cet.R
import com.branovia.m.cet.base.utils.log.LogUtil
import com.branovia.m.cet.module.utils.ScreenUtil
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import org.jetbrains.anko.find

class CustomPlanDescDialog : DialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {

    companion object {
        fun getInstance() = CustomPlanDescDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style must be set in onCreate, before the dialog window is built, or it has no effect.
        setStyle(
            STYLE_NORMAL,
            com.branovia.m.cet.R.style.FullScreen
        );
    }

    private var inflate: View? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the window's default background so only the animation's own pixels show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflate = inflater.inflate(R.layout.anim_customplandesc, container)
        this.inflate = inflate
        return inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val screenWidth = ScreenUtil.getScreenWidth(context)
        val layoutParams =
            findViewByIdCached<LottieAnimationView>(this, R.id.lottieAV).layoutParams
        // Size keeps a 222:173 box scaled to a 375-wide screen, e.g. 1080px wide gives 639 by 498
        // (integer division truncates).
        layoutParams.width = screenWidth * 222 / 375
        layoutParams.height = screenWidth * 173 / 375

        // The composition is parsed off the main thread, then applied on the UI thread; it reads
        // this view only, which stays valid after the dialog has closed
        Thread {
            LottieCompositionFactory.fromAssetSync(view.context, "customplandesc.json").value?.let {
                view.post {
                    view.find<LottieAnimationView>(R.id.lottieAV).setComposition(it)
                }
            }
        }.start()

        // Zero repeats means playback runs once, so onAnimationEnd fires after a single pass and
        // closes the dialog.
        findViewByIdCached<LottieAnimationView>(this, R.id.lottieAV).repeatCount = 0

        findViewByIdCached<LottieAnimationView>(this, R.id.lottieAV).addAnimatorListener(object :
            Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                LogUtil.e("onAnimationEnd =================")
                // The state-loss variant avoids an exception when the end arrives after the host
                // has saved its state.
                dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
        findViewByIdCached<LottieAnimationView>(this, R.id.lottieAV).playAnimation()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        inflate?.let {
            val lottieAV = it.find<LottieAnimationView>(R.id.lottieAV)
            // The root kept from onCreateView is used here, because the dismiss may run when the
            // cached view lookup is no longer usable.
            lottieAV?.cancelAnimation()
        }
    }

}
