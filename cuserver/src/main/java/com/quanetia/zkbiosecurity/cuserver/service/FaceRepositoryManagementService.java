/*
 * Declares face library management for an implementation bound to server type S: creating,
 * updating, deleting and searching libraries, and adding, removing, searching and updating people
 * in them, singly or in batch. Every call takes VcmReqBaseInfo and the request directly instead of
 * a ParamBean. The write methods report success as primitive booleans.
 */
package com.quanetia.zkbiosecurity.cuserver.service;

import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.FaceInfoRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.FaceRepositoryRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.PeopleRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceInfoSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepositorySearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.PeopleSearchRespond;

public interface FaceRepositoryManagementService<S extends IServerType.IServer> extends IService<S> {

    boolean add(VcmReqBaseInfo vcmInfo, FaceRepositoryRequest faceRepository);

    boolean update(VcmReqBaseInfo vcmInfo, FaceRepositoryRequest faceRepository);

    boolean delete(VcmReqBaseInfo vcmInfo, FaceRepositoryRequest faceRepository);

    FaceRepositorySearchRespond search(VcmReqBaseInfo vcmInfo, FaceRepositoryRequest faceRepository);

    default FaceRepositorySearchRespond searchAll(VcmReqBaseInfo vcmInfo, FaceRepositoryRequest faceRepository) {
        // The default is a new empty response, while search has no default and must be
        // implemented.
        return new FaceRepositorySearchRespond();
    }

    boolean addPeople(VcmReqBaseInfo vcmInfo, PeopleRequest people);

    boolean deletePeople(VcmReqBaseInfo vcmInfo, PeopleRequest people);

    PeopleSearchRespond searchPeople(VcmReqBaseInfo vcmInfo, PeopleRequest people);

    boolean updatePeople(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people);

    boolean repositoryUpdatePeopleBatch(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest faceRepositoryRequest);

    default FaceInfoSearchRespond faceReportDataSearch(VcmReqBaseInfo vcmInfo, FaceInfoRequest faceInfoRequest) {
        // This and the two info searches below return null by default, so callers must null-check
        // their results.
        return null;
    }

    default FaceInfoSearchRespond machineInfoSearch(VcmReqBaseInfo vcmInfo, FaceInfoRequest faceInfoRequest) {
        return null;
    }

    default FaceInfoSearchRespond faceStatisticalInfoSearch(VcmReqBaseInfo vcmInfo, FaceInfoRequest faceInfoRequest) {
        return null;
    }

    /**
     * Returns a boolean, not image data, and defaults to false.
     */
    default boolean getFaceImage(VcmReqBaseInfo vcmInfo, PeopleRequest people) {
        return false;
    }

    default boolean replicateLibrary(VcmReqBaseInfo vcmInfo, PeopleRequest people) {
        // Defaults to false, the same result as a failed operation.
        return false;
    }
}
