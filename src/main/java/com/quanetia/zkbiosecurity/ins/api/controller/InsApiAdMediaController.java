/*
 * Serves the ad media REST endpoints under /api/adMedia: an upload that creates or updates a
 * record keyed by media name, a lookup by name, and a delete by name. Each handler turns the
 * request into calls on the injected ad media service and reports the outcome as an
 * ApiResultMessage, with a distinct negative code for each rejection. The upload checks the file
 * and the name, derives a suffix and a media type from the uploaded file name, and enforces a size
 * cap. It then stores the file on the server and saves the record pointing at it. Lookup and
 * delete both find the record by its name first.
 */
package com.quanetia.zkbiosecurity.ins.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ins.api.vo.InsApiAdMediaItem;
import com.quanetia.zkbiosecurity.ins.constants.InsConstant;
import com.quanetia.zkbiosecurity.ins.service.InsAdMediaService;
import com.quanetia.zkbiosecurity.ins.vo.InsAdMediaItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

import springfox.documentation.annotations.ApiIgnore;

@Controller
@RequestMapping(value = "/api/adMedia")
@Api(tags = "AdMedia", description = "ins adMedia")
public class InsApiAdMediaController {

    private static final Logger log = LoggerFactory.getLogger(InsApiAdMediaController.class);

    /**
     * Single service used by all three handlers for lookup by name, saving and deleting by id.
     */
    @Autowired
    private InsAdMediaService insAdMediaService;

    /**
     * Upload handler; early returns are -73 for an empty file, -74 for a blank mediaName, -71 for
     * an unsupported suffix and -72 for an oversized file, while any exception is logged and ends
     * in -1.
     */
    @ResponseBody
    @RequestMapping(value = "/add", method = RequestMethod.POST, produces = {"application/json"})
    @ApiOperation(value = "Add Ad Media", notes = "Create Or Update Ad Media", response = ApiResultMessage.class)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "mediaName", value = "Ad Name", required = true, paramType = "form", dataType = "string")
    })
    @ApiLogRequest
    public ApiResultMessage add(@ApiIgnore InsApiAdMediaItem adMedia, @RequestParam("file") MultipartFile file) {
        // Success reply is prepared before the try, so only the catch block replaces it; every
        // rejection returns directly instead.
        ApiResultMessage rs = ApiResultMessage.successMessage();
        if (file.isEmpty()) {
            return ApiResultMessage.message(-73, I18nUtil.i18nCode("ins_media_fileEmpty"));
        }
        if (StringUtils.isBlank(adMedia.getMediaName())) {
            return ApiResultMessage.message(-74, I18nUtil.i18nCode("ins_media_fileNameNotNull"));
        }
        try {
            // Looking the name up first makes a repeat upload with the same mediaName reuse and
            // overwrite the stored record instead of starting from a new item.
            InsAdMediaItem adMediaItem = insAdMediaService.getItemByName(adMedia.getMediaName());
            if (adMediaItem == null) {
                adMediaItem = new InsAdMediaItem();
            }
            adMediaItem.setMediaResType("1");
            adMediaItem.setMediaName(adMedia.getMediaName());
            String mediaSuffix = file.getOriginalFilename();
            String type = "";
            // Keeps the text after the last dot, so "clip.mp4" gives "mp4"; with no dot
            // lastIndexOf is -1, so the whole name becomes the suffix, and a null original name
            // throws and ends in the -1 reply.
            mediaSuffix = mediaSuffix.substring(mediaSuffix.lastIndexOf(".") + 1);
            adMediaItem.setMediaSuffix(mediaSuffix);
            //根据后缀名判断文件类型
            if (InsConstant.pictureType.contains(mediaSuffix)) {
                type = "1";
            } else if (InsConstant.videoType.contains(mediaSuffix)) {
                type = "2";
            }
            if (StringUtils.isBlank(type)) {
                return ApiResultMessage.message(-71, I18nUtil.i18nCode("ins_media_type_nonsupport"));
            }
            // Two integer divisions truncate, so 50,999,999 bytes gives 50 and passes, while
            // 51,000,000 gives 51 and is rejected.
            long size = file.getSize() / 1000 / 1000;
            if (size > 50L) {
                return ApiResultMessage.message(-72, I18nUtil.i18nCode("ins_media_size_over"));
            }
            // The stored file name is the current time in milliseconds plus the suffix, so the
            // uploader's base name is not kept on disk.
            String fileName = System.currentTimeMillis() + "." + mediaSuffix;
            // The file is written before saveItem runs, so the record is given the path returned
            // by this save.
            String photoPath = FileUtil.saveFileToServer("ins", "adpic", fileName, file);
            adMediaItem.setMediaPath(photoPath);
            adMediaItem.setMediaType(type);
            insAdMediaService.saveItem(adMediaItem, "");
        } catch (Exception e) {
            log.error("api adMedia/add error ", e);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }
        return rs;
    }

    /**
     * Lookup has no try block and no not-found branch: whatever getItemByName returns, null
     * included, goes to createAdMedia and is wrapped as a success message.
     */
    @ResponseBody
    @RequestMapping(value = "/get/{name}", method = RequestMethod.GET, produces = {"application/json"})
    @ApiOperation(value = "Get Ad Media", notes = "Get Ad Media By Name", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"name"})
    public ApiResultMessage getByName(@PathVariable String name) {
        InsAdMediaItem insAdMediaItem = insAdMediaService.getItemByName(name);
        return ApiResultMessage.successMessage(InsApiAdMediaItem.createAdMedia(insAdMediaItem));
    }

    /**
     * Delete resolves the name to a record, answers -70 when none exists and otherwise deletes by
     * that record's id. Success is a default-constructed message, not successMessage().
     */
    @ResponseBody
    @RequestMapping(value = "/delete/{name}", method = RequestMethod.POST, produces = {"application/json"})
    @ApiOperation(value = "Delete Ad Media", notes = "Delete Ad Media By Name", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"name"})
    public ApiResultMessage deleteByName(@PathVariable String name) {
        ApiResultMessage rs = new ApiResultMessage();
        try {
            InsAdMediaItem insAdMediaItem = insAdMediaService.getItemByName(name);
            if (insAdMediaItem == null) {
                return ApiResultMessage.message(-70, I18nUtil.i18nCode("ins_media_notExist"));
            }
            insAdMediaService.deleteByIds(insAdMediaItem.getId());
        } catch (Exception e) {
            log.error("api adMedia/delete error ", e);
            rs = new ApiResultMessage(-1, I18nUtil.i18nCode("common_api_programError"));
        }
        return rs;
    }

}
