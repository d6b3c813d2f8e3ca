/*
 * Lets another module supply message records for a log query; by default it returns a fresh empty
 * list, never null.
 */
package com.quanetia.zkbiosecurity.message.service;

import com.quanetia.zkbiosecurity.message.vo.MessageCenterGetLogItem;
import com.quanetia.zkbiosecurity.message.vo.Other2MessageCenterItem;

import java.util.ArrayList;
import java.util.List;

public interface MessageCenter2OtherService {
    default List<Other2MessageCenterItem> getMessage(MessageCenterGetLogItem mess){
        return new ArrayList<>(0);
    }
}
