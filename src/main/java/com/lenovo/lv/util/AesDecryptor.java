/*
 * Turns a hex string back into plaintext. The password seeds a SHA1PRNG generator, a 128-bit AES
 * key is drawn from that generator, and the decoded bytes are decrypted with the provider's
 * default AES mode and padding. The result is read in the default charset.
 */
package com.lenovo.lv.util;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AesDecryptor {
	
	public static String decrypt(String password, String message) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		byte[] seed = password.getBytes();
		
		KeyGenerator kgen = KeyGenerator.getInstance("AES");
		SecureRandom sr = SecureRandom.getInstance("SHA1PRNG");
		
		// Seeding before any output makes the key depend on the password. It matches the
		// encrypting side only where SHA1PRNG yields the same bytes for the same seed.
		sr.setSeed(seed);
		
		kgen.init(128, sr);
		
		SecretKey skey = kgen.generateKey();
		
		byte[] ekey = skey.getEncoded();
		
		byte[] rawKey = ekey;

		int messageLength = message.length() / 2;
		
		byte[] byteMessage = new byte[messageLength]; 
		
		// hex string to bytes
		for(int i = 0; i < messageLength; i++) {
			// Each pair of hex digits becomes one byte, so "0aff" gives 10 and -1 (255 cast to
			// byte). An odd trailing digit is dropped by the halved length.
			byteMessage[i] = Integer.valueOf(message.substring(i * 2, i * 2 + 2), 16).byteValue();
		}
		
		SecretKeySpec skeySpec = new SecretKeySpec(rawKey, "AES");
		
		Cipher cipher = Cipher.getInstance("AES");
		
		cipher.init(Cipher.DECRYPT_MODE, skeySpec);
		
		byte[] original = cipher.doFinal(byteMessage);
        
        String originalString = new String(original);   
        
        return originalString;
	}

}
