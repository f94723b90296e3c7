/*
 * Sends a multipart POST over HttpURLConnection and wraps the outcome in ResponseData. The entity
 * is built first and streamed as the request body under its own Content-Type. The response text is
 * then read from the normal stream or the error stream, depending on the status. The finally block
 * disconnects the connection on both return and exception.
 */
package ngo.friendship.mhealth.utility;

import android.content.Context;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.constants.Constants;

public class WebServerCommunication {

    /**
     * POSTs the multipart entity to url. The result holds the HTTP status and the body text as
     * received (data); nothing is parsed. Connection failures are thrown as they come.
     */
    public static ResponseData uploadMultipartData(Context context, String url, MultipartEntityBuilder reqEntity) throws IOException {
        HttpEntity entity = reqEntity.build();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // The same timeout applies to connecting and to each read, in milliseconds.
            connection.setConnectTimeout(Constants.CONNECTION_TIME_OUT);
            connection.setReadTimeout(Constants.CONNECTION_TIME_OUT);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // The content type carries the multipart boundary that entity.writeTo uses to separate
            // the parts.
            connection.setRequestProperty("Content-Type", entity.getContentType().getValue());
            try (OutputStream out = connection.getOutputStream()) {
                entity.writeTo(out);
            }
            ResponseData response = new ResponseData();
            response.setWebResponseStatusCode(connection.getResponseCode());
            // For statuses of 400 and above the body comes on the error stream, and getInputStream
            // would throw. So 200 reads the input stream, while 404 or 500 reads the error stream.
            InputStream in = response.getWebResponseStatusCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            // getErrorStream can return null when there is no body; that case is stored as "".
            response.setData(in == null ? "" : readText(in));
            return response;
        } finally {
            connection.disconnect();
        }
    }

    private static String readText(InputStream in) throws IOException {
        // The try-with-resources closes the stream it was passed once reading ends or fails.
        try (InputStream input = in) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            // Copies 8 KB chunks until read returns -1 at end of stream.
            for (int n; (n = input.read(chunk)) != -1; ) {
                buffer.write(chunk, 0, n);
            }
            // The bytes are decoded as UTF-8 whatever charset the response declares.
            return buffer.toString(StandardCharsets.UTF_8.name());
        }
    }
}
