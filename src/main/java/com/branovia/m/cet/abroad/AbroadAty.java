/*
 * Lists destination pictures, loaded through Glide, from data handed to getDataOnSuccess, and
 * opens AbroadMsgAty with the tapped destination's name in the "chose" extra. onCreate binds the
 * list, sets the adapter and registers this activity as the callback of the presenter from
 * AbroadPresenter.create(). getDataOnSuccess refills the shared list and refreshes the adapter.
 */
package com.branovia.m.cet.abroad;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branovia.m.cet.R;
import com.branovia.m.cet.databinding.AbroadlvBinding;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Study abroad (route 3008): one picture per destination; a tap opens the consultation form
 * AbroadMsgAty with that destination chosen.
 */
public class AbroadAty extends BaseActivity implements AbroadPresenter.AbroadCallBack {
    @BindView(R.id.abroadLv)
    ListView abroadLv;

    private final List<AbroadInfo.DestEntity> dest = new ArrayList<>();
    /**
     * Reads dest directly, so changes to dest must be followed by notifyDataSetChanged, as
     * getDataOnSuccess does.
     */
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return dest.size();
        }

        @Override
        public Object getItem(int i) {
            return dest.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A recycled row is rebound instead of inflated again; each row shows only the
            // destination's picture.
            AbroadlvBinding binding = view == null ? AbroadlvBinding.inflate(getLayoutInflater(), viewGroup, false)
                    : AbroadlvBinding.bind(view);
            AppGlideUtils.disPlay(binding.abroadIv, dest.get(i).getImage());
            return binding.getRoot();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.abroadaty);
        ButterKnife.bind(this);
        abroadLv.setAdapter(adapter);
        abroadLv.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, AbroadMsgAty.class);
            // The position indexes dest, so the extra carries the tapped row's destination name.
            intent.putExtra("chose", dest.get(position).getName());
            startActivity(intent);
        });
        AbroadPresenter.create().setAbroadCallBack(this);
    }

    @Override
    public void getDataOnSuccess(AbroadInfo info) {
        // A null result or list leaves the current items on screen; otherwise the items are
        // replaced, not appended.
        if (info != null && info.getDest() != null) {
            dest.clear();
            dest.addAll(info.getDest());
            adapter.notifyDataSetChanged();
        }
    }
}
