/*
 * Passes a URL unchanged to CustomHttpClient's GET and returns the body.
 */
package com.mobile.bonrix.shaktishoppe.utils;

import java.io.IOException;

public class ServiceHelper {

    public String getInfoData(String url) throws IOException {
        return CustomHttpClient.executeHttpGet(url);
    }
}
