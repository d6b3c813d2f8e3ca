/*
 * Holds one face-search record, used both as a row in a result grid and as a container for search
 * input. Fields marked with GridColumn define grid columns in sortNo order, 0 through 12. For
 * those with a format string, the raw code selects a label key; for example, gender "2" displays
 * vid_face_search_gender_Female and "-1" displays the unlimited key. The unmarked fields hold the
 * query picture, time and age bounds, and clothing and attribute filters.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;

import java.io.File;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates accessors and toString for every field, including the File and List. Because
 * callSuper is left at its default, the generated equals and hashCode compare only the fields
 * declared here, not those inherited from BaseItem.
 */
@Data
@GridConfig(operate = false, idField = "id")
public class VidFaceSearchItem extends BaseItem {

    /**
     * A fixed value, so serialized instances stay compatible only while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 抓拍ID
     */
    @GridColumn(checkbox=false, width="0", sortNo=0)
    private String id;

    /**
     * 图片文件id
     */
    private String fileId;

    /**
     * 服务器id
     */
    @GridColumn(width="0", sortNo=1)
    private String ispIntegrationServerId;

    /**
     * Like id and the server id, this column has width "0" and so takes no visible width.
     */
    @GridColumn(width="0", sortNo=2)
    private String picfileId;

    /**
     * The thumbnail's file id sits at sortNo 3, just before the visible thumbnail image column at
     * sortNo 4.
     */
    @GridColumn(width="0", sortNo=3)
    private String thumPicfileId;

    /**
     * 图片URL路径
     */
    private String picUrl;

    /**
     * 图片缩略图URL路径
     */
    @GridColumn(
            label="vid_trans_viewImages",
            width="100",
            convert="vidIvsAlarmNotify.capturePhotoToFaceIcon",
            columnType="custom",
            sortNo=4)
    private String thumPicUrl;

    /**
     * 性别（字典1、男 2、女）
     */
    @GridColumn(label="vid_face_search_gender",
            width="150",
            format="' '=vid_face_search_gender_unlimited,-1=vid_face_search_gender_unlimited,0=vid_face_search_gender_unknown,1=vid_face_search_gender_male,2=vid_face_search_gender_Female",
            sortNo=5)
    private String gender;

    /**
     * 摄像机名称
     */
    @GridColumn(label="ivs_name", width="150", sortNo=6)
    private String cameraName;

    /**
     * 相似度
     */
    @GridColumn(label="vid_Text_Similarity", width="150", sortNo=7)
    private String confidence;

    /**
     * The only Date-typed column; the other grid columns are strings.
     */
    @GridColumn(label="ivs_device_create_time", width="150", sortNo=8)
    private Date recordTime;

    /**
     * 设备序列号
     */
    @GridColumn(label="common_dev_sn", width="150", sortNo=9)
    private String cameraSn;

    /**
     * 是否戴眼镜
     */
    @GridColumn(label="human_face_eyeglass",
            width="150",
            format="' '=vid_face_search_gender_unlimited,-1=vid_face_search_unlimited,0=vid_face_search_unknown,1=vid_face_search_Have,2=vid_face_search_No",
            sortNo=10)
    private String eyeglass;

    /**
     * 是否戴口罩
     */
    @GridColumn(label="human_face_mouthmask",
            width="150",
            format="' '=vid_face_search_gender_unlimited,-1=vid_face_search_unlimited,0=vid_face_search_unknown,1=vid_face_search_Have,2=vid_face_search_No",
            sortNo=11)
    private String mouthmask;

    /**
     * 是否戴帽子
     */
    @GridColumn(label="human_face_hat",
            width="150",
            format="' '=vid_face_search_gender_unlimited,-1=vid_face_search_unlimited,0=vid_face_search_unknown,1=vid_face_search_Have,2=vid_face_search_No",
            sortNo=12)
    private String hat;


    /**
     * 搜索的摄像机通道列表
     */
    private List<String> cameraSnList;

    // 搜索图片base64编码内容
    private String pictureBse64;

    // 图片文件对象
    private File pictureFile;

    // 上传图片文件名
    private String pictureName;

    // 开始时间
    private String startTime;

    // 结束时间
    private String endTime;

    // 特征值
    private String feature;

    // 检索类型
    private String searchType;

    // 算法类型名称
    private String algorithmCode;

    /**
     * 年龄范围
     */
    private String ageBegin;// 起始年龄
    /**
     * Both age bounds are kept as strings, and this class neither parses them nor checks their
     * order.
     */
    private String ageEnd;// 结束年龄
    /**
     * 查询过滤信息
     */
    private String upperColor;
    /**
     * These filters, through size, have no GridColumn, so they never become result columns and
     * carry no code-to-label mapping.
     */
    private String lowerColor;
    private String upperStyle;
    private String lowerStyle;
    private String upperTexture;
    private String backpack;
    private String handbag;
    private String view;
    private String size;

    // 序号
    private String no;
}
