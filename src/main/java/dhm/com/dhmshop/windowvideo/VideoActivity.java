/*
 * Full-screen looping video player opened with a video url in its intent. It shows a progress
 * spinner while buffering and has a back button that closes it. initView builds the player and
 * resumes from the position stored in preferences. onStart and onStop start and pause playback and
 * save the position on each stop. The position is saved again on destroy, when the player is
 * released.
 */
package dhm.com.dhmshop.windowvideo;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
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
import dhm.com.dhmshop.base.BaseActiity;

public class VideoActivity extends BaseActiity {
    private PlayerView playerView;
    private SimpleExoPlayer player;
    private ProgressBar progressBar;
    private Handler handler = new Handler();
    private ImageView imageView;

    @Override
    protected int getLayout() {
        return R.layout.activity_video;
    }

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        // Read twice: the extras lookup below overrides this value whenever the intent carries
        // extras, using the same key.
        String videoUrl = getIntent().getStringExtra("videoUrl");
        playerView = findViewById(R.id.player_view);
        imageView = findViewById(R.id.back);
        progressBar = findViewById(R.id.progress_bar);
        if (getIntent() != null && getIntent().getExtras() != null) {
            videoUrl = getIntent().getExtras().getString("videoUrl");
        }
        player = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector(), new DefaultLoadControl());
        playerView.setPlayer(player);
        player.setRepeatMode(Player.REPEAT_MODE_ALL);

        // Without a url the player exists, but nothing is prepared and no listener is added, so
        // the screen stays empty.
        if (videoUrl != null) {
            String userAgent = Util.getUserAgent(this, "示例商城");
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, userAgent);
            MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(videoUrl));
            player.prepare(mediaSource);

            // Positions are stored in this activity's own preferences file, so it resumes from
            // where it was last stopped, not from the floating window's position.
            long savedPosition = getSavedPlaybackPosition();
            if (savedPosition > 0) {
                player.seekTo(savedPosition);
            }

            player.addListener(new Player.EventListener() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    switch (playbackState) {
                        case Player.STATE_BUFFERING:
                            progressBar.setVisibility(View.VISIBLE);
                            break;
                        case Player.STATE_READY:
                            // When the player is ready and playback is requested, play is set
                            // again after 200 ms through the handler. onStop and onDestroy drop
                            // any such pending call.
                            if (playWhenReady) {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        player.setPlayWhenReady(true);
                                    }
                                }, 200);
                            }
                            // Hidden for every ready state, whether or not playback is requested;
                            // other states leave the spinner as it was.
                            progressBar.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    // Playback errors are only logged; the screen shows nothing to the user.
                    Log.e("FloatingViewService", "Error during playback: " + error.getMessage());
                }
            });
        }
    }

    @Override
    protected void initData() {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Guarded because the player is null after onDestroy. On the first start this begins
        // playback once the source is ready.
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears queued handler work before pausing, so a delayed play call posted while playing
        // cannot resume playback after the screen stops.
        handler.removeCallbacksAndMessages(null);
        if (player != null) {
            savePlaybackPosition(player.getCurrentPosition());
            player.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (player != null) {
            // Saves the position once more before releasing, then nulls the player so the
            // lifecycle guards skip it.
            savePlaybackPosition(player.getCurrentPosition());
            player.release();
            player = null;
        }
    }

    private void savePlaybackPosition(long position) {
        SharedPreferences preferences = getSharedPreferences("FullScreenPlayerActivity", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("playbackPosition", position);
        editor.apply();
    }

    private long getSavedPlaybackPosition() {
        SharedPreferences preferences = getSharedPreferences("FullScreenPlayerActivity", MODE_PRIVATE);
        return preferences.getLong("playbackPosition", 0);
    }
}
