// Stand-in for ijkplayer's IjkMediaPlayer: hands everything on to android.media.MediaPlayer;
// the speed is applied while playing, and ijk's native options are ignored.
package tv.danmaku.ijk.media.player;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.view.SurfaceHolder;

import java.io.IOException;

public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_PLAYER = 4;
    private final MediaPlayer player = new MediaPlayer();
    private float speed = 1f;
    private boolean prepared;

    public IjkMediaPlayer() {
        player.setOnPreparedListener(mp -> prepared = true);
    }

    public void setOption(int category, String name, long value) {
    }

    public void setDataSource(String path) throws IOException {
        player.setDataSource(path);
    }

    public void setDisplay(SurfaceHolder sh) {
        player.setDisplay(sh);
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
        player.setScreenOnWhilePlaying(screenOn);
    }

    @SuppressWarnings("deprecation")
    public void setAudioStreamType(int streamtype) {
        player.setAudioStreamType(streamtype);
    }

    public void prepareAsync() {
        prepared = false;
        player.prepareAsync();
    }

    @Override
    public void start() {
        player.start();
        applySpeed();
    }

    @Override
    public void pause() {
        player.pause();
    }

    public void stop() {
        prepared = false;
        player.stop();
    }

    public void reset() {
        prepared = false;
        player.reset();
    }

    public void release() {
        prepared = false;
        player.release();
    }

    @Override
    public void seekTo(long msec) {
        // Narrowed to int for MediaPlayer, unlike ijkplayer, which hands the full long to its
        // native player.
        player.seekTo((int) msec);
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    public void setSpeed(float speed) {
        // Unlike ijkplayer, which sets the speed on its native player at once, a speed set while
        // paused or unprepared is only stored here and takes effect at the next start().
        this.speed = speed;
        applySpeed();
    }

    private void applySpeed() {
        if (prepared && player.isPlaying()) {
            player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    public void setOnPreparedListener(final OnPreparedListener listener) {
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (listener != null) listener.onPrepared(this);
        });
    }

    public void setOnCompletionListener(final OnCompletionListener listener) {
        player.setOnCompletionListener(listener == null ? null : mp -> listener.onCompletion(this));
    }

    public void setOnBufferingUpdateListener(final OnBufferingUpdateListener listener) {
        player.setOnBufferingUpdateListener(listener == null ? null : (mp, percent) -> listener.onBufferingUpdate(this, percent));
    }

    public void setOnSeekCompleteListener(final OnSeekCompleteListener listener) {
        player.setOnSeekCompleteListener(listener == null ? null : mp -> listener.onSeekComplete(this));
    }

    public void setOnErrorListener(final OnErrorListener listener) {
        player.setOnErrorListener(listener == null ? null : (mp, what, extra) -> listener.onError(this, what, extra));
    }

    public void setOnInfoListener(final OnInfoListener listener) {
        player.setOnInfoListener(listener == null ? null : (mp, what, extra) -> listener.onInfo(this, what, extra));
    }
}
