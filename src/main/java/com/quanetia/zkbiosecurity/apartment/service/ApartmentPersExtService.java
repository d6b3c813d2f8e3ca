package com.quanetia.zkbiosecurity.apartment.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.Map;

/**
 * The check methods return a boxed Boolean, so unboxing a null result throws NullPointerException;
 * delPersonExt returns a primitive boolean. ids are passed as one String.
 */
public interface ApartmentPersExtService {

    /**
     * 处理公寓人员扩展信息
     *
     * @param persPersonItem
     * @param params
     * @param type
     *
     */
    void editPersonExt(PersPersonItem persPersonItem, Map<String, String> params, String type);

    /**
     * 校验人员相关数据
     *
     * @param params
     * @param person
     * @return
     */
    ZKResultMsg validApartmentParams(Map<String, String> params, PersPersonItem person);

    /**
     * 判断公寓用户权限字段是否为空
     * @param personId
     * @return
     */
    Boolean checkApartmentPrivilegeIsNull(String personId);

    /**
     * 检查是否存在入住住客
     * @param ids
     * @return
     */
    Boolean checkApartmentTenantCheckIn(String ids);

    /**
     * 检查人员权限信息是否为空
     * @param ids
     * @return
     */
    Boolean checkApartmentTenantPrivilege(String ids);

    /**
     * 删除租客扩展信息
     * @param person
     * @return
     */
    boolean delPersonExt(String person);
}
