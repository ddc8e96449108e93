// Stand-in for the device's "huidu" service below API 30: HuiduDevice with this generation's calls.
package cn.huidu.android;

import android.huidu.HuiduDevice;

public class LegacyHuiduService extends HuiduDevice implements HuiduSupport {
    public IpConfig ethIpConfig = new IpConfig();

    public boolean setEthIpConfig(IpConfig config) {
        ethIpConfig = new IpConfig();
        ethIpConfig.dhcp = config.dhcp;
        ethIpConfig.ip = config.ip;
        ethIpConfig.mask = config.mask;
        ethIpConfig.gateway = config.gateway;
        ethIpConfig.dns1 = config.dns1;
        ethIpConfig.dns2 = config.dns2;
        return true;
    }

    public IpConfig getEthIpConfig() { return ethIpConfig; }

    public void setTimerTimeSwitch(String bootTime, String shutdownTime) {
        this.bootTime = bootTime;
        this.shutdownTime = shutdownTime;
    }
}
