// Stand-in for the native LibVLC's MediaPlayer (org.videolan.libvlc): it decodes nothing; it records
// what it is told (media, output, aspect, scale, volume, position, chosen tracks) and reports to its event
// listener the events a player gives: Opening and Playing on play, Paused on pause, Stopped on stop.
// Its length is what length holds (0: nothing loaded) and it has no tracks.
package org.videolan.libvlc;

import org.videolan.libvlc.interfaces.IVLCVout;

public class MediaPlayer {
    public final LibVLC libVlc;
    public final IVLCVout vout = new IVLCVout();
    public Media media;
    public boolean digitalOutput;
    public String audioOutput;
    public String aspectRatio;
    public float scale;
    public int volume = 100;
    public long time;
    public long length;
    public boolean playing;
    public boolean released;
    public int spuTrack = -1;
    public int videoTrack = -1;
    public int audioTrack = -1;
    private EventListener listener;

    public static class Event {
        public static final int Opening = 258;
        public static final int Playing = 260;
        public static final int Paused = 261;
        public static final int Stopped = 262;
        public final int type;

        public Event(int type) {
            this.type = type;
        }
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    public static class TrackDescription {
        public final int id;
        public final String name;

        public TrackDescription(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public MediaPlayer(LibVLC libVlc) {
        this.libVlc = libVlc;
    }

    public void setAudioDigitalOutputEnabled(boolean enabled) {
        digitalOutput = enabled;
    }

    public void setAudioOutput(String output) {
        audioOutput = output;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public void setAspectRatio(String aspect) {
        aspectRatio = aspect;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public int setVolume(int volume) {
        this.volume = volume;
        return 0;
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    private void report(int type) {
        if (listener != null) {
            listener.onEvent(new Event(type));
        }
    }

    public void play() {
        report(Event.Opening);
        playing = true;
        report(Event.Playing);
    }

    public void pause() {
        playing = false;
        report(Event.Paused);
    }

    public void stop() {
        playing = false;
        report(Event.Stopped);
    }

    public void release() {
        playing = false;
        released = true;
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getTime() {
        return time;
    }

    public long getLength() {
        return length;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getSpuTracksCount() {
        return 0;
    }

    public TrackDescription[] getSpuTracks() {
        return new TrackDescription[0];
    }

    public boolean setSpuTrack(int id) {
        spuTrack = id;
        return true;
    }

    public int getVideoTracksCount() {
        return 0;
    }

    public TrackDescription[] getVideoTracks() {
        return new TrackDescription[0];
    }

    public boolean setVideoTrack(int id) {
        videoTrack = id;
        return true;
    }

    public int getAudioTracksCount() {
        return 0;
    }

    public TrackDescription[] getAudioTracks() {
        return new TrackDescription[0];
    }

    public boolean setAudioTrack(int id) {
        audioTrack = id;
        return true;
    }
}
