package ngo.friendship.mhealth.communication;

import android.content.Context;

import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.error.ErrorCode;
import ngo.friendship.mhealth.error.MhealthException;
import ngo.friendship.mhealth.jsonoperation.JSONCreateor;
import ngo.friendship.mhealth.utility.ModelProvider;
import ngo.friendship.mhealth.utility.WebServerCommunication;

/**
 * One request to the server: type (USER_GATE, TRANSACTION, ...), name (LOGIN, MY_DATA, ...) and
 * module ("data.get", "auto.sync"), with its param1 and data objects. orgCode, userCode and pw are
 * set for LOGIN, pw alone for CHANGE_PASSWORD; other requests carry the signed-in user's.
 */
public class RequestData {
    private final String requestType;
    private final String requestName;
    private final String action;
    private JSONObject param1 = new JSONObject();
    private JSONObject data = new JSONObject();
    private String orgCode;
    private String userCode;
    private String pw;
    private Context context;

    public RequestData(String requestType, String requestName, String action) {
        this.requestType = requestType;
        this.requestName = requestName;
        this.action = action;
    }

    /**
     * Posts the envelope as the multipart part "data" to url and reads the answer's envelope.
     * Failures become MhealthException: CONNECT_EXCEPTION, CONNECT_TIMEOUT_EXCEPTION,
     * HTTP_HOST_CONNECT_EXCEPTION, CLIENT_PROTOCOL_EXCEPTION and HTTP_STATUS (a status other
     * than 200) let the caller try the alternative gateway; IO_EXCEPTION and JSON_EXCEPTION do not.
     */
    public ResponseData send(String url, Context context) throws MhealthException {
        try {
            String envelope = JSONCreateor.createRequestJson(context, requestType, requestName, action, param1, data, this);
            MultipartEntityBuilder builder = MultipartEntityBuilder.create();
            builder.setCharset(StandardCharsets.UTF_8);
            builder.addBinaryBody("data", envelope.getBytes(StandardCharsets.UTF_8));
            // the server badge's colour (App.STATUS_COLOR), kept as APICommunication keeps it: offline until a 200 answer
            App.STATUS_COLOR = context.getResources().getColor(R.color.offline);
            ResponseData response = WebServerCommunication.uploadMultipartData(context, url, builder);
            if (response.getWebResponseStatusCode() != HttpURLConnection.HTTP_OK) {
                throw new MhealthException(ErrorCode.HTTP_STATUS, "HTTP status " + response.getWebResponseStatusCode());
            }
            App.STATUS_COLOR = context.getResources().getColor(R.color.online);
            return ModelProvider.getResponseModel(response, response.getData());
        } catch (ConnectException e) {
            throw new MhealthException(ErrorCode.CONNECT_EXCEPTION, e.getMessage(), e);
        } catch (SocketTimeoutException e) {
            throw new MhealthException(ErrorCode.CONNECT_TIMEOUT_EXCEPTION, e.getMessage(), e);
        } catch (UnknownHostException | NoRouteToHostException e) {
            throw new MhealthException(ErrorCode.HTTP_HOST_CONNECT_EXCEPTION, e.getMessage(), e);
        } catch (ProtocolException e) {
            throw new MhealthException(ErrorCode.CLIENT_PROTOCOL_EXCEPTION, e.getMessage(), e);
        } catch (IOException e) {
            throw new MhealthException(ErrorCode.IO_EXCEPTION, e.getMessage(), e);
        } catch (JSONException e) {
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, e.getMessage(), e);
        }
    }

    public String getRequestType() {
        return requestType;
    }

    public JSONObject getParam1() {
        return param1;
    }

    public void setParam1(JSONObject param1) {
        this.param1 = param1;
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getPw() {
        return pw;
    }

    public void setPw(String pw) {
        this.pw = pw;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
