package app.lazyinit

/** Creates a [Lazy] without synchronization, for values only touched from one thread. */
fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
