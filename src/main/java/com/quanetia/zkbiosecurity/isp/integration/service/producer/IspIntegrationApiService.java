/*
 * Credential, device and platform operations that each return a ZKResultMsg, keyed mostly by
 * String ids, with batch variants taking lists of ids or of IspIntegrationCredential4PersInfo.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.producer;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationCredential4PersInfo;

import java.util.List;

public interface IspIntegrationApiService {
    ZKResultMsg getServerInfo(String credentialServerId);

    ZKResultMsg checkCredentialCondition(IspIntegrationCredential4PersInfo credentialServerId);

    /**
     * Page number and page size are passed as Strings, so any numeric parsing and range checking
     * falls to the implementation.
     */
    ZKResultMsg getCredentials(String serverId, String employeeId, String pageNumber, String pageSize);

    /**
     * One of two methods here with no parameters; the other is getACMSSyncParams.
     */
    ZKResultMsg getACMSCompanyKey();

    ZKResultMsg deviceAssign(String accDeviceId);

    ZKResultMsg bindingCardPerson(List<IspIntegrationCredential4PersInfo> credentialList);

    ZKResultMsg reassignCard(String credentialServerId);

    ZKResultMsg activeCredential(String credentialServerId, String credential);

    ZKResultMsg createCredentialByEmployeeId(String employeeId);

    ZKResultMsg deleteByEmployeeId(String employeeId);

    ZKResultMsg deleteCredentialByCardId(List<String> credentialIds);

    ZKResultMsg resetCredentialByCardId(List<String> cardIds);

    ZKResultMsg createCredentialByPersonInfo(IspIntegrationCredential4PersInfo personDto);

    ZKResultMsg getACMSSyncParams();

    ZKResultMsg isThePlatformEnabled(String platformType);
}
