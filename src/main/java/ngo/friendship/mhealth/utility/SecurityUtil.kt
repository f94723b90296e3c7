/*
 * Encrypts and decrypts byte arrays with AES under a raw key supplied by the caller. Both
 * directions build a fresh cipher through initCipher and then process the whole input in a single
 * doFinal call.
 */
package ngo.friendship.mhealth.utility

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

object SecurityUtil {
    private const val ALGORITHAM = "AES/CBC/PKCS5PADDING"
    private const val PROVIDER = "AES"

    @Throws(
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
        InvalidKeyException::class,
        IllegalBlockSizeException::class,
        BadPaddingException::class
    )
    fun encrypt(key: ByteArray, clear: ByteArray?): ByteArray {
        val cipher: Cipher = SecurityUtil.initCipher(Cipher.ENCRYPT_MODE, key)
        return cipher.doFinal(clear)
    }

    @Throws(
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
        InvalidKeyException::class,
        IllegalBlockSizeException::class,
        BadPaddingException::class
    )
    fun decrypt(key: ByteArray, encrypted: ByteArray?): ByteArray {
        val cipher: Cipher = SecurityUtil.initCipher(Cipher.DECRYPT_MODE, key)
        return cipher.doFinal(encrypted)
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class, InvalidKeyException::class)
    private fun initCipher(mode: Int, key: ByteArray): Cipher {
        // The key bytes are used directly as the AES key, so their length must be 16, 24 or 32
        // bytes, or init throws InvalidKeyException.
        val skeySpec = SecretKeySpec(key, PROVIDER)
        // Only the algorithm name is passed here, so the provider's default mode and padding for
        // AES are used.
        val cipher: Cipher = Cipher.getInstance(PROVIDER)
        cipher.init(mode, skeySpec)
        return cipher
    }
}
