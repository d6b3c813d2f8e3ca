/*
 * Empty extension of BaseService; every operation it offers is inherited.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

public interface VmsGlobalLinkageVidOutService extends BaseService {

}
