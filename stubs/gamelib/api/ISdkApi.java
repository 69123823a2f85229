// Stand-in for part of gamelib, the game framework (outside code).
package gamelib.api;

public interface ISdkApi {

    void realInit();
    void login();
    void sdkApiDoPay(String item);
    void sdkApiHandleOrderDrop();
    boolean sdkApiOnGameExit();
    boolean sdkApiNeedBuy();
    int sdkApiInitSwitch();
    int sdkApiGetCode();
}
