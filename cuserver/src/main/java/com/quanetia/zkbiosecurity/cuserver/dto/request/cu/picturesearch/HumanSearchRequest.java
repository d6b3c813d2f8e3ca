package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:刑侦请求
 */
public class HumanSearchRequest {

    /**
     * page is an untyped JSONObject that starts null, and its keys are not checked here.
     */
    private JSONObject page;

    /**
     * The number of cameras retrieved
     */
    private List<String> cameraList = new ArrayList<>();


    /**
     * start time
     */
    private String startTime;


    /**
     * The end time
     */
    private String endTime;

    /*TODO:Human-based identification:Gender
    ,0 ,1 ,2
     * 0, Unknown
     * 1, Male
     * 2, Female
     */
    private int gender;

    /*TODO：Human-based identification:Age progression
    ,0 ,1 ,2 ,3 ,4 ,5 ,6 ,9
     * 0, Unknown
     * 1, Infant (0–1)
     * 2, Children (1–6)
     * 3, Juvenile (7–12)
     * 4, Teenager (13–18)
     * 5, Youth (19–25)
     * 6, Middle age (26–40)
     * 9, Elderly (> 40)
     */
    private int age;

    /*TODO：Human-based identification:Do you have any backpacks?
     ,0 ,1
     * 0:None
     * 1, have
     */
    private int backpack;

    /*TODO： Algorithms */
    private String algorithmCode;

    /*TODO：Human-based identification:glasses
     ,0 ,1 ,2 ,3
     * 0:None
     * 1, glasses
     * 2, sunglasses
     * 3, Ordinary sunglasses
     */
    private int eyeglass;

    /*TODO:Human-based identification:Mask
    ,0, 1, 2, 3
     * Unknown 0
     * 1:None
     * 2, Masked face
     */
    private int mouthmask;

    /*TODO:Human-based identification:Hat
    , Unknown 0, none 1, hat 2
     */
    private int hat;

    /*TODO： Human-based identification:Helmet   3 2 1
     */
    private int helmet;

    /*TODO:E-bike shape.
    ,0 ,1 ,2 ,3
     * Unknown 0
     * 1, tricycle
     * 2, bicycle
     * 3, An e-bike
     */
    private int bicycleTricycle;

    /*TODO：Human-based identification:Car plate color
     ,0 ,1 ,2 ,3 ,4
     * 0:Unknown
     * 1, Yellowish green
     * 2, larkspur
     * 3, Yellow
     * 4, black
     * 5, White
     */
    private int cycleColor;


    /**
     * ０未知
     * １方机车
     * ２圆机车
     */
    private int shape;

    /**
     * 车牌有无
     * ０未知
     * １无
     * ２有
     */
    private int bikeHasPlate;

    /*TODO：Human-based identification:External appearance category
     ,0 ,1
     * 0, extras
     * 1, Backpack
     */
    private int otype;


    /*TODO:Human-based identification:Top color
    , 0, 1, four, 6, and five
     */
    private int upperColor;


    /**
     * Multi period retrieval
     */
    private List<JSONObject> periods = new ArrayList<>();

    /*TODO:需要特殊处理
     1, hour slice
     * 2, day slicing
     * 3, month slice
     * 4, year slice
     * 5, morning
     * 6, noon
     * 7, dusk
     * 8, night
     */
    private JSONArray type;

    /**
     *  TODO：Maximum number of human based shots
     */
    private int searchCount = 1;

    private int startIndex;

    /**
     * channelCode
     */
    private JSONObject channelCode;

    public JSONObject getPage() {
        return page;
    }

    /**
     * cameraList and periods start as empty lists and are returned live, so a caller's changes
     * alter this request. Their setters accept null.
     */
    public List<String> getCameraList() {
        return cameraList;
    }

    /**
     * startTime and endTime are unformatted strings. periods can hold further ranges, and nothing
     * here reconciles the two.
     */
    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * The attribute codes are primitives, so an unset one reads as 0 and cannot be told apart from
     * a 0 sent on purpose. For gender, age, hat and mouthmask, 0 is unknown; for backpack and
     * eyeglass it is none; for otype it is extras.
     */
    public int getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public int getBackpack() {
        return backpack;
    }

    /**
     * algorithmCode is free text and starts null.
     */
    public String getAlgorithmCode() {
        return algorithmCode;
    }

    public int getEyeglass() {
        return eyeglass;
    }

    public int getMouthmask() {
        return mouthmask;
    }

    public int getHat() {
        return hat;
    }

    /**
     * helmet has no listed codes, and any int is stored.
     */
    public int getHelmet() {
        return helmet;
    }

    public int getBicycleTricycle() {
        return bicycleTricycle;
    }

    public int getCycleColor() {
        return cycleColor;
    }

    /**
     * shape and bikeHasPlate follow the same pattern: 0 is both unknown and the unset value.
     */
    public int getShape() {
        return shape;
    }

    public int getBikeHasPlate() {
        return bikeHasPlate;
    }

    public int getOtype() {
        return otype;
    }

    public int getUpperColor() {
        return upperColor;
    }

    public List<JSONObject> getPeriods() {
        return periods;
    }

    /**
     * type starts null, unlike periods, and its JSONArray elements are untyped.
     */
    public JSONArray getType() {
        return type;
    }

    /**
     * searchCount defaults to 1 and startIndex to 0.
     */
    public int getSearchCount() {
        return searchCount;
    }

    public int getStartIndex() {
        return startIndex;
    }

    /**
     * Here channelCode is a JSONObject rather than the String used in the other requests, so it
     * cannot be copied across directly.
     */
    public JSONObject getChannelCode() {
        return channelCode;
    }

    public void setPage(JSONObject page) {
        this.page = page;
    }

    public void setCameraList(List<String> cameraList) {
        this.cameraList = cameraList;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBackpack(int backpack) {
        this.backpack = backpack;
    }

    public void setAlgorithmCode(String algorithmCode) {
        this.algorithmCode = algorithmCode;
    }

    public void setEyeglass(int eyeglass) {
        this.eyeglass = eyeglass;
    }

    public void setMouthmask(int mouthmask) {
        this.mouthmask = mouthmask;
    }

    public void setHat(int hat) {
        this.hat = hat;
    }

    public void setHelmet(int helmet) {
        this.helmet = helmet;
    }

    public void setBicycleTricycle(int bicycleTricycle) {
        this.bicycleTricycle = bicycleTricycle;
    }

    public void setCycleColor(int cycleColor) {
        this.cycleColor = cycleColor;
    }

    public void setShape(int shape) {
        this.shape = shape;
    }

    public void setBikeHasPlate(int bikeHasPlate) {
        this.bikeHasPlate = bikeHasPlate;
    }

    public void setOtype(int otype) {
        this.otype = otype;
    }

    public void setUpperColor(int upperColor) {
        this.upperColor = upperColor;
    }

    public void setPeriods(List<JSONObject> periods) {
        this.periods = periods;
    }

    public void setType(JSONArray type) {
        this.type = type;
    }

    public void setSearchCount(int searchCount) {
        this.searchCount = searchCount;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void setChannelCode(JSONObject channelCode) {
        this.channelCode = channelCode;
    }

}
