/*
 * Reads timetable.txt once at start: a two-field line sets a train's weekday mask, and any other
 * line adds a stop row. Each request splits the query on & and =, parses doj, and calls status
 * with the present time. curStn starts at the first stop and moves to each stop whose arrival, or
 * departure where there is no arrival, plus the delay is not after now.
 */
package servers;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the running-status service, on 127.0.0.1:47102: GET /status?train=NUMBER&doj=dd-MM-yyyy
 * answers the train's run of that date, worked out from timetable.txt and the present time: each stop
 * with its scheduled and actual times and delay, and the last stop reached as curStn.
 */
public class RunningStatusServer {
    public static HttpServer start() throws IOException {
        Map<String, Integer> days = new HashMap<>();
        Map<String, List<String[]>> stops = new HashMap<>();
        for (String line : PnrServer.lines("timetable.txt")) {
            String[] f = line.split("\\|");
            if (f.length == 2) {
                days.put(f[0], Integer.parseInt(f[1]));
            } else {
                stops.computeIfAbsent(f[0], k -> new ArrayList<>()).add(f);
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 47102), 0);
        server.createContext("/status", exchange -> {
            Map<String, String> query = new HashMap<>();
            for (String pair : exchange.getRequestURI().getQuery().split("&")) {
                query.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
            String train = query.get("train");
            LocalDate date = LocalDate.parse(query.get("doj"), DateTimeFormatter.ofPattern("dd-MM-yyyy"));
            PnrServer.reply(exchange, status(days.get(train), stops.get(train), date, LocalDateTime.now()));
        });
        server.start();
        return server;
    }

    static String status(Integer days, List<String[]> stops, LocalDate date, LocalDateTime now) {
        if (days == null) {
            return "{\"trainDataFound\":\"trainDataNotFound\"}";
        }
        // days is a mask of the weekdays the train leaves on, Monday 64 ... Sunday 1
        if ((days >> (7 - date.getDayOfWeek().getValue()) & 1) == 0) {
            return "{\"trainDataFound\":\"trainNotRunningOnDate\"}";
        }
        StringBuilder rows = new StringBuilder();
        String current = stops.get(0)[1];
        for (String[] s : stops) {
            // s: train, code, name, arrival, departure, day of the journey, km, minutes late
            LocalDate day = date.plusDays(Integer.parseInt(s[5]) - 1);
            LocalDateTime arrival = s[3].equals("-") ? null : day.atTime(LocalTime.parse(s[3]));
            LocalDateTime departure = s[4].equals("-") ? null : day.atTime(LocalTime.parse(s[4]));
            int late = Integer.parseInt(s[7]);
            if (!(arrival != null ? arrival : departure).plusMinutes(late).isAfter(now)) {
                current = s[1];
            }
            long halt = arrival == null || departure == null ? 0 : Duration.between(arrival, departure).toMinutes();
            rows.append(rows.length() == 0 ? "" : ",").append(String.format(Locale.ROOT,
                    "{\"stnCode\":\"%s\",\"stnCodeName\":\"%s\",\"schArrTime\":\"%s\",\"schDepTime\":\"%s\",\"actArr\":\"%s\",\"actDep\":\"%s\",\"delayDep\":\"%d\",\"haltMinutes\":\"%d\",\"distance\":\"%s\"}",
                    s[1], s[2], time(arrival, 0), time(departure, 0), time(arrival, late), time(departure, late), late, halt, s[6]));
        }
        return "{\"trainDataFound\":\"trainRunningDataFound\",\"curStn\":\"" + current + "\",\"stations\":[" + rows + "]}";
    }

    private static String time(LocalDateTime at, int late) {
        return at == null ? "--" : at.plusMinutes(late).format(DateTimeFormatter.ofPattern("HH:mm"));
    }

    public static void main(String[] args) throws IOException {
        start();
    }
}
