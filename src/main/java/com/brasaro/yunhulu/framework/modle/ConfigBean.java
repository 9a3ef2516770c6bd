/*
 * Carries app configuration values as a serializable bean through plain getters and setters. These
 * values are base, login and logout URLs, an app key and code, a URL scheme, a channel name and a
 * third-party app key.
 */
package com.brasaro.yunhulu.framework.modle;

public class ConfigBean extends BaseBean{

    /**
     * Every field starts as an empty string, so each getter returns "" rather than null until it
     * is set, and the setters store whatever they are given, null included, without checks.
     */
    private String BaseUrl = "";
    private String LoginUrl = "";
    private String LogoutUrl = "";
    private String AppKey = "";
    private String AppCode = "";
    private String URLScheme = "";
    private String ChannelName = "";
    private String ThirdPartyAppKey = "";

    public String getBaseUrl() {
        return BaseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        BaseUrl = baseUrl;
    }

    public String getLoginUrl() {
        return LoginUrl;
    }

    public void setLoginUrl(String loginUrl) {
        LoginUrl = loginUrl;
    }

    public String getLogoutUrl() {
        return LogoutUrl;
    }

    public void setLogoutUrl(String logoutUrl) {
        LogoutUrl = logoutUrl;
    }

    public String getAppKey() {
        return AppKey;
    }

    public void setAppKey(String appKey) {
        AppKey = appKey;
    }

    public String getAppCode() {
        return AppCode;
    }

    public void setAppCode(String appCode) {
        AppCode = appCode;
    }

    public String getURLScheme() {
        return URLScheme;
    }

    public void setURLScheme(String URLScheme) {
        // The "this." prefix is needed because the parameter has the same name as the field.
        // Without it, the parameter would be assigned to itself and the field would stay
        // unchanged.
        this.URLScheme = URLScheme;
    }

    public String getChannelName() {
        return ChannelName;
    }

    public void setChannelName(String channelName) {
        ChannelName = channelName;
    }

    public String getThirdPartyAppKey() {
        return ThirdPartyAppKey;
    }

    public void setThirdPartyAppKey(String thirdPartyAppKey) {
        ThirdPartyAppKey = thirdPartyAppKey;
    }
}
