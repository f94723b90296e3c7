package ngo.friendship.mhealth;

/**
 * This class is private to data binding please do not use
 */
public class DataBindingTriggerClass {
}
