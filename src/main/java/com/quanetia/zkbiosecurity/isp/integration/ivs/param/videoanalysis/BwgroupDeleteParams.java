package com.quanetia.zkbiosecurity.isp.integration.ivs.param.videoanalysis;

import java.util.List;

import lombok.Data;

@Data
public class BwgroupDeleteParams {

    private List<String>
            grouplist; //黑名单/白名单/逃犯/嫌疑人文件夹列表

    /**
     * Some codes are letters (a, c, d, e, f), so type must stay a String. Nothing here checks the
     * value against this list.
     */
    private String type; //需要删除的类型，字符串型，枚举值:
    //
    //- 1：普通车黑名单
    //- 2：临时车黑名单
    //- 3：普通车白名单
    //- 4：临时车白名单
    //- 5：逃犯车牌黑名单
    //- 6：内部车辆名单
    //- 7：访客车辆名单
    //- 8：VIP 车辆名单
    //- 9：嫌疑车辆名单
    //- a：车牌起亚名单
    //- c：嫌疑人员名单
    //- d：内部人员名单
    //- e：访客人员名单
    //- f：VIP 人员名单

    private String isDelList; //是否删除文件夹下的所有车牌或人员。字符
    //
    //串型，枚举值:
    //
    //- true：是，
    //- false：否
    //
    //注：如果 deleteType 字段填写 ALL，
    //传 true，会删除所有文件夹、传 false，
    //只删除文件夹。
    //如果是精确删除（填写文件夹 ID），则
    //此字段无影响。
}
