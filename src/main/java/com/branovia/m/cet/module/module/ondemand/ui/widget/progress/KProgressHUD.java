/*
 * Collects a style, label, details line and cancellable flag through chained setters. show() then
 * builds a fresh Dialog from the KprogresshudHudBinding layout, puts a ProgressBar into its
 * container, and displays it in a transparent, undimmed window. The setters take effect only on
 * the next show(). dismiss() hides the dialog, and a later show() builds a new one.
 */
package com.branovia.m.cet.module.module.ondemand.ui.widget.progress;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.branovia.m.cet.databinding.KprogresshudHudBinding;

/**
 * A progress indicator in a small box over the screen, with a label and a detail line.
 */
public class KProgressHUD {

    /**
     * Only BAR_DETERMINATE changes how show() builds the bar; the other three styles all get the
     * default indeterminate spinner.
     */
    public enum Style { SPIN_INDETERMINATE, PIE_DETERMINATE, ANNULAR_DETERMINATE, BAR_DETERMINATE }

    private final Context context;
    private Style style = Style.SPIN_INDETERMINATE;
    private String label;
    private String details;
    private boolean cancellable;
    /**
     * dialog and progressBar exist only after the first show(); until then, setProgress and
     * dismiss do nothing.
     */
    private Dialog dialog;
    private ProgressBar progressBar;

    private KProgressHUD(Context context) {
        this.context = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        this.style = style;
        return this;
    }

    public KProgressHUD setLabel(String label) {
        this.label = label;
        return this;
    }

    public KProgressHUD setDetailsLabel(String details) {
        this.details = details;
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
        return this;
    }

    /** For the determinate styles: how much is done, out of 100. */
    public void setProgress(int progress) {
        // Takes effect only on the BAR_DETERMINATE horizontal bar, since ProgressBar ignores
        // progress while indeterminate; a call made before show() is dropped, not stored for
        // later.
        if (progressBar != null) progressBar.setProgress(progress);
    }

    public KProgressHUD show() {
        // A second show() while the HUD is visible returns without building another dialog, so the
        // current dialog and bar stay in place.
        if (isShowing()) return this;
        KprogresshudHudBinding binding = KprogresshudHudBinding.inflate(LayoutInflater.from(context));
        boolean determinate = style == Style.BAR_DETERMINATE;
        progressBar = determinate
                ? new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
                : new ProgressBar(context);
        // Indeterminate for every style except BAR_DETERMINATE, whose horizontal bar starts at 0
        // out of ProgressBar's default max of 100.
        progressBar.setIndeterminate(!determinate);
        binding.container.addView(progressBar, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        binding.label.setText(label);
        // An empty or null label hides the view, so no blank line takes up space in the box.
        binding.label.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
        binding.detailsLabel.setText(details);
        binding.detailsLabel.setVisibility(TextUtils.isEmpty(details) ? View.GONE : View.VISIBLE);
        // A new Dialog is made on each show(); the previous one, once dismissed, is simply
        // replaced.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background and zero dim mean only the layout's own box shows,
            // and the screen behind it is not darkened.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
        // When cancellable is false, the back key does not close the HUD; only dismiss() does.
        dialog.setCancelable(cancellable);
        dialog.show();
        return this;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        // Leaves dialog set, so isShowing() turns false and the next show() builds a fresh dialog.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
