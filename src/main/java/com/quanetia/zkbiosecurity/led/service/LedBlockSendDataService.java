package com.quanetia.zkbiosecurity.led.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
 * 
 * <p>Title: LedBlockSendDataService</p>
 * <p>Description: led区域和数据源中间表</p>
 */
public interface LedBlockSendDataService extends BaseService {
    
    /**
     * @Description:添加区域
     * @param blockId
     * @param sendDataId
     * @return void
     */
    void saveLedBlockSendData(String blockId, List<String> sendDataId);
    /**
     * @Description:根据blockId 和sendDataId 删除相关数据
     * @param blockId
     * @param sendDataId
     * @return void
     */
    void deleteLedBlockSendDatas(String blockId, List<String> sendDataId);
    
    /**
     * Unlike deleteLedBlockSendDatas this takes no blockId, so the rows it touches are chosen by
     * the sendDataId alone.
     */
    void deleteBySendDataId(String sendDataId);

}
