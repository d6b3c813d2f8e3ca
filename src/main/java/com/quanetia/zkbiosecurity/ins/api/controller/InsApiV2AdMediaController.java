/*
 * Versioned copy of the ad media lookup and delete endpoints, mounted under /api/v2/adMedia and
 * sharing the AdMedia Swagger tag with the unversioned controller. Both handlers resolve a media
 * record by the name taken from the path, through the injected ad media service. Replies follow
 * the same codes as the unversioned endpoints: -70 when the name is unknown on delete and -1 when
 * deletion throws.
 */
package com.quanetia.zkbiosecurity.ins.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ins.api.vo.InsApiAdMediaItem;
import com.quanetia.zkbiosecurity.ins.service.InsAdMediaService;
import com.quanetia.zkbiosecurity.ins.vo.InsAdMediaItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/api/v2/adMedia")
@Api(tags = "AdMedia", description = "ins adMedia")
public class InsApiV2AdMediaController {

    private static final Logger log = LoggerFactory.getLogger(InsApiV2AdMediaController.class);

    @Autowired
    private InsAdMediaService insAdMediaService;

    /**
     * The result is wrapped as success whether or not a record was found, and null is passed to
     * createAdMedia when none exists. Exceptions from the service are not caught here, so they
     * leave the handler instead of becoming a -1 reply.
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
     * Deletes the item with the given name, taken from the path. Returns -70 when no item has
     * that name, -1 on an exception, and otherwise the default-constructed message.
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
            // Deletion goes by the id of the record found above, so the name only serves to locate
            // that record.
            insAdMediaService.deleteByIds(insAdMediaItem.getId());
        } catch (Exception e) {
            // The log text matches the unversioned controller's, so a log line alone does not show
            // which path was called.
            log.error("api adMedia/delete error ", e);
            rs = new ApiResultMessage(-1, I18nUtil.i18nCode("common_api_programError"));
        }
        return rs;
    }

}
