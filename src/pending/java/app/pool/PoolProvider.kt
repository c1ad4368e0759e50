/*
 * Supplies one shared CallNotificationHelper, built lazily from bufferSize and a memory-based
 * default maximum computed once at object initialization.
 */
package app.pool

object PoolProvider {
    @Volatile
    private var cachedPool: CallNotificationHelper? = null

    @JvmField
    val defaultMaxSize: Int

    /**
     * Read only when the shared instance is first built, so later changes do not affect it.
     */
    var bufferSize: Int = 384

    init {
        this.defaultMaxSize = calculateMaxSize()
    }

    // Lazily creates the shared instance with double-checked locking.
    @JvmStatic
    val pool: CallNotificationHelper
        get() {
            if (cachedPool == null) {
                synchronized(PoolProvider::class.java) {
                    if (cachedPool == null) {
                        cachedPool = CallNotificationHelper(bufferSize, defaultMaxSize)
                    }
                }
            }
            return cachedPool!!
        }

    // Three quarters of the heap limit above 16 MB, otherwise half of it.
    fun calculateMaxSize(): Int {
        val raw = Runtime.getRuntime().maxMemory()
        val assumedMax = Int.Companion.MAX_VALUE.toLong()
        // Clamps the heap limit to Int range; with no limit, maxMemory reports Long.MAX_VALUE.
        val maxMemory = raw.coerceAtMost(assumedMax).toInt()

        val DEFAULT_SAMPLE_LIMIT = 16 * 1024 * 1024 // 16 MB

        if (maxMemory > DEFAULT_SAMPLE_LIMIT) {
            // Dividing before multiplying keeps the result within Int; for example, 256 MB gives
            // 64 MB times 3, 192 MB.
            return maxMemory / 4 * 3
        } else {
            return maxMemory / 2
        }
    }
}
