/*
 * Immutable purchase record that VivoSign.createPayInfo turns into pay parameters, sending item as
 * extInfo and the other order fields under their own names.
 */
package vivo.sdk;

public class OrderItem {

    public final String cpOrderNumber;
    public final String item;
    public final String notifyUrl;
    public final String orderAmount;
    public final String productName;
    public final String productDesc;
    /**
     * Role data is not part of the signature: VivoSign adds these fields to the parameters only
     * after computing it.
     */
    public final RoleInfoBean roleInfo;

    public OrderItem(String cpOrderNumber, String item, String notifyUrl, String orderAmount,
                     String productName, String productDesc, RoleInfoBean roleInfo) {
        this.cpOrderNumber = cpOrderNumber;
        this.item = item;
        this.notifyUrl = notifyUrl;
        this.orderAmount = orderAmount;
        this.productName = productName;
        this.productDesc = productDesc;
        this.roleInfo = roleInfo;
    }
}
