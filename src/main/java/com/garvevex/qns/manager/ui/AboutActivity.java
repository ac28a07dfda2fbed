/*
 * About screen that binds its views with ButterKnife, sets the title and shows the app version
 * name, version code and a test-build marker; onDestroy releases the binding.
 */
package com.garvevex.qns.manager.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aries.ui.view.title.TitleBarView;
import com.garvevex.qns.manager.BaseApplication;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.core.BaseActivity;
import com.mivinia.xjlutils.tools.AppApplicationMgr;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBarView titleBarView;
    @BindView(R.id.tv_version)
    TextView versionTV;
    private Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // The Unbinder is kept so onDestroy can clear the bound view fields; the null check there
        // covers an onCreate that never reached this line.
        unbinder=ButterKnife.bind(this);
        initTitle(this.titleBarView,"关于我们");

        StringBuilder builder = new StringBuilder();
        // Yields the version name on the first line and the version code on the second, with
        // "(测试版)" appended only when BaseApplication.isTestServer is true.
        builder.append("版本号 "+ AppApplicationMgr.getVersionName(this))
                .append("\n")
                .append(AppApplicationMgr.getVersionCode(this))
                .append(BaseApplication.isTestServer ? "(测试版)" : "");
        versionTV.setText(builder.toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(unbinder!=null){
            unbinder.unbind();
        }
    }
}
