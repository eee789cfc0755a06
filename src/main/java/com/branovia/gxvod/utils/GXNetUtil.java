/*
 * Performs a blocking HTTPS GET and returns the response body as a string, or null when anything
 * fails; readStream collects the bytes and is public for reuse.
 */
package com.branovia.gxvod.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class GXNetUtil {

    public static String request(URL url) {
        String rst = null;

        HttpsURLConnection urlConnection = null;

        InputStream inputStream = null;
        try {
            // Because of this cast, a plain http URL throws ClassCastException, which is caught
            // and gives null.
            urlConnection = (HttpsURLConnection) url.openConnection();
            // The read timeout is 3 s and the connect timeout is 5 s; a timeout also lands in the
            // catch with a null result.
            urlConnection.setReadTimeout(3000);
            urlConnection.setConnectTimeout(5000);
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoInput(true);

            urlConnection.connect();
            int responseCode = urlConnection.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                inputStream = urlConnection.getInputStream();
            } else {
                // Any status other than 200 becomes an exception, so an error page's body is never
                // returned.
                throw new IOException("HTTP error code: " + responseCode);
            }

            if (inputStream != null) {
                rst = readStream(inputStream);
            }
        } catch (Exception e) {
            e.printStackTrace();

        } finally {

            // readStream already closed this stream; closing it here covers the case where reading
            // threw first.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();

                }
            }

            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return rst;
    }

    public static String readStream(InputStream inputStream) throws Exception {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int len = 0;
        byte[] buffer = new byte[1024];
        while ((len = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, len);
        }
        inputStream.close();
        // The bytes are decoded with the platform default charset.
        return outputStream.toString();
    }
}
