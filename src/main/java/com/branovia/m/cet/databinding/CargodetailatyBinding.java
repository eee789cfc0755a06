/*
 * Gives typed access to the views of a layout rooted in a RelativeLayout: a button, six text
 * views, an image, a LinearLayout, an MGridView and a nested header that is wrapped in its own
 * GeneralatyHeadBinding. inflate builds the tree from cargodetailaty and hands it to bind. bind
 * resolves twelve child ids one by one and uses the root itself for the main field. It returns a
 * complete binding only when every lookup succeeds; otherwise it throws a NullPointerException
 * naming the first id that was not found.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.MGridView;

public final class CargodetailatyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btCargoExchange;

    @NonNull
    public final TextView cargoCoin;

    @NonNull
    public final LinearLayout cargoSizeLL;

    @NonNull
    public final MGridView gv;

    /**
     * This field holds a binding built from the view found under R.id.head, not the raw view, so
     * the header's own children are reached through this nested object.
     */
    @NonNull
    public final GeneralatyHeadBinding head;

    @NonNull
    public final ImageView ivImage;

    /**
     * This is the same object as rootView. bind takes it from the root instead of looking it up by
     * id, so it is present whenever bind succeeds.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRepertory;

    @NonNull
    public final TextView tvSize;

    private CargodetailatyBinding(@NonNull RelativeLayout rootView, @NonNull Button btCargoExchange,
                                  @NonNull TextView cargoCoin, @NonNull LinearLayout cargoSizeLL,
                                  @NonNull MGridView gv, @NonNull GeneralatyHeadBinding head, @NonNull ImageView ivImage,
                                  @NonNull RelativeLayout main, @NonNull TextView text, @NonNull TextView tvChange,
                                  @NonNull TextView tvDetail, @NonNull TextView tvName, @NonNull TextView tvRepertory,
                                  @NonNull TextView tvSize) {
        this.rootView = rootView;
        this.btCargoExchange = btCargoExchange;
        this.cargoCoin = cargoCoin;
        this.cargoSizeLL = cargoSizeLL;
        this.gv = gv;
        this.head = head;
        this.ivImage = ivImage;
        this.main = main;
        this.text = text;
        this.tvChange = tvChange;
        this.tvDetail = tvDetail;
        this.tvName = tvName;
        this.tvRepertory = tvRepertory;
        this.tvSize = tvSize;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CargodetailatyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CargodetailatyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the layout's own root, which
        // bind casts to RelativeLayout. Attaching, if requested, happens through addView, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.cargodetailaty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CargodetailatyBinding bind(@NonNull View rootView) {
        // Each id is stored before its lookup so a missing view can be reported by name.
        int id;
        // Lookups run in field order and stop at the first failure. Example: with btCargoExchange,
        // cargoCoin and cargoSizeLL present but gv absent, id is R.id.gv when the block is left,
        // and the header is never bound.
        missingId: {
            id = R.id.btCargoExchange;
            Button btCargoExchange = ViewBindings.findChildViewById(rootView, id);
            if (btCargoExchange == null) {
                break missingId;
            }

            id = R.id.cargoCoin;
            TextView cargoCoin = ViewBindings.findChildViewById(rootView, id);
            if (cargoCoin == null) {
                break missingId;
            }

            id = R.id.cargoSizeLL;
            LinearLayout cargoSizeLL = ViewBindings.findChildViewById(rootView, id);
            if (cargoSizeLL == null) {
                break missingId;
            }

            id = R.id.gv;
            MGridView gv = ViewBindings.findChildViewById(rootView, id);
            if (gv == null) {
                break missingId;
            }

            id = R.id.head;
            View head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }
            // The header is bound as soon as its view is found, before the remaining lookups.
            // Anything thrown by GeneralatyHeadBinding.bind propagates from here unchanged, so a
            // fault inside the header surfaces before a later missing id could be reported.
            GeneralatyHeadBinding binding_head = GeneralatyHeadBinding.bind(head);

            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // No lookup and no id assignment happen here, so id still holds R.id.ivImage. The cast
            // requires the root to be a RelativeLayout.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.tvChange;
            TextView tvChange = ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }

            id = R.id.tvDetail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvRepertory;
            TextView tvRepertory = ViewBindings.findChildViewById(rootView, id);
            if (tvRepertory == null) {
                break missingId;
            }

            id = R.id.tvSize;
            TextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }

            // rootView and main receive the same RelativeLayout, so getRoot() and main return one
            // object.
            return new CargodetailatyBinding((RelativeLayout) rootView, btCargoExchange, cargoCoin, cargoSizeLL, gv,
                    binding_head, ivImage, main, text, tvChange, tvDetail, tvName, tvRepertory, tvSize);
        }
        // This line is reached only through a break, so id always names a lookup that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
