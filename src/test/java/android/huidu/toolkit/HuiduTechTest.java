/*
 * Unit tests for HuiduTech against a HuiduService served through HuiduDevice.serve. Each test sets
 * public fields on the service, calls HuiduTech, and checks HuiduTech's results or what the
 * service recorded. The tests therefore rely on HuiduTech asking the service at each call rather
 * than keeping earlier answers. Screen capture, install and suExec touch the real file system and
 * a host shell.
 */
package android.huidu.toolkit;

import static org.junit.Assert.*;

import android.huidu.HuiduDevice;
import android.huidu.HuiduService;
import com.droidlogic.app.SystemControlManager;
import java.io.File;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HuiduTechTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final HuiduService device = new HuiduService();
    private HuiduTech tech;

    @Before
    public void serve() {
        device.deviceModel = "X1";
        tech = new HuiduTech(HuiduDevice.serve(RuntimeEnvironment.getApplication(), device));
    }

    @Test
    public void factsStorageAndMemory() {
        // These fields are set after serve() built HuiduTech, so they only show up if HuiduTech
        // reads the service when asked.
        device.apiVersion = 3;
        device.androidVersion = "11";
        device.kernelVersion = "4.19";
        device.firmwareVersion = "2.0";
        device.deviceID = "ID7";
        device.ethMac = "e0";
        device.wifiMac = "w0";
        device.internalSdPath = "/sd";
        device.externalSdPath = "/ext";
        device.usbStoragePath = "/usb";
        device.totalMemory = 8;
        device.availableMemory = 3;
        assertEquals(3, tech.getApiVersion());
        assertEquals("11 4.19 2.0 X1 ID7 e0 w0 /sd /ext /usb", String.join(" ", tech.getAndroidVersion(),
                tech.getKernelVersion(), tech.getFirmwareVersion(), tech.getDeviceModel(), tech.getDeviceID(),
                tech.getEthMac(), tech.getWifiMac(), tech.getInternalSdPath(), tech.getExternalSdPath(),
                tech.getUsbStoragePath()));
        assertEquals(8, tech.getTotalMemory());
        assertEquals(3, tech.getAvailableMemory());
    }

    @Test
    public void ethStaticIpThenDhcp() {
        assertTrue(tech.setEthStaticIp("i", "m", "g", "d"));
        assertEquals("dhcp: false, ip: i, mask: m, gateway: g, dns1: d, dns2: null",
                tech.getEthIpConfig().toString());
        // Switching to DHCP is expected to clear every address, not just flip the flag.
        assertTrue(tech.setEthDhcpMode());
        assertEquals("dhcp: true, ip: null, mask: null, gateway: null, dns1: null, dns2: null",
                tech.getEthIpConfig().toString());
    }

    @Test
    public void ethIpConfigRoundTrip() {
        // With no import, IpConfig resolves to android.huidu.toolkit.IpConfig in this package, not
        // either service's type.
        IpConfig config = new IpConfig();
        config.dhcp = true;
        config.ip = "a";
        config.mask = "b";
        config.gateway = "c";
        config.dns1 = "d";
        config.dns2 = "e";
        // The addresses survive even with dhcp true, so all six fields are expected to pass
        // through unchanged.
        assertTrue(tech.setEthIpConfig(config));
        assertEquals("dhcp: true, ip: a, mask: b, gateway: c, dns1: d, dns2: e", tech.getEthIpConfig().toString());
    }

    @Test
    public void brightnessByModel() {
        tech.setBrightness(150);
        assertEquals(150, tech.getBrightness());
        // With model 972S, brightness is expected to go to SystemControlManager instead. The 150
        // is stored there as 100, and -5 reads back as 0. The service's own brightness keeps the
        // 150 from the first call.
        device.deviceModel = "972S";
        tech.setBrightness(150);
        assertEquals(100, SystemControlManager.getInstance().GetBacklight());
        tech.setBrightness(-5);
        assertEquals(0, tech.getBrightness());
        assertEquals(150, device.brightness);
    }

    @Test
    public void timeAndPower() {
        tech.setSystemTime(1234L);
        tech.setSystemTimeZone("Asia/Shanghai");
        assertEquals(1234L, device.systemTime);
        assertEquals("Asia/Shanghai", device.timeZone);
        // The service never resets these flags, so reboot is checked only after shutdown, in this
        // order.
        tech.shutdown();
        assertTrue(device.shutdownAsked && !device.rebootAsked);
        tech.reboot();
        assertTrue(device.rebootAsked);
        assertTrue(tech.alarmPowerOn(60));
        assertEquals(60, device.alarmSeconds);
    }

    @Test
    public void timerSwitch() {
        tech.setTimerTimeSwitch("08:00", "22:00");
        tech.setTimerWeekSwitch(true, true, false, true, false, false, false);
        tech.setTimerDateSwitch("2026-01-01", "2026-12-31");
        // timerOn is expected true although setTimerSwitch(true) was never called, so the
        // time-switch call itself must turn the timer on.
        assertTrue(device.timerOn);
        assertEquals("08:00 22:00 2026-01-01 2026-12-31",
                String.join(" ", device.bootTime, device.shutdownTime, device.startDate, device.endDate));
        assertArrayEquals(new boolean[] {true, true, false, true, false, false, false}, device.weekDays);
        assertTrue(tech.setTimerSwitch(false));
        assertFalse(device.timerOn);
    }

    @Test
    public void display() {
        assertTrue(tech.setDisplayDensity(240));
        assertTrue(tech.setScreenRotation(90));
        assertTrue(tech.setCameraRotation(180));
        assertEquals(240, tech.getDisplayDensity());
        assertEquals(90, tech.getScreenRotation());
        assertEquals(180, tech.getCameraRotation());
        tech.showStatusBar(true);
        // Showing the status bar must leave the navigation bar at its default false.
        assertTrue(device.statusBarShown && !device.navigationBarShown);
        tech.showNavigationBar(true);
        assertTrue(device.navigationBarShown);
    }

    @Test
    public void screenCapture() {
        File shot = new File(tmp.getRoot(), "shot.png");
        assertTrue(tech.screenCapture(shot.getPath()));
        // HuiduDevice.screenCapture writes a 64x64 PNG, so any non-empty file passes.
        assertTrue(shot.length() > 0);
        // The folder does not exist, so ImageIO.write throws an IOException and the service
        // returns false.
        assertFalse(tech.screenCapture(tmp.getRoot() + "/missing/shot.png"));
    }

    @Test
    public void installThenUninstall() throws Exception {
        // HuiduDevice stores the file name, so uninstall matches the name without .apk. A second
        // uninstall finds nothing, and a path that does not exist is refused.
        assertTrue(tech.install(tmp.newFile("demo.apk").getPath()));
        assertTrue(tech.uninstall("demo"));
        assertFalse(tech.uninstall("demo"));
        assertFalse(tech.install(tmp.getRoot() + "/none.apk"));
    }

    @Test
    public void suExec() {
        // Both commands run as one sh -c script joined by a newline, with stderr merged into the
        // returned text.
        assertEquals("a\nb\n", tech.suExec("echo a", "echo b"));
    }
}
