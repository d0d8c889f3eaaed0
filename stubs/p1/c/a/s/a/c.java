// Stand-in for the JSON-RPC library's proxy handler (obfuscated name): each call of an interface method annotated
// with @JsonRpcMethod becomes a request with its @JsonRpcParam arguments, sent by the client; the result is parsed
// into the method's Single type argument.
package p1.c.a.s.a;

import com.fenrozo.android.jsonrpc.annotations.JsonRpcMethod;
import com.fenrozo.android.jsonrpc.annotations.JsonRpcParam;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class c<T> implements InvocationHandler {
    private static final AtomicLong ids = new AtomicLong();

    private final Class<?> api;
    private final Function1<String, Unit> logger;
    private final b<T> client;
    private final a<T> deserializer;

    public c(Class<?> api, Function1<String, Unit> logger, b<T> client, a<T> deserializer) {
        this.api = api;
        this.logger = logger;
        this.client = client;
        this.deserializer = deserializer;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "equals": return proxy == args[0];
                case "hashCode": return System.identityHashCode(proxy);
                default: return api.getName() + " proxy";
            }
        }
        JsonRpcMethod rpcMethod = method.getAnnotation(JsonRpcMethod.class);
        if (rpcMethod == null) {
            throw new IllegalStateException(method + " has no @JsonRpcMethod");
        }
        Map<String, Object> params = new LinkedHashMap<>();
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < annotations.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof JsonRpcParam) {
                    params.put(((JsonRpcParam) annotation).value(), args[i]);
                }
            }
        }
        Type resultType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        e request = new e(ids.incrementAndGet(), rpcMethod.value(), params);
        logger.invoke(request.toString());
        return client.a(request, data -> resultType == Unit.class ? Unit.INSTANCE : deserializer.a(resultType, data));
    }
}
