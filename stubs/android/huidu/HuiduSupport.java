// Stand-in for the firmware's "huidu" service interface (API 30 and up): the calls that HuiduTech makes.
package android.huidu;

public interface HuiduSupport extends CommonHuiduSupport {
    boolean setEthIpConfig(IpConfig config);
    IpConfig getEthIpConfig();
    void setTimerSwitch(boolean isTurnOn, String bootTime, String shutdownTime);
}
