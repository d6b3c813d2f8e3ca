package com.quanetia.zkbiosecurity.guard.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.guard.LicenseContextUtil;
import com.quanetia.zkbiosecurity.guard.LicenseUtil;
import com.quanetia.zkbiosecurity.guard.biz.LicenseFileBiz;
import com.quanetia.zkbiosecurity.guard.license.bean.LicCompany;
import com.quanetia.zkbiosecurity.guard.license.bean.LicInfo;
import com.quanetia.zkbiosecurity.guard.license.bean.LicModule;
import com.quanetia.zkbiosecurity.guard.license.bean.ModuleBean;
import com.quanetia.zkbiosecurity.guard.license.bean.ModuleCode;
import com.quanetia.zkbiosecurity.guard.license.util.LicCheckUtil2;
import com.quanetia.zkbiosecurity.guard.license.util.LicCheckUtilFacade;
import com.quanetia.zkbiosecurity.guard.license.util.LicFileHelper;
import com.quanetia.zkbiosecurity.guard.license.util.LicResetUtil;
import com.quanetia.zkbiosecurity.guard.service.LicenseInfoService;
import com.quanetia.zkbiosecurity.license.vo.bean.ModuleInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import javax.xml.bind.DataBindingException;
import javax.xml.bind.JAXB;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The licence of this installation: the licence file (license/biosecurity.lic), the files that go
 * to and come from the licence server (XML of LicInfo), and the state of the running licence.
 */
@Service
public class LicenseInfoServiceImpl implements LicenseInfoService {

    /** the file of serial numbers and activation codes that offline activation hands out */
    public static final String UPK_PATH = "/license/licdl.xml";

    @Autowired
    private LicenseFileBiz licenseFileBiz;

    @Override
    public String getProductName() {
        return LicenseUtil.getProductName();
    }

    @Override
    public String readLicActiveDateTime() {
        return LicFileHelper.readLicActiveDateTime(LicFileHelper.getLicPath());
    }

    @Override
    public String readLicMteDateTime() {
        return LicFileHelper.readLicMteDateTime(LicFileHelper.getLicPath());
    }

    @Override
    public boolean proccessLicenseStr(List<String> licenseStr, ModuleCode moduleCode) {
        return moduleCode.proccessLicenseStr(licenseStr);
    }

    @Override
    public LicCompany readLicCompany() {
        return LicFileHelper.readLicCompany(LicFileHelper.getLicPath());
    }

    /**
     * @param isOention whether the licence goes to the licence server online, which needs the
     *                  activation code of each serial number
     */
    @Override
    public LicInfo getLicInfo(boolean isOention) {
        String licPath = LicFileHelper.getLicPath();
        LicInfo licInfo = new LicInfo();
        licInfo.setId(LicFileHelper.readLicId(licPath));
        licInfo.setCompany(LicFileHelper.readLicCompany(licPath));
        licInfo.setModules(LicFileHelper.readLicModules(licPath));
        licInfo.setUidcard(LicFileHelper.readLicUidCard(licPath));
        licInfo.setDns(LicFileHelper.readLicDns(licPath));
        licInfo.setFlag(LicFileHelper.readLicFlag(licPath));
        if (isOention) {
            licInfo.getModules().forEach(module -> module.setUpk(LicCheckUtilFacade.createUPK(module.getSerialNumber())));
        }
        return licInfo;
    }

    /**
     * Writes (and sends) the licence with its reset mark to the stream (online, as the licence
     * server gives it back), marks its licence numbers as reset on this machine and removes the licence.
     */
    @Override
    public void unbindLicense(OutputStream outputStream, boolean isOnline) {
        LicInfo licInfo = getLicInfo(isOnline);
        String flag = LicResetUtil.getLicResetFlag();
        licInfo.setResetflag(flag);
        if (isOnline) {
            licInfo = licenseFileBiz.unbindOnline(licInfo);
        }
        JAXB.marshal(licInfo, outputStream);
        try {
            outputStream.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        List<String> licenseNumbers = LicFileHelper.readLicModules(LicFileHelper.getLicPath()).stream()
            .map(LicModule::getLicenseNumber).collect(Collectors.toList());
        LicResetUtil.disableLicense(licInfo.getId(), flag, licenseNumbers);
        LicResetUtil.writeLicResetIdentity(licInfo.getId());
        licenseFileBiz.cancelLicense();
    }

    @Override
    public ModuleInfo getModuleInfo(String moduleCode, String countryCode) {
        ModuleCode code = ModuleCode.getByCode(moduleCode);
        return code == null ? null : new ModuleInfo().setCode(code.getCode()).setName(code.getName()).setUnit(code.getUnit());
    }

    @Override
    public String getEmailValidateCode(String email) {
        return licenseFileBiz.getEmailValidateCode(email);
    }

    @Override
    public void registCompany(LicCompany licCompany) {
        LicFileHelper.writeLicCompany(licPath(), licCompany);
        LicenseContextUtil.setValue("companyName", licCompany.getName());
    }

    @Override
    public int getMaxLicenseLeft() {
        return LicenseUtil.getLicenseContext().getMaxLicenseLeft();
    }

    @Override
    public int getMaxLicenseDate() {
        return LicenseUtil.getLicenseContext().getMaxLicenseDate();
    }

    @Override
    public int getMinLicenseLeft() {
        return LicenseUtil.getLicenseContext().getMinLicenseLeft();
    }

    @Override
    public int getLeftTrialDay() {
        return LicenseUtil.getLeftTrialDay();
    }

    @Override
    public boolean getCanLogin() {
        return LicenseUtil.getLicenseContext().getCanLogin();
    }

    @Override
    public String getOverLimit() {
        return (String) LicenseContextUtil.getValue(LicenseUtil.LICENSE_OVER_LIMIT);
    }

    @Override
    public boolean maxLicenseAvailable() {
        return LicenseUtil.getLicenseContext().maxLicenseAvailable();
    }

    /**
     * Takes the licence that the licence server holds for this licence id.
     */
    @Override
    public void updateServerLicense() {
        LicInfo licInfo = JSONObject.parseObject(licenseFileBiz.getLicenseUpdate(), LicInfo.class);
        licenseFileBiz.postLicinfoRecept(licInfo, true);
    }

    @Override
    public void cancelLicense() {
        licenseFileBiz.cancelLicense();
    }

    /**
     * Takes a licence that the licence server made for this installation.
     */
    @Override
    public void importServerLicenseFile(InputStream licenseFile) {
        licenseFileBiz.postLicinfoRecept(readLicInfo(licenseFile), true);
    }

    @Override
    public boolean licenseFileExists() {
        return licenseFileBiz.hasLicenseId();
    }

    /**
     * Sends the serial numbers with their activation codes to the licence server and takes the
     * licence it answers with.
     */
    @Override
    public void registOnline(LicInfo licInfo) {
        licenseFileBiz.postLicinfoRecept(JSONObject.parseObject(licenseFileBiz.postUpk(licInfo), LicInfo.class), false);
    }

    @Override
    public void uploadLicenseFile(InputStream licenseFile) {
        importServerLicenseFile(licenseFile);
    }

    /**
     * Takes a licence file that the website gave for the activation file of this installation.
     *
     * @return the licence id
     */
    @Override
    public String importLocalLicenseFile(InputStream licenseFile) {
        LicInfo licInfo = readLicInfo(licenseFile);
        licenseFileBiz.validateLicenseReset(licInfo.getId(), licInfo);
        licenseFileBiz.postLicinfoRecept(licInfo, false);
        return licInfo.getId();
    }

    @Override
    public LicInfo readLicDistributor() {
        return LicFileHelper.readLicDistributor(LicFileHelper.getLicDistributorPath());
    }

    /**
     * Activates the serial numbers of the file for the registered company: online with the
     * licence server, offline by writing the activation file (license/licdl.xml) that the website
     * takes.
     *
     * @return the licence id of the file
     */
    @Override
    public String licenseActivate(InputStream licenseFile, String activateCode, String activateKey, boolean isOnLine) {
        LicInfo licInfo = readLicInfo(licenseFile);
        licInfo.setCompany(readLicCompany());
        licInfo.getModules().forEach(module -> module.setUpk(LicCheckUtilFacade.createUPK(module.getSerialNumber())));
        if (isOnLine) {
            registOnline(licInfo);
        } else {
            File upkFile = new File(ClassUtil.getRootPath() + UPK_PATH);
            upkFile.getParentFile().mkdirs();
            try {
                Files.write(upkFile.toPath(), ClassUtil.beanToXml(licInfo, LicInfo.class).getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return licInfo.getId();
    }

    @Override
    public void initDistributorLic(LicInfo licInfo) {
        LicFileHelper.initDistributorLic(licInfo);
    }

    /**
     * @return the product code of the first licence module that the licence client reads, the
     *         platform's own without one
     */
    @Override
    public int getLicFileProductCode() {
        for (LicModule module : LicFileHelper.readLicModules(LicFileHelper.getLicPath())) {
            ModuleBean bean = LicCheckUtil2.getLicenseModuleBean(module.getLicenseNumber());
            if (bean != null) {
                return bean.getProductCode();
            }
        }
        return LicenseUtil.getSysProductCode();
    }

    private static LicInfo readLicInfo(InputStream in) {
        try {
            LicInfo licInfo = JAXB.unmarshal(in, LicInfo.class);
            if (licInfo.getModules() == null) {
                throw new ZKBusinessException("auth_license_moduleEmpty");
            }
            return licInfo;
        } catch (DataBindingException e) {
            throw new ZKBusinessException("LicenseError:E0008", e);
        }
    }

    /**
     * @return the path of the licence file, its folder made where it is missing
     */
    private static String licPath() {
        new File(LicFileHelper.getLicPath()).getParentFile().mkdirs();
        return LicFileHelper.getLicPath();
    }
}
