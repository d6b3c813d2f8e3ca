/*
 * Declares a generic typed fetch of error log rows by page, and a check on whether a file path
 * exists.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

public interface AccDeviceErrorLogService extends BaseService {

	<T> List<T> getItemData(Class<T> clazz, BaseItem item, int pageIndex, int pageSize);

	boolean isFileExist(String path);
}
