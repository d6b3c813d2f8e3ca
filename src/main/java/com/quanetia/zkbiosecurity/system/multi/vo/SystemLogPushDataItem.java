/*
 * Carries a system-log push item holding a site code, the data pull time as a string, and raw
 * binary file bytes.
 */
package com.quanetia.zkbiosecurity.system.multi.vo;

import com.quanetia.zkbiosecurity.base.vo.BasePushDataItem;
import lombok.Data;

@Data
public class SystemLogPushDataItem extends BasePushDataItem {

    /**
     * 站点编码
     */
    private String siteCode;


    /**
     * 数据拉取时间
     */
    private String dataTime;

    /**
     * 二进制文件内容
     */
    private  byte[] bytes;

}
