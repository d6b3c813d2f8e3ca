/*
 * Holds one motor-vehicle record as a plain mutable object: 72 text values plus two nested list
 * objects, each reachable through a matching getter and setter. No constructor is declared, so the
 * implicit no-argument one leaves every field null until a setter is called. Nothing is parsed,
 * validated or cross-checked on the way in or out; numbers, times and coordinates stay exactly the
 * strings that were set. The equality, hashing and text-rendering methods all read the same 74
 * values through the getters in declaration order, so two objects compare equal exactly when every
 * one of those values matches, nulls included.
 */
package com.quanetia.zkbiosecurity.isp.integration.dto;

/**
 * Every field is private and has one plain getter and one plain setter with no side effects, so
 * the object's state is exactly its field values. Instances are not synchronized; sharing one
 * between threads while setters run needs outside coordination.
 */
public class MotorVehicle {
    /**
     * Field names begin with an upper-case letter. Under the standard JavaBeans rule, the property
     * name derived from a getter such as getMotorVehicleID is motorVehicleID, which differs from
     * the field name. Anything that maps by field name therefore sees different keys from anything
     * that maps by getter, so keep both in mind when renaming.
     */
    private String MotorVehicleID;
    private String InfoKind;
    private String SourceID;
    private String TollgateID;
    /**
     * Held as text with no format enforced. Equality compares characters, so two strings naming
     * the same instant in different layouts or zones are treated as different values.
     */
    private String PassTime;
    private String DeviceID;
    /**
     * The five storage slots are separate fields rather than a list. Each one is compared, hashed
     * and printed on its own, so moving a value from slot 1 to slot 2 makes the object unequal to
     * its former self even though the same set of values is held.
     */
    private String StorageUrl1;
    private String StorageUrl2;
    private String StorageUrl3;
    private String StorageUrl4;
    private String StorageUrl5;
    /**
     * The four box values are strings with no numeric check and no rule that the left-top point
     * lies above or left of the right-bottom one. Because equality is textual, "10" and "10.0"
     * count as different even though they read as the same number.
     */
    private String LeftTopX;
    private String LeftTopY;
    private String RightBtmX;
    private String RightBtmY;
    /**
     * The three time fields are independent strings; no ordering between them, such as appear
     * before disappear, is enforced anywhere in this class.
     */
    private String MarkTime;
    private String AppearTime;
    private String DisappearTime;
    private String LaneNo;
    /**
     * Flag-like values such as this one are strings, not booleans. Null, the empty string and any
     * spelling of a true or false value are all distinct to equals and hashCode.
     */
    private String HasPlate;
    private String PlateClass;
    private String PlateColor;
    private String PlateNo;
    private String PlateNoAttach;
    private String PlateDescribe;
    private String IsDecked;
    private String IsAltered;
    private String IsCovered;
    /**
     * Speed and the size fields that follow are text as well, so no unit conversion, range check
     * or rounding happens here; a negative or non-numeric value is stored and compared as given.
     */
    private String Speed;
    private String Direction;
    private String DrivingStatusCode;
    private String UsingPropertiesCode;
    private String VehicleClass;
    private String VehicleBrand;
    private String VehicleModel;
    private String VehicleStyles;
    private String VehicleLength;
    private String VehicleWidth;
    private String VehicleHeight;
    private String VehicleColor;
    private String VehicleColorDepth;
    private String VehicleHood;
    private String VehicleTrunk;
    private String VehicleWheel;
    private String WheelPrintedPattern;
    private String VehicleWindow;
    private String VehicleRoof;
    private String VehicleDoor;
    private String SideOfVehicle;
    private String CarOfVehicle;
    private String RearviewMirror;
    private String VehicleChassis;
    private String VehicleShielding;
    private String FilmColor;
    private String IsModified;
    private String HitMarkInfo;
    private String VehicleBodyDesc;
    private String VehicleFrontItem;
    private String DescOfFrontItem;
    private String VehicleRearItem;
    private String DescOfRearItem;
    /**
     * Stored as a string, not a count. Nothing here rejects non-digit text or negative values.
     */
    private String NumOfPassenger;
    private String NameOfPassedRoad;
    private String IsSuspicious;
    private String Sunvisor;
    private String SafetyBelt;
    private String Calling;
    /**
     * The three reliability fields are strings with no range enforced; a caller that needs a
     * number must parse them and handle a parse failure or a null itself.
     */
    private String PlateReliability;
    private String PlateCharReliability;
    private String BrandReliability;
    /**
     * Unlike the text fields, this holds a reference to another mutable object. The setter stores
     * that reference and the getter returns it, so changes made through either side show up in
     * this record and also change its equality and hash.
     */
    private SubImageInfoList SubImageList;
    /**
     * Same sharing rule as the sub-image list: the object is held by reference, and its own equals
     * and hashCode decide how this record compares and hashes.
     */
    private FeatureInfoList FeatureList;
    private String NationalityCode;
    /**
     * Last field in declaration order, and therefore the last value checked by equals, the last
     * mixed into hashCode and the last printed by toString.
     */
    private String TabID;

    /**
     * Returns the stored reference without a default, so a record that never had this set yields
     * null. Callers must guard before dereferencing.
     */
    public String getMotorVehicleID() {
        return this.MotorVehicleID;
    }

    public String getInfoKind() {
        return this.InfoKind;
    }

    public String getSourceID() {
        return this.SourceID;
    }

    public String getTollgateID() {
        return this.TollgateID;
    }

    public String getPassTime() {
        return this.PassTime;
    }

    public String getDeviceID() {
        return this.DeviceID;
    }

    /**
     * Each storage getter returns only its own slot. An empty slot is null, not the empty string,
     * unless a caller explicitly set an empty string.
     */
    public String getStorageUrl1() {
        return this.StorageUrl1;
    }

    public String getStorageUrl2() {
        return this.StorageUrl2;
    }

    public String getStorageUrl3() {
        return this.StorageUrl3;
    }

    public String getStorageUrl4() {
        return this.StorageUrl4;
    }

    public String getStorageUrl5() {
        return this.StorageUrl5;
    }

    /**
     * Returns the raw text. Arithmetic on the box needs a parse here, and a null or non-numeric
     * value fails at that point, not when it was set.
     */
    public String getLeftTopX() {
        return this.LeftTopX;
    }

    public String getLeftTopY() {
        return this.LeftTopY;
    }

    public String getRightBtmX() {
        return this.RightBtmX;
    }

    public String getRightBtmY() {
        return this.RightBtmY;
    }

    public String getMarkTime() {
        return this.MarkTime;
    }

    public String getAppearTime() {
        return this.AppearTime;
    }

    public String getDisappearTime() {
        return this.DisappearTime;
    }

    public String getLaneNo() {
        return this.LaneNo;
    }

    public String getHasPlate() {
        return this.HasPlate;
    }

    public String getPlateClass() {
        return this.PlateClass;
    }

    public String getPlateColor() {
        return this.PlateColor;
    }

    public String getPlateNo() {
        return this.PlateNo;
    }

    public String getPlateNoAttach() {
        return this.PlateNoAttach;
    }

    public String getPlateDescribe() {
        return this.PlateDescribe;
    }

    public String getIsDecked() {
        return this.IsDecked;
    }

    public String getIsAltered() {
        return this.IsAltered;
    }

    public String getIsCovered() {
        return this.IsCovered;
    }

    public String getSpeed() {
        return this.Speed;
    }

    public String getDirection() {
        return this.Direction;
    }

    public String getDrivingStatusCode() {
        return this.DrivingStatusCode;
    }

    public String getUsingPropertiesCode() {
        return this.UsingPropertiesCode;
    }

    public String getVehicleClass() {
        return this.VehicleClass;
    }

    public String getVehicleBrand() {
        return this.VehicleBrand;
    }

    public String getVehicleModel() {
        return this.VehicleModel;
    }

    public String getVehicleStyles() {
        return this.VehicleStyles;
    }

    public String getVehicleLength() {
        return this.VehicleLength;
    }

    public String getVehicleWidth() {
        return this.VehicleWidth;
    }

    public String getVehicleHeight() {
        return this.VehicleHeight;
    }

    public String getVehicleColor() {
        return this.VehicleColor;
    }

    public String getVehicleColorDepth() {
        return this.VehicleColorDepth;
    }

    public String getVehicleHood() {
        return this.VehicleHood;
    }

    public String getVehicleTrunk() {
        return this.VehicleTrunk;
    }

    public String getVehicleWheel() {
        return this.VehicleWheel;
    }

    public String getWheelPrintedPattern() {
        return this.WheelPrintedPattern;
    }

    public String getVehicleWindow() {
        return this.VehicleWindow;
    }

    public String getVehicleRoof() {
        return this.VehicleRoof;
    }

    public String getVehicleDoor() {
        return this.VehicleDoor;
    }

    public String getSideOfVehicle() {
        return this.SideOfVehicle;
    }

    public String getCarOfVehicle() {
        return this.CarOfVehicle;
    }

    public String getRearviewMirror() {
        return this.RearviewMirror;
    }

    public String getVehicleChassis() {
        return this.VehicleChassis;
    }

    public String getVehicleShielding() {
        return this.VehicleShielding;
    }

    public String getFilmColor() {
        return this.FilmColor;
    }

    public String getIsModified() {
        return this.IsModified;
    }

    public String getHitMarkInfo() {
        return this.HitMarkInfo;
    }

    public String getVehicleBodyDesc() {
        return this.VehicleBodyDesc;
    }

    public String getVehicleFrontItem() {
        return this.VehicleFrontItem;
    }

    public String getDescOfFrontItem() {
        return this.DescOfFrontItem;
    }

    public String getVehicleRearItem() {
        return this.VehicleRearItem;
    }

    public String getDescOfRearItem() {
        return this.DescOfRearItem;
    }

    public String getNumOfPassenger() {
        return this.NumOfPassenger;
    }

    public String getNameOfPassedRoad() {
        return this.NameOfPassedRoad;
    }

    public String getIsSuspicious() {
        return this.IsSuspicious;
    }

    public String getSunvisor() {
        return this.Sunvisor;
    }

    public String getSafetyBelt() {
        return this.SafetyBelt;
    }

    public String getCalling() {
        return this.Calling;
    }

    public String getPlateReliability() {
        return this.PlateReliability;
    }

    public String getPlateCharReliability() {
        return this.PlateCharReliability;
    }

    public String getBrandReliability() {
        return this.BrandReliability;
    }

    /**
     * Hands out the live nested object, not a copy. Editing it after this record has been put into
     * a hash-based collection changes the record's hash and can make the collection lose it.
     */
    public SubImageInfoList getSubImageList() {
        return this.SubImageList;
    }

    /**
     * Same live-reference rule as getSubImageList: modifying the returned object changes this
     * record's equality and hash.
     */
    public FeatureInfoList getFeatureList() {
        return this.FeatureList;
    }

    public String getNationalityCode() {
        return this.NationalityCode;
    }

    public String getTabID() {
        return this.TabID;
    }

    /**
     * Setters accept any value, null included, and replace the old value outright. They return
     * nothing, so calls cannot be chained.
     */
    public void setMotorVehicleID(String MotorVehicleID) {
        this.MotorVehicleID = MotorVehicleID;
    }

    public void setInfoKind(String InfoKind) {
        this.InfoKind = InfoKind;
    }

    public void setSourceID(String SourceID) {
        this.SourceID = SourceID;
    }

    public void setTollgateID(String TollgateID) {
        this.TollgateID = TollgateID;
    }

    public void setPassTime(String PassTime) {
        this.PassTime = PassTime;
    }

    public void setDeviceID(String DeviceID) {
        this.DeviceID = DeviceID;
    }

    /**
     * Writes one slot only; setting slot 3 while slots 1 and 2 stay null is allowed, and nothing
     * compacts the slots.
     */
    public void setStorageUrl1(String StorageUrl1) {
        this.StorageUrl1 = StorageUrl1;
    }

    public void setStorageUrl2(String StorageUrl2) {
        this.StorageUrl2 = StorageUrl2;
    }

    public void setStorageUrl3(String StorageUrl3) {
        this.StorageUrl3 = StorageUrl3;
    }

    public void setStorageUrl4(String StorageUrl4) {
        this.StorageUrl4 = StorageUrl4;
    }

    public void setStorageUrl5(String StorageUrl5) {
        this.StorageUrl5 = StorageUrl5;
    }

    /**
     * No check ties this value to the other three box values, so a partly filled box is a valid
     * state for this class.
     */
    public void setLeftTopX(String LeftTopX) {
        this.LeftTopX = LeftTopX;
    }

    public void setLeftTopY(String LeftTopY) {
        this.LeftTopY = LeftTopY;
    }

    public void setRightBtmX(String RightBtmX) {
        this.RightBtmX = RightBtmX;
    }

    public void setRightBtmY(String RightBtmY) {
        this.RightBtmY = RightBtmY;
    }

    public void setMarkTime(String MarkTime) {
        this.MarkTime = MarkTime;
    }

    public void setAppearTime(String AppearTime) {
        this.AppearTime = AppearTime;
    }

    public void setDisappearTime(String DisappearTime) {
        this.DisappearTime = DisappearTime;
    }

    public void setLaneNo(String LaneNo) {
        this.LaneNo = LaneNo;
    }

    /**
     * Stores the flag text as given. No consistency rule links it to the plate number, so a plate
     * number with this flag showing its absence is accepted.
     */
    public void setHasPlate(String HasPlate) {
        this.HasPlate = HasPlate;
    }

    public void setPlateClass(String PlateClass) {
        this.PlateClass = PlateClass;
    }

    public void setPlateColor(String PlateColor) {
        this.PlateColor = PlateColor;
    }

    public void setPlateNo(String PlateNo) {
        this.PlateNo = PlateNo;
    }

    public void setPlateNoAttach(String PlateNoAttach) {
        this.PlateNoAttach = PlateNoAttach;
    }

    public void setPlateDescribe(String PlateDescribe) {
        this.PlateDescribe = PlateDescribe;
    }

    public void setIsDecked(String IsDecked) {
        this.IsDecked = IsDecked;
    }

    public void setIsAltered(String IsAltered) {
        this.IsAltered = IsAltered;
    }

    public void setIsCovered(String IsCovered) {
        this.IsCovered = IsCovered;
    }

    /**
     * Accepts any text, including non-numeric or negative strings, because the field is a plain
     * string.
     */
    public void setSpeed(String Speed) {
        this.Speed = Speed;
    }

    public void setDirection(String Direction) {
        this.Direction = Direction;
    }

    public void setDrivingStatusCode(String DrivingStatusCode) {
        this.DrivingStatusCode = DrivingStatusCode;
    }

    public void setUsingPropertiesCode(String UsingPropertiesCode) {
        this.UsingPropertiesCode = UsingPropertiesCode;
    }

    public void setVehicleClass(String VehicleClass) {
        this.VehicleClass = VehicleClass;
    }

    public void setVehicleBrand(String VehicleBrand) {
        this.VehicleBrand = VehicleBrand;
    }

    public void setVehicleModel(String VehicleModel) {
        this.VehicleModel = VehicleModel;
    }

    public void setVehicleStyles(String VehicleStyles) {
        this.VehicleStyles = VehicleStyles;
    }

    public void setVehicleLength(String VehicleLength) {
        this.VehicleLength = VehicleLength;
    }

    public void setVehicleWidth(String VehicleWidth) {
        this.VehicleWidth = VehicleWidth;
    }

    public void setVehicleHeight(String VehicleHeight) {
        this.VehicleHeight = VehicleHeight;
    }

    public void setVehicleColor(String VehicleColor) {
        this.VehicleColor = VehicleColor;
    }

    public void setVehicleColorDepth(String VehicleColorDepth) {
        this.VehicleColorDepth = VehicleColorDepth;
    }

    public void setVehicleHood(String VehicleHood) {
        this.VehicleHood = VehicleHood;
    }

    public void setVehicleTrunk(String VehicleTrunk) {
        this.VehicleTrunk = VehicleTrunk;
    }

    public void setVehicleWheel(String VehicleWheel) {
        this.VehicleWheel = VehicleWheel;
    }

    public void setWheelPrintedPattern(String WheelPrintedPattern) {
        this.WheelPrintedPattern = WheelPrintedPattern;
    }

    public void setVehicleWindow(String VehicleWindow) {
        this.VehicleWindow = VehicleWindow;
    }

    public void setVehicleRoof(String VehicleRoof) {
        this.VehicleRoof = VehicleRoof;
    }

    public void setVehicleDoor(String VehicleDoor) {
        this.VehicleDoor = VehicleDoor;
    }

    public void setSideOfVehicle(String SideOfVehicle) {
        this.SideOfVehicle = SideOfVehicle;
    }

    public void setCarOfVehicle(String CarOfVehicle) {
        this.CarOfVehicle = CarOfVehicle;
    }

    public void setRearviewMirror(String RearviewMirror) {
        this.RearviewMirror = RearviewMirror;
    }

    public void setVehicleChassis(String VehicleChassis) {
        this.VehicleChassis = VehicleChassis;
    }

    public void setVehicleShielding(String VehicleShielding) {
        this.VehicleShielding = VehicleShielding;
    }

    public void setFilmColor(String FilmColor) {
        this.FilmColor = FilmColor;
    }

    public void setIsModified(String IsModified) {
        this.IsModified = IsModified;
    }

    public void setHitMarkInfo(String HitMarkInfo) {
        this.HitMarkInfo = HitMarkInfo;
    }

    public void setVehicleBodyDesc(String VehicleBodyDesc) {
        this.VehicleBodyDesc = VehicleBodyDesc;
    }

    public void setVehicleFrontItem(String VehicleFrontItem) {
        this.VehicleFrontItem = VehicleFrontItem;
    }

    public void setDescOfFrontItem(String DescOfFrontItem) {
        this.DescOfFrontItem = DescOfFrontItem;
    }

    public void setVehicleRearItem(String VehicleRearItem) {
        this.VehicleRearItem = VehicleRearItem;
    }

    public void setDescOfRearItem(String DescOfRearItem) {
        this.DescOfRearItem = DescOfRearItem;
    }

    public void setNumOfPassenger(String NumOfPassenger) {
        this.NumOfPassenger = NumOfPassenger;
    }

    public void setNameOfPassedRoad(String NameOfPassedRoad) {
        this.NameOfPassedRoad = NameOfPassedRoad;
    }

    public void setIsSuspicious(String IsSuspicious) {
        this.IsSuspicious = IsSuspicious;
    }

    public void setSunvisor(String Sunvisor) {
        this.Sunvisor = Sunvisor;
    }

    public void setSafetyBelt(String SafetyBelt) {
        this.SafetyBelt = SafetyBelt;
    }

    public void setCalling(String Calling) {
        this.Calling = Calling;
    }

    public void setPlateReliability(String PlateReliability) {
        this.PlateReliability = PlateReliability;
    }

    public void setPlateCharReliability(String PlateCharReliability) {
        this.PlateCharReliability = PlateCharReliability;
    }

    public void setBrandReliability(String BrandReliability) {
        this.BrandReliability = BrandReliability;
    }

    /**
     * Stores the caller's reference, so the caller and this record share one list object from then
     * on. Pass a separate instance if the caller keeps changing its own copy.
     */
    public void setSubImageList(SubImageInfoList SubImageList) {
        this.SubImageList = SubImageList;
    }

    /**
     * Same shared-reference behavior as setSubImageList; passing null clears the field, which
     * equals then treats as equal only to another null.
     */
    public void setFeatureList(FeatureInfoList FeatureList) {
        this.FeatureList = FeatureList;
    }

    public void setNationalityCode(String NationalityCode) {
        this.NationalityCode = NationalityCode;
    }

    /**
     * Changing this, or any other field, changes hashCode. Do not call setters on a record while
     * it is a key in a HashMap or a member of a HashSet.
     */
    public void setTabID(String TabID) {
        this.TabID = TabID;
    }

    /**
     * Value equality over all 74 fields in declaration order. It returns false at the first
     * difference, so records that differ early cost one comparison, while equal records cost all
     * 74. Values are read through the getters, so a subclass that overrides a getter changes what
     * is compared.
     */
    @Override
    public boolean equals(Object o) {
        // Identity short-cut: the same instance is equal to itself without reading any field.
        if (o == this) {
            return true;
        }
        // The instanceof test is false for null, so equals(null) returns false here without a null
        // check of its own.
        if (!(o instanceof MotorVehicle)) {
            return false;
        }
        // The cast cannot fail, because the instanceof test above has already confirmed the type.
        MotorVehicle other = (MotorVehicle) o;
        // Asks the other object whether it accepts this one. Both sides must agree, which keeps
        // equality symmetric when a subclass overrides canEqual to accept only its own kind;
        // without this call, a base record could equal a subclass record while the reverse
        // comparison said no.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each block reads the same value from both records and compares them. Values are typed as
        // Object so every block has the same shape, and the comparison still dispatches to the
        // real type's equals.
        Object this$MotorVehicleID = getMotorVehicleID();
        Object other$MotorVehicleID = other.getMotorVehicleID();
        // Null-safe test. Both null counts as a match, exactly one null as a mismatch, and
        // otherwise String.equals decides. For example, null against "A1" returns false, "A1"
        // against "A1" moves on, and null against null moves on.
        if (this$MotorVehicleID == null ? other$MotorVehicleID != null : !this$MotorVehicleID.equals(other$MotorVehicleID)) {
            return false;
        }
        Object this$InfoKind = getInfoKind();
        Object other$InfoKind = other.getInfoKind();
        if (this$InfoKind == null ? other$InfoKind != null : !this$InfoKind.equals(other$InfoKind)) {
            return false;
        }
        Object this$SourceID = getSourceID();
        Object other$SourceID = other.getSourceID();
        if (this$SourceID == null ? other$SourceID != null : !this$SourceID.equals(other$SourceID)) {
            return false;
        }
        Object this$TollgateID = getTollgateID();
        Object other$TollgateID = other.getTollgateID();
        if (this$TollgateID == null ? other$TollgateID != null : !this$TollgateID.equals(other$TollgateID)) {
            return false;
        }
        Object this$PassTime = getPassTime();
        Object other$PassTime = other.getPassTime();
        if (this$PassTime == null ? other$PassTime != null : !this$PassTime.equals(other$PassTime)) {
            return false;
        }
        Object this$DeviceID = getDeviceID();
        Object other$DeviceID = other.getDeviceID();
        if (this$DeviceID == null ? other$DeviceID != null : !this$DeviceID.equals(other$DeviceID)) {
            return false;
        }
        // The storage slots are compared by position. A record with "u" in slot 1 and another with
        // "u" in slot 2 differ at this slot and return false.
        Object this$StorageUrl1 = getStorageUrl1();
        Object other$StorageUrl1 = other.getStorageUrl1();
        if (this$StorageUrl1 == null ? other$StorageUrl1 != null : !this$StorageUrl1.equals(other$StorageUrl1)) {
            return false;
        }
        Object this$StorageUrl2 = getStorageUrl2();
        Object other$StorageUrl2 = other.getStorageUrl2();
        if (this$StorageUrl2 == null ? other$StorageUrl2 != null : !this$StorageUrl2.equals(other$StorageUrl2)) {
            return false;
        }
        Object this$StorageUrl3 = getStorageUrl3();
        Object other$StorageUrl3 = other.getStorageUrl3();
        if (this$StorageUrl3 == null ? other$StorageUrl3 != null : !this$StorageUrl3.equals(other$StorageUrl3)) {
            return false;
        }
        Object this$StorageUrl4 = getStorageUrl4();
        Object other$StorageUrl4 = other.getStorageUrl4();
        if (this$StorageUrl4 == null ? other$StorageUrl4 != null : !this$StorageUrl4.equals(other$StorageUrl4)) {
            return false;
        }
        Object this$StorageUrl5 = getStorageUrl5();
        Object other$StorageUrl5 = other.getStorageUrl5();
        if (this$StorageUrl5 == null ? other$StorageUrl5 != null : !this$StorageUrl5.equals(other$StorageUrl5)) {
            return false;
        }
        // Coordinates compare as text. "5" against "05" is a mismatch here, though both would
        // parse to the same number.
        Object this$LeftTopX = getLeftTopX();
        Object other$LeftTopX = other.getLeftTopX();
        if (this$LeftTopX == null ? other$LeftTopX != null : !this$LeftTopX.equals(other$LeftTopX)) {
            return false;
        }
        Object this$LeftTopY = getLeftTopY();
        Object other$LeftTopY = other.getLeftTopY();
        if (this$LeftTopY == null ? other$LeftTopY != null : !this$LeftTopY.equals(other$LeftTopY)) {
            return false;
        }
        Object this$RightBtmX = getRightBtmX();
        Object other$RightBtmX = other.getRightBtmX();
        if (this$RightBtmX == null ? other$RightBtmX != null : !this$RightBtmX.equals(other$RightBtmX)) {
            return false;
        }
        Object this$RightBtmY = getRightBtmY();
        Object other$RightBtmY = other.getRightBtmY();
        if (this$RightBtmY == null ? other$RightBtmY != null : !this$RightBtmY.equals(other$RightBtmY)) {
            return false;
        }
        Object this$MarkTime = getMarkTime();
        Object other$MarkTime = other.getMarkTime();
        if (this$MarkTime == null ? other$MarkTime != null : !this$MarkTime.equals(other$MarkTime)) {
            return false;
        }
        Object this$AppearTime = getAppearTime();
        Object other$AppearTime = other.getAppearTime();
        if (this$AppearTime == null ? other$AppearTime != null : !this$AppearTime.equals(other$AppearTime)) {
            return false;
        }
        Object this$DisappearTime = getDisappearTime();
        Object other$DisappearTime = other.getDisappearTime();
        if (this$DisappearTime == null ? other$DisappearTime != null : !this$DisappearTime.equals(other$DisappearTime)) {
            return false;
        }
        Object this$LaneNo = getLaneNo();
        Object other$LaneNo = other.getLaneNo();
        if (this$LaneNo == null ? other$LaneNo != null : !this$LaneNo.equals(other$LaneNo)) {
            return false;
        }
        Object this$HasPlate = getHasPlate();
        Object other$HasPlate = other.getHasPlate();
        if (this$HasPlate == null ? other$HasPlate != null : !this$HasPlate.equals(other$HasPlate)) {
            return false;
        }
        Object this$PlateClass = getPlateClass();
        Object other$PlateClass = other.getPlateClass();
        if (this$PlateClass == null ? other$PlateClass != null : !this$PlateClass.equals(other$PlateClass)) {
            return false;
        }
        Object this$PlateColor = getPlateColor();
        Object other$PlateColor = other.getPlateColor();
        if (this$PlateColor == null ? other$PlateColor != null : !this$PlateColor.equals(other$PlateColor)) {
            return false;
        }
        Object this$PlateNo = getPlateNo();
        Object other$PlateNo = other.getPlateNo();
        if (this$PlateNo == null ? other$PlateNo != null : !this$PlateNo.equals(other$PlateNo)) {
            return false;
        }
        Object this$PlateNoAttach = getPlateNoAttach();
        Object other$PlateNoAttach = other.getPlateNoAttach();
        if (this$PlateNoAttach == null ? other$PlateNoAttach != null : !this$PlateNoAttach.equals(other$PlateNoAttach)) {
            return false;
        }
        Object this$PlateDescribe = getPlateDescribe();
        Object other$PlateDescribe = other.getPlateDescribe();
        if (this$PlateDescribe == null ? other$PlateDescribe != null : !this$PlateDescribe.equals(other$PlateDescribe)) {
            return false;
        }
        Object this$IsDecked = getIsDecked();
        Object other$IsDecked = other.getIsDecked();
        if (this$IsDecked == null ? other$IsDecked != null : !this$IsDecked.equals(other$IsDecked)) {
            return false;
        }
        Object this$IsAltered = getIsAltered();
        Object other$IsAltered = other.getIsAltered();
        if (this$IsAltered == null ? other$IsAltered != null : !this$IsAltered.equals(other$IsAltered)) {
            return false;
        }
        Object this$IsCovered = getIsCovered();
        Object other$IsCovered = other.getIsCovered();
        if (this$IsCovered == null ? other$IsCovered != null : !this$IsCovered.equals(other$IsCovered)) {
            return false;
        }
        // Textual comparison again: "60" and "60.0" differ, and so do null and the empty string.
        Object this$Speed = getSpeed();
        Object other$Speed = other.getSpeed();
        if (this$Speed == null ? other$Speed != null : !this$Speed.equals(other$Speed)) {
            return false;
        }
        Object this$Direction = getDirection();
        Object other$Direction = other.getDirection();
        if (this$Direction == null ? other$Direction != null : !this$Direction.equals(other$Direction)) {
            return false;
        }
        Object this$DrivingStatusCode = getDrivingStatusCode();
        Object other$DrivingStatusCode = other.getDrivingStatusCode();
        if (this$DrivingStatusCode == null ? other$DrivingStatusCode != null : !this$DrivingStatusCode.equals(other$DrivingStatusCode)) {
            return false;
        }
        Object this$UsingPropertiesCode = getUsingPropertiesCode();
        Object other$UsingPropertiesCode = other.getUsingPropertiesCode();
        if (this$UsingPropertiesCode == null ? other$UsingPropertiesCode != null : !this$UsingPropertiesCode.equals(other$UsingPropertiesCode)) {
            return false;
        }
        Object this$VehicleClass = getVehicleClass();
        Object other$VehicleClass = other.getVehicleClass();
        if (this$VehicleClass == null ? other$VehicleClass != null : !this$VehicleClass.equals(other$VehicleClass)) {
            return false;
        }
        Object this$VehicleBrand = getVehicleBrand();
        Object other$VehicleBrand = other.getVehicleBrand();
        if (this$VehicleBrand == null ? other$VehicleBrand != null : !this$VehicleBrand.equals(other$VehicleBrand)) {
            return false;
        }
        Object this$VehicleModel = getVehicleModel();
        Object other$VehicleModel = other.getVehicleModel();
        if (this$VehicleModel == null ? other$VehicleModel != null : !this$VehicleModel.equals(other$VehicleModel)) {
            return false;
        }
        Object this$VehicleStyles = getVehicleStyles();
        Object other$VehicleStyles = other.getVehicleStyles();
        if (this$VehicleStyles == null ? other$VehicleStyles != null : !this$VehicleStyles.equals(other$VehicleStyles)) {
            return false;
        }
        Object this$VehicleLength = getVehicleLength();
        Object other$VehicleLength = other.getVehicleLength();
        if (this$VehicleLength == null ? other$VehicleLength != null : !this$VehicleLength.equals(other$VehicleLength)) {
            return false;
        }
        Object this$VehicleWidth = getVehicleWidth();
        Object other$VehicleWidth = other.getVehicleWidth();
        if (this$VehicleWidth == null ? other$VehicleWidth != null : !this$VehicleWidth.equals(other$VehicleWidth)) {
            return false;
        }
        Object this$VehicleHeight = getVehicleHeight();
        Object other$VehicleHeight = other.getVehicleHeight();
        if (this$VehicleHeight == null ? other$VehicleHeight != null : !this$VehicleHeight.equals(other$VehicleHeight)) {
            return false;
        }
        Object this$VehicleColor = getVehicleColor();
        Object other$VehicleColor = other.getVehicleColor();
        if (this$VehicleColor == null ? other$VehicleColor != null : !this$VehicleColor.equals(other$VehicleColor)) {
            return false;
        }
        Object this$VehicleColorDepth = getVehicleColorDepth();
        Object other$VehicleColorDepth = other.getVehicleColorDepth();
        if (this$VehicleColorDepth == null ? other$VehicleColorDepth != null : !this$VehicleColorDepth.equals(other$VehicleColorDepth)) {
            return false;
        }
        Object this$VehicleHood = getVehicleHood();
        Object other$VehicleHood = other.getVehicleHood();
        if (this$VehicleHood == null ? other$VehicleHood != null : !this$VehicleHood.equals(other$VehicleHood)) {
            return false;
        }
        Object this$VehicleTrunk = getVehicleTrunk();
        Object other$VehicleTrunk = other.getVehicleTrunk();
        if (this$VehicleTrunk == null ? other$VehicleTrunk != null : !this$VehicleTrunk.equals(other$VehicleTrunk)) {
            return false;
        }
        Object this$VehicleWheel = getVehicleWheel();
        Object other$VehicleWheel = other.getVehicleWheel();
        if (this$VehicleWheel == null ? other$VehicleWheel != null : !this$VehicleWheel.equals(other$VehicleWheel)) {
            return false;
        }
        Object this$WheelPrintedPattern = getWheelPrintedPattern();
        Object other$WheelPrintedPattern = other.getWheelPrintedPattern();
        if (this$WheelPrintedPattern == null ? other$WheelPrintedPattern != null : !this$WheelPrintedPattern.equals(other$WheelPrintedPattern)) {
            return false;
        }
        Object this$VehicleWindow = getVehicleWindow();
        Object other$VehicleWindow = other.getVehicleWindow();
        if (this$VehicleWindow == null ? other$VehicleWindow != null : !this$VehicleWindow.equals(other$VehicleWindow)) {
            return false;
        }
        Object this$VehicleRoof = getVehicleRoof();
        Object other$VehicleRoof = other.getVehicleRoof();
        if (this$VehicleRoof == null ? other$VehicleRoof != null : !this$VehicleRoof.equals(other$VehicleRoof)) {
            return false;
        }
        Object this$VehicleDoor = getVehicleDoor();
        Object other$VehicleDoor = other.getVehicleDoor();
        if (this$VehicleDoor == null ? other$VehicleDoor != null : !this$VehicleDoor.equals(other$VehicleDoor)) {
            return false;
        }
        Object this$SideOfVehicle = getSideOfVehicle();
        Object other$SideOfVehicle = other.getSideOfVehicle();
        if (this$SideOfVehicle == null ? other$SideOfVehicle != null : !this$SideOfVehicle.equals(other$SideOfVehicle)) {
            return false;
        }
        Object this$CarOfVehicle = getCarOfVehicle();
        Object other$CarOfVehicle = other.getCarOfVehicle();
        if (this$CarOfVehicle == null ? other$CarOfVehicle != null : !this$CarOfVehicle.equals(other$CarOfVehicle)) {
            return false;
        }
        Object this$RearviewMirror = getRearviewMirror();
        Object other$RearviewMirror = other.getRearviewMirror();
        if (this$RearviewMirror == null ? other$RearviewMirror != null : !this$RearviewMirror.equals(other$RearviewMirror)) {
            return false;
        }
        Object this$VehicleChassis = getVehicleChassis();
        Object other$VehicleChassis = other.getVehicleChassis();
        if (this$VehicleChassis == null ? other$VehicleChassis != null : !this$VehicleChassis.equals(other$VehicleChassis)) {
            return false;
        }
        Object this$VehicleShielding = getVehicleShielding();
        Object other$VehicleShielding = other.getVehicleShielding();
        if (this$VehicleShielding == null ? other$VehicleShielding != null : !this$VehicleShielding.equals(other$VehicleShielding)) {
            return false;
        }
        Object this$FilmColor = getFilmColor();
        Object other$FilmColor = other.getFilmColor();
        if (this$FilmColor == null ? other$FilmColor != null : !this$FilmColor.equals(other$FilmColor)) {
            return false;
        }
        Object this$IsModified = getIsModified();
        Object other$IsModified = other.getIsModified();
        if (this$IsModified == null ? other$IsModified != null : !this$IsModified.equals(other$IsModified)) {
            return false;
        }
        Object this$HitMarkInfo = getHitMarkInfo();
        Object other$HitMarkInfo = other.getHitMarkInfo();
        if (this$HitMarkInfo == null ? other$HitMarkInfo != null : !this$HitMarkInfo.equals(other$HitMarkInfo)) {
            return false;
        }
        Object this$VehicleBodyDesc = getVehicleBodyDesc();
        Object other$VehicleBodyDesc = other.getVehicleBodyDesc();
        if (this$VehicleBodyDesc == null ? other$VehicleBodyDesc != null : !this$VehicleBodyDesc.equals(other$VehicleBodyDesc)) {
            return false;
        }
        Object this$VehicleFrontItem = getVehicleFrontItem();
        Object other$VehicleFrontItem = other.getVehicleFrontItem();
        if (this$VehicleFrontItem == null ? other$VehicleFrontItem != null : !this$VehicleFrontItem.equals(other$VehicleFrontItem)) {
            return false;
        }
        Object this$DescOfFrontItem = getDescOfFrontItem();
        Object other$DescOfFrontItem = other.getDescOfFrontItem();
        if (this$DescOfFrontItem == null ? other$DescOfFrontItem != null : !this$DescOfFrontItem.equals(other$DescOfFrontItem)) {
            return false;
        }
        Object this$VehicleRearItem = getVehicleRearItem();
        Object other$VehicleRearItem = other.getVehicleRearItem();
        if (this$VehicleRearItem == null ? other$VehicleRearItem != null : !this$VehicleRearItem.equals(other$VehicleRearItem)) {
            return false;
        }
        Object this$DescOfRearItem = getDescOfRearItem();
        Object other$DescOfRearItem = other.getDescOfRearItem();
        if (this$DescOfRearItem == null ? other$DescOfRearItem != null : !this$DescOfRearItem.equals(other$DescOfRearItem)) {
            return false;
        }
        Object this$NumOfPassenger = getNumOfPassenger();
        Object other$NumOfPassenger = other.getNumOfPassenger();
        if (this$NumOfPassenger == null ? other$NumOfPassenger != null : !this$NumOfPassenger.equals(other$NumOfPassenger)) {
            return false;
        }
        Object this$NameOfPassedRoad = getNameOfPassedRoad();
        Object other$NameOfPassedRoad = other.getNameOfPassedRoad();
        if (this$NameOfPassedRoad == null ? other$NameOfPassedRoad != null : !this$NameOfPassedRoad.equals(other$NameOfPassedRoad)) {
            return false;
        }
        Object this$IsSuspicious = getIsSuspicious();
        Object other$IsSuspicious = other.getIsSuspicious();
        if (this$IsSuspicious == null ? other$IsSuspicious != null : !this$IsSuspicious.equals(other$IsSuspicious)) {
            return false;
        }
        Object this$Sunvisor = getSunvisor();
        Object other$Sunvisor = other.getSunvisor();
        if (this$Sunvisor == null ? other$Sunvisor != null : !this$Sunvisor.equals(other$Sunvisor)) {
            return false;
        }
        Object this$SafetyBelt = getSafetyBelt();
        Object other$SafetyBelt = other.getSafetyBelt();
        if (this$SafetyBelt == null ? other$SafetyBelt != null : !this$SafetyBelt.equals(other$SafetyBelt)) {
            return false;
        }
        Object this$Calling = getCalling();
        Object other$Calling = other.getCalling();
        if (this$Calling == null ? other$Calling != null : !this$Calling.equals(other$Calling)) {
            return false;
        }
        Object this$PlateReliability = getPlateReliability();
        Object other$PlateReliability = other.getPlateReliability();
        if (this$PlateReliability == null ? other$PlateReliability != null : !this$PlateReliability.equals(other$PlateReliability)) {
            return false;
        }
        Object this$PlateCharReliability = getPlateCharReliability();
        Object other$PlateCharReliability = other.getPlateCharReliability();
        if (this$PlateCharReliability == null ? other$PlateCharReliability != null : !this$PlateCharReliability.equals(other$PlateCharReliability)) {
            return false;
        }
        Object this$BrandReliability = getBrandReliability();
        Object other$BrandReliability = other.getBrandReliability();
        if (this$BrandReliability == null ? other$BrandReliability != null : !this$BrandReliability.equals(other$BrandReliability)) {
            return false;
        }
        // Delegates to the nested list type's own equals. If that type only has identity equality,
        // two records holding separate but identical lists are unequal.
        Object this$SubImageList = getSubImageList();
        Object other$SubImageList = other.getSubImageList();
        if (this$SubImageList == null ? other$SubImageList != null : !this$SubImageList.equals(other$SubImageList)) {
            return false;
        }
        // Same delegation as the sub-image list, so this record's equality is only as deep as the
        // nested type's equals makes it.
        Object this$FeatureList = getFeatureList();
        Object other$FeatureList = other.getFeatureList();
        if (this$FeatureList == null ? other$FeatureList != null : !this$FeatureList.equals(other$FeatureList)) {
            return false;
        }
        Object this$NationalityCode = getNationalityCode();
        Object other$NationalityCode = other.getNationalityCode();
        if (this$NationalityCode == null ? other$NationalityCode != null : !this$NationalityCode.equals(other$NationalityCode)) {
            return false;
        }
        // The last field is tested with nested ifs instead of the ternary used above, but it
        // behaves the same way: both null pass, one null fails, and otherwise String.equals
        // decides.
        Object this$TabID = getTabID();
        Object other$TabID = other.getTabID();
        if (this$TabID == null) {
            if (other$TabID != null) {
                return false;
            }
        } else if (!this$TabID.equals(other$TabID)) {
            return false;
        }
        // Reached only when all 74 values matched, so equal records also produce the same
        // hashCode, as the standard contract requires.
        return true;
    }

    /**
     * Protected so a subclass can override it. Returning true for any MotorVehicle lets base
     * instances and plain subclasses compare as equal; a subclass that adds its own fields should
     * narrow this to its own type and override equals to match.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MotorVehicle;
    }

    /**
     * Folds the same 74 values, in the same order as equals, into one int, so records that are
     * equal always hash alike. The result depends on every field, which makes it unstable while
     * the record is being changed.
     */
    @Override
    public int hashCode() {
        // The running result starts at 1 and is multiplied by 59 before each value is added. A
        // null value adds the constant 43 in place of a hash.
        int PRIME = 59;
        int result = 1;
        Object $MotorVehicleID = getMotorVehicleID();
        // First step of the fold. With this value null, result becomes 1*59 + 43 = 102. If the
        // next value is also null, it becomes 102*59 + 43 = 6061, and a third null gives 6061*59 +
        // 43 = 357642. Later steps overflow int and wrap silently, which is allowed for a hash.
        result = result * 59 + ($MotorVehicleID == null ? 43 : $MotorVehicleID.hashCode());
        Object $InfoKind = getInfoKind();
        result = result * 59 + ($InfoKind == null ? 43 : $InfoKind.hashCode());
        Object $SourceID = getSourceID();
        result = result * 59 + ($SourceID == null ? 43 : $SourceID.hashCode());
        Object $TollgateID = getTollgateID();
        result = result * 59 + ($TollgateID == null ? 43 : $TollgateID.hashCode());
        Object $PassTime = getPassTime();
        result = result * 59 + ($PassTime == null ? 43 : $PassTime.hashCode());
        Object $DeviceID = getDeviceID();
        result = result * 59 + ($DeviceID == null ? 43 : $DeviceID.hashCode());
        Object $StorageUrl1 = getStorageUrl1();
        result = result * 59 + ($StorageUrl1 == null ? 43 : $StorageUrl1.hashCode());
        Object $StorageUrl2 = getStorageUrl2();
        result = result * 59 + ($StorageUrl2 == null ? 43 : $StorageUrl2.hashCode());
        Object $StorageUrl3 = getStorageUrl3();
        result = result * 59 + ($StorageUrl3 == null ? 43 : $StorageUrl3.hashCode());
        Object $StorageUrl4 = getStorageUrl4();
        result = result * 59 + ($StorageUrl4 == null ? 43 : $StorageUrl4.hashCode());
        Object $StorageUrl5 = getStorageUrl5();
        result = result * 59 + ($StorageUrl5 == null ? 43 : $StorageUrl5.hashCode());
        Object $LeftTopX = getLeftTopX();
        result = result * 59 + ($LeftTopX == null ? 43 : $LeftTopX.hashCode());
        Object $LeftTopY = getLeftTopY();
        result = result * 59 + ($LeftTopY == null ? 43 : $LeftTopY.hashCode());
        Object $RightBtmX = getRightBtmX();
        result = result * 59 + ($RightBtmX == null ? 43 : $RightBtmX.hashCode());
        Object $RightBtmY = getRightBtmY();
        result = result * 59 + ($RightBtmY == null ? 43 : $RightBtmY.hashCode());
        Object $MarkTime = getMarkTime();
        result = result * 59 + ($MarkTime == null ? 43 : $MarkTime.hashCode());
        Object $AppearTime = getAppearTime();
        result = result * 59 + ($AppearTime == null ? 43 : $AppearTime.hashCode());
        Object $DisappearTime = getDisappearTime();
        result = result * 59 + ($DisappearTime == null ? 43 : $DisappearTime.hashCode());
        Object $LaneNo = getLaneNo();
        result = result * 59 + ($LaneNo == null ? 43 : $LaneNo.hashCode());
        Object $HasPlate = getHasPlate();
        result = result * 59 + ($HasPlate == null ? 43 : $HasPlate.hashCode());
        Object $PlateClass = getPlateClass();
        result = result * 59 + ($PlateClass == null ? 43 : $PlateClass.hashCode());
        Object $PlateColor = getPlateColor();
        result = result * 59 + ($PlateColor == null ? 43 : $PlateColor.hashCode());
        Object $PlateNo = getPlateNo();
        result = result * 59 + ($PlateNo == null ? 43 : $PlateNo.hashCode());
        Object $PlateNoAttach = getPlateNoAttach();
        result = result * 59 + ($PlateNoAttach == null ? 43 : $PlateNoAttach.hashCode());
        Object $PlateDescribe = getPlateDescribe();
        // An empty string hashes to 0 under String.hashCode, while null adds 43. So the empty
        // string and null give different hashes here, just as equals treats them as different.
        result = result * 59 + ($PlateDescribe == null ? 43 : $PlateDescribe.hashCode());
        Object $IsDecked = getIsDecked();
        result = result * 59 + ($IsDecked == null ? 43 : $IsDecked.hashCode());
        Object $IsAltered = getIsAltered();
        result = result * 59 + ($IsAltered == null ? 43 : $IsAltered.hashCode());
        Object $IsCovered = getIsCovered();
        result = result * 59 + ($IsCovered == null ? 43 : $IsCovered.hashCode());
        Object $Speed = getSpeed();
        result = result * 59 + ($Speed == null ? 43 : $Speed.hashCode());
        Object $Direction = getDirection();
        result = result * 59 + ($Direction == null ? 43 : $Direction.hashCode());
        Object $DrivingStatusCode = getDrivingStatusCode();
        result = result * 59 + ($DrivingStatusCode == null ? 43 : $DrivingStatusCode.hashCode());
        Object $UsingPropertiesCode = getUsingPropertiesCode();
        result = result * 59 + ($UsingPropertiesCode == null ? 43 : $UsingPropertiesCode.hashCode());
        Object $VehicleClass = getVehicleClass();
        result = result * 59 + ($VehicleClass == null ? 43 : $VehicleClass.hashCode());
        Object $VehicleBrand = getVehicleBrand();
        result = result * 59 + ($VehicleBrand == null ? 43 : $VehicleBrand.hashCode());
        Object $VehicleModel = getVehicleModel();
        result = result * 59 + ($VehicleModel == null ? 43 : $VehicleModel.hashCode());
        Object $VehicleStyles = getVehicleStyles();
        result = result * 59 + ($VehicleStyles == null ? 43 : $VehicleStyles.hashCode());
        Object $VehicleLength = getVehicleLength();
        result = result * 59 + ($VehicleLength == null ? 43 : $VehicleLength.hashCode());
        Object $VehicleWidth = getVehicleWidth();
        result = result * 59 + ($VehicleWidth == null ? 43 : $VehicleWidth.hashCode());
        Object $VehicleHeight = getVehicleHeight();
        result = result * 59 + ($VehicleHeight == null ? 43 : $VehicleHeight.hashCode());
        Object $VehicleColor = getVehicleColor();
        result = result * 59 + ($VehicleColor == null ? 43 : $VehicleColor.hashCode());
        Object $VehicleColorDepth = getVehicleColorDepth();
        result = result * 59 + ($VehicleColorDepth == null ? 43 : $VehicleColorDepth.hashCode());
        Object $VehicleHood = getVehicleHood();
        result = result * 59 + ($VehicleHood == null ? 43 : $VehicleHood.hashCode());
        Object $VehicleTrunk = getVehicleTrunk();
        result = result * 59 + ($VehicleTrunk == null ? 43 : $VehicleTrunk.hashCode());
        Object $VehicleWheel = getVehicleWheel();
        result = result * 59 + ($VehicleWheel == null ? 43 : $VehicleWheel.hashCode());
        Object $WheelPrintedPattern = getWheelPrintedPattern();
        result = result * 59 + ($WheelPrintedPattern == null ? 43 : $WheelPrintedPattern.hashCode());
        Object $VehicleWindow = getVehicleWindow();
        result = result * 59 + ($VehicleWindow == null ? 43 : $VehicleWindow.hashCode());
        Object $VehicleRoof = getVehicleRoof();
        result = result * 59 + ($VehicleRoof == null ? 43 : $VehicleRoof.hashCode());
        Object $VehicleDoor = getVehicleDoor();
        result = result * 59 + ($VehicleDoor == null ? 43 : $VehicleDoor.hashCode());
        Object $SideOfVehicle = getSideOfVehicle();
        result = result * 59 + ($SideOfVehicle == null ? 43 : $SideOfVehicle.hashCode());
        Object $CarOfVehicle = getCarOfVehicle();
        result = result * 59 + ($CarOfVehicle == null ? 43 : $CarOfVehicle.hashCode());
        Object $RearviewMirror = getRearviewMirror();
        result = result * 59 + ($RearviewMirror == null ? 43 : $RearviewMirror.hashCode());
        Object $VehicleChassis = getVehicleChassis();
        result = result * 59 + ($VehicleChassis == null ? 43 : $VehicleChassis.hashCode());
        Object $VehicleShielding = getVehicleShielding();
        result = result * 59 + ($VehicleShielding == null ? 43 : $VehicleShielding.hashCode());
        Object $FilmColor = getFilmColor();
        result = result * 59 + ($FilmColor == null ? 43 : $FilmColor.hashCode());
        Object $IsModified = getIsModified();
        result = result * 59 + ($IsModified == null ? 43 : $IsModified.hashCode());
        Object $HitMarkInfo = getHitMarkInfo();
        result = result * 59 + ($HitMarkInfo == null ? 43 : $HitMarkInfo.hashCode());
        Object $VehicleBodyDesc = getVehicleBodyDesc();
        result = result * 59 + ($VehicleBodyDesc == null ? 43 : $VehicleBodyDesc.hashCode());
        Object $VehicleFrontItem = getVehicleFrontItem();
        result = result * 59 + ($VehicleFrontItem == null ? 43 : $VehicleFrontItem.hashCode());
        Object $DescOfFrontItem = getDescOfFrontItem();
        result = result * 59 + ($DescOfFrontItem == null ? 43 : $DescOfFrontItem.hashCode());
        Object $VehicleRearItem = getVehicleRearItem();
        result = result * 59 + ($VehicleRearItem == null ? 43 : $VehicleRearItem.hashCode());
        Object $DescOfRearItem = getDescOfRearItem();
        result = result * 59 + ($DescOfRearItem == null ? 43 : $DescOfRearItem.hashCode());
        Object $NumOfPassenger = getNumOfPassenger();
        result = result * 59 + ($NumOfPassenger == null ? 43 : $NumOfPassenger.hashCode());
        Object $NameOfPassedRoad = getNameOfPassedRoad();
        result = result * 59 + ($NameOfPassedRoad == null ? 43 : $NameOfPassedRoad.hashCode());
        Object $IsSuspicious = getIsSuspicious();
        result = result * 59 + ($IsSuspicious == null ? 43 : $IsSuspicious.hashCode());
        Object $Sunvisor = getSunvisor();
        result = result * 59 + ($Sunvisor == null ? 43 : $Sunvisor.hashCode());
        Object $SafetyBelt = getSafetyBelt();
        result = result * 59 + ($SafetyBelt == null ? 43 : $SafetyBelt.hashCode());
        Object $Calling = getCalling();
        result = result * 59 + ($Calling == null ? 43 : $Calling.hashCode());
        Object $PlateReliability = getPlateReliability();
        result = result * 59 + ($PlateReliability == null ? 43 : $PlateReliability.hashCode());
        Object $PlateCharReliability = getPlateCharReliability();
        result = result * 59 + ($PlateCharReliability == null ? 43 : $PlateCharReliability.hashCode());
        Object $BrandReliability = getBrandReliability();
        result = result * 59 + ($BrandReliability == null ? 43 : $BrandReliability.hashCode());
        // Uses the nested object's hashCode. That stays consistent with equals here only if the
        // nested type's equals and hashCode agree with each other.
        Object $SubImageList = getSubImageList();
        result = result * 59 + ($SubImageList == null ? 43 : $SubImageList.hashCode());
        Object $FeatureList = getFeatureList();
        result = result * 59 + ($FeatureList == null ? 43 : $FeatureList.hashCode());
        Object $NationalityCode = getNationalityCode();
        result = result * 59 + ($NationalityCode == null ? 43 : $NationalityCode.hashCode());
        Object $TabID = getTabID();
        // Order matters: swapping two fields' positions in this chain changes the hash of records
        // whose values differ between those fields, so keep this order matched to equals if fields
        // are rearranged.
        return result * 59 + ($TabID == null ? 43 : $TabID.hashCode());
    }

    /**
     * Builds a text view of every field in declaration order, in the form Name=value separated by
     * commas. Meant for logs and debugging, not for parsing back.
     */
    @Override
    public String toString() {
        // String concatenation prints null as the word null and renders the nested lists through
        // their own toString. The output can be long, and it includes every URL and plate value,
        // so consider where it is logged.
        return "MotorVehicle(MotorVehicleID=" + getMotorVehicleID() + ", InfoKind=" + getInfoKind() + ", SourceID=" + getSourceID() + ", TollgateID=" + getTollgateID() + ", PassTime=" + getPassTime() + ", DeviceID=" + getDeviceID() + ", StorageUrl1=" + getStorageUrl1() + ", StorageUrl2=" + getStorageUrl2() + ", StorageUrl3=" + getStorageUrl3() + ", StorageUrl4=" + getStorageUrl4() + ", StorageUrl5=" + getStorageUrl5() + ", LeftTopX=" + getLeftTopX() + ", LeftTopY=" + getLeftTopY() + ", RightBtmX=" + getRightBtmX() + ", RightBtmY=" + getRightBtmY() + ", MarkTime=" + getMarkTime() + ", AppearTime=" + getAppearTime() + ", DisappearTime=" + getDisappearTime() + ", LaneNo=" + getLaneNo() + ", HasPlate=" + getHasPlate() + ", PlateClass=" + getPlateClass() + ", PlateColor=" + getPlateColor() + ", PlateNo=" + getPlateNo() + ", PlateNoAttach=" + getPlateNoAttach() + ", PlateDescribe=" + getPlateDescribe() + ", IsDecked=" + getIsDecked() + ", IsAltered=" + getIsAltered() + ", IsCovered=" + getIsCovered() + ", Speed=" + getSpeed() + ", Direction=" + getDirection() + ", DrivingStatusCode=" + getDrivingStatusCode() + ", UsingPropertiesCode=" + getUsingPropertiesCode() + ", VehicleClass=" + getVehicleClass() + ", VehicleBrand=" + getVehicleBrand() + ", VehicleModel=" + getVehicleModel() + ", VehicleStyles=" + getVehicleStyles() + ", VehicleLength=" + getVehicleLength() + ", VehicleWidth=" + getVehicleWidth() + ", VehicleHeight=" + getVehicleHeight() + ", VehicleColor=" + getVehicleColor() + ", VehicleColorDepth=" + getVehicleColorDepth() + ", VehicleHood=" + getVehicleHood() + ", VehicleTrunk=" + getVehicleTrunk() + ", VehicleWheel=" + getVehicleWheel() + ", WheelPrintedPattern=" + getWheelPrintedPattern() + ", VehicleWindow=" + getVehicleWindow() + ", VehicleRoof=" + getVehicleRoof() + ", VehicleDoor=" + getVehicleDoor() + ", SideOfVehicle=" + getSideOfVehicle() + ", CarOfVehicle=" + getCarOfVehicle() + ", RearviewMirror=" + getRearviewMirror() + ", VehicleChassis=" + getVehicleChassis() + ", VehicleShielding=" + getVehicleShielding() + ", FilmColor=" + getFilmColor() + ", IsModified=" + getIsModified() + ", HitMarkInfo=" + getHitMarkInfo() + ", VehicleBodyDesc=" + getVehicleBodyDesc() + ", VehicleFrontItem=" + getVehicleFrontItem() + ", DescOfFrontItem=" + getDescOfFrontItem() + ", VehicleRearItem=" + getVehicleRearItem() + ", DescOfRearItem=" + getDescOfRearItem() + ", NumOfPassenger=" + getNumOfPassenger() + ", NameOfPassedRoad=" + getNameOfPassedRoad() + ", IsSuspicious=" + getIsSuspicious() + ", Sunvisor=" + getSunvisor() + ", SafetyBelt=" + getSafetyBelt() + ", Calling=" + getCalling() + ", PlateReliability=" + getPlateReliability() + ", PlateCharReliability=" + getPlateCharReliability() + ", BrandReliability=" + getBrandReliability() + ", SubImageList=" + getSubImageList() + ", FeatureList=" + getFeatureList() + ", NationalityCode=" + getNationalityCode() + ", TabID=" + getTabID() + ")";
    }
}
