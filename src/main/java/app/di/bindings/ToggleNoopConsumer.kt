/*
 * Rx consumer for toggles that ignores every toggle it receives.
 */
package app.di.bindings

object ToggleNoopConsumer:io.reactivex.functions.Consumer<RemoteToggle2<*>>{override fun accept(toggle:RemoteToggle2<*>){}}
