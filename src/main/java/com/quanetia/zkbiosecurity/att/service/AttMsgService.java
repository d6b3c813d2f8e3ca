package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.base.vo.ZKPageResultMsg;

public interface AttMsgService {
    /**
     * The page (counted from 1) comes before its size; the business types (codes, joined) and a
     * text of the title or content filter the messages.
     */
    ZKPageResultMsg getTodoMsg(String userId, int page, int size, String businessCodes, String filter);

    ZKPageResultMsg getNotifyMsg(String userId, int page, int size, String businessCodes, String filter);

    ZKPageResultMsg changeMsgStatus(String msgId);

    ZKPageResultMsg statisticalMsgCount(String userId ,String type);

}
