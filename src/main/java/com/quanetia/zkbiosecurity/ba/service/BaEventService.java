package com.quanetia.zkbiosecurity.ba.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.ba.vo.BaEventItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

/**
 * saveItem returns the BaEventItem itself, while changeTriggerDescription takes raw JSON and
 * returns a plain string.
 */
public interface BaEventService extends BaseService {
    /**
     * 保存
     *
     * @param baEventItem 对象
     * @return 返回结果
     */
    BaEventItem saveItem(BaEventItem baEventItem);

    /**
     * 根据id查询
     *
     * @param id ID
     * @return 返回结果
     */
    BaEventItem getItemById(String id);

    /**
     * 更改触发条件描述
     * @param item
     * @return
     */
    String changeTriggerDescription(JSONObject item);
}
