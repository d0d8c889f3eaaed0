/*
 * HTTP status failure raised by HttpClient for replies other than 200; it keeps the status code
 * through HttpResponseException and, once setResponse has run, the response body as bytes.
 */
package com.cybebex.http;

import com.cybebex.utilities.IOUtils;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.client.HttpResponseException;

public class HttpClientHttpResponseException extends HttpResponseException
{
	private static final long serialVersionUID = -1940962651661481309L;

	public HttpClientHttpResponseException(int statusCode, String message) {
		super(statusCode, message);
	}

	byte[] response;
	
	/**
	 * A null stream leaves response null; otherwise the stream is read to its end.
	 */
	public void setResponse(InputStream is) throws IOException
	{
		if(is != null)
		{
			response = IOUtils.toByteArray(is);
		}
	}
	
	public byte[] getResponse()
	{
		return response;
	}
}
