/*
 * Carries a flat set of 26 String values between layers, with a plain getter and void setter for
 * each, and Swagger annotations that label most of them for generated API docs. No value is
 * validated or converted, so counts, dates and picture addresses stay exactly the text passed to
 * the setters. equals, hashCode and toString all walk the same 26 fields in declaration order, so
 * equality covers every field and the hash always agrees with it. The canEqual hook lets equals
 * stay symmetric if a subclass adds state.
 */
package com.quanetia.zkbiosecurity.pers.vo.wx;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Swagger reads this annotation and the ApiModelProperty labels below to describe the model in
 * generated API docs; they have no effect on how an instance behaves at runtime.
 */
@ApiModel("设备参数VO")
public class EquipmentItem {
    /**
     * Every field, counts included, is a package-private String; classes in the same package may
     * read or write the fields directly, which has the same effect as the accessors because those
     * only read or assign.
     */
    @ApiModelProperty("过包数量")
    String bagsCount;
    @ApiModelProperty("操作员编号")
    String operatorId;
    @ApiModelProperty("凝视图地址")
    String eyesAwayPicUrl;
    /**
     * Because counts are text, equality is textual: an item holding "05" here does not equal one
     * holding "5", and any numeric sorting or summing needs parsing by the caller.
     */
    @ApiModelProperty("凝视报警数量")
    String eyesAwayCount;
    @ApiModelProperty("可疑图像数量")
    String suspectPictureCount;
    @ApiModelProperty("可疑图像地址")
    String suspectPicUrl;
    /**
     * pplCount and alarmPplCount are independent strings; nothing here ties the alarm count to
     * stay at or below the total.
     */
    @ApiModelProperty("安检人数")
    String pplCount;
    @ApiModelProperty("报警人数")
    String alarmPplCount;
    @ApiModelProperty("未报警次数")
    String unAlarmedCount;
    @ApiModelProperty("报警次数")
    String alarmedCount;
    @ApiModelProperty("区域位置")
    String locationName;
    /**
     * startDate and endDate, like msgId below, carry no ApiModelProperty, so generated docs list
     * them without a label; they still take part in equals, hashCode and toString.
     */
    String startDate;
    String endDate;
    @ApiModelProperty("通道名称")
    String chanName;
    @ApiModelProperty("车牌号")
    String carPlateNum;
    @ApiModelProperty("车牌图地址")
    String carPlatePicUrl;
    @ApiModelProperty("车底扫描图")
    String underCarPicUrl;
    @ApiModelProperty("消息创建时间")
    String msgCreatedTime;
    String msgId;
    @ApiModelProperty("序列号")
    String serialNum;
    @ApiModelProperty("设备类型")
    String toolsType;
    @ApiModelProperty("设备型号")
    String toolsTypeNum;
    @ApiModelProperty("查询条件")
    String queryKey;
    @ApiModelProperty("在线数量")
    String onlineCount;
    @ApiModelProperty("离线数量")
    String offlineCount;
    /**
     * Last declared field, and so also the last one compared, hashed and printed, since all three
     * methods follow declaration order.
     */
    @ApiModelProperty("可疑物种类")
    String suspectItemType;

    /**
     * Getters return the stored reference as is, null when never set; equals, hashCode and
     * toString read through them rather than the fields, so a subclass overriding a getter changes
     * all three.
     */
    public String getBagsCount() {
        return bagsCount;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getEyesAwayPicUrl() {
        return eyesAwayPicUrl;
    }

    public String getEyesAwayCount() {
        return eyesAwayCount;
    }

    public String getSuspectPictureCount() {
        return suspectPictureCount;
    }

    public String getSuspectPicUrl() {
        return suspectPicUrl;
    }

    public String getPplCount() {
        return pplCount;
    }

    public String getAlarmPplCount() {
        return alarmPplCount;
    }

    public String getUnAlarmedCount() {
        return unAlarmedCount;
    }

    public String getAlarmedCount() {
        return alarmedCount;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getChanName() {
        return chanName;
    }

    public String getCarPlateNum() {
        return carPlateNum;
    }

    public String getCarPlatePicUrl() {
        return carPlatePicUrl;
    }

    public String getUnderCarPicUrl() {
        return underCarPicUrl;
    }

    public String getMsgCreatedTime() {
        return msgCreatedTime;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public String getToolsType() {
        return toolsType;
    }

    public String getToolsTypeNum() {
        return toolsTypeNum;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public String getOnlineCount() {
        return onlineCount;
    }

    public String getOfflineCount() {
        return offlineCount;
    }

    public String getSuspectItemType() {
        return suspectItemType;
    }

    /**
     * Setters return void and accept any value, null or empty included, with no trimming or format
     * check; unlike the setters of LoginItem they cannot be chained.
     */
    public void setBagsCount(String bagsCount) {
        this.bagsCount = bagsCount;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setEyesAwayPicUrl(String eyesAwayPicUrl) {
        this.eyesAwayPicUrl = eyesAwayPicUrl;
    }

    public void setEyesAwayCount(String eyesAwayCount) {
        this.eyesAwayCount = eyesAwayCount;
    }

    public void setSuspectPictureCount(String suspectPictureCount) {
        this.suspectPictureCount = suspectPictureCount;
    }

    public void setSuspectPicUrl(String suspectPicUrl) {
        this.suspectPicUrl = suspectPicUrl;
    }

    public void setPplCount(String pplCount) {
        this.pplCount = pplCount;
    }

    public void setAlarmPplCount(String alarmPplCount) {
        this.alarmPplCount = alarmPplCount;
    }

    public void setUnAlarmedCount(String unAlarmedCount) {
        this.unAlarmedCount = unAlarmedCount;
    }

    public void setAlarmedCount(String alarmedCount) {
        this.alarmedCount = alarmedCount;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    /**
     * Dates are kept as whatever text the caller gives; no format is parsed, so a malformed date,
     * or a startDate later than endDate, is stored unchanged.
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setChanName(String chanName) {
        this.chanName = chanName;
    }

    public void setCarPlateNum(String carPlateNum) {
        this.carPlateNum = carPlateNum;
    }

    public void setCarPlatePicUrl(String carPlatePicUrl) {
        this.carPlatePicUrl = carPlatePicUrl;
    }

    public void setUnderCarPicUrl(String underCarPicUrl) {
        this.underCarPicUrl = underCarPicUrl;
    }

    public void setMsgCreatedTime(String msgCreatedTime) {
        this.msgCreatedTime = msgCreatedTime;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public void setToolsType(String toolsType) {
        this.toolsType = toolsType;
    }

    public void setToolsTypeNum(String toolsTypeNum) {
        this.toolsTypeNum = toolsTypeNum;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    /**
     * onlineCount and offlineCount are set independently; nothing here keeps them consistent with
     * each other or with any total.
     */
    public void setOnlineCount(String onlineCount) {
        this.onlineCount = onlineCount;
    }

    public void setOfflineCount(String offlineCount) {
        this.offlineCount = offlineCount;
    }

    public void setSuspectItemType(String suspectItemType) {
        this.suspectItemType = suspectItemType;
    }

    /**
     * Value equality over all 26 fields: after the identity shortcut, type check and canEqual
     * handshake, each pair is compared in declaration order and the first mismatch returns false,
     * so the cost grows with how many leading fields match.
     */
    @Override
    public boolean equals(Object o) {
        // The identity shortcut gives reflexivity without reading any field.
        if (o == this) return true;
        // instanceof is false for null as well as for other types, so equals(null) returns false
        // with no separate null check.
        if (!(o instanceof EquipmentItem)) return false;
        final EquipmentItem other = (EquipmentItem) o;
        // Asking the other object whether it accepts this one keeps equals symmetric: if a
        // subclass overrides canEqual to demand its own type, a plain EquipmentItem and that
        // subclass instance compare unequal from either side.
        if (!other.canEqual((Object) this)) return false;
        final Object this$bagsCount = this.getBagsCount();
        final Object other$bagsCount = other.getBagsCount();
        // The null-safe pattern used for every field: two nulls count as equal, null against a
        // value is unequal, otherwise String.equals decides, which is case-sensitive, so "A1" and
        // "a1" differ.
        if (this$bagsCount == null ? other$bagsCount != null : !this$bagsCount.equals(other$bagsCount)) return false;
        final Object this$operatorId = this.getOperatorId();
        final Object other$operatorId = other.getOperatorId();
        if (this$operatorId == null ? other$operatorId != null : !this$operatorId.equals(other$operatorId))
            return false;
        final Object this$eyesAwayPicUrl = this.getEyesAwayPicUrl();
        final Object other$eyesAwayPicUrl = other.getEyesAwayPicUrl();
        if (this$eyesAwayPicUrl == null ? other$eyesAwayPicUrl != null : !this$eyesAwayPicUrl.equals(other$eyesAwayPicUrl))
            return false;
        final Object this$eyesAwayCount = this.getEyesAwayCount();
        final Object other$eyesAwayCount = other.getEyesAwayCount();
        if (this$eyesAwayCount == null ? other$eyesAwayCount != null : !this$eyesAwayCount.equals(other$eyesAwayCount))
            return false;
        final Object this$suspectPictureCount = this.getSuspectPictureCount();
        final Object other$suspectPictureCount = other.getSuspectPictureCount();
        if (this$suspectPictureCount == null ? other$suspectPictureCount != null : !this$suspectPictureCount.equals(other$suspectPictureCount))
            return false;
        final Object this$suspectPicUrl = this.getSuspectPicUrl();
        final Object other$suspectPicUrl = other.getSuspectPicUrl();
        if (this$suspectPicUrl == null ? other$suspectPicUrl != null : !this$suspectPicUrl.equals(other$suspectPicUrl))
            return false;
        final Object this$pplCount = this.getPplCount();
        final Object other$pplCount = other.getPplCount();
        if (this$pplCount == null ? other$pplCount != null : !this$pplCount.equals(other$pplCount)) return false;
        final Object this$alarmPplCount = this.getAlarmPplCount();
        final Object other$alarmPplCount = other.getAlarmPplCount();
        if (this$alarmPplCount == null ? other$alarmPplCount != null : !this$alarmPplCount.equals(other$alarmPplCount))
            return false;
        final Object this$unAlarmedCount = this.getUnAlarmedCount();
        final Object other$unAlarmedCount = other.getUnAlarmedCount();
        if (this$unAlarmedCount == null ? other$unAlarmedCount != null : !this$unAlarmedCount.equals(other$unAlarmedCount))
            return false;
        final Object this$alarmedCount = this.getAlarmedCount();
        final Object other$alarmedCount = other.getAlarmedCount();
        if (this$alarmedCount == null ? other$alarmedCount != null : !this$alarmedCount.equals(other$alarmedCount))
            return false;
        final Object this$locationName = this.getLocationName();
        final Object other$locationName = other.getLocationName();
        if (this$locationName == null ? other$locationName != null : !this$locationName.equals(other$locationName))
            return false;
        final Object this$startDate = this.getStartDate();
        final Object other$startDate = other.getStartDate();
        if (this$startDate == null ? other$startDate != null : !this$startDate.equals(other$startDate)) return false;
        final Object this$endDate = this.getEndDate();
        final Object other$endDate = other.getEndDate();
        if (this$endDate == null ? other$endDate != null : !this$endDate.equals(other$endDate)) return false;
        final Object this$chanName = this.getChanName();
        final Object other$chanName = other.getChanName();
        if (this$chanName == null ? other$chanName != null : !this$chanName.equals(other$chanName)) return false;
        final Object this$carPlateNum = this.getCarPlateNum();
        final Object other$carPlateNum = other.getCarPlateNum();
        if (this$carPlateNum == null ? other$carPlateNum != null : !this$carPlateNum.equals(other$carPlateNum))
            return false;
        final Object this$carPlatePicUrl = this.getCarPlatePicUrl();
        final Object other$carPlatePicUrl = other.getCarPlatePicUrl();
        if (this$carPlatePicUrl == null ? other$carPlatePicUrl != null : !this$carPlatePicUrl.equals(other$carPlatePicUrl))
            return false;
        final Object this$underCarPicUrl = this.getUnderCarPicUrl();
        final Object other$underCarPicUrl = other.getUnderCarPicUrl();
        if (this$underCarPicUrl == null ? other$underCarPicUrl != null : !this$underCarPicUrl.equals(other$underCarPicUrl))
            return false;
        final Object this$msgCreatedTime = this.getMsgCreatedTime();
        final Object other$msgCreatedTime = other.getMsgCreatedTime();
        if (this$msgCreatedTime == null ? other$msgCreatedTime != null : !this$msgCreatedTime.equals(other$msgCreatedTime))
            return false;
        final Object this$msgId = this.getMsgId();
        final Object other$msgId = other.getMsgId();
        // msgId is compared like any other field, so two items sharing a msgId but differing in
        // any count are unequal.
        if (this$msgId == null ? other$msgId != null : !this$msgId.equals(other$msgId)) return false;
        final Object this$serialNum = this.getSerialNum();
        final Object other$serialNum = other.getSerialNum();
        if (this$serialNum == null ? other$serialNum != null : !this$serialNum.equals(other$serialNum)) return false;
        final Object this$toolsType = this.getToolsType();
        final Object other$toolsType = other.getToolsType();
        if (this$toolsType == null ? other$toolsType != null : !this$toolsType.equals(other$toolsType)) return false;
        final Object this$toolsTypeNum = this.getToolsTypeNum();
        final Object other$toolsTypeNum = other.getToolsTypeNum();
        if (this$toolsTypeNum == null ? other$toolsTypeNum != null : !this$toolsTypeNum.equals(other$toolsTypeNum))
            return false;
        final Object this$queryKey = this.getQueryKey();
        final Object other$queryKey = other.getQueryKey();
        if (this$queryKey == null ? other$queryKey != null : !this$queryKey.equals(other$queryKey)) return false;
        final Object this$onlineCount = this.getOnlineCount();
        final Object other$onlineCount = other.getOnlineCount();
        if (this$onlineCount == null ? other$onlineCount != null : !this$onlineCount.equals(other$onlineCount))
            return false;
        final Object this$offlineCount = this.getOfflineCount();
        final Object other$offlineCount = other.getOfflineCount();
        if (this$offlineCount == null ? other$offlineCount != null : !this$offlineCount.equals(other$offlineCount))
            return false;
        final Object this$suspectItemType = this.getSuspectItemType();
        final Object other$suspectItemType = other.getSuspectItemType();
        // A new field needs a matching block here, in hashCode and in toString; without it, items
        // differing only in that field would compare equal.
        if (this$suspectItemType == null ? other$suspectItemType != null : !this$suspectItemType.equals(other$suspectItemType))
            return false;
        // Reached only when all 26 fields matched.
        return true;
    }

    /**
     * A subclass that adds state can override this to require its own type; equals calls it on the
     * other object, so a base instance and such a subclass instance then never match. Here any
     * EquipmentItem is accepted.
     */
    protected boolean canEqual(Object other) {
        return other instanceof EquipmentItem;
    }

    /**
     * The hash is built from the same 26 fields in the same order as equals, so equal items hash
     * alike. Every field is mutable, so changing one after the item is stored as a HashMap key or
     * HashSet element leaves it under the old hash, where lookups no longer find it.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, so field order
        // matters: swapping the values of two fields usually changes the result.
        final int PRIME = 59;
        int result = 1;
        final Object $bagsCount = this.getBagsCount();
        // A null field contributes 43 rather than 0. With bagsCount null, result becomes 1 * 59 +
        // 43 = 102; with bagsCount "a" (hash 97) it becomes 1 * 59 + 97 = 156. Int overflow across
        // the 26 steps wraps silently, which is harmless for a hash.
        result = result * PRIME + ($bagsCount == null ? 43 : $bagsCount.hashCode());
        final Object $operatorId = this.getOperatorId();
        // Each step builds on the last: with bagsCount and operatorId both null, result becomes
        // 102 * 59 + 43 = 6061.
        result = result * PRIME + ($operatorId == null ? 43 : $operatorId.hashCode());
        final Object $eyesAwayPicUrl = this.getEyesAwayPicUrl();
        result = result * PRIME + ($eyesAwayPicUrl == null ? 43 : $eyesAwayPicUrl.hashCode());
        final Object $eyesAwayCount = this.getEyesAwayCount();
        result = result * PRIME + ($eyesAwayCount == null ? 43 : $eyesAwayCount.hashCode());
        final Object $suspectPictureCount = this.getSuspectPictureCount();
        result = result * PRIME + ($suspectPictureCount == null ? 43 : $suspectPictureCount.hashCode());
        final Object $suspectPicUrl = this.getSuspectPicUrl();
        result = result * PRIME + ($suspectPicUrl == null ? 43 : $suspectPicUrl.hashCode());
        final Object $pplCount = this.getPplCount();
        result = result * PRIME + ($pplCount == null ? 43 : $pplCount.hashCode());
        final Object $alarmPplCount = this.getAlarmPplCount();
        result = result * PRIME + ($alarmPplCount == null ? 43 : $alarmPplCount.hashCode());
        final Object $unAlarmedCount = this.getUnAlarmedCount();
        result = result * PRIME + ($unAlarmedCount == null ? 43 : $unAlarmedCount.hashCode());
        final Object $alarmedCount = this.getAlarmedCount();
        result = result * PRIME + ($alarmedCount == null ? 43 : $alarmedCount.hashCode());
        final Object $locationName = this.getLocationName();
        result = result * PRIME + ($locationName == null ? 43 : $locationName.hashCode());
        final Object $startDate = this.getStartDate();
        result = result * PRIME + ($startDate == null ? 43 : $startDate.hashCode());
        final Object $endDate = this.getEndDate();
        result = result * PRIME + ($endDate == null ? 43 : $endDate.hashCode());
        final Object $chanName = this.getChanName();
        result = result * PRIME + ($chanName == null ? 43 : $chanName.hashCode());
        final Object $carPlateNum = this.getCarPlateNum();
        result = result * PRIME + ($carPlateNum == null ? 43 : $carPlateNum.hashCode());
        final Object $carPlatePicUrl = this.getCarPlatePicUrl();
        result = result * PRIME + ($carPlatePicUrl == null ? 43 : $carPlatePicUrl.hashCode());
        final Object $underCarPicUrl = this.getUnderCarPicUrl();
        result = result * PRIME + ($underCarPicUrl == null ? 43 : $underCarPicUrl.hashCode());
        final Object $msgCreatedTime = this.getMsgCreatedTime();
        result = result * PRIME + ($msgCreatedTime == null ? 43 : $msgCreatedTime.hashCode());
        final Object $msgId = this.getMsgId();
        result = result * PRIME + ($msgId == null ? 43 : $msgId.hashCode());
        final Object $serialNum = this.getSerialNum();
        result = result * PRIME + ($serialNum == null ? 43 : $serialNum.hashCode());
        final Object $toolsType = this.getToolsType();
        result = result * PRIME + ($toolsType == null ? 43 : $toolsType.hashCode());
        final Object $toolsTypeNum = this.getToolsTypeNum();
        result = result * PRIME + ($toolsTypeNum == null ? 43 : $toolsTypeNum.hashCode());
        final Object $queryKey = this.getQueryKey();
        result = result * PRIME + ($queryKey == null ? 43 : $queryKey.hashCode());
        final Object $onlineCount = this.getOnlineCount();
        result = result * PRIME + ($onlineCount == null ? 43 : $onlineCount.hashCode());
        final Object $offlineCount = this.getOfflineCount();
        result = result * PRIME + ($offlineCount == null ? 43 : $offlineCount.hashCode());
        final Object $suspectItemType = this.getSuspectItemType();
        result = result * PRIME + ($suspectItemType == null ? 43 : $suspectItemType.hashCode());
        // The value is recomputed on every call and nothing is cached, so it always reflects the
        // current fields.
        return result;
    }

    /**
     * Lists all 26 fields by name in declaration order; picture addresses and operator IDs appear
     * in full wherever this string is logged.
     */
    @Override
    public String toString() {
        // String concatenation turns null into the text null, so an unset field and one set to the
        // string "null" print the same.
        return "EquipmentItem(bagsCount=" + this.getBagsCount() + ", operatorId=" + this.getOperatorId() + ", eyesAwayPicUrl=" + this.getEyesAwayPicUrl() + ", eyesAwayCount=" + this.getEyesAwayCount() + ", suspectPictureCount=" + this.getSuspectPictureCount() + ", suspectPicUrl=" + this.getSuspectPicUrl() + ", pplCount=" + this.getPplCount() + ", alarmPplCount=" + this.getAlarmPplCount() + ", unAlarmedCount=" + this.getUnAlarmedCount() + ", alarmedCount=" + this.getAlarmedCount() + ", locationName=" + this.getLocationName() + ", startDate=" + this.getStartDate() + ", endDate=" + this.getEndDate() + ", chanName=" + this.getChanName() + ", carPlateNum=" + this.getCarPlateNum() + ", carPlatePicUrl=" + this.getCarPlatePicUrl() + ", underCarPicUrl=" + this.getUnderCarPicUrl() + ", msgCreatedTime=" + this.getMsgCreatedTime() + ", msgId=" + this.getMsgId() + ", serialNum=" + this.getSerialNum() + ", toolsType=" + this.getToolsType() + ", toolsTypeNum=" + this.getToolsTypeNum() + ", queryKey=" + this.getQueryKey() + ", onlineCount=" + this.getOnlineCount() + ", offlineCount=" + this.getOfflineCount() + ", suspectItemType=" + this.getSuspectItemType() + ")";
    }
}
