package app.pool

/**
 * Observer that is handed the pool it belongs to.
 */
interface PoolObserver {
    /**
     * Called with the pool this observer is attached to.
     */
    fun onPoolRegistered(pool: BasePool<*>)
}
