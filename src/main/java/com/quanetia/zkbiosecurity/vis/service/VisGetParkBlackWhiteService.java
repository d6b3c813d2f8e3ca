package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisGetParkBlackWhiteItem;

/**
 * 停车场获取黑白名单信息相关api
 */
public interface VisGetParkBlackWhiteService {
    /**
     * 根据车牌和操作类型检查黑白名单
     * @param plate 车牌号
     * @param operateType 业务类型
     * @return boolean 是否允许操作
     */
    boolean checkBlackWhite(String plate, short operateType);

    /**
     *删除白名单/黑名单
     * @param parkBlackWhiteIds 黑白名单id
     */
    void deleteByIds(String parkBlackWhiteIds);

    /**
     * @Description:根据车牌号获取该车牌黑白名单手动登记的 黑/白名单
     * @param carNumber 车牌号
     * @return : null 不存在 or BlackWhiteItem
     */
    VisGetParkBlackWhiteItem getParkBlackWhiteItemsByCarNumber(String carNumber);

    /**
     * @Description:根据id获取黑/白名单
     * @param parkBlackWhiteId 黑白名单id
     * @return : null 不存在 or BlackWhiteItem
     */
    default VisGetParkBlackWhiteItem getParkBlackWhiteItemById(String parkBlackWhiteId){
        // The default returns null, which the doc reads as "no entry". A caller therefore cannot
        // tell a missing record from an implementer that never overrides this lookup.
        return null;
    }

    /**
     * 保存黑/白名单
     * @param saveItem 黑白名单保存对象
     * @return : ZKResultMsg
     */
    ZKResultMsg saveItem(VisGetParkBlackWhiteItem saveItem);

    /**
     * 获取系统默认的车牌省简称
     * @return 车牌省简称
     */
    String getDefaultCarPlateProvince();
}
