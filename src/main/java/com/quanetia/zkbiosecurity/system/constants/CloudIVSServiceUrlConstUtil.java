/*
 * Holds string constants for integration platform identifiers and for relative REST paths under
 * /sdk_service/rest, plus static builders that put a repository id, and sometimes an item id, into
 * face and plate repository paths. Nothing here keeps state or sends a request. Every member is
 * either a compile-time constant or a pure string concatenation, so host, port and request
 * handling are left to the caller.
 */
package com.quanetia.zkbiosecurity.system.constants;

public class CloudIVSServiceUrlConstUtil {

    /**
     * Platform identifiers are plain strings whose letter case varies, some capitalised and some
     * lower-case, so a case-sensitive comparison has to use exactly the spelling shown here.
     */
    public static final String ISP_INTEGRATION_PLATFORM_IVS_V1800 = "IVS1800";
    public static final String ISP_INTEGRATION_PLATFORM_IVS_V3000 = "IVS3000";
    public static final String ISP_INTEGRATION_PLATFORM_IVS_V3800 = "IVS3800";
    public static final String ISP_INTEGRATION_PLATFORM_MILESTONE = "milestone";
    public static final String ISP_INTEGRATION_PLATFORM_BOLID = "Bolid";
    public static final String ISP_INTEGRATION_PLATFORM_LINKINGVISION = "linkingvision";
    public static final String ISP_INTEGRATION_PLATFORM_HANWHA = "hanwha";
    public static final String ISP_INTEGRATION_PLATFORM_EOCORTEX = "eocortex";
    public static final String ISP_INTEGRATION_PLATFORM_USC = "usc";

    /**
     * Each path starts with a slash and has no scheme or host, so it only becomes a full address
     * once it is appended to a base address.
     */
    public static final String CLOUDIVS_SERVICEURL_USERS_LOGIN_v1_1 = "/sdk_service/rest/users/login/v1.1";
    public static final String CLOUDIVS_SERVICEURL_FACEMATCH_1V1 = "/sdk_service/rest/facematch/1v1";
    public static final String CLOUDIVS_SERVICEURL_STATICLIBRARIES_PEOPLES_v1_1 = "/sdk_service/rest/staticlibraries/peoples/v1.1";

    /* people repository */
    public static final String CLOUDIVS_SERVICEURL_FACEREPOSITORIES = "/sdk_service/rest/facerepositories";
    /**
     * This fixed path has no repository segment; the builders at the end of the class produce
     * paths that do include a repository id.
     */
    public static final String CLOUDIVS_SERVICEURL_FACEREPOSITORIES_PEOPLES = "/sdk_service/rest/facerepositories/peoples";
    public static final String CLOUDIVS_SERVICEURL_IMAGELIBRARY_GETBATCHUPLOADURL_v1_1 = "/sdk_service/rest/image-library/get-batch-upload-url/v1.1";
    /* end */

    public static final String CLOUDIVS_SERVICEURL_VIDEOANALYSIS_PEOPLEFACES_v1_7 = "/sdk_service/rest/videoanalysis/peoplefaces/v1.7";
    public static final String CLOUDIVS_SERVICEURL_VIDEOANALYSIS_SEARCHVEHICLE_v1_6 = "/sdk_service/rest/video-analysis/search-vehicle/v1.6";
    public static final String CLOUDIVS_SERVICEURL_VIDEOANALYSIS_VEHICLES_v1_7 = "/sdk_service/rest/imageanalysis/vehicles/v1.7";
    public static final String CLOUDIVS_SERVICEURL_VIDEOANALYSIS_ENABLESUSPECTTASK = "/sdk_service/rest/video-analysis/enable-suspect-task";
    public static final String CLOUDIVS_SERVICEURL_VIDEOANALYSIS_SEARCHSUSPECTTASK_v1_1 = "/sdk_service/rest/video-analysis/search-suspect-task/v1.1";
    public static final String CLOUDIVS_SERVICEURL_VIDEOANALYSIS_ADDSUSPECTTASK_v1_1 = "/sdk_service/rest/video-analysis/add-suspect-task/v1.1";
    public static final String CLOUDIVS_SERVICEURL_VIDEOANALYSIS_EDITSUSPECTTASK_v1_1 = "/sdk_service/rest/video-analysis/edit-suspect-task/v1.1";
    /**
     * The v1.1 and v1.2 add and edit paths are separate constants, so the constant a caller picks
     * decides which versioned endpoint it targets.
     */
    public static final String CLOUDIVS_SERVICEURL_VIDEOANALYSIS_ADDSUSPECTTASK_v1_2 = "/sdk_service/rest/video-analysis/add-suspect-task/v1.2";
    public static final String CLOUDIVS_SERVICEURL_VIDEOANALYSIS_EDITSUSPECTTASK_v1_2 = "/sdk_service/rest/video-analysis/edit-suspect-task/v1.2";
    public static final String CLOUDIVS_SERVICEURL_VIDEOANALYSIS_DELETESUSPECTTASK = "/sdk_service/rest/video-analysis/delete-suspect-task";
    public static final String CLOUDIVS_SERVICEURL_VIDEOANALYSIS_SUBSCRIPTION = "/sdk_service/rest/video-analysis/subscription";

    /* Intelligent Video Analysis Begin ****************************/

    /*****Black and white list group interface  Begin**********************************************/
    public static final String CLOUDIVS_SERVICEURL_VIDEOANALYSIS_SEARCHBWGROUP = "/sdk_service/rest/video-analysis/search-bwgroup";
    public static final String CLOUDIVS_SERVICEURL_VIDEOANALYSIS_ADDBWGROUP = "/sdk_service/rest/video-analysis/add-bwgroup";
    public static final String CLOUDIVS_SERVICEURL_VIDEOANALYSIS_DELETEBWGROUP = "/sdk_service/rest/video-analysis/delete-bwgroup";
    public static final String CLOUDIVS_SERVICEURL_VIDEOANALYSIS_UPDATEBWGROUP = "/sdk_service/rest/video-analysis/update-bwgroup";
    /*****Black and white list group interface  end**********************************************/

    /*****Black and white list data interface  Begin**********************************************/
    public static final String CLOUDIVS_SERVICEURL_VIDEOANALYSIS_SEARCHBWDATA = "/sdk_service/rest/video-analysis/search-bwdata";
    public static final String CLOUDIVS_SERVICEURL_VIDEOANALYSIS_DELETEBWDATA = "/sdk_service/rest/video-analysis/delete-bwdata";

    /*****Black and white list data interface  end**********************************************/
    public static final String CLOUDIVS_SERVICEURL_VIDEOANALYSIS_GETDATADICTIONARY = "/sdk_service/rest/video-analysis/get-datadictionary";
    public static final String CLOUDIVS_SERVICEURL_BAYONET_QUERY = "/sdk_service/rest/bayonet/query";
    public static final String CLOUDIVS_SERVICEURL_BAYONET_ADD = "/sdk_service/rest/bayonet/add";
    public static final String CLOUDIVS_SERVICEURL_BAYONET_EDIT = "/sdk_service/rest/bayonet/edit";
    public static final String CLOUDIVS_SERVICEURL_BAYONET_DELETE = "/sdk_service/rest/bayonet/delete";
    public static final String CLOUDIVS_SERVICEURL_BAYONET_ADDCAMERA = "/sdk_service/rest/bayonet/add-camera";
    public static final String CLOUDIVS_SERVICEURL_BAYONET_DELCAMERA = "/sdk_service/rest/bayonet/del-camera";
    /**
     * The version suffix sits in the path itself, not in the constant name, unlike most constants
     * above.
     */
    public static final String CLOUDIVS_SERVICEURL_CAMERAS = "/sdk_service/rest/cameras/v1.1";
    public static final String CLOUDIVS_SERVICEURL_CAMERAS_DEVICECODE = "/sdk_service/rest/cameras/device_code";
    public static final String CLOUDIVS_SERVICEURL_MANAGEMENT_LOADALGORITHM = "/sdk_service/rest/management/loadAlgorithm";
    public static final String CLOUDIVS_SERVICEURL_MANAGEMENT_OPTIONS = "/sdk_service/rest/management/options";
    /* Intelligent Video Analysis end ********************************************************/

    public static String getCloudivsAddFacerepositoriesPeoples(String repositorid) {
    	// A repository id of "r1" gives "/sdk_service/rest/facerepositories/r1/peoples". Java
    	// string concatenation turns a null id into the text "null" instead of throwing. Nothing
    	// is escaped, so a slash inside the id adds a path segment.
    	return "/sdk_service/rest/facerepositories" + "/" + repositorid + "/peoples";
    }
    
    public static String getCloudivsUpdateFacerepositoriesPeoples(String repositorid, String id) {
    	// With repository "r1" and id "p9" the result is
    	// "/sdk_service/rest/facerepositories/r1/peoples/p9"; the item id is the last segment.
    	return "/sdk_service/rest/facerepositories" + "/" + repositorid + "/peoples/" + id;
    }
    
    public static String getCloudivsDelectFacerepositoriesPeoples(String repositorid) {
    	// For the same repository id this returns exactly the same path string as
    	// getCloudivsAddFacerepositoriesPeoples.
    	return "/sdk_service/rest/facerepositories" + "/" + repositorid + "/peoples";
    }
    
    public static String getCloudivsAddPlaterepositoriesPlates(String repositoryid) {
    	// A repository id of "r1" gives "/sdk_service/rest/platerepositories/r1/plates".
    	return "/sdk_service/rest/platerepositories" + "/" + repositoryid + "/plates";
    }
    
    public static String getCloudivsUpdatePlaterepositoriesPlates(String repositoryid, String id) {
    	// With repository "r1" and id "x2" the result is
    	// "/sdk_service/rest/platerepositories/r1/plates/x2".
    	return "/sdk_service/rest/platerepositories" + "/" + repositoryid + "/plates" + "/" + id;
    }
    
}
