/*
 * Holds constants for integration images: a base64 data-URI prefix, module and folder names, a key
 * prefix ending in a colon, and two upload directory paths. The two path fields are not
 * compile-time constants. FileUtil.createUploadFileRootPath computes them once, when this class is
 * initialized.
 */
package com.quanetia.zkbiosecurity.isp.integration.constants;

import com.quanetia.zkbiosecurity.core.utils.FileUtil;

public class IspIntegerationFileDirectoryConstUtil {

	/**
	 * Putting this in front of a base64 string gives a data URI that declares JPEG content.
	 */
	public static final String IMAGE_BASE64_PREFIX = "data:image/jpg;base64,";

	public static final String MODULE_ISPINTEGRATION_IMAGE = "ispIntegration";

	public static final String MILESTONE_SNAPSHOT_FOLDER = "milestoneSnapshot";

	public static final String CLOUDIVS_REDIS_PHOTOES = "ispIntegrationmap:accTrackPhotoes:";
	
	/**
	 * the absolutely path to save person photo
	 */
	public static final String CLOUDIVS_PEOPLEFACES_LOCALPHOTO = FileUtil.createUploadFileRootPath("cloudIVS",
			"peopleFacePhoto");

	/**
	 * the absolutely path to save vehicle photo
	 */
	public static final String CLOUDIVS_VEHICLE_LOCALPHOTO = FileUtil.createUploadFileRootPath("cloudIVS",
			"vehiclePhoto");

}
