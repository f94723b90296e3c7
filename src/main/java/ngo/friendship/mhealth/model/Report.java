/*
 * Holds a report's id, caption and parameter definitions, the date range and input values for one
 * run, and the rows returned as JSON. A run is set up with setCalendarFromAndTo and the input map,
 * and resetInputPram clears the inputs before the next run.
 */
package ngo.friendship.mhealth.model;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * A report definition, the input it is run with and the rows it returned.
 */
public class Report implements Serializable {

    private Calendar calendarFrom;
    private Calendar calendarTo;
    /**
     * Rows are kept as the JSONArray given; nothing here parses or copies them.
     */
    private JSONArray data;
    /**
     * Null until setInputParams or resetInputPram is called, so getInputParams may return null on
     * a fresh object.
     */
    private HashMap<String, String> inputParams;
    private String repCaption;
    private long repId;
    private JSONArray repParams;

    public Calendar getCalendarFrom() {
        return calendarFrom;
    }

    public void setCalendarFrom(Calendar calendarFrom) {
        this.calendarFrom = calendarFrom;
    }

    public Calendar getCalendarTo() {
        return calendarTo;
    }

    public void setCalendarTo(Calendar calendarTo) {
        this.calendarTo = calendarTo;
    }

    public JSONArray getData() {
        return data;
    }

    public void setData(JSONArray data) {
        this.data = data;
    }

    public HashMap<String, String> getInputParams() {
        return inputParams;
    }

    public void setInputParams(HashMap<String, String> inputParams) {
        this.inputParams = inputParams;
    }

    public String getRepCaption() {
        return repCaption;
    }

    public void setRepCaption(String repCaption) {
        this.repCaption = repCaption;
    }

    public long getRepId() {
        return repId;
    }

    public void setRepId(long repId) {
        this.repId = repId;
    }

    public JSONArray getRepParams() {
        return repParams;
    }

    public void setRepParams(JSONArray repParams) {
        this.repParams = repParams;
    }

    /**
     * Sets the date range the report is run for.
     */
    public void setCalendarFromAndTo(Calendar calendarFrom, Calendar calendarTo) {
        // Both ends are stored in one call so neither is left over from a previous run; the
        // Calendar objects are kept by reference, not copied.
        this.calendarFrom = calendarFrom;
        this.calendarTo = calendarTo;
    }

    /**
     * Drops the input parameters of the previous run.
     */
    public void resetInputPram() {
        // A new empty map replaces the old one instead of clearing it, so a map got earlier from
        // getInputParams keeps its old entries and no longer belongs to this report.
        inputParams = new HashMap<>();
    }
}
