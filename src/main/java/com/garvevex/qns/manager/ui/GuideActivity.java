/*
 * Guide screen with a banner whose images come from DateBox.banneModels(). Selecting a page sets
 * the title and subtitle for that index and, on index 2, swaps the indicator for the enter button.
 * The enter button and the skip label both leave through the same BaseActivity startActivity call
 * to LoginActivity, with the same arguments.
 */
package com.garvevex.qns.manager.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import cn.ymex.widget.banner.Banner;
import cn.ymex.widget.banner.callback.BindViewCallBack;

import com.aries.ui.view.radius.RadiusTextView;
import com.bumptech.glide.Glide;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.BanneModel;
import com.garvevex.qns.manager.bean.DateBox;
import com.garvevex.qns.manager.core.BaseActivity;
import com.garvevex.qns.manager.view.MyIndicatorLayout;

public class GuideActivity extends BaseActivity {
    private RadiusTextView enterExperienceRTV;
    private TextView titleTV, subTV, skipTV;
    Banner banner;
    MyIndicatorLayout indicator;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTV = (TextView) findViewById(R.id.tv_title);
        subTV = (TextView) findViewById(R.id.tv_sub_title);
        skipTV = (TextView) findViewById(R.id.tv_guide_skip);
        indicator = (MyIndicatorLayout) findViewById(R.id.indicator);
        enterExperienceRTV = (RadiusTextView) findViewById(R.id.btn_guide_enter);
        enterExperienceRTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(GuideActivity.this, LoginActivity.class, true);
            }
        });
        skipTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(GuideActivity.this, LoginActivity.class, true);
            }
        });
        // The banner is set up only after the enter button, indicator and text views are assigned,
        // because the page listener built in initBanner writes to those fields.
        banner = findViewById(R.id.banner);
        initBanner(banner);
    }

    /**
     * 引导页banner
     *
     * @param banner
     */
    private void initBanner(Banner banner) {
        //设置数据
        banner.bindView(new BindViewCallBack<AppCompatImageView, BanneModel>() {
            @Override
            public void bindView(AppCompatImageView iv, BanneModel data, int pos) {
                // The model's resource id is loaded into the page's image view; Glide.with(this
                // activity) ties the request to this activity's lifecycle.
                Glide.with(GuideActivity.this).load(data.getResId()).into(iv);
            }
        }).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Scroll offset and scroll state are not needed; only the selected index drives the
            // screen.
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Index 2 is treated as the final page: only there is the enter button shown and
                // the indicator hidden, and every other index shows the indicator instead.
                if (i != 2) {
                    enterExperienceRTV.setVisibility(View.GONE);
                    indicator.setVisibility(View.VISIBLE);
                } else {
                    enterExperienceRTV.setVisibility(View.VISIBLE);
                    indicator.setVisibility(View.GONE);
                }

                // Texts exist only for indices 0, 1 and 2; any other index leaves the previous
                // title and subtitle on screen.
                if (i == 0) {
                    titleTV.setText("全新改版");
                    subTV.setText("简约大方，操作便捷");
                } else if (i == 1) {
                    titleTV.setText("路径优化");
                    subTV.setText("线路智能导航，新手轻松上路");
                } else if (i == 2) {
                    titleTV.setText("任务管理");
                    subTV.setText("节点管理与预警，异常实时上报");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        }).execute(DateBox.banneModels());
    }
}
