/*
 * Declares the temporary-person service on top of BaseService. PersTempPersonItem records are
 * saved, looked up by id, pin, mobile, email or filter, audited, listed in pages for an operating
 * user, registered, and received in bulk from a cloud list. Operations that report an outcome
 * return a ZKResultMsg rather than an item.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersTempPersonItem;

import java.util.List;

/**
 * 临时人员业务接口
 *
 * @ClassName: PersTempPersonService
 *
 */
public interface PersTempPersonService extends BaseService {
    
    PersTempPersonItem saveItem(PersTempPersonItem item);
    
    List<PersTempPersonItem> getByCondition(PersTempPersonItem filterVo);
    
    PersTempPersonItem getItemById(String id);
    
    /**
     * The audit outcome comes back in a ZKResultMsg, not as an updated item.
     */
    ZKResultMsg audit(PersTempPersonItem item);
    
    /**
     * The result is a Pager rather than a List. It is filtered by operateUserId together with
     * filterVo, with currPage and pageSize as plain ints.
     */
    Pager loadPagerByAuthUserFilter(String operateUserId, PersTempPersonItem filterVo, int currPage, int pageSize);
    
    /**
     * Unlike saveItem, which returns the item, this returns a ZKResultMsg.
     */
    ZKResultMsg savePersonRegistrar(PersTempPersonItem item);
    
    /**
     * 通过手机号码获取item
     *
     * @param mobile
     * @return
     */
    PersTempPersonItem getItemByMobile(String mobile);
    
    /**
     * 通过邮箱获取item
     *
     * @param email
     * @return
     */
    PersTempPersonItem getItemByEmail(String email);
    
    /**
     * 通过工号获取item
     *
     * @param pin
     * @return
     */
    PersTempPersonItem getItemByPin(String pin);
    
    /**
     * 从云端接收人员列表信息
     * @param gridData
     * @return
     */
    ZKResultMsg syncPersonFromCloud(List<PersTempPersonItem> gridData);
    
    
    /**
     * 根据工号集合获取多个临时人员Item
     *
     * @param pins
     * @return
     */
    List<PersTempPersonItem> getItemByPins(List<String> pins);
    
    /**
     * 替换 personPin 前4个数字进行脱敏，兼容不满4个数字场景
     *
     * @param list 待脱敏的数据列表
     * @return 脱敏后的数据列表
     */
    List<PersTempPersonItem> protectPin(List<PersTempPersonItem> list);
}
