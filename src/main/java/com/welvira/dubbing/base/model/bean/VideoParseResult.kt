/*
 * Holds a parsed video's title, type, posters, source and URL; unlike the other beans here, it is
 * not Serializable.
 */
package com.welvira.dubbing.base.model.bean

import androidx.annotation.Keep

@Keep
data class VideoParseResult(
    val title: String,
    val type: String,
    val poster: String,
    val source: String,
    val posters: List<String>,
    val videoUrl: String,
    val dynamic: String,
)
