/*
 * Declares the operations for an iVS platform: logout, a login test, photo download, and a long
 * set of calls that each take a platform id, a URL and an untyped params object and return a
 * ZKResultMsg. Those calls cover cameras, checkpoints, list groups and plates, suspect tasks,
 * subscriptions, vehicle and people searches, face repositories, record plans and snapshots.
 * Because params is typed Object, the compiler does not check its shape.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.ivs;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationServerParams;

public interface IspIntegrationIvsService {

    /**
     * Logout takes its request as an XML string, while the login test takes a server parameter
     * object.
     */
    ZKResultMsg serverLogout(String xml);

    ZKResultMsg ivsLoginTest(IspIntegrationServerParams authJson);

    /**
     * Downloads by URL and address with an untyped argument and, unlike the calls below, takes no
     * platform id.
     */
    ZKResultMsg downloadPhoto(String url, String address, Object jpgJson);

    ZKResultMsg getDeviceList(String platformId, String url, Object params);

    ZKResultMsg getCamerasBatchConfig(String platformId, String url, Object params);

    ZKResultMsg getCamerasAreaTags(String platformId, String url, Object params);

    ZKResultMsg getCamerasDeviceCode(String platformId, String url, Object params);

    ZKResultMsg getDomainRoute(String platformId, String url, Object params);

    ZKResultMsg getAlgorithmCodes(String platformId, String url, Object params);

    ZKResultMsg getAliveTimers(String platformId, String url, Object params);

    ZKResultMsg getUserid(String platformId, String url, Object params);

    ZKResultMsg sentpermeterAlarmReqToIVS(String platformId, String url, Object params);

    ZKResultMsg regeditcallback(String platformId, String url, Object params);

    ZKResultMsg bayonetAdd(String platformId, String url, Object params);

    ZKResultMsg bayonetEdit(String platformId, String url, Object params);

    ZKResultMsg bayonetDel(String platformId, String url, Object params);

    /**
     * Cameras are added and removed here, while their configuration, area tags and device codes
     * are read by the get calls above.
     */
    ZKResultMsg addCamera(String platformId, String url, Object params);

    ZKResultMsg delCamera(String platformId, String url, Object params);

    /**
     * Groups have add, delete and update calls, and plates are added and updated separately and
     * removed through deleteBwdata.
     */
    ZKResultMsg addBwgroup(String platformId, String url, Object params);

    ZKResultMsg deleteBwgroup(String platformId, String url, Object params);

    ZKResultMsg updateBwgroup(String platformId, String url, Object params);

    ZKResultMsg addPlates(String platformId, String url, Object params);

    ZKResultMsg updatePlates(String platformId, String url, Object params);

    ZKResultMsg deleteBwdata(String platformId, String url, Object params);

    /**
     * Suspect tasks have edit, add, enable and delete calls, but no separate disable call is
     * declared, unlike subscriptions.
     */
    ZKResultMsg editSuspectTask(String platformId, String url, Object params);

    ZKResultMsg addSuspectTask(String platformId, String url, Object params);

    ZKResultMsg enableSuspectTask(String platformId, String url, Object params);

    ZKResultMsg deleteSuspectTask(String platformId, String url, Object params);

    ZKResultMsg enableSubscription(String platformId, String url, Object params);

    ZKResultMsg disableSubscription(String platformId, String url, Object params);

    /**
     * Vehicle search is declared twice, once for each API version, with identical signatures.
     */
    ZKResultMsg searchVehicleV1_6(String platformId, String url, Object params);

    ZKResultMsg searchVehicleV1_7(String platformId, String url, Object params);

    /**
     * Face repositories have search, add, delete and update calls, and the three calls that follow
     * add, update and delete people within them.
     */
    ZKResultMsg searchFacerepositories(String platformId, String url, Object params);

    ZKResultMsg addFacerepositories(String platformId, String url, Object params);

    ZKResultMsg deleteFacerepositories(String platformId, String url, Object params);

    ZKResultMsg updateFacerepositories(String platformId, String url, Object params);

    ZKResultMsg facerepositoriesAddPeople(String platformId, String url, Object params);

    ZKResultMsg facerepositoriesUpdatePeople(String platformId, String url, Object params);

    ZKResultMsg facerepositoriesDelPeople(String platformId, String url, Object params);

    ZKResultMsg faceComparisonOnebyOne(String platformId, String url, Object params);

    ZKResultMsg peopleSearchParamsV1_7(String platformId, String url, Object params);

    ZKResultMsg faceSearchFaceRepositories(String platformId, String url, Object params);

    ZKResultMsg addIVSAPIRecordPlan(String platformId, String url, Object params);

    ZKResultMsg delIVSAPIRecordPlan(String platformId, String url, Object params);

    ZKResultMsg alarmsnapshotlist(String platformId, String url, Object params);

    ZKResultMsg platefromSnapshot(String platformId, String url, Object params);

    /**
     * These subscribe calls delete, add and edit entries and are separate from enableSubscription
     * and disableSubscription above.
     */
    ZKResultMsg subscribesDelete(String platformId, String url, Object params);

    ZKResultMsg subscribesAdd(String platformId, String url, Object params);

    ZKResultMsg subscribesEdit(String platformId, String url, Object params);

    ZKResultMsg facerepositoriesIdentify(String platformId, String url, Object params);
}
