/*
 * Builds the integer-coded alarm configuration body from an IgtAlarmConfigSetRequest. convertToSdc
 * creates the outer object, its inner VideoAnalysePara and two Target size holders, then copies or
 * translates each field into them. Booleans become 1 or 0, text modes become fixed integer codes,
 * and each size is copied by width and height. The inner classes are non-static, so every
 * VideoAnalysePara and Target is created through an enclosing instance, as the converter does.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.sdc;

import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.IgtAlarmConfigSetRequest;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class IgtAlarmConfigSetRequestSdc {
    private int enable;
    /**
     * convertToSdc never sets sceneId, so a converted object carries 0 unless the caller sets it
     * afterwards.
     */
    private int sceneId;
    private int sendMetaEnable;
    private VideoAnalysePara videoAnalysePara;

    public static IgtAlarmConfigSetRequestSdc convertToSdc(IgtAlarmConfigSetRequest igtAlarmConfigSetRequest) {
        IgtAlarmConfigSetRequestSdc igtAlarmConfigSetRequestSdc = new IgtAlarmConfigSetRequestSdc();
        // The qualified new binds the parameter block to this outer object; the two size Targets
        // are created up front so the width and height setters below have objects to write into.
        VideoAnalysePara videoAnalysePara = igtAlarmConfigSetRequestSdc.new VideoAnalysePara();
        videoAnalysePara.maxSize = videoAnalysePara.new Target();
        videoAnalysePara.minSize = videoAnalysePara.new Target();

        igtAlarmConfigSetRequestSdc.setEnable(igtAlarmConfigSetRequest.getEnable()?1:0);
        igtAlarmConfigSetRequestSdc.setSendMetaEnable(igtAlarmConfigSetRequest.getSendMetadataSwitch()?1:0);

        videoAnalysePara.setTrackEnable(igtAlarmConfigSetRequest.getTrackEnable());
        videoAnalysePara.setFieldType(igtAlarmConfigSetRequest.getFieldType());
        // Comparing from the literal keeps a null shadow mode from throwing; null or any unknown
        // text falls to the last branch, so for example "Weak" gives 3.
        if ("WeakShadow".equals(igtAlarmConfigSetRequest.getShadowMode())){
            videoAnalysePara.setShadowMode(0);
        }
        else if ("NormalShadow".equals(igtAlarmConfigSetRequest.getShadowMode())){
            videoAnalysePara.setShadowMode(1);
        }
        else if("StrongShadow".equals(igtAlarmConfigSetRequest.getShadowMode())){
            videoAnalysePara.setShadowMode(2);
        }
        else {
            videoAnalysePara.setShadowMode(3);
        }

        // Same scheme as the shadow mode: the four named levels give 0 to 3, and null or any other
        // text gives 4.
        if ("LowSensitivity".equals(igtAlarmConfigSetRequest.getDetectionSensitivity())){
            videoAnalysePara.setDetSensitivity(0);
        }
        else if ("MiddleSensitivity".equals(igtAlarmConfigSetRequest.getDetectionSensitivity())){
            videoAnalysePara.setDetSensitivity(1);
        }
        else if ("HighSensitivity".equals(igtAlarmConfigSetRequest.getDetectionSensitivity())){
            videoAnalysePara.setDetSensitivity(2);
        }
        else if("LowerSensitivity".equals(igtAlarmConfigSetRequest.getDetectionSensitivity())){
            videoAnalysePara.setDetSensitivity(3);
        }
        else {
            videoAnalysePara.setDetSensitivity(4);
        }

        videoAnalysePara.setMaxTargetNum(igtAlarmConfigSetRequest.getMaxTargetNum());
        // A null minimum or maximum target size makes the getWidth call throw
        // NullPointerException, so both sizes must be present before converting.
        IgtAlarmConfigSetRequest.Target target = igtAlarmConfigSetRequest.getMinTargetSize();
        videoAnalysePara.minSize.setWidth(target.getWidth());
        videoAnalysePara.minSize.setHeight(target.getHeight());

        target = igtAlarmConfigSetRequest.getMaxTargetSize();
        videoAnalysePara.maxSize.setWidth(target.getWidth());
        videoAnalysePara.maxSize.setHeight(target.getHeight());

        videoAnalysePara.setMinSize(videoAnalysePara.minSize);
        videoAnalysePara.setMaxSize(videoAnalysePara.maxSize);

        // There is no else branch here: null or unknown text leaves bgUpdateRate at the int
        // default 0, the same code as Low, so "Fast" ends up as 0.
        if ("Low".equals(igtAlarmConfigSetRequest.getBackgroundUpdateRate())){
            videoAnalysePara.setBgUpdateRate(0);
        }
        else if ("Middle".equals(igtAlarmConfigSetRequest.getBackgroundUpdateRate())){
            videoAnalysePara.setBgUpdateRate(1);
        }
        else if ("High".equals(igtAlarmConfigSetRequest.getBackgroundUpdateRate())){
            videoAnalysePara.setBgUpdateRate(2);
        }
        // These three values pass through unchanged; insensitiveObject is never assigned and stays
        // 0.
        videoAnalysePara.setTrackSensitivity(igtAlarmConfigSetRequest.getTrackSensitivity());
        videoAnalysePara.setTwoBg(igtAlarmConfigSetRequest.getTwoBg());
        videoAnalysePara.setEnableBehEnhance(igtAlarmConfigSetRequest.getEnableBehEnhance());

        igtAlarmConfigSetRequestSdc.setVideoAnalysePara(videoAnalysePara);

        return igtAlarmConfigSetRequestSdc;
    }

    @Getter
    @Setter
    public class VideoAnalysePara {
        private int trackEnable;
        //字段类型
        private int fieldType;
        //阴影模式（0: 弱阴影模式，1：普通阴影模式，2：强阴影模式，3：无阴影模式）取值范围：0~3
        private int shadowMode;
        //检测敏感度（0：低敏感度，1：中敏感度，2：高敏感度，3：较低敏感度）（4：平台默认敏感度）取值范围：0~4；
        private int detSensitivity;
        //最大目标数量
        private int maxTargetNum;
        //最小目标大小
        private Target minSize;
        //最大目标大小
        private Target maxSize;
        //背景更新速率（0：低，1：中，2：高）取值范围：0~2
        private int bgUpdateRate;
        //跟踪灵敏度
        private int trackSensitivity;
        //是否开启双背景
        private int twoBg;
        //入侵物过滤 不做处理
        private int insensitiveObject;
        //行为增强
        private int enableBehEnhance;

        @Getter
        @Setter
        public class Target{
            private int width;
            private int height;
        }
    }
}
