/*
 * Converts P-256 keys between java.security objects and fixed-width bytes: a 65-byte uncompressed
 * point (0x04, X, Y) for public keys and a 32-byte big-endian scalar for private keys, both sized
 * by toFixedBytes32. Decoding rebuilds keys with curve parameters that p256Spec takes once from a
 * generated key and then caches. ecdhSharedSecret decodes the peer point through decodePublicKey.
 * The DER helpers move ECDSA signatures between ASN.1 INTEGER pairs and 64-byte r||s.
 */
package crypto.keys

import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.PublicKey
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPrivateKeySpec
import java.security.spec.ECPublicKeySpec
import javax.crypto.KeyAgreement

/**
 * NIST P-256 (secp256r1) primitives: key encoding and decoding, ECDH and
 * ECDSA signature format conversion.
 */
object EcKeys {
  fun encodePublicPoint(key: PublicKey): ByteArray {
    val w = (key as ECPublicKey).w
    return byteArrayOf(0x04) + toFixedBytes32(w.affineX) + toFixedBytes32(w.affineY)
  }

  fun decodePublicKey(pointBytes: ByteArray): ECPublicKey {
    // Only the uncompressed form is accepted, so a 33-byte compressed point fails with
    // IllegalArgumentException.
    require(pointBytes.size == 65 && pointBytes[0] == 0x04.toByte()) { "bad point" }
    // Signum 1 reads the bytes as unsigned, so a coordinate with its top bit set stays positive.
    val x = BigInteger(1, pointBytes.copyOfRange(1, 33))
    val y = BigInteger(1, pointBytes.copyOfRange(33, 65))
    val spec = ECPublicKeySpec(ECPoint(x, y), p256Spec())
    return KeyFactory.getInstance("EC").generatePublic(spec) as ECPublicKey
  }

  fun privateKeyBytes(key: PrivateKey): ByteArray {
    val s = (key as ECPrivateKey).s
    return toFixedBytes32(s)
  }

  fun decodePrivateKey(privateKeyBytes: ByteArray): ECPrivateKey {
    // There is no length check here: any byte count is read as an unsigned big-endian scalar.
    val spec = ECPrivateKeySpec(BigInteger(1, privateKeyBytes), p256Spec())
    return KeyFactory.getInstance("EC").generatePrivate(spec) as ECPrivateKey
  }

  /** ECDH P-256: the raw 32-byte shared secret with [publicPoint]. */
  fun ecdhSharedSecret(priv: PrivateKey, publicPoint: ByteArray): ByteArray =
    KeyAgreement.getInstance("ECDH")
      .apply { init(priv); doPhase(decodePublicKey(publicPoint), true) }
      .generateSecret()

  /** Normalizes an ES256 signature to 64-byte raw r||s; DER input is decoded. */
  fun derSignatureToRaw(sig: ByteArray): ByteArray {
    if (sig.size == 64) return sig                                  // already raw r||s
    require(sig[0] == 0x30.toByte()) { "bad sig" }
    var pos = 2
    val l = sig[1].toInt() and 0xFF
    // In the long form the low 7 bits count the length bytes to skip; for example 0x81 gives pos
    // 3.
    if (l and 0x80 != 0) pos = 2 + (l and 0x7F)
    fun readInt(): ByteArray {
      require(sig[pos] == 0x02.toByte()) { "bad sig" }
      val len = sig[pos + 1].toInt() and 0xFF; pos += 2
      var v = sig.copyOfRange(pos, pos + len); pos += len
      while (v.size > 32 && v[0] == 0.toByte()) v = v.copyOfRange(1, v.size)  // sign pad
      require(v.size <= 32) { "bad sig" }
      return ByteArray(32 - v.size) + v                  // left-pad to 32
    }
    // The first call reads r and advances pos, so the second call reads s.
    return readInt() + readInt()
  }

  fun generateP256KeyPair(): KeyPair =
    KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()

  /**
   * toByteArray gives minimal two's complement: a top-bit value gets a leading 0x00 (33 bytes,
   * trimmed here), and a shorter one is left-padded; for example a 31-byte value gains one zero.
   */
  fun toFixedBytes32(value: BigInteger): ByteArray {
    val encoded = value.toByteArray()
    return when {
      encoded.size == 32 -> encoded
      encoded.size > 32 -> encoded.copyOfRange(encoded.size - 32, encoded.size)
      else -> ByteArray(32 - encoded.size) + encoded
    }
  }

  fun p256Spec(): ECParameterSpec =
    curveLazy.value

  /**
   * Built from one throwaway key pair on first use; lazy's default synchronized mode shares that
   * one result across threads.
   */
  val curveLazy: Lazy<ECParameterSpec> = lazy {
    (KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }
      .generateKeyPair().public as ECPublicKey).params
  }

  // ---- DER (ASN.1) helpers for ECDSA ----

  /** DER INTEGER (tag 0x02) encoding of an unsigned big-endian value. */
  fun encodeDerInteger(bytes: ByteArray): ByteArray {
    var b = bytes.dropWhile { it == 0.toByte() }.toByteArray().let { if (it.isEmpty()) byteArrayOf(0) else it }
    // A set top bit would read as negative, so 0x00 is prepended; for example 0x80 encodes as 02
    // 02 00 80.
    if (b[0].toInt() and 0x80 != 0) b = byteArrayOf(0) + b       // DER sign bit
    return byteArrayOf(0x02, b.size.toByte()) + b
  }
}
