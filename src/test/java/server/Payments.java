package server;

import com.google.gson.JsonObject;

/**
 * Test only: pays the stand-in backend's orders as WeChat's payment notice would. The backend
 * itself leaves every order unpaid.
 */
public final class Payments {
    private Payments() {
    }

    /** Marks an order paid, which makes its buyer VIP for the goods' days. */
    public static boolean markPaid(String orderId) {
        synchronized (StubServer.class) {
            JsonObject order = StubServer.running.orders.get(orderId);
            if (order == null || order.get("paid").getAsBoolean()) return false;
            order.addProperty("paid", true);
            JsonObject user = StubServer.running.users.get(order.get("openId").getAsString());
            long now = System.currentTimeMillis() / 1000;
            long from = Math.max(now, user.get("vipExpireDate").getAsLong());
            user.addProperty("vipGrade", 1);
            user.addProperty("vipExpireDate", from + order.get("days").getAsLong() * 86400);
            return true;
        }
    }

    /** The id of the newest order (the WeChat prepayid / Alipay out_trade_no). */
    public static String latestOrder() {
        synchronized (StubServer.class) {
            String id = null;
            for (String key : StubServer.running.orders.keySet()) id = key;
            return id;
        }
    }
}
