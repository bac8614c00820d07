package ixrirel.dmitriy.biblemission.model.helper

/**
 * Interface for swipe listener
 */
interface SwipeListener {
    /**
     * One callback for each horizontal direction. Neither has a default body, so implementers must
     * supply both.
     */
    fun swipeToLeft()

    fun swipeToRight()
}
