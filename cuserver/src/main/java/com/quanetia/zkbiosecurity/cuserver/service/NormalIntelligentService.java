package com.quanetia.zkbiosecurity.cuserver.service;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelListRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.HeatMapConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.HeatMapConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.MotionConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.NormalIntelligentRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.OcclusionConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.QueueDetectionRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.RepeatVisitorRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.SoundDetectionRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.TargetRecognitionRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.VideoCoverRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraModeRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.EmailConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.FaceCaptureRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.MaskAlarmItemRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.MotionConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.OcclusionConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.RepeatVisitorGetRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.SituationalConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.SoundDetectionConfig;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.VideoCoverRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.VideoLostRespond;

/**
 * 智能配置相关接口类
 */
public interface NormalIntelligentService<S extends IServerType.IServer> extends IService<S> {
    /**
     * 获取移动侦测配置
     *
     * @param paramBean
     * @return
     */
    MotionConfigRespond getMotionConfig(ParamBean<MotionConfigRequest> paramBean);

    /**
     * 获取智能移动侦测配置
     *
     * @param paramBean
     * @return
     */
    default MotionConfigRespond getSmartMotionConfig(ParamBean<MotionConfigRequest> paramBean) {
        // Servers that do not override this return null rather than a config, so callers must
        // null-check before reading fields.
        return null;
    }

    /**
     * 移动侦测配置设置
     *
     * @param paramBean
     * @return
     */
    boolean setMotionConfig(ParamBean<MotionConfigRequest> paramBean);

    /**
     * 智能移动侦测配置
     *
     * @param paramBean
     * @return
     */
    default boolean setSmartMotionConfig(ParamBean<MotionConfigRequest> paramBean) {
        // Unlike the getter above, the default here is false, not null; the primitive boolean
        // return cannot carry null, so "not overridden" and "device refused" both come back as
        // false.
        return false;
    }

    /**
     * 获取视频遮盖配置
     *
     * @param paramBean
     * @return
     */
    VideoCoverRespond getVideoCoverConfig(ParamBean<VideoCoverRequest> paramBean);

    /**
     * 视频遮盖配置设置
     *
     * @param paramBean
     * @return
     */
    boolean setVideoCoverConfig(ParamBean<VideoCoverRequest> paramBean);

    /**
     * 获取遮挡检测配置
     *
     * @param paramBean
     * @return
     */
    OcclusionConfigRespond getOcclusionConfig(ParamBean<OcclusionConfigRequest> paramBean);

    /**
     * 遮挡检测配置设置
     *
     * @param paramBean
     * @return
     */
    boolean setOcclusionConfig(ParamBean<OcclusionConfigRequest> paramBean);

    /**
     * 获取人脸识别报警配置
     *
     * @param paramBean
     * @return
     */
    FaceCaptureRespond getPerimeterFaceConfig(ParamBean<NormalIntelligentRequest> paramBean);

    /**
     * 人脸识别报警配置设置
     *
     * @param paramBean
     * @return
     */
    JSONObject setPerimeterFaceConfig(ParamBean<NormalIntelligentRequest> paramBean);

    /**
     * 获取摄像机模式配置
     *
     * @param paramBean
     * @return
     */
    CameraModeRespond getCameraModeConfig(ParamBean<NormalIntelligentRequest> paramBean);

    /**
     * 设置摄像机模式配置
     *
     * @param paramBean
     * @return
     */
    boolean setCameraModeConfig(ParamBean<NormalIntelligentRequest> paramBean);

    /**
     * 获取口罩报警配置
     *
     * @param paramBean
     * @return
     */
    MaskAlarmItemRespond getMaskAlarmConfig(ParamBean<NormalIntelligentRequest> paramBean);

    /**
     * 设置口罩报警配置
     *
     * @param paramBean
     * @return
     */
    boolean setMaskAlarmConfig(ParamBean<NormalIntelligentRequest> paramBean);

    /**
     * 获取人脸识别布控配置
     *
     * @param paramBean
     * @return
     */
    JSONObject getFaceRecognitionConfig(ParamBean<NormalIntelligentRequest> paramBean);

    /**
     * 设置人脸识别布控配置
     *
     * @param paramBean
     * @return
     */
    boolean setFaceRecognitionConfig(ParamBean<NormalIntelligentRequest> paramBean);

    /**
     * 获取声音检测配置
     *
     * @param vcmInfo
     * @param request
     * @return
     */
    SoundDetectionConfig get(VcmReqBaseInfo vcmInfo, SoundDetectionRequest request);

    /**
     * 设置声音检测配置
     *
     * @param paramBean
     * @return
     */
    Boolean set(ParamBean<SoundDetectionRequest> paramBean);

    /**
     * 获取情景配置-排队检测
     *
     * @param vcmInfo
     * @param request
     * @return
     */
    SituationalConfigRespond getQueueDetect(VcmReqBaseInfo vcmInfo, QueueDetectionRequest request);

    /**
     * 设置情景配置-排队检测
     *
     * @param paramBean
     * @return
     */
    Boolean setQueueDetect(ParamBean<QueueDetectionRequest> paramBean);

    /**
     * 读取情景配置-人群密度
     *
     * @param vcmInfo
     * @param request
     * @return
     */
    SituationalConfigRespond getCrowdDensity(VcmReqBaseInfo vcmInfo, QueueDetectionRequest request);

    /**
     * 情景配置-人群密度
     *
     * @param paramBean
     * @return
     */
    Boolean setCrowdDensity(ParamBean<QueueDetectionRequest> paramBean);

    /**
     * 第三方算法模块获取
     *
     * @param vcmInfo
     * @param request
     * @return
     */
    JSONObject getThirdPartyAlgorithm(VcmReqBaseInfo vcmInfo, QueueDetectionRequest request);

    /**
     * 第三方算法模块 设置用户输入的算法字段
     *
     * @param paramBean
     * @return
     */
    Boolean setThirdPartyAlgorithm(ParamBean<QueueDetectionRequest> paramBean);

    /**
     * 获取情景配置-过线统计
     *
     * @param vcmInfo
     * @param request
     * @return
     */
    SituationalConfigRespond getCrossCounting(VcmReqBaseInfo vcmInfo, QueueDetectionRequest request);

    /**
     * 情景配置-过线统计
     *
     * @param paramBean
     * @return
     */
    Boolean setCrossCounting(ParamBean<QueueDetectionRequest> paramBean);

    /**
     * 清零单个通道的过线值
     *
     * @param vcmInfo
     * @param request
     * @return
     */
    JSONObject clearCrossCounting(VcmReqBaseInfo vcmInfo, QueueDetectionRequest request);

    /**
     * 获取情景配置-热力图
     *
     * @param vcmInfo
     * @param request
     * @return
     */
    HeatMapConfigRespond getHeatMapConfig(VcmReqBaseInfo vcmInfo, QueueDetectionRequest request);

    /**
     * 情景配置-热力图
     *
     * @param paramBean
     * @return
     */
    default Boolean setHeatMapConfig(ParamBean<HeatMapConfigRequest> paramBean) {
        // Boxed Boolean default is null, giving three outcomes: TRUE, FALSE, or null when the
        // server does not override this. Unboxing the result directly into a boolean throws
        // NullPointerException on the default.
        return null;
    }

    /**
     * 重复访客获取
     *
     * @param paramBean
     * @return
     */
    RepeatVisitorGetRespond getRepeatVisitor(ParamBean<RepeatVisitorRequest> paramBean);

    /**
     * 重复访客设置
     *
     * @param paramBean
     * @return
     */
    default Boolean setRepeatVisitor(ParamBean<RepeatVisitorRequest> paramBean) {
        // Same three-valued Boolean as setHeatMapConfig: a null return means this server keeps the
        // default, so a caller must not unbox it without a null check.
        return null;
    }

    /**
     * 智能-人脸数据叠加显示
     *
     * @param paramBean
     * @return
     */
    default JSONObject getSmartOverlay(ParamBean<ChannelListRequest> paramBean) {
        // The default is a fresh empty JSONObject, not null, so callers can read keys from it
        // without a null check; every key lookup simply finds nothing.
        return new JSONObject();
    }

    /**
     * 异步-智能-人脸数据叠加显示
     *
     * @param paramBean
     * @return
     */
    default JSONObject asyncGetSmartOverlay(ParamBean<ChannelListRequest> paramBean) {
        // Mirrors getSmartOverlay: the default is also a new empty JSONObject, so a server that
        // overrides neither gives the same empty result on both paths.
        return new JSONObject();
    }

    /**
     * 获取情景配置-离岗检测配置
     */
    SituationalConfigRespond getLeaveDetect(VcmReqBaseInfo vcmInfo, QueueDetectionRequest request);

    /**
     * 设置情景配置-离岗检测配置
     *
     * @param paramBean
     * @return
     */
    Boolean setLeaveDetect(ParamBean<QueueDetectionRequest> paramBean);

    /**
     * 视频丢失检测获取
     *
     * @param paramBean
     * @return
     */
    default VideoLostRespond getVideoLost(ParamBean<NormalIntelligentRequest> paramBean) {
        // Servers that do not override this return null, so callers must null-check before passing
        // the result on to setVideoLost.
        return null;
    }

    /**
     * 视频丢失检测设置
     *
     * @param paramBean
     * @return
     */
    default Boolean setVideoLost(ParamBean<VideoLostRespond> paramBean) {
        // The parameter is the same VideoLostRespond type that getVideoLost returns, so a fetched
        // config can be edited and sent back unchanged in shape. The default return is null, not
        // false.
        return null;
    }

    /**
     * 邮件获取
     *
     * @param paramBean
     * @return
     */
    default EmailConfigRespond getEmailConfig(ParamBean<EmptyRequest> paramBean) {
        // Default is null; the EmailConfigRespond it returns is the same type setEmailConfig and
        // testEmailConfig accept.
        return null;
    }

    /**
     * 邮件设置
     *
     * @param paramBean
     * @return
     */
    default Boolean setEmailConfig(ParamBean<EmailConfigRespond> paramBean) {
        // Takes the response type of getEmailConfig as its input. Null, rather than false, is
        // returned when this server does not override it.
        return null;
    }

    /**
     * 测试邮件
     *
     * @param paramBean
     * @return
     */
    default Boolean testEmailConfig(ParamBean<EmailConfigRespond> paramBean) {
        // Takes the same EmailConfigRespond as setEmailConfig, so an unsaved config can be tested
        // first. The default is null, so unboxing the result needs a null check.
        return null;
    }

    /**
     * 获取目标识别权限配置
     *
     * @param paramBean
     * @return
     */
    default JSONObject getTargetAuth(ParamBean<ChannelListRequest> paramBean) {return null;}

    /**
     * 设置目标识别权限配置
     *
     * @param paramBean
     * @return
     */
    default JSONArray setTargetAuth(ParamBean<TargetRecognitionRequest>  paramBean) {return null;}
}
