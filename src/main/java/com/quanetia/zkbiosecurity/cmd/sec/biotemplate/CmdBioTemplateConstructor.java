/*
 * Builds the text commands that push, delete, query and count biometric records on a CmdDevice,
 * written as tab-separated key=value rows under a DATA UPDATE, DATA DELETE, DATA QUERY or DATA
 * COUNT head. Most public methods first read the device's capability fields. A non-empty multi-bio
 * support map sends template types through the shared biodata table, while other devices use the
 * per-kind templatev10, facev7 and fvtemplate tables, chosen by the private isSupport checks.
 * setBioTemplate collects rows in per-table buffers, moves any buffer that reaches 40 KB straight
 * into the result list, and hands photo-only records to CmdBiophotoConstructor. Every method is
 * static, and buffers are created fresh on each call.
 */
package com.quanetia.zkbiosecurity.cmd.sec.biotemplate;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdBioTemplate;
import com.quanetia.zkbiosecurity.cmd.sec.biophoto.CmdBiophoto;
import com.quanetia.zkbiosecurity.cmd.sec.biophoto.CmdBiophotoConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Has no instance state; each public method reads a CmdDevice and returns command text, so calls
 * do not depend on one another.
 */
public class CmdBioTemplateConstructor {

    private static final String TEMPLATEV10 = "templatev10";
    private static final String FACEV7 = "facev7";
    private static final String FVTEMPLATE = "fvtemplate";
    private static final String BIODATA = "biodata";
    /**
     * Every head ends with a space so that row text can follow directly, and every row format ends
     * with CRLF so that several rows can be joined under one head.
     */
    private static final String SET_FPTEMPLATE_HEAD = String.format("DATA UPDATE %s ", TEMPLATEV10);
    /**
     * setBioTemplate fills Valid with 3 for a duress template and 1 otherwise; the facev7 row uses
     * the same two values.
     */
    private static final String SET_FPTEMPLATE_CONTENT = "Pin=%s\tFingerID=%s\tValid=%s\tTemplate=%s\r\n";
    /**
     * Carries only the pin, so a row sent to a child device names a person without any template
     * data.
     */
    private static final String SET_FPTEMPLATE_CONTENT_CHILD = "Pin=%s\r\n";
    private static final String DEL_FPTEMPLATE_HEAD = String.format("DATA DELETE %s ", TEMPLATEV10);
    private static final String SET_FACEV7_HEAD = String.format("DATA UPDATE %s ", FACEV7);
    private static final String SET_FACEV7_CONTENT = "Pin=%s\tFaceID=%s\tValid=%s\tFace=%s\r\n";
    private static final String DEL_FACEV7_HEAD = String.format("DATA DELETE %s ", FACEV7);
    private static final String SET_FVTEMPLATE_HEAD = String.format("DATA UPDATE %s ", FVTEMPLATE);
    /**
     * Duress here is 1 or 0 rather than 3 or 1. The %d conversion needs an integral template
     * index, otherwise String.format throws.
     */
    private static final String SET_FVTEMPLATE_CONTENT = "Pin=%s\tFingerid=%s\tIndex=%d\tDuress=%s\tTemplate=%s\r\n";
    private static final String DEL_FVTEMPLATE_HEAD = String.format("DATA DELETE %s ", FVTEMPLATE);
    private static final String SET_BIODATA_HEAD = String.format("DATA UPDATE %s ", BIODATA);
    /**
     * Valid and Format are fixed at 1 and 0. MajorVer and MinorVer come from splitting the
     * template version in formatBioDataContent.
     */
    private static final String SET_BIODATA_CONTENT = "Pin=%s\tNo=%s\tType=%s\tIndex=%s\tValid=1\tDuress=%s\tMajorVer=%s\tMinorVer=%s\tFormat=0\tTmp=%s\r\n";
    private static final String DEL_BIODATA_HEAD = String.format("DATA DELETE %s ", BIODATA);
    /**
     * Two biodata delete shapes: a pin plus type row targets one type for one person, and the
     * Type-only row is used by the delAll methods to target a type for everyone.
     */
    private static final String DEL_SOME_BIODATA_CONTENT = "Pin=%s\tType=%s\r\n";
    private static final String DEL_SOME_BIODATA_CONTENT_BY_TYPE = "Type=%s\r\n";
    /**
     * A Pin-only row. The legacy tables use it to delete a person's rows, and delBioDataByPin uses
     * it on biodata with no Type field.
     */
    private static final String DEL_ALL_TEMPLATE_CONTENT = "Pin=%s\r\n";

    /**
     * Turns templates into upload commands for one device. It returns null for a null or empty
     * collection, and otherwise a list that may be empty when nothing fits the device. List order:
     * batches flushed during the loop come first, then leftover biodata buffers in HashMap order
     * of type, then the templatev10, facev7 and fvtemplate remainders, then the photo commands.
     */
    public static List<String> setBioTemplate(CmdDevice cmdDevice, Collection<CmdBioTemplate> cmdBioTemplates) {
        if (cmdBioTemplates == null || cmdBioTemplates.size() <= 0) {
            return null;
        }

        List<String> cmdList = new ArrayList<>();
        // There is one buffer per legacy table and one per type for biodata, kept in the map. Each
        // is flushed into cmdList once it reaches 40 KB, and whatever is left is appended after
        // the loop.
        StringBuffer fpContent = new StringBuffer();
        Map<Short, StringBuffer> biodataContentMap = new HashMap<>();
        StringBuffer faceContent = new StringBuffer();
        StringBuffer fvContent = new StringBuffer();
        List<CmdBiophoto> cmdBiophotoList = new ArrayList<>();
        CmdBiophoto biophoto = null;
        // Holds keys of the form pin_type, such as 1001_9, recording that a template was queued
        // for that person and type, so that a photo record with the same key is then skipped. Only
        // templates met earlier in the iteration suppress a photo.
        Set<String> biodataUseTempPins = new HashSet<>();

        // Capabilities are read once here because the loop consults them for every template.
        boolean isSupportFP = isSupportFP(cmdDevice);
        boolean isSupportFace = isSupportFace(cmdDevice);
        boolean isSupportFV = isSupportFV(cmdDevice);
        boolean isSupportFP12 = isSupportFP12(cmdDevice);
        boolean isSupportVisilight = isSupportVisilight(cmdDevice);
        boolean isSupportPv = isSupportPv(cmdDevice);

        // This pre-pass over all type-1 templates lets the loop tell whether a version-12 template
        // exists for the same person and template id, whatever order the collection has. For pin
        // 1001, templateId 3 and version 12 the key is 1001_3_12.
        Set<String> tempMap = new HashSet<>();
        cmdBioTemplates.forEach(cmdBioTemplate1 -> {
            if(cmdBioTemplate1.getType().shortValue() == 1) {
                tempMap.add(cmdBioTemplate1.getPin() + "_" + cmdBioTemplate1.getTemplateId() + "_" + cmdBioTemplate1.getVersion());
            }
        });
        for (CmdBioTemplate cmdBioTemplate : cmdBioTemplates) {
            if (cmdBioTemplate.getType().shortValue() == 1) {
                // When the device reports any multi-bio support, the template is sent only through
                // biodata. That needs its type flagged 1 and its version equal to the device's
                // version for that type when both are compared as floats, so 12 and 12.0 match.
                // Otherwise it is dropped, and continue keeps it out of the legacy paths.
                if (cmdDevice.getMultiBioDataSupport() != null && !cmdDevice.getMultiBioDataSupport().isEmpty()) {
                    if("1".equals(cmdDevice.getMultiBioDataSupport((short) 1)) &&
                            Float.parseFloat(cmdBioTemplate.getVersion()) == Float.parseFloat(cmdDevice.getMultiBioVersion((short) 1))){
                        formatBioDataContent(biodataContentMap, cmdBioTemplate, cmdList);
                    }
                    continue;
                }
                if(!isSupportFP) {
                    continue;
                }
                // Version-12 devices take these templates through biodata. A version-10 template
                // is sent only when no version-12 twin with the same pin and template id is in
                // tempMap, and any other version is dropped.
                if (isSupportFP12) {
                    if (cmdBioTemplate.getVersion().equals("10")) {
                        //同时含有10跟12版本指纹时去除10版本指纹
                        String tempKey = cmdBioTemplate.getPin() + "_" + cmdBioTemplate.getTemplateId() + "_12";
                        boolean bioTemplate = tempMap.contains(tempKey);
                        if (!bioTemplate) {
                            formatBioDataContent(biodataContentMap, cmdBioTemplate, cmdList);
                        }
                    } else if (cmdBioTemplate.getVersion().equals("12")) {
                        formatBioDataContent(biodataContentMap, cmdBioTemplate, cmdList);
                    }
                    continue;
                }

                // A legacy device without version-12 support accepts only version-10 rows in
                // templatev10; other versions are not sent.
                if ("10".equals(cmdBioTemplate.getVersion())) {
                    fpContent.append(String.format(SET_FPTEMPLATE_CONTENT, cmdBioTemplate.getPin(), cmdBioTemplate.getTemplateId(), cmdBioTemplate.getDuress() ? 3 : 1, cmdBioTemplate.getTemplate()));
                    // This is integer division, so a length of 40960 gives 40 and flushes, while
                    // 40959 gives 39 and keeps building. With 2000-character rows, the 21st row
                    // brings the length to 42000, and 42000/1024 = 41, so those 21 rows leave as
                    // one command and the buffer restarts empty.
                    if (fpContent.length() / 1024 >= 40) {
                        cmdList.add(SET_FPTEMPLATE_HEAD + fpContent.toString());
                        fpContent.setLength(0);
                    }
                }
            } else if (cmdBioTemplate.getType().shortValue() == 2) {
                if (cmdDevice.getMultiBioDataSupport() != null && !cmdDevice.getMultiBioDataSupport().isEmpty()) {
                    if("1".equals(cmdDevice.getMultiBioDataSupport((short) 2)) &&
                            Float.parseFloat(cmdBioTemplate.getVersion()) == Float.parseFloat(cmdDevice.getMultiBioVersion((short) 2))){
                        formatBioDataContent(biodataContentMap, cmdBioTemplate, cmdList);
                    }
                    continue;
                }

                // Rows go to facev7 only on a face device without the visible-light function, and
                // only for version 7; other templates of this type are ignored.
                if (isSupportFace && !isSupportVisilight) {
                    if ("7".equals(cmdBioTemplate.getVersion())) {
                        faceContent.append(String.format(SET_FACEV7_CONTENT, cmdBioTemplate.getPin(), cmdBioTemplate.getTemplateIndex(), cmdBioTemplate.getDuress() ? 3 : 1, cmdBioTemplate.getTemplate()));
                        if (faceContent.length() / 1024 >= 40) {
                            cmdList.add(SET_FACEV7_HEAD + faceContent.toString());
                            faceContent.setLength(0);
                        }
                    }
                }
            } else if (cmdBioTemplate.getType().shortValue() == 7) {
                if (cmdDevice.getMultiBioDataSupport() != null && !cmdDevice.getMultiBioDataSupport().isEmpty()) {
                    if("1".equals(cmdDevice.getMultiBioDataSupport((short) 7)) &&
                            Float.parseFloat(cmdBioTemplate.getVersion()) == Float.parseFloat(cmdDevice.getMultiBioVersion((short) 7))){
                        formatBioDataContent(biodataContentMap, cmdBioTemplate, cmdList);
                    }
                    continue;
                }
                if (isSupportFV) {
                    // Unlike templatev10, the fvtemplate row carries both template id and index,
                    // and duress is encoded as 1 or 0.
                    fvContent.append(String.format(SET_FVTEMPLATE_CONTENT, cmdBioTemplate.getPin(), cmdBioTemplate.getTemplateId(), cmdBioTemplate.getTemplateIndex(), cmdBioTemplate.getDuress() ? 1 : 0, cmdBioTemplate.getTemplate()));
                    if (fvContent.length() / 1024 >= 40) {
                        cmdList.add(SET_FVTEMPLATE_HEAD + fvContent.toString());
                        fvContent.setLength(0);
                    }
                }
            } else if (cmdBioTemplate.getType().shortValue() == 8) {
                if (cmdDevice.getMultiBioDataSupport() != null && !cmdDevice.getMultiBioDataSupport().isEmpty()) {
                    if("1".equals(cmdDevice.getMultiBioDataSupport((short) 8)) &&
                            Float.parseFloat(cmdBioTemplate.getVersion()) == Float.parseFloat(cmdDevice.getMultiBioVersion((short) 8))){
                        formatBioDataContent(biodataContentMap, cmdBioTemplate, cmdList);
                    }
                    continue;
                }
                // Type 8 has no legacy table. Without multi-bio support it still goes to biodata,
                // but only when the palm flag is on and the template version equals the device's
                // palm version string exactly.
                if (isSupportPv && cmdBioTemplate.getVersion().equals(cmdDevice.getPvVersion())) {
                    formatBioDataContent(biodataContentMap, cmdBioTemplate, cmdList);
                }
            } else if (cmdBioTemplate.getType().shortValue() == 9) {
                // With the type-9 flag on, records split by format. Format 0 is a template sent
                // through biodata and recorded in biodataUseTempPins. Format 1 becomes a photo
                // record when photo support for type 9 is 1 and no template for the same pin and
                // type was queued earlier.
                if (cmdDevice.getMultiBioDataSupport() != null && !cmdDevice.getMultiBioDataSupport().isEmpty()) {
                    if("1".equals(cmdDevice.getMultiBioDataSupport((short) 9))) {
                        if(cmdBioTemplate.getFormat().shortValue() == 0 && Float.parseFloat(cmdBioTemplate.getVersion()) == Float.parseFloat(cmdDevice.getMultiBioVersion((short) 9))){
                            formatBioDataContent(biodataContentMap, cmdBioTemplate, cmdList);
                            biodataUseTempPins.add(cmdBioTemplate.getPin() + "_" + cmdBioTemplate.getType());
                        }else if(cmdBioTemplate.getFormat().shortValue() == 1 && "1".equals(cmdDevice.getMultiBioPhotoSupport((short) 9))
                                && !biodataUseTempPins.contains(cmdBioTemplate.getPin() + "_" + cmdBioTemplate.getType())) {
                            biophoto = new CmdBiophoto();
                            biophoto.setPin(cmdBioTemplate.getPin());
                            biophoto.setType(cmdBioTemplate.getType());
                            biophoto.setFormat(cmdBioTemplate.getFormat());
                            biophoto.setUrl(cmdBioTemplate.getUrl());
                            cmdBiophotoList.add(biophoto);
                        }
                    }
                } else {
                    // Without multi-bio support, type 9 is sent only as a photo: this needs
                    // getAccSupportFunList(38) to return 1 and the record's format to be 1.
                    // Format-0 templates are dropped.
                    if ("1".equals(cmdDevice.getAccSupportFunList(38)) && cmdBioTemplate.getFormat().shortValue() == 1) {
                        biophoto = new CmdBiophoto();
                        biophoto.setPin(cmdBioTemplate.getPin());
                        biophoto.setType(cmdBioTemplate.getType());
                        biophoto.setFormat(cmdBioTemplate.getFormat());
                        biophoto.setUrl(cmdBioTemplate.getUrl());
                        cmdBiophotoList.add(biophoto);
                    }
                }
            } else {
                // Any other type relies on the per-type entries of the multi-bio data. A record
                // with template data goes to biodata when the type flag and version match. A
                // record without template data is sent as a photo from its url when photo support
                // for that type is 1 and no template was queued for that pin and type.
                if(cmdBioTemplate.getTemplate() != null) {
                    if ("1".equals(cmdDevice.getMultiBioDataSupport(cmdBioTemplate.getType()))
                            && Float.parseFloat(cmdBioTemplate.getVersion()) == Float.parseFloat(cmdDevice.getMultiBioVersion(cmdBioTemplate.getType()))) {
                        formatBioDataContent(biodataContentMap, cmdBioTemplate, cmdList);
                        biodataUseTempPins.add(cmdBioTemplate.getPin() + "_" + cmdBioTemplate.getType());
                    }
                } else if(cmdBioTemplate.getUrl() != null && "1".equals(cmdDevice.getMultiBioPhotoSupport(cmdBioTemplate.getType())) &&
                        !biodataUseTempPins.contains(cmdBioTemplate.getPin() + "_" + cmdBioTemplate.getType())) {
                    biophoto = new CmdBiophoto();
                    biophoto.setPin(cmdBioTemplate.getPin());
                    biophoto.setType(cmdBioTemplate.getType());
                    biophoto.setFormat(cmdBioTemplate.getFormat());
                    biophoto.setUrl(cmdBioTemplate.getUrl());
                    cmdBiophotoList.add(biophoto);
                }
            }
        }

        // Each leftover biodata buffer becomes one command for its type. formatBioDataContent
        // removes an entry whenever it flushes, so these are only the final partial batches.
        if (!biodataContentMap.isEmpty()) {
            for(Map.Entry<Short, StringBuffer> entry : biodataContentMap.entrySet()) {
                if(entry.getValue() != null && !(entry.getValue()+"").isEmpty()) {
                    cmdList.add(SET_BIODATA_HEAD + entry.getValue());
                }
            }
        }

        // The legacy remainders are added after the loop, so each table's flushed batches always
        // come before its final partial batch.
        if (fpContent.length() > 0) {
            cmdList.add(SET_FPTEMPLATE_HEAD + fpContent.toString());
        }

        if (faceContent.length() > 0) {
            cmdList.add(SET_FACEV7_HEAD + faceContent.toString());
        }

        if (fvContent.length() > 0) {
            cmdList.add(SET_FVTEMPLATE_HEAD + fvContent.toString());
        }

        // Photo commands are built last by CmdBiophotoConstructor, from the pin, type, format and
        // url copied into each CmdBiophoto.
        if(!cmdBiophotoList.isEmpty()) {
            cmdList.addAll(CmdBiophotoConstructor.setBioPhotoContents(cmdDevice, cmdBiophotoList));
        }

        return cmdList;
    }

    /**
     * Appends one biodata row to the buffer for the template's type, creating that buffer on first
     * use. Once the buffer reaches 40 KB it is flushed into cmdList. The map only keeps non-empty
     * buffers: after a flush the entry is removed and not put back, so the next template of that
     * type starts a fresh buffer.
     */
    private static void formatBioDataContent(Map<Short, StringBuffer> biodataContents, CmdBioTemplate cmdBioTemplate, List<String> cmdList) {
        String bioMajorVersion = "0";
        String bioMinorVersion = "0";
        // The version is split at its dots: 12.5 gives major 12 and minor 5, 12.5.1 also gives 12
        // and 5, and 10 gives major 10 and minor 0. A version that starts with a dot has index 0,
        // fails the > 0 test, and is sent whole as the major version.
        if(cmdBioTemplate.getVersion().indexOf(".") > 0) {
            bioMajorVersion = cmdBioTemplate.getVersion().split("\\.")[0];
            bioMinorVersion = cmdBioTemplate.getVersion().split("\\.")[1];
        } else {
            bioMajorVersion = cmdBioTemplate.getVersion();
        }
        StringBuffer biodataContent = biodataContents.get(cmdBioTemplate.getType());
        if (Objects.isNull(biodataContent)) {
            biodataContent = new StringBuffer();
        }
        biodataContent.append(String.format(SET_BIODATA_CONTENT, cmdBioTemplate.getPin(), cmdBioTemplate.getTemplateId(), cmdBioTemplate.getType(),
                cmdBioTemplate.getTemplateIndex(), cmdBioTemplate.getDuress() ? 1 : 0, bioMajorVersion, bioMinorVersion, cmdBioTemplate.getTemplate()));
        // This is the same 40 KB rule as in setBioTemplate, here applied to each type's buffer
        // separately, so two types never share a command.
        if (biodataContent.length() / 1024 >= 40) {
            cmdList.add(SET_BIODATA_HEAD + biodataContent.toString());
            biodataContent.setLength(0);
            biodataContents.remove(cmdBioTemplate.getType());
        }
        if(biodataContent.length() > 0) {
            biodataContents.put(cmdBioTemplate.getType(), biodataContent);
        }
    }

    /**
     * 子设备指纹下发
     * @param cmdDevice
     * @param cmdBioTemplates
     * @return List<String>
     */
    public static List<String> setBioTemplateToChildDev(CmdDevice cmdDevice, Collection<CmdBioTemplate> cmdBioTemplates) {
        if (cmdBioTemplates == null || cmdBioTemplates.size() <= 0) {
            return null;
        }
        List<String> cmdList = new ArrayList<>();
        // Pins are held in a HashSet, so a person with several type-1 templates appears once and
        // the row order follows hash order.
        Set<String> fpPins = new HashSet<>();
        StringBuffer fpContent = new StringBuffer();

        cmdBioTemplates.stream().forEach(cmdBioTemplate -> {
            if (cmdBioTemplate.getType().shortValue() == 1) {
                fpPins.add(cmdBioTemplate.getPin());
            }
        });

        // The rows carry only Pin. Version-12 fingerprint devices get them under the biodata head
        // and other fingerprint devices under templatev10. A device without fingerprint support,
        // or input without type-1 templates, yields an empty list rather than null.
        if(fpPins.size() > 0 && isSupportFP(cmdDevice) && isSupportFP12(cmdDevice)){
            fpPins.stream().forEach(fpPin -> {
                fpContent.append(String.format(SET_FPTEMPLATE_CONTENT_CHILD, fpPin));
            });

            cmdList.add(SET_BIODATA_HEAD + fpContent.toString());
        }else if(fpPins.size() > 0 && isSupportFP(cmdDevice)){
            fpPins.stream().forEach(fpPin -> {
                fpContent.append(String.format(SET_FPTEMPLATE_CONTENT_CHILD, fpPin));
            });

            cmdList.add(SET_FPTEMPLATE_HEAD + fpContent.toString());
        }
        return cmdList;
    }

    /**
     * 单独删除人员指纹
     *
     * @param cmdDevice
     * @param pins
     * @return String
     */
    public static String delFingerprints(CmdDevice cmdDevice, Collection<String> pins) {
        if (pins == null || pins.isEmpty()) {
            return null;
        }
        StringBuffer cmdContent = new StringBuffer();
        // If the multi-bio map is non-empty, a command is returned only when type 1 is flagged;
        // otherwise the result is null and the legacy checks are not tried. For pins 1001 and 1002
        // the biodata form is DATA DELETE biodata Pin=1001\tType=1\r\nPin=1002\tType=1\r\n.
        if (cmdDevice.getMultiBioDataSupport() != null && !cmdDevice.getMultiBioDataSupport().isEmpty()) {
            if ("1".equals(cmdDevice.getMultiBioDataSupport((short) 1))) {
                pins.forEach(pin -> {
                    cmdContent.append(String.format(DEL_SOME_BIODATA_CONTENT, pin, (short) 1));
                });
                return DEL_BIODATA_HEAD + cmdContent;
            }
        } else {
            // Without multi-bio data, version-12 devices delete type-1 rows in biodata, while
            // older fingerprint devices delete each pin's rows in templatev10.
            if (isSupportFP12(cmdDevice)) {
                pins.forEach(pin -> {
                    cmdContent.append(String.format(DEL_SOME_BIODATA_CONTENT, pin, (short) 1));
                });
                return DEL_BIODATA_HEAD + cmdContent;
            } else if (isSupportFP(cmdDevice)) {
                pins.forEach(pin -> {
                    cmdContent.append(String.format(DEL_ALL_TEMPLATE_CONTENT, pin));
                });
                return DEL_FPTEMPLATE_HEAD + cmdContent;
            }
        }
        return null;
    }

    /**
     * 单独删除人员人脸
     *
     * @param cmdDevice
     * @param pins
     * @return String
     */
    public static String delFaces(CmdDevice cmdDevice, Collection<String> pins) {
        if (pins == null || pins.isEmpty()) {
            return null;
        }
        StringBuffer cmdContent = new StringBuffer();
        // Follows the same rule as delFingerprints for type 2. Without multi-bio data, each pin's
        // rows are removed from facev7, which needs isSupportFace and so fails when the bio photo
        // function is on.
        if (cmdDevice.getMultiBioDataSupport() != null && !cmdDevice.getMultiBioDataSupport().isEmpty()) {
            if ("1".equals(cmdDevice.getMultiBioDataSupport((short) 2))) {
                pins.forEach(pin -> {
                    cmdContent.append(String.format(DEL_SOME_BIODATA_CONTENT, pin, (short) 2));
                });
                return DEL_BIODATA_HEAD + cmdContent;
            }
        } else {
            if (isSupportFace(cmdDevice)) {
                pins.forEach(pin -> {
                    cmdContent.append(String.format(DEL_ALL_TEMPLATE_CONTENT, pin));
                });
                return DEL_FACEV7_HEAD + cmdContent;
            }
        }
        return null;
    }

    /**
     * 单独删除人员指静脉
     *
     * @param cmdDevice
     * @param pins
     * @return String
     */
    public static String delFingerveins(CmdDevice cmdDevice, Collection<String> pins) {
        if (pins == null || pins.isEmpty()) {
            return null;
        }
        StringBuffer cmdContent = new StringBuffer();
        // Follows the same rule for type 7. Without multi-bio data, each pin's rows are removed
        // from fvtemplate.
        if (cmdDevice.getMultiBioDataSupport() != null && !cmdDevice.getMultiBioDataSupport().isEmpty()) {
            if ("1".equals(cmdDevice.getMultiBioDataSupport((short) 7))) {
                pins.forEach(pin -> {
                    cmdContent.append(String.format(DEL_SOME_BIODATA_CONTENT, pin, (short) 7));
                });
                return DEL_BIODATA_HEAD + cmdContent;
            }
        } else {
            if (isSupportFV(cmdDevice)) {
                pins.forEach(pin -> {
                    cmdContent.append(String.format(DEL_ALL_TEMPLATE_CONTENT, pin));
                });
                return DEL_FVTEMPLATE_HEAD + cmdContent;
            }
        }
        return null;
    }

    /**
     * 单独删除人员掌纹
     *
     * @param cmdDevice
     * @param pins
     * @return String
     */
    public static String delPalmveins(CmdDevice cmdDevice, Collection<String> pins) {
        if (pins == null || pins.isEmpty()) {
            return null;
        }
        // Either the type-8 flag or the palm function flag is enough. Both paths build the same
        // biodata rows with Type=8, since palm data has no legacy table.
        if ("1".equals(cmdDevice.getMultiBioDataSupport((short) 8))
                || isSupportPv(cmdDevice)) {
            StringBuffer cmdContent = new StringBuffer();
            pins.forEach(pin -> {
                cmdContent.append(String.format(DEL_SOME_BIODATA_CONTENT, pin, (short) 8));
            });
            return DEL_BIODATA_HEAD + cmdContent.toString();
        }
        return null;
    }

    /**
     * 单独删除人员可见光人脸
     *
     * @param cmdDevice
     * @param pins
     * @return String
     */
    public static String delVislightDatas(CmdDevice cmdDevice, Collection<String> pins) {
        if (pins == null || pins.isEmpty()) {
            return null;
        }
        // Only devices whose multi-bio data flags type 9 get a command; this type has no legacy
        // table.
        if ("1".equals(cmdDevice.getMultiBioDataSupport((short) 9))) {
            StringBuffer cmdContent = new StringBuffer();
            pins.forEach(pin -> {
                cmdContent.append(String.format(DEL_SOME_BIODATA_CONTENT, pin, (short) 9));
            });
            return DEL_BIODATA_HEAD + cmdContent;
        }
        return null;
    }

    /**
     * 单独删除人员可见光手掌
     *
     * @param cmdDevice
     * @param pins
     * @return String
     */
    public static String delVislightPalms(CmdDevice cmdDevice, Collection<String> pins) {
        if (pins == null || pins.isEmpty()) {
            return null;
        }
        // Only the type-10 flag decides, and there is no legacy alternative.
        if ("1".equals(cmdDevice.getMultiBioDataSupport((short) 10))) {
            StringBuffer cmdContent = new StringBuffer();
            pins.forEach(pin -> {
                cmdContent.append(String.format(DEL_SOME_BIODATA_CONTENT, pin, (short) 10));
            });
            return DEL_BIODATA_HEAD + cmdContent;
        }
        return null;
    }

    /**
     * 按类型单独删除人员生物特征模板或照片
     *
     * @param cmdDevice
     * @param pins
     * @param bioType
     * @return String
     */
    public static String delBioDataByType(CmdDevice cmdDevice, Collection<String> pins, Short bioType) {
        if (pins == null || pins.isEmpty()) {
            return null;
        }
        // The given type is written straight into each row, so bioType 10 and pin 1001 give
        // Pin=1001\tType=10. The result is null when the device does not flag that type.
        if ("1".equals(cmdDevice.getMultiBioDataSupport(bioType))) {
            StringBuffer cmdContent = new StringBuffer();
            pins.forEach(pin -> {
                cmdContent.append(String.format(DEL_SOME_BIODATA_CONTENT, pin, bioType));
            });
            return DEL_BIODATA_HEAD + cmdContent;
        }
        return null;
    }

    /**
     * 单独删除人员生物特征模板或照片
     *
     * @param cmdDevice
     * @param pins
     * @return List<String>
     */
    public static List<String> delBioDataByPin(CmdDevice cmdDevice, Collection<String> pins) {
        // Returns an empty list rather than null for null or empty pins, unlike the single-kind
        // delete methods.
        List<String> cmdList = new ArrayList<>();
        if (pins == null || pins.isEmpty()) {
            return cmdList;
        }
        // Multi-bio devices get one biodata delete with Pin-only rows, with no Type per person.
        // Other devices get one command for each kind they support, and the palm rows go to
        // biodata as Type=8.
        if (cmdDevice.getMultiBioDataSupport() != null && !cmdDevice.getMultiBioDataSupport().isEmpty()) {
            StringBuffer bioDataCmdContent = new StringBuffer();
            pins.forEach(pin -> {
                bioDataCmdContent.append(String.format(DEL_ALL_TEMPLATE_CONTENT, pin));
            });
            cmdList.add(DEL_BIODATA_HEAD + bioDataCmdContent);
        } else {
            StringBuffer fpCmdContent = new StringBuffer();
            if (isSupportFP12(cmdDevice)) {
                pins.forEach(pin -> {
                    fpCmdContent.append(String.format(DEL_SOME_BIODATA_CONTENT, pin, (short) 1));
                });
                cmdList.add(DEL_BIODATA_HEAD + fpCmdContent);
            } else if (isSupportFP(cmdDevice)) {
                pins.forEach(pin -> {
                    fpCmdContent.append(String.format(DEL_ALL_TEMPLATE_CONTENT, pin));
                });
                cmdList.add(DEL_FPTEMPLATE_HEAD + fpCmdContent);
            }
            if (isSupportFace(cmdDevice)) {
                StringBuffer faceCmdContent = new StringBuffer();
                pins.forEach(pin -> {
                    faceCmdContent.append(String.format(DEL_ALL_TEMPLATE_CONTENT, pin));
                });
                cmdList.add(DEL_FACEV7_HEAD + faceCmdContent);
            }
            if (isSupportFV(cmdDevice)) {
                StringBuffer fvCmdContent = new StringBuffer();
                pins.forEach(pin -> {
                    fvCmdContent.append(String.format(DEL_ALL_TEMPLATE_CONTENT, pin));
                });
                cmdList.add(DEL_FVTEMPLATE_HEAD + fvCmdContent);
            }
            if (isSupportPv(cmdDevice)) {
                StringBuffer pvCmdContent = new StringBuffer();
                pins.forEach(pin -> {
                    pvCmdContent.append(String.format(DEL_SOME_BIODATA_CONTENT, pin, (short) 8));
                });
                cmdList.add(DEL_BIODATA_HEAD + pvCmdContent);
            }
        }
        return cmdList;
    }

    /**
     * 删除所有指纹
     * @param cmdDevice
     */
    public static String delAllFingerprint(CmdDevice cmdDevice) {
        // A Type=1 row in biodata targets every type-1 record, and legacy devices get the * row
        // for templatev10. A multi-bio device without type 1 flagged gets null.
        if (cmdDevice.getMultiBioDataSupport() != null && !cmdDevice.getMultiBioDataSupport().isEmpty()) {
            if ("1".equals(cmdDevice.getMultiBioDataSupport((short) 1))) {
                return DEL_BIODATA_HEAD + String.format(DEL_SOME_BIODATA_CONTENT_BY_TYPE, (short) 1);
            }
        } else if (isSupportFP12(cmdDevice)) {
            return DEL_BIODATA_HEAD + String.format(DEL_SOME_BIODATA_CONTENT_BY_TYPE, (short) 1);
        } else if(isSupportFP(cmdDevice)){
            // The * row, used here without any field, targets all rows of the table. The same form
            // appears in delAllBioData.
            return DEL_FPTEMPLATE_HEAD + "*\r\n";
        }
        return null;
    }

    /**
     * 删除所有人脸
     * @param cmdDevice
     */
    public static String delAllFace(CmdDevice cmdDevice) {
        // Follows the same rule for type 2. Legacy face devices get the * row for facev7.
        if (cmdDevice.getMultiBioDataSupport() != null && !cmdDevice.getMultiBioDataSupport().isEmpty()) {
            if ("1".equals(cmdDevice.getMultiBioDataSupport((short) 2))) {
                return DEL_BIODATA_HEAD + String.format(DEL_SOME_BIODATA_CONTENT_BY_TYPE, (short) 2);
            }
        } else if (isSupportFace(cmdDevice)) {
            return DEL_FACEV7_HEAD + "*\r\n";
        }
        return null;
    }

    /**
     * 删除所有指静脉
     * @param cmdDevice
     */
    public static String delAllFingervein(CmdDevice cmdDevice) {
        // Follows the same rule for type 7. Legacy vein devices get the * row for fvtemplate.
        if (cmdDevice.getMultiBioDataSupport() != null && !cmdDevice.getMultiBioDataSupport().isEmpty()) {
            if ("1".equals(cmdDevice.getMultiBioDataSupport((short) 7))) {
                return DEL_BIODATA_HEAD + String.format(DEL_SOME_BIODATA_CONTENT_BY_TYPE, (short) 7);
            }
        } else if (isSupportFV(cmdDevice)) {
            return DEL_FVTEMPLATE_HEAD + "*\r\n";
        }
        return null;
    }

    /**
     * 删除所有掌纹
     * @param cmdDevice
     */
    public static String delAllPalm(CmdDevice cmdDevice) {
        // Unlike delPalmveins, a device with only the palm function flag and no multi-bio data
        // gets null here.
        if (cmdDevice.getMultiBioDataSupport() != null && !cmdDevice.getMultiBioDataSupport().isEmpty() &&
            "1".equals(cmdDevice.getMultiBioDataSupport((short) 8))) {
            return DEL_BIODATA_HEAD + String.format(DEL_SOME_BIODATA_CONTENT_BY_TYPE, (short) 8);
        }
        return null;
    }

    /**
     * 删除所有可见光人脸模板
     * @param cmdDevice
     */
    public static String delAllVislightData(CmdDevice cmdDevice) {
        // Only multi-bio devices with type 9 flagged get the Type=9 delete.
        if (cmdDevice.getMultiBioDataSupport() != null && !cmdDevice.getMultiBioDataSupport().isEmpty() &&
            "1".equals(cmdDevice.getMultiBioDataSupport((short) 9))) {
            return DEL_BIODATA_HEAD + String.format(DEL_SOME_BIODATA_CONTENT_BY_TYPE, (short) 9);
        }
        return null;
    }

    /**
     * 删除所有可见光手掌模板
     * @param cmdDevice
     */
    public static String delAllVislightPalm(CmdDevice cmdDevice) {
        // Depends only on the type-10 flag.
        if ("1".equals(cmdDevice.getMultiBioDataSupport((short) 10))) {
            return DEL_BIODATA_HEAD + String.format(DEL_SOME_BIODATA_CONTENT_BY_TYPE, (short) 10);
        }
        return null;
    }

    /**
     * 删除所有生物模板或照片
     * @param cmdDevice
     */
    public static List<String> delAllBioData(CmdDevice cmdDevice) {
        List<String> cmdList = new ArrayList<>();
        // Multi-bio devices clear the whole biodata table with one * row. Other devices get one
        // command per supported kind, in the order templatev10 or biodata Type=1, facev7,
        // fvtemplate, biodata Type=8, and may get an empty list.
        if(cmdDevice.getMultiBioDataSupport() != null && !cmdDevice.getMultiBioDataSupport().isEmpty()) {
            cmdList.add(DEL_BIODATA_HEAD + "*\r\n");
        } else {
            if (isSupportFP12(cmdDevice)) {
                cmdList.add(DEL_BIODATA_HEAD + String.format(DEL_SOME_BIODATA_CONTENT_BY_TYPE, (short) 1));
            } else if (isSupportFP(cmdDevice)) {
                cmdList.add(DEL_FPTEMPLATE_HEAD + "*\r\n");
            }
            if (isSupportFace(cmdDevice)) {
                cmdList.add(DEL_FACEV7_HEAD + "*\r\n");
            }
            if (isSupportFV(cmdDevice)) {
                cmdList.add(DEL_FVTEMPLATE_HEAD + "*\r\n");
            }
            if (isSupportPv(cmdDevice)) {
                cmdList.add(DEL_BIODATA_HEAD + String.format(DEL_SOME_BIODATA_CONTENT_BY_TYPE, (short) 8));
            }
        }
        return cmdList;
    }

    /**
     * 查询支持掌纹
     */
    public static boolean isSupportPv(CmdDevice cmdDevice) {
        // Public, unlike the other capability checks. Only the exact string 1 counts, so null
        // means unsupported.
        return "1".equals(cmdDevice.getPvFunOn());
    }

    /**
     * 查询支持可见光
     */
    private static boolean isSupportVisilight(CmdDevice cmdDevice) {
        // Only the exact string 1 counts. setBioTemplate uses this to keep facev7 uploads off
        // visible-light devices.
        return "1".equals(cmdDevice.getVisilightFun());
    }

    /**
     * 查询支持指纹
     */
    private static Boolean isSupportFP(CmdDevice cmdDevice) {
        // fingerFunOn decides whenever it is present. Only when it is null does isOnlyRFMachine
        // apply, with 0 meaning supported, and both null gives false. The Boolean is built from a
        // primitive, so callers that unbox it never see null.
        boolean isSupportFP = false;
        if (cmdDevice.getFingerFunOn() != null) {
            isSupportFP = "1".equals(cmdDevice.getFingerFunOn());
        } else if (Objects.nonNull(cmdDevice.getIsOnlyRFMachine())) {
            isSupportFP = "0".equals(cmdDevice.getIsOnlyRFMachine());
        }
        return isSupportFP;
    }

    /**
     * 查询支持12版指纹
     */
    private static boolean isSupportFP12(CmdDevice cmdDevice) {
        // Requires fingerFunOn itself to be 1, so a device counted as fingerprint-capable only
        // through isOnlyRFMachine never takes the version-12 path. The version must be the exact
        // string 12.
        return "1".equals(cmdDevice.getFingerFunOn()) && "12".equals(cmdDevice.getzKFPVersion());
    }

    /**
     * 查询支持指静脉
     */
    private static Boolean isSupportFV(CmdDevice cmdDevice) {
        // Only the exact string 1 in fvFunOn counts as vein support.
        return "1".equals(cmdDevice.getFvFunOn());
    }

    /**
     * 查询支持人脸
     */
    private static Boolean isSupportFace(CmdDevice cmdDevice) {
        // A device with the bio photo function on is treated as having no face support even when
        // faceFunOn is 1, so it takes none of the facev7 paths.
        return !"1".equals(cmdDevice.getBioPhotoFunOn()) && "1".equals(cmdDevice.getFaceFunOn());
    }

    /**
     * 查询所有指纹
     * @param cmdDevice
     */
    public static String getAllFingerprint(CmdDevice cmdDevice) {
        // Queries take the form DATA QUERY tablename=T,fielddesc=*,filter=F. The biodata form
        // filters on Type=1, giving DATA QUERY tablename=biodata,fielddesc=*,filter=Type=1, while
        // the templatev10 query uses * as its filter.
        if (cmdDevice.getMultiBioDataSupport() != null && !cmdDevice.getMultiBioDataSupport().isEmpty()) {
            if ("1".equals(cmdDevice.getMultiBioDataSupport((short) 1))) {
                return String.format("DATA QUERY tablename=%s,fielddesc=%s,filter=%s\r\n", BIODATA, "*", "Type=1");
            }
        } else if (isSupportFP12(cmdDevice)) {
            return String.format("DATA QUERY tablename=%s,fielddesc=%s,filter=%s\r\n", BIODATA, "*", "Type=1");
        } else if(isSupportFP(cmdDevice)){
            return String.format("DATA QUERY tablename=%s,fielddesc=%s,filter=%s\r\n", TEMPLATEV10, "*", "*");
        }
        return null;
    }

    /**
     * 查询所有人脸
     * @param cmdDevice
     */
    public static String getAllFace(CmdDevice cmdDevice) {
        // Uses biodata with Type=2 on multi-bio devices flagged for type 2, and facev7 with no
        // filter on legacy face devices.
        if (cmdDevice.getMultiBioDataSupport() != null && !cmdDevice.getMultiBioDataSupport().isEmpty()) {
            if ("1".equals(cmdDevice.getMultiBioDataSupport((short) 2))) {
                return String.format("DATA QUERY tablename=%s,fielddesc=%s,filter=%s\r\n", BIODATA, "*", "Type=2");
            }
        } else if (isSupportFace(cmdDevice)) {
            return String.format("DATA QUERY tablename=%s,fielddesc=%s,filter=%s\r\n", FACEV7, "*", "*");
        }
        return null;
    }

    /**
     * 查询所有指静脉
     * @param cmdDevice
     */
    public static String getAllFingervein(CmdDevice cmdDevice) {
        // Checks only the vein function flag, with no multi-bio branch, so any device with fvFunOn
        // 1 gets the fvtemplate query.
        if (isSupportFV(cmdDevice)) {
            return String.format("DATA QUERY tablename=%s,fielddesc=%s,filter=%s\r\n", FVTEMPLATE, "*", "*");
        }
        return null;
    }

    /**
     * 查询所有掌纹
     * @param cmdDevice
     */
    public static String getAllPalm(CmdDevice cmdDevice) {
        // Both paths query biodata with Type=8. Multi-bio devices need the type-8 flag, and others
        // need the palm function flag.
        if (cmdDevice.getMultiBioDataSupport() != null && !cmdDevice.getMultiBioDataSupport().isEmpty()) {
            if ("1".equals(cmdDevice.getMultiBioDataSupport((short) 8))) {
                return String.format("DATA QUERY tablename=%s,fielddesc=%s,filter=%s\r\n", BIODATA, "*", "Type=8");
            }
        } else if (isSupportPv(cmdDevice)) {
            return String.format("DATA QUERY tablename=%s,fielddesc=%s,filter=%s\r\n", BIODATA, "*", "Type=8");
        }
        return null;
    }

    /**
     * 查询所有可见光人脸
     * @param cmdDevice
     */
    public static String getAllVislightFace(CmdDevice cmdDevice) {
        // Only multi-bio devices with type 9 flagged get a query.
        if (cmdDevice.getMultiBioDataSupport() != null && !cmdDevice.getMultiBioDataSupport().isEmpty()) {
            if ("1".equals(cmdDevice.getMultiBioDataSupport((short) 9))) {
                return String.format("DATA QUERY tablename=%s,fielddesc=%s,filter=%s\r\n", BIODATA, "*", "Type=9");
            }
        }
        return null;
    }

    /**
     * 查询所有数据
     *
     * @param bioType
     */
    public static String getAllBioDataByType(CmdDevice cmdDevice, Short bioType) {
        // The type is concatenated into the filter, so bioType 9 gives filter=Type=9. Null is
        // returned unless the map is non-empty and flags that type.
        if (cmdDevice.getMultiBioDataSupport() != null && !cmdDevice.getMultiBioDataSupport().isEmpty() &&
                "1".equals(cmdDevice.getMultiBioDataSupport(bioType))) {
            return String.format("DATA QUERY tablename=%s,fielddesc=%s,filter=%s\r\n", BIODATA, "*", "Type=" + bioType);
        }
        return null;
    }

    /**
     * 查询指纹数量
     * @param cmdDevice
     */
    public static String getFingerprintCount(CmdDevice cmdDevice) {
        // Count commands keep a trailing space after the table and filter, so the biodata form is
        // DATA COUNT biodata Type=1 followed by a space. The legacy form names only templatev10,
        // with no filter.
        if (cmdDevice.getMultiBioDataSupport() != null && !cmdDevice.getMultiBioDataSupport().isEmpty()) {
            if ("1".equals(cmdDevice.getMultiBioDataSupport((short) 1))) {
                return String.format("DATA COUNT %s ", BIODATA + " Type=1");
            }
        } else if (isSupportFP12(cmdDevice)) {
            return String.format("DATA COUNT %s ", BIODATA + " Type=1");
        } else if(isSupportFP(cmdDevice)){
            return String.format("DATA COUNT %s ", TEMPLATEV10);
        }
        return null;
    }

    /**
     * 查询人脸数量
     * @param cmdDevice
     */
    public static String getFaceCount(CmdDevice cmdDevice) {
        // Follows the fingerprint pattern for type 2, with facev7 counted on legacy face devices.
        if (cmdDevice.getMultiBioDataSupport() != null && !cmdDevice.getMultiBioDataSupport().isEmpty()) {
            if ("1".equals(cmdDevice.getMultiBioDataSupport((short) 2))) {
                return String.format("DATA COUNT %s ", BIODATA + " Type=2");
            }
        } else if (isSupportFace(cmdDevice)) {
            return String.format("DATA COUNT %s ", FACEV7);
        }
        return null;
    }

    /**
     * 查询指静脉数量
     * @param cmdDevice
     */
    public static String getFingerveinCount(CmdDevice cmdDevice) {
        // Follows the same pattern for type 7, with fvtemplate counted on legacy vein devices.
        if (cmdDevice.getMultiBioDataSupport() != null && !cmdDevice.getMultiBioDataSupport().isEmpty()) {
            if ("1".equals(cmdDevice.getMultiBioDataSupport((short) 7))) {
                return String.format("DATA COUNT %s ", BIODATA + " Type=7");
            }
        } else if (isSupportFV(cmdDevice)) {
            return String.format("DATA COUNT %s ", FVTEMPLATE);
        }
        return null;
    }

    /**
     * 查询掌纹数量
     * @param cmdDevice
     */
    public static String getPalmCount(CmdDevice cmdDevice) {
        // Both paths count biodata Type=8, since palm data has no legacy table.
        if (cmdDevice.getMultiBioDataSupport() != null && !cmdDevice.getMultiBioDataSupport().isEmpty()) {
            if ("1".equals(cmdDevice.getMultiBioDataSupport((short) 8))) {
                return String.format("DATA COUNT %s ", BIODATA + " Type=8");
            }
        } else if (isSupportPv(cmdDevice)) {
            return String.format("DATA COUNT %s ", BIODATA + " Type=8");
        }
        return null;
    }

    /**
     * 查询可见光人脸数量
     * @param cmdDevice
     */
    public static String getVislightFaceCount(CmdDevice cmdDevice) {
        // Only multi-bio devices with type 9 flagged get a count.
        if (cmdDevice.getMultiBioDataSupport() != null && !cmdDevice.getMultiBioDataSupport().isEmpty()) {
            if ("1".equals(cmdDevice.getMultiBioDataSupport((short) 9))) {
                return String.format("DATA COUNT %s ", BIODATA + " Type=9");
            }
        }
        return null;
    }

    /**
     * 查询数量
     *
     */
    public static String getBioDataCountByType(CmdDevice cmdDevice, Short type) {
        // Checks only the flag for the given type and writes that type into the head, so type 10
        // gives DATA COUNT biodata Type=10 followed by a space.
        if ("1".equals(cmdDevice.getMultiBioDataSupport(type))) {
            return String.format("DATA COUNT %s ", BIODATA + " Type=" + type);
        }
        return null;
    }
}
