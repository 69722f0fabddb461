package game.sprites;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Verifies RSA signatures of signed data.
 */
public class LicenseVerifier {
    /**
     * Parses a Base64-encoded RSA public key from string format
     * @param encodedPublicKey Base64-encoded public key string
     * @return PublicKey object for signature verification
     * @throws IOException if the key specification is invalid
     */
    public static PublicKey parsePublicKey(String encodedPublicKey) throws IOException {
        // A malformed key spec becomes an IOException, while a missing RSA algorithm is rethrown
        // unchecked.
        try {
            // Decode the Base64-encoded key string
            byte[] decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT);
            
            // Construct the X.509 encoded key specification
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decodedKey);
            
            // Get RSA key factory instance
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            
            // Use the factory to generate the public key
            return keyFactory.generatePublic(keySpec);
        } catch (NoSuchAlgorithmException e) {
            // RSA algorithm not available in this environment
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e) {
            // Convert to IOException for consistent error handling
            throw new IOException("Invalid key specification: " + e);
        }
    }

    /**
     * Verifies that the data was signed with the given signature using the given public key
     * @param publicKey The RSA public key for verification
     * @param signedData Original signed data string
     * @param signature Base64-encoded signature to verify
     * @return true if signature is valid, false otherwise
     */
    public static boolean verifySignature(PublicKey publicKey, String signedData, String signature) {
        // Verification returns false rather than throwing on bad Base64, on a rejected key, or on
        // a signature error. Only a missing algorithm escapes as an exception.
        Signature sig;
        byte[] signatureBytes;
        
        // Decode the Base64-encoded signature
        try {
            signatureBytes = Base64.decode(signature, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            // Invalid Base64 encoding means signature is invalid
            return false;
        }
        
        try {
            // Initialize RSA signature verifier
            sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(publicKey);
            // getBytes uses the platform default charset, so the signer must have encoded the data
            // the same way.
            sig.update(signedData.getBytes());
            
            // Verify the signature
            if (!sig.verify(signatureBytes)) {
                // Verification uses SHA1withRSA, so the signature must have been produced with
                // that same algorithm.
                return false;
            }
            return true;
        } catch (NoSuchAlgorithmException e) {
            // Signature algorithm not available
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            // Invalid key provided
            return false;
        } catch (SignatureException e) {
            // Signature processing error
            return false;
        }
    }

    /**
     * Checks that all inputs are present and that the signature is valid
     * @param base64PublicKey Base64-encoded public key
     * @param signedData Data that was signed
     * @param signature Signature to verify
     * @return true if the signature is valid
     */
    public static boolean isLicenseValid(String base64PublicKey, String signedData, String signature) throws IOException {
        // Reject early if any required fields are missing
        if (TextUtils.isEmpty(signedData) || 
            TextUtils.isEmpty(base64PublicKey) || 
            TextUtils.isEmpty(signature)) {
            return false;
        }
        
        // Parse the public key and verify the signature
        PublicKey publicKey = parsePublicKey(base64PublicKey);
        return verifySignature(publicKey, signedData, signature);
    }
}
