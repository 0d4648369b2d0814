// Stand-in for ip-api.com and the update site, as this JVM's proxy; ranges.txt lists proxy and hosting addresses.
package standin;

import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.util.Scanner;
import javax.net.ssl.*;
import org.bukkit.plugin.java.Host;

public class Net {
    public static String version;

    public static void main(String[] args) throws Exception {
        version = args[0];
        start();
        Host.main(args);
    }

    public static void start() throws Exception {
        String keys = Files.createTempDirectory("net") + "/keys";
        new ProcessBuilder("keytool", "-genkeypair", "-keyalg", "RSA", "-dname", "CN=plugin-updates.example", "-keystore", keys,
                "-storepass", "changeit").start().waitFor();
        ServerSocket server = new ServerSocket(0);
        for (String scheme : new String[] {"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "localhost");
            System.setProperty(scheme + ".proxyPort", "" + server.getLocalPort());
        }
        for (String store : new String[] {"javax.net.ssl.keyStore", "javax.net.ssl.trustStore"}) {
            System.setProperty(store, keys);
            System.setProperty(store + "Password", "changeit");
        }
        new Thread(() -> {
            while (true) {
                try (Socket socket = server.accept()) {
                    serve(socket);
                } catch (Exception ignore) {
                }
            }
        }).start();
    }

    static void serve(Socket socket) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
        String[] request = in.readLine().split(" ");
        while (!in.readLine().isEmpty()) {
        }
        OutputStream out = socket.getOutputStream();
        if (request[0].equals("CONNECT")) {
            out.write("HTTP/1.1 200 OK\r\n\r\n".getBytes());
            SSLSocket tls = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(socket, null, 443, false);
            tls.setUseClientMode(false);
            serve(tls);
        } else {
            String json = request[1].replaceAll(".*/json/([^?]*).*", "$1");
            out.write(("HTTP/1.1 200 OK\r\n\r\n" + (json.equals(request[1]) ? version : ask(InetAddress.getByName(json))) + "\n").getBytes());
        }
        socket.close();
    }

    static String ask(InetAddress address) {
        if (address.isSiteLocalAddress() || address.isLoopbackAddress() || address.isLinkLocalAddress() || address.isAnyLocalAddress()) {
            // Fail carries no message here; ip-api.com adds one, such as private range.
            return "{\"status\":\"fail\"}";
        }
        String found = "";
        for (Scanner ranges = new Scanner(Net.class.getResourceAsStream("/ranges.txt")); ranges.hasNext(); ) {
            String kind = ranges.next();
            found += address.getHostAddress().startsWith(ranges.next()) ? kind : "";
        }
        // Only status, proxy and hosting are returned; ip-api.com also sends fields such as
        // country and query.
        return "{\"status\":\"success\",\"proxy\":" + found.contains("proxy") + ",\"hosting\":" + found.contains("hosting") + "}";
    }
}
