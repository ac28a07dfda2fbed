/*
 * Binds each message to a message_item row: a time line prefixed 时间： with the creation time run
 * through DateUtils._2dot, the header as the title and the body as the content. An icon and a text
 * colour are picked from the message status.
 */
package com.garvevex.qns.manager.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.MessageBean;
import com.garvevex.qns.manager.util.DateUtils;
import com.garvevex.qns.manager.util.UIUtils;

import java.util.List;

public class MessgeAdapter extends BaseQuickAdapter<MessageBean.ListBean,BaseViewHolder>{
    public MessgeAdapter(@Nullable List<MessageBean.ListBean> data) {
        super(R.layout.message_item,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.ListBean item) {
        ImageView iv_icon=helper.getView(R.id.iv_icon);
        TextView tv=helper.getView(R.id.tv);

        helper.setText(R.id.tv_time,"时间："+DateUtils._2dot(item.getCreateTime()))
               .setText(R.id.tv_title,item.getHeader())
               .setText(R.id.tv_content,item.getBody());
        // Status 0 gets the message icon and color_33ad37 on the tv view; every other value gets
        // message_unread and color_999999. Both branches set both properties, so recycled rows
        // keep no state from their earlier item.
        if(item.getMsgStatus()==0){
            iv_icon.setImageResource(R.mipmap.message);
            tv.setTextColor(UIUtils.getColor(R.color.color_33ad37));
        }else{
            iv_icon.setImageResource(R.mipmap.message_unread);
            tv.setTextColor(UIUtils.getColor(R.color.color_999999));
        }

    }

}
