/*
 * Nests algorithm output two levels deep. This result holds a CloudIVSAlgorithmResults, which
 * holds one IVSAlgorithmResult, which in turn holds the people wrapper. equals, hashCode and
 * toString each descend through that chain, so comparing two instances compares every field down
 * to the individual IVSPeopleResult entries.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.results.cloudivs.facerepositories;

import com.quanetia.zkbiosecurity.isp.integration.ivs.results.cloudivs.base.IVSBaseResults;

public class IVSFaceLibraryPicResults extends IVSBaseResults {

    /**
     * 算法结果集
     */
    private CloudIVSAlgorithmResults algorithmResults;

    public CloudIVSAlgorithmResults getAlgorithmResults() {
        return algorithmResults;
    }

    public void setAlgorithmResults(CloudIVSAlgorithmResults algorithmResults) {
        this.algorithmResults = algorithmResults;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof IVSFaceLibraryPicResults)) return false;
        IVSFaceLibraryPicResults other = (IVSFaceLibraryPicResults) o;
        if (!other.canEqual(this)) return false;
        // A null wrapper equals only another null wrapper. super.equals is not called, so
        // IVSBaseResults plays no part.
        Object this$algorithmResults = this.getAlgorithmResults(), other$algorithmResults = other.getAlgorithmResults();
        if (this$algorithmResults == null ? other$algorithmResults != null : !this$algorithmResults.equals(other$algorithmResults))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof IVSFaceLibraryPicResults;
    }

    @Override
    public int hashCode() {
        // A null wrapper gives 102. Otherwise the result is 59 plus the wrapper's hash, which is
        // itself 59 plus IVSAlgorithmResult's four-field hash.
        final int PRIME = 59;
        int result = 1;
        Object $algorithmResults = this.getAlgorithmResults();
        result = result * PRIME + ($algorithmResults == null ? 43 : $algorithmResults.hashCode());
        return result;
    }

    public String toString() {
        return "IVSFaceLibraryPicResults(algorithmResults=" + this.getAlgorithmResults() + ")";
    }

    /**
     * A non-static inner class, so it can only be built through an enclosing
     * IVSFaceLibraryPicResults. It holds exactly one IVSAlgorithmResult, not a collection.
     */
    public class CloudIVSAlgorithmResults {


        /**
         * 算法结果集
         */
        private IVSAlgorithmResult algorithmResult;


        public IVSAlgorithmResult getAlgorithmResult() {
            return algorithmResult;
        }

        public void setAlgorithmResult(IVSAlgorithmResult algorithmResult) {
            this.algorithmResult = algorithmResult;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof CloudIVSAlgorithmResults)) return false;
            CloudIVSAlgorithmResults other = (CloudIVSAlgorithmResults) o;
            if (!other.canEqual(this)) return false;
            // Delegates to IVSAlgorithmResult.equals, which compares its four fields, the people
            // list included.
            Object this$algorithmResult = this.getAlgorithmResult(), other$algorithmResult = other.getAlgorithmResult();
            if (this$algorithmResult == null ? other$algorithmResult != null : !this$algorithmResult.equals(other$algorithmResult))
                return false;
            return true;
        }

        protected boolean canEqual(Object other) {
            return other instanceof CloudIVSAlgorithmResults;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            Object $algorithmResult = this.getAlgorithmResult();
            result = result * PRIME + ($algorithmResult == null ? 43 : $algorithmResult.hashCode());
            return result;
        }

        /**
         * The output embeds the full toString of IVSAlgorithmResult and its people list, so its
         * length grows with the number of people.
         */
        public String toString() {
            return "IVSFaceLibraryPicResults.CloudIVSAlgorithmResults(algorithmResult=" + this.getAlgorithmResult() + ")";
        }
    }
}
