/*
 * Shows a list of PrinterDvice entries in an Android list view, one item_bluetooth row per device
 * with its deviceName and deviceAddress. The adapter holds the caller's list by reference, and
 * notifyDataChange swaps it and asks the view to redraw. getCount and getItem treat a null list as
 * empty. getView reuses recycled rows by keeping a ViewHolder in the row's tag.
 */
package com.lannevan.dfcd.sjd.adapter.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.printer.PrinterDvice;

import java.util.List;

public class GpBluetoothAdapter extends BaseAdapter {
    private List<PrinterDvice> mDeviceList;
    private Context mContext;

    public GpBluetoothAdapter(Context context, List<PrinterDvice> deviceList) {
        this.mContext = context;
        this.mDeviceList = deviceList;
    }

    /**
     * The new list reference replaces the old one without copying it. notifyDataSetChanged makes
     * the list view call getCount and getView again.
     */
    public void notifyDataChange(List<PrinterDvice> deviceList) {
        this.mDeviceList = deviceList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if(mDeviceList != null)
            return mDeviceList.size();
        else
            return 0;
    }

    @Override
    public PrinterDvice getItem(int position) {
        if(mDeviceList != null)
            return mDeviceList.get(position);
        else
            return null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is the device object's hashCode, so two equal devices can share an id. When
        // there is no list, the adapter's own hash is returned.
        if(mDeviceList!=null)
            return mDeviceList.get(position).hashCode();
        else
            return this.hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        //判断convertView是否为空
        if(convertView == null) {
            // Passing parent with false gives the row the parent's layout params but does not
            // attach it, because the list view attaches the returned row itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bluetooth, parent, false);
            viewHolder = new ViewHolder();
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //给视图组件赋值
        viewHolder.item_text = (TextView) convertView.findViewById(R.id.item_text);
        viewHolder.item_text_address=(TextView) convertView.findViewById(R.id.item_text_address);
        viewHolder.item_text.setText(mDeviceList.get(position).deviceName);
        viewHolder.item_text_address.setText(mDeviceList.get(position).deviceAddress);

        return convertView;
    }


    class ViewHolder {
        TextView item_text;
        TextView item_text_address;
    }
}
