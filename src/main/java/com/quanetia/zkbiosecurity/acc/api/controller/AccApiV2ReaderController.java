/*
 * Serves a paged list of readers as JSON through a GET endpoint. The handler validates pageNo and
 * pageSize, then reads one page of internal reader items from the reader service. It converts each
 * item to the API view, skipping null conversions, and returns the service's pager carrying the
 * converted list inside a success result.
 */
package com.quanetia.zkbiosecurity.acc.api.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiReaderItem;
import com.quanetia.zkbiosecurity.acc.service.AccReaderService;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderItem;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/api/v2/reader")
@Api(tags = "AccReader", description = "acc reader")
public class AccApiV2ReaderController {

    /**
     * Injected by Spring and used by the list handler.
     */
    @Autowired
    private AccReaderService accReaderService;

    /**
     * @Description: get all acc reader list
     * @param pageNo
     * @param pageSize
     * @return : com.quanetia.zkbiosecurity.base.vo.ApiResultMessage
     */
    @ResponseBody
    @RequestMapping(value = "/list", method = RequestMethod.GET, produces = {"application/json"})
    @ApiOperation(value = "Get Acc Readers", notes = "Return Acc Reader List", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"pageNo", "pageSize"})
    public ApiResultMessage list(@RequestParam(name = "pageNo", required = false) Integer pageNo,
                                 @RequestParam(name = "pageSize", required = false) Integer pageSize) {

        // Optional bindings let a missing parameter reach this check and return -90 instead of a
        // framework error.
        if (pageNo == null || pageSize == null) {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("acc_api_parameterValueCannotBeNull"));
        }
        // Zero or negative values also return -90; this handler checks no upper limit on pageSize,
        // so any positive size goes on to the service.
        if (pageNo <= 0 || pageSize <= 0) {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
        }
        List<AccApiReaderItem> accApiReaderItemList = Lists.newArrayList();
        // The one-based pageNo is decremented: pageNo=4 with pageSize=25 becomes 3 and 25 for the
        // service.
        Pager pager = accReaderService.getItemsByPage(new AccReaderItem(), pageNo - 1, pageSize);
        List<AccReaderItem> accReaderItemList = (List<AccReaderItem>) pager.getData();
        if (!accReaderItemList.isEmpty()) {
            accReaderItemList.forEach(accReaderItem -> {
                AccApiReaderItem accApiReaderItem = AccApiReaderItem.createApiReader(accReaderItem);
                // Skipping nulls means the returned list may be shorter than the page the service
                // produced.
                if (accApiReaderItem != null) {
                    accApiReaderItemList.add(accApiReaderItem);
                }
            });
        }
        // Replaces the pager's data in place, so its paging fields are returned unchanged.
        pager.setData(accApiReaderItemList);
        return ApiResultMessage.successMessage(pager);

    }
}
