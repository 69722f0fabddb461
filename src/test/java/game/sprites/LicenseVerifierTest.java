/*
 * Checks LicenseVerifier.isLicenseValid against a freshly generated RSA pair: a Base64 X.509
 * public key and a Base64 SHA1withRSA signature of the text "licensed".
 */
package game.sprites;

import static org.junit.Assert.*;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LicenseVerifierTest {
    @Test
    public void acceptsOnlyAGoodSignatureOfTheSignedData() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(keys.getPrivate());
        signer.update("licensed".getBytes());
        String signature = Base64.getEncoder().encodeToString(signer.sign());
        String key = Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());

        // Only the exact signed data with its real signature passes.
        assertTrue(LicenseVerifier.isLicenseValid(key, "licensed", signature));
        assertFalse(LicenseVerifier.isLicenseValid(key, "licensed!", signature));
        assertFalse(LicenseVerifier.isLicenseValid(key, "licensed", Base64.getEncoder().encodeToString(new byte[256])));
        assertFalse(LicenseVerifier.isLicenseValid(key, "licensed", ""));
        // Changed data, an all-zero signature, an empty signature or an empty key all give false
        // instead of an exception.
        assertFalse(LicenseVerifier.isLicenseValid("", "licensed", signature));
        try {
            // This key string makes the check throw IOException instead of returning false.
            LicenseVerifier.isLicenseValid("bm90IGEga2V5", "licensed", signature);
            fail();
        } catch (IOException expected) {
        }
    }
}
