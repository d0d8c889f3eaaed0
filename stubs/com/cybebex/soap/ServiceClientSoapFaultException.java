// Stand-in for the Cybebex library's ServiceClientSoapFaultException: a SOAP fault answered by the service.
package com.cybebex.soap;

public class ServiceClientSoapFaultException extends Exception {
    private final String code;
    private final String reason;

    public ServiceClientSoapFaultException(String code, String reason) {
        super(reason);
        this.code = code;
        this.reason = reason;
    }

    /** The fault code as written, e.g. "soap:Client". */
    public String getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }
}
