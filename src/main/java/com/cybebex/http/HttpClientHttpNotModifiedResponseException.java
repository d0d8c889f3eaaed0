/*
 * Signals a 304 reply to a conditional GET and carries that reply's Expires date, which is null if
 * the header is missing or unparseable.
 */
package com.cybebex.http;

import java.util.Date;

public class HttpClientHttpNotModifiedResponseException extends HttpClientHttpResponseException
{
	private static final long serialVersionUID = -1940862651661481309L;
	Date expires;

	public HttpClientHttpNotModifiedResponseException(int statusCode,String message, Date expires) 
	{
		super(statusCode,message);
		this.expires = expires;
	}
	
	public Date getExpires(){
		return expires;
	}
}
