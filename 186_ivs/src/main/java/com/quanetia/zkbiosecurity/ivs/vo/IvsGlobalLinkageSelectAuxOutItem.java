package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(operate = false, idField = "id")
public class IvsGlobalLinkageSelectAuxOutItem extends BaseItem {

    @GridColumn(checkbox = true, sortNo = 0, width = "40")
    private String id;

    @GridColumn(sortNo = 1, label = "common_name", width = "120")
    private String auxName;

    private Short auxNo;

    @GridColumn(sortNo = 2, label = "common_ownedDev", width = "120")
    private String deviceAlias;

    @GridColumn(sortNo = 3, label = "common_dev_sn", width = "*")
    private String deviceSn;

    private String deviceId;

    private String type;

    private String selectId;

    private String filterId;

    public IvsGlobalLinkageSelectAuxOutItem setId(String id){this.id=id;return this;}

    public IvsGlobalLinkageSelectAuxOutItem setAuxName(String auxName){this.auxName=auxName;return this;}

    public IvsGlobalLinkageSelectAuxOutItem setAuxNo(Short auxNo){this.auxNo=auxNo;return this;}

    public IvsGlobalLinkageSelectAuxOutItem setDeviceAlias(String deviceAlias){this.deviceAlias=deviceAlias;return this;}

    public IvsGlobalLinkageSelectAuxOutItem setDeviceSn(String deviceSn){this.deviceSn=deviceSn;return this;}

    public IvsGlobalLinkageSelectAuxOutItem setDeviceId(String deviceId){this.deviceId=deviceId;return this;}

    public IvsGlobalLinkageSelectAuxOutItem setType(String type){this.type=type;return this;}

    public IvsGlobalLinkageSelectAuxOutItem setSelectId(String selectId){this.selectId=selectId;return this;}

    public IvsGlobalLinkageSelectAuxOutItem setFilterId(String filterId){this.filterId=filterId;return this;}

    public String getId() {
        return id;
    }

    public String getAuxName() {
        return auxName;
    }

    public Short getAuxNo() {
        return auxNo;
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
