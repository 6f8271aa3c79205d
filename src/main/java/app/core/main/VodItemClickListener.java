package app.core.main;

import com.synolix.trojan.ParentalControlActivity;

// Parental control's film category list: a chosen category is locked or unlocked (type "movie").
public class VodItemClickListener extends TvItemClickListener {

    public VodItemClickListener(ParentalControlActivity.VodLoadTask task) {
        super("movie");
    }
}
