/*
 * Static helpers that build a SpannableStringBuilder from a string, attach a style span plus a
 * foreground colour over a character range, and show the result in a TextView. Most public methods
 * only pick a span object and hand it to the shared five-argument spannableString method, while
 * spannableStringMul walks a flat list of span triples instead. Every path ends by setting
 * LinkMovementMethod so that ClickableSpan ranges receive taps. Colours are strings read by
 * Color.parseColor, which throws on text it cannot parse.
 */
package com.mivinia.xjlutils.tools.weibospannable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class SpannableStringUtil {

    /**
     * The style span and a new colour span cover the same start..end range; the
     * inclusive-inclusive flags make text later inserted at either edge take the style too. The
     * range must lie inside content or setSpan throws.
     */
    public static void spannableString(TextView textView, Object span, String content, int start, int end, String color) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        spannableString.setSpan(span,
                start, end,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        final ForegroundColorSpan colorSpan =
                new ForegroundColorSpan(Color.parseColor(color));
        spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 一个文字内可以有多个样式
     * spans 按 (span, start, end) 三个一组传入
     */
    public static void spannableStringMul(TextView textView, String content, String color, @NonNull Object... spans) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        int length = spans.length;
        // With no spans content is shown plain.
        if (length == 0) {
            spannableString(textView, spannableString);
            return;
        }
        // size is the last index where a full triple can begin: with 6 spans size is 3, so triples
        // start at 0 and 3, and after the second triple i becomes 6 and the loop stops. With 7
        // spans size is 4, and the trailing element is ignored the same way.
        int size = length - 3;
        for (int i = 0; i <= size; i++) {
            Object span = spans[i];
            // i is advanced inside the body so that each pass consumes one triple; start and end
            // must be Integer elements, or the cast throws ClassCastException.
            i++;
            int start = (int) spans[i];
            i++;
            int end = (int) spans[i];
            spannableString.setSpan(span,
                    start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A fresh colour span is made per triple because attaching the same span object again
            // only moves it to the new range.
            final ForegroundColorSpan colorSpan =
                    new ForegroundColorSpan(Color.parseColor(color));
            spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shared final step: shows the built text and enables taps on clickable ranges.
     */
    private static void spannableString(TextView textView, SpannableStringBuilder spannableString) {
        textView.setText(spannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void bgColorSpan(TextView textView, String content, int start, int end, String bgColor) {
        // Only the background is coloured: the text keeps its own colour.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        spannableString.setSpan(new BackgroundColorSpan(Color.parseColor(bgColor)), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString(textView, spannableString);
    }

    public static void textSizeSpan(TextView textView, String content, int start, int end, String color, int textSize) {
        // AbsoluteSizeSpan with only an int reads textSize as pixels, not dp.
        spannableString(textView, new AbsoluteSizeSpan(textSize), content, start, end, color);
    }

    public static void boldSpan(TextView textView, String content, int start, int end, String color) {
        spannableString(textView, new StyleSpan(Typeface.BOLD), content, start, end, color);
    }

    public static void italicSpan(TextView textView, String content, int start, int end, String color) {
        spannableString(textView, new StyleSpan(Typeface.ITALIC), content, start, end, color);
    }

    public static void boldItalicSpan(TextView textView, String content, int start, int end, String color) {
        spannableString(textView, new StyleSpan(Typeface.BOLD_ITALIC), content, start, end, color);
    }

    public static void strikethroughSpan(TextView textView, String content, int start, int end, String color) {
        spannableString(textView, new StrikethroughSpan(), content, start, end, color);
    }

    public static void imageSpan(Context context, TextView textView, String content, int start, int end, String color, int imageRes) {
        // ImageSpan draws the drawable from imageRes in place of the characters start..end.
        spannableString(textView, new ImageSpan(context, imageRes), content, start, end, color);
    }

    public static void underlineSpan(TextView textView, String content, int start, int end, String color) {
        spannableString(textView, new UnderlineSpan(), content, start, end, color);
    }


    /**
     * Receives the view that was tapped inside a clickSpan range.
     */
    public interface SpanClickCallBack {
        void partClick(View view);
    }

    public static void clickSpan(TextView textView, String content, int start, int end, String color, SpanClickCallBack callBack) {
        spannableString(textView, new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // A null callback is allowed; the tap still clears the highlight, which assumes
                // the view is a TextView.
                if (null != callBack) {
                    callBack.partClick(view);
                }
                //去掉点击的高亮背景
                ((TextView) view).setHighlightColor(view.getResources().getColor(android.R.color.transparent));
            }

            // Not calling super skips ClickableSpan's default link colour and underline, so the
            // visible colour comes from the ForegroundColorSpan added by spannableString.
            @Override
            public void updateDrawState(TextPaint ds) {
                //去掉下划线
                ds.setUnderlineText(false);
            }
        }, content, start, end, color);
    }
}
