package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the weather service (weather.example) and the stock quote service (3g.sina.com.cn,
 * with its quote pages at stock1.sina.cn). It answers for the city or the stock asked, from the data
 * files it ships beside it (weather.xml, stocks.xml), in the XML that WeatherManager and
 * StockXmlParser read; an unknown city or stock gets 404.
 */
public final class WeatherStockStandIn implements HttpHandler {

    private final List<String> weathers = elements("weather.xml", "weather");
    private final List<String> stocks = elements("stocks.xml", "stock");

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = StubServer.localPath(exchange);
        Map<String, String> query = StubServer.query(exchange);
        StringBuilder answer = new StringBuilder();
        if (path.equals("/weather/1.0/query")) {
            String weather = find(weathers, "<city id=\"" + query.get("c") + "\"");
            if (weather != null) {
                // The forecast is for today.
                answer.append(weather.replaceFirst("<weather>", "<weather><forecast_date data=\""
                        + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "\"/>"));
            }
        } else if (path.endsWith("/stock_search.php")) {
            // Stocks whose name or code holds the word asked.
            String word = String.valueOf(query.get("word"));
            for (String stock : stocks) {
                if (text(stock, "name").contains(word) || text(stock, "code").contains(word)) {
                    answer.append(stock);
                }
            }
            if (answer.length() > 0) {
                answer.insert(0, "<stocks>").append("</stocks>");
            }
        } else if (path.endsWith("/stock_info.php")) {
            // s is "CODE-MARKET", e.g. "600000-sh" for the stock coded sh600000.
            String[] s = String.valueOf(query.get("s")).split("-");
            String stock = s.length == 2 ? find(stocks, "<code>" + s[1] + s[0] + "</code>") : null;
            if (stock != null) {
                answer.append(stock);
            }
        } else if (path.endsWith("/stockquery.php") || path.endsWith("/hk_stock.php")) {
            String stock = find(stocks, query.get("code") + "</code>");
            if (stock != null) {
                answer.append("<html><body><h1>").append(text(stock, "name")).append(' ').append(text(stock, "code"))
                        .append("</h1><p>").append(text(stock, "zuixin")).append(' ').append(text(stock, "zhangdiefu"))
                        .append("</p></body></html>");
            }
        }
        if (answer.length() == 0) {
            StubServer.send(exchange, 404, "");
        } else {
            StubServer.send(exchange, 200, answer.toString());
        }
    }

    private static String find(List<String> elements, String part) {
        for (String element : elements) {
            if (element.contains(part)) {
                return element;
            }
        }
        return null;
    }

    private static String text(String element, String tag) {
        Matcher m = Pattern.compile("<" + tag + ">(.*?)</" + tag + ">").matcher(element);
        return m.find() ? m.group(1) : "";
    }

    /** The given elements of a data file beside this class, as text. */
    private static List<String> elements(String file, String tag) {
        List<String> list = new ArrayList<String>();
        try (InputStream in = WeatherStockStandIn.class.getResourceAsStream(file)) {
            Matcher m = Pattern.compile("<" + tag + ">.*?</" + tag + ">", Pattern.DOTALL)
                    .matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            while (m.find()) {
                list.add(m.group());
            }
        } catch (IOException e) {
            throw new IllegalStateException(file, e);
        }
        return list;
    }
}
