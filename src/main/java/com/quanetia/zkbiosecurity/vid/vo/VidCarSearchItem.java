/*
 * Holds one capture record for a grid. Lombok generates the accessors, and because callSuper is
 * false its equals/hashCode ignore BaseItem's fields. GridColumn sortNo fixes the column order
 * from 0 to 11, and id, ispIntegrationServerId, picfileId and thumPicfileId get width "0". picUrl
 * carries no GridColumn, so it is a plain property and not a column. thumPicUrl is the only custom
 * column and is rendered through the vidIvsAlarmNotify.capturePhotoToVehicleIcon convert. carType,
 * mainbelt and maincall store codes as strings, and each format pairs a code with a label key:
 * carType "2" maps to vid_carList_conditionCarTypeTruck, while ' ' or -1 map to
 * vid_carList_conditionSearchUnlimited in all three.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * Title: 抓拍查看JavaBean </BR>
 * Description: 抓拍查看JavaBean </BR>
 */
@GridConfig(operate = false, idField = "id")
@Data
@EqualsAndHashCode(callSuper = false)
public class VidCarSearchItem extends BaseItem {

	/**
	 * Fixed serialization version; changing it makes instances serialized earlier fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
     * 数据主键
     */
	@GridColumn(checkbox = false, width = "0", sortNo = 0)
    private String id;
    /**
     * ispIntegrationServerId
     */
	@GridColumn(width = "0", sortNo = 1)
    private String ispIntegrationServerId;

    /**
     * 抓拍图片附件关联Id
     */
	@GridColumn(width = "0", sortNo = 2)
    private String picfileId;

    /**
     * 抓拍缩略图附件关联Id
     */
	@GridColumn(width = "0", sortNo = 3)
    private String thumPicfileId;
    
    /**
     * 抓拍大图路径
     */
    private String picUrl;
    
    /**
     * 抓拍缩略图路径
     */
	@GridColumn(label = "vid_trans_viewImages", width = "100", convert = "vidIvsAlarmNotify.capturePhotoToVehicleIcon", columnType = "custom", sortNo = 4)
    private String thumPicUrl;

    /**
     * 车牌号
     */
	@GridColumn(label = "vid_carList_license", width = "150", sortNo = 5)
    private String pnr;

    /**
     * 抓拍摄像头名称
     */
	@GridColumn(label = "common_dev_name", width = "150", sortNo = 6)
    private String cameraName;


    /**
     * 抓拍时间
     */
	@GridColumn(label = "ivs_device_create_time", width = "150", sortNo = 7)
    private Date recordTime;


    /**
     * 抓拍摄像头编号
     */
	@GridColumn(label = "common_dev_sn", width = "150", sortNo = 8)
    private String cameraSn;

    /**
     * 车辆类型
     */
	@GridColumn(label = "vid_carList_carType", width = "150",
			format = "' '=vid_carList_conditionSearchUnlimited,-1=vid_carList_conditionSearchUnlimited," +
					"0=vid_vcm_face_alerts_alarm_age_0,1=vid_carList_conditionCarTypeCar," +
					"2=vid_carList_conditionCarTypeTruck," +
					"3=vid_carList_conditionCarTypeVan,4=vid_carList_conditionCarTypeSmallBus," +
					"5=vid_carList_conditionCarTypeSmallTruck," +
					"6=vid_carList_conditionCarTypeSUV,7=vid_carList_conditionCarTypeBus," +
					"8=vid_carList_conditionCarTypeMotorcycle,9=vid_carList_conditionCarTypeOther"
			, sortNo = 9)
    private String carType;


    /**
     * 是否系安全带 0未系，1系
     */
	@GridColumn(label = "vid_carList_MainBelt", width = "150",
			format = "' '=vid_carList_conditionSearchUnlimited,-1=vid_carList_conditionSearchUnlimited," +
					"0=vid_carList_conditionSearchNo,1=vid_carList_conditionSearchYes"
			, sortNo = 10)
    private String mainbelt;


    /**
     * 是否在打电话 0未，1在
     */
	@GridColumn(label = "vid_carList_MainCall", width = "150",
			format = "' '=vid_carList_conditionSearchUnlimited,-1=vid_carList_conditionSearchUnlimited," +
					"0=vid_carList_conditionSearchNo,1=vid_carList_conditionSearchYes"
			, sortNo = 11)
    private String maincall;

}
