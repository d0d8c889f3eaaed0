// Stand-in for RxJava 2's Disposable under its obfuscated name (b).
package r1.a.x

typealias b = io.reactivex.disposables.Disposable
