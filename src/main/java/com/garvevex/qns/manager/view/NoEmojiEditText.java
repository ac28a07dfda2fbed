package com.garvevex.qns.manager.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that refuses emoji: input holding a surrogate pair or a pictographic symbol isn't
 * taken. Filters set by the layout, such as maxLength, stay in force.
 */
public class NoEmojiEditText extends AppCompatEditText {

    private static final InputFilter NO_EMOJI = (source, start, end, dest, dstart, dend) -> {
        for (int i = start; i < end; i++) {
            int type = Character.getType(source.charAt(i));
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                return "";
            }
        }
        return null;
    };

    public NoEmojiEditText(Context context) {
        this(context, null);
    }

    public NoEmojiEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public NoEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        InputFilter[] filters = getFilters();
        InputFilter[] withNoEmoji = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, withNoEmoji, 0, filters.length);
        withNoEmoji[filters.length] = NO_EMOJI;
        setFilters(withNoEmoji);
    }
}
