/*
 * Serves a paged, read-only JSON list of visitor levels. The handler checks the paging values and
 * asks VisLevelService for one page, using an empty VisLevelItem as the filter. It converts each
 * entry with VisApiLevelItem.createApiLevel and wraps the list in an ApiResultMessage. Bad paging
 * gives code -90 and any exception gives code -1.
 */
package com.quanetia.zkbiosecurity.vis.api.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiLevelItem;
import com.quanetia.zkbiosecurity.vis.service.VisLevelService;
import com.quanetia.zkbiosecurity.vis.vo.VisLevelItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/api/visLevel")
@Api(tags = "VisLevel", description = "visitor level")
public class VisApiVisLevelController {

    private static final Logger log = LoggerFactory.getLogger(VisApiVisLevelController.class);

    @Autowired
    private VisLevelService visLevelService;

    @ApiOperation(value = "Get Vis Level List", notes = "Return Vis Level List", response = ApiResultMessage.class)
    @RequestMapping(value = "/list", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    public ApiResultMessage getVisLevelList(@RequestParam("pageNo") Integer pageNo, @RequestParam("pageSize") Integer pageSize) {
        ApiResultMessage rs = null;
        if (pageNo > 0 && pageSize > 0) {
            try {
                List<VisApiLevelItem> visApiLevelItems = Lists.newArrayList();
                // The service takes a zero-based page index, so pageNo 1 with pageSize 10 asks for
                // index 0, the first ten levels.
                List<VisLevelItem> visLevelItemList = visLevelService.getItemsByPage(new VisLevelItem(), pageNo - 1, pageSize).getData();
                if (!visLevelItemList.isEmpty()) {
                    visLevelItemList.forEach(visLevelItem -> {
                        VisApiLevelItem visApiLevelItem = VisApiLevelItem.createApiLevel(visLevelItem);
                        // Items the converter maps to null are dropped, so the returned list can
                        // be shorter than the page the service gave.
                        if (visApiLevelItem != null) {
                            visApiLevelItems.add(visApiLevelItem);
                        }
                    });
                }
                // An empty page still yields a success message carrying an empty list.
                rs = ApiResultMessage.successMessage(visApiLevelItems);
            } catch (Exception e) {
                log.error("api visLevel/list error ", e);
                rs = ApiResultMessage.failedMessage(-1);
            }
        } else
            rs = ApiResultMessage.failedMessage(-90);
        return rs;
    }
}
