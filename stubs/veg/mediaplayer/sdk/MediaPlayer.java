// Stand-in for the VXG video player SDK (veg.mediaplayer, not served here): the player view. This host has no
// stream decoder, so opening a stream reports a failed connection to the callback and nothing plays.
package veg.mediaplayer.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.nio.ByteBuffer;

public class MediaPlayer extends FrameLayout {

    public interface MediaPlayerCallback {
        /** A player notification: the value of a PlayerNotifyCodes. */
        int Status(int code);

        int OnReceiveData(ByteBuffer buffer, int bufferType, long timestamp);
    }

    public enum PlayerNotifyCodes {
        CP_CONNECT_SUCCESSFUL(1),
        CP_CONNECT_FAILED(2),
        CP_INTERRUPTED(3),
        CP_ERROR_DISCONNECTED(4);

        private final int value;

        PlayerNotifyCodes(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static PlayerNotifyCodes forValue(int value) {
            for (PlayerNotifyCodes code : values()) {
                if (code.value == value) {
                    return code;
                }
            }
            return null;
        }
    }

    public enum PlayerState {
        Closed,
        Started,
        Paused,
        Stopped
    }

    private PlayerState state = PlayerState.Closed;

    public MediaPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerState getState() {
        return state;
    }

    /** Tries to open the stream of config; with no decoder here the callback hears CP_CONNECT_FAILED. */
    public void Open(MediaPlayerConfig config, MediaPlayerCallback callback) {
        state = PlayerState.Closed;
        callback.Status(PlayerNotifyCodes.CP_CONNECT_FAILED.getValue());
    }

    public void Play() {
    }

    public void Pause() {
    }

    public void Stop() {
    }

    public void Close() {
        state = PlayerState.Closed;
    }

    public void onDestroy() {
        state = PlayerState.Closed;
    }

    /** Nothing is open, so there is no stream length. */
    public long getStreamDuration() {
        return 0;
    }

    public long getStreamPosition() {
        return 0;
    }

    public void setStreamPosition(long position) {
    }
}
