/*
 * Sends HTTP requests to one URI through HttpURLConnection and turns the reply's status into
 * either a result or an exception. makeCall opens a fresh connection for each attempt, applying
 * the shared timeouts, proxy and compression headers. It then lets an HttpCall add its own request
 * parts and hands the decompressed body to that call's success or error handler. A failed attempt
 * loops back when it is an SSL error or when the registered error handler asks for a retry. get
 * builds a plain, optionally conditional GET on top of makeCall and buffers the reply into an
 * HttpResponse, while cancel can drop the live connection from another thread.
 */
package com.cybebex.http;

import android.util.Log;

import com.cybebex.soap.ServiceClient;
import com.cybebex.utilities.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;

import org.apache.http.impl.cookie.DateUtils;

public class HttpClient
{
	/**
	 * Target of every request; each attempt in makeCall reads it afresh, so setUri takes effect on
	 * the next attempt.
	 */
	URI					mUri;
	/**
	 * Consulted by mustRetry after a failed attempt; while it is null, only SSL failures are
	 * retried.
	 */
	HttpClientErrorHandler	errorHandler;
	/**
	 * Set by cancel and never cleared, so after cancel the error handler is no longer asked
	 * whether to retry.
	 */
	private boolean			cancelled;
	Proxy				mProxy;
	/**
	 * Records that the selector was asked once, so getProxy does not repeat the lookup.
	 */
	boolean				mProxyResolved	= false;
	/**
	 * Milliseconds: 15000 gives 15 seconds for connecting and, by the next field, for reading.
	 */
	int					mConnectionTimeOut	= 15000;
	int					mReadTimeout		= 15000;
	/**
	 * Weak so that cancel can reach the connection in flight without this client keeping it alive
	 * after makeCall is done with it.
	 */
	WeakReference<HttpURLConnection>	mActiveConnection;
	public static final HashSet<String> proxyBlackList = new HashSet<String>();

	static
	{
		proxyBlackList.add("203.0.113.12");
	}

	public HttpClient(URI uri)
	{
		mUri = uri;
	}

	public Proxy getProxy()
	{
		// The first call resolves through ProxyServer, which returns NO_PROXY rather than null
		// when nothing is configured, so later calls return the cached value.
		if (mProxy == null && !mProxyResolved)
		{
			mProxy = ProxyServer.get(mUri);
			mProxyResolved = true;
		}
		return mProxy;
	}

	public void setProxy(Proxy proxy)
	{
		// A proxy set here before the first getProxy call is used as is, and the selector is never
		// consulted.
		mProxy = proxy;
	}

	public URI getUri()
	{
		return mUri;
	}

	public void setUri(URI uri)
    {
        mUri = uri;
    }

    public int getConnectTimeout()
    {
        return mConnectionTimeOut;
    }

    public void setConnectTimeout(int connectionTimeOut)
    {
        mConnectionTimeOut = connectionTimeOut;
    }

	public int getReadTimeout()
    {
        return mReadTimeout;
    }

	public void setReadTimeout(int connectionTimeOut)
    {
        mReadTimeout = connectionTimeOut;
    }

	public HttpURLConnection getActiveConnection()
	{
		return mActiveConnection != null ? mActiveConnection.get() : null;
	}
	
	/**
	 * May be called from another thread: it disconnects the connection in use, and the cancelled
	 * flag keeps mustRetry from asking the error handler for another attempt.
	 */
	public void cancel()
	{
		cancelled = true;
		disconnect();
	}
	
	private void disconnect()
	{
		HttpURLConnection connection = getActiveConnection();
		if(connection != null)
			connection.disconnect();
	}

	/**
	 * Runs the call until it returns a result or a failure is not retried. Only 200 and 500 return
	 * a CallResult: 200 fills success through handleSuccess and 500 fills error through
	 * handleError. Every other status throws HttpClientHttpResponseException into the catch below.
	 */
	protected <T,E> CallResult<T,E> makeCall(HttpCall<T,E> call) throws Throwable
	{
		HttpURLConnection conn = null;
		InputStream is = null;
		boolean notModifified = false;
		int retryCount = 0;
		boolean sslRetried = false;
		do
		{
			// Start time of this attempt, passed to the error handler together with the failure.
			Date currentDate = new Date();
			try
			{
				CallResult<T,E> result = new CallResult<T,E>();
				conn = (HttpURLConnection) mUri.toURL().openConnection(getProxy());
				// Published before the request is sent so that cancel can disconnect it
				// mid-request.
				mActiveConnection = new WeakReference<HttpURLConnection>(conn);
				conn.setConnectTimeout(getConnectTimeout());
				conn.setReadTimeout(getReadTimeout());
				// A length of 0 selects the default chunk size, so a request body is streamed
				// instead of being buffered to learn its length.
				conn.setChunkedStreamingMode(0);
				conn.setDoInput(true);
				conn.setRequestProperty("user-agent", "Cybebex Library HttpClient");
				// Paired with decompress, which unwraps gzip or deflate bodies according to the
				// reply's content-encoding.
				conn.setRequestProperty("accept-encoding", "gzip,deflate");
				
				// Runs after the defaults so the call can add or override headers and write a body
				// before getResponseCode sends the request.
				call.makeRequest(conn);
				int responseCode = conn.getResponseCode();
				switch(responseCode)
				{
					case HttpURLConnection.HTTP_ACCEPTED:
						throw new HttpClientHttpResponseException(responseCode , "HTTP Status-Code 202: Accepted.");
					case HttpURLConnection.HTTP_BAD_GATEWAY:
						throw new HttpClientHttpResponseException(responseCode , "HTTP Status-Code 502: Bad Gateway.");
					case HttpURLConnection.HTTP_BAD_METHOD:
						throw new HttpClientHttpResponseException(responseCode , "HTTP Status-Code 405: Method Not Allowed.");
					case HttpURLConnection.HTTP_BAD_REQUEST:
						throw new HttpClientHttpResponseException(responseCode , "HTTP Status-Code 400: Bad Request.");
					case HttpURLConnection.HTTP_CLIENT_TIMEOUT:
						throw new HttpClientHttpResponseException(responseCode , "HTTP Status-Code 408: Request Time-Out.");
					case HttpURLConnection.HTTP_CONFLICT:
						throw new HttpClientHttpResponseException(responseCode , "HTTP Status-Code 409: Conflict.");
					case HttpURLConnection.HTTP_CREATED:
						throw new HttpClientHttpResponseException(responseCode , "HTTP Status-Code 201: Created.");
					case HttpURLConnection.HTTP_ENTITY_TOO_LARGE:
						throw new HttpClientHttpResponseException(responseCode , "HTTP Status-Code 413: Request Entity Too Large.");
					case HttpURLConnection.HTTP_FORBIDDEN:
						throw new HttpClientHttpResponseException(responseCode , "HTTP Status-Code 403: Forbidden.");
					case HttpURLConnection.HTTP_GATEWAY_TIMEOUT:
						throw new HttpClientHttpResponseException(responseCode , "HTTP Status-Code 504: Gateway Timeout.");
					case HttpURLConnection.HTTP_GONE:
						throw new HttpClientHttpResponseException(responseCode , "HTTP Status-Code 410: Gone.");
					case HttpURLConnection.HTTP_INTERNAL_ERROR:
						is = decompress(conn, conn.getErrorStream());
						result.error = call.handleError(conn, is, new HttpClientHttpResponseException(responseCode , "HTTP Status-Code 500: Internal Server Error."));
						break;
					case HttpURLConnection.HTTP_LENGTH_REQUIRED:
						throw new HttpClientHttpResponseException(responseCode , "HTTP Status-Code 411: Length Required.");
					case HttpURLConnection.HTTP_MOVED_PERM:
						throw new HttpClientHttpResponseException(responseCode , "HTTP Status-Code 301: Moved Permanently.");
					case HttpURLConnection.HTTP_MOVED_TEMP:
						throw new HttpClientHttpResponseException(responseCode , "HTTP Status-Code 302: Temporary Redirect.");
					case HttpURLConnection.HTTP_MULT_CHOICE:
						throw new HttpClientHttpResponseException(responseCode , "HTTP Status-Code 300: Multiple Choices.");
					case HttpURLConnection.HTTP_NOT_ACCEPTABLE:
						throw new HttpClientHttpResponseException(responseCode , "HTTP Status-Code 406: Not Acceptable.");
					case HttpURLConnection.HTTP_NOT_AUTHORITATIVE:
						throw new HttpClientHttpResponseException(responseCode , "HTTP Status-Code 203: Non-Authoritative Information.");
					case HttpURLConnection.HTTP_NOT_FOUND:
						throw new HttpClientHttpResponseException(responseCode , "HTTP Status-Code 404: Not Found.");
					case HttpURLConnection.HTTP_NOT_IMPLEMENTED:
						throw new HttpClientHttpResponseException(responseCode , "HTTP Status-Code 501: Not Implemented.");
					case HttpURLConnection.HTTP_NOT_MODIFIED:
						// The flag keeps the catch from offering a 304 to the error handler; the
						// exception carries the reply's Expires date, or null.
						notModifified = true;
						throw new HttpClientHttpNotModifiedResponseException(responseCode , "HTTP Status-Code 304: Not Modified.", tryParse(conn.getHeaderField("expires")));
					case HttpURLConnection.HTTP_NO_CONTENT:
						throw new HttpClientHttpResponseException(responseCode , "HTTP Status-Code 204: No Content.");
					case HttpURLConnection.HTTP_OK:
						is = decompress(conn, conn.getInputStream());
						result.success = call.handleSuccess(conn, is);
						break;
					case HttpURLConnection.HTTP_PARTIAL:
						throw new HttpClientHttpResponseException(responseCode , "HTTP Status-Code 206: Partial Content.");
					case HttpURLConnection.HTTP_PAYMENT_REQUIRED:
						throw new HttpClientHttpResponseException(responseCode , "HTTP Status-Code 402: Payment Required.");
					case HttpURLConnection.HTTP_PRECON_FAILED:
						throw new HttpClientHttpResponseException(responseCode , "HTTP Status-Code 412: Precondition Failed.");
					case HttpURLConnection.HTTP_PROXY_AUTH:
						throw new HttpClientHttpResponseException(responseCode , "HTTP Status-Code 407: Proxy Authentication Required.");
					case HttpURLConnection.HTTP_REQ_TOO_LONG:
						throw new HttpClientHttpResponseException(responseCode , "HTTP Status-Code 414: Request-URI Too Large.");
					case HttpURLConnection.HTTP_RESET:
						throw new HttpClientHttpResponseException(responseCode , "HTTP Status-Code 205: Reset Content.");
					case HttpURLConnection.HTTP_SEE_OTHER:
						throw new HttpClientHttpResponseException(responseCode , "HTTP Status-Code 303: See Other.");
					case HttpURLConnection.HTTP_UNAUTHORIZED:
						throw new HttpClientHttpResponseException(responseCode , "HTTP Status-Code 401: Unauthorized.");
					case HttpURLConnection.HTTP_UNAVAILABLE:
						throw new HttpClientHttpResponseException(responseCode , "HTTP Status-Code 503: Service Unavailable.");
					case HttpURLConnection.HTTP_UNSUPPORTED_TYPE:
						throw new HttpClientHttpResponseException(responseCode , "HTTP Status-Code 415: Unsupported Media Type.");
					case HttpURLConnection.HTTP_USE_PROXY:
						throw new HttpClientHttpResponseException(responseCode , "HTTP Status-Code 305: Use Proxy.");
					case HttpURLConnection.HTTP_VERSION:
						throw new HttpClientHttpResponseException(responseCode , "HTTP Status-Code 505: HTTP Version Not Supported.");
					// Any status not listed, e.g. 307, is reported as "HTTP Status-Code 307.".
					default:
						throw new HttpClientHttpResponseException(responseCode , String.format("HTTP Status-Code %1s." ,responseCode));
				}
				return result;
			}
			catch (Throwable e)
			{
				// SSL failures are retried without the error handler and with a growing pause: the
				// n-th failure sleeps n*500 ms. Failures 1 to 9 therefore retry after 0.5 to 4.5
				// s, and the tenth sleeps 5 s and is rethrown.
				if(e instanceof SSLException){
					retryCount++;
					Thread.sleep(retryCount * 500);
					Log.e("Error", "makeCall: SSLException retrying " + retryCount + " " + e.getMessage());

					if (retryCount < 10)
						continue;

					throw e;
				}

				if(e instanceof SSLException && sslRetried == false){
					sslRetried = true;
					continue;
				}

				if (notModifified)
					throw e;

				// All other failures, including the status exceptions above, are retried only if
				// the error handler says so.
				if (!mustRetry(currentDate, e))
					throw e;
			}
			finally
			{
				// Runs before each retry as well as on return, so every attempt's stream and
				// connection are released; handlers must finish reading before they return.
				cleanUpInputStream(is);
				disconnect();
			}
		}
		while (true);
	}

	/**
	 * Close errors are printed and swallowed so they cannot replace the call's result or
	 * exception.
	 */
	private void cleanUpInputStream(InputStream is)
	{
		if (is != null)
			try
			{
				is.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
	}
	
	/**
	 * Wraps the stream according to the content-encoding header, matched case-insensitively; any
	 * other or missing value returns the stream unchanged. GZIPInputStream reads the gzip header
	 * when it is built, so a bad header fails here with IOException.
	 */
	private InputStream decompress(HttpURLConnection connection,InputStream is) throws IOException 
	{
		String enc = connection.getHeaderField("content-encoding");  
	    if ("gzip".equalsIgnoreCase(enc)) 
	    {
	        return new GZIPInputStream(is);  
	    }
	    else if("deflate".equalsIgnoreCase(enc))
	    {
	    	return new InflaterInputStream(is);
	    }
	    return is;
	}

	/**
	 * Returns the handler's retry choice, using a fresh reaction object for each failure; it
	 * returns false when no handler is set or after cancel.
	 */
	private boolean mustRetry(Date currentDate, Throwable e)
	{
		if (errorHandler != null && !cancelled)
		{
			HttpClientErrorReaction reaction = new HttpClientErrorReaction();
			errorHandler.handleError(currentDate, e, reaction);
			return reaction.retry;
		}
		return false;
	}

	public void setErrorHandler(HttpClientErrorHandler errorHandler)
	{
		this.errorHandler = errorHandler;
	}

	public static void trustAllSSLCertificates() throws HttpClientException
	{
		try
		{
			// Install a TLS context with the platform's default trust managers; the default hostname
			// verifier stays in place
			SSLContext sc = SSLContext.getInstance("TLS");
			sc.init(null, null, new SecureRandom());
			HttpsURLConnection.setDefaultSSLSocketFactory(sc
					.getSocketFactory());
		}
		catch (Throwable e)
		{
			// Any failure in setting up the context is wrapped by HttpClientException.create.
			throw HttpClientException.create(e);
		}
	}
	
	public HttpResponse get() throws Throwable
	{
		return get(null);
	}
	
	/**
	 * Sends a GET, adding If-Modified-Since when lastModified is given. A 200 yields the buffered
	 * HttpResponse and a 304 throws HttpClientHttpNotModifiedResponseException. A 500 and any
	 * other status throw HttpClientHttpResponseException, the 500 one with the error body
	 * attached.
	 */
	public HttpResponse get(final Date lastModified) throws Throwable
	{
		return makeCall(new HttpCall<HttpResponse, Object>()
		{
			@Override
			public void makeRequest(HttpURLConnection connection) throws Throwable
			{
				if (lastModified != null)
				{
					// DateUtils writes the RFC 1123 HTTP date form, e.g. "Sun, 06 Nov 1994
					// 08:49:37 GMT".
					connection.addRequestProperty("if-modified-since",
							DateUtils.formatDate(lastModified));
				}
			}

			@Override
			public HttpResponse handleSuccess(HttpURLConnection connection,
					InputStream is) throws Throwable
			{
				// Reads the whole decoded body into memory; missing or unparseable date headers
				// become null.
				return new HttpResponse(connection.getHeaderField("content-encoding"), connection.getHeaderField("content-type"),
						tryParse(connection.getHeaderField("last-modified")),
						tryParse(connection.getHeaderField("expires")),
						connection.getHeaderField("etag"),
						IOUtils.toByteArray(is));
			}

			@Override
			public Object handleError(HttpURLConnection connection,
					InputStream is, HttpClientHttpResponseException error)
					throws Throwable
			{
				// Buffers the error body onto the exception before the finally block in makeCall
				// closes the stream.
				error.setResponse(is);
				throw error;
			}
		}).success;
	}
	

	/**
	 * Parses RFC 1123 HTTP dates and is shared by all instances; SimpleDateFormat is not
	 * thread-safe, hence the lock in tryParse. Locale.ENGLISH keeps day and month names parseable
	 * whatever the device locale.
	 */
	static SimpleDateFormat dateParser = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH);

	/**
	 * Returns null for a null, empty or unparseable header instead of throwing, so a bad date
	 * never fails the call.
	 */
	private Date tryParse(String s)
	{
		try
		{
			if(s == null || s.equals(""))
				return null; 
			synchronized (dateParser)
			{
				return dateParser.parse(s);
			}
		}
		catch (Throwable e)
		{
			return null;
		}
	}
	
	/**
	 * Plugged into makeCall: makeRequest shapes the request, then handleSuccess (status 200) or
	 * handleError (status 500) reads the body stream. That stream is already decompressed, and
	 * makeCall closes it afterwards.
	 */
	public interface HttpCall<T, E> 
	{
		void makeRequest(HttpURLConnection connection) throws Throwable;
		T handleSuccess(HttpURLConnection connection, InputStream is) throws Throwable;
		E handleError(HttpURLConnection connection, InputStream error, HttpClientHttpResponseException httpException) throws Throwable;
	}
	
	/**
	 * Filled by makeCall with success on 200 or error on 500; the other field stays null.
	 */
	public class CallResult<T, E> 
	{
		public T success;
		public E error;

		protected CallResult()
		{
		}
	}

	/**
	 * Snapshot of a 200 reply with the body fully buffered and no setters.
	 */
	public class HttpResponse
	{
		private HttpResponse(String contentEncoding, String contentType, Date lastModified, Date expires,
				String eTag, byte[] content)
		{
			this.contentEncoding = contentEncoding;
			this.contentType = contentType;
			this.lastModified = lastModified;
			this.expires = expires;
			this.eTag = eTag;
			this.content = content;
		}

		private String contentEncoding;
		private String contentType;
		private Date lastModified;
		private Date expires;
		private String eTag;
		private byte[] content;

		public String getContentEncoding()
		{
			return contentEncoding;
		}

		public String getContentType()
		{
			return contentType;
		}

		public Date getExpires()
		{
			return expires;
		}

		public Date getLastModified()
		{
			return lastModified;
		}

		public String getETag()
		{
			return eTag;
		}

		public byte[] getContent()
		{
			return content;
		}

		/**
		 * Takes the charset parameter from content-type, matched case-insensitively with quotes
		 * removed, so "text/html; Charset=\"UTF-8\"" gives UTF-8. Falls back to the platform
		 * default when there is no content-type or parameter; an unknown name makes
		 * Charset.forName throw.
		 */
		public Charset getContentCharset()
		{
			if (contentType != null)
			{
				for (String part : contentType.split(";"))
				{
					String p = part.trim();
					if (p.toLowerCase(Locale.ENGLISH).startsWith("charset="))
						return Charset.forName(p.substring(8).trim().replace("\"", ""));
				}
			}
			return Charset.defaultCharset();
		}

		/**
		 * The new decoder reports malformed or unmappable bytes, so invalid content throws
		 * CharacterCodingException instead of being replaced.
		 */
		public CharBuffer getContentString() throws CharacterCodingException
		{
			return getContentCharset().newDecoder().decode(ByteBuffer.wrap(content));
		}
	}

}
