/*
 * Wraps a full-width PopupWindow that holds a vertical list of farm entries backed by
 * EnvMonSelPlaceAdapter. The constructor connects the adapter to the list and sends item taps and
 * dismissal to one listener. refreshData replaces the adapter's data in place, and callers show
 * the window through getPopwindow.
 */
package com.garvevex.qns.manager.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.adapter.EnvMonSelPlaceAdapter;
import com.garvevex.qns.manager.bean.EnvironmentMonitorSelPlaceBean;

import java.util.List;

/**
 * Drop-down list of farms to filter a screen by. A tap on a farm reports its position and closes
 * the list; closing it in any way reports popupOnDismiss.
 */
public class PopEnvMonSelPlace {

    private final PopupWindow mPopupWindow;
    private final EnvMonSelPlaceAdapter mAdapter;

    public interface OnClickBlueCheckListener {
        void clickItem(int position);

        void popupOnDismiss();
    }

    public PopEnvMonSelPlace(Activity activity, List<EnvironmentMonitorSelPlaceBean> list, OnClickBlueCheckListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_env_mon_sel_place, null);
        RecyclerView recyclerView = view.findViewById(R.id.rv_sel_place);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mAdapter = new EnvMonSelPlaceAdapter(list);
        mAdapter.bindToRecyclerView(recyclerView);
        // Passing true makes the popup focusable, so it takes key events such as back.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopupWindow.setOutsideTouchable(true);
        // Every dismissal, whether by a tap, an outside touch or back, reaches popupOnDismiss, so
        // that is where a listener can restore its state.
        mPopupWindow.setOnDismissListener(listener::popupOnDismiss);
        // The position is reported before dismiss, so for a tap clickItem runs ahead of
        // popupOnDismiss.
        mAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            listener.clickItem(position);
            mPopupWindow.dismiss();
        });
    }

    /**
     * Shows the given farms with their check marks.
     */
    public void refreshData(List<EnvironmentMonitorSelPlaceBean> list) {
        mAdapter.setNewData(list);
    }

    public PopupWindow getPopwindow() {
        return mPopupWindow;
    }
}
