package com.welvira.dubbing.helper

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

/**
 * The file path of a picked file: the path of a file uri; for a content uri the file the provider
 * names (its _data column), else its display name. Null when the provider tells neither.
 */
fun getPath(context: Context, uri: Uri): String? {
    if ("file".equals(uri.scheme, ignoreCase = true)) return uri.path
    if (!"content".equals(uri.scheme, ignoreCase = true)) return null
    context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            for (column in arrayOf(MediaStore.MediaColumns.DATA, OpenableColumns.DISPLAY_NAME)) {
                val index = cursor.getColumnIndex(column)
                if (index >= 0 && !cursor.isNull(index)) return cursor.getString(index)
            }
        }
    }
    return null
}

/**
 * The kind of media picked, as the extract task names it: "video", "audio", or "unknown".
 * Read from the uri's MIME type, else from the extension of [path].
 */
fun getFileType(context: Context, uri: Uri, path: String): String {
    val mime = context.contentResolver.getType(uri)
        ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substringAfterLast('.').lowercase())
        ?: return "unknown"
    return when {
        mime.startsWith("video/") -> "video"
        mime.startsWith("audio/") -> "audio"
        else -> "unknown"
    }
}
