/*
 * Declares local storage of user accounts, with a lookup by user name.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vms.vo.VmsUserItem;

/**
 * 将人员用户保存在本地
 */
public interface VmsUserService extends BaseService {
    VmsUserItem getByUserName(String userName);
}
