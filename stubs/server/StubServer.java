package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Stand-in for the servers the app talks to, on this machine: the app's own API
 * (Config.SERVER_API) and the account's Xtream-Codes-style IPTV panel. It serves from
 * stubs/server/data.json and works out each answer from the request. Its licence route always
 * refuses. The panel routes (player_api.php lists and archives, xmltv.php guide, the films', episodes',
 * live channels' and archive programmes' media) and the app API's guide rows
 * (epg.php) answer only a user name and password of data.json's accounts; a wrong pair gets
 * user_info auth 0 from player_api.php and HTTP 401 from the others. Programme times are worked
 * out from the current time (the announcement's end too). The app API's service status and
 * announcement need a key. The M3U playlist (get.php) follows the same rule; the EZServer panel
 * (ezserver.php) names the account by its user name and answers text; its channels' links
 * (/ezs/live/...) hold the account's token and name it. Uploaded backups
 * (backup_upload.php) are kept in memory by their code and given back by backup_fetch.php. The
 * app API's VPN routes: the server list (vpn.php, encrypted with data.json's key as the app
 * decrypts it), each server's OpenVPN config (/vpn/ID.ovpn) and the caller's address (ip.php);
 * app_update.php and speedtest.php serve the app's downloads. Run alone with: java server.StubServer [port].
 */
public class StubServer {
    public static final int PORT = 8086;
    public final List<String> requests = new ArrayList<>();
    public final JSONObject data;
    private final Map<String, Map<String, String>> backups = new HashMap<>();
    private final HttpServer http;

    public StubServer(int port) throws Exception {
        data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8));
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        synchronized (requests) {
            requests.add(exchange.getRequestURI().toString());
        }
        if ((path.startsWith("/movie/") || path.startsWith("/series/") || path.startsWith("/timeshift/") || path.startsWith("/live/")
                || path.startsWith("/ezs/live/")) && mediaFile(exchange, path, query)) {
            return;
        }
        String body;
        int status = 200;
        String type = "application/json";
        try {
            if (path.equals("/device_status.php")) {
                body = deviceStatus(query.get("key"));
            } else if (path.equals("/player_api.php")) {
                body = playerApi(query);
            } else if ((path.equals("/xmltv.php") || path.equals("/epg.php") || path.equals("/categories.php"))
                    && (account(query) == null || (path.equals("/epg.php") && query.getOrDefault("key", "").isEmpty()))) {
                status = 401;
                body = "{}";
            } else if (path.equals("/xmltv.php")) {
                body = xmltv();
                type = "application/xml";
            } else if (path.equals("/epg.php")) {
                body = guideRows();
            } else if (path.equals("/backup_upload.php")) {
                body = backupUpload(query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            } else if (path.equals("/backup_fetch.php")) {
                body = backupFetch(query);
            } else if (path.equals("/expiry.php") && daysLeft(query.get("username")) != null) {
                body = daysLeft(query.get("username"));
                type = "text/plain";
            } else if (path.equals("/categories.php")) {
                body = categories(query.getOrDefault("type", ""));
            } else if (path.equals("/vpn.php")) {
                body = vpnServers(query, exchange.getRequestHeaders().getFirst("Host"));
                type = "text/plain";
            } else if (path.startsWith("/vpn/") && path.endsWith(".ovpn") && vpnServer(path.substring(5, path.length() - 5)) != null) {
                body = vpnConfig(vpnServer(path.substring(5, path.length() - 5)));
                type = "application/x-openvpn-profile";
            } else if (path.equals("/ip.php")) {
                body = new JSONObject().put("ip", exchange.getRemoteAddress().getAddress().getHostAddress()).toString();
            } else if (path.equals("/ezserver.php")) {
                body = ezServer(query);
                type = "text/plain";
            } else if (path.equals("/get.php") && account(query) == null) {
                status = 401;
                body = "";
            } else if (path.equals("/get.php")) {
                body = playlist(query, "http://" + exchange.getRequestHeaders().getFirst("Host"));
                type = "audio/x-mpegurl";
            } else if ((path.equals("/service_status.php") || path.equals("/announcement.php"))
                    && query.getOrDefault("key", "").isEmpty()) {
                status = 401;
                body = "{}";
            } else if (path.equals("/service_status.php")) {
                body = serviceStatus(query.get("package"));
            } else if (path.equals("/announcement.php")) {
                body = announcement();
            } else if (path.equals("/app_update.php") || path.equals("/speedtest.php")) {
                download(exchange, path.equals("/speedtest.php") ? new byte[Math.min(Integer.parseInt(query.getOrDefault("size", "0")), 16 << 20)]
                        : updatePackage(query.getOrDefault("version", "")));
                return;
            } else {
                status = 404;
                body = "{}";
            }
        } catch (Exception e) {
            status = 500;
            body = "{}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // A film's or episode's file (/movie|series/user/password/id.ext), a live channel of data.json
    // (/live/user/password/id.ext, or an EZServer channel's link /ezs/live/token/id?username=&password=
    // with the account's token) or a programme of a channel's archive
    // (/timeshift/user/password/minutes/start/id.ts) for an account of data.json, made for each
    // request: five minutes of silence, as a WAV file (8 kHz, 8 bit, mono) or, for a live channel, as
    // MPEG audio frames (MPEG-1 Layer III, 32 kbit/s, 48 kHz, mono: 96 bytes, 24 ms each), which HLS
    // carries too; a channel's .m3u8 address gets an HLS playlist of its .ts address.
    private boolean mediaFile(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        String[] parts = path.split("/");
        boolean link = path.startsWith("/ezs/live/"), live = link || path.startsWith("/live/");
        Map<String, String> credentials = link ? query : new HashMap<>();
        if (!link) {
            credentials.put("username", parts.length == (path.startsWith("/timeshift/") ? 7 : 5) ? parts[2] : "");
            credentials.put("password", parts.length == (path.startsWith("/timeshift/") ? 7 : 5) ? parts[3] : "");
        }
        try {
            JSONObject account = account(credentials);
            if (account == null || live && (parts.length != 5 || find("live_streams", "stream_id", parts[4].split("\\.")[0]) == null
                    || link && !parts[3].equals(token(account)))) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        String name = parts[parts.length - 1], type = "audio/wav";
        byte[] media;
        if (live && name.endsWith(".m3u8")) {
            media = ("#EXTM3U\n#EXT-X-TARGETDURATION:300\n#EXTINF:300,\n" + name.replace(".m3u8", ".ts") + "\n#EXT-X-ENDLIST\n")
                    .getBytes(StandardCharsets.UTF_8);
            type = "application/vnd.apple.mpegurl";
        } else if (live) {
            media = new byte[96 * 12500];
            for (int i = 0; i < media.length; i += 96) {
                System.arraycopy(new byte[]{(byte) 0xFF, (byte) 0xFB, 0x14, (byte) 0xC0}, 0, media, i, 4);
            }
            type = "audio/mpeg";
        } else {
            int samples = 8000 * 300;
            java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            wav.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                    .putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                    .put("data".getBytes()).putInt(samples);
            while (wav.hasRemaining()) {
                wav.put((byte) 128);
            }
            media = wav.array();
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, media.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(media);
        }
        return true;
    }

    // The licence server: a device key must be given; no licence is ever active here.
    private String deviceStatus(String key) throws Exception {
        JSONObject inner = new JSONObject();
        inner.put("code", key == null || key.isEmpty() ? "no_key" : "not_active");
        JSONObject answer = new JSONObject();
        answer.put("status", key == null || key.isEmpty() ? "error" : "success");
        answer.put("data", inner.toString());
        return answer.toString();
    }

    // The app API's status for an app: blocked for a package that data.json lists as blocked.
    private String serviceStatus(String appPackage) throws Exception {
        JSONArray blocked = data.getJSONArray("blocked_packages");
        for (int i = 0; i < blocked.length(); i++) {
            if (blocked.getString(i).equals(appPackage)) {
                return new JSONObject().put("status", "blocked").toString();
            }
        }
        return new JSONObject().put("status", "ok").toString();
    }

    // The app API's announcement: data.json's, in force until days_left days from today.
    private String announcement() throws Exception {
        JSONObject announcement = data.getJSONObject("announcement");
        String until = new SimpleDateFormat("yyyy-MM-dd")
                .format(new Date(System.currentTimeMillis() + announcement.getLong("days_left") * 86400000L));
        return new JSONObject().put("announcement_message", announcement.getString("message"))
                .put("announcement_status", announcement.getString("status")).put("announcement_date", until)
                .put("announcement_refresh", announcement.getString("refresh"))
                .put("announcement_retry", announcement.getString("retry")).toString();
    }

    // The account of data.json with this user name and password, or null.
    private JSONObject account(Map<String, String> query) throws Exception {
        JSONArray accounts = data.getJSONArray("accounts");
        for (int i = 0; i < accounts.length(); i++) {
            JSONObject account = accounts.getJSONObject(i);
            if (account.getString("username").equals(query.get("username"))
                    && account.getString("password").equals(query.get("password"))) {
                return account;
            }
        }
        return null;
    }

    // The days left of the account with this user name (ServiceStatusActivity's expiry request), worked
    // out from its exp_date and the clock, none below 0; null for an unknown user.
    private String daysLeft(String username) throws Exception {
        JSONArray accounts = data.getJSONArray("accounts");
        for (int i = 0; i < accounts.length(); i++) {
            if (accounts.getJSONObject(i).getString("username").equals(username)) {
                long seconds = accounts.getJSONObject(i).getLong("exp_date") - System.currentTimeMillis() / 1000;
                return "Days left: <b>" + Math.max(0, seconds / 86400) + "</b>";
            }
        }
        return null;
    }

    // The XC panel API: the account (no action), or one of its lists, streams filtered by category_id.
    private String playerApi(Map<String, String> query) throws Exception {
        JSONObject account = account(query);
        if (account == null) {
            return new JSONObject().put("user_info", new JSONObject().put("auth", 0)).toString();
        }
        String action = query.getOrDefault("action", "");
        switch (action) {
            case "":
                return new JSONObject().put("user_info", new JSONObject(account.toString()).put("auth", 1))
                        .put("server_info", new JSONObject().put("timestamp_now", System.currentTimeMillis() / 1000)).toString();
            case "get_live_categories":
            case "get_vod_categories":
            case "get_series_categories":
                return data.getJSONArray(action.substring(4)).toString();
            case "get_live_streams":
                return streams("live_streams", "live", query.get("category_id"));
            case "get_vod_streams":
                return streams("vod_streams", "movie", query.get("category_id"));
            case "get_series":
                return streams("series", null, query.get("category_id"));
            case "get_vod_info":
                return vodInfo(find("vod_streams", "stream_id", query.get("vod_id")));
            case "get_series_info":
                return seriesInfo(find("series", "series_id", query.get("series_id")));
            case "get_simple_data_table":
                return archive(find("live_streams", "stream_id", query.get("stream_id")));
            default:
                return "[]";
        }
    }

    private String streams(String list, String streamType, String categoryId) throws Exception {
        JSONArray all = data.getJSONArray(list);
        JSONArray answer = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject item = new JSONObject(all.getJSONObject(i).toString());
            if (categoryId == null || categoryId.isEmpty() || categoryId.equals(item.getString("category_id"))) {
                item.put("num", answer.length() + 1);
                // a panel sends every stream with its direct source, "" when it has none
                item.put("direct_source", item.optString("direct_source"));
                if (streamType != null && !item.has("stream_type")) {
                    item.put("stream_type", streamType);
                }
                answer.put(item);
            }
        }
        return answer.toString();
    }

    // The entry of a data.json list whose id field has this value, or null.
    private JSONObject find(String list, String idField, String id) throws Exception {
        JSONArray all = data.getJSONArray(list);
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).optString(idField).equals(id)) {
                return all.getJSONObject(i);
            }
        }
        return null;
    }

    // A film's details (get_vod_info) from its entry: info (duration as seconds and as HH:MM:SS) and
    // movie_data; an unknown film gets empty lists, as a panel answers.
    private String vodInfo(JSONObject film) throws Exception {
        if (film == null) {
            return new JSONObject().put("info", new JSONArray()).put("movie_data", new JSONArray()).toString();
        }
        JSONObject info = new JSONObject().put("movie_image", film.optString("stream_icon")).put("backdrop_path", new JSONArray());
        for (String key : new String[]{"genre", "plot", "cast", "director", "releasedate", "rating", "youtube_trailer"}) {
            info.put(key, film.optString(key));
        }
        int seconds = film.optInt("duration_secs");
        info.put("duration_secs", String.valueOf(seconds))
                .put("duration", String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        JSONObject movie = new JSONObject().put("stream_id", film.get("stream_id")).put("name", film.getString("name"))
                .put("category_id", film.getString("category_id")).put("container_extension", film.getString("container_extension"));
        return new JSONObject().put("info", info).put("movie_data", movie).toString();
    }

    // A series' details and episodes (get_series_info) from its entry: "seasons" holds each season's
    // number of episodes; the episodes come keyed by season number, their ids the series id times 100
    // plus their running number, as .mkv files; a series without seasons gets "episodes": [].
    private String seriesInfo(JSONObject series) throws Exception {
        if (series == null) {
            return new JSONObject().put("seasons", new JSONArray()).put("info", new JSONArray()).put("episodes", new JSONArray()).toString();
        }
        JSONObject info = new JSONObject().put("backdrop_path", new JSONArray());
        for (String key : new String[]{"name", "cover", "plot", "cast", "director", "genre", "releaseDate", "rating"}) {
            info.put(key, series.isNull(key) ? "" : series.getString(key));
        }
        JSONArray counts = series.has("seasons") ? series.getJSONArray("seasons") : new JSONArray();
        JSONArray seasons = new JSONArray();
        JSONObject episodes = new JSONObject();
        for (int season = 1, n = 0; season <= counts.length(); season++) {
            seasons.put(new JSONObject().put("season_number", season).put("episode_count", counts.getInt(season - 1)));
            JSONArray list = new JSONArray();
            for (int e = 1; e <= counts.getInt(season - 1); e++) {
                list.put(new JSONObject().put("id", String.valueOf(series.getInt("series_id") * 100 + ++n)).put("episode_num", e)
                        .put("title", String.format("%s S%02dE%02d", series.getString("name"), season, e))
                        .put("container_extension", "mkv").put("info", new JSONObject().put("movie_image", ""))
                        .put("season", season).put("direct_source", ""));
            }
            episodes.put(String.valueOf(season), list);
        }
        return new JSONObject().put("seasons", seasons).put("info", info)
                .put("episodes", counts.length() == 0 ? new JSONArray() : episodes).toString();
    }

    // The M3U playlist (get.php) of the account's live channels, with their guide ids, pictures and
    // category names, each played at /live/user/password/id.output; an output format the account may
    // not use gets a playlist without channels.
    private String playlist(Map<String, String> query, String base) throws Exception {
        StringBuilder m3u = new StringBuilder("#EXTM3U\n");
        String output = query.getOrDefault("output", "ts");
        if (!account(query).getJSONArray("allowed_output_formats").toString().contains("\"" + output + "\"")) {
            return m3u.toString();
        }
        JSONArray live = data.getJSONArray("live_streams");
        for (int i = 0; i < live.length(); i++) {
            JSONObject channel = live.getJSONObject(i);
            m3u.append("#EXTINF:-1 tvg-id=\"").append(channel.getString("epg_channel_id")).append("\" tvg-name=\"")
                    .append(channel.getString("name")).append("\" tvg-logo=\"").append(channel.getString("stream_icon"))
                    .append("\" group-title=\"").append(categoryName("live_categories", channel)).append("\",")
                    .append(channel.getString("name")).append("\n").append(base).append("/live/").append(query.get("username"))
                    .append("/").append(query.get("password")).append("/").append(channel.get("stream_id")).append(".").append(output).append("\n");
        }
        return m3u.toString();
    }

    // The EZServer panel, for an account of data.json named by its user name (another name gets an
    // empty answer): the account's token, or a list as text, one entry a line. Category lists give
    // the names; stream and series lists start with a header line, their fields split by "|", the
    // picture after "logo=": live "name|id|number|live|guide id|logo=picture|category", films of the
    // category named "name|logo=picture|id|extension|category", series "name|plot|logo=cover|category".
    private String ezServer(Map<String, String> query) throws Exception {
        JSONObject account = null;
        JSONArray accounts = data.getJSONArray("accounts");
        for (int i = 0; i < accounts.length(); i++) {
            if (accounts.getJSONObject(i).getString("username").equals(query.get("username"))) {
                account = accounts.getJSONObject(i);
            }
        }
        String action = query.getOrDefault("action", "");
        if (account == null) {
            return "";
        } else if (action.equals("get_token")) {
            return token(account);
        } else if (action.endsWith("_categories")) {
            List<String> names = new ArrayList<>();
            JSONArray categories = data.getJSONArray(action.substring(4));
            for (int i = 0; i < categories.length(); i++) {
                names.add(categories.getJSONObject(i).getString("category_name"));
            }
            return String.join("\n", names);
        }
        String list = action.equals("get_live_streams") ? "live_streams" : action.equals("get_vod_streams") ? "vod_streams" : "series";
        StringBuilder text = new StringBuilder(list);
        JSONArray items = data.getJSONArray(list);
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            String category = categoryName(list.equals("series") ? "series_categories" : list.replace("streams", "categories"), item);
            if (list.equals("live_streams")) {
                text.append("\n").append(String.join("|", item.getString("name"), item.get("stream_id").toString(), String.valueOf(i + 1),
                        "live", item.getString("epg_channel_id"), "logo=" + item.getString("stream_icon"), category));
            } else if (list.equals("vod_streams") && category.equals(query.get("category"))) {
                text.append("\n").append(String.join("|", item.getString("name"), "logo=" + item.getString("stream_icon"),
                        item.get("stream_id").toString(), item.getString("container_extension"), category));
            } else if (list.equals("series")) {
                text.append("\n").append(String.join("|", item.getString("name"), item.getString("plot"), "logo=" + item.getString("cover"), category));
            }
        }
        return text.toString();
    }

    // An EZServer account's token, as get_token gives it and its channels' links hold it.
    private static String token(JSONObject account) throws Exception {
        return Integer.toHexString((account.getString("username") + ":" + account.getString("password")).hashCode());
    }

    // The name of the item's category in that data.json category list, "" when it has none.
    private String categoryName(String categories, JSONObject item) throws Exception {
        JSONObject category = find(categories, "category_id", item.getString("category_id"));
        return category == null ? "" : category.getString("category_name");
    }

    // data.json's programmes, timed from the start of the current half hour (UTC).
    private List<Object[]> programmes() throws Exception {
        long base = System.currentTimeMillis() / 1800000L * 1800000L;
        JSONArray epg = data.getJSONArray("epg");
        List<Object[]> list = new ArrayList<>();
        for (int i = 0; i < epg.length(); i++) {
            JSONObject p = epg.getJSONObject(i);
            long start = base + p.getLong("start_minutes") * 60000L;
            list.add(new Object[]{p.getString("channel_id"), p.getString("title"), p.getString("description"),
                    new Date(start), new Date(start + p.getLong("length_minutes") * 60000L)});
        }
        return list;
    }

    // A channel's archive (get_simple_data_table): the programmes of its guide id, repeated on each day
    // from tv_archive_duration days back (as far as a panel's archive reaches) to the coming day (a
    // panel lists the guide ahead too), in the server's local time; title and description in Base64 as
    // a panel sends them, has_archive 1 for those that have ended. No archive: an empty list.
    private String archive(JSONObject channel) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JSONArray listings = new JSONArray();
        int days = channel == null || channel.optInt("tv_archive") != 1 ? 0 : channel.optInt("tv_archive_duration");
        for (int day = days; days > 0 && day >= -1; day--) {
            for (Object[] p : programmes()) {
                if (p[0].equals(channel.getString("epg_channel_id"))) {
                    Date start = new Date(((Date) p[3]).getTime() - day * 86400000L), end = new Date(((Date) p[4]).getTime() - day * 86400000L);
                    listings.put(new JSONObject().put("title", base64((String) p[1])).put("description", base64((String) p[2]))
                            .put("start", format.format(start)).put("end", format.format(end)).put("start_timestamp", start.getTime() / 1000)
                            .put("stop_timestamp", end.getTime() / 1000).put("has_archive", end.getTime() <= System.currentTimeMillis() ? 1 : 0));
                }
            }
        }
        return new JSONObject().put("epg_listings", listings).toString();
    }

    private static String base64(String text) {
        return java.util.Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    // The XMLTV guide file: the live channels that have a guide id, and the programmes.
    private String xmltv() throws Exception {
        SimpleDateFormat format = utc("yyyyMMddHHmmss Z");
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv generator-info-name=\"StubServer\">\n");
        JSONArray live = data.getJSONArray("live_streams");
        for (int i = 0; i < live.length(); i++) {
            JSONObject channel = live.getJSONObject(i);
            xml.append("  <channel id=\"").append(escape(channel.getString("epg_channel_id"))).append("\"><display-name>")
                    .append(escape(channel.getString("name"))).append("</display-name></channel>\n");
        }
        for (Object[] p : programmes()) {
            xml.append("  <programme start=\"").append(format.format(p[3])).append("\" stop=\"").append(format.format(p[4]))
                    .append("\" channel=\"").append(escape((String) p[0])).append("\"><title>").append(escape((String) p[1]))
                    .append("</title><desc>").append(escape((String) p[2])).append("</desc></programme>\n");
        }
        return xml.append("</tv>\n").toString();
    }

    // The app API's guide rows: an api_version and the rows as a JSON array inside a string.
    private String guideRows() throws Exception {
        SimpleDateFormat format = utc("yyyy-MM-dd HH:mm:ss");
        JSONArray rows = new JSONArray();
        for (Object[] p : programmes()) {
            rows.put(new JSONObject().put("id", String.valueOf(rows.length() + 1)).put("channel_id", p[0]).put("title", p[1])
                    .put("description", p[2]).put("start", format.format(p[3])).put("stop", format.format(p[4])));
        }
        return new JSONObject().put("api_version", "1").put("epg_listings", rows.toString()).toString();
    }

    // The app API's cloud backup: an uploaded form (code, password, short_code, backup) is kept in memory
    // under its code; a fetch with the code and the same password gets it back.
    private String backupUpload(Map<String, String> form) throws Exception {
        if (form.getOrDefault("code", "").isEmpty() || form.getOrDefault("backup", "").isEmpty()) {
            return new JSONObject().put("status", "error").put("message", "No backup was sent.").toString();
        }
        synchronized (backups) {
            backups.put(form.get("code"), form);
        }
        return new JSONObject().put("status", "success").put("message", "Backup saved under code " + form.get("short_code") + ".").toString();
    }

    private String backupFetch(Map<String, String> query) throws Exception {
        Map<String, String> backup;
        synchronized (backups) {
            backup = backups.get(query.get("code"));
        }
        JSONObject answer = new JSONObject().put("status", "error").put("backup", "");
        if (backup == null) {
            return answer.put("message", "No backup for this code.").toString();
        }
        if (!backup.get("password").equals(query.get("password"))) {
            return answer.put("message", "Wrong backup password.").toString();
        }
        return answer.put("status", "success").put("message", "Backup found.").put("backup", backup.get("backup")).toString();
    }

    // The app API's newer app package (app_update.php): a zip holding the version asked for. The
    // speed test's download (speedtest.php) is that many zero bytes, at most 16 MB.
    private static byte[] updatePackage(String version) throws IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("version"));
            zip.write(version.getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    private static void download(HttpExchange exchange, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // The app API's categories of a content type (live, movie, series) for parental control, for
    // data.json's accounts only: the server's name and the categories as a JSON array in a string.
    private String categories(String type) throws Exception {
        String list = (type.equals("movie") ? "vod" : type) + "_categories";
        JSONArray categories = data.has(list) ? data.getJSONArray(list) : new JSONArray();
        return new JSONObject().put("server_name", "StubServer").put("categories", categories.toString()).toString();
    }

    // The VPN server list for an account of data.json and a key ({"status": "error"} otherwise), as
    // the hex of its AES/CBC encryption with data.json's key; each server's config is on this server.
    private String vpnServers(Map<String, String> query, String host) throws Exception {
        JSONObject answer = new JSONObject().put("status", "error");
        if (account(query) != null && !query.getOrDefault("key", "").isEmpty()) {
            JSONArray servers = new JSONArray();
            JSONArray all = data.getJSONArray("vpn_servers");
            for (int i = 0; i < all.length(); i++) {
                JSONObject server = new JSONObject(all.getJSONObject(i).toString());
                server.remove("port");
                String id = server.getString("server_id");
                servers.put(server.put("config_url", "http://" + host + "/vpn/" + id + ".ovpn").put("config_file", id + ".ovpn")
                        .put("selected", "0").put("status", "online"));
            }
            answer.put("status", "success").put("servers", servers);
        }
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(data.getString("vpn_key").getBytes(StandardCharsets.UTF_8), "AES"),
                new javax.crypto.spec.IvParameterSpec(data.getString("vpn_iv").getBytes(StandardCharsets.UTF_8)));
        StringBuilder hex = new StringBuilder();
        for (byte b : cipher.doFinal(answer.toString().getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private JSONObject vpnServer(String id) throws Exception {
        return find("vpn_servers", "server_id", id);
    }

    // A client config for the server: its address, port and protocol, and the login it asks for.
    private String vpnConfig(JSONObject server) throws Exception {
        String auth = server.getString("auth_type");
        return "client\ndev tun\nproto " + server.getString("protocol") + "\nremote " + server.getString("address") + " "
                + server.getInt("port") + "\n" + (auth.equals("userpass") ? "auth-user-pass\n" : auth.equals("keypass") ? "askpass\n" : "");
    }

    private static SimpleDateFormat utc(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    public static void main(String[] args) throws Exception {
        new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
    }
}
