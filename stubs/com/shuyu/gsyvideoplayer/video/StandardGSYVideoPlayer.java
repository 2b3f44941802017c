/*
 * Stand-in for GSYVideoPlayer's standard player view (the library is not served here): only the
 * members the app calls. It is a FrameLayout usable in layouts, holding a platform VideoView that
 * plays the url set by GSYVideoOptionBuilder, with a title text and a back button over it.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private final TextView titleTextView;
    private final ImageView backButton;

    private String url;
    private boolean looping;
    private boolean startAfterPrepared = true;
    private int pausedPosition;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        titleTextView = new TextView(context);
        addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_media_previous);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(looping);
                if (startAfterPrepared) {
                    videoView.start();
                }
            }
        });
    }

    /** The options GSYVideoOptionBuilder.build applies. */
    public void setUp(String url, boolean looping, boolean startAfterPrepared) {
        this.url = url;
        this.looping = looping;
        this.startAfterPrepared = startAfterPrepared;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    /** The player showing the video (this view; the library also has a full-screen one). */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    /**
     * Opens the url; playback starts once it is prepared (start after prepared). Without a url
     * nothing happens.
     */
    public void startPlayLogic() {
        if (url == null || url.isEmpty()) {
            return;
        }
        pausedPosition = 0;
        videoView.setVideoURI(Uri.parse(url));
    }

    public void onVideoPause() {
        if (videoView.isPlaying()) {
            pausedPosition = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    /** Resumes after onVideoPause; with seek, from the paused position. */
    public void onVideoResume(boolean seek) {
        if (url == null || url.isEmpty()) {
            return;
        }
        if (seek && pausedPosition > 0) {
            videoView.seekTo(pausedPosition);
        }
        videoView.start();
    }

    public void release() {
        videoView.stopPlayback();
    }
}
