/*
 * Holds one request's search criteria as a mutable Lombok bean: paging, camera identifiers, file
 * ids, time bounds, a set of attribute filters kept as text, and a list of dated periods. Each
 * nested type wraps a single value or a list, so the object graph mirrors a nested structure such
 * as periods, then period, then ranges, then range. Nothing here validates or converts values;
 * callers fill it through setters and read it back through getters.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.searchpeople;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, a no-argument constructor (there are no final fields),
 * equals, hashCode and toString over every field, so two instances with identical criteria compare
 * equal.
 */
@Data
public class FaceSearchParams {

    private String                               pictureName;

    private String                               cameraSn;

    private PageParam                            page;

    /**
     * Each element carries one camera entry; cameraSn above is a separate single value, and this
     * class does nothing to reconcile the two.
     */
    private List<CameraSnsParam>                 cameraSns;

    private List<CloudIVSHistoryFileIdsParam>    historyFileIds;

    /**
     * Times, ages, thresholds and the timeout are all stored as strings, so their format and range
     * depend entirely on whoever sets them; no parsing happens here.
     */
    private String                                     startTime;

    private String                                     endTime;

    private String                                     searchType;

    private String                                     feature;

    private String                                     requestLevel;

    private String                                     gender;

    private String                                     ageBegin;

    private String                                     ageEnd;

    private String                                     nation;

    private String                                     age;

    private String                                     upperColor;

    private String                                     lowerColor;

    private String                                     upperStyle;

    private String                                     lowerStyle;

    private String                                     upperTexture;

    private String                                     backpack;

    private String                                     handbag;

    private String                                     algorithmCode;

    private String                                     eyeglass;

    private String                                     mouthmask;

    private String                                     hat;

    private String                                     view;

    private String                                     hair;

    private String                                     umbrella;

    private String                                     helmet;

    private String                                     helmetColor;

    private String                                     bicycleTricycle;

    private String                                     cycleColor;

    private String                                     messengerBag;

    private String                                     shape;

    private String                                     bikeHasPlate;

    private String                                     headLightShape;

    private String                                     subBicycleTricycle;

    private String                                     timeRangeLimit;

    /**
     * Unlike historyFileIds, which is a list, fileIds holds one wrapper with a single fileId.
     */
    private CloudIVSFileIdsParam                 fileIds;

    private String                                     timeout;

    private String                                     otype;

    private String                                     confidenceThreshold;

    private CloudIVSPicturesParam                pictures;

    private String                                     filterOptions;

    /**
     * Each element wraps exactly one period, so a search with two date windows is a two-element
     * list, each with its own ranges, area tag and domain code.
     */
    private List<CloudIVSPeriodsParam>           periods;

    /**
     * Declared as a non-static inner class, so creating one needs an enclosing instance, for
     * example params.new CloudIVSPeriodsParam(); the same holds for every nested type below.
     */
    @Data
    public class CloudIVSPeriodsParam {
        private CloudIVSPeriodParam period;
    }

    @Data
    public class CloudIVSPeriodParam {

        private String                              startDate;

        private String                              endDate;

        private String                              timeZoneOffset;

        /**
         * Each element wraps one startTime and endTime pair; a period with three windows carries
         * three wrappers.
         */
        private List<CloudIVSRangesParam>           ranges;

        private CloudIVSAreatagsParam               areatags;

        private CloudIVSDomainCodesParam            domainCodes;
    }

    @Data
    public class CloudIVSRangesParam {
        private CloudIVSRangeParam range;
    }

    @Data
    public class CloudIVSRangeParam {
        private String                              startTime;

        private String                              endTime;
    }

    @Data
    public class CloudIVSAreatagsParam {
        private String                              tag;
    }

    @Data
    public class CloudIVSDomainCodesParam {
        private String                              domainCode;
    }

    /**
     * The field pictures holds a single instance of this wrapper, not a list, and the wrapper
     * holds one PictureParam.
     */
    @Data
    public class CloudIVSPicturesParam {
        private PictureParam                          picture;
    }

    @Data
    public class CloudIVSFileIdsParam {
        private String                               fileId;
    }

    @Data
    public class CloudIVSHistoryFileIdsParam {
        private String                               historyFileId;
    }
}
