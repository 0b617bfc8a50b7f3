package app.actions

/**
 * Hands out increasing indices, from 0; the game view numbers the frames it draws with them.
 */
class Indexer {
    var count = 0
        private set

    fun next() = count++
}
