/*
 * Exposes four POST endpoints for the mobile app's message records. Each one reads its values from
 * a JSON body parsed by fastjson. Where a user is needed, the name comes from the "user_name"
 * request parameter, not from the body. The values go to MessageRecordAppService, and its
 * AppResultMessage is returned unchanged. Absent body keys reach the service as null strings,
 * because getString returns null for a missing key.
 */
package com.quanetia.zkbiosecurity.message.center.app.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.message.center.app.service.MessageRecordAppService;
import com.quanetia.zkbiosecurity.message.center.vo.MessageRecordItem;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@ApiIgnore
@RequestMapping("/app/v1/messageRecord")
public class MessageRecordAppController {

    /**
     * Spring injects a request-scoped proxy here, so this singleton controller reads the
     * parameters of the HTTP request currently being handled.
     */
    @Autowired
    protected HttpServletRequest request;

    @Autowired
    private MessageRecordAppService messageRecordAppService;

    /**
     * POST /app/v1/messageRecord/getMessageRecordList
     *
     * @param data request body with optional "pageNo" (1-based, default 1), "pageSize" (default 20),
     *             "loginType", "msgType" and "filter"
     */
    @RequestMapping(value = "/getMessageRecordList", method = RequestMethod.POST)
    public AppResultMessage getMessageRecordList(@RequestBody JSONObject data) {
        // The user name is taken from the query or form parameters; a "user_name" key inside the
        // JSON body is ignored.
        String userName = request.getParameter("user_name");
        // containsKey only checks presence: a key sent with a null value passes the check, and
        // getIntValue then yields 0. For pageNo that makes the index handed to the service -1.
        int pageNo = data.containsKey("pageNo") ? data.getIntValue("pageNo") : 1;
        int pageSize = data.containsKey("pageSize") ? data.getIntValue("pageSize") : 20;
        String loginType = data.getString("loginType");
        String msgType = data.getString("msgType");
        String filter = data.getString("filter");
        // Only non-blank msgType and filter are copied onto the query item, so an empty or
        // whitespace value leaves that field unset rather than set to blank.
        MessageRecordItem messageRecordItem = new MessageRecordItem();
        if (StringUtils.isNotBlank(msgType)) {
            messageRecordItem.setMsgType(msgType);
        }
        if (StringUtils.isNotBlank(filter)) {
            messageRecordItem.setAppFilter(filter);
        }
        // The 1-based page number is passed as pageNo - 1, a 0-based index: pageNo 1 becomes 0 and
        // pageNo 3 becomes 2. pageSize is passed as read.
        return messageRecordAppService.getMessageRecordList(userName, loginType, messageRecordItem, pageNo - 1, pageSize);
    }

    /**
     * POST /app/v1/messageRecord/getDetailByIdAndType
     *
     * @param data request body with "id", "businessId", "businessType" and "content"
     */
    @RequestMapping(value = "/getDetailByIdAndType", method = RequestMethod.POST)
    public AppResultMessage getDetailByIdAndType(@RequestBody JSONObject data) {
        // All four values are passed through as read, with null for any key the body omits.
        String id = data.getString("id");
        String businessId = data.getString("businessId");
        String businessType = data.getString("businessType");
        String content = data.getString("content");
        return messageRecordAppService.getDetailByIdAndType(id, businessId, businessType, content);
    }

    /**
     * POST /app/v1/messageRecord/getMessageType
     *
     * @param data request body with "loginType"
     */
    @RequestMapping(value = "/getMessageType", method = RequestMethod.POST)
    public AppResultMessage getMessageType(@RequestBody JSONObject data) {
        String userName = request.getParameter("user_name");
        String loginType = data.getString("loginType");
        return messageRecordAppService.getMessageType(userName, loginType);
    }

    /**
     * POST /app/v1/messageRecord/setMessageRead
     */
    @RequestMapping(value = "/setMessageRead", method = RequestMethod.POST)
    public AppResultMessage setMessageRead(@RequestBody JSONObject data) {
        // ids is handed to the service as one string; this method does not split or check it.
        String ids = data.getString("ids");
        String userName = request.getParameter("user_name");
        String loginType = data.getString("loginType");
        String msgType = data.getString("msgType");
        return messageRecordAppService.setMessageRead(ids, userName, loginType, msgType);
    }
}
