/*
 * Builds the VivoPayInfo for a purchase: the app id and order fields go into a key-sorted map and
 * are signed, then the uid and role fields are added unsigned. The signature uses
 * VivoUnionHelper.appId and appKey, so VivoUnionHelper.initSdk must have run first.
 */
package vivo.util;

import com.vivo.unionsdk.open.VivoPayInfo;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

import vivo.sdk.OrderItem;
import vivo.sdk.RoleInfoBean;

public class VivoSign {

    public static VivoPayInfo createPayInfo(String uid, OrderItem order) {
        // TreeMap iterates keys alphabetically, which fixes the order of pairs in the signed text
        // regardless of put order.
        Map<String, String> params = new TreeMap<>();
        params.put("appId", VivoUnionHelper.appId);
        params.put("cpOrderNumber", order.cpOrderNumber);
        params.put("extInfo", order.item);
        params.put("notifyUrl", order.notifyUrl);
        params.put("orderAmount", order.orderAmount);
        params.put("productDesc", order.productDesc);
        params.put("productName", order.productName);
        // vivo's payment signature: non-empty params by key, k=v&...&md5(appKey), all MD5'd
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // Null or empty values are left out of the signed text but still stay in the map sent
            // with the payment.
            if (e.getValue() != null && !e.getValue().isEmpty()) {
                signed.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        // The last pair keeps its trailing &, so the key hash follows it directly: with only
        // appId=A and cpOrderNumber=1 set, the hashed text is appId=A&cpOrderNumber=1& followed by
        // the 32-character MD5 of appKey.
        String signature = md5(signed + md5(VivoUnionHelper.appKey));

        // A null roleInfo fails here with a NullPointerException, after the signature has already
        // been computed.
        RoleInfoBean role = order.roleInfo;
        params.put("extUid", uid);
        params.put("balance", role.balance);
        params.put("vipLevel", role.vipLevel);
        params.put("roleLevel", role.roleLevel);
        params.put("party", role.party);
        params.put("roleId", role.roleId);
        params.put("roleName", role.roleName);
        params.put("serverName", role.serverName);
        return new VivoPayInfo(params, signature);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // BigInteger(1, ...) reads the digest as positive and %032x pads with leading zeros,
            // so the result is always 32 lowercase hex characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
