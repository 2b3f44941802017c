package crypto

import com.blankj.utilcode.util.EncryptUtils

/**
 * Request signing.
 */
object SignUtil {
    /** MD5 of the UTF-8 text as 32 upper-case hex digits. */
    fun signByMd5(text: String): String = EncryptUtils.encryptMD5ToString(text)
}
