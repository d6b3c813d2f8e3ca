/*
 * Exposes POST endpoints for the mobile app that read a JSON body and delegate to `IasAppService`,
 * which builds the full response. The two list endpoints take the caller's identity from the
 * `user_name` and `user_id` request parameters, not from the body, and default paging to page 1
 * with 20 rows. `getEventList` converts the page to 0-based before calling the service, but
 * `getPartitionList` passes it unchanged. The single-event and partition-operation endpoints pass
 * body fields straight through.
 */
package com.quanetia.zkbiosecurity.ias.web.app.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.ias.service.IasAppService;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@ApiIgnore
@RequestMapping("/app/v1/ias")
public class IasAppController {

    private static final Logger log = LoggerFactory.getLogger(IasAppController.class);

    /**
     * The injected request is used on each call to read the current request's parameters.
     */
    @Autowired
    protected HttpServletRequest request;

    @Autowired
    private IasAppService iasAppService;


    @RequestMapping(value = "/getPartitionList", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    public AppResultMessage getPartitionList(@RequestBody JSONObject data) {
        String userName = request.getParameter("user_name");
        String userId = request.getParameter("user_id");
        // Keeps only the text before the first underscore, so "12_abc" becomes "12", and a value
        // with no underscore is kept whole. A request without `user_id` fails here, because
        // `split` is called on null.
        userId = userId.split("_")[0];
        String filter = data.getString("filter");
        //分页
        int pageNo = data.containsKey("pageNo") ? data.getIntValue("pageNo") : 1;
        int pageSize = data.containsKey("pageSize") ? data.getIntValue("pageSize") : 20;
        // Unlike `getEventList`, the page number reaches the service still 1-based.
        return iasAppService.getPartitionList(userName, userId, filter, pageNo, pageSize);
    }

    @RequestMapping(value = "/getEventList", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    public AppResultMessage getEventList(@RequestBody JSONObject data) {
        String userName = request.getParameter("user_name");
        String userId = request.getParameter("user_id");
        userId = userId.split("_")[0];
        //分页
        int pageNo = data.containsKey("pageNo") ? data.getIntValue("pageNo") : 1;
        int pageSize = data.containsKey("pageSize") ? data.getIntValue("pageSize") : 20;
        String filter = data.getString("filter");
        // Each bound is null when its key is absent, so the service may receive one bound, both or
        // neither.
        Date startTime = data.containsKey("startTime") ? data.getDate("startTime") : null;
        Date endTime = data.containsKey("endTime") ? data.getDate("endTime") : null;
        // The page is shifted to 0-based here, so the default page 1 becomes 0.
        return iasAppService.getEventsByFilters(userName, userId, filter, startTime, endTime, pageNo - 1, pageSize);
    }

    @RequestMapping(value = "/getEventById", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    public AppResultMessage getEventById(@RequestBody JSONObject data) {
        // fastjson returns null for a missing "id", and that null is passed on to the service.
        String eventId = data.getString("id");
        return iasAppService.getEventById(eventId);
    }

    @RequestMapping(value = "/operatePartition", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    public AppResultMessage operatePartition(@RequestBody JSONObject data) {
        String partitionId = data.getString("partitionId");
        String opType = data.getString("opType");
        // Both values are passed as raw strings; the service decides what each `opType` means.
        return iasAppService.operatePartition(partitionId, opType);
    }
}
