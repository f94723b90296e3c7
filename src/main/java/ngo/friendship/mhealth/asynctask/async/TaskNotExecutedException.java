/*
 * Checked exception that AdvancedAsyncTask.get throws when execute has not run yet.
 */
package ngo.friendship.mhealth.asynctask.async;

public class TaskNotExecutedException extends Exception {
    public TaskNotExecutedException() {
        super("Task not executed before calling get()");
    }
}
