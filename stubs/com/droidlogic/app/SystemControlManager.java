// Stand-in for the display controller firmware's system control service: keeps the backlight it was last given.
package com.droidlogic.app;

public class SystemControlManager {
    private static final SystemControlManager INSTANCE = new SystemControlManager();
    private int backlight;

    public static SystemControlManager getInstance() { return INSTANCE; }

    public void SetBacklight(int value, int save) { backlight = value; }

    public int GetBacklight() { return backlight; }
}
