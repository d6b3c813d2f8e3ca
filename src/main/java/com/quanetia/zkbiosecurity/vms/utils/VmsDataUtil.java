/*
 * Static helpers for the video module: slicing byte arrays, making random numeric codes, building
 * the preview-column HTML icons for a linkage handle, checking a path under the web root, and
 * turning error codes into localized text. isExistVidLinkage calls isFileExist to drop photo links
 * whose file is missing.
 */
package com.quanetia.zkbiosecurity.vms.utils;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.io.File;
import java.security.SecureRandom;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.context.ContextLoader;
import org.springframework.web.context.WebApplicationContext;

public class VmsDataUtil {
	
	private static Logger logger = LoggerFactory.getLogger(VmsDataUtil.class);
	
	private static final SecureRandom RANDOM = new SecureRandom();
	
	//获取绑定通道Selected值参数
	public String getBindChannelParam(Object id, HttpServletRequest request) {
	    StringBuffer ret = new StringBuffer();
	    return ret.toString();
	}
	
	/**
	 * A negative size fails at allocation, and a range running past the end of array makes
	 * System.arraycopy throw.
	 */
	public static byte[] cutArray(byte[] array, int srcPos, int size) {
	    byte[] copyArray = new byte[size];
	    System.arraycopy(array, srcPos, copyArray, 0, size);
	    return copyArray;
	}
	
	/**
	 * Each character is picked uniformly, using index 0..8, from the nine characters of chars.
	 * Length 0 gives an empty string and a negative length throws.
	 */
	public static synchronized String generateCheckPass(int length) {
	    String chars = "012356789";
	    char[] rands = new char[length];
	    for (int i = 0; i < length; i++) {
	        int rand = RANDOM.nextInt(9);
	        rands[i] = chars.charAt(rand);
	    }
	    return new String(rands);
	}
	
	/**
	 * 获取gridRow中预览列对应的值
	 *
	 */
	public static String isExistVidLinkage(String vidLinkageHandle) throws Exception {
	    String ret = "";
	    if (StringUtils.isNotBlank(vidLinkageHandle)) {
	        try {
	            // Handles that contain a slash or start with pers or event become a photo link,
	            // kept only if that file exists under the web root.
	            if (vidLinkageHandle.contains("/") || vidLinkageHandle.startsWith("pers")
	                    || vidLinkageHandle.startsWith("event")) { //门禁事件
	                ret = "<a href=\"javascript:openWindow('(rootPath)/accTransactionAction!getPersPhoto.action?photoPath="
	                        + vidLinkageHandle + "^0^0^500^500" + "^${acc_trans_viewPhotos}')\"><img src=\"vid/images/capture_control_file.png\" "
	                        + "style=\"cursor: pointer\" height=\"18px\"/></a>";
	                if (!VmsDataUtil.isFileExist(vidLinkageHandle)) {
	                    ret = "";
	                }
	            } else { //VMS模块的
	                // Otherwise the handle is read as type_id, with type a bit mask: "3_ab" yields
	                // the capture icon (0x02) then the video icon (0x01), and "1_ab" only the
	                // video icon.
	                String[] split = vidLinkageHandle.split("_");
	                int type = Integer.parseInt(split[0]);
	                if ((type & 0x02) != 0) {//抓拍
	                    ret = ret + "<img src=\"vid/images/capture_file.png\" style=\"cursor: pointer\" "
	                           +  "height=\"18px\" onclick=\"viewCaptureByVidLinkHandle('" + split[1] + "')\"/>";
	                }
	                if ((type & 0x01) != 0) { //录像
	                    ret = ret + "&nbsp;&nbsp;<img src=\"vid/images/video_file.png\" style=\"cursor: pointer\" " +
	                                "height=\"18px\" onmouseover=\"viewVideoByVidLinkHandle(this,'" + split[1] + "')\"/>";
	                }
	            }

	        } catch (Exception e) {
	        	// Parse and index errors are logged, not thrown, and ret is returned as it stood.
	        	logger.error("exception", e);
	        }
	    }
	    return ret;
	}
	
	public static boolean isFileExist(String filePath) {
	    WebApplicationContext webApplicationContext = ContextLoader.getCurrentWebApplicationContext();
	    ServletContext servletContext = webApplicationContext.getServletContext();
	    String realPath = servletContext.getRealPath("/");
	    // The path is appended as-is to the real path of "/", so it is read relative to the web
	    // root.
	    filePath = realPath + filePath;
	    File tempFile = new File(filePath);
	    return tempFile.exists();
	}


	public static String getErrCodeMsg(int errorCode) {
		String errorCodeMsg = "";
		// Zero yields an empty string; otherwise the sign is dropped, so -5 and 5 both look up
		// vms_errorCode_5.
		if (errorCode != 0) {
            errorCode = Math.abs(errorCode);
			String i18n = I18nUtil.i18nCode("vms_errorCode_" + errorCode);
			// An unchanged key means there is no translation, giving the generic text plus "-5"; a
			// found one gives "text(-5)".
			if (i18n.equals("vms_errorCode_" + errorCode)) {
				errorCodeMsg = I18nUtil.i18nCode("base_errorCode") + "-" + errorCode;
			} else {
				errorCodeMsg = i18n + "(-" + errorCode + ")";
			}
		}
		return errorCodeMsg;
	}
	
	/**
	 * 用于获取视频画面截图文件类型
	 * 
	 * @return .jpg
	 */
	public static String getSnapPicType() {
		return ".jpg";
	}
}
