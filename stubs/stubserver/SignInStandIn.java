package stubserver;

import com.lenovo.lv.http.ServerAddress;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the account sign-in service, which is not rebuilt: its address lookup
 * (lds.service.example) and its ticket service (uss.service.example). It answers the requests that
 * com.lenovo.lsf.account sends, in the XML that ServerAddressResolver and TicketParser read. It
 * holds the accounts given to addAccount, the device ids it registered and the tickets it issued.
 */
public final class SignInStandIn implements HttpHandler {

    private static final String TTL = "86400";
    private static final Map<String, String> PASSWORDS = new ConcurrentHashMap<String, String>();
    /** Issued ticket-granting tickets and the account each belongs to. */
    private final Map<String, String> grants = new ConcurrentHashMap<String, String>();
    /** Registered device ids and the push account each got. */
    private final Map<String, String> devices = new HashMap<String, String>();

    /** An account that can sign in, as the service's own sign-up would have made it. */
    public static void addAccount(String name, String password) {
        PASSWORDS.put(name, password);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = StubServer.localPath(exchange);
        Map<String, String> query = StubServer.query(exchange);
        if (path.equals("/addr/1.0/query")) {
            String sid = query.get("sid");
            if (!"uss".equals(sid) && !"russ001".equals(sid)) {
                error(exchange, 404, "USS-0404");
                return;
            }
            StubServer.send(exchange, 200, "<AddressInfo><Address>" + ServerAddress.of("http://uss.service.example/")
                    + "</Address><TTL>" + TTL + "</TTL></AddressInfo>");
        } else if (path.equals("/authen/1.2/tgt/user/get")) {
            String account = query.containsKey("email") ? query.get("email") : query.get("msisdn");
            String password = StubServer.form(StubServer.body(exchange)).get("password");
            if (account == null || password == null || !password.equals(PASSWORDS.get(account))) {
                error(exchange, 401, "USS-0100");
                return;
            }
            String tgt = newTicket();
            grants.put(tgt, account);
            ticket(exchange, "lpstgt", tgt);
        } else if (path.equals("/authen/1.2/st/get")) {
            // An unknown or forgotten grant asks the client to sign in again.
            if (!grants.containsKey(String.valueOf(query.get("lpsutgt")))) {
                error(exchange, 401, "USS-0120");
                return;
            }
            ticket(exchange, "lpsst", newTicket());
        } else if (path.equals("/accounts/1.2/pid/new")) {
            // A device registers once; asked again, it gets the account it already has.
            String password = StubServer.form(StubServer.body(exchange)).get("password");
            String account;
            synchronized (devices) {
                account = devices.get(String.valueOf(query.get("deviceid")));
                if (account == null) {
                    account = "pid=pid" + (devices.size() + 1) + "&password=" + password;
                    devices.put(String.valueOf(query.get("deviceid")), account);
                }
            }
            StubServer.send(exchange, 200, account);
        } else {
            error(exchange, 404, "USS-0404");
        }
    }

    private static String newTicket() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static void ticket(HttpExchange exchange, String name, String value) throws IOException {
        StubServer.send(exchange, 200, "<TicketInfo><Name>" + name + "</Name><Value>" + value + "</Value><TTL>" + TTL
                + "</TTL></TicketInfo>");
    }

    private static void error(HttpExchange exchange, int status, String code) throws IOException {
        StubServer.send(exchange, status, "<Error><Code>" + code + "</Code></Error>");
    }
}
