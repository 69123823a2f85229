// Stand-in for part of gamelib, the game framework (outside code).
package gamelib;

public class GameConfig {

    public static String switch_key;
}
