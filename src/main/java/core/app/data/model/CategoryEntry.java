package core.app.data.model;

// One hidden category (a hidden_categories row) in BackupActivity's backup; the fields are the columns.
public class CategoryEntry {
    public String profile;
    public String type;
    public String category_id;
}
