/*
 * Reads and writes license data in a properties file, storing each value under a fixed short key
 * after passing it through EncrypAESUtil, and decoding it again on read. Each write loads the
 * whole file through getLicFileProperties, sets one key and rewrites the whole file through
 * saveLicFile, so other keys survive. Company, card and module values are stored as fastjson JSON
 * before encoding. DNS, flag and date values arrive encrypted under LIC_ENCRYPT_KEY and are
 * decrypted with decrypt before they are encoded. The two key readers build their AES arguments
 * from an MD5 of the stored license id, so that id must already be written.
 */
package com.quanetia.zkbiosecurity.guard.license.util;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.guard.foldex.helper.MD5Helper;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.EncrypAESUtil;
import com.quanetia.zkbiosecurity.guard.foldex.utils.FoldexUtil;
import com.quanetia.zkbiosecurity.guard.license.bean.LicCompany;
import com.quanetia.zkbiosecurity.guard.license.bean.LicInfo;
import com.quanetia.zkbiosecurity.guard.license.bean.LicModule;
import com.quanetia.zkbiosecurity.guard.license.bean.LicUidCard;
import com.quanetia.zkbiosecurity.guard.license.bean.Module;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.util.Assert;

public class LicFileHelper {

    private static Logger logger = LoggerFactory.getLogger(LicFileHelper.class);

    /**
     * Relative to the application root; getLicPath joins the two.
     */
    public static final String LIC_PATH = "/license/biosecurity.lic";
    /**
     * Property names inside the license file; each value stored under them is encoded.
     */
    public static final String LIC_COMPANY = "lic_c";
    public static final String LIC_LICENSE = "lic_l";
    public static final String LIC_ID = "lic_id";
    public static final String LIC_UIDCARD = "lic_U";
    public static final String LIC_PRIVATE_KEY = "lic_prk";
    public static final String LIC_PUBLIC_KEY = "lic_puk";
    public static final String LIC_DNS = "lic_dns";
    public static final String LIC_FLAG = "lic_F";
    /**
     * Passed as the secret key to decrypt by the DNS, flag and date writers; its bytes become the
     * AES key, so their length must be a valid AES key length.
     */
    public static final String LIC_ENCRYPT_KEY = "CHANGE_ME_KEY_16";

    /**
     * Separate file used by the distributor methods; it holds only an id and a company.
     */
    public static final String DISTRIBUTOR_LIC_PATH = "/license/licdistributor.lic";

    /**
     * Property name for the value written by writeLicActiveDateTime.
     */
    public static final String LIC_ACT_DT = "lic_act_dt";
    /**
     * Property name for the value written by writeLicMteDateTime.
     */
    public static final String LIC_MA_ED = "lic_ma_ed";


    /**
     * 更新模块
     *
     * @param licPath
     * @param modules
     */
    public static void updateModules(String licPath, List<LicModule> modules) {
        // A matching stored module is overwritten in place and an unmatched one is appended; the
        // merged list is then written back in one step.
        Assert.notNull(modules);
        // Mutable copy of the stored list; a missing file or key gives an empty list, so every
        // incoming module is appended.
        List<LicModule> modulesOld = new CopyOnWriteArrayList(readLicModules(licPath));

        for (LicModule module : modules) {
            // Modules with a blank id or license number are dropped and never stored.
            if (StringUtils.isBlank(module.getId()) || StringUtils.isBlank(module.getLicenseNumber())) {
                continue;
            }

            LicModule moduleOld = null;
            for (int i = 0; i < modulesOld.size(); i++) {
                // Pull and C3 access modules replace each other
                if ((module.getId().equals(Module.MODULE_ACC_PULL.getId() + "")
                        || module.getId().equals(Module.MODULE_ACC_C3.getId() + "")
                ) && (modulesOld.get(i).getId().equals(Module.MODULE_ACC_PULL.getId() + "")
                        || modulesOld.get(i).getId().equals(Module.MODULE_ACC_C3.getId() + "")
                )) {
                    // Removing the stored pull or C3 entry leaves moduleOld null, so the incoming
                    // module is appended in its place: stored [C3] with incoming pull becomes
                    // [pull]. This test runs before the id match, so even a same-id pull entry is
                    // removed and re-appended rather than updated.
                    modulesOld.remove(i);
                    break;
                }
                if (modulesOld.get(i).getId().equals(module.getId())) {
                    moduleOld = modulesOld.get(i);
                    break;
                }
            }

            if (moduleOld == null) {
                modulesOld.add(module);
            } else {
                // Spring copies every readable property, null values included, so a field left
                // null on the incoming module clears the stored one.
                BeanUtils.copyProperties(module, moduleOld);
            }
        }

        writeLicModules(licPath, modulesOld);
    }

    /**
     * readLicPrivateKey and readLicPublicKey derive their decryption arguments from the id stored
     * here. Any failure, assertion failures included, reaches the caller wrapped in a
     * RuntimeException.
     */
    public static void writeLicId(String licPath, String id) {
        try {
            Assert.hasText(licPath);
            Assert.notNull(id);
            Properties p = getLicFileProperties(licPath);
            p.setProperty(LIC_ID, encode(id));
            saveLicFile(p, licPath);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns "" when the key is absent, including when the file does not exist; otherwise the
     * decoded value, trimmed.
     */
    public static String readLicId(String licPath) {
        try {
            Properties p = getLicFileProperties(licPath);
            if (!p.containsKey(LIC_ID)) {
                return "";
            }
            String id = decode(p.getProperty(LIC_ID));

            return StringUtils.trimToEmpty(id);

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same lookup on an uploaded license stream, which is closed here after loading. A load
     * failure becomes ZKBusinessException, while a decode failure becomes RuntimeException.
     */
    public static String readLicId(InputStream upload) {
        Properties p = new Properties();
        try {
            InputStream ins = upload;
            p.load(ins);
            ins.close();
        } catch (Exception e) {
            logger.error("", e);
            throw new ZKBusinessException("load lic file error");
        }

        try {
            if (!p.containsKey(LIC_ID)) {
                return "";
            }
            String id = decode(p.getProperty(LIC_ID));

            return StringUtils.trimToEmpty(id);

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 写公司
     */
    public static void writeLicCompany(String licPath, LicCompany company) {
        try {
            Assert.hasText(licPath);
            Assert.notNull(company);
            // Stored as JSON so readLicCompany can parse it back into LicCompany.
            String jsonComapny = JSONObject.toJSONString(company);
            Properties p = getLicFileProperties(licPath);
            p.setProperty(LIC_COMPANY, encode(jsonComapny));
            saveLicFile(p, licPath);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Unlike the other writers, the card object itself is not asserted non-null.
     */
    public static void writeLicUidCard(String licPath, LicUidCard uidcard) {
        try {
            Assert.hasText(licPath);
            String jsonuidcard = JSONObject.toJSONString(uidcard);
            Properties p = getLicFileProperties(licPath);
            p.setProperty(LIC_UIDCARD, encode(jsonuidcard));
            saveLicFile(p, licPath);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * 读公司
     */
    public static LicCompany readLicCompany(String licPath) {
        // Returns null when the key is missing or blank.
        try {
            Properties p = getLicFileProperties(licPath);
            String companyStr = p.getProperty(LIC_COMPANY);
            if (StringUtils.isBlank(companyStr)) {
                return null;
            }

            return (LicCompany) JSONObject.parseObject(decode(companyStr), LicCompany.class);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A null stream returns null before anything is read. A load failure throws
     * ZKBusinessException inside the outer try, so the caller receives it wrapped in a
     * RuntimeException.
     */
    public static LicCompany readLicCompany(InputStream upload) {
        try {
            Properties p = new Properties();

            if (upload == null) {
                return null;
            }
            try {
                InputStream ins = upload;
                p.load(ins);
                ins.close();
            } catch (Exception e) {
                logger.error("", e);
                throw new ZKBusinessException("load lic file error");
            }

            String companyStr = p.getProperty(LIC_COMPANY);
            if (StringUtils.isBlank(companyStr)) {
                return null;
            }

            return (LicCompany) JSONObject.parseObject(decode(companyStr), LicCompany.class);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static LicUidCard readLicUidCard(String licPath) {
        try {
            Properties p = getLicFileProperties(licPath);
            String uidcard = p.getProperty(LIC_UIDCARD);
            if (StringUtils.isBlank(uidcard)) {
                return null;
            }
            return (LicUidCard) JSONObject.parseObject(decode(uidcard), LicUidCard.class);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 写License
     */
    public static void writeLicModules(String licPath, List<LicModule> modules) {
        // No try wrapper here, so assertion and save failures reach the caller unwrapped.
        Assert.hasText(licPath);
        Assert.notNull(modules);
        // The whole list is serialized as one JSON array and encoded as a single value.
        String jsonModules = encode(JSONObject.toJSONString(modules));
        Properties p = getLicFileProperties(licPath);
        p.setProperty(LIC_LICENSE, jsonModules);
        saveLicFile(p, licPath);
    }

    /**
     * 读License
     */
    public static List<LicModule> readLicModules(String licPath) {
        // Returns an empty ArrayList when the key is missing or blank; updateModules builds its
        // merge on this result.
        Properties p = getLicFileProperties(licPath);
        String modulesStr = p.getProperty(LIC_LICENSE);
        if (!StringUtils.isBlank(modulesStr)) {
            modulesStr = decode(modulesStr);
            return JSONObject.parseArray(modulesStr, LicModule.class);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Stream variant; the stream is closed after loading and load failures become
     * ZKBusinessException.
     */
    public static List<LicModule> readLicModules(InputStream upload) {
        Properties p = new Properties();
        try {
            InputStream ins = upload;
            p.load(ins);
            ins.close();
        } catch (Exception e) {
            logger.error("", e);
            throw new ZKBusinessException("load lic file error");
        }

        String modulesStr = p.getProperty(LIC_LICENSE);
        if (!StringUtils.isBlank(modulesStr)) {
            modulesStr = decode(modulesStr);
            return JSONObject.parseArray(modulesStr, LicModule.class);
        } else {
            return new ArrayList<>();
        }

    }

    /**
     * Removes only the main license file; it does nothing when the file is absent.
     */
    synchronized public static void deleteLicFile() {
        String path = getLicPath();
        File licFile = new File(path);
        if (licFile.exists()) {
            licFile.delete();
        }
    }

    /**
     * 删除License与 Company
     */
    synchronized public static void cleanLicCompanyAndLicense() {
        // Drops company, module list and id but keeps every other key, such as keys, DNS, flag and
        // dates, then rewrites the file; saving creates the file if it did not exist.
        String path = getLicPath();
        Properties ps = getLicFileProperties(path);
        if (ps != null && ps.containsKey(LIC_COMPANY)) {
            ps.remove(LIC_COMPANY);
        }
        if (ps != null && ps.containsKey(LIC_LICENSE)) {
            ps.remove(LIC_LICENSE);
        }
        if (ps != null && ps.containsKey(LIC_ID)) {
            ps.remove(LIC_ID);
        }
        saveLicFile(ps, path);
    }

    /**
     * A missing file yields empty Properties rather than an error, so readers fall back to their
     * "not present" results.
     */
    synchronized private static Properties getLicFileProperties(String licPath) {

        Properties prop = new Properties();
        File licFile = new File(licPath);
        if (licFile.exists()) {
            try {
                InputStream ins = new FileInputStream(new File(licPath));
                prop.load(ins);
                ins.close();
            } catch (Exception e) {
                logger.error("", e);
                throw new ZKBusinessException("load lic file error");
            }
        }
        return prop;
    }

    /**
     * Creates the file first if needed, which requires its parent directory to exist. store
     * rewrites every key along with a comment header, and any failure becomes ZKBusinessException.
     */
    synchronized private static void saveLicFile(Properties prop, String licPath) {
        try {
            File licFile = new File(licPath);
            if (!licFile.exists()) {
                licFile.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(licFile);
            prop.store(out, "lic file");
            out.close();
        } catch (Exception e) {
            logger.error("", e);
            throw new ZKBusinessException("save lic file error");
        }
    }

    /**
     * 写授权文件私钥
     *
     * @param licPath
     * @param licPrivateKey
     */
    public static void writeLicPrivateKey(String licPath, String licPrivateKey) {
        try {
            Assert.hasText(licPath);
            Assert.notNull(licPrivateKey);
            Properties p = getLicFileProperties(licPath);

            p.setProperty(LIC_PRIVATE_KEY, encode(licPrivateKey));
            saveLicFile(p, licPath);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 读授权文件私钥
     *
     * @param licPath
     * @param decrypt 是否解密（AES）
     * @return
     */
    public static String readLicPrivateKey(String licPath, boolean decrypt) {
        // With decrypt false, or when the stored value is blank, returns the decoded value
        // trimmed; "" when the key is absent.
        try {
            Properties p = getLicFileProperties(licPath);
            if (!p.containsKey(LIC_PRIVATE_KEY)) {
                return "";
            }
            String enPriKey = decode(p.getProperty(LIC_PRIVATE_KEY));

            if (decrypt && StringUtils.isNotBlank(enPriKey)) {
                // The hash of the stored license id supplies both arguments, the whole string and
                // its characters at indexes 8 to 23, so the hash must be at least 24 characters
                // long.
                String licenseId = MD5Helper.encrypt32(StringUtils.trimToNull(readLicId(licPath)));
                return FoldexUtil.decryptAESB64(licenseId, licenseId.substring(8, 24), enPriKey);
            } else {
                return StringUtils.trimToEmpty(enPriKey);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * 写授权文件公钥
     *
     * @param licPath
     * @param licPublicKey
     */
    public static void writeLicPublicKey(String licPath, String licPublicKey) {
        try {
            Assert.hasText(licPath);
            Assert.notNull(licPublicKey);
            Properties p = getLicFileProperties(licPath);

            p.setProperty(LIC_PUBLIC_KEY, encode(licPublicKey));
            saveLicFile(p, licPath);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 读授权文件公钥
     *
     * @param licPath
     * @param decrypt 是否解密（AES）
     * @return
     */
    public static String readLicPublicKey(String licPath, boolean decrypt) {
        // Same steps as readLicPrivateKey, applied to the public-key entry.
        try {
            Properties p = getLicFileProperties(licPath);
            if (!p.containsKey(LIC_PUBLIC_KEY)) {
                return "";
            }
            String enPubKey = decode(p.getProperty(LIC_PUBLIC_KEY));
            if (decrypt && StringUtils.isNotBlank(enPubKey)) {
                String licenseId = MD5Helper.encrypt32(StringUtils.trimToNull(readLicId(licPath)));
                return FoldexUtil.decryptAESB64(licenseId, licenseId.substring(8, 24), enPubKey);
            } else {
                return StringUtils.trimToEmpty(enPubKey);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Writes only id and company; a null id is stored as an encoded empty string.
     */
    public static void writeLicDistributor(String licPath, LicInfo licInfo) {
        try {
            Assert.hasText(licPath);
            Assert.notNull(licInfo);

            Properties p = getLicFileProperties(licPath);
            p.setProperty(LIC_ID, encode(StringUtils.trimToEmpty(licInfo.getId())));

            String jsonComapny = JSONObject.toJSONString(licInfo.getCompany());
            p.setProperty(LIC_COMPANY, encode(jsonComapny));
            saveLicFile(p, licPath);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns null unless both id and company keys are present; the company stays null when its
     * stored value is blank.
     */
    public static LicInfo readLicDistributor(String licPath) {
        try {
            Assert.hasText(licPath);

            Properties p = getLicFileProperties(licPath);
            LicInfo licInfo = null;
            if (p.containsKey(LIC_ID) && p.containsKey(LIC_COMPANY)) {
                licInfo = new LicInfo();
                String id = decode(p.getProperty(LIC_ID));
                licInfo.setId(id);

                String companyStr = p.getProperty(LIC_COMPANY);
                if (!StringUtils.isBlank(companyStr)) {
                    LicCompany company = JSONObject.parseObject(decode(companyStr), LicCompany.class);
                    licInfo.setCompany(company);
                }
            }

            return licInfo;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first call creates the distributor file. Later calls only check the stored id and never
     * rewrite: stored A with A passes, stored A with B throws. Every failure is rethrown as
     * ZKBusinessException.
     */
    public static void initDistributorLic(LicInfo licInfo) {

        try {
            Assert.notNull(licInfo);
            Assert.hasText(licInfo.getId());
            Assert.notNull(licInfo.getCompany());

            File licFile = new File(getLicDistributorPath());
            if (!licFile.exists()) {
                writeLicDistributor(LicFileHelper.getLicDistributorPath(), licInfo);
            } else {
                LicInfo old = LicFileHelper.readLicDistributor(LicFileHelper.getLicDistributorPath());
                Assert.hasText(old.getId());
                if (!old.getId().equals(licInfo.getId())) {
                    throw new ZKBusinessException();
                }
            }
        } catch (Exception e) {
            throw new ZKBusinessException(e);
        }
    }


    /**
     * ClassUtil.getRootPath is joined directly with the leading-slash relative path.
     */
    public static String getLicPath() {
        return ClassUtil.getRootPath() + LIC_PATH;
    }

    public static String getLicDistributorPath() {
        return ClassUtil.getRootPath() + DISTRIBUTOR_LIC_PATH;
    }

    /**
     * Every value stored in the file goes through this, and decode reverses it on read.
     */
    private static String encode(String s) {
        String encodeStr = EncrypAESUtil.encrytToString(s);
        return encodeStr;
    }

    private static String decode(String s) {
        String decodeStr = EncrypAESUtil.decryptToString(s);
        return decodeStr;
    }


    /**
     * 写DNS
     */
    public static void writeLicDns(String licPath, String dns) {
        try {
            Assert.hasText(licPath);
            // Input is expected as Base64 AES ciphertext; because decrypt returns its input
            // unchanged on failure, plain text is stored as given. Blank input stores an encoded
            // empty string.
            dns = StringUtils.isBlank(dns) ? "" : decrypt(dns, LIC_ENCRYPT_KEY);
            Properties p = getLicFileProperties(licPath);
            p.setProperty(LIC_DNS, encode(dns));
            saveLicFile(p, licPath);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns "" when the key is absent, otherwise the decoded value trimmed.
     */
    public static String readLicDns(String licPath) {
        try {
            Properties p = getLicFileProperties(licPath);
            if (!p.containsKey(LIC_DNS)) {
                return "";
            }
            String id = decode(p.getProperty(LIC_DNS));

            return StringUtils.trimToEmpty(id);

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 写flag
     */
    public static void writeLicFlag(String licPath, String flag) {
        try {
            Assert.hasText(licPath);
            // Same handling as writeLicDns; LicResetUtil.getLicResetFlag reads this value back
            // through readLicFlag.
            flag = StringUtils.isBlank(flag) ? "" : decrypt(flag, LIC_ENCRYPT_KEY);
            Properties p = getLicFileProperties(licPath);
            p.setProperty(LIC_FLAG, encode(flag));
            saveLicFile(p, licPath);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String readLicFlag(String licPath) {
        try {
            Properties p = getLicFileProperties(licPath);
            if (!p.containsKey(LIC_FLAG)) {
                return "";
            }
            String id = decode(p.getProperty(LIC_FLAG));
            return StringUtils.trimToEmpty(id);

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Blank input is returned unchanged. Any failure, whether bad Base64, a wrong key or bad
     * padding, also returns the input unchanged instead of throwing, so callers cannot tell
     * failure from success.
     */
    public static String decrypt(String source, String secretKey) {
        try {
            if (StringUtils.isBlank(source)) {
                return source;
            }
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");//算法/模式/补码方式
            // getBytes uses the platform default charset for the key bytes.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secretKey.getBytes(), "AES"));
            byte[] encrypted = Base64.decodeBase64(source);
            return new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return source;
        }
    }


    /**
     * Reverse of decrypt: decrypting the Base64 output with the same key restores the source.
     * Blank input and any failure return the source unchanged.
     */
    public static String encrypt(String source, String secretKey) {
        try {
            if (StringUtils.isBlank(source)) {
                return source;
            }
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");//算法/模式/补码方式
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(secretKey.getBytes(), "AES"));

            return Base64.encodeBase64String(cipher.doFinal(source.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return source;
        }
    }


    /**
     * Returns "" when the key is absent, otherwise the decoded value trimmed.
     */
    public static String readLicActiveDateTime(String licPath) {
        try {

            Properties p = getLicFileProperties(licPath);
            if (!p.containsKey(LIC_ACT_DT)) {
                return "";
            }
            String time = decode(p.getProperty(LIC_ACT_DT));
            return StringUtils.trimToEmpty(time);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void writeLicActiveDateTime(String licPath, String activeDateTime) {
        try {
            Assert.hasText(licPath);
            // Blank input, or a decryption result that is blank, leaves the file untouched, so an
            // existing activation value is kept.
            activeDateTime = StringUtils.isBlank(activeDateTime) ? "" : decrypt(activeDateTime, LIC_ENCRYPT_KEY);
            if (StringUtils.isNotBlank(activeDateTime)) {
                Properties p = getLicFileProperties(licPath);
                p.setProperty(LIC_ACT_DT, encode(activeDateTime));
                saveLicFile(p, licPath);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Returns "" when the key is absent, otherwise the decoded value trimmed.
     */
    public static String readLicMteDateTime(String licPath) {
        try {

            Properties p = getLicFileProperties(licPath);
            if (!p.containsKey(LIC_MA_ED)) {
                return "";
            }
            String time = decode(p.getProperty(LIC_MA_ED));
            return StringUtils.trimToEmpty(time);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void writeLicMteDateTime(String licPath, String mteDateTime) {
        try {
            Assert.hasText(licPath);
            // As with the activation date, a blank result skips the write and keeps the stored
            // value.
            mteDateTime = StringUtils.isBlank(mteDateTime) ? "" : decrypt(mteDateTime, LIC_ENCRYPT_KEY);
            if (StringUtils.isNotBlank(mteDateTime)) {
                Properties p = getLicFileProperties(licPath);
                p.setProperty(LIC_MA_ED, encode(mteDateTime));
                saveLicFile(p, licPath);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
