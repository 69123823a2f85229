// Stand-in for part of gamelib, the game framework (outside code).
package gamelib.util;

public class OtherADS {

    public static boolean proAdSwitch;
}
