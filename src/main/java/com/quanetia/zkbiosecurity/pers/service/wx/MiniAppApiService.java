/*
 * Declares the query contract behind the new staff-centre app. It covers IED, device, alarm,
 * equipment-status and tool-location lookups, plus person lookup and password changes. Most
 * methods wrap their answer in a ZKResultMsg. The two person lookups and updateDevPassword return
 * plain values instead.
 */
package com.quanetia.zkbiosecurity.pers.service.wx;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.wx.AlarmInfoItem;
import com.quanetia.zkbiosecurity.pers.vo.wx.EquipmentItem;
import com.quanetia.zkbiosecurity.pers.vo.wx.PersAppDeviceItem;

import java.util.List;

/**
 * @description : 新员工中心APP接口
 */
public interface MiniAppApiService {

	ZKResultMsg getIEDDataList(PersAppDeviceItem item);

	ZKResultMsg getDeviceList(PersAppDeviceItem item, String deviceType);//type 1 门禁 2车辆

	/**
	 * Unlike the other alarm queries, it takes no filter item.
	 */
	ZKResultMsg getAlarmInfoList();

	ZKResultMsg getSuspectAlarmInfoList(AlarmInfoItem item);

	ZKResultMsg getEyesAwayInfoList(AlarmInfoItem item);

	ZKResultMsg getSecurityDoorData(EquipmentItem item);

	ZKResultMsg getSecurityMachineData(EquipmentItem item);

	ZKResultMsg getFluidInspectionMachineData(EquipmentItem item);

	ZKResultMsg getUnderCarScanningSystemDataList(PersAppDeviceItem item);
	
	ZKResultMsg getExplosiveDrugInspectionMachine(EquipmentItem item);

	ZKResultMsg getEquipmentStatusList(EquipmentItem item);

	ZKResultMsg getToolsLocationList(EquipmentItem item);

    PersPersonItem getPersonItemByPhone(String phone);

    List<PersPersonItem> getPersonByItem(PersPersonItem persPersonItem);

    /**
     * Returns a boxed Boolean rather than a ZKResultMsg, so a caller may receive null as well as
     * true or false.
     */
    Boolean updateDevPassword(PersPersonItem dItem);

    /**
     * Takes the new password twice, as password and rePassword, along with opassword.
     */
    ZKResultMsg changePassword(String pin, String opassword,String password, String rePassword);
}
