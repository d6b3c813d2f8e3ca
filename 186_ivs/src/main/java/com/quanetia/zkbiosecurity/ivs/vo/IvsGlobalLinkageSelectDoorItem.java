package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(operate = false, idField = "id")
public class IvsGlobalLinkageSelectDoorItem extends BaseItem {

    @GridColumn(checkbox = true, sortNo = 0, width = "40")
    private String id;

    @GridColumn(sortNo = 1, label = "acc_door_name", width = "120")
    private String doorName;

    private Short doorNo;

    @GridColumn(sortNo = 2, label = "common_ownedDev", width = "120")
    private String deviceAlias;

    @GridColumn(sortNo = 3, label = "common_dev_sn", width = "*")
    private String deviceSn;

    private String deviceId;

    private String type;

    private String selectId;

    private String filterId;

    public IvsGlobalLinkageSelectDoorItem setId(String id){this.id=id;return this;}

    public IvsGlobalLinkageSelectDoorItem setDoorName(String doorName){this.doorName=doorName;return this;}

    public IvsGlobalLinkageSelectDoorItem setDoorNo(Short doorNo){this.doorNo=doorNo;return this;}

    public IvsGlobalLinkageSelectDoorItem setDeviceAlias(String deviceAlias){this.deviceAlias=deviceAlias;return this;}

    public IvsGlobalLinkageSelectDoorItem setDeviceSn(String deviceSn){this.deviceSn=deviceSn;return this;}

    public IvsGlobalLinkageSelectDoorItem setDeviceId(String deviceId){this.deviceId=deviceId;return this;}

    public IvsGlobalLinkageSelectDoorItem setType(String type){this.type=type;return this;}

    public IvsGlobalLinkageSelectDoorItem setSelectId(String selectId){this.selectId=selectId;return this;}

    public IvsGlobalLinkageSelectDoorItem setFilterId(String filterId){this.filterId=filterId;return this;}

    public String getId() {
        return id;
    }

    public String getDoorName() {
        return doorName;
    }

    public Short getDoorNo() {
        return doorNo;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getFilterId() {
        return filterId;
    }
}
