package app.core.main;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

// Parental control's series category list (type "series").
public class SeriesAdapter extends TvAdapter {

    public SeriesAdapter(Context context, ArrayList<HashMap<String, String>> rows) {
        super(context, rows, "series");
    }
}
