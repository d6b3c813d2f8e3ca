package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.ResourceUtil;
import com.quanetia.zkbiosecurity.system.remote.SystemImageRemote;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.servlet.ServletOutputStream;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Controller;

/**
 * 图片接口实现
 *
 */
@Controller
public class SystemImageController extends BaseController implements SystemImageRemote {

    /**
     * 获取图片流
     * @return String
     */
    @Override
    public String getImageCapture() {
        String picUrl;
        ServletOutputStream stream = null;
        try {
            picUrl = request.getParameter("picUrl");
            stream = response.getOutputStream();
            if (StringUtils.isNoneBlank(picUrl)) {
                byte[] data = null;
                if (new File(FileUtil.systemFilePath + File.separator + picUrl).exists()) {
                    data = AesPhotoUtil.getDecPhoto(picUrl);
                } else if (this.getClass().getResource("/static" + picUrl) != null) {
                    InputStream in =  ResourceUtil.getResource("static" + picUrl).getInputStream();
                    data = new byte[in.available()];
                    in.read(data);
                    in.close();
                }
                if (null != data) {
                    stream.write(data);
                }
                stream.flush();
            }
        } catch (Exception e) {
            log.error("exception", e);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    log.error("exception", e);
                }
            }
        }
        return null;
    }

    /**
     * 获取图片流Base64编码
     *
     * @return String
     */
    @Override
    public String getImageCaptureBase64() {
        String picUrl;
        String base64 = "";
        try {
            picUrl = request.getParameter("picUrl");
            if (StringUtils.isNoneBlank(picUrl)) {
                base64 = "data:image/png;base64," + AesPhotoUtil.getDecPhotoBase64(picUrl);
            }
        } catch (Exception e) {
            log.error("exception", e);
        }
        return base64;
    }
}
