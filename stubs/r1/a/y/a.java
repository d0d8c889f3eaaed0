// Stand-in for RxJava 2's io.reactivex.functions.Action under its obfuscated name.
package r1.a.y;

import io.reactivex.functions.Action;

public interface a extends Action {
}
