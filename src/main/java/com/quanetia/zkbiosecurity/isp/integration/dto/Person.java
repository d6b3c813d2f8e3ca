/*
 * Holds one person record as a mutable set of values: Lombok generates a public setter for every
 * field, while the getters below are hand-written and return each field as stored. No method here
 * validates, converts or relates fields to each other. Whatever a caller sets is exactly what the
 * getters, toString, equals and hashCode later see. Most attributes are kept as Strings, the box
 * corners and two kind/source numbers as ints, and the sub-image and feature collections as
 * references to objects of their own types.
 */
package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

/**
 * The generated toString, equals and hashCode cover all instance fields, including the two nested
 * list objects, so two records are equal only when every field matches. Because every field has a
 * setter, changing any value changes the hash; a record should not be modified while it is held in
 * a hash-based set or used as a map key.
 */
@ToString
@EqualsAndHashCode
@Setter
public class Person {

    /**
     * Stored as given, with no null or uniqueness check. Equality comes from all fields together,
     * not from this identifier alone.
     */
    private String PersonID;
    /**
     * InfoKind and SourceID are primitives, so a record built without setting them reports 0
     * rather than null. An unset value cannot be told apart from an explicit 0, unlike the String
     * fields, which stay null.
     */
    private int InfoKind;
    private int SourceID;
    private String DeviceID;
    /**
     * The four int corners default to 0, so a fresh record describes the box (0,0)-(0,0). Nothing
     * checks that the right-bottom values are greater than the left-top ones, or that any corner
     * is non-negative.
     */
    private int LeftTopY;
    private int LeftTopX;
    private int RightBtmX;
    private int RightBtmY;
    /**
     * Times are held as raw text. No format is parsed, and no check is made that the appear time
     * precedes the disappear time.
     */
    private String LocationMarkTime;
    private String PersonAppearTime;
    private String PersonDisAppearTime;
    private String IDType;
    private String IDNumber;
    private String Name;
    private String UsedName;
    private String Alias;
    private String GenderCode;
    /**
     * Age bounds are text, not numbers, so nothing ensures the lower limit is at most the upper
     * one. Comparing them needs parsing first: as strings, "9" sorts after "10".
     */
    private String AgeUpLimit;
    private String AgeLowerLimit;
    private String EthicCode;
    private String NationalityCode;
    private String NativeCityCode;
    private String ResidenceAdminDivision;
    private String ChineseAccentCode;
    private String PersonOrg;
    private String JobCategory;
    private String AccompanyNumber;
    /**
     * Height bounds have the same text form as the age bounds, and the same need to parse before
     * any range comparison.
     */
    private String HeightUpLimit;
    private String HeightLowerLimit;
    private String BodyType;
    private String SkinColor;
    private String HairStyle;
    private String HairColor;
    private String Gesture;
    private String Status;
    private String FaceStyle;
    private String FacialFeature;
    private String PhysicalFeature;
    private String BodyFeature;
    private String HabitualMovement;
    private String Behavior;
    private String BehaviorDescription;
    private String Appendant;
    private String AppendantDescription;
    private String UmbrellaColor;
    private String RespiratorColor;
    private String CapStyle;
    private String CapColor;
    private String GlassStyle;
    private String GlassColor;
    private String ScarfColor;
    private String BagStyle;
    private String BagColor;
    private String CoatStyle;
    private String CoatLength;
    private String CoatColor;
    private String TrousersStyle;
    private String TrousersColor;
    private String TrousersLen;
    private String ShoesStyle;
    private String ShoesColor;
    /**
     * These Is... flags are Strings rather than booleans, so null, empty or any other text can be
     * stored. This class gives no meaning to any value; the reader of the record decides how to
     * interpret them.
     */
    private String IsDriver;
    private String IsForeigner;
    private String PassportType;
    private String ImmigrantTypeCode;
    private String IsSuspectedTerrorist;
    private String SuspectedTerroristNumber;
    private String IsCriminalInvolved;
    private String CriminalInvolvedSpecilisationCode;
    private String BodySpeciallMark;
    private String CrimeMethod;
    private String CrimeCharacterCode;
    private String EscapedCriminalNumber;
    private String IsDetainees;
    private String DetentionHouseCode;
    private String DetaineesIdentity;
    private String DetaineesSpecialIdentity;
    private String MemberTypeCode;
    private String IsVictim;
    private String VictimType;
    private String InjuredDegree;
    private String CorpseConditionCode;
    private String IsSuspiciousPerson;
    /**
     * SubImageList and FeatureList start as null. The generated setter stores the given object
     * itself rather than a copy, so later changes to that object show through this record and
     * alter its equals and hashCode results.
     */
    private SubImageInfoList SubImageList;
    private FeatureInfoList FeatureList;

    /**
     * Getters keep the capitalised field names in their method names, so getPersonID pairs with
     * the setPersonID that Lombok generates for the same field.
     */
    public String getPersonID() {
        return PersonID;
    }

    /**
     * Returns 0 when setInfoKind was never called, since the field is a primitive int.
     */
    public int getInfoKind() {
        return InfoKind;
    }

    public int getSourceID() {
        return SourceID;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    /**
     * Like the other corner getters, this returns the stored int as set, or 0 if unset, with no
     * clamping to any image size.
     */
    public int getLeftTopY() {
        return LeftTopY;
    }

    public int getLeftTopX() {
        return LeftTopX;
    }

    public int getRightBtmX() {
        return RightBtmX;
    }

    public int getRightBtmY() {
        return RightBtmY;
    }

    public String getLocationMarkTime() {
        return LocationMarkTime;
    }

    public String getPersonAppearTime() {
        return PersonAppearTime;
    }

    public String getPersonDisAppearTime() {
        return PersonDisAppearTime;
    }

    public String getIDType() {
        return IDType;
    }

    public String getIDNumber() {
        return IDNumber;
    }

    public String getName() {
        return Name;
    }

    public String getUsedName() {
        return UsedName;
    }

    public String getAlias() {
        return Alias;
    }

    public String getGenderCode() {
        return GenderCode;
    }

    /**
     * Returns the raw text bound, which may be null or non-numeric; callers must parse it before
     * comparing it with getAgeLowerLimit.
     */
    public String getAgeUpLimit() {
        return AgeUpLimit;
    }

    public String getAgeLowerLimit() {
        return AgeLowerLimit;
    }

    public String getEthicCode() {
        return EthicCode;
    }

    public String getNationalityCode() {
        return NationalityCode;
    }

    public String getNativeCityCode() {
        return NativeCityCode;
    }

    public String getResidenceAdminDivision() {
        return ResidenceAdminDivision;
    }

    public String getChineseAccentCode() {
        return ChineseAccentCode;
    }

    public String getPersonOrg() {
        return PersonOrg;
    }

    public String getJobCategory() {
        return JobCategory;
    }

    public String getAccompanyNumber() {
        return AccompanyNumber;
    }

    public String getHeightUpLimit() {
        return HeightUpLimit;
    }

    public String getHeightLowerLimit() {
        return HeightLowerLimit;
    }

    public String getBodyType() {
        return BodyType;
    }

    public String getSkinColor() {
        return SkinColor;
    }

    public String getHairStyle() {
        return HairStyle;
    }

    public String getHairColor() {
        return HairColor;
    }

    public String getGesture() {
        return Gesture;
    }

    public String getStatus() {
        return Status;
    }

    public String getFaceStyle() {
        return FaceStyle;
    }

    public String getFacialFeature() {
        return FacialFeature;
    }

    public String getPhysicalFeature() {
        return PhysicalFeature;
    }

    public String getBodyFeature() {
        return BodyFeature;
    }

    public String getHabitualMovement() {
        return HabitualMovement;
    }

    public String getBehavior() {
        return Behavior;
    }

    public String getBehaviorDescription() {
        return BehaviorDescription;
    }

    public String getAppendant() {
        return Appendant;
    }

    public String getAppendantDescription() {
        return AppendantDescription;
    }

    public String getUmbrellaColor() {
        return UmbrellaColor;
    }

    public String getRespiratorColor() {
        return RespiratorColor;
    }

    public String getCapStyle() {
        return CapStyle;
    }

    public String getCapColor() {
        return CapColor;
    }

    public String getGlassStyle() {
        return GlassStyle;
    }

    public String getGlassColor() {
        return GlassColor;
    }

    public String getScarfColor() {
        return ScarfColor;
    }

    public String getBagStyle() {
        return BagStyle;
    }

    public String getBagColor() {
        return BagColor;
    }

    public String getCoatStyle() {
        return CoatStyle;
    }

    public String getCoatLength() {
        return CoatLength;
    }

    public String getCoatColor() {
        return CoatColor;
    }

    public String getTrousersStyle() {
        return TrousersStyle;
    }

    public String getTrousersColor() {
        return TrousersColor;
    }

    public String getTrousersLen() {
        return TrousersLen;
    }

    public String getShoesStyle() {
        return ShoesStyle;
    }

    public String getShoesColor() {
        return ShoesColor;
    }

    public String getIsDriver() {
        return IsDriver;
    }

    public String getIsForeigner() {
        return IsForeigner;
    }

    public String getPassportType() {
        return PassportType;
    }

    public String getImmigrantTypeCode() {
        return ImmigrantTypeCode;
    }

    /**
     * Returns the flag text exactly as stored; null here means it was never set, not that the
     * value is negative.
     */
    public String getIsSuspectedTerrorist() {
        return IsSuspectedTerrorist;
    }

    public String getSuspectedTerroristNumber() {
        return SuspectedTerroristNumber;
    }

    public String getIsCriminalInvolved() {
        return IsCriminalInvolved;
    }

    public String getCriminalInvolvedSpecilisationCode() {
        return CriminalInvolvedSpecilisationCode;
    }

    public String getBodySpeciallMark() {
        return BodySpeciallMark;
    }

    public String getCrimeMethod() {
        return CrimeMethod;
    }

    public String getCrimeCharacterCode() {
        return CrimeCharacterCode;
    }

    public String getEscapedCriminalNumber() {
        return EscapedCriminalNumber;
    }

    public String getIsDetainees() {
        return IsDetainees;
    }

    public String getDetentionHouseCode() {
        return DetentionHouseCode;
    }

    public String getDetaineesIdentity() {
        return DetaineesIdentity;
    }

    public String getDetaineesSpecialIdentity() {
        return DetaineesSpecialIdentity;
    }

    public String getMemberTypeCode() {
        return MemberTypeCode;
    }

    public String getIsVictim() {
        return IsVictim;
    }

    public String getVictimType() {
        return VictimType;
    }

    public String getInjuredDegree() {
        return InjuredDegree;
    }

    public String getCorpseConditionCode() {
        return CorpseConditionCode;
    }

    public String getIsSuspiciousPerson() {
        return IsSuspiciousPerson;
    }

    /**
     * Returns the stored reference itself, which may be null. Modifying the returned object
     * changes this record's contents and its hashCode.
     */
    public SubImageInfoList getSubImageList() {
        return SubImageList;
    }

    /**
     * Same as getSubImageList: the shared reference, or null if setFeatureList was never called.
     */
    public FeatureInfoList getFeatureList() {
        return FeatureList;
    }
}
