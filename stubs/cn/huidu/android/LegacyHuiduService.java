// Stand-in for the device's "huidu" service below API 30: HuiduDevice with this generation's calls.
package cn.huidu.android;

import android.huidu.HuiduDevice;

public class LegacyHuiduService extends HuiduDevice implements HuiduSupport {
    public IpConfig ethIpConfig = new IpConfig();

    public boolean setEthIpConfig(IpConfig config) { ethIpConfig = config; return true; }
    public IpConfig getEthIpConfig() { return ethIpConfig; }

    public void setTimerTimeSwitch(String bootTime, String shutdownTime) {
        this.bootTime = bootTime;
        this.shutdownTime = shutdownTime;
    }
}
