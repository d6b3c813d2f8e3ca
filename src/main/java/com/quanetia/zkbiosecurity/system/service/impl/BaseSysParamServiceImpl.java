/*
 * Stores named system parameters one row per name, and holds the cryptography tied to some of
 * them. Every read passes through getValue, which prefers the long column, so callers see one
 * value whatever its length. Module methods select parameters by a plain name prefix. QR code
 * content is encrypted either with AES, using the base64 key in qrcode.publicKey, or with ECIES,
 * using P-256 keys kept in qrcode.ECIES256PublicKey and qrcode.ECIES256PrivateKey;
 * qrcode.algorithm chooses between them. aesEncrypt and aesDecrypt derive a separate key for each
 * parameter name from the configured system.aes.key. Face verification settings are pushed to
 * every BaseSysParam4OtherService bean.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.system.constants.BaseDataConstants;
import com.quanetia.zkbiosecurity.system.dao.BaseSysParamDao;
import com.quanetia.zkbiosecurity.system.model.BaseSysParam;
import com.quanetia.zkbiosecurity.system.service.BaseSysParam4OtherService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;
import com.quanetia.zkbiosecurity.system.vo.SystemFaceVerifyParamItem;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Security;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 系统参数：每个参数名对应一行，长于PARAM_VALUE的值存入PARAM_LONG_VALUE
 */
@Service
@Transactional
public class BaseSysParamServiceImpl implements BaseSysParamService {

    /** PARAM_VALUE的长度 */
    private static final int VALUE_LENGTH = 300;

    @Autowired
    private BaseSysParamDao baseSysParamDao;

    /**
     * Optional: null when no bean implements the interface, which updateFaceVerifyParam2Other
     * checks for.
     */
    @Autowired(required = false)
    private List<BaseSysParam4OtherService> baseSysParam4OtherServices;

    /**
     * Combined with a parameter name by aesEncrypt and aesDecrypt to derive that parameter's key.
     */
    @Value("${system.aes.key:}")
    private String aesKey;

    static {
        // Registers the BouncyCastle provider once per JVM, when the class loads. The EC and ECIES
        // methods look it up by name and fail without it; the check avoids adding it twice.
        if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
    }

    @Override
    public BaseSysParamItem saveItem(BaseSysParamItem item) {
        // Without an id, the lookup goes by name, so saving an existing name updates that row
        // rather than adding a second one.
        BaseSysParam model = StringUtils.isNotBlank(item.getId()) ? baseSysParamDao.findById(item.getId()).orElse(null)
            : baseSysParamDao.findByParamName(item.getParamName());
        if (model == null) {
            model = new BaseSysParam();
        }
        // Decided before the copy, which can set the id. A value is written when the row is new or
        // the item carries one; an existing row saved with a null value keeps its stored value.
        boolean newValue = model.getId() == null || item.getParamValue() != null;
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (newValue) {
            // Rewrites both columns after the copy, so a long value never stays in the short
            // column.
            setValue(model, item.getParamValue());
        }
        baseSysParamDao.save(model);
        return toItem(model);
    }

    @Override
    public void saveValueByName(String name, String value) {
        // Creates the row when the name is missing. A null value clears both columns.
        BaseSysParam model = baseSysParamDao.findByParamName(name);
        if (model == null) {
            model = new BaseSysParam().setParamName(name);
        }
        setValue(model, value);
        baseSysParamDao.save(model);
    }

    @Override
    public BaseSysParamItem initData(BaseSysParamItem item) {
        // An existing row is returned unchanged, so reinitialising keeps values that were edited
        // since.
        BaseSysParam model = baseSysParamDao.findByParamName(item.getParamName());
        if (model != null) {
            return toItem(model);
        }
        // Clearing the id sends saveItem down the by-name lookup, which finds nothing here, so a
        // new row is inserted.
        item.setId(null);
        return saveItem(item);
    }

    @Override
    public List<BaseSysParamItem> getByCondition(BaseSysParamItem filterItem) {
        return baseSysParamDao.getItemsBySql(BaseSysParamItem.class, SQLUtil.getSqlByItem(filterItem));
    }

    @Override
    public BaseSysParamItem getItemById(String id) {
        return baseSysParamDao.findById(id).map(this::toItem).orElse(null);
    }

    /**
     * @return the parameter, or an empty item (no id) when the name is not stored
     */
    @Override
    public BaseSysParamItem findByParamName(String name) {
        BaseSysParam model = baseSysParamDao.findByParamName(name);
        // Never returns null; callers test the item's id to tell whether the name is stored.
        return model == null ? new BaseSysParamItem() : toItem(model);
    }

    /**
     * @return the value, "" when the name is not stored
     */
    @Override
    public String getValByName(String paramName) {
        // A missing row and a null value both give "".
        return StringUtils.defaultString(getValue(baseSysParamDao.findByParamName(paramName)));
    }

    @Override
    public void saveParams(Map<String, String> params) {
        // Each entry is saved on its own, creating rows for new names.
        params.forEach(this::saveValueByName);
    }

    /**
     * @return the values of the parameters whose names start with the module, by name
     */
    @Override
    public Map<String, String> getParamsByModule(String module) {
        // A plain string prefix with no separator, so it matches any name that starts with those
        // characters. Null values come back as "".
        return toMap(baseSysParamDao.findByParamNameStartingWith(module));
    }

    /**
     * Saves the parameters whose names start with the module; the form's other fields (such as its
     * "save" selector) are left out.
     */
    @Override
    public void saveParamsByModule(String module, Map<String, String> params) {
        params.forEach((name, value) -> {
            // Case-sensitive prefix test.
            if (name.startsWith(module)) {
                saveValueByName(name, value);
            }
        });
    }

    @Override
    public Map<String, String> getParamsByNames(Collection<String> names) {
        // Names that are not stored are absent from the map rather than mapped to "".
        return toMap(baseSysParamDao.findByParamNameIn(names));
    }

    /**
     * The flag is a parameter named as the module, so deleteValByName(module) clears it.
     */
    @Override
    public void setAlreadyInitModule(String moduleId) {
        saveValueByName(moduleId, "true");
    }

    @Override
    public boolean getAlreadyInitModule(String keysType) {
        // Only the exact text "true" counts as initialised.
        return "true".equals(getValByName(keysType));
    }

    @Override
    public void deleteValByName(String paramModule) {
        // Does nothing when the name is not stored.
        BaseSysParam model = baseSysParamDao.findByParamName(paramModule);
        if (model != null) {
            baseSysParamDao.delete(model);
        }
    }

    @Override
    public String generateSecretKey() {
        // 16 random bytes, an AES-128 key, returned as 24 base64 characters. Nothing is saved
        // here.
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        return Base64.getEncoder().encodeToString(key);
    }

    @Override
    public String getSecretKey() {
        return getValByName("qrcode.publicKey");
    }

    @Override
    public String createEncryptAESB64(String content) {
        // The base64 key from qrcode.publicKey must decode to a valid AES key length, otherwise
        // aes or SecretKeySpec throws. The UTF-8 bytes are encrypted and the result is returned as
        // base64.
        return Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, Base64.getDecoder().decode(getSecretKey()),
            content.getBytes(StandardCharsets.UTF_8)));
    }

    @Override
    public String getDecryptAESB64(String content) {
        // Reverses createEncryptAESB64: base64-decode, decrypt with the same key, read the bytes
        // as UTF-8.
        return new String(aes(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(getSecretKey()), Base64.getDecoder().decode(content)),
            StandardCharsets.UTF_8);
    }

    @Override
    public Map<String, String> generateECIES256SecretKey() {
        Map<String, String> keys = new HashMap<>();
        try {
            // A P-256 pair from BouncyCastle: the private key is PKCS#8 DER and the public key
            // X.509 DER, both base64. Nothing is stored here.
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", BouncyCastleProvider.PROVIDER_NAME);
            generator.initialize(new ECGenParameterSpec("secp256r1"), new SecureRandom());
            KeyPair keyPair = generator.generateKeyPair();
            keys.put("PrivateKey", Base64.getEncoder().encodeToString(keyPair.getPrivate().getEncoded()));
            keys.put("PublicKey", Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded()));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        return keys;
    }

    @Override
    public Map<String, String> getECIES256SecretKey() {
        Map<String, String> keys = new HashMap<>();
        // Parameters that are not stored come back as "".
        keys.put("PrivateKey", getValByName("qrcode.ECIES256PrivateKey"));
        keys.put("PublicKey", getValByName("qrcode.ECIES256PublicKey"));
        return keys;
    }

    @Override
    public String createEncryptECIES256(String content) {
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("EC", BouncyCastleProvider.PROVIDER_NAME);
            // The ciphertext can be read only with the private key in qrcode.ECIES256PrivateKey,
            // which getDecryptECIES256 uses.
            Cipher cipher = Cipher.getInstance("ECIES", BouncyCastleProvider.PROVIDER_NAME);
            cipher.init(Cipher.ENCRYPT_MODE, keyFactory.generatePublic(
                new X509EncodedKeySpec(Base64.getDecoder().decode(getValByName("qrcode.ECIES256PublicKey")))));
            return Base64.getEncoder().encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getDecryptECIES256(String content) {
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("EC", BouncyCastleProvider.PROVIDER_NAME);
            Cipher cipher = Cipher.getInstance("ECIES", BouncyCastleProvider.PROVIDER_NAME);
            cipher.init(Cipher.DECRYPT_MODE, keyFactory.generatePrivate(
                new PKCS8EncodedKeySpec(Base64.getDecoder().decode(getValByName("qrcode.ECIES256PrivateKey")))));
            return new String(cipher.doFinal(Base64.getDecoder().decode(content)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Encrypts with the algorithm that the parameter qrcode.algorithm names.
     */
    @Override
    public String createEncryptQrcode(String content) {
        // Any other value, including an unset parameter, uses AES.
        if (BaseDataConstants.QRCODE_ALGORITHM_ECIES.equals(getValByName("qrcode.algorithm"))) {
            return createEncryptECIES256(content);
        }
        return createEncryptAESB64(content);
    }

    /**
     * @return the text of the custom privacy agreement that system.privacy.txtPath points at, ""
     *         when there is none
     */
    @Override
    public String getPrivacyContent(String content) {
        // Returns "" when the path is blank or the file does not exist. The file is read whole as
        // UTF-8, and a read error also gives "".
        String txtPath = getValByName("system.privacy.txtPath");
        if (StringUtils.isBlank(txtPath) || !FileUtil.fileExists(txtPath)) {
            return "";
        }
        try {
            return new String(Files.readAllBytes(Paths.get(FileUtil.getLocalFullPath(txtPath))), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    @Override
    public Boolean supportCloudSip() {
        // Only "1" enables it; an unset parameter gives false.
        return "1".equals(getValByName("hybridCloud.sip.enable"));
    }

    @Override
    public Boolean checkTxtValue(String value) {
        // Measured in chars: with VALUE_LENGTH 300, 300 characters pass and 301 fail; null fails.
        return value != null && value.length() <= VALUE_LENGTH;
    }

    @Override
    public void updateFaceVerifyParam2Other() {
        if (baseSysParam4OtherServices == null) {
            return;
        }
        // Unset parameters are sent as "" in the item passed to each service.
        SystemFaceVerifyParamItem item = new SystemFaceVerifyParamItem()
            .setFaceVerifyMode(getValByName("pers.faceVerify.mode"))
            .setFaceVerifyServerAddr(getValByName("pers.faceVerify.serverAddr"))
            .setFaceVerifyServerSecret(getValByName("pers.faceVerify.serverSecret"));
        baseSysParam4OtherServices.forEach(service -> service.updateFaceVerifyParam(item));
    }

    @Override
    public String aesEncrypt(String paramName, String content) {
        // Null stays null so an unset parameter stays unset.
        if (content == null) {
            return null;
        }
        // The key is the MD5 of aesKey followed by the parameter name: 16 bytes, so AES-128. A
        // value encrypted under one name decrypts only under the same name.
        return Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, DigestUtils.md5(aesKey + paramName),
            content.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * @return the text that aesEncrypt gave this value for, or the value itself when it is not one
     */
    @Override
    public String aesDecrypt(String paramName, String content) {
        // Blank input is returned as is.
        if (StringUtils.isBlank(content)) {
            return content;
        }
        try {
            // Trimmed before decoding, so surrounding whitespace in the stored text does not break
            // base64 decoding.
            return new String(aes(Cipher.DECRYPT_MODE, DigestUtils.md5(aesKey + paramName), Base64.getDecoder().decode(content.trim())),
                StandardCharsets.UTF_8);
        } catch (IllegalArgumentException | IllegalStateException e) {
            return content;
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The id string is split by StrUtil.strToList; the method always returns true.
        StrUtil.strToList(ids).forEach(baseSysParamDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return baseSysParamDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    private static byte[] aes(int mode, byte[] key, byte[] content) {
        try {
            // ECB with PKCS5 padding and no IV, so the same key and input always give the same
            // output.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(content);
        } catch (GeneralSecurityException e) {
            // Checked crypto errors are wrapped as IllegalStateException, which aesDecrypt catches
            // to fall back to its input.
            throw new IllegalStateException(e);
        }
    }

    private static void setValue(BaseSysParam model, String value) {
        // With VALUE_LENGTH 300, a 300-character value goes to PARAM_VALUE and a 301-character one
        // to PARAM_LONG_VALUE. The other column is always nulled, and null clears both.
        boolean longValue = value != null && value.length() > VALUE_LENGTH;
        model.setParamValue(longValue ? null : value);
        model.setParamLongValue(longValue ? value : null);
    }

    private static String getValue(BaseSysParam model) {
        if (model == null) {
            return null;
        }
        // The long column is preferred; setValue leaves at most one of the two columns set.
        return model.getParamLongValue() != null ? model.getParamLongValue() : model.getParamValue();
    }

    private BaseSysParamItem toItem(BaseSysParam model) {
        // The value is overridden after the copy, so callers find long values in paramValue too.
        return ModelUtil.copyProperties(model, new BaseSysParamItem()).setParamValue(getValue(model));
    }

    private static Map<String, String> toMap(List<BaseSysParam> models) {
        Map<String, String> params = new HashMap<>();
        // If a name appears more than once, the later row wins; null values are stored as "".
        models.forEach(model -> params.put(model.getParamName(), StringUtils.defaultString(getValue(model))));
        return params;
    }
}
