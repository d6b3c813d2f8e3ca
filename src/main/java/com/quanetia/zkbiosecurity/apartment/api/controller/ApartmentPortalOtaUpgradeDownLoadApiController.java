/*
 * Streams over-the-air upgrade files to devices by command id, with separate mappings for Zigbee
 * and gateway files. Both mappings accept HEAD as well as GET. Each handler asks
 * ApartmentPortalOtaUpgradeDownLoadService for a file path and passes it to downloadFile.
 * downloadFile resolves the path under FileUtils.systemFilePath and copies the file to the
 * response as an attachment. The handlers differ on failure: zigbeeDownload throws on a blank id
 * or a failed download, while gatewayDownload returns or only logs.
 */
package com.quanetia.zkbiosecurity.apartment.api.controller;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentPortalOtaUpgradeDownLoadService;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;

import io.swagger.annotations.Api;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.servlet.ServletOutputStream;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @description: portal ota upgrade download
 */
@Controller
@RequestMapping(value = "/portal/otaDownloadFile.do")
@Api(tags = "ApartmentPortalOtaUpgradeDownLoad", description = "apartment portal otaUpgrade download")
public class ApartmentPortalOtaUpgradeDownLoadApiController extends BaseController {
    private static final Logger log = LoggerFactory.getLogger(ApartmentPortalOtaUpgradeDownLoadApiController.class);


    @Autowired
    private ApartmentPortalOtaUpgradeDownLoadService apartmentPortalOtaUpgradeDownLoadService;

    /**
     * A blank commandId raises a RuntimeException. Any download failure is logged with its message
     * and rethrown wrapped, so Spring's error handling produces the response.
     */
    @RequestMapping(params = {"zigbeeDownload"}, method = {RequestMethod.HEAD, RequestMethod.GET})
    public void zigbeeDownload(@RequestParam("commandId") String commandId) {
        log.info("ApartmentPortalOtaUpgradeDownLoad zigbeeDownload start------------------------------------");
        if(StringUtils.isBlank(commandId)) {
            throw new RuntimeException("参数不能为空");
        }

        String filePath = apartmentPortalOtaUpgradeDownLoadService.getDownloadZigbeeOtaUpgradeFileUrl(commandId);
        try {
            downloadFile(filePath);
        } catch (Exception e) {
            log.error("ApartmentPortalOtaUpgradeDownLoadApiController zigbeeDownload error msg is {}", e.getMessage());
            throw new RuntimeException(e);
        }
    }

    @RequestMapping(params = {"gatewayDownload"}, method = {RequestMethod.HEAD, RequestMethod.GET})
    public void gatewayDownload(@RequestParam("commandId") String commandId) {
        log.info("ApartmentPortalOtaUpgradeDownLoad gatewayDownload start------------------------------------");
        // A blank commandId just ends the request with no body, and download errors below are only
        // logged.
        if(StringUtils.isBlank(commandId)) {
            return;
        }

        String filePath = apartmentPortalOtaUpgradeDownLoadService.getDownloadGatewayOtaUpgradeFileUrl(commandId);
        try {
            downloadFile(filePath);
        } catch (Exception e) {
            log.error("ApartmentPortalOtaUpgradeDownLoadApiController gatewayDownload error msg is {}", e.getMessage());
        }
    }

    /**
     * Throws a RuntimeException when the path is blank or FileUtils.fileExists rejects it. The
     * existence check gets the path exactly as the service returned it, while the file itself is
     * opened under systemFilePath.
     */
    private void downloadFile(String filePath) {
        if (StringUtils.isBlank(filePath)) {
            throw new RuntimeException("文件不存在");
        }

        if (!FileUtils.fileExists(filePath)) {
            throw new RuntimeException("文件不存在");
        }

        try {
            File file = new File(FileUtils.systemFilePath + "/" + filePath);
            // reset clears any buffered data and headers before the download headers are set.
            response.reset();
            response.setHeader("Access-Control-Allow-Origin", "*");
            // The file name comes from the resolved File, so only the last path segment reaches
            // the client.
            response.addHeader("Content-Disposition", "attachment;fileName=" + file.getName());
            try (InputStream fis = new FileInputStream(file);
                 ServletOutputStream sos = response.getOutputStream()) {
                // Content-Length is taken from available() on the freshly opened stream.
                response.addHeader("Content-Length", String.valueOf(fis.available()));
                // Copies the file in 4 KB chunks until read returns -1. Try-with-resources closes
                // both streams.
                byte[] buffer = new byte[1024 * 4];
                int bytesRead;
                while ((bytesRead = fis.read(buffer)) != -1) {
                    sos.write(buffer, 0, bytesRead);
                }
            } catch (IOException e) {
                throw e;
            }
            response.flushBuffer();
            log.error("ApartmentPortalOtaUpgradeDownLoadApiController downloadFile success");
        } catch (Exception e) {
            // Every failure, including the IOException rethrown above, leaves as a
            // RuntimeException with a fixed message.
            throw new RuntimeException("下载文件失败");
        }
    }
}
