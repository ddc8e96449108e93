// Stand-in for the device's "huidu" service on API 30 and up: HuiduDevice with this generation's calls.
package android.huidu;

public class HuiduService extends HuiduDevice implements HuiduSupport {
    public IpConfig ethIpConfig = new IpConfig();

    public boolean setEthIpConfig(IpConfig config) { ethIpConfig = config; return true; }
    public IpConfig getEthIpConfig() { return ethIpConfig; }

    public void setTimerSwitch(boolean isTurnOn, String bootTime, String shutdownTime) {
        timerOn = isTurnOn;
        this.bootTime = bootTime;
        this.shutdownTime = shutdownTime;
    }
}
