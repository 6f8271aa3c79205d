package common.feature.app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// The content database: categories, live channels, films, series and favourites of the account.
public class ChannelHolder extends SQLiteOpenHelper {
    static final String CATEGORY = "(category_id TEXT, category_name TEXT, parent_id TEXT)";
    static final String STREAM = "(num TEXT, name TEXT, stream_type TEXT, stream_id TEXT, stream_icon TEXT, epg_channel_id TEXT,"
            + " added TEXT, category_id TEXT, custom_sid TEXT, tv_archive TEXT, direct_source TEXT, tv_archive_duration TEXT,"
            + " rating TEXT, container_extension TEXT)";

    public ChannelHolder(Context context) {
        super(context, "content.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE live_categories " + CATEGORY);
        db.execSQL("CREATE TABLE vod_categories " + CATEGORY);
        db.execSQL("CREATE TABLE series_categories " + CATEGORY);
        db.execSQL("CREATE TABLE live_streams " + STREAM);
        db.execSQL("CREATE TABLE vod_streams " + STREAM);
        db.execSQL("CREATE TABLE series (num TEXT, name TEXT, series_id TEXT, cover TEXT, plot TEXT, genre TEXT,"
                + " release_date TEXT, rating TEXT, category_id TEXT, last_modified TEXT)");
        db.execSQL("CREATE TABLE series_info (series_id TEXT, season TEXT, episode_num TEXT, id TEXT, title TEXT,"
                + " container_extension TEXT, info TEXT)");
        db.execSQL("CREATE TABLE favorites (profile TEXT, stream_type TEXT, stream_id TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
