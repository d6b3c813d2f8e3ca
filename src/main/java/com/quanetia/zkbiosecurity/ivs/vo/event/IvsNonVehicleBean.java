/*
 * Carries one vehicle or non-motor-vehicle detection: a box, vehicle and plate attributes,
 * bicycle, tricycle, truck and rider features, image references, and the control library match
 * with its alarm flag. Every member is a field with a plain getter and setter, so the class only
 * stores what a caller sets. No method validates codes or relates fields to one another.
 */
package com.quanetia.zkbiosecurity.ivs.vo.event;

public class IvsNonVehicleBean {
    /**
     * Box coordinates are ints stored as given, with no ordering or range check. A box from (1000,
     * 2000) to (4000, 8000) is 3000 units wide and 6000 tall, and swapped corners would be kept as
     * they are.
     */
    private int leftTopX; // 车框，左上角 x 坐标， 归一到 0-10000。
    private int leftTopY; // 车框，左上角 y 坐标， 归一到 0-10000。
    private int rightBtmX; // 车框，右下角 x 坐标， 归一到 0-10000。
    private int rightBtmY; // 车框，右下角 y 坐标， 归一到 0-10000。
    /**
     * The vehicle and plate attributes from here to plateClass are String codes, so an unset value
     * is null and comparisons must use text such as "2" rather than numbers.
     */
    private String vehicleBrand; //车辆品牌（1：宝马）
    private String vehicleClass; //车辆类型（1：轻卡，2：中卡，3：重卡）
    private String vehicleColor; //车身颜色（1：浅色，2：灰色，3：深色，4：白色，5：绿色，6：蓝色，7：黄色，8：紫色，9：红色，10：黑色，11：银色，12：橙色，13：金色，14：粉色，15：咖啡色）
    private String vehicleModel; //车辆型号（暂未开放）
    private String vehicleStyles;//车辆型号（1：面包车，2:货车，3：两厢，4：三厢，5：跑车，6：皮卡，7：轿车，8：商务车，9：小客车）
    /**
     * Stored independently of plateNo, so the two can disagree; neither setter touches the other
     * field.
     */
    private String hasPlate; //是否有车牌（0：未知，1：无路牌：2：有车牌）
    private String plateNo; //车牌号码
    private String plateColor; //车牌颜色（ 1：蓝色，2：黄色，3：黑色，4：白色，5：渐变绿，6：黄绿双拼，7：绿色，8：其他，9：无牌，10：黄色双层）
    private String plateClass; //车牌类型（1：小型车，2：大型车，3：军车，4：无）
    /**
     * From here to helmetColor the features are ints, so an unset field reads as 0 and cannot be
     * told apart from a 0 that was actually sent.
     */
    private int bicycleTricycle; //不明物体，（0：未知，1：摩托车，2：单车（自行车，社会车，无独特标志的单车），3：三轮车（非摩托车，不分明客货，正、侧面，无明显特点的车））
    private int bicycleHeadLightShape; //非机动车辆前灯形状（0：未知，1：圆灯，2：长方形灯，3：类长方形灯，4，无灯）
    /**
     * Kept separately from bicycleTricycle, and no setter copies one into the other, so both must
     * be set if both are read.
     */
    private int subBicycleTricycle; //子非机动车辆类型（0：未知，1：摩托车，2：单车，3：三轮车）
    private int sunShade; //单车特征（0：未知，1：有遮阳篷，2：无遮阳篷）
    private int sunShadeColor; //遮阳篷颜色（0：未知，1：白色，2：蓝色，3：彩色，4红色）
    private int overload; //货车特征（0：未知，1：超高，2：篷布禁盖，3：超宽，4：超长，5：超出尾部，6：无以上特征）
    private int carryGoods; // 货车特征（0：未知，1：无货，2：小货，3：大块，4：大箱，5：大包，6：工程车，8：散货，9：液罐）
    private int riderManNum; // 单摩特征（1：1人，2：2人，3：3人，4：4人，5：未发现）
    private int helmet; //头盔款式（0：未知，1：全盔，2：半盔）
    private int helmetColor; //头盔颜色（0：未知，1：白色，2：灰色，3：红色，4：蓝色，5：深色）
    /**
     * The target id, image references and group fields are Strings that stay null until set.
     */
    private String targetId;
    private String snapshot; //车辆图片
    /**
     * The capital S names the bean property plateSnapShot, so JSON or reflection mapping keyed on
     * plateSnapshot would not reach this field.
     */
    private String plateSnapShot; //车牌图片
    private String panorama; //全景图片
    private String matchedImage; //图片
    private String groupId; //布控库Id
    private String groupName;//布控库名字
    /**
     * The only field with an initializer: a new bean reports "2" until setGroupType is called, and
     * setGroupType(null) replaces it with null rather than restoring "2".
     */
    private String groupType="2"; //布控库类型
    /**
     * An int defaulting to 0, so an item never given an alarm flag reads as 0.
     */
    private int alarmMatch; //是否报警（0：非报警，1：报警
    /**
     * Kept apart from plateNo; no code here copies or compares the two numbers.
     */
    private String blackPlateNo;

    public int getLeftTopX() {
        return leftTopX;
    }

    public int getLeftTopY() {
        return leftTopY;
    }

    public int getRightBtmX() {
        return rightBtmX;
    }

    public int getRightBtmY() {
        return rightBtmY;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public String getVehicleClass() {
        return vehicleClass;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getVehicleStyles() {
        return vehicleStyles;
    }

    public String getHasPlate() {
        return hasPlate;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public String getPlateClass() {
        return plateClass;
    }

    public int getBicycleTricycle() {
        return bicycleTricycle;
    }

    public int getBicycleHeadLightShape() {
        return bicycleHeadLightShape;
    }

    public int getSubBicycleTricycle() {
        return subBicycleTricycle;
    }

    public int getSunShade() {
        return sunShade;
    }

    public int getSunShadeColor() {
        return sunShadeColor;
    }

    public int getOverload() {
        return overload;
    }

    public int getCarryGoods() {
        return carryGoods;
    }

    public int getRiderManNum() {
        return riderManNum;
    }

    public int getHelmet() {
        return helmet;
    }

    public int getHelmetColor() {
        return helmetColor;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public String getPlateSnapShot() {
        return plateSnapShot;
    }

    public String getPanorama() {
        return panorama;
    }

    public String getMatchedImage() {
        return matchedImage;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public int getAlarmMatch() {
        return alarmMatch;
    }

    public String getBlackPlateNo() {
        return blackPlateNo;
    }

    /**
     * Each setter only assigns; none rejects a value outside a code list or coordinate range.
     */
    public void setLeftTopX(int leftTopX) {
        this.leftTopX = leftTopX;
    }

    public void setLeftTopY(int leftTopY) {
        this.leftTopY = leftTopY;
    }

    public void setRightBtmX(int rightBtmX) {
        this.rightBtmX = rightBtmX;
    }

    public void setRightBtmY(int rightBtmY) {
        this.rightBtmY = rightBtmY;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public void setVehicleClass(String vehicleClass) {
        this.vehicleClass = vehicleClass;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public void setVehicleStyles(String vehicleStyles) {
        this.vehicleStyles = vehicleStyles;
    }

    public void setHasPlate(String hasPlate) {
        this.hasPlate = hasPlate;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public void setPlateClass(String plateClass) {
        this.plateClass = plateClass;
    }

    public void setBicycleTricycle(int bicycleTricycle) {
        this.bicycleTricycle = bicycleTricycle;
    }

    public void setBicycleHeadLightShape(int bicycleHeadLightShape) {
        this.bicycleHeadLightShape = bicycleHeadLightShape;
    }

    public void setSubBicycleTricycle(int subBicycleTricycle) {
        this.subBicycleTricycle = subBicycleTricycle;
    }

    public void setSunShade(int sunShade) {
        this.sunShade = sunShade;
    }

    public void setSunShadeColor(int sunShadeColor) {
        this.sunShadeColor = sunShadeColor;
    }

    public void setOverload(int overload) {
        this.overload = overload;
    }

    public void setCarryGoods(int carryGoods) {
        this.carryGoods = carryGoods;
    }

    public void setRiderManNum(int riderManNum) {
        this.riderManNum = riderManNum;
    }

    public void setHelmet(int helmet) {
        this.helmet = helmet;
    }

    public void setHelmetColor(int helmetColor) {
        this.helmetColor = helmetColor;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public void setPlateSnapShot(String plateSnapShot) {
        this.plateSnapShot = plateSnapShot;
    }

    public void setPanorama(String panorama) {
        this.panorama = panorama;
    }

    public void setMatchedImage(String matchedImage) {
        this.matchedImage = matchedImage;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setAlarmMatch(int alarmMatch) {
        this.alarmMatch = alarmMatch;
    }

    public void setBlackPlateNo(String blackPlateNo) {
        this.blackPlateNo = blackPlateNo;
    }
}
