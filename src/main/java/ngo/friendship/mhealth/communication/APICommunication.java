/*
 * Sends a multipart request to a gateway URL and turns the outcome into ResponseData.
 * makeWebRequest picks the primary gateway base path, or else the alternative one, and may retry
 * once on the alternative. callApi appends the method to the base path and turns each exception
 * into an error ResponseData. uploadMultipartData makes the call and parses the body on HTTP 200.
 * Each call that returns a response also updates the shared App fields for last success time and
 * status color.
 */
package ngo.friendship.mhealth.communication;

import android.content.Context;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Calendar;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.error.MhealthException;
import ngo.friendship.mhealth.jsonoperation.JSONParser;
import ngo.friendship.mhealth.utility.Utility;
import ngo.friendship.mhealth.utility.WebServerCommunication;

import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.entity.mime.MultipartEntityBuilder;

public class APICommunication {

    public static ResponseData uploadMultipartData(Context context, String urlS,
                                                   MultipartEntityBuilder reqEntity) throws IOException, MhealthException {
        ResponseData uploadMultipartWebResponse = WebServerCommunication.uploadMultipartData(context, urlS, reqEntity);
        // Only a 200 status is parsed and counted as a success; any other code is returned as
        // received, with the offline color set.
        if (uploadMultipartWebResponse.getWebResponseStatusCode() == HttpStatus.SC_OK) {
            App.LAST_SUCCESS_REQUEST_TIME = Calendar.getInstance().getTimeInMillis();
            App.STATUS_COLOR = context.getResources().getColor(R.color.online);
            ResponseData multipartWebResponse = JSONParser.parseMultipartUploadResponse(uploadMultipartWebResponse.getData());
            Utility.checkUserActive(context, multipartWebResponse);
            multipartWebResponse.setWebResponseStatusCode(uploadMultipartWebResponse.getWebResponseStatusCode());
            return multipartWebResponse;
        } else {
            App.STATUS_COLOR = context.getResources().getColor(R.color.offline);
            return uploadMultipartWebResponse;
        }
    }


    public static ResponseData makeWebRequest(Context context, MultipartEntityBuilder reqEntity, String method) {


        String gateWayBasePath = App.getContext().getGateWayBasePath();
        // isFirstTry records whether the primary path was used; only then can a retry on the
        // alternative happen.
        boolean isFirstTry = true;
        if (gateWayBasePath == null) {
            gateWayBasePath = App.getContext().getAlternativeGateWayBasePath();
            isFirstTry = false;
        }
        ResponseData responseData = callApi(context, reqEntity, gateWayBasePath, method);
        // When the alternative is already in use, a non-null response code other than "00"
        // (ignoring case) is returned at once; every other outcome here also reaches the final
        // return unchanged.
        if (!isFirstTry && responseData != null && responseData.getResponseCode() != null && !responseData.getResponseCode().equalsIgnoreCase("00")) {
            return responseData;
        }
        // Example: the primary path is set and the response code is "00" or null, so the
        // alternative path is called once and its result replaces the first; if the alternative
        // path is null, the first response is returned.
        if (isFirstTry && (responseData == null || responseData.getResponseCode() == null || responseData.getResponseCode().equalsIgnoreCase("00"))) {
            String alternativeGateWayUrl = App.getContext().getAlternativeGateWayBasePath();
            if (alternativeGateWayUrl != null)
                responseData = callApi(context, reqEntity, alternativeGateWayUrl, method);
            return responseData;
        }
        return responseData;
    }

    /**
     * Never throws: the ResponseData starts empty, and every exception becomes an error response
     * built from a string resource.
     */
    private static ResponseData callApi(Context context, MultipartEntityBuilder reqEntity, String gateWayBasePath, String method) {
        ResponseData responseData = new ResponseData();
        try {
            responseData = APICommunication.uploadMultipartData(context, gateWayBasePath + method, reqEntity);
        } catch (ClientProtocolException e) {

            responseData = Utility.createErrorWebResponse(context, R.string.network_error, e);
        } catch (MhealthException e) {

            responseData = Utility.createErrorWebResponse(context, R.string.error_json_parse_exception, e);
        } catch (HttpHostConnectException e) {

            // HttpHostConnectException extends ConnectException in HttpClient 4, so it is caught
            // first to keep its own message.
            responseData = Utility.createErrorWebResponse(context, R.string.exception_host_connection, e);
            e.printStackTrace();
        } catch (ConnectTimeoutException e) {

            responseData = Utility.createErrorWebResponse(context, R.string.exception_time_out, e);
            e.printStackTrace();
        } catch (SocketTimeoutException e) {

            responseData = Utility.createErrorWebResponse(context, R.string.exception_time_out, e);
            e.printStackTrace();
        } catch (ConnectException e) {

            responseData = Utility.createErrorWebResponse(context, R.string.network_error, e);
            e.printStackTrace();
        } catch (Exception e) {

            responseData = Utility.createErrorWebResponse(context, R.string.error_exception, e);
            e.printStackTrace();
        }
        return responseData;
    }


}
