package ngo.friendship.mhealth.interfaces;

/**
 * Lets a host activity hand a text (e.g. a search key) to the fragment it shows.
 */
public interface FragmentCommunicator {
    void passData(String data);
}
