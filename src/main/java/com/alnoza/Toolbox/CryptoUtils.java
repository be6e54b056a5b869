package com.alnoza.Toolbox;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * The ciphers of the encryption pages, text in and out. A decrypt of text that is not such
 * ciphertext, or with the wrong key, gives "".
 */
public final class CryptoUtils
{
	private CryptoUtils()
	{}

	/**
	 * An unknown charset name throws here and is not caught, unlike in base64Decode.
	 */
	public static String base64Encode(String text, String charset)
	{
		return Base64.getEncoder().encodeToString(text.getBytes(Charset.forName(charset)));
	}

	public static String base64Decode(String text, String charset)
	{
		try
		{
			// Only whitespace around the text is trimmed; whitespace inside it makes decoding fail
			// and gives "".
			return strictText(Base64.getDecoder().decode(text.trim()), Charset.forName(charset));
		}
		catch (Exception e)
		{
			return "";
		}
	}

	/** DES/ECB/PKCS5Padding with the 8-character key, the result as Base64 text. */
	public static String desEncrypt(String text, String key)
	{
		try
		{
			// The key must give at least 8 UTF-8 bytes or DESKeySpec throws; only the first 8
			// bytes are used.
			return Base64.getEncoder().encodeToString(des(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8)));
		}
		catch (Exception e)
		{
			return "";
		}
	}

	public static String desDecrypt(String text, String key)
	{
		try
		{
			return strictText(des(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(text.trim())), StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			return "";
		}
	}

	/** RC4 over the UTF-8 bytes, the result as Base64 text. */
	public static String rc4Encrypt(String text, String key)
	{
		// The key must not be empty, because rc4 takes i % key.length; this call is not caught.
		return Base64.getEncoder().encodeToString(rc4(key.getBytes(StandardCharsets.UTF_8), text.getBytes(StandardCharsets.UTF_8)));
	}

	public static String rc4Decrypt(String text, String key)
	{
		try
		{
			return strictText(rc4(key.getBytes(StandardCharsets.UTF_8), Base64.getDecoder().decode(text.trim())), StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			return "";
		}
	}

	/**
	 * The authcode scheme with expiry 0: a random 4-character key prefix, then Base64 without '='
	 * of the RC4 stream over the expiry, a 16-character md5 check and the text.
	 */
	public static String authcodeEncrypt(String text, String key)
	{
		byte[] random = new byte[16];
		new SecureRandom().nextBytes(random);
		// ISO-8859-1 maps every byte to one char, so no random byte is lost; keyc is the last 4
		// hex digits.
		String keyc = md5(new String(random, StandardCharsets.ISO_8859_1)).substring(28);
		// The layout is 10 expiry digits, then 16 check characters, then the text, which starts at
		// byte 26.
		byte[] plain = ("0000000000" + md5(text + authKey(key, 16)).substring(0, 16) + text).getBytes(StandardCharsets.UTF_8);
		// Dropping the padding is fine, because Java's basic Base64 decoder accepts input without
		// '='.
		return keyc + Base64.getEncoder().encodeToString(rc4(authcodeKey(key, keyc), plain)).replace("=", "");
	}

	public static String authcodeDecrypt(String text, String key)
	{
		try
		{
			// Text under 4 characters, or under 26 decrypted bytes, throws here and gives "".
			String keyc = text.substring(0, 4);
			byte[] plain = rc4(authcodeKey(key, keyc), Base64.getDecoder().decode(text.substring(4)));
			String expiry = new String(plain, 0, 10, StandardCharsets.ISO_8859_1);
			String check = new String(plain, 10, 16, StandardCharsets.ISO_8859_1);
			String result = strictText(Arrays.copyOfRange(plain, 26, plain.length), StandardCharsets.UTF_8);
			// The expiry is in seconds since the epoch; 0 means it never expires.
			long time = Long.parseLong(expiry);
			if ((time == 0 || time > System.currentTimeMillis() / 1000)
				&& check.equals(md5(result + authKey(key, 16)).substring(0, 16)))
			{
				return result;
			}
			return "";
		}
		catch (Exception e)
		{
			return "";
		}
	}

	/** keya, or keyb from 16: the md5 of one half of the key's md5. */
	private static String authKey(String key, int from)
	{
		// from is 0 or 16; md5 gives 32 hex characters, so from + 16 stays in range.
		return md5(md5(key).substring(from, from + 16));
	}

	private static byte[] authcodeKey(String key, String keyc)
	{
		String keya = authKey(key, 0);
		// Two 32-character hex strings, all ASCII, so this gives 64 key bytes.
		return (keya + md5(keya + keyc)).getBytes(StandardCharsets.ISO_8859_1);
	}

	private static Cipher des(int mode, String key) throws Exception
	{
		SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(mode, factory.generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))));
		return cipher;
	}

	/**
	 * Plain RC4, so the same call encrypts and decrypts. The key must not be empty.
	 */
	private static byte[] rc4(byte[] key, byte[] data)
	{
		int[] box = new int[256];
		for (int i = 0; i < 256; i++)
		{
			box[i] = i;
		}
		for (int i = 0, j = 0; i < 256; i++)
		{
			// & 0xff turns signed key bytes into 0..255.
			j = (j + box[i] + (key[i % key.length] & 0xff)) % 256;
			int swap = box[i];
			box[i] = box[j];
			box[j] = swap;
		}
		byte[] result = new byte[data.length];
		for (int n = 0, a = 0, j = 0; n < data.length; n++)
		{
			a = (a + 1) % 256;
			j = (j + box[a]) % 256;
			int swap = box[a];
			box[a] = box[j];
			box[j] = swap;
			result[n] = (byte) (data[n] ^ box[(box[a] + box[j]) % 256]);
		}
		return result;
	}

	/**
	 * Lowercase hex of the MD5 of the UTF-8 bytes, always 32 characters.
	 */
	private static String md5(String text)
	{
		try
		{
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)))
			{
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		}
		catch (Exception e)
		{
			// Every Java platform must provide MD5, so this is not expected to happen.
			throw new IllegalStateException(e);
		}
	}

	/** Bytes that are no text in the charset throw, so a wrong key does not give garbage. */
	private static String strictText(byte[] bytes, Charset charset) throws Exception
	{
		return charset.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
			.onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes)).toString();
	}
}
