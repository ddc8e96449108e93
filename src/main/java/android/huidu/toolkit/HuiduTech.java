package android.huidu.toolkit;

import android.content.Context;
import android.huidu.HuiduSupport;
import android.os.Build;

import com.droidlogic.app.SystemControlManager;

/**
 * Huidu API SDK for Android
 */

public class HuiduTech {
    private final Context mContext;
    /**
     * Evaluated once when the class loads. Every method branches on it, so exactly one of the two
     * service fields below is ever set and the other always stays null.
     */
    private static final boolean NEW_SDK_VERSION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    private HuiduSupport mSupport;
    private cn.huidu.android.HuiduSupport mSupport_v;

    /**
     * Both branches ask for the same "huidu" system service but cast it to a different interface.
     * A service object of the other type fails the cast here, and a null service fails with an
     * exception on the first method call.
     */
    public HuiduTech(Context context) {
        mContext = context;
        if(NEW_SDK_VERSION) {
            mSupport =  (HuiduSupport) mContext.getSystemService("huidu");
        }
        else {
            mSupport_v = (cn.huidu.android.HuiduSupport) mContext.getSystemService("huidu");
        }
    }

    /**
     * GET: APIs
     **/
    public int getApiVersion() {
        return NEW_SDK_VERSION ? mSupport.getApiVersion(): mSupport_v.getApiVersion();
    }

    public String getAndroidVersion() {
        return NEW_SDK_VERSION ? mSupport.getAndroidVersion() : mSupport_v.getAndroidVersion();
    }

    public String getKernelVersion() {
        return NEW_SDK_VERSION ? mSupport.getKernelVersion() : mSupport_v.getKernelVersion();
    }

    public String getFirmwareVersion() {
        return NEW_SDK_VERSION ? mSupport.getFirmwareVersion() : mSupport_v.getFirmwareVersion();
    }

    public String getDeviceModel() {
        return NEW_SDK_VERSION ? mSupport.getDeviceModel() : mSupport_v.getDeviceModel();
    }

    public String getDeviceID() {
        return NEW_SDK_VERSION ? mSupport.getDeviceID() : mSupport_v.getDeviceID();
    }

    public String getEthMac() {
        return NEW_SDK_VERSION ? mSupport.getEthMac() : mSupport_v.getEthMac();
    }

    public String getWifiMac() {
        return NEW_SDK_VERSION ? mSupport.getWifiMac() : mSupport_v.getWifiMac();
    }

    /**
     * Static mode leaves dns2 unset, so only one DNS server reaches the service.
     */
    public boolean setEthStaticIp(String ip, String mask, String gateway, String dns) {
        if(NEW_SDK_VERSION){
            android.huidu.IpConfig info = new android.huidu.IpConfig();
            info.dhcp = false;
            info.ip = ip;
            info.mask = mask;
            info.gateway = gateway;
            info.dns1 = dns;
            return mSupport.setEthIpConfig(info);
        }
        else {
            cn.huidu.android.IpConfig info = new cn.huidu.android.IpConfig();
            info.dhcp = false;
            info.ip = ip;
            info.mask = mask;
            info.gateway = gateway;
            info.dns1 = dns;
            return mSupport_v.setEthIpConfig(info);
        }
    }

    /**
     * Only the dhcp flag is set. The address and DNS fields stay null and are passed to the
     * service that way.
     */
    public boolean setEthDhcpMode() {
        if(NEW_SDK_VERSION){
            android.huidu.IpConfig info = new android.huidu.IpConfig();
            info.dhcp = true;
            return mSupport.setEthIpConfig(info);
        }
        else {
            cn.huidu.android.IpConfig info = new cn.huidu.android.IpConfig();
            info.dhcp = true;
            return mSupport_v.setEthIpConfig(info);
        }
    }

    /**
     * Copies field by field into the platform's own type for this API level. A null ipConfig
     * throws before any service call is made.
     */
    public boolean setEthIpConfig(IpConfig ipConfig) {
        if(NEW_SDK_VERSION){
            android.huidu.IpConfig config = new android.huidu.IpConfig();
            config.dhcp = ipConfig.dhcp;
            config.ip = ipConfig.ip;
            config.mask = ipConfig.mask;
            config.gateway = ipConfig.gateway;
            config.dns1 = ipConfig.dns1;
            config.dns2 = ipConfig.dns2;
            return mSupport.setEthIpConfig(config);
        }
        else {
            cn.huidu.android.IpConfig config = new cn.huidu.android.IpConfig();
            config.dhcp = ipConfig.dhcp;
            config.ip = ipConfig.ip;
            config.mask = ipConfig.mask;
            config.gateway = ipConfig.gateway;
            config.dns1 = ipConfig.dns1;
            config.dns2 = ipConfig.dns2;
            return mSupport_v.setEthIpConfig(config);
        }
    }

    /**
     * Returns the toolkit type so callers never depend on either platform class. A null result
     * from the service throws here instead of returning a partly filled object.
     */
    public IpConfig getEthIpConfig() {
        IpConfig ipConfig = new IpConfig();
        if(NEW_SDK_VERSION){
            android.huidu.IpConfig config = mSupport.getEthIpConfig();
            ipConfig.dhcp = config.dhcp;
            ipConfig.ip = config.ip;
            ipConfig.mask = config.mask;
            ipConfig.gateway = config.gateway;
            ipConfig.dns1 = config.dns1;
            ipConfig.dns2 = config.dns2;
        }

        else {
            cn.huidu.android.IpConfig config = mSupport_v.getEthIpConfig();
            ipConfig.dhcp = config.dhcp;
            ipConfig.ip = config.ip;
            ipConfig.mask = config.mask;
            ipConfig.gateway = config.gateway;
            ipConfig.dns1 = config.dns1;
            ipConfig.dns2 = config.dns2;
        }
        return ipConfig;
    }

    public String getInternalSdPath() {
        return NEW_SDK_VERSION ? mSupport.getInternalSdPath() : mSupport_v.getInternalSdPath();
    }

    public String getExternalSdPath() {
        return NEW_SDK_VERSION ? mSupport.getExternalSdPath() : mSupport_v.getExternalSdPath();
    }

    public String getUsbStoragePath() {
        return NEW_SDK_VERSION ? mSupport.getUsbStoragePath() : mSupport_v.getUsbStoragePath();
    }

    public long getTotalMemory() {
        return NEW_SDK_VERSION ? mSupport.getTotalMemory() : mSupport_v.getTotalMemory();
    }

    public long getAvailableMemory() {
        return NEW_SDK_VERSION ? mSupport.getAvailableMemory() : mSupport_v.getAvailableMemory();
    }

    /**
     * Model 972S goes through SystemControlManager with the value clamped to 0..100, so 150
     * becomes 100 and -5 becomes 0. Other models pass the value to the service unclamped.
     */
    public void setBrightness(int brightness) {
        // The model is looked up on every call, so each brightness change first makes a service
        // call for the model string.
        if ("972S".equals(getDeviceModel())) {
            if (brightness < 0) {
                brightness = 0;
            } else if (brightness > 100) {
                brightness = 100;
            }
            SystemControlManager.getInstance().SetBacklight(brightness, 1);
        }
        else {
            if(NEW_SDK_VERSION)
                mSupport.setBrightness(brightness);
            else
                mSupport_v.setBrightness(brightness);
        }
    }

    /**
     * Reads from the same backend that setBrightness writes to for this model. Without that, a
     * 972S would report a value that was never set through the service.
     */
    public int getBrightness() {
        if("972S".equals(getDeviceModel())) {
            return SystemControlManager.getInstance().GetBacklight();
        } else {
            return NEW_SDK_VERSION ? mSupport.getBrightness() : mSupport_v.getBrightness();
        }
    }

    public void setSystemTime(long time) {
        if(NEW_SDK_VERSION)
            mSupport.setSystemTime(time);
        else
            mSupport_v.setSystemTime(time);
    }

    public void setSystemTimeZone(String timeZone) {
        if(NEW_SDK_VERSION)
            mSupport.setSystemTimeZone(timeZone);
        else
            mSupport_v.setSystemTimeZone(timeZone);
    }

    public void shutdown() {
        if(NEW_SDK_VERSION)
            mSupport.shutdown();
        else
            mSupport_v.shutdown();
    }

    public void reboot() {
        if(NEW_SDK_VERSION)
            mSupport.reboot();
        else
            mSupport_v.reboot();
    }

    public boolean alarmPowerOn(int seconds) {
        return NEW_SDK_VERSION ? mSupport.alarmPowerOn(seconds) : mSupport_v.alarmPowerOn(seconds);
    }

    /**
     * On the newer service this goes through setTimerSwitch with its first argument fixed to true.
     * The older service gets a method with the same name and arguments.
     */
    public void setTimerTimeSwitch(String bootTime, String shutdownTime){
        if(NEW_SDK_VERSION)
            mSupport.setTimerSwitch(true, bootTime, shutdownTime);
        else
            mSupport_v.setTimerTimeSwitch(bootTime, shutdownTime);
    }

    public void setTimerWeekSwitch(boolean playOnMonday, boolean playOnTuesday, boolean playOnWednesday,
                                  boolean playOnThursday, boolean playOnFriday, boolean playOnSaturday,
                                  boolean playOnSunday){
        if(NEW_SDK_VERSION)
            mSupport.setTimerWeekSwitch(playOnMonday, playOnTuesday, playOnWednesday, playOnThursday, playOnFriday,
                    playOnSaturday, playOnSunday);
        else
            mSupport_v.setTimerWeekSwitch(playOnMonday, playOnTuesday, playOnWednesday, playOnThursday, playOnFriday,
                    playOnSaturday, playOnSunday);
    }

    public void setTimerDateSwitch(String startDate, String endDate){
        if(NEW_SDK_VERSION)
            mSupport.setTimerDateSwitch(startDate, endDate);
        else
            mSupport_v.setTimerDateSwitch(startDate, endDate);
    }

    public boolean setTimerSwitch(boolean isTurnOn) {
        return NEW_SDK_VERSION ? mSupport.setTimerSwitch(isTurnOn) : mSupport_v.setTimerSwitch(isTurnOn);
    }

    public int getDisplayDensity() {
        return NEW_SDK_VERSION ? mSupport.getDisplayDensity() : mSupport_v.getDisplayDensity();
    }

    public boolean setDisplayDensity(int density) {
        return NEW_SDK_VERSION ? mSupport.setDisplayDensity(density) : mSupport_v.setDisplayDensity(density);
    }

    public int getScreenRotation() {
        return NEW_SDK_VERSION ? mSupport.getScreenRotation() : mSupport_v.getScreenRotation();
    }

    public boolean setScreenRotation(int angle) {
        return NEW_SDK_VERSION ? mSupport.setScreenRotation(angle) : mSupport_v.setScreenRotation(angle);
    }

    public int getCameraRotation() {
        return NEW_SDK_VERSION ? mSupport.getCameraRotation() : mSupport_v.getCameraRotation();
    }

    public boolean setCameraRotation(int angle) {
        return NEW_SDK_VERSION ? mSupport.setCameraRotation(angle) : mSupport_v.setCameraRotation(angle);
    }

    public boolean screenCapture(String filename) {
        return NEW_SDK_VERSION ? mSupport.screenCapture(filename) : mSupport_v.screenCapture(filename);
    }

    public void showNavigationBar(boolean show) {
        if(NEW_SDK_VERSION)
            mSupport.showNavigationBar(show);
        else
            mSupport_v.showNavigationBar(show);
    }

    public void showStatusBar(boolean show) {
        if(NEW_SDK_VERSION)
            mSupport.showStatusBar(show);
        else
            mSupport_v.showStatusBar(show);
    }

    public boolean install(String path) {
        return NEW_SDK_VERSION ? mSupport.install(path) : mSupport_v.install(path);
    }

    public boolean uninstall(String packageName) {
        return NEW_SDK_VERSION ? mSupport.uninstall(packageName) : mSupport_v.uninstall(packageName);
    }

    /**
     * The varargs array is forwarded unchanged, and the returned string comes straight from the
     * service.
     */
    public String suExec(String... cmd){
        return NEW_SDK_VERSION ? mSupport.suExec(cmd) : mSupport_v.suExec(cmd);
    }
}
