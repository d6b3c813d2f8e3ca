/*
 * Lists the third-party algorithm operations: device algorithm upload, replace, install, operate
 * and delete; license upload and assignment; SDC package handling; space queries; and
 * purchased-algorithm lookups. Every method has a default body that returns null. An
 * implementation overrides only the calls its server type supports, and any call it leaves alone
 * yields null. Callers therefore have to check every result for null, including the Boolean ones.
 */
package com.quanetia.zkbiosecurity.cuserver.service;

import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligentAnalysis.AlgorithmRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.thirdAlgorithm.InstallAlgorithmRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.thirdAlgorithm.ThirdAlgorithmRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.BaseRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.PageRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.AlgorithmRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.thirdAlgorithm.AlgorithmConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.thirdAlgorithm.AlgorithmSpaceRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.thirdAlgorithm.DeviceAlgorithmRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.thirdAlgorithm.InstallAlgorithmRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.thirdAlgorithm.InstallLicenseRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.thirdAlgorithm.ThirdAlgorithmRespond;
import java.io.File;
import java.util.List;

/**
 * The ThirdAlgorithm calls of the CU server, one implementation per server type (see the classes that implement it).
 */
public interface ThirdAlgorithmService<S extends IServerType.IServer> extends IService<S> {

    /**
     * The default returns null, not an empty page, so callers must null-check before reading the
     * page's data.
     */
    default PageRespond<DeviceAlgorithmRespond> getDeviceAlgorithm(VcmReqBaseInfo vcmReqBaseInfo) {
        return null;
    }

    /**
     * The file name, size, chunk position, chunk count and timestamp arrive as strings beside the
     * File. The default ignores all of them and returns null.
     */
    default InstallAlgorithmRespond uploadDeviceAlgorithm(VcmReqBaseInfo vcmReqBaseInfo, String fileName,
                                                         String fileSize, String currentChunk, String totalChunk, String timestamp, File algorithmFile) {
        return null;
    }

    /**
     * Takes the same chunk parameters as the upload, plus the name and status of the algorithm
     * being replaced.
     */
    default InstallAlgorithmRespond replaceDeviceAlgorithm(VcmReqBaseInfo vcmReqBaseInfo, String fileName,
                                                          String fileSize, String currentChunk, String totalChunk, String timestamp, String algorithmName,
                                                          String algorithmStatus, File algorithmFile) {
        return null;
    }

    /**
     * Install uses a ThirdAlgorithmRequest, while the SDC install further down uses an
     * InstallAlgorithmRequest.
     */
    default InstallAlgorithmRespond installAlgorithm(VcmReqBaseInfo vcmReqBaseInfo, ThirdAlgorithmRequest request) {
        return null;
    }

    /**
     * The Boolean default is null, not false. A caller that unboxes it into a boolean throws
     * NullPointerException for any type that does not override it.
     */
    default Boolean uninstallAlgorithm(VcmReqBaseInfo vcmInfo, ThirdAlgorithmRequest request) {
        return null;
    }

    /**
     * As with uninstall, the default Boolean is null, so a missing override cannot be told apart
     * from a failed call unless null is checked first.
     */
    default Boolean operateAlgorithm(VcmReqBaseInfo vcmInfo, ThirdAlgorithmRequest request) {
        return null;
    }

    /**
     * The license upload has no chunk parameters, so the whole license file is passed at once
     * along with the algorithm name it belongs to.
     */
    default InstallLicenseRespond uploadDeviceLicense(VcmReqBaseInfo vcmReqBaseInfo, String fileName,
                                                     String fileSize, String algorithmName, File licenseFile) {
        return null;
    }

    /**
     * Returns the base response type only, with no algorithm-specific fields.
     */
    default BaseRespond getUploadResult(VcmReqBaseInfo vcmReqBaseInfo, ThirdAlgorithmRequest request) {
        return null;
    }

    /**
     * The default returns a null Boolean, like the other yes/no operations.
     */
    default Boolean deleteDeviceAlgorithm(VcmReqBaseInfo vcmReqBaseInfo, ThirdAlgorithmRequest request) {
        return null;
    }

    /**
     * The SDC upload, install and operate calls and clearSpace all take InstallAlgorithmRequest
     * and return InstallAlgorithmRespond.
     */
    default InstallAlgorithmRespond uploadSdcAlgorithmPackage(VcmReqBaseInfo vcmReqBaseInfo, InstallAlgorithmRequest request) {
        return null;
    }

    default InstallAlgorithmRespond installSdcAlgorithm(VcmReqBaseInfo vcmReqBaseInfo, InstallAlgorithmRequest request) {
        return null;
    }

    default InstallAlgorithmRespond operateSdcAlgorithm(VcmReqBaseInfo vcmReqBaseInfo, InstallAlgorithmRequest request) {
        return null;
    }

    default InstallAlgorithmRespond clearSpace(VcmReqBaseInfo vcmReqBaseInfo, InstallAlgorithmRequest request) {
        return null;
    }

    default AlgorithmConfigRespond getAlgorithmLang(VcmReqBaseInfo vcmReqBaseInfo, ThirdAlgorithmRequest request) {
        return null;
    }

    /**
     * These three calls need only the connection info and take no request.
     */
    default AlgorithmConfigRespond getThirdWebInfo(VcmReqBaseInfo vcmReqBaseInfo) {
        return null;
    }

    default AlgorithmSpaceRespond getAlgorithmSpace(VcmReqBaseInfo vcmReqBaseInfo) {
        return null;
    }

    default BaseRespond clearAlgorithmSpace(VcmReqBaseInfo vcmReqBaseInfo) {
        return null;
    }

    /**
     * Uses the intelligent-analysis algorithm types, like TaskManagementService.loadAlgorithm.
     */
    default AlgorithmRespond syncAlgorithmName(VcmReqBaseInfo vcmReqBaseInfo, AlgorithmRequest request) {
        return null;
    }

    /**
     * Returns a page of purchased algorithms; the default yields null, not an empty page.
     */
    default PageRespond<ThirdAlgorithmRespond> getBoughtAlgorithm(VcmReqBaseInfo vcmReqBaseInfo, ThirdAlgorithmRequest request) {
        return null;
    }

    default ThirdAlgorithmRespond getAlgorithmById(VcmReqBaseInfo vcmReqBaseInfo, ThirdAlgorithmRequest request) {
        return null;
    }

    /**
     * The package URL, license URL and package info calls all return ThirdAlgorithmRespond, which
     * callers read for different fields.
     */
    default ThirdAlgorithmRespond getAlgorithmPackageUrl(VcmReqBaseInfo vcmReqBaseInfo, ThirdAlgorithmRequest request) {
        return null;
    }

    default ThirdAlgorithmRespond getLicensePackageUrl(VcmReqBaseInfo vcmReqBaseInfo, ThirdAlgorithmRequest request) {
        return null;
    }

    default ThirdAlgorithmRespond getAlgorithmPackageInfo(VcmReqBaseInfo vcmReqBaseInfo, ThirdAlgorithmRequest request) {
        return null;
    }

    default ThirdAlgorithmRespond assignLicense(VcmReqBaseInfo vcmReqBaseInfo, ThirdAlgorithmRequest request) {
        return null;
    }

    default ThirdAlgorithmRespond getLicense(VcmReqBaseInfo vcmReqBaseInfo, ThirdAlgorithmRequest request) {
        return null;
    }

    /**
     * The default returns null rather than an empty list, so iterating the result directly fails
     * when a type does not override it.
     */
    default List<ThirdAlgorithmRespond> getAlgorithmVersions(VcmReqBaseInfo vcmReqBaseInfo, ThirdAlgorithmRequest request) {
        return null;
    }
}
