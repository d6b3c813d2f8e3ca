/*
 * Builds a FaceMatchEvent from one frame's items when the frame's kind value is 2. A single pass
 * copies scalar attributes, binary images and ID-card fields into the event. At the same time,
 * match flags and library types are gathered into two lists. After the pass, the library type that
 * belongs to the first successful match is chosen. Binary payloads are copied out of SDK memory
 * with getByteArray, and text goes through byteToString, which cuts at the first NUL and decodes
 * UTF-8.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.callback.processor;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.bean.event.FaceMatchEvent;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description : 人脸
 *
 */
public class FaceProcessor implements MetadataProcessor {

    private static final Logger log = LoggerFactory.getLogger(FaceProcessor.class);

    @Override
    public FaceMatchEvent process(HWPuSDK.PU_UserData[] targetUserData) {
        // faceLibTypes and matchResults are filled in arrival order, so that index i in one list
        // is meant to pair with index i in the other.
        List<Integer> faceLibTypes = new ArrayList<>();
        List<Boolean> matchResults = new ArrayList<>();
        // matchFlag records whether a successful match has been seen so far in this frame.
        boolean matchFlag = false;

        log.debug(" ");
        log.debug("Get a face data packet and start processing");
        log.debug(" ");

        FaceMatchEvent faceMatchEvent = new FaceMatchEvent();

        // Gender starts at 2 and changes only when the ID-card face-info item arrives.
        faceMatchEvent.setGender(2);
        for (HWPuSDK.PU_UserData item : targetUserData) {
            switch (item.eType) {
                // 人脸匹配是否成功
                case 16777220:
                    log.debug("");
                    log.debug("Face matching succeeded: {}", item.unMetaData.bBoolValue);
                    // 已标记过匹配成功时，忽略后续的失败结果
                    if (matchFlag && !item.unMetaData.bBoolValue.booleanValue()) {
                        break;
                    }
                    // Before any success, failures are both stored and leave matchFlag false.
                    matchFlag = item.unMetaData.bBoolValue.booleanValue();
                    // 所有的识别结果
                    matchResults.add(Boolean.valueOf(item.unMetaData.bBoolValue.booleanValue()));
                    break;

                //访客类型
                case 33554556:
                    log.debug("Visitor type: {}", item.unMetaData.uIntValue.intValue());
                    break;

                //人脸在列表库中的类型
                case 117440546:
                    log.debug("List library type： {}", item.unMetaData.uIntValue.intValue());
                    // 所有的识别结果的类型
                    faceLibTypes.add(item.unMetaData.uIntValue.intValue());
                    break;

                //匹配率
                case 117440544:
                    log.debug("Face matching rate: {}", item.unMetaData.uIntValue.intValue());
                    // 匹配成功且匹配率不为零才设置匹配率
                    if (matchFlag && item.unMetaData.uIntValue.intValue() != 0) {
                        faceMatchEvent.setFaceMatchRate(item.unMetaData.uIntValue.intValue());
                    }
                    break;

                //人脸ID
                case 117440534:
                    // The face ID is read from the signed IntValue field, while the library record
                    // ID below is read from uIntValue.
                    faceMatchEvent.setFaceId(item.unMetaData.IntValue + "");
                    log.debug("Face ID:" + item.unMetaData.IntValue);
                    break;

                //人脸在列表库中的ID
                case 117440535:
                    log.debug("Face ID in the list library: {}", item.unMetaData.uIntValue.intValue());
                    // 对比后的注册人员id
                    faceMatchEvent.setFaceLibRecordId(item.unMetaData.uIntValue.intValue() + "");
                    break;

                //人脸抓拍时间
                case 117440616:
                    log.debug("Capture time: {}", item.unMetaData.uIntValue.intValue());
                    // The capture time is stored as the decimal text of the raw integer, with no
                    // conversion to a date.
                    faceMatchEvent.setPicSnapshotTime(item.unMetaData.uIntValue.intValue() + "");
                    break;
                //人脸年龄
                case 117441026:
                    log.debug("Face attributes (age): {}", item.unMetaData.uIntValue);
                    faceMatchEvent.setAge(item.unMetaData.uIntValue.intValue());
                    break;
                //人脸属性 是否戴口罩
                case 117441027:
                    log.debug("Face attributes (mask): {}", item.unMetaData.uIntValue);
                    faceMatchEvent.setMouseMask(item.unMetaData.uIntValue.intValue());
                    break;
                //人脸表情
                case 117441028:
                    log.debug("Face attributes (emoji): {}", item.unMetaData.uIntValue);
                    faceMatchEvent.setExpression(item.unMetaData.uIntValue.intValue());
                    break;
                //人脸抠图生成时间
                case 134217749:
                    log.debug("Face cutout generation time: {}", item.unMetaData.uIntValue.intValue());
                    faceMatchEvent.setFacePicTime(item.unMetaData.uIntValue.intValue() + "");
                    break;

                //人脸抠图对应的时区
                case 134217760:
                    log.debug("Face matting corresponds to the time zone: {}", item.unMetaData.uIntValue.intValue());
                    // The time-zone, daylight-saving, frame-color, capture-count and gateway-rate
                    // items in this case and the next several are only logged and never stored.
                    break;

                case 134217833:
                    log.debug("Capture time zone: {}", item.unMetaData.uIntValue.intValue());
                    break;

                case 134217861:
                    log.debug("Daylight saving time offset time: {}s", item.unMetaData.uIntValue.intValue());
                    break;

                case 150995073:
                    log.debug("Face recognition frame color: {}", item.unMetaData.uIntValue.intValue());
                    break;

                //未明确含义的字段，只记录日志
                case 150995092:
                    log.debug("Unspecified field: Value is {}", item.unMetaData.uIntValue.intValue());
                    break;

                case 117440771:
                    log.debug("Statistics of the number of people captured by the current camera: {}", item.unMetaData.uIntValue.intValue());
                    break;

                case 117440772:
                    log.debug("Number of people captured in the entire service: {}", item.unMetaData.uIntValue.intValue());
                    break;

                case 117440773:
                    log.debug("Match rate sent to the metadata gateway: {}", item.unMetaData.uIntValue.intValue());
                    break;

                //人脸眼镜
                case 117441024:
                    log.debug("Face attributes (glasses): {}", item.unMetaData.uIntValue);
                    faceMatchEvent.setGlasses(item.unMetaData.uIntValue.intValue());
                    break;

                //人脸的小抠图(不是底图)
                case 167772178:
                    log.debug("Face cutout has been received");
                    if (item.unMetaData.stBinay.pBinaryData != null) {
                        // ulBinaryLenth gives the byte count to copy. getByteArray copies the
                        // bytes into a Java array, so the image stays valid after the SDK frees
                        // its metadata.
                        faceMatchEvent.setFacePic(
                                item.unMetaData.stBinay.pBinaryData.getByteArray(0L, item.unMetaData.stBinay.ulBinaryLenth.intValue()));
                    } else {
                        log.debug("The device did not upload a cutout");
                    }
                    break;

                //人脸的底图
                case 167772180:
                    if (item.unMetaData.stBinay.pBinaryData != null) {
                        log.debug("The matching picture in the face library has been received");
                        faceMatchEvent.setFacePicInLib(
                                item.unMetaData.stBinay.pBinaryData.getByteArray(0L, item.unMetaData.stBinay.ulBinaryLenth.intValue()));
                    } else {
                        log.debug("The device does not upload a face library picture");
                    }
                    break;

                //人脸所在列表库的名字
                case 167772181:
                    if (item.unMetaData.stBinay.pBinaryData != null) {
                        // The name bytes are copied and decoded twice, once for the log and once
                        // for the event; both steps give the same string.
                        log.debug("List library name: {}",
                                byteToString(item.unMetaData.stBinay.pBinaryData.getByteArray(0L, item.unMetaData.stBinay.ulBinaryLenth.intValue())));
                        faceMatchEvent.setLibName(
                                byteToString(item.unMetaData.stBinay.pBinaryData.getByteArray(0L, item.unMetaData.stBinay.ulBinaryLenth.intValue())));
                    } else {
                        log.debug("The device did not upload the list library name");
                    }
                    break;

                //场景大图
                case 167772183:
                    if (item.unMetaData.stBinay.pBinaryData != null) {
                        log.debug("The big picture stream has been received");
                        faceMatchEvent.setFacePanorama(
                                item.unMetaData.stBinay.pBinaryData.getByteArray(0L, item.unMetaData.stBinay.ulBinaryLenth.intValue()));
                    } else {
                        log.debug("The device did not upload a large image");
                    }
                    break;
                //人脸抠图小框位置
                case 184549393:
                    // The cutout rectangle is only logged and is not put into the event.
                    log.debug("The position of the small frame of the face cutout: {},{},{},{}",
                            item.unMetaData.stRec.usX,
                            item.unMetaData.stRec.usY,
                            item.unMetaData.stRec.usWidth,
                            item.unMetaData.stRec.usHeight);
                    break;
                //抓拍的特征值
                case 167772192:
                    // Only the presence of the feature value is logged; its bytes are not copied.
                    // The UUID and ID-card MD5 cases below also store nothing in the event.
                    if (item.unMetaData.stBinay.pBinaryData != null) {
                        log.debug("Feature value of face capture has been received");
                    } else {
                        log.debug("The device did not upload the captured feature value");
                    }
                    break;

                //UUID
                case 167772282:
                    if (item.unMetaData.stBinay.pBinaryData != null) {
                        log.debug("Picture UUID has been received");
                    } else {
                        log.debug("The device did not upload the picture UUID");
                    }
                    break;

                // ================================以下为身份证======================================

                case 167772283:
                    if (item.unMetaData.stBinay.pBinaryData != null) {
                        log.debug("ID card MD 5， {}",
                                byteToString(item.unMetaData.stBinay.pBinaryData.getByteArray(0L, item.unMetaData.stBinay.ulBinaryLenth.intValue())));
                    } else {
                        log.debug("The device does not upload the ID card MD 5");
                    }
                    break;

                //人脸信息的解析封装
                case 301989889:
                    // byteToString stops at the first NUL, so each fixed-size array in the
                    // face-info structure gives only the text before it.
                    log.debug("Face information: {}",
                            byteToString(item.unMetaData.stFaceInfo.name));
                    faceMatchEvent.setName(byteToString(item.unMetaData.stFaceInfo.name));
                    // This overwrites the default gender of 2 set before the loop.
                    faceMatchEvent.setGender(item.unMetaData.stFaceInfo.iGender);
                    faceMatchEvent.setBirth(
                            byteToString(item.unMetaData.stFaceInfo.birthday));
                    faceMatchEvent.setProvince(
                            byteToString(item.unMetaData.stFaceInfo.province));
                    faceMatchEvent.setCity(
                            byteToString(item.unMetaData.stFaceInfo.city));
                    faceMatchEvent.setCardType(item.unMetaData.stFaceInfo.iCardType);
                    faceMatchEvent.setCardId(
                            byteToString(item.unMetaData.stFaceInfo.cardID));
                    break;

                default:
                    break;
            }
        }
        log.debug(" ");
        log.debug("Get a face data packet and end processing");
        // 取第一个匹配成功的结果对应的列表库类型
        for (int i = 0; i < matchResults.size(); i++) {
            if (matchResults.get(i)) {
                if (matchResults.size() == faceLibTypes.size()) {
                    faceMatchEvent.setFaceLibType(faceLibTypes.get(i));
                } else if (!faceLibTypes.isEmpty()) {
                    // 结果数与类型数不一致时，取第一个类型
                    faceMatchEvent.setFaceLibType(faceLibTypes.get(0));
                }
                // Only the first successful match decides the library type.
                break;
            }
        }

        return faceMatchEvent;
    }

    @Override
    public boolean supports(int type) {
        // This processor is selected only when the kind item's value is 2.
        return type == 2;
    }

    /**
     * The length is the index of the first zero byte, or the whole array when there is none. For
     * example, {0x41, 0x42, 0, 0x43} gives "AB", and an empty array gives "". A null array throws
     * NullPointerException at bytes.length.
     */
    private String byteToString(byte[] bytes) {
        int length = bytes.length;
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] == 0) {
                length = i;
                break;
            }
        }
        String s = null;

        s = new String(bytes, 0, length, StandardCharsets.UTF_8);
        return s;
    }
}
