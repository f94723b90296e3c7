/*
 * Carries one server answer as a plain bean: setters fill it field by field, getters read it back,
 * and toString gives a one-line summary.
 */
package ngo.friendship.mhealth.communication;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A server answer: the HTTP status and body as received, then the envelope fields that
 * ModelProvider.getResponseModel or JSONParser fill in.
 */
public class ResponseData implements Serializable {
    /**
     * Stays 0 until set; RequestData.send treats any value other than 200 as a failure.
     */
    private int webResponseStatusCode;
    private String responseType;
    private String responseName;
    private String responseCode;
    private String execTime;
    private String errorCode;
    private String errorDesc;
    /**
     * An int, so it reads 0 when no length has been set.
     */
    private int dataLength;
    /**
     * The body as text; dataJson holds a parsed JSONObject, and because the two are set
     * independently, one may be null while the other is filled.
     */
    private String data;
    private JSONObject dataJson;
    /**
     * Same split as data: param is text, paramJson a parsed object.
     */
    private String param;
    private JSONObject paramJson;

    public int getWebResponseStatusCode() {
        return webResponseStatusCode;
    }

    public void setWebResponseStatusCode(int webResponseStatusCode) {
        this.webResponseStatusCode = webResponseStatusCode;
    }

    public String getResponseType() {
        return responseType;
    }

    public void setResponseType(String responseType) {
        this.responseType = responseType;
    }

    public String getResponseName() {
        return responseName;
    }

    public void setResponseName(String responseName) {
        this.responseName = responseName;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getExecTime() {
        return execTime;
    }

    public void setExecTime(String execTime) {
        this.execTime = execTime;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public int getDataLength() {
        return dataLength;
    }

    public void setDataLength(int dataLength) {
        this.dataLength = dataLength;
    }

    /**
     * RequestData.send passes this text, together with the whole object, to
     * ModelProvider.getResponseModel.
     */
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public JSONObject getDataJson() {
        return dataJson;
    }

    public void setDataJson(JSONObject dataJson) {
        this.dataJson = dataJson;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public JSONObject getParamJson() {
        return paramJson;
    }

    public void setParamJson(JSONObject paramJson) {
        this.paramJson = paramJson;
    }

    /**
     * Prints status and envelope fields, including param, but leaves out data, dataJson and
     * paramJson, so the body itself never appears in the string.
     */
    @Override
    public String toString() {
        return "ResponseData{status=" + webResponseStatusCode + ", responseType=" + responseType
                + ", responseName=" + responseName + ", responseCode=" + responseCode + ", execTime=" + execTime
                + ", errorCode=" + errorCode + ", errorDesc=" + errorDesc + ", dataLength=" + dataLength
                + ", param=" + param + "}";
    }
}
