/*
 * Declares storage for users held on a device: saving, lookup by id or by a condition item,
 * updating a device's user by numeric user id, and deleting by ids joined into one string.
 */
package com.quanetia.zkbiosecurity.ias.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ias.vo.IasDeviceUserItem;

import java.util.List;

public interface IasDeviceUserService extends BaseService {
    public ZKResultMsg saveItem(IasDeviceUserItem item);

    public IasDeviceUserItem getItemById(String id);

    public List<IasDeviceUserItem> getByCondition(IasDeviceUserItem item);

    ZKResultMsg updateDeviceUser(String deviceId, int userId);
    public ZKResultMsg deleteDeviceUserByIds(String ids);
}
