/*
 * Takes manual snapshots on many device families through one create endpoint. The endpoint pulls
 * the device info and the SnapshotRequest from the ParamBean, gets a SnapshotService from
 * getServer for that device info, and wraps its SnapshotRespond in ResultHelper.success. Each
 * vendor type has one injected service, returned by its matching getter. SDC devices instead have
 * a set of services, and one is chosen by matching an implType number against each bean's
 * SdcServiceType annotation. IVS3800 has no snapshot service, and its getter returns null.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.common.SnapshotRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.SnapshotRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SnapshotService;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SdcServiceType;

import io.swagger.annotations.Api;

import java.util.Set;

import javax.servlet.http.HttpServletResponse;

import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "手动抓图")
@RestController
@RequestMapping("/rest/ics/v1/zk/snapshot")
public class SnapshotController implements BaseController<SnapshotService<?>> {

    @Autowired
    private SnapshotService<IServerType.IVS1800> snapshotIvs1800Service;

    @Autowired
    private SnapshotService<IServerType.NVR800> snapshotNvr800Service;

    @Autowired
    private SnapshotService<IServerType.ZKNVR> snapshotZKNvrServiceImpl;

    @Autowired
    private SnapshotService<IServerType.ZKIPC> snapshotZKIpcService;

    /**
     * Spring injects every SnapshotService bean for SDC into this set. getSdcServer picks among
     * them, so an SDC implementation needs an SdcServiceType annotation to be reachable.
     */
    @Autowired
    private Set<SnapshotService<IServerType.SDC>> snapshotSdcServiceSet;

    @Autowired
    private SnapshotService<IServerType.Tiandy> snapshotTIANDYService;

    @Autowired
    private SnapshotService<IServerType.Onvif> snapshotOnvifService;

    @Autowired
    private SnapshotService<IServerType.HIKVISION> snapshotHIKVISIONService;

    @Autowired
    private SnapshotService<IServerType.DHNVR> snapshotDHNvrService;

    /**
     * The mapping sets no HTTP method, so any method reaches it, and SDKException from the service
     * is declared rather than handled here.
     */
    @RequestMapping(value = "/create")
    public ContentResponse<String, SnapshotRespond> createSnapshot(@RequestBody ParamBean<SnapshotRequest> obj, HttpServletResponse httpResponse) throws SDKException {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        SnapshotRequest req = obj.getRequestBody();
        // The service receives the device info and the request body as separate arguments, not the
        // whole ParamBean.
        SnapshotRespond result = getServer(vcmInfo).createSnapshot(vcmInfo, req);
        return ResultHelper.success(result);
    }

    @Override
    public SnapshotService<IServerType.IVS3800> getIvs3800Server() {
        // IVS3800 gets null, so no snapshot service exists for it.
        return null;
    }

    @Override
    public SnapshotService<IServerType.IVS1800> getIvs1800Server() {
        return snapshotIvs1800Service;
    }

    @Override
    public SnapshotService<IServerType.NVR800> getNvr800Server() {
        return snapshotNvr800Service;
    }

    @Override
    public SnapshotService<IServerType.ZKNVR> getZKNVRServer() {
        return snapshotZKNvrServiceImpl;
    }

    @Override
    public SnapshotService<IServerType.ZKIPC> getZKIPCServer() {
        return snapshotZKIpcService;
    }

    @Override
    public SnapshotService<IServerType.Tiandy> getTIANDYServer() {
        return snapshotTIANDYService;
    }

    @Override
    public SnapshotService<IServerType.Onvif> getOnvifServer() {
        return snapshotOnvifService;
    }

    @Override
    public SnapshotService<IServerType.HIKVISION> getHIKVISIONServer() {
        return snapshotHIKVISIONService;
    }

    @Override
    public SnapshotService<IServerType.DHNVR> getDHNVRServer() {
        return snapshotDHNvrService;
    }

    @Override
    public SnapshotService<?> getSdcServer(int implType) {
        // A linear scan over the set, so the lookup cost grows with the number of SDC
        // implementations.
        for (SnapshotService snapshotService : snapshotSdcServiceSet) {
            // AopUtils.getTargetClass looks past a Spring proxy to the bean's own class, because
            // the proxy class may not carry the SdcServiceType annotation.
            SdcServiceType sdkType = AopUtils.getTargetClass(snapshotService).getAnnotation(SdcServiceType.class);
            // Beans without the annotation are skipped. For example, with beans annotated 1 and 2,
            // implType 2 returns the second, and if two beans share a value, the set's iteration
            // order decides which one is returned.
            if (sdkType != null && sdkType.value() == implType) {
                return snapshotService;
            }
        }
        // An implType matching no annotated bean yields null, the same result as the unsupported
        // IVS3800 getter.
        return null;
    }
}
