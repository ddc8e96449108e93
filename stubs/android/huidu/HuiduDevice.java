// Stand-in for a display controller running the "huidu" service: keeps what it is set to and reports
// it back. HuiduService and cn.huidu.android.LegacyHuiduService serve it for each API generation.
package android.huidu;

import android.content.Context;
import android.content.ContextWrapper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashSet;
import java.util.Set;

import javax.imageio.ImageIO;

public abstract class HuiduDevice {
    public int apiVersion;
    public String androidVersion, kernelVersion, firmwareVersion, deviceModel, deviceID, ethMac, wifiMac;
    public String internalSdPath, externalSdPath, usbStoragePath;
    public long totalMemory, availableMemory;

    public int brightness, displayDensity, screenRotation, cameraRotation, alarmSeconds;
    public long systemTime;
    public String timeZone;
    public boolean navigationBarShown, statusBarShown, shutdownAsked, rebootAsked, timerOn;
    public String bootTime, shutdownTime, startDate, endDate;
    public boolean[] weekDays;
    public final Set<String> installed = new HashSet<>();

    /** The device's service registry: a context whose getSystemService("huidu") returns service. */
    public static Context serve(Context base, Object service) {
        return new ContextWrapper(base) {
            @Override
            public Object getSystemService(String name) {
                return "huidu".equals(name) ? service : super.getSystemService(name);
            }
        };
    }

    public int getApiVersion() { return apiVersion; }
    public String getAndroidVersion() { return androidVersion; }
    public String getKernelVersion() { return kernelVersion; }
    public String getFirmwareVersion() { return firmwareVersion; }
    public String getDeviceModel() { return deviceModel; }
    public String getDeviceID() { return deviceID; }
    public String getEthMac() { return ethMac; }
    public String getWifiMac() { return wifiMac; }
    public String getInternalSdPath() { return internalSdPath; }
    public String getExternalSdPath() { return externalSdPath; }
    public String getUsbStoragePath() { return usbStoragePath; }
    public long getTotalMemory() { return totalMemory; }
    public long getAvailableMemory() { return availableMemory; }

    public void setBrightness(int brightness) { this.brightness = brightness; }
    public int getBrightness() { return brightness; }
    public void setSystemTime(long time) { systemTime = time; }
    public void setSystemTimeZone(String timeZone) { this.timeZone = timeZone; }
    public void shutdown() { shutdownAsked = true; }
    public void reboot() { rebootAsked = true; }
    public boolean alarmPowerOn(int seconds) { alarmSeconds = seconds; return true; }

    public void setTimerWeekSwitch(boolean monday, boolean tuesday, boolean wednesday, boolean thursday,
                                   boolean friday, boolean saturday, boolean sunday) {
        weekDays = new boolean[] {monday, tuesday, wednesday, thursday, friday, saturday, sunday};
    }
    public void setTimerDateSwitch(String startDate, String endDate) { this.startDate = startDate; this.endDate = endDate; }
    public boolean setTimerSwitch(boolean isTurnOn) { timerOn = isTurnOn; return true; }

    public int getDisplayDensity() { return displayDensity; }
    public boolean setDisplayDensity(int density) { displayDensity = density; return true; }
    public int getScreenRotation() { return screenRotation; }
    public boolean setScreenRotation(int angle) { screenRotation = angle; return true; }
    public int getCameraRotation() { return cameraRotation; }
    public boolean setCameraRotation(int angle) { cameraRotation = angle; return true; }
    public void showNavigationBar(boolean show) { navigationBarShown = show; }
    public void showStatusBar(boolean show) { statusBarShown = show; }

    public boolean screenCapture(String filename) {
        try {
            return ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", new File(filename));
        } catch (IOException e) {
            return false;
        }
    }

    public boolean install(String path) {
        File apk = new File(path);
        if (!apk.exists()) return false;
        installed.add(apk.getName());
        return true;
    }

    public boolean uninstall(String packageName) { return installed.remove(packageName + ".apk"); }

    public String suExec(String... cmd) {
        try {
            return new String(new ProcessBuilder("sh", "-c", String.join("\n", cmd)).redirectErrorStream(true)
                    .start().getInputStream().readAllBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
