/*
 * Serves the one-to-one face comparison page and its API. The API reads the two uploaded photos,
 * Base64-encodes each one, and passes both strings, the chosen algorithm ids and the integration
 * server id to the comparison service. The service's result message is then localized and
 * returned. If either photo cannot be read or encodes to an empty string, the service is not
 * called and a default result message is localized instead.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vid.remote.VidFaceComparisonRemote;
import com.quanetia.zkbiosecurity.vid.service.VidFaceComparisonService;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

import java.util.Base64;

@Controller
public class VidFaceComparisonController extends BaseController implements VidFaceComparisonRemote {

    @Autowired
    private VidFaceComparisonService vidFaceComparisonService;

    /**
     * 人脸一对一对比页面
     * @return
     */
    @Override
    @RequiresPermissions("vid:faceComparisonOnebyOne")
    public ModelAndView index() {
        return new ModelAndView("vid/faceComparison/vidFaceComparisonOnebyOne");
    }

    @Override
    public ZKResultMsg faceComparisonOnebyOneAPI(@RequestParam("leftPhoto") MultipartFile leftPhotoFile, @RequestParam("rightPhoto") MultipartFile rightPhotoFile, @RequestParam("algorithmIds") String algorithmIds,
                                                 @RequestParam("ispIntegrationServerId") String ispIntegrationServerId) {
        // Default result, replaced only when both photos encode to non-empty strings and the
        // service is called.
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        Base64.Encoder base64Encoder = Base64.getEncoder();

        String leftPhoto = null;
        String rightPhoto = null;
        try {
            leftPhoto = base64Encoder.encodeToString(leftPhotoFile.getBytes());
            // The character class matches whitespace, '*', tab, newline and carriage return. The
            // basic encoder emits none of these, so this normally leaves the string unchanged.
            leftPhoto = leftPhoto.replaceAll("[\\s*\t\n\r]", "");
            rightPhoto = base64Encoder.encodeToString(rightPhotoFile.getBytes());
            rightPhoto = rightPhoto.replaceAll("[\\s*\t\n\r]", "");
        } catch (IOException e) {
            // A read failure is only logged. The photo that failed stays null, so the non-empty
            // check below skips the service call.
            log.info("Picture conversion error:------>" + e.getMessage());
        }

        // An empty upload encodes to "", which also skips the call.
        if (StringUtils.isNotEmpty(leftPhoto) && StringUtils.isNotEmpty(rightPhoto)) {
            zkResultMsg = vidFaceComparisonService.faceComparisonOnebyOneIVSAPI(leftPhoto, rightPhoto, algorithmIds, ispIntegrationServerId);
        }
        return I18nUtil.i18nMsg(zkResultMsg);
    }
}
