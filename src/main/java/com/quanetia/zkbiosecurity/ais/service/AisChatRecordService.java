/*
 * Declares the question-and-answer record service: saving a record, querying records by a sample
 * item, and loading one by id.
 */
package com.quanetia.zkbiosecurity.ais.service;

import com.quanetia.zkbiosecurity.ais.vo.AisChatRecordItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
 * @Descriptions 问答记录 接口
 */
public interface AisChatRecordService extends BaseService {

    AisChatRecordItem saveItem(AisChatRecordItem item);

    /**
     * The same item type serves as both the query condition and each returned element.
     */
    List<AisChatRecordItem> getByCondition(AisChatRecordItem param);

    AisChatRecordItem getItemById(String id);

}
