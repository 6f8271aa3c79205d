package app.core.main;

import com.synolix.trojan.ParentalControlActivity;

// Parental control's series category list: a chosen category is locked or unlocked (type "series").
public class SeriesItemClickListener extends TvItemClickListener {

    public SeriesItemClickListener(ParentalControlActivity.SeriesLoadTask task) {
        super("series");
    }
}
