/*
 * Groups three string fields with a nested CloudIVSPeopleListResult that wraps a list of
 * IVSPeopleResult entries. The outer equals and hashCode reach into the wrapper, and the wrapper's
 * reach into the list, so equality runs down to each person entry. IVSFaceLibraryPicResults holds
 * one of these inside its own wrapper, so its comparisons pass through here as well.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.results.cloudivs.facerepositories;

import java.util.List;

public class IVSAlgorithmResult {


    /**
     * 返回记录的数量
     */
    private String number;
    /**
     * 算法编码
     */
    private String algorithmCode;
    /**
     * 提交人脸照片质量结果
     */
    private String srcQuality;


    /**
     * 人员
     */
    private CloudIVSPeopleListResult peopleList;

    public String getNumber() {
        return number;
    }

    public String getAlgorithmCode() {
        return algorithmCode;
    }

    public String getSrcQuality() {
        return srcQuality;
    }

    public CloudIVSPeopleListResult getPeopleList() {
        return peopleList;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setAlgorithmCode(String algorithmCode) {
        this.algorithmCode = algorithmCode;
    }

    public void setSrcQuality(String srcQuality) {
        this.srcQuality = srcQuality;
    }

    public void setPeopleList(CloudIVSPeopleListResult peopleList) {
        this.peopleList = peopleList;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof IVSAlgorithmResult)) return false;
        IVSAlgorithmResult other = (IVSAlgorithmResult) o;
        if (!other.canEqual(this)) return false;
        Object this$number = this.getNumber(), other$number = other.getNumber();
        if (this$number == null ? other$number != null : !this$number.equals(other$number)) return false;
        Object this$algorithmCode = this.getAlgorithmCode(), other$algorithmCode = other.getAlgorithmCode();
        if (this$algorithmCode == null ? other$algorithmCode != null : !this$algorithmCode.equals(other$algorithmCode))
            return false;
        Object this$srcQuality = this.getSrcQuality(), other$srcQuality = other.getSrcQuality();
        if (this$srcQuality == null ? other$srcQuality != null : !this$srcQuality.equals(other$srcQuality))
            return false;
        // Delegates to CloudIVSPeopleListResult.equals, which compares the lists through
        // List.equals, so the order of the people matters.
        Object this$peopleList = this.getPeopleList(), other$peopleList = other.getPeopleList();
        if (this$peopleList == null ? other$peopleList != null : !this$peopleList.equals(other$peopleList))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof IVSAlgorithmResult;
    }

    @Override
    public int hashCode() {
        // Four steps of result*59 plus each field's hash, with 43 for null. With all fields null
        // the steps give 102, 6061, 357642 and finally 21100921.
        final int PRIME = 59;
        int result = 1;
        Object $number = this.getNumber();
        result = result * PRIME + ($number == null ? 43 : $number.hashCode());
        Object $algorithmCode = this.getAlgorithmCode();
        result = result * PRIME + ($algorithmCode == null ? 43 : $algorithmCode.hashCode());
        Object $srcQuality = this.getSrcQuality();
        result = result * PRIME + ($srcQuality == null ? 43 : $srcQuality.hashCode());
        Object $peopleList = this.getPeopleList();
        result = result * PRIME + ($peopleList == null ? 43 : $peopleList.hashCode());
        return result;
    }

    public String toString() {
        return "IVSAlgorithmResult(number=" + this.getNumber() + ", algorithmCode=" + this.getAlgorithmCode() + ", srcQuality=" + this.getSrcQuality() + ", peopleList=" + this.getPeopleList() + ")";
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * IVSAlgorithmResult and can only be created through one. It is a separate type from the
     * like-named class in IVSFaceLibraryNoPicResults, so instances of the two never compare equal.
     */
    public class CloudIVSPeopleListResult {
        private List<IVSPeopleResult> people;

        /**
         * Returns the stored list itself, so a caller's changes to it show in this object and in
         * its hash.
         */
        public List<IVSPeopleResult> getPeople() {
            return people;
        }

        public void setPeople(List<IVSPeopleResult> people) {
            this.people = people;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof CloudIVSPeopleListResult)) return false;
            CloudIVSPeopleListResult other = (CloudIVSPeopleListResult) o;
            if (!other.canEqual(this)) return false;
            Object this$people = this.getPeople(), other$people = other.getPeople();
            if (this$people == null ? other$people != null : !this$people.equals(other$people)) return false;
            return true;
        }

        protected boolean canEqual(Object other) {
            return other instanceof CloudIVSPeopleListResult;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            Object $people = this.getPeople();
            // A null list hashes to 102. Otherwise the result is 59 plus List.hashCode, which
            // depends on every element's hash in order.
            result = result * PRIME + ($people == null ? 43 : $people.hashCode());
            return result;
        }

        public String toString() {
            return "IVSAlgorithmResult.CloudIVSPeopleListResult(people=" + this.getPeople() + ")";
        }
    }
}
