/*
 * Holds one set of attribute values as plain strings, grouped by the inline headings into
 * person-shape, vehicle, face, face-image and non-motor-vehicle attributes, plus an id. Every
 * field starts as null and changes only through its setter. The class does no parsing or
 * validation, so any string, empty or null, is stored as given. Each setter returns the same
 * instance, so a caller can fill a whole set in one chained expression and read it back through
 * the matching getters.
 */
package com.quanetia.zkbiosecurity.ivs.vo.mixecheckset;

import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

import java.io.Serializable;

/**
 * Turns on the grid operate column but lists nothing in the operates array, so no per-row actions
 * are declared here.
 */
@GridConfig(operate = true,operates = {

})
public class IvsMixeCheckSetInfo implements Serializable {

    // Identifier of the set; it carries no mapping annotation and is only handled through setId
    // and getId.
    private String id;

    /**人形属性**/

    private String gender;//性别

    private String ageGroup;//年龄段

    private String hairstyle;//发型

    private String glasses;//眼镜

    private String hat;//帽子

    private String mask;//口罩

    /**车形属性**/

    private String appearCount;//出现频次

    private String carNumber;//车牌号码

    private String carBrand;//品牌型号

    private String carModelYear;//出厂年份

    private String carSubPayment;//子品牌型号

    private String carType;//车辆种类

    private String carBodyColor;//车身颜色

    private String carPlateType;//车牌类型

    /**人脸属性**/
    private String tGender;//性别

    // The t-prefixed fields repeat the person-shape attributes (gender, age group, hairstyle,
    // glasses, hat and mask) under the face heading, so the two groups can hold different values
    // for the same attribute.
    private String tAgeGroup;//年龄段

    private String tHairstyle;//发型

    private String tGlasses;//眼镜

    private String tHat;//帽子

    private String tMask;//口罩

    /**人脸图片属性**/
    private String shape;//脸型

    /**非机属性**/
    private String umbrella;//雨伞

    private String knapsack;//双肩背包

    private String handbag;//手提包

    private String messengerBag;//挎包

    private String direction;//骑车朝向

    private String upperBodyStyle;//上身款式

    private String upperBodyColor;//上身颜色

    private String topTexture;//上身质地

    // Unlike its neighbours, helmet has no inline label, and helmetColor below is a separate value
    // that is not derived from it.
    private String helmet;

    private String helmetColor;//头盔颜色

    private String lowerBodyStyle;//下身款式

    private String lowerBodyColor;//下身颜色

    // The onMotorCar fields are kept apart from carNumber, carBodyColor and carType above, so a
    // plate or colour set in one group does not fill the other.
    private String onMotorCarPlate;//车载车牌号码

    private String onMotorCarColor;//车载颜色

    private String onMotorCarType;//车载类型

    // Fluent setter that stores the value and returns this instance instead of void, which allows
    // chains such as new IvsMixeCheckSetInfo().setId(a).setGender(b); tools that only recognise
    // void setters under the JavaBeans rule will not treat these methods as write methods.
    public IvsMixeCheckSetInfo setId(String id){
        this.id = id;
        return this;
    }

    public IvsMixeCheckSetInfo setGender(String gender){
        this.gender = gender;
        return this;
    }

    public IvsMixeCheckSetInfo setAgeGroup(String ageGroup){
        this.ageGroup = ageGroup;
        return this;
    }

    public IvsMixeCheckSetInfo setHairstyle(String hairstyle){
        this.hairstyle = hairstyle;
        return this;
    }

    public IvsMixeCheckSetInfo setGlasses(String glasses){
        this.glasses = glasses;
        return this;
    }

    public IvsMixeCheckSetInfo setHat(String hat){
        this.hat = hat;
        return this;
    }

    public IvsMixeCheckSetInfo setMask(String mask){
        this.mask = mask;
        return this;
    }

    public IvsMixeCheckSetInfo setAppearCount(String appearCount){
        this.appearCount = appearCount;
        return this;
    }

    public IvsMixeCheckSetInfo setCarNumber(String carNumber){
        this.carNumber = carNumber;
        return this;
    }

    public IvsMixeCheckSetInfo setCarBrand(String carBrand){
        this.carBrand = carBrand;
        return this;
    }

    public IvsMixeCheckSetInfo setCarModelYear(String carModelYear){
        this.carModelYear = carModelYear;
        return this;
    }

    public IvsMixeCheckSetInfo setCarSubPayment(String carSubPayment){
        this.carSubPayment = carSubPayment;
        return this;
    }

    public IvsMixeCheckSetInfo setCarType(String carType){
        this.carType = carType;
        return this;
    }

    public IvsMixeCheckSetInfo setCarBodyColor(String carBodyColor){
        this.carBodyColor = carBodyColor;
        return this;
    }

    public IvsMixeCheckSetInfo setCarPlateType(String carPlateType){
        this.carPlateType = carPlateType;
        return this;
    }

    // Under the JavaBeans naming rule, the pair setTGender/getTGender yields a property named
    // TGender rather than tGender, because its first two letters are capitals; binding by field
    // name and binding by accessor therefore see different keys, and the same holds for every
    // t-prefixed pair.
    public IvsMixeCheckSetInfo setTGender(String tGender){
        this.tGender = tGender;
        return this;
    }

    public IvsMixeCheckSetInfo setTAgeGroup(String tAgeGroup){
        this.tAgeGroup = tAgeGroup;
        return this;
    }

    public IvsMixeCheckSetInfo setTHairstyle(String tHairstyle){
        this.tHairstyle = tHairstyle;
        return this;
    }

    public IvsMixeCheckSetInfo setTGlasses(String tGlasses){
        this.tGlasses = tGlasses;
        return this;
    }

    public IvsMixeCheckSetInfo setTHat(String tHat){
        this.tHat = tHat;
        return this;
    }

    public IvsMixeCheckSetInfo setTMask(String tMask){
        this.tMask = tMask;
        return this;
    }

    // shape is the only field under the face-image heading.
    public IvsMixeCheckSetInfo setShape(String shape){
        this.shape = shape;
        return this;
    }

    public IvsMixeCheckSetInfo setUmbrella(String umbrella){
        this.umbrella = umbrella;
        return this;
    }

    public IvsMixeCheckSetInfo setKnapsack(String knapsack){
        this.knapsack = knapsack;
        return this;
    }

    public IvsMixeCheckSetInfo setHandbag(String handbag){
        this.handbag = handbag;
        return this;
    }

    public IvsMixeCheckSetInfo setMessengerBag(String messengerBag){
        this.messengerBag = messengerBag;
        return this;
    }

    public IvsMixeCheckSetInfo setDirection(String direction){
        this.direction = direction;
        return this;
    }

    // The upper-body style, colour and texture fields and the lower-body fields are independent
    // strings; nothing here ties a style to its colour.
    public IvsMixeCheckSetInfo setUpperBodyStyle(String upperBodyStyle){
        this.upperBodyStyle = upperBodyStyle;
        return this;
    }

    public IvsMixeCheckSetInfo setUpperBodyColor(String upperBodyColor){
        this.upperBodyColor = upperBodyColor;
        return this;
    }

    public IvsMixeCheckSetInfo setTopTexture(String topTexture){
        this.topTexture = topTexture;
        return this;
    }

    public IvsMixeCheckSetInfo setHelmet(String helmet){
        this.helmet = helmet;
        return this;
    }

    public IvsMixeCheckSetInfo setHelmetColor(String helmetColor){
        this.helmetColor = helmetColor;
        return this;
    }

    public IvsMixeCheckSetInfo setLowerBodyStyle(String lowerBodyStyle){
        this.lowerBodyStyle = lowerBodyStyle;
        return this;
    }

    public IvsMixeCheckSetInfo setLowerBodyColor(String lowerBodyColor){
        this.lowerBodyColor = lowerBodyColor;
        return this;
    }

    public IvsMixeCheckSetInfo setOnMotorCarPlate(String onMotorCarPlate){
        this.onMotorCarPlate = onMotorCarPlate;
        return this;
    }

    public IvsMixeCheckSetInfo setOnMotorCarColor(String onMotorCarColor){
        this.onMotorCarColor = onMotorCarColor;
        return this;
    }

    public IvsMixeCheckSetInfo setOnMotorCarType(String onMotorCarType){
        this.onMotorCarType = onMotorCarType;
        return this;
    }

    // Getters return the stored reference directly, so a field that was never set returns null.
    public String getId(){
        return  id;
    }

    public String getGender(){
        return gender;
    }

    public String getAgeGroup(){
        return ageGroup;
    }

    public String getHairstyle(){
        return hairstyle;
    }

    public String getGlasses(){
        return glasses;
    }

    public String getHat(){
        return hat;
    }

    public String getMask(){
        return mask;
    }

    public String getAppearCount(){
        return appearCount;
    }

    public String getCarNumber(){
        return carNumber;
    }

    public String getCarBrand(){
        return carBrand;
    }

    public String getCarModelYear(){
        return carModelYear;
    }

    public String getCarSubPayment(){
        return carSubPayment;
    }

    public String getCarType(){
        return  carType;
    }

    public String getCarBodyColor(){
        return carBodyColor;
    }

    public String getCarPlateType(){
        return carPlateType;
    }

    // Returns the face-group gender, which is independent of getGender; setting one never changes
    // the other.
    public String getTGender(){
        return tGender;
    }

    public String getTAgeGroup(){
        return tAgeGroup;
    }

    public String getTHairstyle(){
        return tHairstyle;
    }

    public String getTGlasses(){
        return tGlasses;
    }

    public String getTHat(){
        return tHat;
    }

    public String getTMask(){
        return tMask;
    }

    public String getShape(){
        return shape;
    }

    public String getUmbrella(){
        return umbrella;
    }

    public String getKnapsack(){
        return knapsack;
    }

    public String getHandbag(){
        return handbag;
    }

    public String getMessengerBag(){
        return messengerBag;
    }

    public String getDirection(){
        return direction;
    }

    public String getUpperBodyStyle(){
        return upperBodyStyle;
    }

    public String getUpperBodyColor(){
        return upperBodyColor;
    }

    public String getTopTexture(){
        return topTexture;
    }

    public String getHelmet(){
        return helmet;
    }

    public String getHelmetColor(){
        return helmetColor;
    }

    public String getLowerBodyStyle(){
        return lowerBodyStyle;
    }

    public String getLowerBodyColor(){
        return lowerBodyColor;
    }

    public String getOnMotorCarPlate(){
        return onMotorCarPlate;
    }

    public String getOnMotorCarColor(){
        return onMotorCarColor;
    }

    // Last accessor; every field has exactly one setter and one getter, and no getter has side
    // effects.
    public String getOnMotorCarType(){
        return onMotorCarType;
    }

}
