// Stand-in for the firmware's "huidu" service interface (below API 30): the calls that HuiduTech makes.
package cn.huidu.android;

import android.huidu.CommonHuiduSupport;

public interface HuiduSupport extends CommonHuiduSupport {
    boolean setEthIpConfig(IpConfig config);
    IpConfig getEthIpConfig();
    void setTimerTimeSwitch(String bootTime, String shutdownTime);
}
