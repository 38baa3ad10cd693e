// Stand-in for SmartRefreshLayout 1.0.x's BallPulseFooter
// (com.scwang.smartrefresh.layout.footer.BallPulseFooter), which no Maven registry serves: a plain
// Android spinner.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 描述：加载更多底部（用系统的圆形进度条显示）
 */
public class BallPulseFooter extends ProgressBar implements RefreshFooter {

    private SpinnerStyle spinnerStyle = SpinnerStyle.Translate;

    public BallPulseFooter(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public BallPulseFooter setSpinnerStyle(SpinnerStyle style) {
        // The style is only stored here; the library uses it to slide or stretch the footer.
        this.spinnerStyle = style;
        return this;
    }

    @Override
    public View getView() {
        return this;
    }
}
