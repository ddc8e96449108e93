/*
 * Wraps a device-control system service looked up from the Context under the name "huidu", so
 * callers get one API on old and new platform levels. The constructor picks either the
 * android.huidu binding (API level R or later) or the cn.huidu.android binding, and nearly every
 * method forwards to whichever field was set, checking the same static flag. Ethernet settings are
 * copied field by field between this package's IpConfig and the matching binding class. Brightness
 * skips the service on a device whose model reads "972S" and goes through SystemControlManager
 * instead.
 */
package android.huidu.toolkit;

import android.content.Context;
import android.huidu.HuiduSupport;
import android.os.Build;

import com.droidlogic.app.SystemControlManager;

/**
 * Huidu API SDK for Android
 */

public class HuiduTech {
    /**
     * Used only in the constructor, to look up the service.
     */
    private final Context mContext;
    /**
     * Fixed at class load. The constructor assigns only the binding field that matches this flag
     * and leaves the other null, so every method must test this same flag before choosing a field.
     */
    private static final boolean NEW_SDK_VERSION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    private HuiduSupport mSupport;
    /**
     * Assigned only below API level R; otherwise it stays null.
     */
    private cn.huidu.android.HuiduSupport mLegacySupport;

    /**
     * Casting a null service result does not throw. A null is kept and only fails, with
     * NullPointerException, on the first forwarded call. A service of the wrong type fails here
     * with ClassCastException.
     */
    public HuiduTech(Context context) {
        mContext = context;
        if(NEW_SDK_VERSION) {
            mSupport =  (HuiduSupport) mContext.getSystemService("huidu");
        }
        else {
            mLegacySupport = (cn.huidu.android.HuiduSupport) mContext.getSystemService("huidu");
        }
    }

    /**
     * GET: APIs
     **/
    public int getApiVersion() {
        // Like the other simple getters, this forwards to the selected binding on each call;
        // nothing is cached.
        return NEW_SDK_VERSION ? mSupport.getApiVersion(): mLegacySupport.getApiVersion();
    }

    public String getAndroidVersion() {
        return NEW_SDK_VERSION ? mSupport.getAndroidVersion() : mLegacySupport.getAndroidVersion();
    }

    public String getKernelVersion() {
        return NEW_SDK_VERSION ? mSupport.getKernelVersion() : mLegacySupport.getKernelVersion();
    }

    public String getFirmwareVersion() {
        return NEW_SDK_VERSION ? mSupport.getFirmwareVersion() : mLegacySupport.getFirmwareVersion();
    }

    public String getDeviceModel() {
        return NEW_SDK_VERSION ? mSupport.getDeviceModel() : mLegacySupport.getDeviceModel();
    }

    public String getDeviceID() {
        return NEW_SDK_VERSION ? mSupport.getDeviceID() : mLegacySupport.getDeviceID();
    }

    public String getEthMac() {
        return NEW_SDK_VERSION ? mSupport.getEthMac() : mLegacySupport.getEthMac();
    }

    public String getWifiMac() {
        return NEW_SDK_VERSION ? mSupport.getWifiMac() : mLegacySupport.getWifiMac();
    }

    /**
     * Builds the binding's IpConfig with dhcp off and only dns1 filled, so dns2 keeps the binding
     * class's default. Use setEthIpConfig to supply a second DNS. Returns the service's boolean
     * result unchanged.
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
            return mLegacySupport.setEthIpConfig(info);
        }
    }

    /**
     * Only the dhcp flag is set; ip, mask, gateway and both DNS fields keep the binding class's
     * defaults.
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
            return mLegacySupport.setEthIpConfig(info);
        }
    }

    /**
     * The service accepts only its own IpConfig type, so all six fields, including dns2, are
     * copied over. A null ipConfig throws NullPointerException on the first copy.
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
            return mLegacySupport.setEthIpConfig(config);
        }
    }

    /**
     * Returns a new toolkit IpConfig filled from the service's answer. If the service returns
     * null, the first field read throws NullPointerException.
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
            cn.huidu.android.IpConfig config = mLegacySupport.getEthIpConfig();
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
        return NEW_SDK_VERSION ? mSupport.getInternalSdPath() : mLegacySupport.getInternalSdPath();
    }

    public String getExternalSdPath() {
        return NEW_SDK_VERSION ? mSupport.getExternalSdPath() : mLegacySupport.getExternalSdPath();
    }

    public String getUsbStoragePath() {
        return NEW_SDK_VERSION ? mSupport.getUsbStoragePath() : mLegacySupport.getUsbStoragePath();
    }

    public long getTotalMemory() {
        return NEW_SDK_VERSION ? mSupport.getTotalMemory() : mLegacySupport.getTotalMemory();
    }

    public long getAvailableMemory() {
        return NEW_SDK_VERSION ? mSupport.getAvailableMemory() : mLegacySupport.getAvailableMemory();
    }

    /**
     * On a "972S" model the value is clamped to 0..100 before reaching SystemControlManager, so
     * 150 becomes 100 and -5 becomes 0. On other models it goes to the service unclamped. Each
     * call first queries the device model through the service.
     */
    public void setBrightness(int brightness) {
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
                mLegacySupport.setBrightness(brightness);
        }
    }

    /**
     * Reads from the same place setBrightness writes for that model, so a 972S reports
     * SystemControlManager's backlight value rather than the service's.
     */
    public int getBrightness() {
        if("972S".equals(getDeviceModel())) {
            return SystemControlManager.getInstance().GetBacklight();
        } else {
            return NEW_SDK_VERSION ? mSupport.getBrightness() : mLegacySupport.getBrightness();
        }
    }

    /**
     * The value is passed through without conversion, so its unit is whatever the binding's
     * setSystemTime expects.
     */
    public void setSystemTime(long time) {
        if(NEW_SDK_VERSION)
            mSupport.setSystemTime(time);
        else
            mLegacySupport.setSystemTime(time);
    }

    public void setSystemTimeZone(String timeZone) {
        if(NEW_SDK_VERSION)
            mSupport.setSystemTimeZone(timeZone);
        else
            mLegacySupport.setSystemTimeZone(timeZone);
    }

    /**
     * Returns nothing, so the caller gets no signal of success or failure from this wrapper.
     */
    public void shutdown() {
        if(NEW_SDK_VERSION)
            mSupport.shutdown();
        else
            mLegacySupport.shutdown();
    }

    public void reboot() {
        if(NEW_SDK_VERSION)
            mSupport.reboot();
        else
            mLegacySupport.reboot();
    }

    public boolean alarmPowerOn(int seconds) {
        return NEW_SDK_VERSION ? mSupport.alarmPowerOn(seconds) : mLegacySupport.alarmPowerOn(seconds);
    }

    /**
     * The newer binding has no setTimerTimeSwitch; this routes to its three-argument
     * setTimerSwitch with true first and the two time strings after. The legacy binding takes the
     * strings directly.
     */
    public void setTimerTimeSwitch(String bootTime, String shutdownTime){
        if(NEW_SDK_VERSION)
            mSupport.setTimerSwitch(true, bootTime, shutdownTime);
        else
            mLegacySupport.setTimerTimeSwitch(bootTime, shutdownTime);
    }

    /**
     * The seven flags are passed in Monday-to-Sunday order to both bindings. Reordering the
     * parameters would silently shift the days.
     */
    public void setTimerWeekSwitch(boolean playOnMonday, boolean playOnTuesday, boolean playOnWednesday,
                                  boolean playOnThursday, boolean playOnFriday, boolean playOnSaturday,
                                  boolean playOnSunday){
        if(NEW_SDK_VERSION)
            mSupport.setTimerWeekSwitch(playOnMonday, playOnTuesday, playOnWednesday, playOnThursday, playOnFriday,
                    playOnSaturday, playOnSunday);
        else
            mLegacySupport.setTimerWeekSwitch(playOnMonday, playOnTuesday, playOnWednesday, playOnThursday, playOnFriday,
                    playOnSaturday, playOnSunday);
    }

    public void setTimerDateSwitch(String startDate, String endDate){
        if(NEW_SDK_VERSION)
            mSupport.setTimerDateSwitch(startDate, endDate);
        else
            mLegacySupport.setTimerDateSwitch(startDate, endDate);
    }

    /**
     * Uses the single-argument setTimerSwitch overload, unlike setTimerTimeSwitch, which calls the
     * three-argument one on the newer binding.
     */
    public boolean setTimerSwitch(boolean isTurnOn) {
        return NEW_SDK_VERSION ? mSupport.setTimerSwitch(isTurnOn) : mLegacySupport.setTimerSwitch(isTurnOn);
    }

    public int getDisplayDensity() {
        return NEW_SDK_VERSION ? mSupport.getDisplayDensity() : mLegacySupport.getDisplayDensity();
    }

    public boolean setDisplayDensity(int density) {
        return NEW_SDK_VERSION ? mSupport.setDisplayDensity(density) : mLegacySupport.setDisplayDensity(density);
    }

    public int getScreenRotation() {
        return NEW_SDK_VERSION ? mSupport.getScreenRotation() : mLegacySupport.getScreenRotation();
    }

    /**
     * The angle goes to the service unchecked; the returned boolean is the service's result.
     */
    public boolean setScreenRotation(int angle) {
        return NEW_SDK_VERSION ? mSupport.setScreenRotation(angle) : mLegacySupport.setScreenRotation(angle);
    }

    public int getCameraRotation() {
        return NEW_SDK_VERSION ? mSupport.getCameraRotation() : mLegacySupport.getCameraRotation();
    }

    public boolean setCameraRotation(int angle) {
        return NEW_SDK_VERSION ? mSupport.setCameraRotation(angle) : mLegacySupport.setCameraRotation(angle);
    }

    /**
     * The filename is handed over as given; where the capture is written depends on the service.
     */
    public boolean screenCapture(String filename) {
        return NEW_SDK_VERSION ? mSupport.screenCapture(filename) : mLegacySupport.screenCapture(filename);
    }

    public void showNavigationBar(boolean show) {
        if(NEW_SDK_VERSION)
            mSupport.showNavigationBar(show);
        else
            mLegacySupport.showNavigationBar(show);
    }

    public void showStatusBar(boolean show) {
        if(NEW_SDK_VERSION)
            mSupport.showStatusBar(show);
        else
            mLegacySupport.showStatusBar(show);
    }

    /**
     * Both install and uninstall return the service's boolean unchanged and throw nothing of their
     * own.
     */
    public boolean install(String path) {
        return NEW_SDK_VERSION ? mSupport.install(path) : mLegacySupport.install(path);
    }

    public boolean uninstall(String packageName) {
        return NEW_SDK_VERSION ? mSupport.uninstall(packageName) : mLegacySupport.uninstall(packageName);
    }

    /**
     * The varargs array is passed through as one array, so the service sees the same elements in
     * the same order. It returns the service's string as is.
     */
    public String suExec(String... cmd){
        return NEW_SDK_VERSION ? mSupport.suExec(cmd) : mLegacySupport.suExec(cmd);
    }
}
