/*
 * String constants for an online-meeting integration with Microsoft Teams: its identifiers and
 * display name, the parts of a Microsoft identity platform client-credentials token request, and
 * the Graph API base URL.
 */
package com.quanetia.zkbiosecurity.isp.integration.constants;

public class IspOnlineMeetingConstants {

    public static final String ISP_ONLINE_MEETING = "OnlineMeeting";


    public static final String ISP_TEAMS = "teams";

    public static final String ISP_TEAMS_NAME = "Microsoft Teams";

    /**
     * This ends with a slash and MICROSOFT_OAUTH2_TOKEN begins with one, so a path segment such as
     * a tenant id fits between them.
     */
    public static final String MICROSOFT_ONLINE = "https://login.microsoftonline.com/";

    public static final String MICROSOFT_OAUTH2_TOKEN = "/oauth2/v2.0/token";

    public static final String MICROSOFT_SCOPE = "https://graph.microsoft.com/.default";

    public static final String MICROSOFT_GRANT_TYPE = "client_credentials";

    public static final String MICROSOFT_GRAPH_API_URL = "https://graph.microsoft.com/v1.0";


    public static final String TEAMS_MESSAGE_PUSH = "messagePushToTeams";
}
