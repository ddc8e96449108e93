// Stand-in for the device's "huidu" service on API 30 and up: HuiduDevice with this generation's calls.
package android.huidu;

public class HuiduService extends HuiduDevice implements HuiduSupport {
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

    public void setTimerSwitch(boolean isTurnOn, String bootTime, String shutdownTime) {
        timerOn = isTurnOn;
        this.bootTime = bootTime;
        this.shutdownTime = shutdownTime;
    }
}
