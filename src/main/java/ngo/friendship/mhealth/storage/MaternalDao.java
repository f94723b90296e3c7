package ngo.friendship.mhealth.storage;

public class MaternalDao {

    private final MHealthDatabaseManager db;

    MaternalDao(MHealthDatabaseManager db) {
        this.db = db;
    }
}
