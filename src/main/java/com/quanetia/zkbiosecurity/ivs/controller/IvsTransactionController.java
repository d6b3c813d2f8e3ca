/*
 * Streams the capture image for one transaction, named by the request's id parameter, into the
 * HTTP response as JPEG. It first asks FileEncryptUtil for decrypted bytes of the stored file
 * path, and reads the file from its local full path only when that gives null. The bytes then pass
 * through the service's isEnablePictureBlur before being written. The method returns null because
 * the image goes out through the response itself, and errors are logged rather than returned.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.ivs.remote.IvsTransactionRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsTransactionService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsTransactionItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class IvsTransactionController extends BaseController implements IvsTransactionRemote {
	@Autowired
	private IvsTransactionService ivsTransactionService;

	@Override
	public String getIvsCapture() {
		// Stays null if neither source yields bytes, in which case nothing is written to the
		// response.
		byte[] data = null;

		FileInputStream fStream = null;
		try {
			String id = request.getParameter("id");
			IvsTransactionItem vidTransaction = ivsTransactionService.getItemById(id);
			String filePath = vidTransaction.getFilePath();
			data = FileEncryptUtil.getDecryptFile(filePath);
			// Null from the decrypt step triggers the fallback to a plain file read.
			if(data == null) {
				if(StringUtils.isNotBlank(filePath)) {
					String localFullPath = FileUtils.getLocalFullPath(filePath);
					File file = new File(localFullPath);
					if(file.exists()) {
						fStream = new FileInputStream(file);
						int lenght = fStream.available();
						data = new byte[lenght];
						fStream.read(data);
					}
				}
			}
			if (Objects.nonNull(data)) {
				response.setHeader("Content-Type", "image/jpeg");
				// The bytes sent are those returned by isEnablePictureBlur, so any blurring
				// happens before anything is written.
				response.getOutputStream().write(this.ivsTransactionService.isEnablePictureBlur(data));
			}
		} catch (Exception e) {
			log.error("ivs get capture error ："+e.getMessage());
		} finally {
			// Only the fallback path opens a stream, so closing is guarded by this null check.
			if(fStream != null){
				try {
					fStream.close();
				} catch (IOException e) {
					log.error("ivs get capture error ："+e.getMessage());
				}
			}
		}

		return null;
	}
}
