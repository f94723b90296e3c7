package ngo.friendship.mhealth.storage;

public class ImmunizationDao {

    private final MHealthDatabaseManager db;

    ImmunizationDao(MHealthDatabaseManager db) {
        this.db = db;
    }
}
