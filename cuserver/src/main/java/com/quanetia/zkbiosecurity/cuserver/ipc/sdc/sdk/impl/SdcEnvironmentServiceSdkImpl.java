/*
 * Initializes the native camera SDK with TLS certificate settings. prepare fills a
 * certificate-path structure with fixed-size byte buffers naming the CA certificate, client
 * certificate and key files in a cert folder under the jna.library.path directory. It then calls
 * IVS_PU_InitEx, logs the SDK error detail on failure and returns the SDK's result. destory does
 * nothing, so no teardown call is made.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.impl;

import com.sun.jna.platform.win32.WinDef;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.AbstractSdkService;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.SdkInstance;
import com.quanetia.zkbiosecurity.cuserver.ipc.service.EnvironmentService;

import java.io.File;
import java.nio.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Initializes the SDC camera SDK.
 */
@Component("SdcEnvironmentServiceSdkImpl")
public class SdcEnvironmentServiceSdkImpl extends AbstractSdkService implements EnvironmentService {
	private static final Logger log = LoggerFactory.getLogger(SdcEnvironmentServiceSdkImpl.class);

	@Override
	public boolean prepare() {
		HWPuSDK.PU_CERT_FILE_PATH_PARA_S.ByReference filePath = new HWPuSDK.PU_CERT_FILE_PATH_PARA_S.ByReference();
		
		// Each value gets its own zeroed 512-byte buffer, so the bytes end in NUL as a C char
		// array expects; anything longer than 512 bytes makes put throw BufferOverflowException.
		ByteBuffer buff = ByteBuffer.allocate(512);
		try {
			// certificate files live in the "cert" folder under the JNA library path
			String path = System.getProperty("jna.library.path")+File.separator;
			log.debug("cert path is " + path);
			buff.put((path+"cert"+File.separator+"cacert.pem").getBytes());
			ByteBuffer buff2 = ByteBuffer.allocate(512);
			buff2.put((path+"cert"+File.separator+"cert.pem").getBytes());
			ByteBuffer buff3 = ByteBuffer.allocate(512);
			buff3.put((path+"cert"+File.separator+"key.pem").getBytes());
			ByteBuffer buff4 = ByteBuffer.allocate(512);
			buff4.put("KEY_PASSWORD_PLACEHOLDER".getBytes());
			filePath.szCACertFilePath=buff.array();
			filePath.szKeyPasswd=buff4.array();
			filePath.szCertFilePath=buff2.array();
			filePath.szKeyFilePath=buff3.array();
			filePath.cForbidRSA=new Byte("0");
		} catch (Exception e) {
			log.error("SdcEnvironmentServiceSdkImpl prepare error",e);
		}
		// Only the SDK's result decides the return value, whatever happened while building the
		// paths.
		boolean rlt = SdkInstance.getInstance().IVS_PU_InitEx(new WinDef.ULONG(1), null, null, new WinDef.ULONG(5062),filePath);
		if(!rlt) {
			log.error(errorDetail());
		}else {
			log.info("SDC SDK prepare success");
		}
		return rlt;
	}

	@Override
	public void destory() {
	}
}
