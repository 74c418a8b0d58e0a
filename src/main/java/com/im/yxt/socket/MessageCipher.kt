package unnamed

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The protocol's content encryption. The key is the session key the login hands out
 * (loginInfo.serverPublicKey, or a group sender's senderEncryptMd5): AES-256-GCM under the SHA-256
 * of that text, a random 12-byte IV in front of the ciphertext, all in Base64. The server does the
 * same on its side.
 */
object MessageCipher {
    private const val IV_BYTES = 12
    private val random = SecureRandom()

    fun encrypt(content: String, key: String): String {
        val iv = ByteArray(IV_BYTES).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, secret(key), GCMParameterSpec(128, iv))
        return Base64.getEncoder().encodeToString(iv + cipher.doFinal(content.toByteArray(Charsets.UTF_8)))
    }

    fun decrypt(content: String, key: String): String {
        val bytes = Base64.getDecoder().decode(content)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, secret(key), GCMParameterSpec(128, bytes, 0, IV_BYTES))
        return String(cipher.doFinal(bytes, IV_BYTES, bytes.size - IV_BYTES), Charsets.UTF_8)
    }

    private fun secret(key: String) =
        SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8)), "AES")
}
