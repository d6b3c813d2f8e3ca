/*
 * Helpers for video views: they list channel names bound to an entity, build HTML icons or links
 * for a record's linkage value, check files under the web root, turn device error codes into
 * localized text or keys, and copy part of a byte array. getBindChannelParam takes the entity type
 * from the request's servlet path. isExistVidLinkage calls isFileExist for path-like values and
 * escapeJsInAttribute for handle values.
 */
package com.quanetia.zkbiosecurity.vid.utils;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.SpringUtil;
import com.quanetia.zkbiosecurity.vid.service.VidChannel2EntityService;
import com.quanetia.zkbiosecurity.vid.vo.VidChannelItem;

import java.io.File;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.context.ContextLoader;
import org.springframework.web.context.WebApplicationContext;

public class VidDataUtil {

	private static Logger logger = LoggerFactory.getLogger(VidDataUtil.class);
	
	public String getBindChannelParam(Object id, HttpServletRequest request){
		StringBuffer ret = new StringBuffer();
		try{
			VidChannel2EntityService vidChannel2EntityBiz = SpringUtil.getBean(VidChannel2EntityService.class);
			
			// The entity type is the text between the first "/" and "Action" in the servlet path,
			// e.g. "/persPersonAction!list" gives "persPerson", which the next line turns into
			// "PersPerson".
			String entityClassName = StringUtils.substringBetween(request.getServletPath(), "/", "Action");
			entityClassName = Character.toUpperCase(entityClassName.charAt(0)) + entityClassName.substring(1, entityClassName.length());
			
			List<VidChannelItem> vidChannelList = vidChannel2EntityBiz.getBindChannels((String)id, entityClassName);
			// Each name is followed by a comma, and the check below drops the last one, so names
			// "A" and "B" give "A,B".
			for(VidChannelItem vidChannel: vidChannelList){
				ret.append(vidChannel.getName() + ",");
			}
			if(ret.length() > 0){
				return ret.substring(0, ret.length() - 1);
			}
		}catch(Exception e){
			logger.error("exception", e);
		}
		// Reached with "" when no channels are bound, and also after any exception, which is
		// logged and not rethrown.
		return ret.toString();
	}
	
	/**
	 * 数组切割 
	 * @param array
	 * @param srcPos
	 * @param size
	 * @return
	 */
	public static byte[] cutArray(byte[] array, int srcPos, int size) {
		// Copies size bytes starting at srcPos, e.g. srcPos 2 and size 3 copy indexes 2 to 4.
		// System.arraycopy throws if that range runs past the source.
		byte[] copyArray = new byte[size];
        System.arraycopy(array, srcPos, copyArray, 0, size);
        return copyArray;
	}
	
	/**
	 * 如果有联动视频或者抓拍记录 返回相应显示代码
	 * @param vidLinkageHandle
	 * @return
	 */
	public static String isExistVidLinkage(String vidLinkageHandle) throws Exception {
		String ret = "";
		if (StringUtils.isNotBlank(vidLinkageHandle)) {
			try {
				// A value containing "/" or starting with "pers" or "event" is taken as a file
				// path under the web root. Any other value is read as "type_handle".
				if (vidLinkageHandle.contains("/") || vidLinkageHandle.startsWith("pers") || vidLinkageHandle.startsWith("event")) {
					// The path is ECMAScript-escaped for the JavaScript string, then "%" becomes
					// "%25" so the path passes through the photoPath query value unchanged, then
					// it is HTML-escaped for the href attribute.
					ret = "<a href=\"javascript:openWindow('(rootPath)/accTransactionAction!getPersPhoto.action?photoPath="+StringEscapeUtils.escapeHtml4(StringEscapeUtils.escapeEcmaScript(vidLinkageHandle).replace("%", "%25"))+"^0^0^500^500^${acc_trans_viewPhotos}')\"><img src=\"vid/images/capture_control_file.png\" style=\"cursor: pointer\" height=\"18px\"/></a>";
					// The link is dropped when the file is not on disk, so only existing files get
					// an icon.
					if (!isFileExist(vidLinkageHandle)) {
						ret = "";
					}
				} else {
					String[] split = vidLinkageHandle.split("_");
					// The type is a bit mask: bit 2 adds a capture icon and bit 1 adds a video
					// icon. For "3_abc" both are added, capture first; for "1_abc" only the video
					// icon is added.
					int type = Integer.parseInt(split[0]);
					if ((type & 2) != 0) {
						ret += "<img src=\"vid/images/capture_file.png\" style=\"cursor: pointer\" height=\"18px\" onclick=\"viewCaptureByVidLinkHandle('"+escapeJsInAttribute(split[1])+"')\"/>";
					}
					if ((type & 1) != 0) {
						ret += "&nbsp;&nbsp;<img src=\"vid/images/video_file.png\" style=\"cursor: pointer\" " +
								"height=\"18px\" onmouseover=\"viewVideoByVidLinkHandle(this,'"+escapeJsInAttribute(split[1])+"')\"/>";
					}
				}
			} catch (Exception e) {
				// A non-numeric type or a value with no "_" throws here; the error is logged and
				// the method returns what ret held.
				logger.error("exception", e);
			}
		}
		return ret;
	}
	
	/**
	 * Escapes for a JavaScript string first, then for HTML, because the value sits in a quoted JS
	 * argument inside an HTML attribute.
	 */
	private static String escapeJsInAttribute(String value) {
		return StringEscapeUtils.escapeHtml4(StringEscapeUtils.escapeEcmaScript(value));
	}
	
	/**
	 * 查询文件时判断文件是否存在
	 * @param filePath
	 * @return
	 */
	public static boolean isFileExist(String filePath){
	    // Needs a running Spring web application context. filePath is appended directly to the
	    // real path of the web root.
	    WebApplicationContext webApplicationContext = ContextLoader.getCurrentWebApplicationContext();
	    ServletContext servletContext = webApplicationContext.getServletContext();
	    String realPath = servletContext.getRealPath("/");
	    filePath = realPath + filePath;
        File tempFile = new File(filePath );
        return tempFile.exists();
	}
	
	 /**
     * 获取错误信息
     * @param errorCode
     * @return
     */
    public static String getErrCodeMsg(int errorCode){
        String errorCodeMsg = "";
        // A code of 0 means no error and gives "". Otherwise the sign is dropped, so -5 and 5 look
        // up "vid_errorCode_5".
        if (errorCode != 0){
            errorCode = Math.abs(errorCode);
            String i18n = I18nUtil.i18nCode("vid_errorCode_" + errorCode);
            // A result equal to the key counts as no translation. The generic base text plus "-5"
            // is used then; a found text "X" gives "X(-5)".
            if (i18n.equals("vid_errorCode_"+errorCode)){
                errorCodeMsg = I18nUtil.i18nCode("base_errorCode") + "-" + errorCode;
            } else {
                errorCodeMsg = i18n + "(-" + errorCode +")";
            }
        }
        return errorCodeMsg;
    }
    
    /**
     * 获取错误信息的国际化键
     * @param errorCode
     * @return
     */
    public static String getErrCode(int errorCode){
        // Uses the same lookup test as getErrCodeMsg but returns the key itself, "vid_errorCode_5"
        // or "base_errorCode-5", not the translated text.
        String errorCodeMsg = "";
        if (errorCode != 0){
            errorCode = Math.abs(errorCode);
            String i18n = I18nUtil.i18nCode("vid_errorCode_" + errorCode);
            if (i18n.equals("vid_errorCode_"+errorCode)){
                errorCodeMsg = "base_errorCode-" + errorCode;
            } else {
                errorCodeMsg = "vid_errorCode_" + errorCode;
            }
        }
        return errorCodeMsg;
    }
}
