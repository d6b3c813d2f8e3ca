/*
 * One row of the add-device result grid: @GridConfig names id as the row key and turns on the
 * operate column, and each @GridColumn gives that column's label key, width and display format.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

/**
 * ivs,gridPager.js - 添加设备最终返回结果 表格展示实体
 *
 */
@GridConfig(operate = true, idField = "id")
public class IvsAddDeviceResultItem {

    @GridColumn(width = "40", sort = "na")
    private String id;
    /**
     * 名称
     */
    @GridColumn(label = "common_dev_name", width = "120")
    private String name;
    /**
     * 结果
     */
    @GridColumn(label = "ivs_requestLog_receive", width = "200", format = "0=ivs_error_code_790")
    private String result;


    public IvsAddDeviceResultItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsAddDeviceResultItem setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * The result column's format pairs the stored value "0" with the ivs_error_code_790 label key.
     */
    public IvsAddDeviceResultItem setResult(String result) {
        this.result = result;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getResult() {
        return result;
    }
}
