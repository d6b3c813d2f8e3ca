/*
 * Declares how measurement items are saved and listed by a condition item, alongside whatever
 * BaseService provides.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pers.vo.PersMeasurementsItem;

import java.util.List;

public interface PersMeasurementsService extends BaseService
{
	public PersMeasurementsItem saveItem( PersMeasurementsItem measurementsItem );
	
	public List<PersMeasurementsItem> getByCondition( PersMeasurementsItem item );
}
