package c.e.b.c.e.q;

import android.content.Context;
import android.database.Cursor;

import com.nitrohd.xcpro.R;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import common.feature.app.data.ChannelHolder;
import common.feature.app.model.PlaylistItem;
import core.app.main.db.CatalogDatabase;
import core.prefs.App;
import core.prefs.AppContainer;
import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.core.ConfigParser;
import de.blinkt.openvpn.core.ProfileManager;

// The app's channel and category queries over the content database. Channel rows carry the
// live_streams columns plus category_name and url (the direct source). A category argument is a
// category id, or "favorites" (the active profile's), "recent" (the 50 newest), "all"/"live"/""
// (every channel); a search keeps the names that contain the text. While parental control is on,
// the categories the profile has locked, and their channels, are left out. Also the VPN screens' helpers:
// a config file imported as a VPN profile, and country names to and from their ISO codes.
public class ContentLookups {

    public static ArrayList<HashMap<String, String>> queryChannels(Context context, boolean search, String text, String sortOrder, String kind, String category) {
        return queryChannels(context, search, text, sortOrder, category.isEmpty() ? kind : category);
    }

    public static ArrayList<HashMap<String, String>> queryBasicChannels(Context context, boolean search, String text, String sortOrder, String kind, String category) {
        return queryChannels(context, search, text, sortOrder, kind, category);
    }

    public static ArrayList<HashMap<String, String>> listChannels(Context context, String sortOrder, String category) {
        return queryChannels(context, false, "", sortOrder, category);
    }

    public static ArrayList<HashMap<String, String>> queryChannels(Context context, boolean search, String text, String sortOrder, String category) {
        String sql = "SELECT s.*, k.category_name, s.direct_source AS url FROM live_streams s"
                + " LEFT JOIN live_categories k ON k.category_id = s.category_id WHERE 1";
        ArrayList<String> args = new ArrayList<>();
        if (search) {
            sql += " AND s.name LIKE ?";
            args.add("%" + text + "%");
        }
        if (category.equals("favorites")) {
            sql += " AND s.stream_id IN (SELECT stream_id FROM favorites WHERE profile = ? AND stream_type = ?)";
            args.add(((App) AppContainer.getInstance()).getString("profile_name", "default"));
            args.add("live");
        } else if (!category.equals("recent") && !category.equals("all") && !category.equals("live") && !category.isEmpty()) {
            sql += " AND s.category_id = ?";
            args.add(category);
        }
        sql += category.equals("recent") ? " ORDER BY CAST(s.added AS INTEGER) DESC LIMIT 50" : ChannelHolder.orderBy(sortOrder);
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        try (ChannelHolder holder = new ChannelHolder(context); CatalogDatabase catalog = new CatalogDatabase(context);
             Cursor cursor = holder.getReadableDatabase().rawQuery(sql, args.toArray(new String[0]))) {
            while (cursor.moveToNext()) {
                if (locked(catalog, cursor.getString(cursor.getColumnIndex("category_id")))) {
                    continue;
                }
                HashMap<String, String> row = new HashMap<>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.put(cursor.getColumnName(i), cursor.getString(i));
                }
                rows.add(row);
            }
        }
        return rows;
    }

    // The category column: favourites, search results and all channels, then the live categories
    // (the fixed rows only when the account has categories). Keys category_id and category_name.
    public static ArrayList<HashMap<String, String>> listCategories(Context context) {
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        ArrayList<PlaylistItem> categories;
        try (ChannelHolder holder = new ChannelHolder(context)) {
            categories = holder.getCategories();
        }
        if (!categories.isEmpty()) {
            rows.add(category("favorites", context.getString(R.string.xc_favorites)));
            rows.add(category("search", context.getString(R.string.xc_search_results)));
            rows.add(category("all", context.getString(R.string.xc_all_channels)));
        }
        try (CatalogDatabase catalog = new CatalogDatabase(context)) {
            for (PlaylistItem item : categories) {
                if (!locked(catalog, item.id)) {
                    rows.add(category(item.id, item.name));
                }
            }
        }
        return rows;
    }

    // A live category the profile has locked, while parental control is on.
    static boolean locked(CatalogDatabase catalog, String categoryId) {
        App app = (App) AppContainer.getInstance();
        return app.getString("parental_control", "on").equals("on")
                && catalog.resolveValue(categoryId, "live", app.getString("profile_name", "")).equals("1");
    }

    static HashMap<String, String> category(String id, String name) {
        HashMap<String, String> row = new HashMap<>();
        row.put("category_id", id);
        row.put("category_name", name);
        return row;
    }

    // Imports an OpenVPN config as the VPN engine's profile of this name.
    public static void importVpnProfile(FileInputStream config, Context context, String name) throws Exception {
        ConfigParser parser = new ConfigParser();
        parser.parseConfig(new InputStreamReader(config));
        VpnProfile profile = parser.convertProfile();
        profile.mName = name;
        ProfileManager.getInstance(context).addProfile(profile);
    }

    // A country's English name from its ISO code.
    public static String countryName(String countryCode) {
        return new Locale("", countryCode).getDisplayCountry(Locale.ENGLISH);
    }

    // A country's ISO code from its English name, "" for an unknown name.
    public static String countryCode(String countryName) {
        for (String code : Locale.getISOCountries()) {
            if (countryName(code).equals(countryName)) {
                return code;
            }
        }
        return "";
    }
}
