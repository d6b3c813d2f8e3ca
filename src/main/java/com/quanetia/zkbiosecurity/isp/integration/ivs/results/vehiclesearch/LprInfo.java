/*
 * Holds one vehicle search plate result as a mutable bean: eight string attributes of the car and
 * its plate plus an IvsCoordsResult. Values go in through the setters and come out through the
 * getters, with no checks or conversion. equals, hashCode and toString all read every field
 * through its getter in the same declaration order, so two instances that are equal by equals also
 * get the same hash.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.results.vehiclesearch;

import com.quanetia.zkbiosecurity.isp.integration.ivs.results.base.IvsCoordsResult;

public class LprInfo {

    private String carColor;// 车身颜色
    private String carDirection;// 角度
    private String carBright;// 亮度
    /**
     * Stored as a plain string like its neighbours; nothing here reads or checks its content
     * beyond equals, hashCode and toString.
     */
    private String plateSimilar;
    /**
     * 车牌号
     */
    private String plateNumber;
    /**
     * 车牌颜色
     */
    private String plateColor;
    /**
     * 车牌类型
     */
    private String plateType;
    /**
     * 车牌置信度
     */
    private String confidence;
    /**
     * 坐标信息
     */
    private IvsCoordsResult coords;

    /**
     * The accessors below simply pass values through, accepting null and empty strings alike;
     * equals, hashCode and toString call these getters rather than the fields, so a subclass
     * overriding a getter changes all three.
     */
    public String getCarColor() {
        return this.carColor;
    }

    public String getCarDirection() {
        return this.carDirection;
    }

    public String getCarBright() {
        return this.carBright;
    }

    public String getPlateSimilar() {
        return this.plateSimilar;
    }

    public String getPlateNumber() {
        return this.plateNumber;
    }

    public String getPlateColor() {
        return this.plateColor;
    }

    public String getPlateType() {
        return this.plateType;
    }

    public String getConfidence() {
        return this.confidence;
    }

    public IvsCoordsResult getCoords() {
        return this.coords;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public void setCarDirection(String carDirection) {
        this.carDirection = carDirection;
    }

    public void setCarBright(String carBright) {
        this.carBright = carBright;
    }

    public void setPlateSimilar(String plateSimilar) {
        this.plateSimilar = plateSimilar;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public void setPlateType(String plateType) {
        this.plateType = plateType;
    }

    public void setConfidence(String confidence) {
        this.confidence = confidence;
    }

    public void setCoords(IvsCoordsResult coords) {
        this.coords = coords;
    }

    /**
     * Compares all nine fields one by one and returns false at the first mismatch; strings are
     * compared by exact content, so a confidence of "0.9" does not equal "0.90".
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Accepts subclasses here; the canEqual call below then lets a subclass refuse the
        // comparison, keeping a.equals(b) and b.equals(a) in agreement.
        if (!(o instanceof LprInfo)) return false;
        LprInfo other = (LprInfo) o;
        if (!other.canEqual((Object) this)) return false;
        Object this$carColor = this.getCarColor();
        Object other$carColor = other.getCarColor();
        // Two nulls count as equal, while a null and any non-null value, even an empty string, do
        // not.
        if (this$carColor == null ? other$carColor != null : !this$carColor.equals(other$carColor)) return false;
        Object this$carDirection = this.getCarDirection();
        Object other$carDirection = other.getCarDirection();
        if (this$carDirection == null ? other$carDirection != null : !this$carDirection.equals(other$carDirection))
            return false;
        Object this$carBright = this.getCarBright();
        Object other$carBright = other.getCarBright();
        if (this$carBright == null ? other$carBright != null : !this$carBright.equals(other$carBright)) return false;
        Object this$plateSimilar = this.getPlateSimilar();
        Object other$plateSimilar = other.getPlateSimilar();
        if (this$plateSimilar == null ? other$plateSimilar != null : !this$plateSimilar.equals(other$plateSimilar))
            return false;
        Object this$plateNumber = this.getPlateNumber();
        Object other$plateNumber = other.getPlateNumber();
        if (this$plateNumber == null ? other$plateNumber != null : !this$plateNumber.equals(other$plateNumber))
            return false;
        Object this$plateColor = this.getPlateColor();
        Object other$plateColor = other.getPlateColor();
        if (this$plateColor == null ? other$plateColor != null : !this$plateColor.equals(other$plateColor))
            return false;
        Object this$plateType = this.getPlateType();
        Object other$plateType = other.getPlateType();
        if (this$plateType == null ? other$plateType != null : !this$plateType.equals(other$plateType)) return false;
        Object this$confidence = this.getConfidence();
        Object other$confidence = other.getConfidence();
        if (this$confidence == null ? other$confidence != null : !this$confidence.equals(other$confidence))
            return false;
        Object this$coords = this.getCoords();
        Object other$coords = other.getCoords();
        // Coordinates are compared with IvsCoordsResult's own equals, so this result depends on
        // how that class defines equality.
        if (this$coords == null ? other$coords != null : !this$coords.equals(other$coords)) return false;
        return true;
    }

    /**
     * Subclasses that add fields should override this to accept only their own type; otherwise an
     * instance of this class could report equal to them.
     */
    protected boolean canEqual(Object other) {
        return other instanceof LprInfo;
    }

    @Override
    public int hashCode() {
        // Folds each field into the result as result * 59 + fieldHash, using the same fields as
        // equals so equal objects hash alike.
        final int PRIME = 59;
        int result = 1;
        Object $carColor = this.getCarColor();
        // A null field contributes 43; with every field null the result runs 1, then 1*59+43 =
        // 102, then 102*59+43 = 6061, and so on for nine fields.
        result = result * PRIME + ($carColor == null ? 43 : $carColor.hashCode());
        Object $carDirection = this.getCarDirection();
        result = result * PRIME + ($carDirection == null ? 43 : $carDirection.hashCode());
        Object $carBright = this.getCarBright();
        result = result * PRIME + ($carBright == null ? 43 : $carBright.hashCode());
        Object $plateSimilar = this.getPlateSimilar();
        result = result * PRIME + ($plateSimilar == null ? 43 : $plateSimilar.hashCode());
        Object $plateNumber = this.getPlateNumber();
        result = result * PRIME + ($plateNumber == null ? 43 : $plateNumber.hashCode());
        Object $plateColor = this.getPlateColor();
        result = result * PRIME + ($plateColor == null ? 43 : $plateColor.hashCode());
        Object $plateType = this.getPlateType();
        result = result * PRIME + ($plateType == null ? 43 : $plateType.hashCode());
        Object $confidence = this.getConfidence();
        result = result * PRIME + ($confidence == null ? 43 : $confidence.hashCode());
        Object $coords = this.getCoords();
        result = result * PRIME + ($coords == null ? 43 : $coords.hashCode());
        // The multiplications overflow and wrap silently in int arithmetic, which is harmless
        // because only consistency with equals matters.
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and coords is rendered through IvsCoordsResult's toString.
        return "LprInfo(carColor=" + this.getCarColor() + ", carDirection=" + this.getCarDirection() + ", carBright=" + this.getCarBright() + ", plateSimilar=" + this.getPlateSimilar() + ", plateNumber=" + this.getPlateNumber() + ", plateColor=" + this.getPlateColor() + ", plateType=" + this.getPlateType() + ", confidence=" + this.getConfidence() + ", coords=" + this.getCoords() + ")";
    }
}
