/*
 * Plays looping voice prompts for liveness actions through a single lazily created instance.
 * playNotice turns an action code into a raw sound resource. play then discards any current
 * player, requests music-stream audio focus and starts the new sound looping. release gives up
 * focus and frees the player. The two fields are the shared state between these calls, so a prompt
 * keeps repeating until another prompt replaces it or release is called.
 */
package com.torderel.openmerchantsdk.thirdpart.liveness;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.torderel.openmerchantsdk.R;

/**
 *  活体检测提示音
 */

public final class MediaController {

    private MediaPlayer mMediaPlayer = null;

    private AudioManager mAudioManager = null;

    /**
     * The listener ignores focus changes. The same instance is passed to both requestAudioFocus
     * and abandonAudioFocus, so the abandon call matches the request.
     */
    private final AudioManager.OnAudioFocusChangeListener mFocusListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {

                }
            };

    /**
     * The holder class is initialized only on the first getInstance call, and the JVM's class
     * initialization guarantees that exactly one instance is created.
     */
    private static class InstanceHolder {
        private static final MediaController INSTANCE = new MediaController();
    }

    private MediaController() {
    }

    public static MediaController getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 释放
     */
    public void release() {
        // Both fields are set to null, so a second call does nothing.
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(mFocusListener);
            mAudioManager = null;
        }
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.setOnPreparedListener(null);
        mMediaPlayer.stop();
        mMediaPlayer.reset();
        mMediaPlayer.release();
        mMediaPlayer = null;
    }

    /**
     * 播放提示
     */
    public void playNotice(Context context, int actionType) {
        // Codes 0 to 3 select the blink, mouth, yaw and nod prompts. For example, 2 plays
        // common_notice_yaw. Any other code plays nothing and leaves the current prompt running.
        switch (actionType) {
            case 0:
                play(context, R.raw.common_notice_blink);
                break;

            case 1:
                play(context, R.raw.common_notice_mouth);
                break;

            case 2:
                play(context, R.raw.common_notice_yaw);
                break;

            case 3:
                play(context, R.raw.common_notice_nod);
                break;

            default:
                break;
        }
    }

    private void play(Context context, int rawId) {
        // The previous player is stopped and released first, so at most one prompt sounds at a
        // time.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        AudioManager am = (AudioManager) context.getApplicationContext().getSystemService(
                Context.AUDIO_SERVICE);
        // The manager is kept so that release can abandon the focus requested here.
        mAudioManager = am;
        am.requestAudioFocus(mFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        // MediaPlayer.create returns an already prepared player, so start can be called straight
        // away without waiting for a prepared callback.
        mMediaPlayer = MediaPlayer.create(context, rawId);
        mMediaPlayer.setLooping(true);
        mMediaPlayer.start();
    }

}
