/*
 * Carries one channel's motion detection settings: a local flag, a nested MotionDetetion block,
 * area mode and scope, detection scale, a nested time schedule, and the linkage channel lists and
 * PTZ. NON_NULL makes Jackson omit null fields. motionAreaMode and detScale start at 0 rather than
 * null, so a new instance still writes them unless they are set to null. Setters keep the
 * references they receive.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ZKNvrMotionChannelConfig {

    /**
     * 是否本地通道
     */
    private Boolean isLocal;

    /**
     * 动检报警配置
     */
    private MotionDetetion motionDetetion;

    /**
     * 动检区域模式
     */
    private Integer motionAreaMode = 0;
    /**
     * 动检区域
     */
    private List<List<Integer>> motionScope;

    /**
     * 动检比例
     */
    private Integer detScale = 0;
    /**
     * 时间计划
     */
    private List<List<ZKNvrAlarmTime>> alarmTime;
    /**
     * 联动录像
     */
    private List<Integer> relRecordChan;

    /**
     * 联动预览
     */
    private List<Integer> relPreviewChan;
    /**
     * 联动抓拍通道
     */
    private List<Integer> relSnapChan;
    /**
     * 云台联动
     */
    private ZKNvrPtz ptz;
    /**
     * 支持本地通道最大数
     */
    private Integer supportLocalNum;

    /**
     * The accessor pair getIsLocal/setIsLocal exposes the bean property isLocal, not local.
     */
    public Boolean getIsLocal() {
        return isLocal;
    }

    public MotionDetetion getMotionDetetion() {
        return motionDetetion;
    }

    /**
     * It returns 0 on a new instance because of the field initializer, not because any value was
     * received.
     */
    public Integer getMotionAreaMode() {
        return motionAreaMode;
    }

    /**
     * Each inner list is one group of integers. Nothing here checks the scope against
     * motionAreaMode.
     */
    public List<List<Integer>> getMotionScope() {
        return motionScope;
    }

    public Integer getDetScale() {
        return detScale;
    }

    public List<List<ZKNvrAlarmTime>> getAlarmTime() {
        return alarmTime;
    }

    public List<Integer> getRelRecordChan() {
        return relRecordChan;
    }

    public List<Integer> getRelPreviewChan() {
        return relPreviewChan;
    }

    public List<Integer> getRelSnapChan() {
        return relSnapChan;
    }

    public ZKNvrPtz getPtz() {
        return ptz;
    }

    public Integer getSupportLocalNum() {
        return supportLocalNum;
    }

    public void setIsLocal(Boolean isLocal) {
        this.isLocal = isLocal;
    }

    public void setMotionDetetion(MotionDetetion motionDetetion) {
        this.motionDetetion = motionDetetion;
    }

    /**
     * Passing null here replaces the default 0. Under NON_NULL the field then disappears from the
     * output.
     */
    public void setMotionAreaMode(Integer motionAreaMode) {
        this.motionAreaMode = motionAreaMode;
    }

    public void setMotionScope(List<List<Integer>> motionScope) {
        this.motionScope = motionScope;
    }

    /**
     * As with motionAreaMode, setting null overrides the initial 0 and drops the field from
     * NON_NULL output.
     */
    public void setDetScale(Integer detScale) {
        this.detScale = detScale;
    }

    public void setAlarmTime(List<List<ZKNvrAlarmTime>> alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setRelRecordChan(List<Integer> relRecordChan) {
        this.relRecordChan = relRecordChan;
    }

    public void setRelPreviewChan(List<Integer> relPreviewChan) {
        this.relPreviewChan = relPreviewChan;
    }

    public void setRelSnapChan(List<Integer> relSnapChan) {
        this.relSnapChan = relSnapChan;
    }

    public void setPtz(ZKNvrPtz ptz) {
        this.ptz = ptz;
    }

    public void setSupportLocalNum(Integer supportLocalNum) {
        this.supportLocalNum = supportLocalNum;
    }

    public class MotionDetetion {

        private Boolean enableWriteLog;   // 是否记录日志

        /**
         * This starts as false rather than null, so a new block reports motion handling as off.
         */
        private Boolean enableHandleMotion = false;  // 是否处理动检报警

        private Integer motionSensitive; // 动检灵敏度

        /**
         * This reuses the shared linkage type that the outer config's siblings also carry.
         */
        private ZKNvrMotionHandleType motionHandleType;// 联动处理类型

        public Boolean getEnableWriteLog() {
            return enableWriteLog;
        }

        public Boolean getEnableHandleMotion() {
            return enableHandleMotion;
        }

        public Integer getMotionSensitive() {
            return motionSensitive;
        }

        public ZKNvrMotionHandleType getMotionHandleType() {
            return motionHandleType;
        }

        public void setEnableWriteLog(Boolean enableWriteLog) {
            this.enableWriteLog = enableWriteLog;
        }

        public void setEnableHandleMotion(Boolean enableHandleMotion) {
            this.enableHandleMotion = enableHandleMotion;
        }

        public void setMotionSensitive(Integer motionSensitive) {
            this.motionSensitive = motionSensitive;
        }

        public void setMotionHandleType(ZKNvrMotionHandleType motionHandleType) {
            this.motionHandleType = motionHandleType;
        }
    }


}
