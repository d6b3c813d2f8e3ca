/*
 * Declares a service for the device link setting, read back as a single item by findAll and stored
 * by saveItem.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceLinkItem;

public interface SisDeviceLinkService extends BaseService{

	SisDeviceLinkItem findAll();

	SisDeviceLinkItem saveItem(SisDeviceLinkItem item);
}
