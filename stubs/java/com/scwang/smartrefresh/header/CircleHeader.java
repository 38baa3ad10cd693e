// Stand-in for SmartRefreshLayout 1.0.x's CircleHeader (com.scwang.smartrefresh.header.CircleHeader,
// from SmartRefreshHeader), which no Maven registry serves: a plain Android spinner.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * 描述：圆形刷新头部（用系统的圆形进度条显示）
 */
public class CircleHeader extends ProgressBar implements RefreshHeader {

    public CircleHeader(Context context) {
        super(context);
        setIndeterminate(true);
    }

    @Override
    public View getView() {
        return this;
    }
}
