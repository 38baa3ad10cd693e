/*
 * A generic list adapter that recycles row views. getView inflates a row only when no recycled
 * view is offered, keeps a ViewHolder in the row's tag, and passes the holder, item and position
 * to bindViewDatas. The holder caches findViewById results per id, so repeated lookups on a reused
 * row cost one map read. The list is held by reference and is not copied.
 */
package com.lannevan.dfcd.sjd.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表Adapter基类：子类给出行布局并绑定每行数据
 */
public abstract class SuperBaseAdapter<T> extends BaseAdapter {

    protected Context mContext;
    private List<T> mList;

    public SuperBaseAdapter(Context context, List<T> list) {
        mContext = context;
        mList = list;
    }

    // 行布局id
    protected abstract int getLayoutId();

    // 绑定一行数据
    protected abstract void bindViewDatas(ViewHolder holder, T data, int position);

    public List<T> getListData() {
        return mList;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // attachToRoot is false because the AdapterView adds the row itself; parent is passed
            // only so the row gets the right layout params.
            convertView = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // This relies on every recycled view having been inflated by this adapter, so its tag
            // is a ViewHolder.
            holder = (ViewHolder) convertView.getTag();
        }
        bindViewDatas(holder, getItem(position), position);
        return convertView;
    }

    public static class ViewHolder {
        private final View convertView;
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View convertView) {
            this.convertView = convertView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = views.get(id);
            // A missing id stores null, which reads as a miss again on the next call. The cast is
            // unchecked, so asking for the wrong V fails with a ClassCastException at the caller.
            if (view == null) {
                view = convertView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }
    }
}
