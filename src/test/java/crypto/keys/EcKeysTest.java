package crypto.keys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.Signature;
import java.util.Arrays;
import org.junit.Test;

/** The P-256 helpers the remote session and pairing rest on. */
public class EcKeysTest {
    @Test
    public void ecdhAgreesOnBothSidesThroughEncodedPoints() {
        KeyPair phone = EcKeys.INSTANCE.generateP256KeyPair();
        KeyPair pc = EcKeys.INSTANCE.generateP256KeyPair();
        byte[] phonePoint = EcKeys.INSTANCE.encodePublicPoint(phone.getPublic());
        byte[] pcPoint = EcKeys.INSTANCE.encodePublicPoint(pc.getPublic());
        assertEquals(65, phonePoint.length);
        assertEquals(4, phonePoint[0]);
        assertArrayEquals(phonePoint, EcKeys.INSTANCE.encodePublicPoint(EcKeys.INSTANCE.decodePublicKey(phonePoint)));

        byte[] a = EcKeys.INSTANCE.ecdhSharedSecret(phone.getPrivate(), pcPoint);
        byte[] b = EcKeys.INSTANCE.ecdhSharedSecret(pc.getPrivate(), phonePoint);
        assertEquals(32, a.length);
        assertArrayEquals(a, b);
    }

    @Test
    public void derSignatureBecomesFixedWidthRAndS() throws Exception {
        KeyPair key = EcKeys.INSTANCE.generateP256KeyPair();
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(key.getPrivate());
        signer.update("sydarel".getBytes("UTF-8"));
        byte[] raw = EcKeys.INSTANCE.derSignatureToRaw(signer.sign());
        assertEquals(64, raw.length);

        // r || s read back as unsigned integers verify as a P1363 signature
        Signature p1363 = Signature.getInstance("SHA256withECDSAinP1363Format");
        p1363.initVerify(key.getPublic());
        p1363.update("sydarel".getBytes("UTF-8"));
        assertTrue(p1363.verify(raw));
        assertTrue(new BigInteger(1, Arrays.copyOfRange(raw, 0, 32)).signum() > 0);
    }
}
