/*
 * Shows the lines of an order as editable rows, each with a quantity field and a price field, and
 * writes what the user types back into each item's input values. The constructor seeds those
 * values. convert fills the fields from them and attaches fresh TextWatchers, each kept in its
 * field's tag so the next bind on a recycled view can remove it first. productType decides whether
 * the quantity accepts decimals. Each watcher trims input after the dot, clears input that starts
 * with a dot, and turns values above 999999 red.
 */
package com.garvevex.qns.manager.adapter;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.LookOrderBean;
import com.garvevex.qns.manager.util.NumberUtil;
import com.garvevex.qns.manager.util.UIUtils;

import java.util.List;

public class OrderUpdateAdapter extends BaseQuickAdapter<LookOrderBean.LookOrderListBean.SalesOrderItems, BaseViewHolder> {

    /**
     * Compared with one fixed type string; when it matches, the quantity keyboard offers whole
     * numbers only.
     */
    private String productType;
    /**
     * Digits allowed after the dot in the quantity field. It starts at 0 and becomes 2 the first
     * time a dot is typed.
     */
    private int dotLength;
    /**
     * Same limit as dotLength, but for the price field.
     */
    private int dotLength2;

    /**
     * data becomes the adapter's own list, so the activity's submit reads the
     * values typed here from these same items.
     */
    public OrderUpdateAdapter(@Nullable List<LookOrderBean.LookOrderListBean.SalesOrderItems> data, String productType) {
        super(R.layout.item_order_update, data);
        this.productType = productType;
        // Seeds each line's input values from its sales quantity and price once, so a row the user
        // never edits still carries them, and a row bound again shows what the user typed.
        for (LookOrderBean.LookOrderListBean.SalesOrderItems item : getData()) {
            item.setInputNum(item.getSalesQuantity());
            item.setInputPrice(item.getSalesPrice());
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, LookOrderBean.LookOrderListBean.SalesOrderItems item) {

        helper.setText(R.id.tv_name, item.getProductName())
                .setText(R.id.tv_unit, "( " + item.getProductUnit() + " )")
                .setText(R.id.tv_format, item.getSpecification())
        ;

        EditText et_num = helper.getView(R.id.et_num);
        // The input type is set again on each bind, since one view serves different lines over
        // time.
        if ("种苗".equals(productType)) {
            et_num.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            et_num.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        }
        et_num.setSingleLine(true);
        // The tag holds the watcher attached on the previous bind. Removing it before the text is
        // set leaves a single watcher per field on a recycled view, and keeps this line's text out
        // of the line bound before.
        if (et_num.getTag() instanceof TextWatcher) {
            et_num.removeTextChangedListener((TextWatcher) et_num.getTag());
        }
        // A quantity of 0 shows an empty field with a hint instead of the text 0.
        if (item.getInputNum() == 0) {
            et_num.setText("");
            et_num.setHint("请输入数量");
        } else {
            et_num.setText(NumberUtil.subZeroAndDot(String.valueOf(item.getInputNum())));
        }
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int
                    after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                String temp = editable.toString().trim();
                // 判断小数点后只允许输入两位
                if (temp.contains(".")) {
                    int posDot = temp.indexOf(".");
                    // indexOf here is never negative, so this catches a dot at index 0, as in
                    // ".5". Clearing the editable runs the watcher again with empty text, which
                    // stores 0.
                    if (posDot <= 0) {
                        ToastUtils.showLong("输入格式不正确！");
                        editable.clear();
                        return;
                    }
                    if (dotLength <= 0) {
                        dotLength = 2;
                    }
                    // For "1.234", posDot is 1 and 5-1-1=3 is more than 2, so the character at
                    // index 4 is deleted and the text becomes "1.23". This edit also runs the
                    // watcher again.
                    if (temp.length() - posDot - 1 > dotLength) {
                        editable.delete(posDot + 3, posDot + 4);
                        temp = editable.toString();
                    }
                }

                if (TextUtils.isEmpty(temp)) {
                    item.setInputNum(0);
                } else {
                    // A value above 999999 is still stored but shown in red; other values restore
                    // the normal colour. For "1000000" the input becomes 1000000 and the text
                    // turns red.
                    if (Float.parseFloat(editable.toString()) > 999999) {
                        item.setInputNum(Float.parseFloat(editable.toString()));
                        et_num.setTextColor(UIUtils.getColor(R.color.red));
                    } else {
                        item.setInputNum(Float.parseFloat(temp));
                        et_num.setTextColor(UIUtils.getColor(R.color.color_333333));
                    }
                }

            }
        };

        // The cursor is moved and the new watcher attached only after setText, so loading the
        // stored value never writes back into the item.
        et_num.setSelection(et_num.getText().length());
        et_num.addTextChangedListener(textWatcher);
        // The next bind reads this tag to detach this watcher.
        et_num.setTag(textWatcher);


        EditText et_price = helper.getView(R.id.et_price);
        et_price.setSingleLine(true);
        if (et_price.getTag() instanceof TextWatcher) {
            et_price.removeTextChangedListener((TextWatcher) et_price.getTag());
        }
        // The price is always written as text, so 0 shows as a number rather than an empty field
        // with a hint.
        et_price.setText(NumberUtil.subZeroAndDot(String.valueOf(item.getInputPrice())));
        TextWatcher textWatcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int
                    after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                String temp = editable.toString().trim();
                // 判断小数点后只允许输入两位
                if (temp.contains(".")) {
                    int posDot = temp.indexOf(".");
                    if (posDot <= 0) {
                        ToastUtils.showLong("输入格式不正确！");
                        editable.clear();
                        return;
                    }
                    if (dotLength2 <= 0) {
                        dotLength2 = 2;
                    }
                    // Same cut as the quantity field, using dotLength2: "9.999" becomes "9.99".
                    if (temp.length() - posDot - 1 > dotLength2) {
                        editable.delete(posDot + 3, posDot + 4);
                        temp = editable.toString();
                    }
                }

                if (TextUtils.isEmpty(temp)) {
                    item.setInputPrice(0);
                } else {
                    // Prices above 999999 are kept and shown in red, just like quantities.
                    if (Float.parseFloat(editable.toString()) > 999999) {
                        item.setInputPrice(Float.parseFloat(editable.toString()));
                        et_price.setTextColor(UIUtils.getColor(R.color.red));
                    } else {
                        item.setInputPrice(Float.parseFloat(temp));
                        et_price.setTextColor(UIUtils.getColor(R.color.color_333333));
                    }
                }

            }
        };
        et_price.setSelection(et_price.getText().length());
        et_price.addTextChangedListener(textWatcher2);
        et_price.setTag(textWatcher2);
    }
}
