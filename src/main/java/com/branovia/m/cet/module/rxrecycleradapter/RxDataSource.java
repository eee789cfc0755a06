package com.branovia.m.cet.module.rxrecycleradapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView data source with one data-bound layout per row. Each row that gets bound is
 * handed, with its item, to everyone subscribed through asObservable / bindRecyclerView, who
 * fills the views.
 */
public class RxDataSource<LayoutBinding extends ViewDataBinding, DataType> {
    private final int layout;
    private List<DataType> dataSet;
    private final Binds<SimpleViewHolder<DataType, LayoutBinding>> binds = new Binds<>();
    private Adapter adapter;

    public RxDataSource(int layout, List<DataType> dataSet) {
        this.layout = layout;
        this.dataSet = dataSet;
    }

    /** The rows as they are bound. */
    public Binds<SimpleViewHolder<DataType, LayoutBinding>> asObservable() {
        return binds;
    }

    /** Sets this source's adapter on the list; returns the rows as they are bound. */
    public Binds<SimpleViewHolder<DataType, LayoutBinding>> bindRecyclerView(RecyclerView recyclerView) {
        if (adapter == null) {
            adapter = new Adapter();
        }
        recyclerView.setAdapter(adapter);
        return binds;
    }

    /** Makes the data the current items repeated count times in a row. */
    public RxDataSource<LayoutBinding, DataType> repeat(long count) {
        List<DataType> repeated = new ArrayList<>();
        for (long i = 0; i < count; i++) {
            repeated.addAll(dataSet);
        }
        dataSet = repeated;
        return this;
    }

    public RxDataSource<LayoutBinding, DataType> updateDataSet(List<DataType> dataSet) {
        this.dataSet = dataSet;
        return this;
    }

    /** Redraws the bound list with the current data. */
    public void updateAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** Stream of bound rows; every subscriber sees every row bound after it subscribed. */
    public static class Binds<T> {
        private final List<OnNext<T>> subscribers = new ArrayList<>();

        public void subscribe(OnNext<T> onNext) {
            subscribers.add(onNext);
        }

        void emit(T value) {
            for (OnNext<T> s : new ArrayList<>(subscribers)) {
                s.onNext(value);
            }
        }
    }

    public interface OnNext<T> {
        void onNext(T value);
    }

    private class Adapter extends RecyclerView.Adapter<SimpleViewHolder<DataType, LayoutBinding>> {
        @NonNull
        @Override
        public SimpleViewHolder<DataType, LayoutBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
            return new SimpleViewHolder<>(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull SimpleViewHolder<DataType, LayoutBinding> holder, int position) {
            holder.setItem(dataSet.get(position));
            binds.emit(holder);
        }

        @Override
        public int getItemCount() {
            return dataSet == null ? 0 : dataSet.size();
        }
    }
}
