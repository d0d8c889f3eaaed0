// Stand-in for the JSON-RPC library's parameter annotation: the key a method argument is sent under.
package com.fenrozo.android.jsonrpc.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER, ElementType.FIELD})
public @interface JsonRpcParam {
    String value();
}
