/*
 * Enum with exactly two player states, PLAYING and DONE.
 */
package com.welvira.dubbing.base.model.bean

enum class PlayerState {
    PLAYING,
    DONE
}
