// Stand-ins for RxJava 2 classes under their obfuscated names: a = Completable, k = Observable, r = Single,
// u = SingleOnSubscribe.
package r1.a

typealias a = io.reactivex.Completable
typealias k<T> = io.reactivex.Observable<T>
typealias r<T> = io.reactivex.Single<T>
typealias u<T> = io.reactivex.SingleOnSubscribe<T>
