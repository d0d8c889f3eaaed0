// Stand-in for the Cybebex library's ServiceClient: posts a @Message request as a SOAP 1.1 envelope over the
// library's HttpClient and reads the response message, or throws the fault the service answered with.
package com.cybebex.soap;

import com.cybebex.http.HttpClient;
import com.cybebex.http.HttpClientHttpResponseException;
import com.cybebex.utilities.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;

public class ServiceClient extends HttpClient {

    private String requestTraceFilename;
    private String responseTraceFilename;

    public ServiceClient(URI uri) {
        super(uri);
    }

    public void setRequestTraceFilename(String filename) {
        requestTraceFilename = filename;
    }

    public void setResponseTraceFilename(String filename) {
        responseTraceFilename = filename;
    }

    protected <Q, R> R call(String operation, Class<Q> requestType, Q request, final Class<R> responseType)
            throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException {
        final byte[] envelope = SoapEnvelope.write(request);
        final String action = requestType.getAnnotation(Message.class).action();
        trace(requestTraceFilename, envelope);
        try {
            return makeCall(new HttpCall<R, Object>() {
                @Override
                public void makeRequest(HttpURLConnection connection) throws Throwable {
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
                    connection.setRequestProperty("SOAPAction", "\"" + action + "\"");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(envelope);
                    }
                }

                @Override
                public R handleSuccess(HttpURLConnection connection, InputStream is) throws Throwable {
                    byte[] response = IOUtils.toByteArray(is);
                    trace(responseTraceFilename, response);
                    return SoapEnvelope.read(responseType, new ByteArrayInputStream(response));
                }

                @Override
                public Object handleError(HttpURLConnection connection, InputStream error,
                                          HttpClientHttpResponseException httpException) throws Throwable {
                    byte[] response = error == null ? new byte[0] : IOUtils.toByteArray(error);
                    trace(responseTraceFilename, response);
                    try {
                        // A fault body is thrown from here; any other 500 body keeps the HTTP error.
                        SoapEnvelope.read(responseType, new ByteArrayInputStream(response));
                    } catch (ServiceClientException notAnEnvelope) {
                        // fall through to the HTTP error
                    }
                    httpException.setResponse(new ByteArrayInputStream(response));
                    throw httpException;
                }
            }).success;
        } catch (ServiceClientException | HttpClientHttpResponseException | ServiceClientSoapFaultException e) {
            throw e;
        } catch (Throwable e) {
            throw new ServiceClientException(operation + ": " + e.getMessage(), e);
        }
    }

    private static void trace(String filename, byte[] data) {
        if (filename == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(filename)) {
            out.write(data);
        } catch (IOException ignored) {
            // Tracing is a debugging aid; a file that cannot be written leaves the call unchanged.
        }
    }
}
