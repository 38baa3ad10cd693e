/*
 * Binds the stock screen's thirteen views to GoodsStockActivity's fields and sends taps on the
 * back and stock buttons to its onViewClicked, which tells them apart by view id. unbind reverses
 * this: it nulls every bound field and removes both click listeners. Each lookup throws when its
 * id is missing from the layout or the view has another type, so the layout must contain all
 * thirteen ids.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class GoodsStockActivity_ViewBinding implements Unbinder {
    private GoodsStockActivity target;

    /**
     * Keeps the two clickable views so unbind can still reach them to detach their listeners after
     * the activity's fields are nulled.
     */
    private View view2131230784;
    private View view2131230837;

    @UiThread
    public GoodsStockActivity_ViewBinding(GoodsStockActivity target) {
        // The decor view is the root of the whole window, so lookups cover the full activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsStockActivity_ViewBinding(final GoodsStockActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        // Lookup and cast are split here so that the same view can be stored in the activity and
        // also given a click listener.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
        view2131230784 = view;
        // Debouncing ignores a tap that arrives right after another, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.goodsIco = Utils.findRequiredViewAsType(source, R.id.iv_goodsIco, "field 'goodsIco'", ImageView.class);
        target.goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'goodsName'", TextView.class);
        target.goodsSpbm = Utils.findRequiredViewAsType(source, R.id.tv_goodsSpbm, "field 'goodsSpbm'", TextView.class);
        target.goodsKc = Utils.findRequiredViewAsType(source, R.id.tv_goodsKc, "field 'goodsKc'", TextView.class);
        target.goodsSspp = Utils.findRequiredViewAsType(source, R.id.tv_goodsSspp, "field 'goodsSspp'", TextView.class);
        target.goodsFl = Utils.findRequiredViewAsType(source, R.id.tv_goodsFl, "field 'goodsFl'", TextView.class);
        target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice, "field 'goodsPrice'", TextView.class);
        target.goodsAqsl = Utils.findRequiredViewAsType(source, R.id.et_goodsAqsl, "field 'goodsAqsl'", EditText.class);
        target.goodsKcsl = Utils.findRequiredViewAsType(source, R.id.et_goodsKcsl, "field 'goodsKcsl'", EditText.class);
        target.goodsPch = Utils.findRequiredViewAsType(source, R.id.et_goodsPch, "field 'goodsPch'", EditText.class);
        // The stock button is bound the same way as the back button, and both listeners call the
        // same onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_stock, "field 'stockBtn' and method 'onViewClicked'");
        target.stockBtn = Utils.castView(view, R.id.btn_stock, "field 'stockBtn'", Button.class);
        view2131230837 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsStockActivity target = this.target;
        // Calling unbind a second time throws here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.backBtn = null;
        target.goodsIco = null;
        target.goodsName = null;
        target.goodsSpbm = null;
        target.goodsKc = null;
        target.goodsSspp = null;
        target.goodsFl = null;
        target.goodsPrice = null;
        target.goodsAqsl = null;
        target.goodsKcsl = null;
        target.goodsPch = null;
        target.stockBtn = null;

        // Listeners are removed after the activity fields are nulled; this order works because the
        // views are still held in this object's own fields.
        view2131230784.setOnClickListener(null);
        view2131230784 = null;
        view2131230837.setOnClickListener(null);
        view2131230837 = null;
    }
}
