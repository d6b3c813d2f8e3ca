/*
 * Serves picture bytes and a plugin file straight to the HTTP response. getImageCapture takes
 * picUrl from the request and reads the picture from one of two places: the system file folder,
 * decrypted through AesPhotoUtil, or the classpath static folder. It writes the bytes to the
 * servlet output stream. getImageCaptureBase64 returns the decrypted picture as a data URI string
 * instead, and downLoadVideoPlugin streams a fixed file from the plugin subfolder.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.ResourceUtil;
import com.quanetia.zkbiosecurity.system.constants.SystemConstants;
import com.quanetia.zkbiosecurity.system.remote.SystemImageRemote;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Controller;
import org.springframework.util.StreamUtils;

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
                // a picture is read only from inside the system file folder, or from inside static
                File picFile = new File(FileUtil.systemFilePath + File.separator + picUrl).getCanonicalFile();
                boolean inside = picFile.toPath().startsWith(new File(FileUtil.systemFilePath).getCanonicalFile().toPath());
                if (inside && picFile.exists()) {
                    // Decryption is given the raw picUrl, not the canonical path.
                    data = AesPhotoUtil.getDecPhoto(picUrl);
                } else if (inside && this.getClass().getResource("/static" + picUrl) != null) {
                    // Reached when the file is missing under the folder but the same relative path
                    // exists under /static on the classpath.
                    InputStream in =  ResourceUtil.getResource("static" + picUrl).getInputStream();
                    data = StreamUtils.copyToByteArray(in);
                    in.close();
                }
                // With neither source found, nothing is written and the response body stays empty.
                if (null != data) {
                    stream.write(data);
                }
                stream.flush();
            }
        } catch (Exception e) {
            // Failures are only logged. The client gets whatever was written before the error.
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
        // Returns null because the body has already been written to the response stream.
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
                // The prefix always says image/png whatever the stored format. A blank picUrl or
                // any exception leaves the empty string.
                base64 = "data:image/png;base64," + AesPhotoUtil.getDecPhotoBase64(picUrl);
            }
        } catch (Exception e) {
            log.error("exception", e);
        }
        return base64;
    }

    /**
     * 下载视频插件（系统文件目录的plugin下）
     */
    @Override
    public void downLoadVideoPlugin(HttpServletRequest request, HttpServletResponse response) {
        File plugin = new File(FileUtil.systemFilePath + File.separator + "plugin", SystemConstants.VIDEO_PLUGIN_NAME);
        try {
            // Anything that is not a regular file, including a missing one, answers 404.
            if (!plugin.isFile()) {
                response.sendError(HttpServletResponse.SC_NOT_FOUND);
                return;
            }
            response.setContentType("application/octet-stream");
            // The attachment disposition makes the browser save the bytes under the constant
            // plugin name.
            response.setHeader("Content-Disposition", "attachment;filename=" + SystemConstants.VIDEO_PLUGIN_NAME);
            Files.copy(plugin.toPath(), response.getOutputStream());
        } catch (IOException e) {
            log.error("exception", e);
        }
    }
}
