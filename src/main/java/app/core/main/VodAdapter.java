package app.core.main;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

// Parental control's film category list (type "movie").
public class VodAdapter extends TvAdapter {

    public VodAdapter(Context context, ArrayList<HashMap<String, String>> rows) {
        super(context, rows, "movie");
    }
}
