package com.branovia.m.cet.module.rxrecycleradapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of an RxDataSource list: its data binding and the item bound to it.
 */
public class SimpleViewHolder<T, V extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final V viewDataBinding;
    private T item;

    public SimpleViewHolder(V viewDataBinding) {
        super(viewDataBinding.getRoot());
        this.viewDataBinding = viewDataBinding;
    }

    public V getViewDataBinding() {
        return viewDataBinding;
    }

    public T getItem() {
        return item;
    }

    public void setItem(T item) {
        this.item = item;
    }
}
