/*
 * Models an alarm configuration reply as a list of alarm parameters, each joining one event
 * source, its guard time periods and its linkage actions. Lombok generates getters and setters on
 * every class, and no class holds logic.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.sdc.intelligent;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SdcAlarmConfigRespond {

    /**
     * Stays null until set, since no initializer is given.
     */
    private List<SdcAlarmParam> alarmParam;

    @Getter
    @Setter
    public static class SdcAlarmParam {

        /**
         * 事件源配置：
         * {appName=videoAnalysis,name=isDetectMap,time=1,type=1}
         * 应用名称 = 具体AI项 = 是否告警(1是,0否)=告警是否联动（1联动，0不联动）
         * type:表示属性(可空) WAndB:白名单(1)&黑名单(0)
         * rulePerpetual:规则一直生效(1)否(0)
         * age：人脸年龄 - 设置值
         * features：人脸特征，1：无，2：胡子，3：化妆，4：墨镜，5：安全帽，6：口罩，7：眼镜
         */
        private SourceParam sourceParam;

        /**
         * 安防时间 [{period=1,enable=1,startTime=-1,endTime=-1,cycle=0},...]
         */
        private List<GuardAlarmTime> guardTime;

        /**
         * 联动策略 [{param={param=49170,name=组拷贝IO输出1},name=IO输出,desc=联动设备-视频解码板 通道IO输出1},...]
         */
        private List<LinkageStrategies> action;

        @Getter
        @Setter
        public static class SourceParam {

            /**
             * Together with name, identifies which application and AI item raises the alarm.
             */
            private String appName;

            private String name;

            private Integer time;

            private Integer type;

            private String desc;

        }

        @Getter
        @Setter
        public static class GuardAlarmTime {

            /**
             * These boxed Integer fields can hold null, unlike primitive ints, so callers must
             * check before unboxing.
             */
            private Integer period;

            private Integer enable;

            private Integer startTime;

            private Integer endTime;

            private Integer cycle;

        }

        @Getter
        @Setter
        public static class LinkageStrategies {

            private ParamBean param;

            private String name;

            private String desc;

            @Getter
            @Setter
            public static class ParamBean {

                /**
                 * Kept as a String, so a numeric value such as 49170 in the example arrives as
                 * text.
                 */
                private String param;

                private String name;

            }
        }
    }

}
