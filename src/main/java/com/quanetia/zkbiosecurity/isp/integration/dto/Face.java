package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

@Data
public class Face {

    /**
     * 人脸标识。  String
     */
    private String FaceID ;

    /**
     * 信息分类。  String
     */
    private String InfoKind ;

    /**
     * 来源标识。  String
     */
    private String SourceID ;

    /**
     * 抓拍时间。  String
     */
    private String ShotTime ;

    /**
     * 采集设备标识。  String
     */
    private String DeviceID ;

    /**
     * 左上角坐标X。  String
     */
    private String LeftTopX ;

    /**
     * 左上角坐标Y。  String
     */
    private String LeftTopY ;

    /**
     * 右下角坐标X。  String
     */
    private String RightBtmX ;

    /**
     * 右下角坐标Y。  String
     */
    private String RightBtmY ;

    /**
     * 位置标记时间。  String
     */
    private String LocationMarkTime ;

    /**
     * 人脸出现时间。  String
     */
    private String FaceAppearTime ;

    /**
     * 人脸离开时间。  String
     */
    private String FaceDisappearTime ;

    /**
     * 证件种类。  String
     */
    private String IDType ;

    /**
     * 证件号码。  String
     */
    private String IDNumber ;

    /**
     * 姓名。  String
     */
    private String Name ;

    /**
     * 曾用名。  String
     */
    private String UsedName ;

    /**
     * 绰号。  String
     */
    private String Alias ;

    /**
     * 性别代码。  String
     */
    private String GenderCode ;

    /**
     * 年龄上限。  String
     */
    private String AgeUpLimit ;

    /**
     * 年龄下限。  String
     */
    private String AgeLowerLimit ;

    /**
     * 民族代码。  String
     */
    private String EthicCode ;

    /**
     * 国籍或地区代码。  String
     */
    private String NationalityCode ;

    /**
     * 籍贯代码。  String
     */
    private String NativeCityCode ;

    /**
     * 居住地行政区划。  String
     */
    private String ResidenceAdminDivision ;

    /**
     * 汉语使用情况。  String
     */
    private String ChineseAccentCode ;

    /**
     * 职业类别。  String
     */
    private String JobCategory ;

    /**
     * 同行人数量。  String
     */
    private String AccompanyNumber ;

    /**
     * 肤色。  String
     */
    private String SkinColor ;

    /**
     * 发型。  String
     */
    private String HairStyle ;

    /**
     * 发色。  String
     */
    private String HairColor ;

    /**
     * 脸型。  String
     */
    private String FaceStyle ;

    /**
     * 面像。  String
     */
    private String FacialFeature ;

    /**
     * 体态特征。  String
     */
    private String PhysicalFeature ;

    /**
     * 口罩颜色。  String
     */
    private String RespiratorColor ;

    /**
     * 帽子款式。  String
     */
    private String CapStyle ;

    /**
     * 帽子颜色。  String
     */
    private String CapColor ;

    /**
     * 眼镜款式。  String
     */
    private String GlassStyle ;

    /**
     * 眼镜颜色。  String
     */
    private String GlassColor ;

    /**
     * 是否车辆驾驶员。  String
     */
    private String IsDriver ;

    /**
     * 是否涉外人员。   String
     */
    private String IsForeigner ;

    /**
     * 证件类型。   String
     */
    private String PassportType ;

    /**
     * 人员类型。  String
     */
    private String ImmigrantTypeCode ;

    /**
     * 是否涉及恐怖活动。  String
     */
    private String IsSuspectedTerrorist ;

    /**
     * 可疑恐怖人员编号。  String
     */
    private String SuspectedTerroristNumber ;

    /**
     * 是否涉案人员。  String
     */
    private String IsCriminalInvolved ;

    /**
     * 涉案特征。  String
     */
    private String CriminalInvolvedSpecilisationCode ;

    /**
     * 身体特征。  String
     */
    private String BodySpeciallMark ;

    /**
     * 作案手段。  String
     */
    private String CrimeMethod ;

    /**
     * 犯罪性质代码。  String
     */
    private String CrimeCharacterCode ;

    /**
     * 在逃人员编号。  String
     */
    private String EscapedCriminalNumber ;

    /**
     * 是否被监管人员。  String
     */
    private String IsDetainees ;

    /**
     * 羁押场所代码。  String
     */
    private String DetentionHouseCode ;

    /**
     * 被监管人身份。  String
     */
    private String DetaineesIdentity ;

    /**
     * 被监管人员特殊身份。  String
     */
    private String DetaineesSpecialIdentity ;

    /**
     * 成员类型代码。  String
     */
    private String MemberTypeCode ;

    /**
     * 是否是被害人。  String
     */
    private String IsVictim ;

    /**
     * 被害人类型。  String
     */
    private String VictimType ;

    /**
     * 受害程度。  String
     */
    private String InjuredDegree ;

    /**
     * 尸体状态。  String
     */
    private String CorpseConditionCode ;

    /**
     * 是否可疑人员。  String
     */
    private String IsSuspiciousPerson ;

    /**
     * 姿态。  String
     */
    private String Attitude ;

    /**
     * 相似度。  String
     */
    private String Similaritydegree ;

    /**
     * 眉毛款式。  String
     */
    private String EyebrowStyle ;

    /**
     * 鼻形。  String
     */
    private String NoseStyle ;

    /**
     * 胡须。  String
     */
    private String MustacheStyle ;

    /**
     * 唇形。  String
     */
    private String LipStyle ;

    /**
     * 皱纹袋。  String
     */
    private String WrinklePouch ;

    /**
     * 痣疤。  String
     */
    private String AcneStain ;

    /**
     * 雀斑胎记。  String
     */
    private String FreckleBirthmark ;

    /**
     * 疤窝酒窝。  String
     */
    private String ScarDimple ;

    /**
     * 其他脸部特征。  String
     */
    private String OtherFeature ;

    /**
     * 标签标识。  String
     */
    private String TabID ;

    /**
     * 关联图片。  SubImageInfoList
     */
    private SubImageInfoList SubImageList ;

    /**
     * 人脸特征数据。  FeatureInfoList
     */
    private FeatureInfoList FeatureList ;
}
