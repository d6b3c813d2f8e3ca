/*
 * Declares the steps of a device upgrade: upload, base, signature and send checks, result,
 * progress and status queries, heartbeat, double check, and package removal. Every method defaults
 * to null, so each server type overrides only the steps it supports. Most steps take an
 * UpgradeRequest and return UpgradeRespond.
 */
package com.quanetia.zkbiosecurity.cuserver.service;

import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.upgrade.CheckRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.upgrade.UpgradeRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.upgrade.CheckRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.upgrade.UpgradeRespond;

/**
 * The Upgrade calls of the CU server, one implementation per server type (see the classes that implement it).
 */
public interface UpgradeService<S extends IServerType.IServer> extends IService<S> {

    default UpgradeRespond uploadPackage(VcmReqBaseInfo vcmReqBaseInfo, UpgradeRequest request) {
        return null;
    }

    /**
     * The three checks share one request and response type, so what a check reports depends on the
     * implementation.
     */
    default UpgradeRespond baseCheck(VcmReqBaseInfo vcmReqBaseInfo, UpgradeRequest request) {
        return null;
    }

    default UpgradeRespond signCheck(VcmReqBaseInfo vcmReqBaseInfo, UpgradeRequest request) {
        return null;
    }

    default UpgradeRespond sendCheck(VcmReqBaseInfo vcmReqBaseInfo, UpgradeRequest request) {
        return null;
    }

    default UpgradeRespond getCheckResult(VcmReqBaseInfo vcmReqBaseInfo, UpgradeRequest request) {
        return null;
    }

    default UpgradeRespond queryProcess(VcmReqBaseInfo vcmReqBaseInfo, UpgradeRequest request) {
        return null;
    }

    default UpgradeRespond getUpgradeStatus(VcmReqBaseInfo vcmReqBaseInfo, UpgradeRequest request) {
        return null;
    }

    /**
     * The heartbeat uses the same request and response types as the other upgrade steps.
     */
    default UpgradeRespond heartBeat(VcmReqBaseInfo vcmReqBaseInfo, UpgradeRequest request) {
        return null;
    }

    default UpgradeRespond doubleCheck(VcmReqBaseInfo vcmReqBaseInfo, UpgradeRequest request) {
        return null;
    }

    /**
     * The default returns a null Boolean, so unboxing it throws NullPointerException.
     */
    default Boolean removePackages(VcmReqBaseInfo vcmReqBaseInfo) {
        return null;
    }

    /**
     * The only step with its own types, CheckRequest and CheckRespond.
     */
    default CheckRespond getUpgradeToken(VcmReqBaseInfo vcmReqBaseInfo, CheckRequest request) {
        return null;
    }

    default UpgradeRespond upgradeNvr800(VcmReqBaseInfo vcmReqBaseInfo, UpgradeRequest upgradeRequest) {
        return null;
    }
}
