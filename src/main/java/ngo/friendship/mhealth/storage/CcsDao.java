package ngo.friendship.mhealth.storage;

public class CcsDao {

    private final MHealthDatabaseManager db;

    CcsDao(MHealthDatabaseManager db) {
        this.db = db;
    }
}
