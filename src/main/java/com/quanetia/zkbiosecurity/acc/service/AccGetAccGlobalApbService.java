package com.quanetia.zkbiosecurity.acc.service;

import java.util.List;

/**
 * Abstract. It takes a list of reader zone ids and returns names.
 */
public interface AccGetAccGlobalApbService {

    /**
     * 根据读卡区域id获取全局反潜回名称
     * @param readerZoneIdSet 读卡区域id
     * @return 名称集合
     */
    List<String> getGapbNameByReaderZoneId(List<String> readerZoneIdSet);
}
