/*
 * Holds a cache key prefix for tracked photos and two upload directories, each built once by
 * FileUtil.createUploadFileRootPath when the class initializes and fixed from then on.
 */
package com.quanetia.zkbiosecurity.acc.constans;

import com.quanetia.zkbiosecurity.core.utils.FileUtil;

public class AccFileDirectoryConstUtil {

    //中心云门禁
    public final static String CLOUDIVS_REDIS_PHOTOES = "accmap:accTrackPhotoes:";
    public final static String CLOUDIVS_PEOPLEFACES_LOCALPHOTO =
            FileUtil.createUploadFileRootPath("cloudIVS", "peopleFacePhoto");

    public final static String CLOUDIVS_VEHICLE_LOCALPHOTO =
            FileUtil.createUploadFileRootPath("cloudIVS", "vehiclePhoto");
}
