package app.alvaria

/**
 * One shared, stateless instance receives each Throwable it is given.
 */
object ErrorLogger : n.a.w.f<Throwable> {
    override fun f(throwable: Throwable) {
        w.a.a.c(throwable)
    }
}
