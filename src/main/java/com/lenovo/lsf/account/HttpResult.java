/*
 * Holds one HTTP outcome; statusCode stays -1 and the other fields stay null until a request fills
 * them.
 */
package com.lenovo.lsf.account;

import java.io.InputStream;
import java.io.Reader;

final class HttpResult
{

    public int statusCode;
    public String body;
    public Reader bodyReader;
    public InputStream stream;


    public HttpResult()
    {
        statusCode = -1;
        body = null;
        bodyReader = null;
        stream = null;
    }
}
