/*
 * Declares the global anti-passback service: saving and looking up rules, name and device-serial
 * checks, clearing cached state for a card on a device, a pass check that returns 1 when passage
 * is forbidden, and managing which persons a rule covers.
 */
package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgGlobalApbItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgGlobalApbPersonItem;

import java.util.Date;
import java.util.List;

/**
 * 全局反潜返回服务类
 *
 */
public interface PsgGlobalApbService extends BaseService{

    PsgGlobalApbItem saveItem(PsgGlobalApbItem item);

    List<PsgGlobalApbItem> getByCondition(PsgGlobalApbItem item);

    PsgGlobalApbItem getItemById(String id);

    /**
     * Unless an implementation overrides it, this returns null, so callers get no Pager.
     */
    default Pager getItemsByPage(final BaseItem item, final int page, final int size) {
        return null;
    }

    /**
     * The default deletes nothing and returns false.
     */
    default boolean deleteByIds(String ids){
        return false;
    }

    /**
     * Overload that also takes an auth user ID; its default also returns null.
     */
    default Pager getItemsByPage(final BaseItem item, final int page, final int size, long authUserId) {
        return null;
    }

    boolean isNotExist(String globalApbName);

    /**
     * 根据设备sn号判断该设备是否已配有全局反潜返回设置
     */
    boolean validDevAntipb(String devSn);

    boolean delGlobalAntiCache(String cardNo,String devSn);

    /**
     * 实时显示权限校验方法
     * @return 1:禁止通行
     */
    Integer checkGlobalAnti(String areaId,String devSn,String personId,String previousDevSn,Date lastCheckTime);

    /**
     * Takes one rule ID and a list of person IDs, while delPerson takes both as single strings
     * with plural names.
     */
    void addPerson(String apbId, List<String> personIds);

    void delPerson(String apbIds, String personIds);

    void delGlobalApbByPersPersonIdIn(List<String> personIds);

    Pager getGlobalApbPersonItemList(String areaIds, PsgGlobalApbPersonItem item, int page, int size);
}
