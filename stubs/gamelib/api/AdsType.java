// Stand-in for part of gamelib, the game framework (outside code).
package gamelib.api;

public enum AdsType {
    Inter, Native, Banner, Vedio
}
