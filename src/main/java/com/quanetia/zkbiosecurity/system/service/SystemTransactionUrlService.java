/*
 * Declares the service for event push URLs: saving a URL item, looking up the push URL for an
 * event type code, deleting all entries with a ZKResultMsg result, and copying the URLs into
 * Redis.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.SystemTransactionUrlItem;

public interface SystemTransactionUrlService extends BaseService{

    /**
     * 将推送url更新到Redis
     */
    void updateUrlToRedis();

    /**
     * 保存推送url信息
     * @return 保存后的对象
     */
    SystemTransactionUrlItem saveItem(SystemTransactionUrlItem urlItem);

    //根据事件类型获取推送url
    String getPushUrlByType(String code);

    /**
     * 删除所有推送url数据
     * @return 是否成功
     */
    ZKResultMsg delAll();
}
