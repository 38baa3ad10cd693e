/*
 * Backs a ListView with a list of string maps, showing each row's "name" and marking the row at
 * selectIndex as selected. refreshData swaps the list and the selection together, then redraws.
 */
package com.lannevan.dfcd.sjd.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannevan.dfcd.sjd.R;

import java.util.List;
import java.util.Map;

/**
 * 下拉选择列表Adapter，每行显示map中的"name"
 */
public class SpinerAdapter extends BaseAdapter {

    public interface SOnItemSelectListener {
        void onItemClick(int pos);
    }

    private Context mContext;
    private List<Map<String, String>> mList;
    /**
     * Starts at 0, so the first row shows as selected until refreshData changes it. An index
     * outside the list highlights no row.
     */
    private int selectIndex = 0;

    public SpinerAdapter(Context context, List<Map<String, String>> list) {
        mContext = context;
        mList = list;
    }

    public void refreshData(List<Map<String, String>> list, int selIndex) {
        mList = list;
        selectIndex = selIndex;
        notifyDataSetChanged();
    }

    public List<Map<String, String>> getListData() {
        return mList;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows. getItem and getView index mList directly and only get
        // called when rows exist.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so setSelected below is applied on every call, not only after
        // inflating.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_spiner_item, parent, false);
        }
        TextView name = convertView.findViewById(R.id.tv_spiner_name);
        name.setText(mList.get(position).get("name"));
        name.setSelected(position == selectIndex);
        return convertView;
    }
}
