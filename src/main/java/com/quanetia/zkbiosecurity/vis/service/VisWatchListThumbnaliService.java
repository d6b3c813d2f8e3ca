/*
 * Declares a service contract that adds no methods to BaseService.
 */
package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

public interface VisWatchListThumbnaliService extends BaseService {

}
