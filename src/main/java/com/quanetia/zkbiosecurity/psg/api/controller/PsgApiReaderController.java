/*
 * Serves read-only reader data under /api/psgReader by fetching PsgReaderItem records from
 * PsgReaderService and converting each one through PsgApiReaderItem.createApiReader. The single
 * lookup checks the id and that the reader exists before converting it. The list endpoint checks
 * the paging input first, then turns the 1-based page number into the service's 0-based index. Bad
 * input comes back as an ApiResultMessage error code rather than an exception.
 */
package com.quanetia.zkbiosecurity.psg.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.psg.service.PsgReaderService;
import com.quanetia.zkbiosecurity.psg.vo.PsgReaderItem;
import com.quanetia.zkbiosecurity.psg.vo.api.vo.PsgApiReaderItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/api/psgReader")
@Api(tags = "PsgReader", description = "psg reader")
public class PsgApiReaderController {

    @Autowired
    private PsgReaderService psgReaderService;

    @ApiOperation(value = "Get Psg Reader Info By Id",
            notes = "Return Psg Reader Object",
            response = ApiResultMessage.class)
    @RequestMapping(value = "/getById", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseBody
    @ApiLogRequest(requestParams = {"id"})
    public ApiResultMessage getReaderById(@RequestParam(name = "id", required = false) String id) {
        // Blank covers a null, empty or whitespace-only id, and each is answered with -263 before
        // the service is called.
        if (StringUtils.isBlank(id)) {
            return ApiResultMessage.message(-263, I18nUtil.i18nCode("common_api_readerIdNotNull"));
        }

        PsgReaderItem psgReaderItem = psgReaderService.getItemById(id);
        // A missing reader gets -264, so createApiReader is only ever called with a non-null item.
        if (psgReaderItem == null) {
            return ApiResultMessage.message(-264, I18nUtil.i18nCode("common_api_readerNotExist"));
        }

        PsgApiReaderItem psgApiReaderItem = PsgApiReaderItem.createApiReader(psgReaderItem);

        return ApiResultMessage.successMessage(psgApiReaderItem);
    }


    @ResponseBody
    @RequestMapping(value = "/list", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Get Psg Readers",
            notes = "Return Psg Reader List",
            response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"pageNo", "pageSize"})
    public ApiResultMessage list(@RequestParam(name = "pageNo", required = false) Integer pageNo,
                                 @RequestParam(name = "pageSize", required = false) Integer pageSize) {

        // Both parameters are optional at binding, so this check supplies the localized not-null
        // message; without it, the comparison below would throw while unboxing null.
        if(pageNo == null || pageSize == null){
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageNotNull"));
        }

        // Null values and non-positive values share code -90 but carry different message keys,
        // pageNotNull and pageValid.
        if (pageNo > 0 && pageSize > 0) {

            List<PsgApiReaderItem> psgApiReaderItemList = new ArrayList<>();

            // pageNo=1 with pageSize=50 asks for index 0 with 50 rows. No upper limit on pageSize
            // is applied here.
            Pager pager = psgReaderService.getItemsByPage(
                    new PsgReaderItem(),
                    pageNo - 1,
                    pageSize);

            List<PsgReaderItem> psgReaderItemList = pager.getData();

            if (!psgReaderItemList.isEmpty()) {
                psgReaderItemList.forEach(psgReaderItem -> {
                    PsgApiReaderItem psgApiReaderItem =
                            PsgApiReaderItem.createApiReader(psgReaderItem);
                    if (psgApiReaderItem != null) {
                        psgApiReaderItemList.add(psgApiReaderItem);
                    }
                });
            }
            // Only the converted items are returned; unlike the device list, the pager itself is
            // not passed on.
            return ApiResultMessage.successMessage(psgApiReaderItemList);
        } else {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
        }
    }

}
