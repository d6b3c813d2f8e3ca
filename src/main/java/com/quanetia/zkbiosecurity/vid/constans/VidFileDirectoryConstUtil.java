/*
 * Builds upload folder paths once, when the class loads, through FileUtil.createUploadFileRootPath
 * with a module folder and a subfolder. It also holds the prefix for base64 JPEG data URIs.
 */
package com.quanetia.zkbiosecurity.vid.constans;

import com.quanetia.zkbiosecurity.core.utils.FileUtil;

public class VidFileDirectoryConstUtil {
    public static final String IMAGE_BASE64_PREFIX = "data:image/jpg;base64,";
    public static final String CLOUDIVS_PEOPLEFACES_LOCALPHOTO = FileUtil.createUploadFileRootPath("cloudIVS", "peopleFacePhoto");
    public static final String CLOUDIVS_VEHICLE_LOCALPHOTO = FileUtil.createUploadFileRootPath("cloudIVS", "vehiclePhoto");
    /**
     * Only a folder name, not a full path like the fields around it.
     */
    public static final String CLOUDIVS_PICTURESEARCH_FOLDER = "vcmPictureSearch";

    /**
     * Both linkage paths append "photo" or "video" straight onto the returned root, with no
     * separator added here.
     */
    public static final String VID_VIDEOLINKAGEFILE_PATH = FileUtil.createUploadFileRootPath("vid", "videoLinkageFile") + "photo";
    public static final String VID_VIDEOLINKAGEFILE_VIDEO_PATH = FileUtil.createUploadFileRootPath("vid", "videoLinkageFile") + "video";
    public static final String VID_VCMFACEALERTSALARM_PATH = FileUtil.createUploadFileRootPath("vid", "vcmFaceAlertsAlarm");
    public static final String VID_VCMVEHICLEMONITORALARM_PATH = FileUtil.createUploadFileRootPath("vid", "vcmVehicleMonitorAlarm");
    public static final String VID_PATROLIVSREPORT_PATH = FileUtil.createUploadFileRootPath("vid", "patrolIvsReport");

}
