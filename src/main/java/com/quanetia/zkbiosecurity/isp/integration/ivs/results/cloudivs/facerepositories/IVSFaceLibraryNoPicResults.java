/*
 * Holds a count string and a nested wrapper of IVSPeopleResult entries on top of IVSBaseResults,
 * with the same shape as IVSAlgorithmResult but without its algorithm code and quality fields.
 * Equality and hashing go through the number, then the wrapper, then the list inside it.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.results.cloudivs.facerepositories;

import com.quanetia.zkbiosecurity.isp.integration.ivs.results.cloudivs.base.IVSBaseResults;

import java.util.List;

public class IVSFaceLibraryNoPicResults extends IVSBaseResults {



    /**
     * 返回记录的数量
     */
    private String number;


    /**
     * 人员
     */
    private CloudIVSPeopleListResult peopleList;

    public String getNumber() {
        return number;
    }

    public CloudIVSPeopleListResult getPeopleList() {
        return peopleList;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPeopleList(CloudIVSPeopleListResult peopleList) {
        this.peopleList = peopleList;
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof IVSFaceLibraryNoPicResults)) return false;
        IVSFaceLibraryNoPicResults other = (IVSFaceLibraryNoPicResults) o;
        // canEqual is called on the other object, so a subclass that narrows canEqual refuses a
        // match in both directions. super.equals is not called.
        if (!other.canEqual(this)) return false;
        Object this$number = this.getNumber(), other$number = other.getNumber();
        if (this$number == null ? other$number != null : !this$number.equals(other$number)) return false;
        Object this$peopleList = this.getPeopleList(), other$peopleList = other.getPeopleList();
        if (this$peopleList == null ? other$peopleList != null : !this$peopleList.equals(other$peopleList))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof IVSFaceLibraryNoPicResults;
    }

    @Override
    public int hashCode() {
        // Two steps: result*59 plus the number's hash, then *59 plus the wrapper's hash, with 43
        // for each null. With both null the steps give 102 and then 6061.
        final int PRIME = 59;
        int result = 1;
        Object $number = this.getNumber();
        result = result * PRIME + ($number == null ? 43 : $number.hashCode());
        Object $peopleList = this.getPeopleList();
        result = result * PRIME + ($peopleList == null ? 43 : $peopleList.hashCode());
        return result;
    }

    public String toString() {
        return "IVSFaceLibraryNoPicResults(number=" + this.getNumber() + ", peopleList=" + this.getPeopleList() + ")";
    }

    /**
     * A non-static inner class, so an instance needs an enclosing IVSFaceLibraryNoPicResults to be
     * created. It is a distinct type from IVSAlgorithmResult.CloudIVSPeopleListResult even though
     * the code is the same.
     */
    public class CloudIVSPeopleListResult {
        private List<IVSPeopleResult> people;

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
            // Two wrappers match when both lists are null or List.equals holds, which needs the
            // same size and pairwise equal elements in the same order.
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
            result = result * PRIME + ($people == null ? 43 : $people.hashCode());
            return result;
        }

        public String toString() {
            return "IVSFaceLibraryNoPicResults.CloudIVSPeopleListResult(people=" + this.getPeople() + ")";
        }
    }
}
