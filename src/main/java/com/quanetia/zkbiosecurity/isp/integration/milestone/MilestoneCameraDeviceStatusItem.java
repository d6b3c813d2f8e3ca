/*
 * Holds the reply to a current-device-status request as nested plain objects.
 * DeviceStatusEnvelope, Body, GetCurrentDeviceStatusResponse and GetCurrentDeviceStatusResult each
 * wrap one child, CameraDeviceStatusArray wraps a List, and each CameraDeviceStatus entry carries
 * five text values for one device. To read a device's status, a caller walks getEnvelope, getBody,
 * getGetCurrentDeviceStatusResponse, getGetCurrentDeviceStatusResult, getCameraDeviceStatusArray
 * and getCameraDeviceStatus, with a null check at each step, since no field is initialised. Every
 * level has equals, hashCode and toString that call into its child. Two roots are therefore equal
 * only when every level down to each string of each entry matches, with null matching only null.
 */
package com.quanetia.zkbiosecurity.isp.integration.milestone;

import java.util.List;

public class MilestoneCameraDeviceStatusItem {
    /**
     * The root field is public and also has getEnvelope and setEnvelope, so callers can read or
     * replace it either way.
     */
    public DeviceStatusEnvelope Envelope;

    public DeviceStatusEnvelope getEnvelope() {
        return Envelope;
    }

    public void setEnvelope(DeviceStatusEnvelope envelope) {
        Envelope = envelope;
    }

    /**
     * Equality needs canEqual to accept this object and the two envelopes to be equal or both
     * null. The comparison then continues down through every nested equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof MilestoneCameraDeviceStatusItem))
            return false;
        final MilestoneCameraDeviceStatusItem other = (MilestoneCameraDeviceStatusItem) o;
        // The check is made from the other object's side, so a subclass that overrides canEqual
        // cannot equal a base instance in one direction only.
        if (!other.canEqual(this))
            return false;
        final Object this$Envelope = this.getEnvelope();
        final Object other$Envelope = other.getEnvelope();
        if (this$Envelope == null ? other$Envelope != null : !this$Envelope.equals(other$Envelope))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof MilestoneCameraDeviceStatusItem;
    }

    /**
     * The hash is 1*59 plus the envelope's hash, or plus 43 when the envelope is null, so an empty
     * root hashes to 102.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $Envelope = this.getEnvelope();
        result = result * PRIME + ($Envelope == null ? 43 : $Envelope.hashCode());
        return result;
    }

    /**
     * The output nests every level's toString, including each list entry through List.toString. A
     * root holding many devices therefore prints them all on one line.
     */
    @Override
    public String toString() {
        return "MilestoneCameraDeviceStatusItem(Envelope=" + this.getEnvelope() + ")";
    }

    public static class DeviceStatusEnvelope {
        /**
         * The field is named Body, the same as its nested type. Java resolves the name by
         * position, so the type refers to the class and the bare name in the getter refers to the
         * field.
         */
        private Body Body;

        public Body getBody() {
            return Body;
        }

        public void setBody(Body body) {
            Body = body;
        }

        /**
         * Envelopes compare through their bodies, using the same null-safe, canEqual-guarded steps
         * as the root.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (!(o instanceof DeviceStatusEnvelope))
                return false;
            final DeviceStatusEnvelope other = (DeviceStatusEnvelope) o;
            if (!other.canEqual(this))
                return false;
            final Object this$Body = this.getBody();
            final Object other$Body = other.getBody();
            if (this$Body == null ? other$Body != null : !this$Body.equals(other$Body))
                return false;
            return true;
        }

        protected boolean canEqual(Object other) {
            return other instanceof DeviceStatusEnvelope;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $Body = this.getBody();
            result = result * PRIME + ($Body == null ? 43 : $Body.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "MilestoneCameraDeviceStatusItem.DeviceStatusEnvelope(Body=" + this.getBody() + ")";
        }
    }

    /**
     * Outside this class, this nested type is reached as MilestoneCameraDeviceStatusItem.Body.
     * Within this file the short name Body refers to it.
     */
    public static class Body {
        private GetCurrentDeviceStatusResponse GetCurrentDeviceStatusResponse;

        public GetCurrentDeviceStatusResponse getGetCurrentDeviceStatusResponse() {
            return GetCurrentDeviceStatusResponse;
        }

        /**
         * The setter stores the reference it is given as is. Passing null clears this level, and
         * later lookups below it then have nothing to read.
         */
        public void setGetCurrentDeviceStatusResponse(GetCurrentDeviceStatusResponse getCurrentDeviceStatusResponse) {
            GetCurrentDeviceStatusResponse = getCurrentDeviceStatusResponse;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (!(o instanceof Body))
                return false;
            final Body other = (Body) o;
            if (!other.canEqual(this))
                return false;
            final Object this$GetCurrentDeviceStatusResponse = this.getGetCurrentDeviceStatusResponse();
            final Object other$GetCurrentDeviceStatusResponse = other.getGetCurrentDeviceStatusResponse();
            if (this$GetCurrentDeviceStatusResponse == null ? other$GetCurrentDeviceStatusResponse != null : !this$GetCurrentDeviceStatusResponse.equals(other$GetCurrentDeviceStatusResponse))
                return false;
            return true;
        }

        protected boolean canEqual(Object other) {
            return other instanceof Body;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $GetCurrentDeviceStatusResponse = this.getGetCurrentDeviceStatusResponse();
            result = result * PRIME + ($GetCurrentDeviceStatusResponse == null ? 43 : $GetCurrentDeviceStatusResponse.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "MilestoneCameraDeviceStatusItem.Body(GetCurrentDeviceStatusResponse=" + this.getGetCurrentDeviceStatusResponse() + ")";
        }
    }

    /**
     * This level only passes the result through. Its equality and hash come entirely from
     * GetCurrentDeviceStatusResult.
     */
    public static class GetCurrentDeviceStatusResponse {
        private GetCurrentDeviceStatusResult GetCurrentDeviceStatusResult;

        public GetCurrentDeviceStatusResult getGetCurrentDeviceStatusResult() {
            return GetCurrentDeviceStatusResult;
        }

        public void setGetCurrentDeviceStatusResult(GetCurrentDeviceStatusResult getCurrentDeviceStatusResult) {
            GetCurrentDeviceStatusResult = getCurrentDeviceStatusResult;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (!(o instanceof GetCurrentDeviceStatusResponse))
                return false;
            final GetCurrentDeviceStatusResponse other = (GetCurrentDeviceStatusResponse) o;
            if (!other.canEqual(this))
                return false;
            final Object this$GetCurrentDeviceStatusResult = this.getGetCurrentDeviceStatusResult();
            final Object other$GetCurrentDeviceStatusResult = other.getGetCurrentDeviceStatusResult();
            if (this$GetCurrentDeviceStatusResult == null ? other$GetCurrentDeviceStatusResult != null : !this$GetCurrentDeviceStatusResult.equals(other$GetCurrentDeviceStatusResult))
                return false;
            return true;
        }

        protected boolean canEqual(Object other) {
            return other instanceof GetCurrentDeviceStatusResponse;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $GetCurrentDeviceStatusResult = this.getGetCurrentDeviceStatusResult();
            result = result * PRIME + ($GetCurrentDeviceStatusResult == null ? 43 : $GetCurrentDeviceStatusResult.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "MilestoneCameraDeviceStatusItem.GetCurrentDeviceStatusResponse(GetCurrentDeviceStatusResult=" + this.getGetCurrentDeviceStatusResult() + ")";
        }
    }

    public static class GetCurrentDeviceStatusResult {
        /**
         * From this level down, field names start in lower case (cameraDeviceStatusArray,
         * cameraDeviceStatus), unlike the capitalised names above. The accessor names are formed
         * the same way in both cases.
         */
        private CameraDeviceStatusArray cameraDeviceStatusArray;

        /**
         * The getter returns the stored object itself, not a copy, so changes made through it show
         * up in this result's equals and hashCode.
         */
        public CameraDeviceStatusArray getCameraDeviceStatusArray() {
            return cameraDeviceStatusArray;
        }

        public void setCameraDeviceStatusArray(CameraDeviceStatusArray cameraDeviceStatusArray) {
            this.cameraDeviceStatusArray = cameraDeviceStatusArray;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (!(o instanceof GetCurrentDeviceStatusResult))
                return false;
            final GetCurrentDeviceStatusResult other = (GetCurrentDeviceStatusResult) o;
            if (!other.canEqual(this))
                return false;
            final Object this$cameraDeviceStatusArray = this.getCameraDeviceStatusArray();
            final Object other$cameraDeviceStatusArray = other.getCameraDeviceStatusArray();
            if (this$cameraDeviceStatusArray == null ? other$cameraDeviceStatusArray != null : !this$cameraDeviceStatusArray.equals(other$cameraDeviceStatusArray))
                return false;
            return true;
        }

        protected boolean canEqual(Object other) {
            return other instanceof GetCurrentDeviceStatusResult;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $cameraDeviceStatusArray = this.getCameraDeviceStatusArray();
            result = result * PRIME + ($cameraDeviceStatusArray == null ? 43 : $cameraDeviceStatusArray.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "MilestoneCameraDeviceStatusItem.GetCurrentDeviceStatusResult(cameraDeviceStatusArray=" + this.getCameraDeviceStatusArray() + ")";
        }
    }

    public static class CameraDeviceStatusArray {
        /**
         * The list is kept by reference. getCameraDeviceStatus returns the same List the setter
         * received, so adding or removing entries through it changes this object. A null list and
         * an empty list are treated differently: null hashes to 102 at this level, while an empty
         * list hashes to 59+1 = 60, because the List contract gives an empty list a hash of 1.
         */
        private List<CameraDeviceStatus> cameraDeviceStatus;

        public List<CameraDeviceStatus> getCameraDeviceStatus() {
            return cameraDeviceStatus;
        }

        public void setCameraDeviceStatus(List<CameraDeviceStatus> cameraDeviceStatus) {
            this.cameraDeviceStatus = cameraDeviceStatus;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (!(o instanceof CameraDeviceStatusArray))
                return false;
            final CameraDeviceStatusArray other = (CameraDeviceStatusArray) o;
            if (!other.canEqual(this))
                return false;
            final Object this$cameraDeviceStatus = this.getCameraDeviceStatus();
            final Object other$cameraDeviceStatus = other.getCameraDeviceStatus();
            // List.equals compares sizes first and then entries pairwise in order, using
            // CameraDeviceStatus.equals. The same devices in a different order make two arrays
            // unequal, and an empty list never equals a null one.
            if (this$cameraDeviceStatus == null ? other$cameraDeviceStatus != null : !this$cameraDeviceStatus.equals(other$cameraDeviceStatus))
                return false;
            return true;
        }

        protected boolean canEqual(Object other) {
            return other instanceof CameraDeviceStatusArray;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $cameraDeviceStatus = this.getCameraDeviceStatus();
            result = result * PRIME + ($cameraDeviceStatus == null ? 43 : $cameraDeviceStatus.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "MilestoneCameraDeviceStatusItem.CameraDeviceStatusArray(cameraDeviceStatus=" + this.getCameraDeviceStatus() + ")";
        }
    }

    /**
     * Each entry holds one device's status. All five values are plain strings kept exactly as set,
     * with no parsing or validation, so Time is not a date object and the error fields are not
     * booleans.
     */
    public static class CameraDeviceStatus {
        private String Time;
        private String DeviceId;
        private String Error;
        private String ErrorNotLicensed;
        private String ErrorNoConnection;

        public String getTime() {
            return Time;
        }

        public String getDeviceId() {
            return DeviceId;
        }

        public String getError() {
            return Error;
        }

        public String getErrorNotLicensed() {
            return ErrorNotLicensed;
        }

        public String getErrorNoConnection() {
            return ErrorNoConnection;
        }

        /**
         * The setters assign fields one at a time and accept null. An entry can therefore be
         * partly filled, with some getters returning null.
         */
        public void setTime(String time) {
            this.Time = time;
        }

        public void setDeviceId(String deviceId) {
            this.DeviceId = deviceId;
        }

        public void setError(String error) {
            this.Error = error;
        }

        public void setErrorNotLicensed(String errorNotLicensed) {
            this.ErrorNotLicensed = errorNotLicensed;
        }

        public void setErrorNoConnection(String errorNoConnection) {
            this.ErrorNoConnection = errorNoConnection;
        }

        /**
         * All five fields are compared in declaration order, returning false at the first one that
         * differs, and each comparison is null-safe. Because Time is included, two entries with
         * the same DeviceId but different Time are unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (!(o instanceof CameraDeviceStatus))
                return false;
            final CameraDeviceStatus other = (CameraDeviceStatus) o;
            if (!other.canEqual(this))
                return false;
            final Object this$Time = this.getTime();
            final Object other$Time = other.getTime();
            if (this$Time == null ? other$Time != null : !this$Time.equals(other$Time))
                return false;
            final Object this$DeviceId = this.getDeviceId();
            final Object other$DeviceId = other.getDeviceId();
            if (this$DeviceId == null ? other$DeviceId != null : !this$DeviceId.equals(other$DeviceId))
                return false;
            final Object this$Error = this.getError();
            final Object other$Error = other.getError();
            if (this$Error == null ? other$Error != null : !this$Error.equals(other$Error))
                return false;
            final Object this$ErrorNotLicensed = this.getErrorNotLicensed();
            final Object other$ErrorNotLicensed = other.getErrorNotLicensed();
            if (this$ErrorNotLicensed == null ? other$ErrorNotLicensed != null : !this$ErrorNotLicensed.equals(other$ErrorNotLicensed))
                return false;
            final Object this$ErrorNoConnection = this.getErrorNoConnection();
            final Object other$ErrorNoConnection = other.getErrorNoConnection();
            if (this$ErrorNoConnection == null ? other$ErrorNoConnection != null : !this$ErrorNoConnection.equals(other$ErrorNoConnection))
                return false;
            return true;
        }

        protected boolean canEqual(Object other) {
            return other instanceof CameraDeviceStatus;
        }

        @Override
        public int hashCode() {
            // The hash folds in all five fields in the same order as equals. With all five null,
            // the result steps from 1 to 102, 6061, 357642, 21100921 and finally 1244954382. With
            // real strings the int arithmetic can overflow and wrap around, which Java defines
            // exactly, so equal entries still always get equal hashes.
            final int PRIME = 59;
            int result = 1;
            final Object $Time = this.getTime();
            result = result * PRIME + ($Time == null ? 43 : $Time.hashCode());
            final Object $DeviceId = this.getDeviceId();
            result = result * PRIME + ($DeviceId == null ? 43 : $DeviceId.hashCode());
            final Object $Error = this.getError();
            result = result * PRIME + ($Error == null ? 43 : $Error.hashCode());
            final Object $ErrorNotLicensed = this.getErrorNotLicensed();
            result = result * PRIME + ($ErrorNotLicensed == null ? 43 : $ErrorNotLicensed.hashCode());
            final Object $ErrorNoConnection = this.getErrorNoConnection();
            result = result * PRIME + ($ErrorNoConnection == null ? 43 : $ErrorNoConnection.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Every field is printed by name in declaration order, and null values print as the
            // text null.
            return "MilestoneCameraDeviceStatusItem.CameraDeviceStatus(Time=" + this.getTime() + ", DeviceId=" + this.getDeviceId() + ", Error=" + this.getError() + ", ErrorNotLicensed=" + this.getErrorNotLicensed() + ", ErrorNoConnection=" + this.getErrorNoConnection() + ")";
        }
    }
}
