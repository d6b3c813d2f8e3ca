/*
 * Cache key strings for iVideo data. The last key is a prefix, so each caller appends its own
 * suffix to form a full key.
 */
package com.quanetia.zkbiosecurity.ivideo.constants;

public class IVideoCacheKeyConstants {

	// iVideo发往服务端的事务集合
	public static final String IVIDEO_TRANSACTIONS_TO_SERVER = "ivideo:iVideoTransactionsToServer";

	// 缓存所有Digifort摄像头
	public static final String DIGIFORT_CAMERA_SET = "ivideo:digifortCameraSet";

	// digifort联动摄像头缓存键前缀
	public static final String DIGIFORT_LINKAGE_CAMERA_PREFIX = "ivideo:digifortVideoLinkage:";

}
