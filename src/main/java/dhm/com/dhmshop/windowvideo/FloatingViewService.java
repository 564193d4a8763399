/*
 * Shows a small, muted, looping video player in a window drawn over other apps. The user can drag
 * it, let it snap to the nearest side edge, or tap it to open the full-screen VideoActivity.
 * onCreate builds the window, the player and the touch handling. Each start command supplies the
 * video url, prepares the player and resumes from the position saved in preferences. onDestroy
 * removes the window and saves the current position before releasing the player, so the next run
 * can resume there.
 */
package dhm.com.dhmshop.windowvideo;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import dhm.com.dhmshop.R;

public class FloatingViewService extends Service {
    /**
     * Minimum gap in milliseconds between two handled touch releases; a release sooner than this
     * after the last handled one is swallowed.
     */
    private static final long CLICK_TIME_INTERVAL = 1000;
    private WindowManager windowManager;
    private WindowManager.LayoutParams params;
    private View floatingView;
    private PlayerView playerView;
    private SimpleExoPlayer player;
    /**
     * Window position and finger position recorded on ACTION_DOWN. Every move applies the finger's
     * total offset to these.
     */
    private int initialX, initialY;
    private float initialTouchX, initialTouchY;
    private String videoUrl;
    private long lastClickTime = 0;
    private Handler handler = new Handler();

    @Override
    public void onCreate() {
        super.onCreate();

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        // The overlay window type depends on the API level. The window is not focusable, so key
        // input keeps going to whatever is behind the overlay.
        params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);

        params.gravity = Gravity.TOP | Gravity.START;
        // Placed from the top-left corner. With a 1080 px wide screen and this dimension at 270
        // px, x is 810. y rises from the vertical middle by the other dimension and may come out
        // negative on short screens.
        params.x = screenWidth - getResources().getDimensionPixelSize(R.dimen.dp_90);
        params.y = screenHeight / 2 - getResources().getDimensionPixelSize(R.dimen.dp_300);

        floatingView = LayoutInflater.from(this).inflate(R.layout.view_floating_window, null);
        playerView = floatingView.findViewById(R.id.player_view);

        player = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector(), new DefaultLoadControl());
        playerView.setPlayer(player);
        playerView.setUseController(false);
        // The player view's layout must contain exo_progress, or findViewById returns null and
        // this line throws.
        playerView.findViewById(R.id.exo_progress).setVisibility(View.GONE);

        player.setVolume(0f);

        // Adding an overlay window needs the permission to draw over other apps, granted before
        // the service starts.
        windowManager.addView(floatingView, params);

        floatingView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        initialX = params.x;
                        initialY = params.y;
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_UP:
                        long currentTime = System.currentTimeMillis();
                        // Example: a tap released at 0 ms opens the player. A release at 600 ms,
                        // even at the end of a drag, is ignored, so no snap happens.
                        if (currentTime - lastClickTime < CLICK_TIME_INTERVAL) {
                            return true;
                        }
                        lastClickTime = currentTime;
                        // A release less than 5 px from the press on both axes counts as a tap;
                        // anything larger is treated as a drag.
                        if (Math.abs(event.getRawX() - initialTouchX) < 5 && Math.abs(event.getRawY() - initialTouchY) < 5) {
                            Intent intent = new Intent(FloatingViewService.this, VideoActivity.class);
                            intent.putExtra("videoUrl", videoUrl);
                            // Required because the activity is started from a service context, not
                            // from an activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            snapToEdge();
                        }
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        int deltaX = (int) (event.getRawX() - initialTouchX);
                        int deltaY = (int) (event.getRawY() - initialTouchY);
                        params.x = initialX + deltaX;
                        params.y = initialY + deltaY;
                        windowManager.updateViewLayout(floatingView, params);
                        return true;
                }
                return false;
            }
        });
    }

    private void snapToEdge() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int middleX = screenWidth / 2;

        // Chooses the side by the window's centre. With a 1080 px screen and a view 200 px wide, x
        // 300 gives a centre of 400, which is at most 540, so x becomes 0. x 500 gives a centre of
        // 600, so x becomes 880.
        int newX = (params.x + floatingView.getWidth() / 2) <= middleX ? 0 : screenWidth - floatingView.getWidth();

        params.x = newX;
        windowManager.updateViewLayout(floatingView, params);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // A null intent, as on a sticky restart, leaves the url field as it was.
        if(intent!=null && intent.getExtras()!=null){
            videoUrl = intent.getExtras().getString("videoUrl");
        }
        if (videoUrl != null) {
            String userAgent = Util.getUserAgent(this, "示例商城");
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, userAgent);
            MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(videoUrl));
            // Each start command prepares a fresh source, so a new url replaces whatever was
            // playing.
            player.prepare(mediaSource);
            player.setRepeatMode(Player.REPEAT_MODE_ALL);

            long savedPosition = getSavedPlaybackPosition();
            if (savedPosition > 0) {
                player.seekTo(savedPosition);
            }

            player.setPlayWhenReady(true);
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (floatingView != null) {
            windowManager.removeView(floatingView);
        }
        if (player != null) {
            savePlaybackPosition(player.getCurrentPosition());
            player.release();
            player = null;
        }
    }

    private void savePlaybackPosition(long position) {
        // This preferences file is separate from the one VideoActivity uses, so the two players
        // keep their own positions.
        SharedPreferences preferences = getSharedPreferences("FloatingViewService", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("playbackPosition", position);
        editor.apply();
    }

    private long getSavedPlaybackPosition() {
        SharedPreferences preferences = getSharedPreferences("FloatingViewService", MODE_PRIVATE);
        return preferences.getLong("playbackPosition", 0);
    }
}
