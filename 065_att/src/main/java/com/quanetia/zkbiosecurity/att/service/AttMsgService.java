package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.base.vo.ZKPageResultMsg;

public interface AttMsgService {
    /**
     * The argument order here is pageSize then pageIndex, the reverse of the other services. The
     * time bounds are Strings.
     */
    ZKPageResultMsg getTodoMsg(String userId, int pageSize, int pageIndex,String beginTime,String endTime);

    ZKPageResultMsg getNotifyMsg(String userId, int pageSize, int pageIndex,String beginTime,String endTime);

    ZKPageResultMsg changeMsgStatus(String msgId);

    ZKPageResultMsg statisticalMsgCount(String userId ,String type);

}
