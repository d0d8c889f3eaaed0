// Stand-in for the JSON-RPC library's request (obfuscated name): id a, method b, named params c.
package p1.c.a.s.a;

import java.util.Map;

public final class e {
    public final long a;
    public final String b;
    public final Map<String, Object> c;

    public e(long id, String method, Map<String, Object> params) {
        this.a = id;
        this.b = method;
        this.c = params;
    }

    @Override
    public String toString() {
        return b + "#" + a + " " + c.keySet();
    }
}
