package common.feature.app.model;

// One category of the content database.
public class PlaylistItem {
    public String id;
    public String name;
    public String parentId;
}
