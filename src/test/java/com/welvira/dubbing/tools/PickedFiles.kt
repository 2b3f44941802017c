/*
 * Acts as a fake document provider for tests: add stores a name, MIME type and bytes under a name
 * key and returns a content URI whose last segment is that name. Every lookup resolves the
 * document by that segment, so adding a second document under the same name replaces the first.
 */
package com.welvira.dubbing.tools

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import org.robolectric.Robolectric
import java.io.File

/**
 * What the system picker hands back: a content URI of a document provider, served here from
 * bytes the test gives (name, MIME type and content).
 */
class PickedFiles : ContentProvider() {
    companion object {
        const val AUTHORITY = "com.welvira.dubbing.test.documents"
        private val files = HashMap<String, Triple<String, String, ByteArray>>()

        /** Registers the provider and returns the URI of a new document. */
        fun add(name: String, mime: String, content: ByteArray): Uri {
            // This runs on every add.
            Robolectric.setupContentProvider(PickedFiles::class.java, AUTHORITY)
            files[name] = Triple(name, mime, content)
            return Uri.parse("content://$AUTHORITY/document/$name")
        }
    }

    /**
     * Unknown names give null, which each override turns into a null result.
     */
    private fun doc(uri: Uri) = files[uri.lastPathSegment]

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? {
        val (name, _, content) = doc(uri) ?: return null
        // Only the display name and size columns are returned, whatever projection is asked for.
        return MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
            addRow(arrayOf<Any>(name, content.size.toLong()))
        }
    }

    override fun getType(uri: Uri) = doc(uri)?.second

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        val (name, _, content) = doc(uri) ?: return null
        // Each open writes a new temp file holding the bytes, so every read sees the whole content
        // from the start.
        val file = File.createTempFile("picked", name).apply { writeBytes(content); deleteOnExit() }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    /**
     * Writes are ignored: nothing is inserted, and delete and update report zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
