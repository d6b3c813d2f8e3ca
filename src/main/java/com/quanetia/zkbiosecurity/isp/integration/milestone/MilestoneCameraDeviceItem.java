/*
 * Holds the result of a configuration request as a chain of plain objects, one for each element in
 * the path named in the class comment. Each level wraps exactly one child: the root holds a
 * MilestoneEnvelope, which holds a MilestoneBody, then GetConfigurationResponse,
 * GetConfigurationResult and MilestoneCameraRecorders, which ends in a single
 * MilestoneCameraRecorderInfo. Every level has a getter, a setter and value-style equals, hashCode
 * and toString that call into the child, so comparing, hashing or printing the root walks the
 * whole chain. No field is initialised, so any level may be null, and code reading deep values
 * must null-check each step.
 */
package com.quanetia.zkbiosecurity.isp.integration.milestone;

/**
 * Maps the Milestone configuration response:
 * Envelope / Body / GetConfigurationResponse / GetConfigurationResult / Recorders / RecorderInfo.
 */
public class MilestoneCameraDeviceItem {
    /**
     * This field is public and also has getEnvelope and setEnvelope, so it can be read or replaced
     * either way. Its capitalised name matches the element name in the path, as do the field names
     * of every nested class in this file.
     */
    public MilestoneEnvelope Envelope;

    public MilestoneEnvelope getEnvelope() {
        return Envelope;
    }

    public void setEnvelope(MilestoneEnvelope envelope) {
        Envelope = envelope;
    }

    /**
     * Two items are equal when the other object is also accepted by canEqual and their envelopes
     * are equal or both null. The check hands off to MilestoneEnvelope.equals, and so on down the
     * chain.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof MilestoneCameraDeviceItem))
            return false;
        final MilestoneCameraDeviceItem other = (MilestoneCameraDeviceItem) o;
        // Asking the other object's canEqual keeps equals symmetric if a subclass overrides
        // canEqual to reject base instances. Without such an override, any
        // MilestoneCameraDeviceItem passes this check.
        if (!other.canEqual(this))
            return false;
        final Object this$Envelope = this.getEnvelope();
        final Object other$Envelope = other.getEnvelope();
        // This comparison is null-safe. Two null envelopes count as equal, one null and one set do
        // not, and otherwise the envelope's own equals decides.
        if (this$Envelope == null ? other$Envelope != null : !this$Envelope.equals(other$Envelope))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof MilestoneCameraDeviceItem;
    }

    /**
     * The hash starts at 1, is multiplied by 59 and adds the envelope's hash, or 43 when the
     * envelope is null. An item with no envelope therefore hashes to 1*59+43 = 102. Equal items
     * always get equal hashes, because equals and hashCode use the same single field.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $Envelope = this.getEnvelope();
        result = result * PRIME + ($Envelope == null ? 43 : $Envelope.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The child's toString is nested inside this one, so the whole chain prints on one line.
        // An empty item prints as MilestoneCameraDeviceItem(Envelope=null).
        return "MilestoneCameraDeviceItem(Envelope=" + this.getEnvelope() + ")";
    }

    /**
     * Body属性
     */
    public static class MilestoneEnvelope {
        /**
         * Each nested level keeps its one child private. The getter and setter store and return
         * exactly the reference they are given, without copying or checking it.
         */
        private MilestoneBody Body;

        public MilestoneBody getBody() {
            return Body;
        }

        public void setBody(MilestoneBody body) {
            Body = body;
        }

        /**
         * This follows the same canEqual-guarded, null-safe pattern as the root: two envelopes are
         * equal when their bodies are equal or both null.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (!(o instanceof MilestoneEnvelope))
                return false;
            final MilestoneEnvelope other = (MilestoneEnvelope) o;
            if (!other.canEqual(this))
                return false;
            final Object this$Body = this.getBody();
            final Object other$Body = other.getBody();
            if (this$Body == null ? other$Body != null : !this$Body.equals(other$Body))
                return false;
            return true;
        }

        protected boolean canEqual(Object other) {
            return other instanceof MilestoneEnvelope;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $Body = this.getBody();
            // Hashes build up level by level. A body with a null response hashes to 102, an
            // envelope holding that body hashes to 59+102 = 161, and a root holding that envelope
            // hashes to 59+161 = 220.
            result = result * PRIME + ($Body == null ? 43 : $Body.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "MilestoneCameraDeviceItem.MilestoneEnvelope(Body=" + this.getBody() + ")";
        }
    }

    public static class MilestoneBody {
        /**
         * The field has the same name as its nested type. Java tells them apart by position, so in
         * the getter's return type the name means the class, while in the return statement it
         * means the field.
         */
        private GetConfigurationResponse GetConfigurationResponse;

        /**
         * The doubled "Get" in this accessor name comes from adding the get prefix to a field that
         * already starts with Get.
         */
        public GetConfigurationResponse getGetConfigurationResponse() {
            return GetConfigurationResponse;
        }

        public void setGetConfigurationResponse(
                GetConfigurationResponse getConfigurationResponse) {
            GetConfigurationResponse = getConfigurationResponse;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (!(o instanceof MilestoneBody))
                return false;
            final MilestoneBody other = (MilestoneBody) o;
            if (!other.canEqual(this))
                return false;
            final Object this$GetConfigurationResponse = this.getGetConfigurationResponse();
            final Object other$GetConfigurationResponse = other.getGetConfigurationResponse();
            if (this$GetConfigurationResponse == null ? other$GetConfigurationResponse != null : !this$GetConfigurationResponse.equals(other$GetConfigurationResponse))
                return false;
            return true;
        }

        protected boolean canEqual(Object other) {
            return other instanceof MilestoneBody;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $GetConfigurationResponse = this.getGetConfigurationResponse();
            result = result * PRIME + ($GetConfigurationResponse == null ? 43 : $GetConfigurationResponse.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "MilestoneCameraDeviceItem.MilestoneBody(GetConfigurationResponse=" + this.getGetConfigurationResponse() + ")";
        }
    }

    /**
     * This level only passes the result through. Its equality and hash depend entirely on
     * GetConfigurationResult.
     */
    public static class GetConfigurationResponse {
        private GetConfigurationResult GetConfigurationResult;

        public GetConfigurationResult getGetConfigurationResult() {
            return GetConfigurationResult;
        }

        public void setGetConfigurationResult(
                GetConfigurationResult getConfigurationResult) {
            GetConfigurationResult = getConfigurationResult;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (!(o instanceof GetConfigurationResponse))
                return false;
            final GetConfigurationResponse other = (GetConfigurationResponse) o;
            if (!other.canEqual(this))
                return false;
            final Object this$GetConfigurationResult = this.getGetConfigurationResult();
            final Object other$GetConfigurationResult = other.getGetConfigurationResult();
            if (this$GetConfigurationResult == null ? other$GetConfigurationResult != null : !this$GetConfigurationResult.equals(other$GetConfigurationResult))
                return false;
            return true;
        }

        protected boolean canEqual(Object other) {
            return other instanceof GetConfigurationResponse;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $GetConfigurationResult = this.getGetConfigurationResult();
            result = result * PRIME + ($GetConfigurationResult == null ? 43 : $GetConfigurationResult.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "MilestoneCameraDeviceItem.GetConfigurationResponse(GetConfigurationResult=" + this.getGetConfigurationResult() + ")";
        }
    }

    public static class GetConfigurationResult {
        /**
         * The Recorders element sits here, one level above the recorder data itself.
         */
        private MilestoneCameraRecorders Recorders;

        public MilestoneCameraRecorders getRecorders() {
            return Recorders;
        }

        public void setRecorders(MilestoneCameraRecorders recorders) {
            Recorders = recorders;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (!(o instanceof GetConfigurationResult))
                return false;
            final GetConfigurationResult other = (GetConfigurationResult) o;
            if (!other.canEqual(this))
                return false;
            final Object this$Recorders = this.getRecorders();
            final Object other$Recorders = other.getRecorders();
            if (this$Recorders == null ? other$Recorders != null : !this$Recorders.equals(other$Recorders))
                return false;
            return true;
        }

        protected boolean canEqual(Object other) {
            return other instanceof GetConfigurationResult;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $Recorders = this.getRecorders();
            result = result * PRIME + ($Recorders == null ? 43 : $Recorders.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "MilestoneCameraDeviceItem.GetConfigurationResult(Recorders=" + this.getRecorders() + ")";
        }
    }

    /**
     * This level wraps a single RecorderInfo object rather than a collection, so each instance
     * carries exactly one recorder entry. Equality and hashing of the whole chain end in
     * MilestoneCameraRecorderInfo's own equals and hashCode.
     */
    public static class MilestoneCameraRecorders {
        private MilestoneCameraRecorderInfo RecorderInfo;

        public MilestoneCameraRecorderInfo getRecorderInfo() {
            return RecorderInfo;
        }

        public void setRecorderInfo(MilestoneCameraRecorderInfo recorderInfo) {
            RecorderInfo = recorderInfo;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (!(o instanceof MilestoneCameraRecorders))
                return false;
            final MilestoneCameraRecorders other = (MilestoneCameraRecorders) o;
            if (!other.canEqual(this))
                return false;
            final Object this$RecorderInfo = this.getRecorderInfo();
            final Object other$RecorderInfo = other.getRecorderInfo();
            if (this$RecorderInfo == null ? other$RecorderInfo != null : !this$RecorderInfo.equals(other$RecorderInfo))
                return false;
            return true;
        }

        protected boolean canEqual(Object other) {
            return other instanceof MilestoneCameraRecorders;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $RecorderInfo = this.getRecorderInfo();
            // When RecorderInfo is null, this level hashes to 102, like every other level in the
            // file whose child is unset.
            result = result * PRIME + ($RecorderInfo == null ? 43 : $RecorderInfo.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // The recorder entry's own toString supplies the innermost text of the printed chain.
            return "MilestoneCameraDeviceItem.MilestoneCameraRecorders(RecorderInfo=" + this.getRecorderInfo() + ")";
        }
    }

}
