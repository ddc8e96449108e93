// Stand-in: the calls of the firmware's "huidu" service that HuiduTech makes on both its generations.
package android.huidu;

public interface CommonHuiduSupport {
    int getApiVersion();
    String getAndroidVersion();
    String getKernelVersion();
    String getFirmwareVersion();
    String getDeviceModel();
    String getDeviceID();
    String getEthMac();
    String getWifiMac();
    String getInternalSdPath();
    String getExternalSdPath();
    String getUsbStoragePath();
    long getTotalMemory();
    long getAvailableMemory();
    void setBrightness(int brightness);
    int getBrightness();
    void setSystemTime(long time);
    void setSystemTimeZone(String timeZone);
    void shutdown();
    void reboot();
    boolean alarmPowerOn(int seconds);
    void setTimerWeekSwitch(boolean monday, boolean tuesday, boolean wednesday, boolean thursday,
                            boolean friday, boolean saturday, boolean sunday);
    void setTimerDateSwitch(String startDate, String endDate);
    boolean setTimerSwitch(boolean isTurnOn);
    int getDisplayDensity();
    boolean setDisplayDensity(int density);
    int getScreenRotation();
    boolean setScreenRotation(int angle);
    int getCameraRotation();
    boolean setCameraRotation(int angle);
    boolean screenCapture(String filename);
    void showNavigationBar(boolean show);
    void showStatusBar(boolean show);
    boolean install(String path);
    boolean uninstall(String packageName);
    String suExec(String... cmd);
}
