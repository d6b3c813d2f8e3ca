package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

/**
*description:针对vmsArea的service
*@param 
*@return
*/
public interface VmsAreaService extends BaseService{
	
}
