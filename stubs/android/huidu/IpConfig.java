// Stand-in for the device firmware's Ethernet settings type of the "huidu" service (API 30 and up).
package android.huidu;

public class IpConfig {
    public boolean dhcp;
    public String ip;
    public String mask;
    public String gateway;
    public String dns1;
    public String dns2;
}
