package com.quanetia.zkbiosecurity.sis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.sis.vo.SisBlackListItem;

/**
 * Blacklist service. Deletion and sync take several ids packed into one string. Issuing a
 * blacklist entry takes a single item and a single device id per call.
 */
public interface SisBlackListService extends BaseService{
    /**
     * 保存/修改黑名单
     * @param item
     * @return
     */
    SisBlackListItem saveItem(SisBlackListItem item);

    /**
     * 根据ID查询黑名单
     * @param id
     * @return
     */
    SisBlackListItem getItemById(String id);

    /**
     * 根据证件号码验证黑名单
     * @param idCardNumber
     * @return ItemList value=1 / 验证成功  value!=1 正常
     */
    SisBlackListItem validateIdCardNumber(String idCardNumber);

    /**
     * 下发黑名单命令
     * @param sisBlackListItem
     * @param devId
     */
    void cmdBlackList(SisBlackListItem sisBlackListItem, String devId);

    /**
     * 删除黑名单命令
     * @param ids
     */
    void cmdDelBlackList(String ids);

    /**
     * 同步黑名单给设备
     */
    void synBlackListByIds(String ids);
}
