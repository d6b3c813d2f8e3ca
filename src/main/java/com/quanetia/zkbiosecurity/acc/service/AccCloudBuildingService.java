/*
 * Declares saving of access transaction items for the building cloud link, and an Integer count of
 * pushed records.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccTransactionItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

/**
*<p>nm：Smart_building_cloud对接</p>
*<p>功能：Smart_building_cloud对接</p>
*/
public interface AccCloudBuildingService extends BaseService{

    void saveItem(AccTransactionItem accTransactionItem);


    Integer countPushRecord();

}
