package ngo.friendship.mhealth.interfaces;

/**
 * Reports the end of one household save. The saver calls onSuccess or onError once; an implementer
 * that overrides only resumeOnSave gets true or false through them.
 */
public interface HouseholdSaveCallback {
    default void onSuccess(String message) {
        resumeOnSave(true);
    }

    default void onError(String error) {
        resumeOnSave(false);
    }

    default void resumeOnSave(boolean result) {
    }
}
