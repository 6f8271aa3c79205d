package com.synolix.trojan;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.TextView;

import app.common.text.helper.DialogHelper;
import c.e.b.b.u1;
import app.main.core.model.EpgEntry;
import app.main.core.data.ChannelHolder;
import app.main.core.data.ProgressSync;
import app.config.App;
import app.config.AppContainer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.synolix.trojan.encryption.Encrypt;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.videolan.libvlc.MediaPlayer;

public class PlayStreamEPGActivity extends Activity {

    public TextView channelNameView;
    public PlayerView playerView;
    public u1 exoPlayer;
    public String streamUrl, streamUrl2, lastUrl;
    public String logoUrl;
    public String channelName, fallbackUrl;
    public TextView genreText;
    public TextView descriptionText;
    public String channelId;
    public int currentIndex;
    public String categoryName;

    public JSONArray channelArray;
    public ArrayList<EpgEntry> channelList;

    public ChannelHolder channelHolder;
    public Handler handler;
    public Runnable clockTask;
    public Handler epgHandler;

    public SharedPreferences prefs;

    public String[] streamUrls;
    public int channelIndex = 0;

    public ProgressSync contentHelper;

    public MediaPlayer mediaPlayer;

    public String categoryType, audioTrack;

    public final void playPrevious() {
        String dnspassword = ConstantStrings.previousUrlSeparator();
        String player_key = ConstantStrings.previousPlayerKey();
        String player_stream_type = ConstantStrings.previousDirectUrlKey();
        String player_vlc = ConstantStrings.previousDefaultPlayer();

        // Moves back only from index 1 upward and only for the matching category. currentIndex is
        // lowered before any lookup, so a JSONException below leaves the index moved even though
        // nothing new plays.
        if (currentIndex > 0 && categoryName.equals(ConstantStrings.previousBrowsableCategory())) {
            currentIndex--;
            try {
                streamUrl = channelArray.getJSONObject(currentIndex).getString(ConstantStrings.previousNameKey());
                logoUrl = channelArray.getJSONObject(currentIndex).getString(ConstantStrings.previousLogoKey());
                channelId = channelArray.getJSONObject(currentIndex).getString(ConstantStrings.previousChannelIdKey());
                // The value is not kept; the lookup still fails the switch when the key is missing.
                channelArray.getJSONObject(currentIndex).getString(ConstantStrings.previousExtraKey());
                String Externplayer2 = channelArray.getJSONObject(currentIndex).getString(player_stream_type);
                if (!Externplayer2.equals("")) {
                    streamUrl2 = channelArray.getJSONObject(currentIndex).getString(player_stream_type);
                } else {
                    // With no direct URL on the entry, the address is built from three decrypted
                    // stored segments, each joined by dnspassword, then channelId, the format
                    // separator and the stored format. A missing format preference is appended as
                    // the text "null".
                    streamUrl2 = Encrypt.decrypt(((App) AppContainer.getInstance()).getString(ConstantStrings.previousFirstSegmentKey(), "")) + ConstantStrings.previousFirstSegmentSuffix()
                            + Encrypt.decrypt(((App) AppContainer.getInstance()).getString(ConstantStrings.previousSecondSegmentKey(), ""))
                            + dnspassword
                            + Encrypt.decrypt(((App) AppContainer.getInstance()).getString(ConstantStrings.previousThirdSegmentKey(), ""))
                            + dnspassword + channelId
                            + ConstantStrings.previousFormatSeparator()
                            + prefs.getString(ConstantStrings.previousFormatPrefKey(), null);
                }

                // The preference defaults to player_vlc, so an unset choice goes to playUrl. A
                // value matching neither player leaves the old stream playing while the labels
                // still change.
                if (((App) AppContainer.getInstance()).getString(player_key, player_vlc).equals(player_vlc)) {
                    playUrl(streamUrl2);
                } else if (((App) AppContainer.getInstance()).getString(player_key, player_vlc).equals(ConstantStrings.previousAlternatePlayer())) {
                    startPlayback(streamUrl2);
                }

                showControls2();
                // streamUrl holds the entry's name field here, not an address.
                channelNameView.setText(streamUrl);
                genreText.setText(streamUrl);
                // channelIndex is not changed by either switch, so categoryType keeps the same
                // streamUrls entry.
                categoryType = streamUrls[channelIndex];

            } catch (JSONException e) { }

            // This runs even when the try block failed, so the guide is loaded for whatever
            // channelId was last assigned, which may still be the earlier channel.
            String epg_mode_key = ConstantStrings.previousEpgModeKey();
            String epg_mode_default = ConstantStrings.previousEpgModeDefault();
            if (((App) AppContainer.getInstance()).getString(epg_mode_key, epg_mode_default).equals(epg_mode_default)) {
                // The guide is fetched only while the stored flag is 0.
                if (((App) AppContainer.getInstance()).getInt(ConstantStrings.previousEpgFlagKey(), 0) == 0) {
                    loadChannelEpg(contentHelper.getEpgId(channelId), ConstantStrings.previousEpgLabel());
                }
            } else if (((App) AppContainer.getInstance()).getString(epg_mode_key, epg_mode_default).equals(ConstantStrings.previousEpgModeAlternate())) {
                // In the alternate mode the guide comes from an EpgLoader task instead of the
                // per-channel lookup.
                new EpgLoader().execute();
            }
        }
    }

    public final void reportProgress() {
        StringBuilder builder = new StringBuilder();
        String player_key = ConstantStrings.progressPrefixKey();
        String player_progress_key = ConstantStrings.progressPrefixSuffix();
        DialogHelper.appendPref((App) AppContainer.getInstance(), player_key, "", builder, player_progress_key);
        // The storage key is the stored prefix plus its suffix, followed by channelId, so each
        // channel keeps its own entry.
        String url = builder.append(channelId).toString();
        String player_type_key = ConstantStrings.progressPlayerKey();
        String player_exo = ConstantStrings.progressExoPlayer();
        boolean useExoPlayer = ((App) AppContainer.getInstance()).getString(player_type_key, player_exo).equals(player_exo);
        String series_mode = ConstantStrings.progressSeriesMode();
        String mode_default = ConstantStrings.progressModeDefault();
        String mode_key = ConstantStrings.progressModeKey();

        // A position is kept only after the first 15 seconds and until about two minutes before the end.
        if (useExoPlayer) {
            String savedPrefTime = String.valueOf(exoPlayer.getCurrentPosition());
            // With a duration of 600000 ms, positions from 15001 to 480999 are saved. The first
            // branch wins in the overlap above 480000. Only positions of 481000 and later fall
            // through to removal and the watched mark.
            if (Integer.parseInt(savedPrefTime) > 15000 && exoPlayer.getCurrentPosition() < (exoPlayer.getDuration() - 119000)) {
                if (((App) AppContainer.getInstance()).getString(mode_key, mode_default).equals(series_mode)) {
                    StringBuilder seriesKey = new StringBuilder();
                    DialogHelper.appendPref((App) AppContainer.getInstance(), player_key, "", seriesKey, player_progress_key);
                    // Series entries are filed under the prefix plus SeriesActivity.lastTitle, so
                    // every episode of a series shares one title slot. Other content uses
                    // streamUrl.
                    contentHelper.savePosition(seriesKey.append(SeriesActivity.lastTitle).toString(), url, savedPrefTime);
                } else {
                    contentHelper.savePosition(streamUrl, url, savedPrefTime);
                }
            } else if (exoPlayer.getCurrentPosition() > exoPlayer.getDuration() - 120000) {
                contentHelper.removePosition(url);
                if (((App) AppContainer.getInstance()).getString(mode_key, mode_default).equals(series_mode)) {
                    channelHolder.markWatched(url);
                }
            } else {
                contentHelper.removePosition(url);
            }
        } else if (((App) AppContainer.getInstance()).getString(player_type_key, player_exo).equals(ConstantStrings.progressVlcPlayer())) {
            String savedPrefTime = String.valueOf(mediaPlayer.getTime());
            // These are the same thresholds as the Exo branch, applied to the VLC time and length
            // in milliseconds.
            if (mediaPlayer.getTime() > 15000 && mediaPlayer.getTime() < (mediaPlayer.getLength() - 119000)) {
                if (((App) AppContainer.getInstance()).getString(mode_key, mode_default).equals(series_mode)) {
                    StringBuilder seriesKey = new StringBuilder();
                    DialogHelper.appendPref((App) AppContainer.getInstance(), player_key, "", seriesKey, player_progress_key);
                    contentHelper.savePosition(seriesKey.append(SeriesActivity.lastTitle).toString(), url, savedPrefTime);
                } else {
                    contentHelper.savePosition(streamUrl, url, savedPrefTime);
                }
            } else if (mediaPlayer.getTime() > mediaPlayer.getLength() - 120000) {
                contentHelper.removePosition(url);
                if (((App) AppContainer.getInstance()).getString(mode_key, mode_default).equals(series_mode)) {
                    channelHolder.markWatched(url);
                }
            } else {
                contentHelper.removePosition(url);
            }
        }
    }

    public final void playNext() {
        String dnspassword = ConstantStrings.nextUrlSeparator();
        String player_key = ConstantStrings.nextPlayerKey();
        String player_stream_type = ConstantStrings.nextDirectUrlKey();
        String player_vlc = ConstantStrings.nextDefaultPlayer();

        // Moves forward only while a later entry exists and the category matches. currentIndex is
        // raised before any lookup, so a JSONException below leaves the index advanced even though
        // nothing new plays.
        if (currentIndex < (channelArray.length() - 1) && categoryName.equals(ConstantStrings.nextBrowsableCategory())) {
            currentIndex++;
            try {
                streamUrl = channelArray.getJSONObject(currentIndex).getString(ConstantStrings.nextNameKey());
                logoUrl = channelArray.getJSONObject(currentIndex).getString(ConstantStrings.nextLogoKey());
                channelId = channelArray.getJSONObject(currentIndex).getString(ConstantStrings.nextChannelIdKey());
                // The value is not kept; the lookup still fails the switch when the key is missing.
                channelArray.getJSONObject(currentIndex).getString(ConstantStrings.nextExtraKey());
                String Externplayer2 = channelArray.getJSONObject(currentIndex).getString(player_stream_type);
                if (!Externplayer2.equals("")) {
                    streamUrl2 = channelArray.getJSONObject(currentIndex).getString(player_stream_type);
                } else {
                    // With no direct URL on the entry, the address is built from three decrypted
                    // stored segments, each joined by dnspassword, then channelId, the format
                    // separator and the stored format. A missing format preference is appended as
                    // the text "null".
                    streamUrl2 = Encrypt.decrypt(((App) AppContainer.getInstance()).getString(ConstantStrings.nextFirstSegmentKey(), "")) + ConstantStrings.nextFirstSegmentSuffix()
                            + Encrypt.decrypt(((App) AppContainer.getInstance()).getString(ConstantStrings.nextSecondSegmentKey(), ""))
                            + dnspassword
                            + Encrypt.decrypt(((App) AppContainer.getInstance()).getString(ConstantStrings.nextThirdSegmentKey(), ""))
                            + dnspassword + channelId
                            + ConstantStrings.nextFormatSeparator()
                            + prefs.getString(ConstantStrings.nextFormatPrefKey(), null);
                }

                // The preference defaults to player_vlc, so an unset choice goes to playUrl. A
                // value matching neither player leaves the old stream playing while the labels
                // still change.
                if (((App) AppContainer.getInstance()).getString(player_key, player_vlc).equals(player_vlc)) {
                    playUrl(streamUrl2);
                } else if (((App) AppContainer.getInstance()).getString(player_key, player_vlc).equals(ConstantStrings.nextAlternatePlayer())) {
                    startPlayback(streamUrl2);
                }
                showControls2();
                channelNameView.setText(streamUrl);
                genreText.setText(streamUrl);
                categoryType = streamUrls[channelIndex];

            } catch (JSONException e) { }

            // This runs even when the try block failed, so the guide is loaded for whatever
            // channelId was last assigned, which may still be the earlier channel.
            String epg_mode_key = ConstantStrings.nextEpgModeKey();
            String epg_mode_default = ConstantStrings.nextEpgModeDefault();
            if (((App) AppContainer.getInstance()).getString(epg_mode_key, epg_mode_default).equals(epg_mode_default)) {
                if (((App) AppContainer.getInstance()).getInt(ConstantStrings.nextEpgFlagKey(), 0) == 0) {
                    loadChannelEpg(contentHelper.getEpgId(channelId), ConstantStrings.nextEpgLabel());
                }
            } else if (((App) AppContainer.getInstance()).getString(epg_mode_key, epg_mode_default).equals(ConstantStrings.nextEpgModeAlternate())) {
                new EpgLoader().execute();
            }
        }
    }
}
