package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.bean;

/**
 * @Description: 设备录像查询重复时间参数实体
 */
public class RepeatTimeItem {
    /**
     * 开始时间
     */
    private String start_timestamp;
    /**
     * 结束时间
     */
    private String end_timestamp;

    /**
     * 获取 获取start_timestamp属性值
     *
     * @return 返回 start_timestamp属性值
     */
    public String getStart_timestamp() {
        // The underscores in these accessor names set the property names a getter-based JSON
        // mapper emits, start_timestamp and end_timestamp, so renaming them changes the keys.
        return start_timestamp;
    }

    /**
     * 获取 获取end_timestamp属性值
     *
     * @return 返回 end_timestamp属性值
     */
    public String getEnd_timestamp() {
        return end_timestamp;
    }

    /**
     * 设置 设置start_timestamp属性值
     *
     * @param start_timestamp 设置 start_timestamp属性值
     */
    public void setStart_timestamp(String start_timestamp) {
        this.start_timestamp = start_timestamp;
    }

    /**
     * 设置 设置end_timestamp属性值
     *
     * @param end_timestamp 设置 end_timestamp属性值
     */
    public void setEnd_timestamp(String end_timestamp) {
        this.end_timestamp = end_timestamp;
    }
}
