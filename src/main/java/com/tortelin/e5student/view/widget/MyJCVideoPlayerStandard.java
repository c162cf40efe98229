package com.tortelin.e5student.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Toast;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCUserAction;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * The standard JieCao player with a startPlay() that screens call themselves, after they have taken
 * over the start button's click (for example to ask for a purchase first).
 */
public class MyJCVideoPlayerStandard extends JCVideoPlayerStandard {

    public MyJCVideoPlayerStandard(Context context) {
        super(context);
    }

    public MyJCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does what the library's start button does in the current state, without the Wi-Fi prompt:
     * start (or retry after an error), pause, resume, or play again after the end.
     */
    public void startPlay() {
        // url is the player's own field. With a null or empty url the call only shows a toast and
        // starts nothing.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(getContext(), getResources().getString(fm.jiecao.jcvideoplayer_lib.R.string.no_url),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        switch (currentState) {
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_ERROR:
                startVideo();
                break;
            case CURRENT_STATE_PLAYING:
                // The pause event is sent before the shared JCMediaManager player is paused. The
                // UI state is set after the player has changed.
                onEvent(JCUserAction.ON_CLICK_PAUSE);
                JCMediaManager.instance().mediaPlayer.pause();
                setUiWitStateAndScreen(CURRENT_STATE_PAUSE);
                break;
            case CURRENT_STATE_PAUSE:
                onEvent(JCUserAction.ON_CLICK_RESUME);
                JCMediaManager.instance().mediaPlayer.start();
                setUiWitStateAndScreen(CURRENT_STATE_PLAYING);
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                onEvent(JCUserAction.ON_CLICK_START_AUTO_COMPLETE);
                // A finished video is prepared again here instead of calling mediaPlayer.start()
                // on it.
                prepareMediaPlayer();
                break;
            default:
                // Preparing or buffering: the player is already on its way, so nothing to do.
                break;
        }
    }
}
