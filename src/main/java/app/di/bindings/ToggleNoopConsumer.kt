package app.di.bindings

/**
 * Its a() has an empty body, so every toggle passed is ignored.
 */
object ToggleNoopConsumer:r1.a.y.f<RemoteToggle2<*>>{override fun a(toggle:RemoteToggle2<*>){}}
