/*
 * Serves the app's message calls (list, detail, type list, mark as read) for a user given by name.
 * The name is resolved to a user id through the session subject cached in Redis, and the
 * message-record services are then queried with that id. The list call also fills in each record's
 * formatted creation time. The read call sets this user's receiver rows for the chosen records to
 * state "1".
 */
package com.quanetia.zkbiosecurity.message.center.app.service.impl;

import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.message.center.app.service.MessageRecordAppService;
import com.quanetia.zkbiosecurity.message.center.service.MessageRecordReceiverService;
import com.quanetia.zkbiosecurity.message.center.service.MessageRecordService;
import com.quanetia.zkbiosecurity.message.center.vo.MessageRecordItem;
import com.quanetia.zkbiosecurity.security.SessionManager;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

/**
 * App登录用户（userName）收到的消息
 */
@Service
public class MessageRecordAppServiceImpl implements MessageRecordAppService {

    /** 接收人已读 */
    private static final String STATE_READ = "1";

    @Autowired
    private MessageRecordService messageRecordService;

    @Autowired
    private MessageRecordReceiverService messageRecordReceiverService;

    /**
     * Holds the session subjects that userId looks up by access-token key.
     */
    @Autowired
    private RedisTemplate<Object, Object> redisTemplate;

    @Override
    @SuppressWarnings("unchecked")
    public AppResultMessage getMessageRecordList(String userName, String loginType, MessageRecordItem item, int page, int rows) {
        // Sets the receiver filter to the resolved id, so the page holds only records addressed to
        // this user; the caller's item is changed in place.
        item.setRecordReceiverId(userId(userName));
        // Only the page's data list is returned, not the Pager's totals; the unchecked warning
        // comes from reading that raw data list as message items.
        List<MessageRecordItem> items = messageRecordService.getItemsByPage(item, page, rows).getData();
        // Each record gets a display string of its creation time in the YYYY_MM_DD_HH_MM_SS style.
        items.forEach(record -> record.setCreateTimeStr(DateUtil.dateToString(record.getCreateTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS)));
        return new AppResultMessage(items);
    }

    @Override
    public AppResultMessage getDetailByIdAndType(String id, String businessId, String businessType, String content) {
        // Only id is used to find the record; a blank or unknown id gives a result message that
        // wraps null.
        return new AppResultMessage(messageRecordService.getItemById(id));
    }

    @Override
    public AppResultMessage getMessageType(String userName, String loginType) {
        // The same translated type list is returned whatever the user or login type.
        return new AppResultMessage(messageRecordService.getMsgTypeList());
    }

    /**
     * ids为空时，把该类型（msgType）的全部消息设为已读
     */
    @Override
    public AppResultMessage setMessageRead(String ids, String userName, String loginType, String msgType) {
        String userId = userId(userName);
        List<String> recordIds = StrUtil.strToList(ids);
        if (recordIds.isEmpty()) {
            // Takes the ids of every record of msgType addressed to this user, so all of them are
            // marked read.
            recordIds = messageRecordService.getByCondition(new MessageRecordItem().setRecordReceiverId(userId).setMsgType(msgType)).stream()
                .map(MessageRecordItem::getId).collect(Collectors.toList());
        }
        // Only this user's receiver rows change; other receivers of the same records keep their
        // state.
        messageRecordReceiverService.updateStateByReceiverIdAndRecordIds(userId, recordIds, STATE_READ);
        return AppResultMessage.successMessage();
    }

    /**
     * App登录用户的权限主体存于auth:access_token:用户名
     */
    private String userId(String userName) {
        // A blank name skips the Redis lookup.
        Object subject = StringUtils.isBlank(userName) ? null : redisTemplate.opsForValue().get(SessionManager.ACCESS_TOKEN_KEY + userName);
        // Falls back to the name itself when no SecuritySubject is cached under the key, e.g.
        // "admin" with no entry gives user id "admin".
        return subject instanceof SecuritySubject ? ((SecuritySubject) subject).getUserId() : userName;
    }
}
