package com.garvevex.qns.manager.util;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reads notification texts aloud with the device's text-to-speech engine. The engine is started
 * on the first call; texts that arrive before it is ready are spoken once it is.
 */
public class XfManager {

    private static TextToSpeech mTts;
    private static boolean mReady;
    private static final List<String> mPending = new ArrayList<>();

    public static synchronized void playVoice(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (mReady) {
            speak(text);
            return;
        }
        mPending.add(text);
        if (mTts == null) {
            mTts = new TextToSpeech(context.getApplicationContext(), XfManager::onInit);
        }
    }

    private static synchronized void onInit(int status) {
        if (status != TextToSpeech.SUCCESS) {
            // No engine: drop the texts and try a new engine on the next call.
            mTts = null;
            mPending.clear();
            return;
        }
        mTts.setLanguage(Locale.CHINA);
        mReady = true;
        for (String text : mPending) {
            speak(text);
        }
        mPending.clear();
    }

    private static void speak(String text) {
        mTts.speak(text, TextToSpeech.QUEUE_ADD, null, String.valueOf(text.hashCode()));
    }
}
