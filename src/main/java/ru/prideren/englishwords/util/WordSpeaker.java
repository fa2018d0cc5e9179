package ru.prideren.englishwords.util;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Says German words aloud; while paused it stops speaking and says nothing.
 */
public class WordSpeaker {
    private final TextToSpeech textToSpeech;
    private boolean paused;

    @Inject
    public WordSpeaker(Context context) {
        textToSpeech = new TextToSpeech(context, status -> {
        });
    }

    /**
     * With queue set, the word is said after what is being said; otherwise it interrupts it.
     */
    public void speak(String text, boolean queue) {
        if (!paused) {
            textToSpeech.setLanguage(Locale.GERMAN);
            textToSpeech.speak(text, queue ? TextToSpeech.QUEUE_ADD : TextToSpeech.QUEUE_FLUSH, null, text);
        }
    }

    public void pause() {
        paused = true;
        textToSpeech.stop();
    }

    public void resume() {
        paused = false;
    }
}
