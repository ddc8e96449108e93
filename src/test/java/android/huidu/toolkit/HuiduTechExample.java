/*
 * Runs HuiduTech once against an in-memory HuiduService, reached through the Robolectric
 * application context, and prints what it reports. It shows the model and MACs set on the service
 * beforehand, the Ethernet settings after a static-address call, the brightness after a set, and
 * the output of two shell commands.
 */
package android.huidu.toolkit;

import android.huidu.HuiduDevice;
import android.huidu.HuiduService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The host's part: a stand-in device served in the application context. mvn -B test -Dtest=HuiduTechExample */
@RunWith(RobolectricTestRunner.class)
public class HuiduTechExample {
    @Test
    public void run() {
        HuiduService device = new HuiduService();
        device.deviceModel = "X1";
        device.ethMac = "00:1a:2b:3c:4d:5e";
        device.wifiMac = "00:1a:2b:3c:4d:5f";
        HuiduTech tech = new HuiduTech(HuiduDevice.serve(RuntimeEnvironment.getApplication(), device));

        System.out.println("model: " + tech.getDeviceModel() + ", MACs " + tech.getEthMac() + " " + tech.getWifiMac());
        tech.setEthStaticIp("192.168.1.50", "255.255.255.0", "192.168.1.1", "8.8.8.8");
        System.out.println("ethernet: " + tech.getEthIpConfig());
        tech.setBrightness(80);
        System.out.println("brightness: " + tech.getBrightness());
        // HuiduDevice.suExec joins both commands with a newline into one sh -c script on the host,
        // so this needs a shell on the test machine.
        System.out.println("suExec: " + tech.suExec("echo hello", "uname -s"));
    }
}
