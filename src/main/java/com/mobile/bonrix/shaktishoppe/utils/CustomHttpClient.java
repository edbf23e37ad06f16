/*
 * Makes one blocking GET and reads the whole body as UTF-8, whatever charset the server declares;
 * the JVM's http.proxyHost and http.proxyPort settings apply to it.
 */
package com.mobile.bonrix.shaktishoppe.utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class CustomHttpClient {

    public static String executeHttpGet(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // An error status such as 500 makes this throw IOException instead of returning a body.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
