/*
 * Mutable holder of device facts in private fields. Every field has a setter, but only
 * deviceFactory, deviceName, dip and connectionType have getters, so the others can be written but
 * not read back through this class.
 */
package com.brasaro.yunhulu.framework.modle;

/**
 * Snapshot of the device's hardware, screen and network, filled by DeviceUtils.deviceInfo().
 */
public class DeviceBean extends BaseBean {

    private String deviceId;
    private String deviceFactory;
    private String deviceName;
    private String platform;
    private String osVersion;
    private int scrnWidth;
    private int scrnHeight;
    /**
     * Stored as an int, apart from the float scale; the bean converts nothing between them, so the
     * code that fills it must set both.
     */
    private int dip;
    private float scale;
    private String connectionType;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceFactory() {
        return deviceFactory;
    }

    public void setDeviceFactory(String deviceFactory) {
        this.deviceFactory = deviceFactory;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setScrnWidth(int scrnWidth) {
        this.scrnWidth = scrnWidth;
    }

    public void setScrnHeight(int scrnHeight) {
        this.scrnHeight = scrnHeight;
    }

    public int getDip() {
        return dip;
    }

    public void setDip(int dip) {
        this.dip = dip;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public String getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(String connectionType) {
        this.connectionType = connectionType;
    }
}
