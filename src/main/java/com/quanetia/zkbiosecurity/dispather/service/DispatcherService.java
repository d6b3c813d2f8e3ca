package com.quanetia.zkbiosecurity.dispather.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;

public interface DispatcherService {


    /**
     * Dispatches a message to the handler named by its message id.
     */
   public ZKResultMsg handle(ZKMessage message) throws ZKBusinessException;
}
