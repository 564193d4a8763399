package dhm.com.dhmshop.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedQueue;

/*
 * 消息处理、语音播放
 */
public class MessageHandler {

    private ConcurrentLinkedQueue<String> messageQueue;
    private Context context;
    private TextToSpeech textToSpeech;

    public MessageHandler(Context context) {
        messageQueue = new ConcurrentLinkedQueue<>();
        this.context = context;
        initTextToSpeech();
    }

    @SuppressLint("NewApi")
    private void initTextToSpeech() {
        textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // 设置TTS语音的语言为中文
                    textToSpeech.setLanguage(Locale.CHINESE);
                }
            }
        });
    }

    public void receiveMessage(String message) {
        // A null message makes offer throw NullPointerException.
        messageQueue.offer(message);
        processMessages();
    }

    /**
     * Each call speaks at most one queued message, and QUEUE_FLUSH cuts off any speech still
     * playing, so the newest message wins.
     */
    @SuppressLint("NewApi")
    private void processMessages() {
        if (!messageQueue.isEmpty()) {
            // Another thread may take the message after the isEmpty check, so poll can still
            // return null.
            String message = messageQueue.poll();
            if (message != null) {
                // 将消息转换为语音播放
                textToSpeech.speak(message, TextToSpeech.QUEUE_FLUSH, null, null);
            }
        }
    }

    @SuppressLint("NewApi")
    public void shutdown() {
        // Speech in progress is stopped before the engine is released.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
    }
}
