/*
 * Loads X.509 certificates and key stores from files, builds a TLSv1.2 socket factory from a
 * PKCS#12 trust store and key store, and adds certificates to a trust store on disk. getKeyStore
 * is the shared loader behind the other key store methods. trustCert first calls
 * initTrustStoreIfNotExist so that a store file exists before it loads, edits and rewrites it.
 * Files are closed through try-with-resources. Errors propagate as exceptions, except in trustCert
 * and authCertByTrustStore, which log them and return false.
 */
package com.quanetia.zkbiosecurity.adms.distributor.mqtt.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SslUtil {
	private final static Logger log = LoggerFactory.getLogger(SslUtil.class);

	/**
	 * Opens the file and hands it to the stream overload; the stream is closed after parsing
	 * whether or not parsing succeeds.
	 */
	public static X509Certificate getX509Certificate(String certPath) throws Exception {
		try (InputStream inStream = new FileInputStream(certPath)) {
			return getX509Certificate(inStream);
		}
	}

	/**
	 * Reads one certificate from the stream's current position; bytes that are not a certificate
	 * make generateCertificate throw.
	 */
	public static X509Certificate getX509Certificate(InputStream inStream) throws Exception {
		CertificateFactory cf = CertificateFactory.getInstance("X.509");
		X509Certificate caCert = (X509Certificate) cf.generateCertificate(inStream);
		return caCert;
	}

	/**
	 * Returns null when the alias is absent from the store, as KeyStore.getCertificate does.
	 */
	public static Certificate getCertificate(String keyStorePath, String keyStorePwd, String keyStoreType, String alias)
			throws Exception {
		KeyStore keyStore = getKeyStore(keyStorePath, keyStorePwd, keyStoreType);
		return keyStore.getCertificate(alias);
	}

	/**
	 * The password must be non-null because toCharArray is called on it; a wrong password or an
	 * unknown store type makes load or getInstance throw.
	 */
	public static KeyStore getKeyStore(String keyStorePath, String keyStorePwd, String keyStoreType) throws Exception {
		try (InputStream inputStream = new FileInputStream(keyStorePath)) {
			KeyStore keyStore = KeyStore.getInstance(keyStoreType);
			keyStore.load(inputStream, keyStorePwd.toCharArray());
			return keyStore;
		}
	}

	/**
	 * ksPwd unlocks both the key store file and, in kmf.init, its private key entries, so the key
	 * entry password must equal the store password.
	 */
	public static SSLSocketFactory getSocketFactoryByPKCS12(String p12TrustStore, String tsPwd, String p12KeyStore,
			String ksPwd) throws Exception {
		final String P12_TYPE = "pkcs12";
		KeyStore trustStore = getKeyStore(p12TrustStore, tsPwd, P12_TYPE);
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(trustStore);

		KeyStore keyStore = getKeyStore(p12KeyStore, ksPwd, P12_TYPE);
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keyStore, ksPwd.toCharArray());

		// The protocol is fixed to TLSv1.2 rather than taken from the platform default.
		SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
		sslContext.init(kmf.getKeyManagers(), tmf.getTrustManagers(), new SecureRandom());

		return sslContext.getSocketFactory();
	}

	/**
	 * Returns true only when the store exists or was created and the certificate was written back
	 * to the file; any failure is logged and gives false.
	 */
	public static boolean trustCert(String certAlias, Certificate cert, String trustStore, String pwd,
			String storeType) {
		// 1.check trustStore is exist or not, if not exist then create it
		boolean isOk = true;
		try {
			initTrustStoreIfNotExist(trustStore, pwd, storeType);
		} catch (Exception e) {
			log.error("create trustStore error", e);
			isOk = false;
		}

		// 2.load trust store, import cert, rewrite out to trust store
		if (isOk) {
			try (FileInputStream ips = new FileInputStream(trustStore)) {
				KeyStore ks = KeyStore.getInstance(storeType);
				ks.load(ips, pwd.toCharArray());
				// Deleting first leaves the alias holding only this certificate entry, replacing
				// whatever entry it held before.
				ks.deleteEntry(certAlias);// delete old first
				ks.setCertificateEntry(certAlias, cert);

				// Opening a FileOutputStream truncates the file, so it is opened only after load
				// has read the whole store.
				try (FileOutputStream ops = new FileOutputStream(trustStore)) {
					ks.store(ops, pwd.toCharArray());
				}
			} catch (Exception e) {
				log.error("authorization certificate error", e);
				isOk = false;
			}
		}

		return isOk;
	}

	/**
	 * A path with no parent part makes getParentFile return null and this throws; an existing file
	 * is left untouched, whatever it contains.
	 */
	public static void initTrustStoreIfNotExist(String trustStore, String pwd, String storeType) throws Exception {
		File trustStoreFile = new File(trustStore);
		if (!trustStoreFile.getParentFile().exists()) {
			trustStoreFile.getParentFile().mkdirs();
		}

		if (!trustStoreFile.exists()) {
			trustStoreFile.createNewFile();

			KeyStore ks = KeyStore.getInstance(storeType);
			try (FileOutputStream ops = new FileOutputStream(trustStoreFile)) {
				// load(null) initializes an empty store, which store() needs before it can write.
				ks.load(null);
				ks.store(ops, pwd.toCharArray());
			}
		}
	}

	/**
	 * Asks each trust manager from a PKCS#12 trust store whether a one-certificate chain with auth
	 * type RSA is trusted; any exception, including an untrusted chain, gives false.
	 */
	@SuppressWarnings("unused")
	private static boolean authCertByTrustStore(String p12TrustStore, String p12TrustStorePwd, String certPath) {
		boolean res = true;
		try (InputStream tsInputStream = new FileInputStream(p12TrustStore)) {
			X509Certificate certificate = getX509Certificate(certPath);

			KeyStore trustStore = KeyStore.getInstance("pkcs12");
			trustStore.load(tsInputStream, p12TrustStorePwd.toCharArray());
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			tmf.init(trustStore);
			TrustManager[] trustManagers = tmf.getTrustManagers();
			for (int i = 0; i < trustManagers.length; i++) {
				X509TrustManager manager = (X509TrustManager) trustManagers[i];
				manager.checkClientTrusted(new X509Certificate[] { certificate }, "RSA");
			}
		} catch (Exception e) {
			log.error("auth cert error ", e);
			res = false;
		}

		return res;
	}

}
