/*
 * Runs HuiduTech at SDK 28 against LegacyHuiduService and checks that the Ethernet settings and
 * the boot-timer fields end up on that service.
 */
package android.huidu.toolkit;

import static org.junit.Assert.*;

import android.huidu.HuiduDevice;
import cn.huidu.android.LegacyHuiduService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Below API 30 HuiduTech takes the cn.huidu.android service. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 28)
public class HuiduTechLegacyTest {
    @Test
    public void ethAndTimer() {
        LegacyHuiduService device = new LegacyHuiduService();
        HuiduTech tech = new HuiduTech(HuiduDevice.serve(RuntimeEnvironment.getApplication(), device));
        // The cn.huidu.android IpConfig has no toString, so the expected text must come from the
        // object HuiduTech returns; dns2 stays null because no second server was given.
        assertTrue(tech.setEthStaticIp("i", "m", "g", "d"));
        assertEquals("dhcp: false, ip: i, mask: m, gateway: g, dns1: d, dns2: null",
                tech.getEthIpConfig().toString());
        tech.setTimerTimeSwitch("08:00", "22:00");
        tech.setTimerDateSwitch("s", "e");
        tech.setTimerWeekSwitch(false, true, false, false, false, false, false);
        assertTrue(tech.setTimerSwitch(true));
        // weekDays[1] is Tuesday, the only day passed as true;
        // LegacyHuiduService.setTimerTimeSwitch leaves timerOn alone, so the final true can only
        // come from setTimerSwitch(true).
        assertEquals("08:00 22:00 s e true true", String.join(" ", device.bootTime, device.shutdownTime,
                device.startDate, device.endDate, "" + device.weekDays[1], "" + device.timerOn));
    }
}
