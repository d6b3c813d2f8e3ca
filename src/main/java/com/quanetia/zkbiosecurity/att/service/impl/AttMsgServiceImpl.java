/*
 * Reads a receiver's message-centre records of one type (to-do or notice), keeps only those of the
 * chosen business codes, and joins each record to the receiver's read state from the receiver rows
 * in one batched lookup. getTodoMsg and getNotifyMsg page that joined list in memory into app
 * items. statisticalMsgCount counts the records whose state is not read. changeMsgStatus writes
 * the read state onto every receiver row of the given messages. records must run before states,
 * because states looks up only the ids that records returned.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.att.api.msg.vo.AppBaseMessageItem;
import com.quanetia.zkbiosecurity.att.api.msg.vo.AppNotifyMsgMessageItem;
import com.quanetia.zkbiosecurity.att.api.msg.vo.AppTodoMsgMessageItem;
import com.quanetia.zkbiosecurity.att.service.AttMsgService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKPageResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.message.center.constants.MessageCenterConstants;
import com.quanetia.zkbiosecurity.message.center.dao.MessageRecordReceiverDao;
import com.quanetia.zkbiosecurity.message.center.model.MessageRecordReceiver;
import com.quanetia.zkbiosecurity.message.center.service.MessageRecordReceiverService;
import com.quanetia.zkbiosecurity.message.center.service.MessageRecordService;
import com.quanetia.zkbiosecurity.message.center.vo.MessageRecordItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The messages of the message centre that a person (customerId, the receiver) has: his to-do
 * messages and his notices, whether he read them (0 no, 1 yes), and their counts.
 */
@Service
public class AttMsgServiceImpl implements AttMsgService {

    /**
     * State codes stored on a receiver row; a message with no row for the receiver, or with a
     * blank state, is treated as unread.
     */
    private static final String STATE_UNREAD = "0";
    private static final String STATE_READ = "1";

    @Autowired
    private MessageRecordService messageRecordService;
    @Autowired
    private MessageRecordReceiverService messageRecordReceiverService;
    @Autowired
    private MessageRecordReceiverDao messageRecordReceiverDao;

    /**
     * @param userId the receiver
     * @param page the page, counted from 1
     * @param size the size of a page
     * @param businessCodes the business types (codes, joined) taken, all when none
     * @param filter a text the title or content holds
     */
    @Override
    public ZKPageResultMsg getTodoMsg(String userId, int page, int size, String businessCodes, String filter) {
        // The constructor reference is the factory page calls once per row, so every row of this
        // page comes out as a to-do item.
        return page(userId, MessageCenterConstants.MSGTYPE_TODO, page, size, businessCodes, filter, AppTodoMsgMessageItem::new);
    }

    /**
     * As getTodoMsg, for the notices.
     */
    @Override
    public ZKPageResultMsg getNotifyMsg(String userId, int page, int size, String businessCodes, String filter) {
        return page(userId, MessageCenterConstants.MSGTYPE_NOTIFY, page, size, businessCodes, filter, AppNotifyMsgMessageItem::new);
    }

    /**
     * Every matching record is read first, and skip and limit then pick the page in memory, so the
     * total is the full count of matching records rather than the page's size.
     */
    private ZKPageResultMsg page(String receiverId, String msgType, int page, int size, String businessCodes, String filter,
        Supplier<? extends AppBaseMessageItem> itemType) {
        List<MessageRecordItem> records = records(receiverId, msgType, businessCodes, filter);
        Map<String, String> states = states(receiverId, records);
        // Offset of the page's first row; a page of 0 or below is taken as page 1, and a size
        // below 1 as 1. Example: page 3 with size 10 gives 2 * 10 = 20, so rows 21 to 30 are
        // shown.
        int first = Math.max(page - 1, 0) * Math.max(size, 1);
        List<AppBaseMessageItem> rows = records.stream().skip(first).limit(Math.max(size, 1)).map(record -> {
            AppBaseMessageItem item = itemType.get();
            // A message with no state entry shows as unread (0); Short.valueOf throws
            // NumberFormatException if a stored state is not a number.
            item.setId(record.getId()).setBusinessId(record.getBusinessId()).setBusinessCode(record.getBusinessType())
                .setTitle(record.getTitle()).setType(record.getMsgType()).setContent(record.getContent()).setReceiverId(receiverId)
                .setHref(record.getHref()).setRemindTime(DateUtil.dateToString(record.getCreateTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS))
                .setStatus(Short.valueOf(states.getOrDefault(record.getId(), STATE_UNREAD)));
            return item;
        }).collect(Collectors.toList());
        Pager pager = new Pager(page, size);
        // The total comes from the whole filtered list, not from the rows of this page.
        pager.setTotal(records.size());
        pager.setData(rows);
        return new ZKPageResultMsg(pager, page, size);
    }

    /**
     * @return the receiver's messages of the type, newest first
     */
    private List<MessageRecordItem> records(String receiverId, String msgType, String businessCodes, String filter) {
        // A blank receiver gives an empty list without a query, so the page comes out empty and
        // both counts are zero.
        if (StringUtils.isBlank(receiverId)) {
            return new ArrayList<>();
        }
        // The receiver, the type and the text filter go into the query; the business codes are
        // applied afterwards in memory.
        MessageRecordItem condition = new MessageRecordItem().setRecordReceiverId(receiverId).setMsgType(msgType).setAppFilter(filter);
        condition.setEquals(true);
        // With an empty code list every record is kept; otherwise a record stays only when its
        // business type is one of the codes, e.g. codes [A, B] keep a record of type B and drop
        // one of type C.
        List<String> codes = StrUtil.strToList(businessCodes);
        return messageRecordService.getByCondition(condition).stream()
            .filter(record -> codes.isEmpty() || codes.contains(record.getBusinessType())).collect(Collectors.toList());
    }

    /**
     * @return by message, whether the receiver read it
     */
    private Map<String, String> states(String receiverId, List<MessageRecordItem> records) {
        // An empty record list skips the receiver lookup entirely, so the DAO is never given an
        // empty id list.
        if (records.isEmpty()) {
            return Collections.emptyMap();
        }
        // One query fetches the receiver's rows for all the listed ids; where a message has
        // several rows for the receiver, the first one returned wins, and a blank state is stored
        // as unread.
        return messageRecordReceiverDao.findByReceiverIdAndMessageRecordIdIn(receiverId,
            records.stream().map(MessageRecordItem::getId).collect(Collectors.toList())).stream()
            .collect(Collectors.toMap(MessageRecordReceiver::getMessageRecordId, receiver -> StringUtils.defaultIfBlank(receiver.getState(),
                STATE_UNREAD), (first, second) -> first));
    }

    /**
     * Marks the messages (ids, joined) read by their receivers.
     */
    @Override
    public ZKPageResultMsg changeMsgStatus(String msgId) {
        // Each id of the joined string is handled on its own; an id with no receiver rows changes
        // nothing.
        for (String recordId : StrUtil.strToList(msgId)) {
            for (MessageRecordReceiver receiver : messageRecordReceiverDao.findByMessageRecordId(recordId)) {
                // The update runs once per receiver row, each time for that row's receiver and
                // this single message.
                messageRecordReceiverService.updateStateByReceiverIdAndRecordIds(receiver.getReceiverId(), Collections.singletonList(recordId),
                    STATE_READ);
            }
        }
        // Success is returned whether or not any row was found.
        return ZKPageResultMsg.successMsg();
    }

    /**
     * @param type the business types (codes, joined) counted, all when none
     * @return how many to-do messages (todoMsgCount) and notices (notifyMsgCount) the receiver has
     *         not read
     */
    @Override
    public ZKPageResultMsg statisticalMsgCount(String userId, String type) {
        ZKPageResultMsg msg = ZKPageResultMsg.successMsg();
        // Each count runs records and states again with no text filter, so it covers every message
        // of that type and those codes.
        msg.setData(new JSONObject().fluentPut("todoMsgCount", unread(userId, MessageCenterConstants.MSGTYPE_TODO, type))
            .fluentPut("notifyMsgCount", unread(userId, MessageCenterConstants.MSGTYPE_NOTIFY, type)));
        return msg;
    }

    /**
     * Counts the records whose state is not read; a record with no receiver row counts as unread.
     */
    private long unread(String receiverId, String msgType, String businessCodes) {
        List<MessageRecordItem> records = records(receiverId, msgType, businessCodes, null);
        Map<String, String> states = states(receiverId, records);
        return records.stream().filter(record -> !STATE_READ.equals(states.get(record.getId()))).count();
    }
}
