/*
 * Binds DyszActivity's view fields from a root view and sends taps on the back button, printer row
 * and test-print row to its onViewClicked through debouncing listeners. The clickable views are
 * kept so unbind can detach their listeners and clear every bound field. unbind may run once; a
 * second call throws.
 */
package com.lannevan.dfcd.sjd.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class DyszActivity_ViewBinding implements Unbinder {
    private DyszActivity target;

    private View view2131231161;
    private View view2131230784;
    private View view2131231171;

    @UiThread
    public DyszActivity_ViewBinding(DyszActivity target) {
        // Uses the activity window's decor view as the root, so every bound id must be in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DyszActivity_ViewBinding(final DyszActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // string names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
        // This reference is kept only so unbind can remove the listener later.
        view2131230784 = view;
        // ButterKnife's debouncing listener drops a second tap that arrives before the first one
        // has been handled. Because of this, a fast double tap does not start discovery or a test
        // print twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_lydyj, "field 'lydyj' and method 'onViewClicked'");
        target.lydyj = Utils.castView(view, R.id.ll_lydyj, "field 'lydyj'", LinearLayout.class);
        view2131231161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lydyjTv = Utils.findRequiredViewAsType(source, R.id.tv_lydyj, "field 'lydyjTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_print_test, "field 'lydytest' and method 'onViewClicked'");
        target.lydytest = Utils.castView(view, R.id.ll_print_test, "field 'lydytest'", LinearLayout.class);
        view2131231171 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPrintStatusPage = Utils.findRequiredViewAsType(source, R.id.tv_print_page, "field 'tvPrintStatusPage'", TextView.class);
        target.tvPrintStatusBox = Utils.findRequiredViewAsType(source, R.id.tv_print_box, "field 'tvPrintStatusBox'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DyszActivity target = this.target;
        // The target is cleared right after this check, which makes any later unbind call fail
        // with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.backBtn = null;
        target.lydyj = null;
        target.lydyjTv = null;
        target.lydytest = null;
        target.tvPrintStatusPage = null;
        target.tvPrintStatusBox = null;

        // Listeners are removed so the views no longer hold callbacks into the finished activity.
        view2131231161.setOnClickListener(null);
        view2131231161 = null;
        view2131230784.setOnClickListener(null);
        view2131230784 = null;
        view2131231171.setOnClickListener(null);
        view2131231171 = null;
    }
}
