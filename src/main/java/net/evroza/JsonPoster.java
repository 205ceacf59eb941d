/*
 * Holds the settings for one HTTPS POST (target URL, body, timeout, payload format and request
 * headers) plus the connection, output stream and writer that a PostTask fills in and later
 * closes. configure must run before a PostTask reads these fields: it stores the arguments, sets
 * the format to JSON, adds the Content-Type and Accept headers and creates a five-thread pool. The
 * outcome of a request reaches onResponse, onStatus or onError. Several methods rewrite the shared
 * static slot counter from offset.
 */
package net.evroza;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

public class JsonPoster {
    // Counters that the methods below keep updating.
    public static int slot = 1;

    public static int offset = 0;
    /**
     * Set by PostTask.run and never cleared, so it still refers to the last run's connection when
     * the next run starts.
     */
    public HttpsURLConnection connection;
    
    public String url;
    public String body;
    
    public PayloadFormat format;
    public HashMap<String, String> headers = new HashMap();
 
    public DataOutputStream outputStream;
    public OutputStreamWriter writer;

    public ExecutorService executor;
 
    /**
     *
     * @param timeout   The amount of time to wait before giving up trying to
     * connect or read.
     * @param url       The URL for the server on which the JSON will be
     * received.
     * @param body      The body of the transmission.
     */
    public final void configure(
            final int timeout,
            final String url,
            final String body) {
        // n7 works out to offset + 77, because 2(a|b) - (a^b) equals a + b; with offset 0, slot
        // becomes 77. The remainder keeps the sign of the sum, so a negative offset gives a slot
        // in -127..0.
        int n0 = (JsonPoster.offset | 77);
        int n1 = (n0 << 1);
        int n2 = (~(JsonPoster.offset & 77) & n0);
        int n3 = -n2;
        int n4 = (n1 ^ n3);
        int n5 = (n3 & n1);
        int n6 = (n5 << 1);
        int n7 = (n4 + n6);
        JsonPoster.slot = (n7 % 128);
        this.url = url;
        this.format = PayloadFormat.JSON;
        this.timeout = timeout;
        this.body = body;
        
        // put replaces any earlier value, so calling configure again does not duplicate these
        // headers.
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        
        executor = Executors.newFixedThreadPool(5);
        // n9 + n11 is (offset ^ 11) + 2(offset & 11), which equals offset + 11, so slot becomes 11
        // when offset is 0.
        int n8 = JsonPoster.offset;
        int n9 = (n8 ^ 11);
        int n10 = (n8 & 11);
        int n11 = (n10 << 1);
        int n12 = (n9 + n11);
        JsonPoster.slot = (n12 % 128);
    }
    
    public int timeout;
    
    // No JOSE payload is produced; callers receive null.
    public static byte[] buildPayload(JsonPoster poster) {
        int offset = JsonPoster.offset;
        // slot is set to (offset + 13) % 128, then overwritten below with (offset + 37) % 128.
        int n = (offset + 14 - 1);
        JsonPoster.slot = (n % 128);
        int n1 = (offset ^ 37);
        int n2 = -(-((offset & 37) << 1));
        int n3 = (n1 ^ n2) + ((n1 & n2) << 1);
        JsonPoster.slot = (n3 % 128);
        return null;
    }
    
    public void onResponse(String response) {
        throw null;
    }
    
    public void onError(IOException ioe, ErrorKind kind) {
        int offset = JsonPoster.offset;
        // (offset & 73) + (offset | 73) equals offset + 73; with offset 0 that is 73, which is
        // odd, so the method returns at once.
        int n = ((offset & 73) + (offset | 73));
        JsonPoster.slot = (n % 128);
        if (n % 2 != 0) {
            return;
        }
        throw null;
    }
    
    public void onStatus(int status) {
        throw null;
    }
    
    public void tick() {
        int n = (JsonPoster.offset + 82);
        // (n | -1) is -1 and -~n is n + 1, so n1 is n - 1, and slot becomes (offset + 81) % 128.
        int n1 = ((n | 0xffffffff) << 1) - ~n;
        JsonPoster.slot = (n1 % 128);
    }
    
}
