package ngo.friendship.mhealth.model;

/**
 * The version number the server holds for one table.
 */
public class DataVersionInfo {

    private String tableName;
    private long version;

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }
}
