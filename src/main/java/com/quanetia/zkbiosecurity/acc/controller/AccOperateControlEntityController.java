/*
 * Exposes door control and photo retrieval under /app/v1. The openDoor and closeDoor endpoints log
 * in with the username and password from the query string. They act either for a superuser or only
 * when the door name belongs to an area the user holds, and they answer with the string "true" or
 * "false". getPhoto streams an image named by a relative path. It takes the image from the system
 * file directory after decryption, or otherwise from the classpath static folder.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.service.AccArtecoControlEntityService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.auth.service.AuthenticationServiceStrategy;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.MD5Util;
import com.quanetia.zkbiosecurity.core.utils.ResourceUtil;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.util.StreamUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 门禁Arteco控制板控制门点操作Controller
 */

@Controller
@RequestMapping("/app/v1")
public class AccOperateControlEntityController {
	private static final Logger log = LoggerFactory.getLogger(AccOperateControlEntityController.class);
	@Autowired
	private AccArtecoControlEntityService accArtecoControlEntityService;
	@Autowired
	private AccDoorService accDoorService;
	/**
	 * Performs the login for both door endpoints, each time with the "NORMAL" login type.
	 */
	@Autowired
	private AuthenticationServiceStrategy authenticationServiceStrategy;

	@RequestMapping(value = "/arteco/openDoor", method = RequestMethod.GET, produces = "application/json")
	@ResponseBody
	public String open(@RequestParam(name = "username")String username,
			@RequestParam(name = "password")String password,
			@RequestParam(name = "doorName")String doorName,
			@RequestParam(name = "interval")Integer interval) {
		String opSuccess = "false";
		try {
			// The plain password is passed through MD5Util.entype before login, so login receives
			// the transformed value, not the text the caller sent.
			password = MD5Util.entype(password);
			AuthUserItem authUserItem = authenticationServiceStrategy.login("NORMAL",
					username, password);
			// A null user yields "false" without any exception.
			if (Objects.nonNull(authUserItem)) {
				//表示是超级用户，有全部权限
				if (authUserItem.getIsSuperuser()) {
					// opSuccess is set before openDoor runs; if openDoor throws, the catch below
					// resets it to "false".
					opSuccess = "true";
					accArtecoControlEntityService.openDoor(doorName, interval);
				} else {
					// Non-superusers are checked by exact door name. The user's area ids select
					// doors through getAccDoorByAreaIds, and the door is opened only if doorName
					// equals one of their names. A user with no areas gets "false".
					List<AuthAreaItem> authAreaItemList = authUserItem.getAreaList();
					if (CollectionUtils.isNotEmpty(authAreaItemList)) {
						List<String> authAreaIdList = authAreaItemList.stream().map(AuthAreaItem::getId).collect(Collectors.toList());
						List<AccDoorItem> accDoorItemList = accDoorService.getAccDoorByAreaIds(authAreaIdList);
						List<String> accDoorNameList = accDoorItemList.stream().map(AccDoorItem::getName).collect(Collectors.toList());
						if (accDoorNameList.contains(doorName)) {
							opSuccess = "true";
							accArtecoControlEntityService.openDoor(doorName, interval);
						}
					}
				}
			}
		} catch (Exception e) {
			// Any exception, including one thrown by openDoor, returns "false" and logs the same
			// login-error text.
			opSuccess = "false";
			log.error(I18nUtil.i18nCode("auth_login_userOrPwdError"));
			return opSuccess;
		}

		return opSuccess;

	}


	@ResponseBody
	@RequestMapping(value = "/arteco/closeDoor", method = RequestMethod.GET, produces = "application/json")
	public String close(@RequestParam(name = "username")String username,
			@RequestParam(name = "password")String password,
			@RequestParam(name = "doorName")String doorName) {
		String opSuccess = "false";
		try {
			password = MD5Util.entype(password);
			AuthUserItem authUserItem = authenticationServiceStrategy.login("NORMAL",
					username, password);
			if (Objects.nonNull(authUserItem)) {
				//表示是超级用户，有全部权限
				if (authUserItem.getIsSuperuser()) {
					// As in open, the flag is set first and closeDoor runs right after for a
					// superuser.
					opSuccess = "true";
					accArtecoControlEntityService.closeDoor(doorName);
				} else {
					List<AuthAreaItem> authAreaItemList = authUserItem.getAreaList();
					if (CollectionUtils.isNotEmpty(authAreaItemList)) {
						List<String> authAreaIdList = authAreaItemList.stream().map(AuthAreaItem::getId).collect(Collectors.toList());
						List<AccDoorItem> accDoorItemList = accDoorService.getAccDoorByAreaIds(authAreaIdList);
						List<String> accDoorNameList = accDoorItemList.stream().map(AccDoorItem::getName).collect(Collectors.toList());
						if (accDoorNameList.contains(doorName)) {
							opSuccess = "true";
							accArtecoControlEntityService.closeDoor(doorName);
						}
					}
				}
			}
		} catch (ZKBusinessException e) {
			// Only ZKBusinessException is caught here, so any other exception leaves the method
			// instead of becoming "false".
			opSuccess = "false";
			log.error(I18nUtil.i18nCode("auth_login_userOrPwdError"));
			return opSuccess;
		}
		return opSuccess;

	}
	/**
	 * 输出请求的头像图片数据
	 */
	@ResponseBody
	@RequestMapping(value = "/getPhoto", method = RequestMethod.GET, produces = "application/json")
	public String getCapturePhoto(HttpServletRequest request,HttpServletResponse response) {
		// The response stream is obtained before the path checks and closed in the finally block
		// in every case. A rejected or unknown path therefore produces an empty body.
		OutputStream out=null;
		try {
			String picUrl = request.getParameter("imgUrl");	
			out = response.getOutputStream();
			// Blank paths and any path with a ".." segment are rejected before any file lookup.
			if (StringUtils.isNoneBlank(picUrl) && !hasParentSegment(picUrl)) {
				byte[] data = null;
				// A file present under FileUtil.systemFilePath takes priority and is read through
				// AesPhotoUtil.getDecPhoto with the relative path. Only when it is absent is the
				// classpath tried; for example, "/img/a.png" is loaded as "static/img/a.png".
				if (new File(FileUtil.systemFilePath + File.separator + picUrl).exists()) {          //在系统路径下
					data = AesPhotoUtil.getDecPhoto(picUrl);                            //解密图片
				} else if (this.getClass().getResource("/static" + picUrl) != null) {//在jar包中
					InputStream in = ResourceUtil.getResource("static" + picUrl).getInputStream();
					data = StreamUtils.copyToByteArray(in);
					in.close();
				}
				if (null != data) {
					out.write(data);
				}
				out.flush();
			}
		} catch (Exception e) {
			log.error("exception",e);
		}finally {
			if(out!=null) {
				try {
					out.close();
				} catch (IOException e) {
					log.error("exception",e);
				}
			}
		}
		// Returns null because the bytes were already written straight to the response.
		return null;
	}

	/**
	 * Splits on both "/" and "\" and trims each segment. So "upload/../x.jpg" and "upload\
	 * ..\x.jpg" return true, while "a..b/x.jpg" returns false.
	 */
	private boolean hasParentSegment(String path) {
		for (String segment : path.split("[/\\\\]")) {
			if ("..".equals(segment.trim())) {
				return true;
			}
		}
		return false;
	}

	private void readPhotoFile(String imgUrl,HttpServletResponse response) {
		FileInputStream hFile = null;
		OutputStream toClient = null;
		try {
			hFile = new FileInputStream(imgUrl);
			int length = 0;
			// Sizes the buffer from available() and fills it with a single read call.
			length = hFile.available();
			byte[] data = new byte[length];
			hFile.read(data);
			toClient = response.getOutputStream();
			toClient.write(data);
			toClient.flush();			
		} catch (IOException e) {
			e.printStackTrace();
			log.error(e.getMessage());
		} finally {
			try {
				if (hFile != null) {
					hFile.close();
				}
				if (toClient != null) {
					toClient.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
				log.error("ivideo read photo File faile" + e);
			}
		}
		
	}

	private void readEncryptFile(String imgUrl,HttpServletResponse response) {
		OutputStream toClient = null;
		try {			
			// FileEncryptUtil.getDecryptFile yields the whole decrypted content as one array
			// before any byte is written.
			byte[] data = FileEncryptUtil.getDecryptFile(imgUrl);
			toClient = response.getOutputStream();
			toClient.write(data);
			toClient.flush();
		} catch (IOException e) {
			e.printStackTrace();
			log.error(e.getMessage());
		} finally {
			try {				
				if (toClient != null) {
					toClient.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
				log.error("ivideo read photo File faile" + e);
			}
		}
		
	}

	private boolean searchFile(String url) {
		Boolean result = false;
		File file = new File(url);
		   
	    // Checks up to 8 times and sleeps one second before each check. A file that never appears
	    // costs about 8 seconds, and one that appears returns true at the next check.
	    for (int i=0; i<8;i++) {			
			try {				
				Thread.sleep(1000);					
				} 
			catch (InterruptedException e) {				
				e.printStackTrace();					
			} 
			if (file.exists()) {				
				result = true;
				break;
			}	
		}
		   
	    return result;
	}
	
}
