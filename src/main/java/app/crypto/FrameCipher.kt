/*
 * Seals and opens the binary frames of a remote session. Each direction has its own 32-byte key
 * (DeviceKey.sendKey for frames to the PC, receiveKey for frames from it) and its own sequence
 * counter that starts at 1 and only grows. A frame is the 8-byte big-endian sequence number
 * followed by AES-256-GCM of the plaintext: the 12-byte nonce is 4 zero bytes and the same
 * sequence number, and the associated data is "acme-rd frame|<session id>", so a frame cannot be
 * replayed into another session and a reordered or repeated frame is refused by its sequence
 * check. The 16-byte tag ends the frame.
 */
package app.crypto

import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

object FrameCipher {
    private const val SEQ_BYTES = 8
    private const val TAG_BITS = 128

    /** Bytes a sealed frame adds to its plaintext: the sequence number and the tag. */
    const val OVERHEAD = SEQ_BYTES + TAG_BITS / 8

    private fun nonce(seq: Long): ByteArray = ByteBuffer.allocate(12).putInt(0).putLong(seq).array()

    private fun aad(sessionId: String): ByteArray = "acme-rd frame|$sessionId".toByteArray(StandardCharsets.UTF_8)

    /** Seals [plain] as frame number [seq] of session [sessionId] under [key]. */
    @JvmStatic
    fun seal(key: ByteArray, seq: Long, sessionId: String, plain: ByteArray): ByteArray {
        require(key.size == 32) { "frame key must be 32 bytes" }
        require(seq > 0L) { "sequence numbers start at 1" }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG_BITS, nonce(seq)))
        cipher.updateAAD(aad(sessionId))
        val sealed = cipher.doFinal(plain)
        return ByteBuffer.allocate(SEQ_BYTES + sealed.size).putLong(seq).put(sealed).array()
    }

    /** The sequence number written at the start of [frame], or -1 when the frame is too short. */
    @JvmStatic
    fun sequenceOf(frame: ByteArray): Long =
        if (frame.size < OVERHEAD) -1L else ByteBuffer.wrap(frame, 0, SEQ_BYTES).long

    /**
     * Opens [frame] of session [sessionId] under [key]. Returns null when the frame is too short,
     * its sequence number is not above [lastSeq], or the tag check fails.
     */
    @JvmStatic
    fun open(key: ByteArray, frame: ByteArray, sessionId: String, lastSeq: Long): ByteArray? {
        val seq = sequenceOf(frame)
        if (seq <= lastSeq || key.size != 32) return null
        return try {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG_BITS, nonce(seq)))
            cipher.updateAAD(aad(sessionId))
            cipher.doFinal(frame, SEQ_BYTES, frame.size - SEQ_BYTES)
        } catch (e: java.security.GeneralSecurityException) {
            null
        }
    }
}
