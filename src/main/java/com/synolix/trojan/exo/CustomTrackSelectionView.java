package com.synolix.trojan.exo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Pair;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.TrackSelectionView;

import java.util.List;

// The player's track picker: a dialog with ExoPlayer's track selection view for one renderer; OK
// applies the choice (or turns the renderer off) on the track selector.
public class CustomTrackSelectionView extends TrackSelectionView {

    public CustomTrackSelectionView(Activity activity) {
        super(activity);
    }

    public static Pair<AlertDialog, CustomTrackSelectionView> getDialog(Activity activity, CharSequence title,
            final DefaultTrackSelector trackSelector, final int rendererIndex) {
        final CustomTrackSelectionView view = new CustomTrackSelectionView(activity);
        final MappingTrackSelector.MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
        final TrackGroupArray groups = info.getTrackGroups(rendererIndex);
        DefaultTrackSelector.SelectionOverride override = trackSelector.getParameters().getSelectionOverride(rendererIndex, groups);
        view.init(info, rendererIndex, trackSelector.getParameters().getRendererDisabled(rendererIndex),
                override == null ? java.util.Collections.<DefaultTrackSelector.SelectionOverride>emptyList()
                        : java.util.Collections.singletonList(override), null, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setView(view)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        DefaultTrackSelector.ParametersBuilder builder = trackSelector.buildUponParameters()
                                .setRendererDisabled(rendererIndex, view.getIsDisabled())
                                .clearSelectionOverrides(rendererIndex);
                        List<DefaultTrackSelector.SelectionOverride> overrides = view.getOverrides();
                        if (!overrides.isEmpty()) {
                            builder.setSelectionOverride(rendererIndex, groups, overrides.get(0));
                        }
                        trackSelector.setParameters(builder);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null).create();
        return Pair.create(dialog, view);
    }
}
