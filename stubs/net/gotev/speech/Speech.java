// Stand-in for the Speech library's Speech singleton, which no registry serves: hands text on to
// Android's TextToSpeech in the chosen locale, split into pieces the engine accepts, and reports
// start, completion or error of each say() on the main thread.
package net.gotev.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Keeps one instance per init() call, shutting down any earlier one, and a say() made before the
 * engine reports its status waits until it does. Each say() tags its pieces
 * "speech<count>#<index>", so only the first piece's start and the last piece's end are reported,
 * events left over from an older say() are dropped, and an empty or refused message reports
 * onError.
 */
public class Speech {
    private static Speech instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TextToSpeech textToSpeech;
    private Boolean initialized; // null until the engine answers
    private boolean shutDown;
    private Locale locale;
    private Runnable pendingSay;
    private TextToSpeechCallback callback;
    private String lastUtteranceId;
    private boolean speaking;
    private int sayCount;

    private Speech(Context context) {
        textToSpeech = new TextToSpeech(context.getApplicationContext(), status -> mainHandler.post(() -> onInit(status)));
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                if (utteranceId.endsWith("#0")) deliver(utteranceId, false, c -> c.onStart());
            }

            @Override
            public void onDone(String utteranceId) {
                if (utteranceId.equals(lastUtteranceId)) deliver(utteranceId, true, c -> c.onCompleted());
            }

            @Override
            public void onError(String utteranceId) {
                deliver(utteranceId, true, c -> c.onError());
            }
        });
    }

    private void onInit(int status) {
        initialized = status == TextToSpeech.SUCCESS;
        if (initialized && locale != null) textToSpeech.setLanguage(locale);
        if (pendingSay != null) {
            Runnable run = pendingSay;
            pendingSay = null;
            run.run();
        }
    }

    public static Speech init(Context context, String callingPackage) {
        if (instance != null) instance.shutdown();
        instance = new Speech(context);
        return instance;
    }

    public static Speech getInstance() {
        if (instance == null) throw new IllegalStateException("Speech.init(Context, String) was not called");
        return instance;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
        if (Boolean.TRUE.equals(initialized)) textToSpeech.setLanguage(locale);
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public void say(String message, TextToSpeechCallback callback) {
        this.callback = callback;
        speaking = true;
        if (initialized == null && !shutDown) {
            pendingSay = () -> speak(message);
        } else {
            speak(message);
        }
    }

    private void speak(String message) {
        String prefix = "speech" + (++sayCount) + "#";
        List<String> parts = split(message, TextToSpeech.getMaxSpeechInputLength() - 1);
        lastUtteranceId = prefix + (parts.size() - 1);
        boolean ok = Boolean.TRUE.equals(initialized) && !shutDown && !parts.isEmpty();
        for (int i = 0; ok && i < parts.size(); i++) {
            ok = textToSpeech.speak(parts.get(i), i == 0 ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD,
                    null, prefix + i) == TextToSpeech.SUCCESS;
        }
        if (!ok) deliver(lastUtteranceId, true, c -> c.onError());
    }

    // Pieces of at most max characters, cut at the last white space where there is one.
    private static List<String> split(String text, int max) {
        List<String> parts = new ArrayList<>();
        String rest = text == null ? "" : text.trim();
        while (rest.length() > max) {
            int cut = rest.lastIndexOf(' ', max);
            if (cut <= 0) cut = max;
            parts.add(rest.substring(0, cut));
            rest = rest.substring(cut).trim();
        }
        if (!rest.isEmpty()) parts.add(rest);
        return parts;
    }

    private interface Event {
        void send(TextToSpeechCallback callback);
    }

    // Runs the event on the main thread if the utterance still belongs to the latest say().
    private void deliver(String utteranceId, boolean ends, Event event) {
        mainHandler.post(() -> {
            if (utteranceId == null || !utteranceId.startsWith("speech" + sayCount + "#")) return;
            if (ends) speaking = false;
            if (callback != null) event.send(callback);
        });
    }

    public void shutdown() {
        shutDown = true;
        speaking = false;
        pendingSay = null;
        callback = null;
        textToSpeech.stop();
        textToSpeech.shutdown();
    }
}
