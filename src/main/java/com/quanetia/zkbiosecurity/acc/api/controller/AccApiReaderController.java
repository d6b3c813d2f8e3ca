/*
 * Serves read-only reader data as JSON under /api/reader, either one reader by id or a page of
 * readers. Each stored AccReaderItem is converted by AccApiReaderItem.createApiReader and wrapped
 * in a success message. Nothing is caught here, so exceptions propagate to Spring.
 */
package com.quanetia.zkbiosecurity.acc.api.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiReaderItem;
import com.quanetia.zkbiosecurity.acc.service.AccReaderService;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderItem;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;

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
@RequestMapping(value = "/api/reader")
@Api(tags = "AccReader", description = "acc reader")
public class AccApiReaderController {

    @Autowired
    private AccReaderService accReaderService;

    @ApiOperation(value = "Get Acc Reader Info By Id", notes = "Return Acc Reader Object", response = ApiResultMessage.class)
    @RequestMapping(value = "/getAcc", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    public ApiResultMessage getReaderById(@RequestParam(name = "id") String id) {
        // The lookup result goes to the factory unchecked, so an unknown id still returns success
        // with whatever the factory produces.
        AccReaderItem accReaderItem = accReaderService.getItemById(id);
        AccApiReaderItem accApiReaderItem = AccApiReaderItem.createApiReader(accReaderItem);
        return ApiResultMessage.successMessage(accApiReaderItem);
    }

    @ResponseBody
    @RequestMapping(value = "/accList", method = RequestMethod.GET, produces = {"application/json"})
    @ApiOperation(value = "Get Acc Readers", notes = "Return Acc Reader List", response = ApiResultMessage.class)
    public ApiResultMessage list(@RequestParam(name = "pageNo") Integer pageNo, @RequestParam(name = "pageSize") Integer pageSize) {
        List<AccApiReaderItem> accApiReaderItemList = Lists.newArrayList();
        // pageNo is converted to a zero-based index without a positivity check: pageNo 0 passes -1
        // to the service, and a missing or negative value is not rejected here.
        List<AccReaderItem> accReaderItemList = this.accReaderService.getItemsByPage(new AccReaderItem(), pageNo - 1, pageSize).getData();
        if (!accReaderItemList.isEmpty()) {
            accReaderItemList.forEach(accReaderItem -> {
                AccApiReaderItem accApiReaderItem = AccApiReaderItem.createApiReader(accReaderItem);
                // Readers the factory cannot convert are skipped, so the list may be shorter than
                // pageSize.
                if (accApiReaderItem != null) {
                    accApiReaderItemList.add(accApiReaderItem);
                }
            });

        }
        return ApiResultMessage.successMessage(accApiReaderItemList);
    }
}
