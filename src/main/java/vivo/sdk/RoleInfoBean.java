/*
 * Immutable player role snapshot whose seven fields VivoSign.createPayInfo copies into the pay
 * parameters under the same names after the signature is computed, so they never affect it.
 */
package vivo.sdk;

public class RoleInfoBean {

    public final String balance;
    public final String vipLevel;
    public final String roleLevel;
    public final String party;
    public final String roleId;
    public final String roleName;
    public final String serverName;

    public RoleInfoBean(String balance, String vipLevel, String roleLevel, String party,
                        String roleId, String roleName, String serverName) {
        this.balance = balance;
        this.vipLevel = vipLevel;
        this.roleLevel = roleLevel;
        this.party = party;
        this.roleId = roleId;
        this.roleName = roleName;
        this.serverName = serverName;
    }
}
