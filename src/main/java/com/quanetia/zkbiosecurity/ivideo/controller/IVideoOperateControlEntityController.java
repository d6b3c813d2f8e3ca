/*
 * Exposes HTTP endpoints under /api/ivideo that let the video side drive access-control doors and
 * fetch captured photos. The pin-based door endpoints look up a linkage entry by pin with entity
 * class "AccDoor" and call operateDoor with its entity id. The JSON endpoints pass a door name to
 * the service. All four reply "true" whether or not a door matched. The photo endpoint resolves
 * the requested path under BioSecurityFile, rejects anything outside it, waits for the file to
 * appear, then streams it either raw or decrypted, depending on the security-encrypt setting.
 */
package com.quanetia.zkbiosecurity.ivideo.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoControlEntityService;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoControlEntityItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * iVideo联动接口
 */
@Controller
@RequestMapping(value = "/api/ivideo")
@Api(tags = "IVideoControlEntity", description = "ivideo controlEntity")
public class IVideoOperateControlEntityController {
	private final static Logger log = LoggerFactory.getLogger(IVideoOperateControlEntityController.class);
    /*设备模块操作接口*/
    @Autowired
    private IVideoControlEntityService iVideoControlEntityService;

	/**
	 * Defaults to false when the property is absent; when it is true, photos are read through
	 * FileEncryptUtil's decryption instead of as raw bytes.
	 */
	@Value("${system.data.security-encrypt:false}")
	private boolean isOpenSecurityEncrypt;

    /**
     * 开门
     *
     * @param pin        <b>pin</b> 联动标识
     * @param interval   <b>interval</b> 开门时长
     * @return
     */
    @ApiOperation(
            value = "open arteco controlEntity", notes = "Return Acc Device Object", response = ApiResultMessage.class)
    @RequestMapping(
            value = "/arteco/openControlEntity", method = RequestMethod.GET, produces = "text/plain")
    @ResponseBody
    public String open(@RequestParam(name = "pin") String pin,
                       @RequestParam(name = "interval") Integer interval) {
        Integer tempInterval = interval;
        // Clamps the duration: null or negative becomes 5 and anything above 255 becomes 255, e.g.
        // -1 gives 5, 300 gives 255 and 10 stays 10.
        tempInterval = tempInterval == null || tempInterval < 0 ? 5 : tempInterval;
        tempInterval = tempInterval > 255 ? 255 : tempInterval;
        // The pin lookup only considers entries whose entity class is AccDoor; no match means no
        // door action but still a "true" reply.
        IVideoControlEntityItem item =
                iVideoControlEntityService.getItemByOpenOrClosePinAndEntityClassName(pin, "AccDoor");
        if (item != null) {
            // 255 marks normal-open: a request of 300 clamps to 255 and sends normalOpenDoor,
            // while 254 sends openDoor with "254".
            if (tempInterval < 255) {
                iVideoControlEntityService.operateDoor("openDoor", String.valueOf(tempInterval), item.getEntityId());
            } else {
                //时长达到255，设为常开
                iVideoControlEntityService.operateDoor("normalOpenDoor", String.valueOf(tempInterval), item.getEntityId());
            }
        }

        return "true";
    }

    /**
     * 关门
     *
     * @param pin        <b>pin</b> 联动标识
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "/arteco/closeControlEntity", method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value = "Remote Close By Id", notes = "Return Result Object", produces = "text/plain")
    public String close(@RequestParam(name = "pin") String pin) {
        //根据pin查出对应的门
        IVideoControlEntityItem item = iVideoControlEntityService.getItemByOpenOrClosePinAndEntityClassName(pin, "AccDoor");
        if (item != null) {
            // Closing passes no duration.
            iVideoControlEntityService.operateDoor("closeDoor", null, item.getEntityId());
        }
        return "true";
    }

    /**
     * 开门
     *
     * @param json       <b>json</b> 包含doorName和interval(开门时长)
     * @return
     */
    @ApiOperation(
            value = "open arteco controlEntity", notes = "Return Acc Device Object", response = ApiResultMessage.class)
    @RequestMapping(
            value = "/openDoor", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    public JSONObject openDoor(@RequestParam(name = "json") JSONObject json) {
        JSONObject retJson = new JSONObject();
        String doorName = json.getString("doorName");
        // getInteger returns a boxed value that is unboxed into an int here, so a JSON without
        // interval throws a NullPointerException.
        int tempInterval = json.getInteger("interval");
        // Unlike the pin-based endpoints, finding the door by name and handling the interval
        // happen inside the service.
        iVideoControlEntityService.openDoor(doorName, tempInterval);
        retJson.put("result", "true");
        return retJson;
    }

    /**
     * 关门
     *
     * @param json       <b>json</b> 包含doorName
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "/closeDoor", method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value = "Remote Close By Id", notes = "Return Result Object", produces = "text/plain")
    public JSONObject closeDoor(@RequestParam(name = "json") JSONObject json) {
        JSONObject retJson = new JSONObject();
        String doorName = json.getString("doorName");
        iVideoControlEntityService.closeDoor(doorName);
        retJson.put("result", "true");
        return retJson;
    }

    /**
     * 从服务器取抓拍图片
     *
     * @param request
     * @param response
     */
    @ResponseBody
    @RequestMapping(value = "/getPhoto", method = RequestMethod.GET, produces = "application/json")
    public void getCapturePhoto(HttpServletRequest request, HttpServletResponse response) {

        String imgUrl = request.getParameter("imgUrl");
		// The parameter is appended to the BioSecurityFile folder relative to the working
		// directory and made absolute, e.g. "img/a.jpg" becomes that folder's img/a.jpg.
		imgUrl = new File("BioSecurityFile/"+imgUrl).getAbsolutePath();
		// 只允许读取BioSecurityFile目录下的文件
		if (!isInsideDir(new File("BioSecurityFile"), imgUrl)) {
			// A request for a path outside the folder ends here with an empty response body.
			return;
		}

        // searchFile may block the request thread for up to eight seconds while the file appears;
        // if it never does, nothing is written.
        if (searchFile(imgUrl)) {
        	if(isOpenSecurityEncrypt){
				String tempImgUrl = request.getParameter("imgUrl");
				readEncryptFile(tempImgUrl,response);
			}else{
				readPhotoFile(imgUrl,response);
			}
        }

    }

	private boolean isInsideDir(File dir, String path) {
		try {
			// Appending the separator stops a sibling such as BioSecurityFileX from matching the
			// prefix. Canonical paths resolve ".." and symbolic links first, so "../x" falls
			// outside. Any IOException counts as outside.
			String basePath = dir.getCanonicalPath() + File.separator;
			return new File(path).getCanonicalPath().startsWith(basePath);
		} catch (IOException e) {
			return false;
		}
	}

    private void readPhotoFile(String imgPath,HttpServletResponse response) {
        FileInputStream hFile = null;
        OutputStream toClient = null;
        try {

            hFile = new FileInputStream(imgPath); // 以byte流的方式打开文件
            int length = 0;
            // The whole file is loaded into one byte array, sized by available(), before anything
            // is written to the client.
            length = hFile.available();
            byte[] data = new byte[length];

            hFile.read(data);
            toClient = response.getOutputStream(); // 得到向客户端输出二进制数据的对象
            toClient.write(data); // 输出数据
            toClient.flush();
        } catch (IOException e) {
            e.printStackTrace();
            log.error(e.getMessage());
        } finally {
            // Errors during reading or closing are logged and not rethrown, so the client may
            // receive a partial or empty body.
            try {
                if (hFile != null) {
                    hFile.close();
                }
                if (toClient != null) {
                    toClient.close(); // 关闭输出流
                }
            } catch (IOException e1) {
                e1.printStackTrace();
                log.error("ivideo read photo File faile" + e1);
            }
        }
    }

	private void readEncryptFile(String imgPath,HttpServletResponse response) {
		OutputStream toClient = null;
		try {
			// The decrypted bytes come back as one array and are written in full.
			byte[] data = FileEncryptUtil.getDecryptFile(imgPath); // 读取解密后的图片
			toClient = response.getOutputStream(); // 得到向客户端输出二进制数据的对象
			toClient.write(data); // 输出数据
			toClient.flush();
		} catch (IOException e) {
			e.printStackTrace();
			log.error(e.getMessage());
		} finally {
			try {
				toClient.close(); // 关闭输出流
			} catch (IOException e1) {
				e1.printStackTrace();
				log.error("ivideo read photo File faile" + e1);
			}
		}
	}

    private boolean searchFile(String url) {
        Boolean result = false;
        File file = new File(url);
        // Each attempt sleeps one second before checking, so even a file that already exists costs
        // one second; eight misses return false after about eight seconds. An interrupt is printed
        // and the loop continues.
        for (int i = 0; i < 8; i++) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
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
