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
                    // Messages that came before the engine was ready are spoken now.
                    processMessages();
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
     * Speaks the queued messages in turn, and QUEUE_FLUSH cuts off any speech still playing, so
     * the newest message wins. An engine that is not ready yet refuses a message, which then stays
     * queued until onInit.
     */
    @SuppressLint("NewApi")
    private void processMessages() {
        String message;
        // 将消息转换为语音播放
        while ((message = messageQueue.peek()) != null
                && textToSpeech.speak(message, TextToSpeech.QUEUE_FLUSH, null, null) == TextToSpeech.SUCCESS) {
            messageQueue.remove(message);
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
