/*
 * Single check answering whether the threat level with the given id is in use.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

public interface SystemThreatLevelCheckService extends BaseService {
    /**
     * 判定威胁等级是否在使用
     */
    boolean threatLevelIsInUse(String id);
}
