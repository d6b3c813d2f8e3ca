/*
 * Describes what an algorithm supports: one LoopAbility and a list of AnalyzeAbilities. An
 * Algorithm reaches these through its capabilities field. Both nested types are plain holders with
 * getters and setters and no validation.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis;

import lombok.Data;

import java.util.List;

/**
 * Lombok adds equals, hashCode and toString here and skips any accessor already written by hand.
 * It does not reach the two nested classes, which keep only their explicit methods.
 */
@Data
public class AlgorithmAblility {

    private  LoopAbility      loopAbility;

    /**
     * A null list and an empty list are distinct states. Nothing here turns one into the other.
     */
    private  List<AnalyzeAbilities>    analyzeAbilities;


    public LoopAbility getLoopAbility() {
        return loopAbility;
    }

    public List<AnalyzeAbilities> getAnalyzeAbilities() {
        return analyzeAbilities;
    }

    public void setLoopAbility(LoopAbility loopAbility) {
        this.loopAbility = loopAbility;
    }

    public void setAnalyzeAbilities(List<AnalyzeAbilities> analyzeAbilities) {
        this.analyzeAbilities = analyzeAbilities;
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing
     * AlgorithmAblility. Outside the class it can only be created as outer.new AnalyzeAbilities().
     */
    public class  AnalyzeAbilities {

        private String       analyzeType;

        private Integer      roiType;

        private Integer      roiNumber;

        private Integer      sensitivity;

        /**
         * minObjSize and maxObjSize are stored independently. Nothing enforces minimum ≤ maximum,
         * and either may be null.
         */
        private Integer      minObjSize;

        private Integer      maxObjSize;

        private String       osdKeys;

        public String getAnalyzeType() {
            return analyzeType;
        }

        public Integer getRoiType() {
            return roiType;
        }

        public Integer getRoiNumber() {
            return roiNumber;
        }

        public Integer getSensitivity() {
            return sensitivity;
        }

        public Integer getMinObjSize() {
            return minObjSize;
        }

        public Integer getMaxObjSize() {
            return maxObjSize;
        }

        public String getOsdKeys() {
            return osdKeys;
        }

        public void setAnalyzeType(String analyzeType) {
            this.analyzeType = analyzeType;
        }

        public void setRoiType(Integer roiType) {
            this.roiType = roiType;
        }

        public void setRoiNumber(Integer roiNumber) {
            this.roiNumber = roiNumber;
        }

        public void setSensitivity(Integer sensitivity) {
            this.sensitivity = sensitivity;
        }

        public void setMinObjSize(Integer minObjSize) {
            this.minObjSize = minObjSize;
        }

        public void setMaxObjSize(Integer maxObjSize) {
            this.maxObjSize = maxObjSize;
        }

        public void setOsdKeys(String osdKeys) {
            this.osdKeys = osdKeys;
        }
    }

    /**
     * Also a non-static inner class, which needs an enclosing AlgorithmAblility instance to be
     * created.
     */
    public class LoopAbility {

        private      Integer enable;

        /**
         * Both interval bounds are kept as strings with no parsing or ordering check. A comparison
         * between them must convert them first.
         */
        private      String  minInterval;

        private      String  maxInterval;

        public Integer getEnable() {
            return enable;
        }

        public String getMinInterval() {
            return minInterval;
        }

        public String getMaxInterval() {
            return maxInterval;
        }

        public void setEnable(Integer enable) {
            this.enable = enable;
        }

        public void setMinInterval(String minInterval) {
            this.minInterval = minInterval;
        }

        public void setMaxInterval(String maxInterval) {
            this.maxInterval = maxInterval;
        }
    }
}
